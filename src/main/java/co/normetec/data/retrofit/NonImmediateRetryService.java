package co.normetec.data.retrofit;

import co.normetec.domain.entities.AnonymousKey;
import co.normetec.domain.entities.Feedback;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Calls that create something on the server. ServiceModule builds them on a client that does not
 * silently retry a failed connection, so one call never creates two records.
 */
public interface NonImmediateRetryService {

    @FormUrlEncoded
    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/x-www-form-urlencoded",
             })
    @POST("v1/user/anonymous/")
    Observable<AnonymousKey> getAnonymousKey(
            @Header("User-Agent") String userAgent,
            @Field("push_key") String push_key
    );

    @Headers({
                     "Cache-Control: no-cache",
                     "Content-Type: application/json",
             })
    @POST("v1/user/feedback/")
    Observable<Void> postFeedback(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authentication,
            @Header("Language") String language,
            @Body Feedback feedback
    );
}
