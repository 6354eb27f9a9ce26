// Stand-in for the LINE SDK's LineApiResponse (com.linecorp.linesdk.LineApiResponse): a LINE call's answer, data
// on success, error otherwise.
package com.linecorp.linesdk;

public class LineApiResponse<R> {
    private final LineApiResponseCode responseCode;
    private final R responseData;
    private final LineApiError errorData;

    private LineApiResponse(LineApiResponseCode responseCode, R responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    public static <T> LineApiResponse<T> createAsSuccess(T responseData) {
        return new LineApiResponse<>(LineApiResponseCode.SUCCESS, responseData, null);
    }

    public static <T> LineApiResponse<T> createAsError(LineApiResponseCode code, LineApiError errorData) {
        return new LineApiResponse<>(code, null, errorData);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Gives null when the call failed, whereas the LINE SDK's getResponseData throws
     * NoSuchElementException when it has no data.
     */
    public R getResponseData() {
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
