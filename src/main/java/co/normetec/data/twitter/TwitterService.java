/*
 * Declares the Retrofit endpoints: a form-encoded POST that requests a token and a GET that
 * searches tweets, each returned as an Observable through the RxJava2 call adapter.
 */
package co.normetec.data.twitter;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TwitterService {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("oauth2/token")
    Observable<TwitterToken> getTwitterAccessToken(@Header("Authorization") String key, @Field("grant_type") String grant_type);


    /**
     * count and trim_user are sent as strings, and q carries the whole search expression the
     * caller builds.
     */
    @GET("1.1/search/tweets.json")
    @Headers("Content-Type: application/json")
    Observable<TwitterInfos> getTwitterInfo(@Header("Authorization") String accessToken, @Query("trim_user") String trim_user, @Query("count") String count, @Query("q") String beforeAfterFix);


}
