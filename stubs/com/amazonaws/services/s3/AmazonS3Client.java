// Stand-in for the AWS SDK's AmazonS3Client (com.amazonaws.services.s3.AmazonS3Client). S3 cannot be reached here:
// the stand-in stores objects in a local folder, <stub.s3.dir>/<bucket>/<key>, where the system property
// stub.s3.dir defaults to <java.io.tmpdir>/stub-s3.
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

import java.io.File;

public class AmazonS3Client implements AmazonS3 {
    private Region region;

    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
    }

    @Override
    public void setRegion(Region region) {
        this.region = region;
    }

    /** The local file that stands for the object at bucket/key. */
    public File objectFile(String bucket, String key) {
        String root = System.getProperty("stub.s3.dir", new File(System.getProperty("java.io.tmpdir"), "stub-s3").getPath());
        return new File(new File(root, bucket), key);
    }
}
