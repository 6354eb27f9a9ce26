// Stand-in for the AWS SDK's TransferState (com.amazonaws.mobileconnectors.s3.transferutility.TransferState).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
