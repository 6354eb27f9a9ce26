/*
 * Wraps RxJava2's Retrofit call adapter so that errors from adapted Observable, Single, Maybe,
 * Flowable and Completable streams reach subscribers as RetrofitException. get() lets the stock
 * RxJava2 factory choose an adapter for the return type and wraps it when one is found. adapt()
 * attaches onErrorResumeNext to the stream the wrapped adapter builds, and asRetrofitException
 * picks the error kind.
 */
package co.normetec.data.retrofit;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2's call adapter whose errors all arrive as RetrofitException: HTTP for an error status,
 * JSON for an answer Gson could not read, NETWORK for other IOExceptions, UNEXPECTED otherwise.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * The stock factory does all the actual adapting; this class changes only how errors come out.
     */
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        // RxJava2CallAdapterFactory.create() gives synchronous adapters, so each request runs on
        // whatever scheduler the subscriber subscribes on.
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // A null adapter means the return type is not one the RxJava2 factory handles. Returning
        // null lets Retrofit try the next call adapter factory instead of failing here.
        return adapter == null ? null : new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The wrapped adapter builds the stream first and the mapping is layered on top. The
            // mapping therefore also sees the HttpException that the stock adapter raises for a
            // non-2xx answer.
            Object result = wrapped.adapt(call);
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext((Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            } else if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(throwable -> Single.error(asRetrofitException(throwable)));
            } else if (result instanceof Maybe) {
                return ((Maybe<?>) result).onErrorResumeNext((Throwable throwable) -> Maybe.error(asRetrofitException(throwable)));
            } else if (result instanceof Flowable) {
                return ((Flowable<?>) result).onErrorResumeNext((Throwable throwable) -> Flowable.error(asRetrofitException(throwable)));
            } else if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(throwable -> Completable.error(asRetrofitException(throwable)));
            }
            // A result of any other type passes through unchanged, and its errors are not mapped.
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An error that is already a RetrofitException is passed on as is, so mapping twice
            // never wraps one RetrofitException inside another.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // The URL is taken from the request behind the raw OkHttp response. The Retrofit
                // instance is kept so that getErrorBodyAs can later read the error body with the
                // same converters.
                return RetrofitException.httpError(httpException.response().raw().request().url().toString(), httpException.response(), retrofit);
            }
            // This check must come before the IOException check. MalformedJsonException is an
            // IOException and would otherwise be reported as NETWORK instead of JSON.
            if (throwable instanceof JsonParseException || throwable instanceof MalformedJsonException) {
                return RetrofitException.jsonError(throwable);
            }
            // For example, a SocketTimeoutException or an UnknownHostException ends up here as
            // NETWORK.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
