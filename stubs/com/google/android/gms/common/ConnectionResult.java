// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common.ConnectionResult): why a
// connection failed. The stand-in client never fails; the type stands in the app's listener signatures.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
