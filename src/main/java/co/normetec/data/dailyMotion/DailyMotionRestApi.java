/*
 * Fetches a Dailymotion video's id and title with Retrofit and RxJava2. The constructor builds its
 * own Retrofit instance with a Gson converter, an RxJava2 adapter and a plain OkHttp client, and
 * creates the service once. getDailyMotionInfo then asks for just the id and title fields and tags
 * each reply with the caller's index.
 */
package co.normetec.data.dailyMotion;

import co.normetec.data.utils.ConstantsData;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Reads a Dailymotion video's id and title, the way YoutubeRestApi reads YouTube metadata.
 */
public class DailyMotionRestApi {

    interface DailyMotionService {
        @GET("video/{id}")
        Observable<DailyMotionInfo> getDailyMotionInfo(@Path("id") String id, @Query("fields") String fields);
    }

    private DailyMotionService dailyMotionService;

    public DailyMotionRestApi() {
        // This Retrofit instance uses the stock RxJava2 adapter, not
        // RxErrorHandlingCallAdapterFactory. Its failures therefore arrive as Retrofit's and
        // OkHttp's own exceptions rather than as RetrofitException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstantsData.baseUrl("data.url.dailymotion", "https://api.dailymotion.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient.Builder().build())
                .build();

        dailyMotionService = retrofit.create(DailyMotionService.class);
    }

    /**
     * Stamps the reply with the caller's videoIndex so replies of several calls can be told apart.
     */
    public Observable<DailyMotionInfo> getDailyMotionInfo(String videoId, int videoIndex) {
        return dailyMotionService.getDailyMotionInfo(videoId, "id,title")
                .map(dailyMotionInfo -> {
                    // The index is set inside map, after Gson has filled id and title and before
                    // any subscriber sees the reply.
                    dailyMotionInfo.setVideoIndex(videoIndex);
                    return dailyMotionInfo;
                });
    }
}
