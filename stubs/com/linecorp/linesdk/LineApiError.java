// Stand-in for the LINE SDK's LineApiError (com.linecorp.linesdk.LineApiError): why a LINE call failed.
package com.linecorp.linesdk;

/**
 * Unlike the LINE SDK's LineApiError, this one does not implement Parcelable.
 */
public class LineApiError {
    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
