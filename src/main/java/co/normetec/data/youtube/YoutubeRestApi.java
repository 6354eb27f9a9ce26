/*
 * Fetches video metadata from the YouTube Data API as RxJava Observables. The constructor builds
 * one Retrofit instance whose Gson converter uses YoutubeInfoDeserializer, and creates the
 * YoutubeService proxy from it. getMetadata calls that proxy and stamps the caller's index onto
 * each parsed YoutubeInfo.
 */
package co.normetec.data.youtube;

import co.normetec.data.utils.ConstantsData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class YoutubeRestApi {
    private YoutubeService youtubeService;

    private Retrofit.Builder builder;

    /**
     * Built in a field initializer, so it exists before the constructor body hands it to
     * GsonConverterFactory.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(YoutubeInfo.class, new YoutubeInfoDeserializer())
            .create();

    public YoutubeRestApi() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // Retrofit resolves relative endpoint paths against this base URL, so the shown default
        // turns the path videos into the v3/videos endpoint; this works because the default ends
        // in a slash, as Retrofit requires.
        builder =
                new Retrofit.Builder()
                        .baseUrl(ConstantsData.baseUrl("data.url.youtube", "https://www.googleapis.com/youtube/v3/"))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okHttpClient.build());

        Retrofit retrofit = builder.build();

        youtubeService = retrofit.create(YoutubeService.class);
    }

    public Observable<YoutubeInfo> getMetadata(String part, String id, String key, int videoIndex) {

        // Sets videoIndex and re-emits the same object, so replies from several calls can be told
        // apart; for example getMetadata("snippet", id, key, 3) emits a YoutubeInfo whose
        // getVideoIndex() is 3. Request errors pass through unchanged.
        return youtubeService.getMetadata(part, id, key)
                .flatMap(youtubeInfo -> {
                    youtubeInfo.setVideoIndex(videoIndex);
                    return Observable.just(youtubeInfo);
                });
    }

    public static class YoutubeInfoDeserializer implements JsonDeserializer<YoutubeInfo> {
        @Override
        public YoutubeInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject info = json.getAsJsonObject();
            // Only items[0] is read, so if the id query names several videos the rest are dropped;
            // a missing items key or an empty array throws before any field is set.
            JsonObject item0 = info.get("items").getAsJsonArray().get(0).getAsJsonObject();

            YoutubeInfo object = new YoutubeInfo();

            object.setId(item0.get("id").getAsString());

            object.setTitle(item0.get("snippet").getAsJsonObject().get("title").getAsString());

            JsonObject thumbnails = item0.get("snippet").getAsJsonObject().get("thumbnails").getAsJsonObject();

            // JsonObject.get returns null for an absent size key, so that setter is skipped and
            // the field stays null; present objects are mapped onto YoutubeThumbnails by a default
            // Gson.
            if (thumbnails.get("default") != null)
                object.setThumbnail_default(new Gson()
                        .fromJson(thumbnails
                                        .get("default").getAsJsonObject()
                                , YoutubeThumbnails.class));

            if (thumbnails.get("medium") != null)
                object.setThumbnail_medium(new Gson()
                        .fromJson(thumbnails
                                        .get("medium").getAsJsonObject()
                                , YoutubeThumbnails.class));

            if (thumbnails.get("high") != null)
                object.setThumbnail_high(new Gson()
                        .fromJson(thumbnails
                                        .get("high").getAsJsonObject()
                                , YoutubeThumbnails.class));

            if (thumbnails.get("standard") != null)
                object.setThumbnail_standard(new Gson()
                        .fromJson(thumbnails
                                        .get("standard").getAsJsonObject()
                                , YoutubeThumbnails.class));

            if (thumbnails.get("maxres") != null)
                object.setThumbnail_maxres(new Gson()
                        .fromJson(thumbnails
                                        .get("maxres").getAsJsonObject()
                                , YoutubeThumbnails.class));

            return object;
        }
    }

}
