// Stand-in for the AWS SDK's TransferObserver (com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver):
// passes one transfer's states, progress and errors to its listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void state(TransferState state) {
        if (listener != null) listener.onStateChanged(id, state);
    }

    void progress(long bytesCurrent, long bytesTotal) {
        if (listener != null) listener.onProgressChanged(id, bytesCurrent, bytesTotal);
    }

    void error(Exception ex) {
        if (listener != null) listener.onError(id, ex);
    }
}
