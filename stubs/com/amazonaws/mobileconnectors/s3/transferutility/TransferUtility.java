// Stand-in for the AWS SDK's TransferUtility (com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility).
// An upload copies the file to the stand-in S3 client's local folder (see AmazonS3Client) and reports its states
// to the observer's listener on the main thread, after the caller has set it: IN_PROGRESS, progress, then
// COMPLETED; or onError and FAILED when the file cannot be copied.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final AmazonS3Client s3;

    public TransferUtility(AmazonS3 s3, Context context) {
        this.s3 = (AmazonS3Client) s3;
    }

    public TransferObserver upload(final String bucket, final String key, final File file,
                                   CannedAccessControlList cannedAcl) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                observer.state(TransferState.IN_PROGRESS);
                try {
                    File target = s3.objectFile(bucket, key);
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot make " + parent);
                    }
                    Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    observer.progress(file.length(), file.length());
                    observer.state(TransferState.COMPLETED);
                } catch (IOException | RuntimeException e) {
                    observer.error(new AmazonClientException("upload of " + key + " failed: " + e.getMessage(), e));
                    observer.state(TransferState.FAILED);
                }
            }
        });
        return observer;
    }
}
