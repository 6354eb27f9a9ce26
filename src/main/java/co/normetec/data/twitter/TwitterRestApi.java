/*
 * Builds a Retrofit client for the Twitter API and exposes its two calls as RxJava Observables. A
 * Gson instance with a custom TwitterInfo deserializer is wired into the converter, so search
 * responses become TwitterInfos whose entries are built by TwitterInfoDeserializer rather than by
 * reflection. Callers first obtain a token through getTwitterAccessToken and then pass its access
 * token to getTwitterInfo; the class stores no token itself.
 */
package co.normetec.data.twitter;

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

public class TwitterRestApi {

    private Retrofit.Builder builder;
    private TwitterService twitterService;
    private Gson gson;

    public TwitterRestApi() {
        // Registering the adapter here is what routes each element of TwitterInfos.statuses
        // through TwitterInfoDeserializer, because this same gson is given to the converter
        // factory below.
        gson = new GsonBuilder().registerTypeAdapter(TwitterInfo.class, new TwitterInfoDeserializer()).create();
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        builder = new Retrofit.Builder()
                .baseUrl(ConstantsData.baseUrl("data.url.twitter", "https://api.twitter.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient.build());

        twitterService = builder.build().create(TwitterService.class);
    }

    public Observable<TwitterToken> getTwitterAccessToken(String key) {
        // The key is placed after "Basic " unchanged, so it must already be in the form the Basic
        // scheme expects; client_credentials requests an app-only token.
        return twitterService.getTwitterAccessToken("Basic " + key, "client_credentials");
    }

    // Searches tweets from the given account between sinceDate and untilDate
    public Observable<TwitterInfos> getTwitterInfo(String accessToken, int howMany, String searchPhrase, String sinceDate, String untilDate) {
        // The query is assembled as one string, e.g. searchPhrase someuser with since S and until
        // U gives from:someuser since:S until:U; trim_user is fixed to 1.
        return twitterService.getTwitterInfo("Bearer " + accessToken, "1", String.valueOf(howMany), "from:" + searchPhrase + " since:" + sinceDate + " until:" + untilDate);
    }


    static class TwitterInfoDeserializer implements JsonDeserializer<TwitterInfo> {
        @Override
        public TwitterInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject item = json.getAsJsonObject();

            TwitterInfo serializedTwitterInfo = new TwitterInfo();

            serializedTwitterInfo.setCreated_time(item.get("created_at").getAsString());
            serializedTwitterInfo.setId(item.get("id").getAsString());
            serializedTwitterInfo.setMessage(item.get("text").getAsString());
            // Tweets with no media entry get an empty image URL instead of null.
            if (item.get("entities").getAsJsonObject().get("media") == null) {
                serializedTwitterInfo.setImage_url("");
            } else {
                // Only the first media element's media_url is kept; any further media are ignored.
                serializedTwitterInfo.setImage_url(item.get("entities").getAsJsonObject().get("media").getAsJsonArray().get(0).getAsJsonObject().get("media_url").getAsString());
            }
            return serializedTwitterInfo;
        }


    }
}
