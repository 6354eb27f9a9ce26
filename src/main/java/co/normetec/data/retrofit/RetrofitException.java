package co.normetec.data.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The one error type that calls through ServiceGenerator's builder end in (see
 * RxErrorHandlingCallAdapterFactory). The kind tells an HTTP error status, a network failure, an
 * unreadable answer and anything else apart; the original error is the cause.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server, e.g. a timeout or a refused connection. */
        NETWORK,
        /** The server answered with a non-2xx status; getResponse() holds that answer. */
        HTTP,
        /** The answer could not be read into the expected type. */
        JSON,
        /** Any other error while making or handling the call. */
        UNEXPECTED
    }

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException jsonError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.JSON, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /** The URL of the failed request, for HTTP errors; null otherwise. */
    public String getUrl() {
        return url;
    }

    /** The server's answer, for HTTP errors; null otherwise. */
    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Reads the error body of an HTTP error into the given type with the call's own converters.
     * Returns null when there is no answer or no error body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
