/*
 * Declares the Retrofit GET on the videos path; each argument becomes the query parameter named in
 * its annotation.
 */
package co.normetec.data.youtube;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeService {

    @GET("videos")
    Observable<YoutubeInfo> getMetadata(@Query("part") String part, @Query("id") String ids, @Query("key") String key);

}
