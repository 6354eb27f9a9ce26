/*
 * Builds one shared Gson and one shared Retrofit builder that turn the sports backend's JSON into
 * domain and storage objects, and holds static helpers that derive per-sport player figures from
 * parallel arrays of stat codes and values. Gson sends each registered class to a nested
 * deserializer. Several deserializers receive match payloads as JSON text inside a string field,
 * patch empty values, and parse that text with a separate plain Gson. The match-list deserializer
 * trims long arrays in place before handing them to the shared context. Retrofit's converters use
 * the same Gson, which getGsonInstance also exposes to other code.
 */
package co.normetec.data.retrofit;

import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.data.storage.model.simple.ParcelableMatch;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.utils.ConstantsData;
import co.normetec.data.utils.Utils;
import co.normetec.data.youtube.YoutubeInfo;
import co.normetec.data.youtube.YoutubeThumbnails;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2Element;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchesNewForFavoritesAndCategories;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.utils.DomainUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Provides the Retrofit builder and the Gson instance with the app's custom deserializers.
 */


public class ServiceGenerator {

    /**
     * Shared by Retrofit and by getGsonInstance callers, so adding or changing a registered
     * adapter changes every response parsed through either path. The lenient setting lets Gson
     * accept loosely formed JSON. The plain Gson instances created inside the deserializers have
     * none of this configuration.
     */
    private static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                // Any field declared directly on RealmObject is skipped in both directions, so
                // only the fields of the concrete model subclasses take part in serialization.
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    return fieldAttributes.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    // No whole class is excluded; filtering happens per field.
                    return false;
                }
            })
            .registerTypeAdapter(RealmLeagueSimple.class, new CustomRealmLeagueSimpleDeserializer())
            .registerTypeAdapter(RealmTeamSimple.class, new CustomRealmTeamSimpleDeserializer())
            .registerTypeAdapter(RealmPlayerSimple.class, new CustomRealmPlayerSimpleDeserializer())
            .registerTypeAdapter(RealmCountrySimple.class, new CustomRealmCountrySimpleDeserializer())
            .registerTypeAdapter(Feed2Element.class, new CustomFeed2ElementDeserializer())
            .registerTypeAdapter(LeagueMatch.class, new CustomLeagueMatchDeserializer())
            .registerTypeAdapter(ParcelableLeagueMatch.class, new CustomParcelableLeagueMatchDeserializer())
            .registerTypeAdapter(YoutubeInfo.class, new YoutubeInfoDeserializer())
            .registerTypeAdapter(MatchesNewForFavoritesAndCategories.class, new CustomMatchesNewForFavoritesAndCategoriesDeserializer())
            .setLenient()
            .create();


    /**
     * Retrofit consults converter factories in the order they are added, so
     * NullOnEmptyConverterFactory gets the first chance at each body and the Gson factory handles
     * the rest. The base URL comes from ConstantsData.baseUrl, with the literal passed as the
     * second argument.
     */
    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(ConstantsData.baseUrl("data.url.rest", "http://api.sportsfeed.example/"))
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());

    /**
     * Returns null both when the key is absent, where JsonObject.get gives Java null, and when it
     * holds JSON null. A nested object or array makes getAsString throw.
     */
    private static String jsonStringOrNull(JsonElement jsonElement) {
        return (jsonElement == null || jsonElement.isJsonNull()) ? null : jsonElement.getAsString();
    }

    /**
     * Despite the name it cannot return null because the result is an int. Absent or JSON-null
     * values become -1, which callers store directly as ids such as team, category or country.
     */
    private static int jsonIntOrNull(JsonElement jsonElement) {
        return (jsonElement == null || jsonElement.isJsonNull()) ? -1 : jsonElement.getAsInt();
    }

    /**
     * Same as jsonIntOrNull except a missing value becomes 0, used where 0 is the stored default.
     */
    private static int jsonIntOrZero(JsonElement jsonElement) {
        return (jsonElement == null || jsonElement.isJsonNull()) ? 0 : jsonElement.getAsInt();
    }

    /**
     * Null and "" both give 0. Any other non-numeric text, including spaces, makes
     * Integer.parseInt throw NumberFormatException.
     */
    private static int parseIntWithZeroForEmptyString(String s) {
        return (s == null || s.equals("")) ? 0 : Integer.parseInt(s);
    }

    /**
     * Falls back to the second element's string only when the first holds JSON null. The first
     * argument itself must not be Java null, because isJsonNull is called on it.
     */
    private static String jsonStringReplaceIfNull(JsonElement jsonElement, JsonElement jsonElementEn) {
        return jsonElement.isJsonNull() ? jsonElementEn.getAsString() : jsonElement.getAsString();
    }

    /**
     * Reads the element's type, dt and raw data string, then parses data as the class chosen by
     * type, setting at most one payload. Types other than fixture, news, vod, stat and ma_contents
     * keep only the three raw fields.
     */
    static class CustomFeed2ElementDeserializer implements JsonDeserializer<Feed2Element> {
        @Override
        public Feed2Element deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            Feed2Element object = new Feed2Element();
            object.setType(jsonStringOrNull(jsonObject.get("type")));

            // The unparsed data text is stored even when it is also parsed into a payload below.
            object.setDt(jsonStringOrNull(jsonObject.get("dt")));
            object.setData(jsonStringOrNull(jsonObject.get("data")));

            // Empty values inside the embedded JSON are patched to zero. For example {"a":,"b":1}
            // becomes {"a":0,"b":1}. Only an empty value followed by a comma matches the pattern.
            String newData = jsonStringOrNull(jsonObject.get("data")).replaceAll(":,", ":0,");

            //Creating another GSON instance, but we need this gson instance to have general parsing features, not customized
            //parsing features we defined on this specific gson deserializer.
            Gson gson = new Gson();

            // The type is compared with equals on the parsed value, so a missing type key gives
            // null here and the call throws.
            if (object.getType().equals("fixture")) {
                Match match = gson.fromJson(newData, Match.class);
                String statusType = match.getStatus_type();

                // A fixture is attached only for these four statuses or cancelled. Any other
                // status_type leaves the match unset, while type, dt and data remain filled.
                if (statusType.equals("finished") || statusType.equals("inprogress") || statusType.equals("notstarted") || statusType.equals("interrupted")) {
                    object.setMatch(match);
                }
                else if (statusType.equals("cancelled")) {
                    object.setMatch(match);
                }
            }
            else if (object.getType().equals("news")) {
                News news = gson.fromJson(newData, News.class);
                object.setNews(news);
            }
            else if (object.getType().equals("vod")) {
                Video video = gson.fromJson(newData, Video.class);
                object.setVideo(video);
            }
            else if (object.getType().equals("stat")) {
                // The player stat gets two values the data string does not carry: an image URL
                // built from its player id with kind 2, the same kind used for player images
                // below, and a creation stamp copied from the outer dt.
                PlayerStat stat = gson.fromJson(newData, PlayerStat.class);
                stat.setImageLink(Utils.getImageUrl(stat.getPlayer(), 2));
                stat.setCreate_tmp(jsonStringOrNull(jsonObject.get("dt")));
                object.setStat(stat);
            }
            else if (object.getType().equals("ma_contents")) {
                MaContent maContent = gson.fromJson(newData, MaContent.class);
                object.setMaContent(maContent);
            }

            return object;
        }
    }

    /**
     * The data field holds match objects separated by commas but not enclosed in brackets.
     * Wrapping the text turns it into a JSON array, which is parsed into the element's match list.
     */
    static class CustomLeagueMatchDeserializer implements JsonDeserializer<LeagueMatch> {
        @Override
        public LeagueMatch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            LeagueMatch object = new LeagueMatch();
            object.setDt(jsonStringOrNull(jsonObject.get("dt")));
            // A missing leagueflag is stored as -1.
            object.setLeagueflag(jsonIntOrNull(jsonObject.get("leagueflag")));

            // For example, data {"id":1},{"id":2} becomes [{"id":1},{"id":2}]. A missing data key
            // makes get return null and the call throws before any parsing starts.
            String matchesInString = "[" + jsonObject.get("data").getAsString() + "]";

            Timber.d(matchesInString);

            // Applies the same empty-value patch used for feed elements, so :, becomes :0, before
            // parsing.
            String matchesInStringAdjusted = matchesInString.replaceAll(":,", ":0,");

            Timber.d(matchesInStringAdjusted);

            //Creating another GSON instance, but we need this gson instance to have general parsing features, not customized
            //parsing features we defined on this specific gson deserializer.
            Gson gson = new Gson();

            List<Match> matches = null;

            try{
                // Arrays.asList returns a fixed-size list backed by the parsed array. Calling add
                // or remove on it later throws UnsupportedOperationException.
                matches = Arrays.asList(gson.fromJson(matchesInStringAdjusted, Match[].class));
            }catch (Exception e) {
                //Do nothing. The matches will be null.
            }

            object.setMatches(matches);

            return object;
        }
    }

    /**
     * Same bracket wrapping and patching as CustomLeagueMatchDeserializer, but the elements are
     * ParcelableMatch and the result is the storage-side ParcelableLeagueMatch.
     */
    static class CustomParcelableLeagueMatchDeserializer implements JsonDeserializer<ParcelableLeagueMatch> {
        @Override
        public ParcelableLeagueMatch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            ParcelableLeagueMatch object = new ParcelableLeagueMatch();
            object.setDt(jsonStringOrNull(jsonObject.get("dt")));
            object.setLeagueflag(jsonIntOrNull(jsonObject.get("leagueflag")));

            String matchesInString = "[" + jsonObject.get("data").getAsString() + "]";

            Timber.d(matchesInString);

            String matchesInStringAdjusted = matchesInString.replaceAll(":,", ":0,");

            Timber.d(matchesInStringAdjusted);

            //Creating another GSON instance, but we need this gson instance to have general parsing features, not customized
            //parsing features we defined on this specific gson deserializer.
            Gson gson = new Gson();

            List<ParcelableMatch> matches = null;

            try{
                matches = Arrays.asList(gson.fromJson(matchesInStringAdjusted, ParcelableMatch[].class));
            }catch (Exception e){
                //Do nothing. The matches will be null.
            }

            // The raw List cast skips generic checking, so this list of ParcelableMatch can be
            // passed to setMatches whatever element type the setter declares.
            object.setMatches((List) matches);

            return object;
        }
    }

    /**
     * Fills up to six match lists from the response. For each of the league, past and future
     * sections, the league-prefixed key wins when both it and the fixtures-prefixed key are
     * present. Each chosen array is trimmed in place first and its removal flag recorded. The
     * three following sections have one key each.
     */
    static class CustomMatchesNewForFavoritesAndCategoriesDeserializer implements JsonDeserializer<MatchesNewForFavoritesAndCategories> {
        @Override
        public MatchesNewForFavoritesAndCategories deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Wall-clock start used only for the debug timing log at the end.
            long timeBeforeParsing = new Date().getTime();
            Timber.d("timeForParsing 0");

            JsonObject jsonObject = json.getAsJsonObject();
            MatchesNewForFavoritesAndCategories object = new MatchesNewForFavoritesAndCategories();

            //A ParceableMatch List Type for deserialization
            java.lang.reflect.Type listParcelableMatch = new TypeToken<ArrayList<ParcelableMatch>>(){}.getType();

            if (jsonObject.has("league")) {
                // Trimming must happen before context.deserialize, because it removes elements
                // from the same JsonArray object that is parsed on the next line.
                boolean updated = removeExtraMatchInfo(jsonObject, "league");
                object.setRemoved_league(updated);

                // When neither league nor fixtures is present, the league list and its removal
                // flag are left untouched.
                object.setLeague(context.deserialize(jsonObject.get("league"), listParcelableMatch));
            }
            else if (jsonObject.has("fixtures")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "fixtures");
                object.setRemoved_league(updated);

                object.setLeague(context.deserialize(jsonObject.get("fixtures"), listParcelableMatch));
            }

            if (jsonObject.has("league_past")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "league_past");
                object.setRemoved_league_past(updated);

                object.setLeague_past(context.deserialize(jsonObject.get("league_past"), listParcelableMatch));
            }
            else if (jsonObject.has("fixtures_past")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "fixtures_past");
                object.setRemoved_league_past(updated);

                object.setLeague_past(context.deserialize(jsonObject.get("fixtures_past"), listParcelableMatch));
            }

            if (jsonObject.has("league_future")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "league_future");
                object.setRemoved_league_future(updated);

                object.setLeague_future(context.deserialize(jsonObject.get("league_future"), listParcelableMatch));
            }
            else if (jsonObject.has("fixtures_future")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "fixtures_future");
                object.setRemoved_league_future(updated);

                object.setLeague_future(context.deserialize(jsonObject.get("fixtures_future"), listParcelableMatch));
            }

            if (jsonObject.has("following")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "following");
                object.setRemoved_following(updated);

                object.setFollowing(context.deserialize(jsonObject.get("following"), listParcelableMatch));
            }

            if (jsonObject.has("following_past")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "following_past");
                object.setRemoved_following_past(updated);

                object.setFollowing_past(context.deserialize(jsonObject.get("following_past"), listParcelableMatch));
            }

            if (jsonObject.has("following_future")) {
                boolean updated = removeExtraMatchInfo(jsonObject, "following_future");
                object.setRemoved_following_future(updated);

                object.setFollowing_future(context.deserialize(jsonObject.get("following_future"), listParcelableMatch));
            }

            long timeAfterParsing = new Date().getTime();
            Timber.d("timeForParsing: " + Long.toString(timeAfterParsing - timeBeforeParsing) + "ms");

            return object;
        }
    }

    /**
     * Works only on arrays with more than 100 elements, and only when the first and last elements
     * both have start dates on different local days. In that case it removes elements from the end
     * of the array in place and reports whether the array changed. Arrays of 100 or fewer, or
     * arrays that begin and end on the same day, are left as they are and false is returned.
     */
    private static boolean removeExtraMatchInfo(final JsonObject jsonObject, final String itemName) {
        // The loops and the get(100) call below use the literal 100 rather than this constant, so
        // changing limit alone leaves them on 100.
        final int limit = 100;
        boolean removed = false;

        // The key must hold an array. Callers check with has first, but a JSON null or an object
        // under the key makes getAsJsonArray throw.
        JsonArray leagueJsonArray = jsonObject.get(itemName).getAsJsonArray();
        if(leagueJsonArray.size() > limit) {
            JsonObject firstObject = leagueJsonArray.get(0).getAsJsonObject();

            String firstStartdate = null;
            if (firstObject.has("startdate")){
                // Each start date is parsed as a UTC time string and then turned into a local
                // yyyyMMdd day string, so elements are compared by local calendar day rather than
                // by exact time.
                firstStartdate = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(firstObject.get("startdate").getAsString()));
            }

            JsonObject lastObject = leagueJsonArray.get(leagueJsonArray.size() - 1).getAsJsonObject();
            String lastStartdate = null;
            if (lastObject.has("startdate")){
                lastStartdate = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(lastObject.get("startdate").getAsString()));
            }

            // Safe to index because this branch is reached only when the size is above 100, so
            // index 100 exists as the 101st element.
            JsonObject hundredthObject = leagueJsonArray.get(100).getAsJsonObject();
            String hundredthStartdate = null;
            if (hundredthObject.has("startdate")){
                hundredthStartdate = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(hundredthObject.get("startdate").getAsString()));
            }

            //If firstStartdate is not equal to lastStartdate, elements beyond the hundredth are removed.
            //When the hundredth element is missing a startdate or shares the first element's startdate, elements are
            //removed from the end only until one with the first element's startdate is found, so that day is preserved.
            if (firstStartdate != null && lastStartdate != null && !firstStartdate.equals(lastStartdate)){
                if (hundredthStartdate == null || hundredthStartdate.equals(firstStartdate)){
                    // Example: 150 elements, with the first dated D1, the last D3 and index 100
                    // dated D1. Scanning starts at index 149 and removes each element until one
                    // dated D1 is found. That element and all before it stay. If the very first
                    // element checked is dated D1, the method returns false and nothing is
                    // removed.
                    for (int i = leagueJsonArray.size() - 1; i >= 100; i--){
                        JsonObject ithObject = leagueJsonArray.get(i).getAsJsonObject();
                        String ithStartdate = null;
                        if (ithObject.has("startdate")){
                            ithStartdate = DomainUtils.getLocal_yyyyMMdd_StringFromDate(DomainUtils.getDateFromUTCTimeString(ithObject.get("startdate").getAsString()));
                        }

                        if (ithStartdate != null && ithStartdate.equals(firstStartdate)){
                            // An early return skips the unconditional flag below, so the result is
                            // true only if at least one element was removed before the stop.
                            return removed;
                        }

                        leagueJsonArray.remove(i);
                        removed = true;
                    }
                }
                else
                {
                    // Index 100 falls on a different day from the first element, so the array is
                    // cut to exactly 100 elements, indices 0 to 99. For example, 150 elements lose
                    // indices 149 down to 100.
                    for (int i = leagueJsonArray.size() - 1; i >= 100; i--){
                        leagueJsonArray.remove(i);
                    }
                }

                // Reached after either loop runs to completion, so the result is true even when
                // the backward scan met no element dated on the first day.
                removed = true;
            }
        }

        return removed;
    }

    /**
     * Requires an id key. Names come from optional keys, and the Vietnamese and Portuguese names
     * also get diacritic-free copies.
     */
    static class CustomRealmCountrySimpleDeserializer implements JsonDeserializer<RealmCountrySimple> {

        @Override
        public RealmCountrySimple deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            RealmCountrySimple object = new RealmCountrySimple();
            // A missing id makes get return null and getAsInt throw, so id is required, unlike the
            // name fields.
            Integer info_id = jsonObject.get("id").getAsInt();
            object.setId(info_id);
            String name = jsonStringOrNull(jsonObject.get("name"));
            object.setName(name);
            object.setName_th(jsonStringOrNull(jsonObject.get("name_th")));
            object.setName_ko(jsonStringOrNull(jsonObject.get("name_ko")));
            object.setName_id(jsonStringOrNull(jsonObject.get("name_id")));
            String countryNameVi = jsonStringOrNull(jsonObject.get("name_vi"));
            object.setName_vi(countryNameVi);
            if (countryNameVi != null) {
                // NFKD decomposition splits accented letters into a base letter plus combining
                // marks, and the regex then strips the marks. For example, "Việt" becomes "Viet"
                // and "São" becomes "Sao". The normalized field is set only when the source name
                // is present.
                object.setName_vi_normalized(Normalizer.normalize(countryNameVi, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            String countryNamePt = jsonStringOrNull(jsonObject.get("name_pt"));
            object.setName_pt(countryNamePt);
            if (countryNamePt != null) {
                object.setName_pt_normalized(Normalizer.normalize(countryNamePt, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }

            return object;
        }
    }

    /**
     * Builds a player from optional name variants, adds diacritic-free copies of name and
     * mid_name, and derives the image URL from the id.
     */
    static class CustomRealmPlayerSimpleDeserializer implements JsonDeserializer<RealmPlayerSimple> {

        @Override
        public RealmPlayerSimple deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            RealmPlayerSimple object = new RealmPlayerSimple();
            Integer info_id = jsonObject.get("id").getAsInt();
            object.setId(info_id);
            String name = jsonStringOrNull(jsonObject.get("name"));
            String mid_name = jsonStringOrNull(jsonObject.get("mid_name"));
            object.setName(name);
            object.setName_th(jsonStringOrNull(jsonObject.get("name_th")));
            object.setName_ko(jsonStringOrNull(jsonObject.get("name_ko")));
            object.setMid_name(mid_name);
            object.setMid_name_th(jsonStringOrNull(jsonObject.get("mid_name_th")));
            object.setMid_name_ko(jsonStringOrNull(jsonObject.get("mid_name_ko")));
            if (name != null) {
                object.setName_normalized(Normalizer.normalize(name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            if (mid_name != null) {
                object.setMid_name_normalized(Normalizer.normalize(mid_name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }

            // A missing team is stored as -1.
            object.setTeam(jsonIntOrNull(jsonObject.get("team")));
            object.setShirt_number(jsonStringOrNull(jsonObject.get("shirt_number")));
            object.setPosition(jsonStringOrNull(jsonObject.get("position")));
            // The image URL is built from the player id with kind 2, the same kind the feed stat
            // path uses.
            object.setPlayer_image_url(Utils.getImageUrl(info_id, 2));
            Timber.d("endedPlayer 2");
            return object;
        }
    }

    /**
     * Besides the required id, this also requires league, read with getAsInt directly. It produces
     * diacritic-free copies for name, mid_name and short_name.
     */
    static class CustomRealmTeamSimpleDeserializer implements JsonDeserializer<RealmTeamSimple> {

        @Override
        public RealmTeamSimple deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            RealmTeamSimple object = new RealmTeamSimple();
            Integer info_id = jsonObject.get("id").getAsInt();
            object.setId(info_id);

            String name = jsonStringOrNull(jsonObject.get("name"));
            String mid_name = jsonStringOrNull(jsonObject.get("mid_name"));
            String short_name = jsonStringOrNull(jsonObject.get("short_name"));
            object.setLeague(jsonObject.get("league").getAsInt());
            object.setName(name);
            object.setName_th(jsonStringOrNull(jsonObject.get("name_th")));
            object.setName_ko(jsonStringOrNull(jsonObject.get("name_ko")));
            object.setMid_name(mid_name);
            object.setMid_name_ko(jsonStringOrNull(jsonObject.get("mid_name_ko")));
            object.setMid_name_th(jsonStringOrNull(jsonObject.get("mid_name_th")));
            object.setShort_name(short_name);
            // is_national and country default to 0 when absent, unlike the -1 default used for ids
            // elsewhere.
            object.setIs_national(jsonIntOrZero(jsonObject.get("is_national")));
            object.setCountry(jsonIntOrZero(jsonObject.get("country")));
            if (name != null) {
                object.setName_normalized(Normalizer.normalize(name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            if (mid_name != null) {
                object.setMid_name_normalized(Normalizer.normalize(mid_name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            if (short_name != null) {
                object.setShort_name_normalized(Normalizer.normalize(jsonStringOrNull(jsonObject.get("short_name")), Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            // Team images use kind 1, while leagues use 0 and players use 2.
            object.setTeam_image_url(Utils.getImageUrl(info_id, 1));
            Timber.d("endedTeam 1");
            return object;
        }
    }

    /**
     * Builds a league from its id, sport and names, then sets playoff layout fields only for
     * particular ids. All layout values are hard-coded per id, and leagues not matched below keep
     * whatever defaults the model has.
     */
    static class CustomRealmLeagueSimpleDeserializer implements JsonDeserializer<RealmLeagueSimple> {

        @Override
        public RealmLeagueSimple deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();
            RealmLeagueSimple object = new RealmLeagueSimple();
            Integer id = jsonObject.get("id").getAsInt();
            object.setId(id);
            // A missing category or country is stored as -1. Sport is required because it is read
            // with getAsInt directly.
            object.setCategory(jsonIntOrNull(jsonObject.get("category")));
            object.setSport(jsonObject.get("sport").getAsInt());
            object.setCountry(jsonIntOrNull(jsonObject.get("country")));
            String name = jsonStringOrNull(jsonObject.get("name"));
            object.setName(name);
            if (name != null) {
                object.setNormalizedName(Normalizer.normalize(name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            object.setName_th(jsonStringOrNull(jsonObject.get("name_th")));
            object.setName_ko(jsonStringOrNull(jsonObject.get("name_ko")));
            object.setName_id(jsonStringOrNull(jsonObject.get("name_id")));
            String leagueNameVi = jsonStringOrNull(jsonObject.get("name_vi"));
            object.setName_vi(leagueNameVi);
            if (leagueNameVi != null) {
                object.setName_vi_normalized(Normalizer.normalize(leagueNameVi, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            String leagueNamePt = jsonStringOrNull(jsonObject.get("name_pt"));
            object.setName_pt(leagueNamePt);
            if (leagueNamePt != null) {
                object.setName_pt_normalized(Normalizer.normalize(leagueNamePt, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            String short_name = jsonStringOrNull(jsonObject.get("short_name"));
            object.setShort_name(short_name);
            if (short_name != null) {
                object.setNormalizedShortName(Normalizer.normalize(short_name, Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
            }
            object.setLeague_image_url(Utils.getImageUrl(id, 0));

            // For sport 1, the three ids below get leagueType 3 with a division count. Every other
            // sport-1 league goes to the else branch and gets leagueType 1, one division and one
            // conference.
            if (object.getSport() == 1) {
                if (id == 42) {
                    object.setLeagueType(3);
                    object.setPlayOffTeams(2);
                    object.setPlayOffTeamsApplicableToDivisions(true);
                    object.setWildCardTeams(1);
                    object.setWildCardTeamsApplicableToDivisions(true);
                    object.setKnockOutTeams(0);
                    object.setNumDivisions(8);
                    object.setNumConference(1);
                    object.setKnockOutPlayoffTeams(0);
                }
                else if (id == 73) {
                    object.setLeagueType(3);
                    object.setPlayOffTeams(2);
                    object.setPlayOffTeamsApplicableToDivisions(true);
                    object.setWildCardTeams(0);
                    object.setWildCardTeamsApplicableToDivisions(false);
                    object.setKnockOutTeams(0);
                    object.setNumDivisions(12);
                    object.setNumConference(1);
                    object.setKnockOutPlayoffTeams(0);
                }
                else if (id == 9265) {
                    object.setLeagueType(3);
                    object.setPlayOffTeams(2);
                    object.setPlayOffTeamsApplicableToDivisions(true);
                    object.setWildCardTeams(0);
                    object.setWildCardTeamsApplicableToDivisions(false);
                    object.setKnockOutTeams(0);
                    object.setNumDivisions(2);
                    object.setNumConference(1);
                    object.setKnockOutPlayoffTeams(0);
                }
                else {
                    // Only ids 47, 54, 87 and 55 get playoff, wild-card, UEFA and knock-out
                    // counts. Any other sport-1 league leaves those fields unset.
                    object.setLeagueType(1);
                    object.setPlayOffTeamsApplicableToDivisions(true);
                    object.setWildCardTeamsApplicableToDivisions(true);
                    object.setNumDivisions(1);
                    object.setNumConference(1);

                    if (id == 47) {
                        object.setPlayOffTeams(3);
                        object.setWildCardTeams(1);
                        object.setUefaTeams(1);
                        object.setKnockOutTeams(3);
                        object.setKnockOutPlayoffTeams(0);
                    }
                    else if (id == 54) {
                        object.setPlayOffTeams(3);
                        object.setWildCardTeams(1);
                        object.setUefaTeams(2);
                        object.setKnockOutTeams(2);
                        object.setKnockOutPlayoffTeams(1);
                    }
                    else if (id == 87) {
                        object.setPlayOffTeams(4);
                        object.setWildCardTeams(0);
                        object.setUefaTeams(2);
                        object.setKnockOutTeams(3);
                        object.setKnockOutPlayoffTeams(0);
                    }
                    else if (id == 55) {
                        object.setPlayOffTeams(3);
                        object.setWildCardTeams(0);
                        object.setUefaTeams(2);
                        object.setKnockOutTeams(3);
                        object.setKnockOutPlayoffTeams(0);
                    }
                }
            }
            else if (id == 390) {
                object.setLeagueType(3);
                object.setPlayOffTeams(8);
                object.setPlayOffTeamsApplicableToDivisions(false);
                object.setWildCardTeams(0);
                object.setKnockOutTeams(0);
                object.setNumDivisions(1);
                object.setNumConference(2);
                object.setKnockOutPlayoffTeams(0);
            }
            else if (id == 426) {
                object.setLeagueType(3);
                object.setPlayOffTeams(1);
                object.setPlayOffTeamsApplicableToDivisions(true);
                object.setWildCardTeams(2);
                object.setWildCardTeamsApplicableToDivisions(true);
                object.setKnockOutTeams(0);
                object.setNumDivisions(3);
                object.setNumConference(2);
                object.setKnockOutPlayoffTeams(0);
            }
            else if (id == 9442) {
                object.setLeagueType(3);
                object.setPlayOffTeams(5);
                object.setPlayOffTeamsApplicableToDivisions(true);
                object.setWildCardTeams(0);
                object.setWildCardTeamsApplicableToDivisions(false);
                object.setKnockOutTeams(0);
                object.setNumDivisions(1);
                object.setNumConference(1);
                object.setKnockOutPlayoffTeams(0);
            }

            Timber.d("3");

            return object;
        }
    }

    /**
     * Uses only the first entry of the items array. An empty array makes the deserializer return
     * null, so the caller receives null in place of a YoutubeInfo.
     */
    static class YoutubeInfoDeserializer implements JsonDeserializer<YoutubeInfo> {
        @Override
        public YoutubeInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonArray items = json.getAsJsonObject().get("items").getAsJsonArray();
            if (items.size() == 0) {
                return null;
            }
            JsonObject item0 = items.get(0).getAsJsonObject();

            YoutubeInfo object = new YoutubeInfo();
            // The id and snippet.title are required, since each is read without a null check. Each
            // thumbnail size is optional.
            object.setId(item0.get("id").getAsString());
            object.setTitle(item0.get("snippet").getAsJsonObject().get("title").getAsString());

            JsonObject thumbnails = item0.get("snippet").getAsJsonObject().get("thumbnails").getAsJsonObject();

            if (thumbnails.get("default") != null){
                // JsonObject.get returns null for an absent key, so only the sizes present in the
                // response are filled. Each one is parsed by a plain Gson into YoutubeThumbnails.
                object.setThumbnail_default(new Gson().fromJson(thumbnails.get("default").getAsJsonObject(), YoutubeThumbnails.class));
            }

            if (thumbnails.get("medium") != null){
                object.setThumbnail_medium(new Gson().fromJson(thumbnails.get("medium").getAsJsonObject(), YoutubeThumbnails.class));
            }

            if (thumbnails.get("high") != null){
                object.setThumbnail_high(new Gson().fromJson(thumbnails.get("high").getAsJsonObject(), YoutubeThumbnails.class));
            }

            if (thumbnails.get("standard") != null){
                object.setThumbnail_standard(new Gson().fromJson(thumbnails.get("standard").getAsJsonObject(), YoutubeThumbnails.class));
            }

            if (thumbnails.get("maxres") != null){
                object.setThumbnail_maxres(new Gson().fromJson(thumbnails.get("maxres").getAsJsonObject(), YoutubeThumbnails.class));
            }

            return object;
        }
    }

    /**
     * Scans stat codes paired by index with values to find when the player came on and went off
     * and to count goals and assists, then writes minutes played, goals and assists into the stat.
     * Values must be at least as long as data_types, and each non-empty code must be numeric or
     * parsing throws.
     */
    public static void processFootballStats(PlayerStat stat, int lineupType, String[] data_types, String[] values, int playTimeInRegGameInProg) {

        int inTime = 0;
        int outTimeConsideringRealTime;
        int outTimeConsideringOverTime;
        int outTime;
        int goals = 0;
        int assists = 0;

        // An in-progress stat with elapsed 0 takes the caller's current regular-time minute
        // instead.
        if (stat.getStatus_type() != null && stat.getStatus_type().equals("inprogress") && stat.getElapsed() == 0) {
            stat.setElapsed(playTimeInRegGameInProg);
        }

        if (stat.getStatus_type() != null && stat.getStatus_type().equals("inprogress")) {
            // During a live game the player's end minute is capped at the elapsed minute.
            // Otherwise it is the full 90.
            outTimeConsideringRealTime = stat.getElapsed();
        } else {
            outTimeConsideringRealTime = 90;
        }

        // Extra time is assumed, giving 120, when elapsed reaches 120 or, for a game not in
        // progress, when the second-half end value differs from the game end value.
        // getSecondhalfended must be non-null because equals is called on it.
        if (stat.getElapsed() >= 120 || (!stat.getSecondhalfended().equals(stat.getGameended()) && !"inprogress".equals(stat.getStatus_type()))) {
            outTimeConsideringOverTime = 120;
        } else {
            outTimeConsideringOverTime = outTimeConsideringRealTime;
        }

        if (lineupType == 5){
            // For lineupType 5 the player starts with no time on the pitch. Only a code-32 entry
            // below gives them an end minute, so without one the result is 0 - 0 = 0 minutes.
            outTime = 0;
        } else {
            outTime = outTimeConsideringOverTime;
        }

        if (data_types != null && data_types.length > 0) {
            for (int pos = 0; pos < data_types.length; pos++) {
                if(!data_types[pos].equals("")) {
                    int dataTypeInInt = parseIntWithZeroForEmptyString(data_types[pos]);
                    switch (dataTypeInInt) {
                        case 20:
                        case 16:
                        case 15:
                            // Codes 20, 16 and 15 overwrite the end minute with the value, so the
                            // last such entry in the array wins.
                            outTime = parseIntWithZeroForEmptyString(values[pos]);
                            break;

                        case 32:
                            // Code 32 sets the start minute and fills in the end minute only if
                            // none has been recorded yet. Example: lineupType 5, a finished match
                            // without extra time and 32 with value 60 gives an end of 90, so 30
                            // minutes. A later 15 entry with value 75 would change that to 15.
                            inTime = parseIntWithZeroForEmptyString(values[pos]);

                            if (outTime == 0) {
                                //No out time recorded so far, so the player stays until the game's end,
                                //whether that is regular time or extra time.
                                outTime = outTimeConsideringOverTime;
                            }
                            break;

                        case 7:    //goals
                        case 8:
                        case 18:
                            // Each matching entry adds one, and the paired value is ignored. Three
                            // code-7 entries give 3 goals.
                            goals += 1;
                            break;

                        case 34:
                            // Code 34 adds one assist per entry, again ignoring its value.
                            assists += 1;
                            break;
                    }
                }
            }
        }

        // Live-game branch: minutes are the smaller of the current minute and the end minute,
        // minus the start minute when there is one. Example: current minute 55, end 90, start 46
        // gives min(55, 90) - 46 = 9.
        if (stat.getElapsed() == 0 && stat.getStatus_type() != null && stat.getStatus_type().equals("inprogress")) {
            int currentPlayedMin = playTimeInRegGameInProg;
            if (outTime < currentPlayedMin) {
                currentPlayedMin = outTime;
            }
            if (inTime > 0) {
                currentPlayedMin = currentPlayedMin - inTime;
            }

            stat.setPlayedMin(currentPlayedMin);
        }
        else if ("notstarted".equals(stat.getStatus_type())) {
            // A match that has not started always reports 0 minutes, whatever events are present.
            stat.setPlayedMin(0);
        }
        else {
            // All other cases use end minus start. A starter replaced via code 15 at minute 70
            // gets 70 - 0 = 70.
            stat.setPlayedMin(outTime - inTime);
        }

        stat.setGoals(goals);
        stat.setAssists(assists);
    }

    /**
     * Reads basketball totals from the paired code and value arrays. lineupType has no effect on
     * the result. A null data_types array leaves every figure at 0.
     */
    public static void processBasketballStats(PlayerStat stat, int lineupType, String[] data_types, String[] values) {
        int rebs = 0;
        int points = 0;
        int assists = 0;
        int playedMin = 0;

        if (data_types != null) {
            for (int pos = 0; pos < data_types.length; pos++) {
                if(!data_types[pos].equals("")) {
                    int dataType = parseIntWithZeroForEmptyString(data_types[pos]);
                    if (dataType == 2) {                 //PTS
                        // Points and assists take the value of the last matching entry, while
                        // rebounds add the offensive and defensive entries together.
                        points = parseIntWithZeroForEmptyString(values[pos]);
                    }
                    else if (dataType == 152) {          //AST
                        assists = parseIntWithZeroForEmptyString(values[pos]);
                    }
                    else if (dataType == 158) {          //OREB
                        rebs += parseIntWithZeroForEmptyString(values[pos]);
                    }
                    else if (dataType == 159) {          //DREB
                        rebs += parseIntWithZeroForEmptyString(values[pos]);
                    }
                    else if (dataType == 293) {          //SECONDSPLAYED
                        // Integer division truncates partial minutes, so 359 seconds gives 5
                        // minutes.
                        playedMin = parseIntWithZeroForEmptyString(values[pos]) / 60;
                    }
                }
            }
        }

        stat.setPoints(points);
        stat.setAssists(assists);
        stat.setPlayedMin(playedMin);
        stat.setRebounds(rebs);

    }

    /**
     * Copies baseball batting and pitching figures from the paired arrays and sets a one-letter or
     * two-letter pitching result status. A null dataTypeList skips everything, including the "-"
     * default at the end.
     */
    public static void processBaseballStats(PlayerStat player, int lineupType, String[] dataTypeList, String[] values) {
        if (dataTypeList != null) {
            for (int pos = 0; pos < dataTypeList.length; pos++) {
                if(!dataTypeList[pos].equals("")) {
                    // Uses Integer.parseInt directly rather than the zero helper. The empty check
                    // above keeps "" out, but other non-numeric codes throw.
                    int dataType = Integer.parseInt(dataTypeList[pos]);
                    if (dataType == 190) {                 //At Bats
                        player.setAtBats(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 23) {          //Runs
                        player.setRuns(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 221) {          //Hits
                        player.setHits(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 194) {          //RBIs
                        player.setRbis(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 195) {          //Bases on balls
                        player.setBbs(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 196) {          //Strike outs
                        player.setBatterStrikeOuts(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 191) {          //Home Runs
                        player.setHomeruns(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 210) {          //Innings pitched
                        // The value counts outs, and three outs make one inning, so the remainder
                        // becomes the digit after the point. 20 outs give "6.2", and 18 give
                        // "6.0".
                        int outsPitched = parseIntWithZeroForEmptyString(values[pos]);
                        if (outsPitched % 3 == 0) {
                            player.setInningsPitched(String.valueOf(outsPitched / 3) + ".0");
                        } else {
                            player.setInningsPitched(String.valueOf(outsPitched / 3) + "." + String.valueOf(outsPitched % 3));
                        }
                    } else if (dataType == 234) {          //Hits Allowed
                        player.setHitsAllowed(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 235) {          //Runs Allowed
                        player.setRunsAllowed(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 238) {          //Pitcher Strikeouts
                        player.setPitcherStrikeOuts(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 237) {          //Walks Allowed
                        player.setWalksAllowed(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 236) {          //Earned Runs Allowed
                        player.setEarnedRunsAllowed(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 246) {          //Pitches thrown
                        player.setPitchesThrown(parseIntWithZeroForEmptyString(values[pos]));
                    } else if (dataType == 395) {          //TwoLetterPosition
                        player.setTwoLetterPosition(values[pos]);
                    } else if (dataType == 182) {          //Win?
                        // W and L overwrite any earlier status, while H, SV and BS apply only when
                        // no status exists yet. So the first of those three wins unless a W or L
                        // entry appears.
                        player.setStatus("W");
                    } else if (dataType == 184) {          //Loss?
                        player.setStatus("L");
                    } else if (dataType == 229) {          //hold?
                        // The status is not cleared at the start, so a value already on the stat
                        // object before the call also blocks H, SV and BS.
                        if (player.getStatus() == null) {
                            player.setStatus("H");
                        }
                    } else if (dataType == 230) {          //save?
                        if (player.getStatus() == null) {
                            player.setStatus("SV");
                        }
                    } else if (dataType == 231) {          //blown save?
                        if (player.getStatus() == null) {
                            player.setStatus("BS");
                        }
                    }
                }
            }

            if (player.getStatus() == null) {
                // A pitcher who ends with no result code gets "-" so the status is never left null
                // once codes are processed.
                player.setStatus("-");
            }
        }
    }

    /**
     * Every caller gets the same mutable Retrofit.Builder, so anything a caller adds to it carries
     * over to builds made later by other callers.
     */
    public static Retrofit.Builder getInstance() {
        return builder;
    }

    /**
     * Returns the same configured Gson that the Retrofit converter uses, with the Realm field
     * exclusion and every registered deserializer.
     */
    public static Gson getGsonInstance() {
        return gson;
    }

}
