// Stand-in for the app's REST server data: seed.json (leagues, teams, players, matches, news, videos,
// transfers, injuries) plus what users send (accounts, log-in, email state, followings, preferences,
// board posts, replies, likes, comments, poll votes). Every answer is computed here from those.
package co.normetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    public static class Request {
        public String method;
        public String[] segments;
        public Map<String, String> query = new HashMap<>();
        public Map<String, String> form = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();
        public JsonObject body;

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String seg(int i) {
            return i < segments.length ? segments[i] : null;
        }
    }

    public static class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static HttpError error(int status) {
        return new HttpError(status, null);
    }

    static final int FOOTBALL = 1, BASKETBALL = 23, BASEBALL = 26;
    static final int PAGE = 20;

    private final JsonObject seed;
    private final long base; // the time seed offsets ("start", "hours") count from
    private final Map<Integer, JsonObject> leagues = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> teams = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> players = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> matches = new LinkedHashMap<>();
    private final Map<Integer, String> countries = new HashMap<>();

    // What users send.
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // "platform:userId"
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Map<Integer, Long>> votes = new HashMap<>(); // "type:id" -> item -> votes
    private final Map<String, String> mailLinks = new LinkedHashMap<>(); // in mailing order; token -> "confirm:email" or "reset:email"
    private final Map<String, Integer> anonymousKeys = new HashMap<>();
    private final Map<String, String> anonymousPushKeys = new HashMap<>(); // anonymous id -> push key
    private final Map<String, Account> signedInFrom = new HashMap<>(); // anonymous id -> account logged in from it
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int nextId = 1;

    static class Account {
        String accountId, platform, userId, name, email, picture, passwordHash, language, pushKey;
        boolean confirmed;
        List<JsonObject> followings = new ArrayList<>();
    }

    static class Post {
        int id;
        String type, itemId, text, ext;
        Account author;
        long created, edited;
        int width, height, orientation;
        Set<String> likes = new LinkedHashSet<>();
        List<Post> replies = new ArrayList<>();
        Post parent;
        boolean deleted;
    }

    static class Comment {
        int id, item;
        String type, itemId, text;
        Account author;
        long created;
    }

    public Store() {
        seed = new JsonParser().parse(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        base = System.currentTimeMillis() / 60000 * 60000;
        for (JsonElement e : seed.getAsJsonArray("countries"))
            countries.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        index("leagues", leagues);
        index("teams", teams);
        index("players", players);
        index("matches", matches);
    }

    private void index(String name, Map<Integer, JsonObject> map) {
        for (JsonElement e : seed.getAsJsonArray(name)) map.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    // ------------------------------------------------------------------ dispatch

    public synchronized Object answer(Request r) {
        String m = r.method;
        String s0 = r.seg(0);
        if ("youtube".equals(s0)) return youtube(r);
        if ("twitter".equals(s0)) return twitter(r);
        if ("dailymotion".equals(s0)) return dailyMotion(r);
        if ("mail".equals(s0)) return followMailLink(r);
        if (!"v1".equals(s0) || r.segments.length < 2) throw error(404);
        String s1 = r.seg(1), s2 = r.seg(2), s3 = r.seg(3);
        int n = r.segments.length;
        switch (s1) {
            case "feed":
                if ("upcoming".equals(s3)) return feed(r, r.seg(4), true);
                return feed(r, s3, false);
            case "fixtures":
                return fixtures(r, s2, need(s3));
            case "info":
                switch (s2) {
                    case "league": return obj("league", league(intId(s3), true));
                    case "team": return obj("team", teamDetail(intId(s3)));
                    case "player": return playerDetail(intId(r.seg(4)));
                    case "players": return "name".equals(s3) ? namesOf(r.seg(4), players, "players") : obj("players", array(roster(intId(r.seg(4)))));
                    case "teams": return namesOf(r.seg(4), teams, "teams");
                    case "injury": return obj("players", injuries(p -> team(intId(r.seg(4))) != null && p.get("team").getAsInt() == intId(r.seg(4))));
                    case "recent": return obj("recent", recents(intId(r.seg(4)), r.header("X-Time")));
                    case "update": return infoUpdate(s3);
                }
                break;
            case "match":
                switch (s2) {
                    case "all": return matchAll(match(intId(s3)));
                    case "info": return matchInfoAll(match(intId(r.seg(4))));
                    case "injury": {
                        JsonObject match = match(intId(s3));
                        int t1 = match.get("home").getAsInt(), t2 = match.get("away").getAsInt();
                        return obj("injury", injuries(p -> p.get("team").getAsInt() == t1 || p.get("team").getAsInt() == t2));
                    }
                    case "vods": return videoList(r, v -> v.has("match") && v.get("match").getAsInt() == match(intId(s3)).get("id").getAsInt());
                    case "review": return matchReview(match(intId(s3)));
                    case "preview": return matchPreview(match(intId(s3)));
                    case "standing": {
                        JsonObject match = match(intId(s3));
                        JsonObject standings = standings(match.get("league").getAsInt());
                        standings.add("match", matchJson(match));
                        return standings;
                    }
                }
                break;
            case "standing":
                if ("team".equals(s2)) return standings(league(intId(s3), false).get("id").getAsInt());
                if ("player".equals(s2)) return leaders(league(intId(r.seg(4)), false));
                break;
            case "stats":
                return personalStats(intId(r.seg(4)));
            case "news":
                return newsList(r, "top".equals(s2) ? x -> true : relatedTo(s2, s3));
            case "vods":
                return videoList(r, "top".equals(s2) ? x -> true : relatedTo(s2, s3));
            case "transfers":
                return transfers(r, s2.replace("by-", ""), intId(s3));
            case "comm":
                if ("by-account".equals(s2)) return myComments(s3, r.seg(4));
                return "POST".equals(m) ? postComments(r, s2, s3) : comments(s2, s3, null, r, nextId);
            case "user":
                return user(r, s2, s3, r.seg(4));
            case "board":
                return board(r);
            case "initialize":
                return initialize(r);
        }
        throw error(404);
    }

    // ------------------------------------------------------------------ time

    static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseTime(String s, long fallback) {
        if (s == null || s.isEmpty()) return fallback;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e2) {
                throw error(400);
            }
        }
    }

    long at(JsonObject o, String key) {
        return base + (long) (o.get(key).getAsDouble() * 3600000L);
    }

    // ------------------------------------------------------------------ lookups

    static String need(String s) {
        if (s == null) throw error(400);
        return s;
    }

    static int intId(String s) {
        try {
            return Integer.parseInt(need(s).trim());
        } catch (NumberFormatException e) {
            throw error(400);
        }
    }

    static List<Integer> ids(String s) {
        List<Integer> list = new ArrayList<>();
        if (s == null) return list;
        for (String part : s.split(",")) {
            if (part.trim().isEmpty()) continue;
            try {
                list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                throw error(400);
            }
        }
        return list;
    }

    JsonObject match(int id) {
        JsonObject m = matches.get(id);
        if (m == null) throw error(404);
        return m;
    }

    JsonObject team(int id) {
        return teams.get(id);
    }

    int sportOf(JsonObject match) {
        return leagues.get(match.get("league").getAsInt()).get("sport").getAsInt();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    static List<Integer> intList(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsInt());
        return list;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    // ------------------------------------------------------------------ entities in the app's shape

    JsonObject leagueSimple(JsonObject l) {
        return localNames(l, obj("id", l.get("id"), "sport", l.get("sport"), "category", l.get("category"), "country", l.get("country"),
                "name", l.get("name"), "short_name", l.get("short_name")));
    }

    JsonObject teamSimple(JsonObject t) {
        return localNames(t, obj("id", t.get("id"), "league", t.get("league"), "country", t.get("country"), "name", t.get("name"),
                "mid_name", t.get("mid_name"), "short_name", t.get("short_name"), "is_national", 0));
    }

    JsonObject playerSimple(JsonObject p) {
        return localNames(p, obj("id", p.get("id"), "team", p.get("team"), "name", p.get("name"), "mid_name", p.get("mid_name"),
                "shirt_number", p.get("shirt_number"), "position", positionName(p),
                "league", team(p.get("team").getAsInt()).get("league"), "country", p.get("country")));
    }

    /** The seed's names in other languages (name_ko, mid_name_th …), as the app reads them. */
    static JsonObject localNames(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (e.getKey().startsWith("name_") || e.getKey().startsWith("mid_name_")) to.add(e.getKey(), e.getValue());
        return to;
    }

    /** The app names positions in words ("keeper", "point guard", "first base"); the seed keeps the short codes. */
    String positionName(JsonObject p) {
        String code = str(p, "position");
        int sport = leagues.get(team(p.get("team").getAsInt()).get("league").getAsInt()).get("sport").getAsInt();
        String[] codes = sport == FOOTBALL ? new String[]{"G", "D", "M", "F"}
                : sport == BASKETBALL ? new String[]{"G", "F", "C"}
                : new String[]{"P", "C", "1B", "2B", "3B", "SS", "DH", "LF", "CF", "RF"};
        String[] names = sport == FOOTBALL ? new String[]{"keeper", "defender", "midfielder", "forward"}
                : sport == BASKETBALL ? new String[]{"point guard", "small forward", "center"}
                : new String[]{"starter", "catcher", "first base", "second base", "third base", "shortstop", "designated hitter",
                "left outfield", "center outfield", "right outfield"};
        int i = java.util.Arrays.asList(codes).indexOf(code);
        return i < 0 ? code : names[i];
    }

    JsonObject league(int id, boolean detailed) {
        JsonObject l = leagues.get(id);
        if (l == null) throw error(404);
        if (!detailed) return l;
        JsonObject o = leagueSimple(l);
        for (String key : new String[]{"season", "founded", "no_teams", "startdate", "enddate", "host"}) o.add(key, l.get(key));
        o.addProperty("league_shorten_name", str(l, "short_name"));
        o.addProperty("country_name", countries.get(l.get("country").getAsInt()));
        o.addProperty("team_count", teamsOf(id).size());
        JsonArray teamIds = new JsonArray();
        for (JsonObject t : teamsOf(id)) teamIds.add(t.get("id"));
        o.add("team_ids", teamIds);
        o.addProperty("follower", followers("le", id));
        JsonArray standing = standings(id).getAsJsonArray("standing");
        if (standing.size() > 0) {
            JsonObject first = standing.get(0).getAsJsonObject();
            o.addProperty("last_champion", first.get("team").getAsInt());
            o.addProperty("last_champion_team", first.get("team_name").getAsString());
        }
        return o;
    }

    List<JsonObject> teamsOf(int leagueId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : teams.values()) if (t.get("league").getAsInt() == leagueId) list.add(t);
        return list;
    }

    JsonObject teamDetail(int id) {
        JsonObject t = team(id);
        if (t == null) throw error(404);
        JsonObject l = leagues.get(t.get("league").getAsInt());
        JsonObject o = teamSimple(t);
        for (String key : new String[]{"city", "stadium", "capacity", "founded", "manager", "color", "conference"})
            if (t.has(key)) o.add(key, t.get(key));
        o.add("league_name", l.get("name"));
        o.add("league_short_name", l.get("short_name"));
        o.addProperty("country_name", countries.get(t.get("country").getAsInt()));
        // The team's accounts (';'-separated profile URLs); on the Twitter stand-in a team's account is its short name.
        o.addProperty("social", "https://www.facebook.com/" + str(t, "short_name") + ";https://twitter.com/" + str(t, "short_name"));
        o.addProperty("follower", followers("te", id));
        for (JsonElement e : standings(l.get("id").getAsInt()).getAsJsonArray("standing"))
            if (e.getAsJsonObject().get("team").getAsInt() == id) o.addProperty("last_rank", e.getAsJsonObject().get("rank").getAsString());
        return o;
    }

    JsonObject player(JsonObject p) {
        JsonObject t = team(p.get("team").getAsInt());
        JsonObject l = leagues.get(t.get("league").getAsInt());
        JsonObject o = playerSimple(p);
        for (String key : new String[]{"date_of_birth", "height", "weight"}) o.add(key, p.get(key));
        o.add("team_name", t.get("name"));
        o.add("team_mid_name", t.get("mid_name"));
        o.add("team_shortened_name", t.get("short_name"));
        o.add("league_id", l.get("id"));
        o.add("league_name", l.get("name"));
        o.add("league_shortened_name", l.get("short_name"));
        o.add("sport", l.get("sport"));
        o.addProperty("country_name_en", countries.get(p.get("country").getAsInt()));
        o.addProperty("national_en", countries.get(p.get("country").getAsInt()));
        o.addProperty("follower", followers("pl", p.get("id").getAsInt()));
        for (JsonElement e : seed.getAsJsonArray("injuries"))
            if (e.getAsJsonObject().get("player").getAsInt() == p.get("id").getAsInt())
                o.addProperty("injury", str(e.getAsJsonObject(), "type"));
        return o;
    }

    JsonObject playerDetail(int id) {
        JsonObject p = players.get(id);
        if (p == null) throw error(404);
        JsonObject t = team(p.get("team").getAsInt());
        JsonArray career = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("transfers")) {
            JsonObject tr = e.getAsJsonObject();
            if (tr.get("player").getAsInt() != id) continue;
            JsonObject from = team(tr.get("from").getAsInt());
            career.add(obj("team", from.get("id"), "team_name_en", from.get("name"), "team_mid_name", from.get("mid_name"),
                    "team_shorten_name", from.get("short_name"), "date_to", utc(at(tr, "hours")).substring(0, 10),
                    "ut", utc(at(tr, "hours")).substring(0, 10), "active", "0",
                    "sport", leagues.get(from.get("league").getAsInt()).get("sport")));
        }
        career.add(obj("team", t.get("id"), "team_name_en", t.get("name"), "team_mid_name", t.get("mid_name"),
                "team_shorten_name", t.get("short_name"), "ut", "0000-00-00", "active", "1", "sport", leagues.get(t.get("league").getAsInt()).get("sport")));
        JsonObject stats = personalStats(id);
        return obj("player", player(p), "career", career, "stats", stats.get("stats"));
    }

    List<JsonObject> roster(int teamId) {
        if (team(teamId) == null) throw error(404);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : players.values()) if (p.get("team").getAsInt() == teamId) list.add(player(p));
        return list;
    }

    JsonObject namesOf(String idList, Map<Integer, JsonObject> map, String key) {
        JsonArray a = new JsonArray();
        for (int id : ids(need(idList))) {
            JsonObject o = map.get(id);
            if (o != null) a.add(map == teams ? teamSimple(o) : playerSimple(o));
        }
        return obj(key, a);
    }

    JsonArray injuries(Predicate<JsonObject> playerFilter) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("injuries")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject p = players.get(in.get("player").getAsInt());
            if (!playerFilter.test(p)) continue;
            JsonObject t = team(p.get("team").getAsInt());
            a.add(obj("id", p.get("id"), "name", p.get("name"), "mid_name", p.get("mid_name"),
                    "player", p.get("id"), "player_name", p.get("name"), "player_mid_name", p.get("mid_name"),
                    "team", t.get("id"), "team_name", t.get("name"), "position", p.get("position"), "shirt_number", p.get("shirt_number"),
                    "type", in.get("type"), "injury", in.get("status"), "expected_return", in.get("expected_return"),
                    "create_tmp", utc(at(in, "hours")), "ut", utc(at(in, "hours"))));
        }
        return a;
    }

    // ------------------------------------------------------------------ matches

    static class State {
        String statusType;
        int elapsed, home, away, status, secondsLeft;
    }

    int length(int sport) {
        return sport == FOOTBALL ? 115 : sport == BASKETBALL ? 150 : 200;
    }

    /** Where the match stands now: minutes played, and the score from what happened so far. */
    State state(JsonObject m) {
        State s = new State();
        int sport = sportOf(m);
        long minutes = (System.currentTimeMillis() - at(m, "start")) / 60000;
        boolean finished = minutes >= length(sport);
        s.statusType = minutes < 0 ? "notstarted" : finished ? "finished" : "inprogress";
        s.status = minutes < 0 ? 0 : finished ? 100 : sport == FOOTBALL ? (minutes < 45 ? 6 : minutes < 60 ? 31 : 7) : 1;
        if (sport == FOOTBALL) {
            s.elapsed = (int) Math.max(0, Math.min(90, minutes < 45 ? minutes : minutes < 60 ? 45 : minutes - 15));
            for (JsonElement e : m.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (!"goal".equals(str(ev, "type")) || (!finished && ev.get("min").getAsInt() > s.elapsed)) continue;
                if (players.get(ev.get("player").getAsInt()).get("team").getAsInt() == m.get("home").getAsInt()) s.home++;
                else s.away++;
            }
        } else {
            JsonArray periods = m.getAsJsonArray("periods");
            int done = finished ? periods.size() : (int) Math.max(0, minutes * periods.size() / length(sport));
            s.elapsed = done;
            // A live basketball game's status tells the quarter (52, 81, 82, 83: 1st to 4th) and
            // elapsedtime the seconds left in it, of 720.
            if (sport == BASKETBALL && "inprogress".equals(s.statusType)) {
                long quarterMillis = length(sport) * 60000L / 4, played = System.currentTimeMillis() - at(m, "start");
                int quarter = (int) Math.min(3, played / quarterMillis);
                s.status = new int[]{52, 81, 82, 83}[quarter];
                s.secondsLeft = (int) Math.max(0, 720 - (played - quarter * quarterMillis) * 720 / quarterMillis);
            }
            // A live baseball game's status tells the half inning: 160 top of the 1st, 161 its bottom, 3 per inning.
            if (sport == BASEBALL && "inprogress".equals(s.statusType)) {
                int halves = (int) Math.max(0, minutes * periods.size() * 2 / length(sport));
                s.status = 160 + 3 * (halves / 2) + halves % 2;
            }
            for (int i = 0; i < done && i < periods.size(); i++) {
                s.home += periods.get(i).getAsJsonArray().get(0).getAsInt();
                s.away += periods.get(i).getAsJsonArray().get(1).getAsInt();
            }
        }
        return s;
    }

    JsonObject matchJson(JsonObject m) {
        JsonObject l = leagues.get(m.get("league").getAsInt());
        JsonObject home = team(m.get("home").getAsInt()), away = team(m.get("away").getAsInt());
        State s = state(m);
        long start = at(m, "start");
        int sport = l.get("sport").getAsInt();
        JsonObject o = obj("id", m.get("id"), "sport", sport, "league", l.get("id"), "leagueCategory", l.get("category"),
                "league_name", l.get("name"), "league_short_name", l.get("short_name"), "country", l.get("country"),
                "round", m.get("round"), "startdate", utc(start), "create_tmp", utc(start),
                "team1", home.get("id"), "home_team_id", home.get("id"), "home_team_name", home.get("name"),
                "home_team_mid_name", home.get("mid_name"), "home_team_short_name", home.get("short_name"),
                "team2", away.get("id"), "away_team_id", away.get("id"), "away_team_name", away.get("name"),
                "away_team_mid_name", away.get("mid_name"), "away_team_short_name", away.get("short_name"),
                "stadium", home.get("stadium"), "place", home.get("city"), "status", s.status, "status_type", s.statusType,
                "preview", sport == FOOTBALL ? 1 : 0,
                "review", sport == FOOTBALL && "finished".equals(s.statusType) ? 1 : 0);
        if (!"notstarted".equals(s.statusType)) {
            o.addProperty("team1_score", s.home);
            o.addProperty("team2_score", s.away);
            o.addProperty("total_team1_score", s.home);
            o.addProperty("total_team2_score", s.away);
            o.addProperty("elapsed", s.elapsed);
            o.addProperty("elapsedtime", sport == BASKETBALL && "inprogress".equals(s.statusType) ? s.secondsLeft : s.elapsed);
            o.addProperty("gamestarted", utc(start));
            if (sport == FOOTBALL) {
                if (s.elapsed >= 45) o.addProperty("firsthalfended", utc(start + 45 * 60000L));
                if (s.elapsed > 45) o.addProperty("secondhalfstarted", utc(start + 60 * 60000L));
            }
            if ("finished".equals(s.statusType)) {
                long end = start + length(sport) * 60000L;
                o.addProperty("secondhalfended", utc(end));
                o.addProperty("gameended", utc(end));
                o.addProperty("finished_tmp", utc(end));
            }
        }
        return o;
    }

    boolean involves(JsonObject m, List<Integer> leagueIds, List<Integer> teamIds, List<Integer> playerIds) {
        if (leagueIds.contains(m.get("league").getAsInt())) return true;
        if (teamIds.contains(m.get("home").getAsInt()) || teamIds.contains(m.get("away").getAsInt())) return true;
        for (int p : playerIds) {
            int team = players.containsKey(p) ? players.get(p).get("team").getAsInt() : -1;
            if (team == m.get("home").getAsInt() || team == m.get("away").getAsInt()) return true;
        }
        return false;
    }

    /** Matches chosen by filter, on the asked side of the reference time, nearest first. */
    List<JsonObject> matchesAround(Predicate<JsonObject> filter, long time, boolean after, boolean ongoingOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if (!filter.test(m)) continue;
            if (ongoingOnly) {
                if ("inprogress".equals(state(m).statusType)) list.add(m);
                continue;
            }
            long start = at(m, "start");
            if (after ? start >= time : start < time) list.add(m);
        }
        list.sort(Comparator.comparingLong(m -> after ? at(m, "start") : -at(m, "start")));
        return list;
    }

    /** One LeagueMatch entry per league and day: matches inside "data" as one JSON string. */
    JsonArray leagueMatches(List<JsonObject> list) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject m : list)
            groups.computeIfAbsent(m.get("league").getAsInt() + " " + utc(at(m, "start")).substring(0, 10), k -> new ArrayList<>()).add(m);
        JsonArray a = new JsonArray();
        for (List<JsonObject> group : groups.values()) {
            StringBuilder data = new StringBuilder();
            for (JsonObject m : group) data.append(data.length() > 0 ? "," : "").append(matchJson(m));
            a.add(obj("dt", utc(at(group.get(0), "start")), "leagueflag", group.get(0).get("league"), "data", data.toString()));
        }
        return a;
    }

    JsonArray matchArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject m : list) a.add(matchJson(m));
        return a;
    }

    /** v1/fixtures/{infoType}/{id}: by-league/by-team/by-player[-ongoing] give FeedNew, *-split give the split lists. */
    JsonObject fixtures(Request r, String infoType, String id) {
        long time = parseTime(r.header("X-Time"), System.currentTimeMillis());
        boolean asc = "1".equals(r.header("X-Is-Asc"));
        boolean ongoing = "1".equals(r.header("X-Ongoing"));
        boolean dual = "1".equals(r.header("X-Is-Dual")) || infoType.endsWith("-dual");
        if (infoType.startsWith("favorite-split")) {
            String[] parts = (id + ";;;").split(";", -1);
            List<Integer> le = ids(parts[0]), te = ids(parts[1]), pl = ids(parts[2]);
            Predicate<JsonObject> inLeague = m -> le.contains(m.get("league").getAsInt());
            Predicate<JsonObject> following = m -> !inLeague.test(m) && involves(m, new ArrayList<>(), te, pl);
            return split(time, asc, ongoing, dual, inLeague, following);
        }
        if (infoType.startsWith("by-category-split")) {
            int category = intId(id);
            Predicate<JsonObject> inCategory = m -> {
                JsonObject l = leagues.get(m.get("league").getAsInt());
                return l.get("category").getAsInt() == category || l.get("sport").getAsInt() == category;
            };
            return split(time, asc, ongoing, dual, inCategory, m -> false);
        }
        int entity = intId(id);
        Predicate<JsonObject> filter;
        if (infoType.startsWith("by-league")) {
            league(entity, false);
            filter = m -> m.get("league").getAsInt() == entity;
        } else if (infoType.startsWith("by-team")) {
            if (team(entity) == null) throw error(404);
            filter = m -> m.get("home").getAsInt() == entity || m.get("away").getAsInt() == entity;
        } else if (infoType.startsWith("by-player")) {
            if (!players.containsKey(entity)) throw error(404);
            List<Integer> one = new ArrayList<>();
            one.add(entity);
            filter = m -> involves(m, new ArrayList<>(), new ArrayList<>(), one);
        } else throw error(404);
        ongoing = ongoing || infoType.endsWith("-ongoing");
        JsonObject o = new JsonObject();
        if (dual && !ongoing) {
            o.add("fixtures_past", leagueMatches(matchesAround(filter, time, false, false)));
            o.add("fixtures_future", leagueMatches(matchesAround(filter, time, true, false)));
            o.add("fixtures", new JsonArray());
        } else {
            o.add("fixtures", leagueMatches(matchesAround(filter, time, asc, ongoing)));
        }
        return o;
    }

    JsonObject split(long time, boolean asc, boolean ongoing, boolean dual, Predicate<JsonObject> league, Predicate<JsonObject> following) {
        JsonObject o = new JsonObject();
        if (dual && !ongoing) {
            o.add("league_past", matchArray(matchesAround(league, time, false, false)));
            o.add("league_future", matchArray(matchesAround(league, time, true, false)));
            o.add("following_past", matchArray(matchesAround(following, time, false, false)));
            o.add("following_future", matchArray(matchesAround(following, time, true, false)));
        } else {
            o.add("league", matchArray(matchesAround(league, time, asc, ongoing)));
            o.add("following", matchArray(matchesAround(following, time, asc, ongoing)));
        }
        return o;
    }

    JsonArray recentMatches(int teamId, JsonObject except) {
        List<JsonObject> list = matchesAround(m -> (m.get("home").getAsInt() == teamId || m.get("away").getAsInt() == teamId)
                && m != except && "finished".equals(state(m).statusType), System.currentTimeMillis(), false, false);
        return matchArray(list.subList(0, Math.min(5, list.size())));
    }

    JsonObject matchInfo(JsonObject m) {
        JsonObject l = leagues.get(m.get("league").getAsInt());
        JsonObject o = obj("stadium", team(m.get("home").getAsInt()).get("stadium"), "referee", m.get("referee"),
                "season", l.get("season"), "round", m.get("round"));
        for (JsonElement e : standings(l.get("id").getAsInt()).getAsJsonArray("standing")) {
            JsonObject row = e.getAsJsonObject();
            for (int side = 1; side <= 2; side++) {
                if (row.get("team").getAsInt() != m.get(side == 1 ? "home" : "away").getAsInt()) continue;
                o.addProperty("rank" + side, row.get("rank").getAsString());
                o.add("w" + side, row.get("wins"));
                o.add("d" + side, row.get("draws"));
                o.add("l" + side, row.get("defeits"));
                o.add("conf" + side, row.get("conf"));
                o.add("div" + side, row.get("div"));
            }
        }
        return o;
    }

    JsonObject matchInfoAll(JsonObject m) {
        int home = m.get("home").getAsInt(), away = m.get("away").getAsInt();
        List<JsonObject> vs = matchesAround(x -> x != m && ((x.get("home").getAsInt() == home && x.get("away").getAsInt() == away)
                || (x.get("home").getAsInt() == away && x.get("away").getAsInt() == home)) && "finished".equals(state(x).statusType),
                System.currentTimeMillis(), false, false);
        return obj("info", matchInfo(m), "match", matchJson(m), "recentvs", matchArray(vs),
                "team1", recentMatches(home, m), "team2", recentMatches(away, m));
    }

    JsonObject matchAll(JsonObject m) {
        JsonObject o = matchInfoAll(m);
        State s = state(m);
        int sport = sportOf(m);
        o.add("standing", standings(m.get("league").getAsInt()).get("standing"));
        o.add("standings", o.get("standing"));
        o.add("vods", videoList(null, v -> v.has("match") && v.get("match").getAsInt() == m.get("id").getAsInt()).get("vods"));
        o.add("live_vods", new JsonArray());
        o.add("shortclips", new JsonArray());
        o.add("match_contents", new JsonArray());
        if (sport == FOOTBALL) footballDetails(m, s, o);
        else if (sport == BASKETBALL) basketballDetails(m, s, o);
        else baseballDetails(m, s, o);
        return o;
    }

    /** A player's rating (1 to 10) from a match's incidents: 6.0, plus 2 a goal and 1 an assist, less 0.5 a yellow card and 2 a red one. */
    double rating(JsonArray details, int player) {
        double change = 0;
        for (JsonElement e : details) {
            int kind = e.getAsJsonObject().get("incident_type").getAsInt();
            if (e.getAsJsonObject().get("player").getAsInt() == player) change += kind == 7 ? 2 : kind == 34 ? 1 : kind == 14 ? -0.5 : -2.0;
        }
        return Math.max(1, Math.min(10, 6 + change));
    }

    /**
     * Both sides' players. Once the match has begun each has a rating (one decimal) from his incidents so far; mom 1
     * marks the finished match's man of the match, the review's.
     */
    JsonArray lineups(JsonObject m, State s, JsonArray details) {
        Map.Entry<Integer, int[]> best = "finished".equals(s.statusType) ? manOfTheMatch(details) : null;
        JsonArray a = new JsonArray();
        for (JsonObject p : players.values()) {
            int team = p.get("team").getAsInt(), id = p.get("id").getAsInt();
            if (team != m.get("home").getAsInt() && team != m.get("away").getAsInt()) continue;
            a.add(obj("player", p.get("id"), "player_name", p.get("name"), "shirt_number", p.get("shirt_number"),
                    "position", "GDMF".indexOf(str(p, "position")) + 1, "pos_str", p.get("position"),
                    "lineup_type", "GDMF".indexOf(str(p, "position")) + 1, "match", m.get("id"), "team", team,
                    "rating", "notstarted".equals(s.statusType) ? null : String.format(java.util.Locale.ROOT, "%.1f", rating(details, id)),
                    "mom", best != null && best.getKey() == id ? 1 : 0));
        }
        return a;
    }

    /** The man of the match: the player with the most goals and assists (a goal counts twice); null if nobody scored. */
    Map.Entry<Integer, int[]> manOfTheMatch(JsonArray details) {
        Map<Integer, int[]> points = new HashMap<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            int kind = d.get("incident_type").getAsInt();
            if (kind == 7 || kind == 34) points.computeIfAbsent(d.get("player").getAsInt(), k -> new int[2])[kind == 7 ? 0 : 1]++;
        }
        return points.entrySet().stream().max(Comparator.comparingInt(e -> 2 * e.getValue()[0] + e.getValue()[1])).orElse(null);
    }

    /** The incident rows (details) of a football match so far. */
    JsonArray footballIncidents(JsonObject m) {
        JsonObject o = new JsonObject();
        footballDetails(m, state(m), o);
        return o.getAsJsonArray("details");
    }

    void footballDetails(JsonObject m, State s, JsonObject o) {
        JsonArray details = new JsonArray(), contents = new JsonArray(), stats = new JsonArray();
        List<JsonObject> live = new ArrayList<>(); // newest first
        boolean done = "finished".equals(s.statusType);
        int n = 0;
        for (JsonElement e : m.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            int min = ev.get("min").getAsInt();
            if ("notstarted".equals(s.statusType) || (!done && min > s.elapsed)) continue;
            JsonObject p = players.get(ev.get("player").getAsInt());
            int team = p.get("team").getAsInt();
            String type = str(ev, "type");
            int incident = "goal".equals(type) ? 7 : "yellow".equals(type) ? 14 : 16;
            details.add(obj("player", p.get("id"), "player_name", p.get("name"), "incident_type", incident, "elapsed", min,
                    "sortorder", n++, "team", team, "match", m.get("id")));
            JsonObject content = obj("id", n, "match_id", m.get("id"), "time", min, "type", "goal".equals(type) ? 3 : "yellow".equals(type) ? 1 : 2,
                    "info1", p.get("id"), "info1_name", p.get("name"), "homeStat", team == m.get("home").getAsInt(),
                    "create_tmp", utc(at(m, "start") + min * 60000L));
            if (ev.has("assist")) {
                JsonObject a = players.get(ev.get("assist").getAsInt());
                details.add(obj("player", a.get("id"), "player_name", a.get("name"), "incident_type", 34, "elapsed", min,
                        "sortorder", n++, "team", team, "match", m.get("id")));
                content.add("info2", a.get("id"));
                content.add("info2_name", a.get("name"));
            }
            contents.add(content);
            live.add(0, obj("id", n, "type", "goal".equals(type) ? "goal" : "card", "eitype", incident, "elapsed", min, "elapsed_plus", 0,
                    "player1", String.valueOf(p.get("id").getAsInt()), "player2", ev.has("assist") ? ev.get("assist").getAsString() : null,
                    "team", String.valueOf(team), "comment", "goal".equals(type) ? null : "yellow".equals(type) ? "y" : "r"));
        }
        if (!"notstarted".equals(s.statusType)) {
            for (Map.Entry<String, JsonElement> stat : m.getAsJsonObject("stats").entrySet()) {
                JsonArray pair = stat.getValue().getAsJsonArray();
                // The app's code for fouls is "foulcommit"; the seed says "fouls".
                String code = "fouls".equals(stat.getKey()) ? "foulcommit" : stat.getKey();
                stats.add(obj("team", m.get("home"), "code", code, "value", pair.get(0)));
                stats.add(obj("team", m.get("away"), "code", code, "value", pair.get(1)));
            }
            int[] cards = new int[4];
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                int side = d.get("team").getAsInt() == m.get("home").getAsInt() ? 0 : 1;
                if (d.get("incident_type").getAsInt() == 14) cards[side]++;
                if (d.get("incident_type").getAsInt() == 16) cards[2 + side]++;
            }
            stats.add(obj("team", m.get("home"), "code", "yellow_cards", "value", cards[0]));
            stats.add(obj("team", m.get("away"), "code", "yellow_cards", "value", cards[1]));
            stats.add(obj("team", m.get("home"), "code", "red_cards", "value", cards[2]));
            stats.add(obj("team", m.get("away"), "code", "red_cards", "value", cards[3]));
            stats.add(obj("team", m.get("home"), "code", "goal", "value", s.home));
            stats.add(obj("team", m.get("away"), "code", "goal", "value", s.away));
        }
        o.add("details", details);
        o.add("match_contents", contents);
        o.add("stats", stats);
        o.add("lineups", lineups(m, s, details));
        o.add("clineups", new JsonArray());
        o.add("live", array(live));
        o.addProperty("confirmed", 1);
    }

    void basketballDetails(JsonObject m, State s, JsonObject o) {
        JsonArray stats = new JsonArray();
        if (!"notstarted".equals(s.statusType)) {
            int periods = Math.max(1, m.getAsJsonArray("periods").size());
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                JsonObject p = players.get(Integer.parseInt(e.getKey()));
                JsonObject b = e.getValue().getAsJsonObject();
                double part = "finished".equals(s.statusType) ? 1 : (double) s.elapsed / periods;
                java.util.function.ToIntFunction<String> scaled = k -> (int) (b.get(k).getAsInt() * part);
                // Scaled and rounded down alike, made stays within attempted; the points are the shots' (2 a field goal,
                // 1 more a three, 1 a free throw). Codes 147/126 field goals made/attempted, 150/151 free throws, 153 fouls, 156 turnovers.
                int reb = scaled.applyAsInt("reb"), fgm = scaled.applyAsInt("fgm"), tpm = scaled.applyAsInt("tpm"), ftm = scaled.applyAsInt("ftm");
                stats.add(obj("id", stats.size() + 1, "player", p.get("id"), "team", p.get("team"), "match", m.get("id"),
                        "shirt_number", p.get("shirt_number"), "lineup_type", 1, "status_type", s.statusType,
                        "data_type", "2,152,158,159,293,148,149,155,157,147,126,150,151,153,156",
                        "value", (2 * fgm + tpm + ftm) + "," + scaled.applyAsInt("ast") + "," + reb / 3 + "," + (reb - reb / 3) + ","
                                + (int) (b.get("min").getAsInt() * 60 * part) + "," + tpm + "," + scaled.applyAsInt("tpa") + ","
                                + scaled.applyAsInt("blk") + "," + scaled.applyAsInt("stl") + "," + fgm + "," + scaled.applyAsInt("fga") + ","
                                + ftm + "," + scaled.applyAsInt("fta") + "," + scaled.applyAsInt("pf") + "," + scaled.applyAsInt("to")));
            }
        }
        o.add("stats", stats);
        JsonArray details = periodDetails(m, s);
        // The team totals (quarter 0, MatchDetailsBasketball) are the sums of the player rows, code by code.
        Map<Integer, Map<Integer, Integer>> totals = new LinkedHashMap<>();
        for (JsonElement e : stats) {
            JsonObject row = e.getAsJsonObject();
            String[] codes = row.get("data_type").getAsString().split(","), values = row.get("value").getAsString().split(",");
            for (int i = 0; i < codes.length; i++)
                totals.computeIfAbsent(row.get("team").getAsInt(), k -> new LinkedHashMap<>()).merge(Integer.parseInt(codes[i]), Integer.parseInt(values[i]), Integer::sum);
        }
        for (Map.Entry<Integer, Map<Integer, Integer>> t : totals.entrySet())
            for (Map.Entry<Integer, Integer> c : t.getValue().entrySet())
                details.add(obj("match", m.get("id"), "quarter", 0, "team", t.getKey(), "scope_data_type", c.getKey(), "value", c.getValue()));
        o.add("details", details);
    }

    JsonArray periodDetails(JsonObject m, State s) {
        JsonArray details = new JsonArray();
        JsonArray periods = m.getAsJsonArray("periods");
        // Basketball (MatchDetailsBasketball): points per quarter and team (scope_data_type 2). Baseball
        // (RawMatchDetailsBaseball): runs per inning as data_type 301..309 (310 extra innings), 218 the total.
        boolean basketball = sportOf(m) == BASKETBALL;
        int[] total = new int[2];
        for (int i = 0; i < s.elapsed && i < periods.size(); i++)
            for (int side = 0; side < 2; side++) {
                int team = m.get(side == 0 ? "home" : "away").getAsInt(), value = periods.get(i).getAsJsonArray().get(side).getAsInt();
                total[side] += value;
                details.add(basketball ? obj("match", m.get("id"), "quarter", i + 1, "team", team, "scope_data_type", 2, "value", value)
                        : obj("team", team, "data_type", 301 + Math.min(i, 9), "value", value));
            }
        if (!basketball && s.elapsed > 0)
            for (int side = 0; side < 2; side++) {
                JsonElement team = m.get(side == 0 ? "home" : "away");
                // The team's hits (311) and walks (195): its batters' box scores.
                int hits = 0, walks = 0;
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                    JsonObject b = e.getValue().getAsJsonObject();
                    if (b.has("ab") && players.get(Integer.parseInt(e.getKey())).get("team").equals(team)) {
                        hits += b.get("h").getAsInt();
                        walks += b.get("bb").getAsInt();
                    }
                }
                details.add(obj("team", team, "data_type", 218, "value", total[side]));
                details.add(obj("team", team, "data_type", 311, "value", hits));
                details.add(obj("team", team, "data_type", 195, "value", walks));
            }
        return details;
    }

    void baseballDetails(JsonObject m, State s, JsonObject o) {
        JsonArray stats = new JsonArray(), raw = new JsonArray();
        if (!"notstarted".equals(s.statusType)) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                JsonObject p = players.get(Integer.parseInt(e.getKey()));
                JsonObject b = e.getValue().getAsJsonObject();
                boolean pitcher = b.has("outs");
                JsonObject row = obj("player", p.get("id"), "team", p.get("team"), "playerName", p.get("name"),
                        "playerNum", Integer.parseInt(p.get("shirt_number").getAsString()), "playerType", pitcher ? 2 : 1,
                        "twoLetterPos", p.get("position"));
                // The same player as the app's raw stat row (RawMatchStatBasketball): codes and values in parallel lists,
                // lineup_type 11 a pitcher; pos the batting or pitching order within the team, from the box's order.
                int order = 1;
                for (JsonElement x : raw) if (x.getAsJsonObject().get("team").equals(p.get("team")) && x.getAsJsonObject().get("lineup_type").getAsInt() == (pitcher ? 11 : 1)) order++;
                raw.add(obj("player", p.get("id"), "team", p.get("team"), "match", m.get("id"), "shirt_number", Integer.parseInt(p.get("shirt_number").getAsString()),
                        "lineup_type", pitcher ? 11 : 1, "pos", order, "status_type", s.statusType,
                        "data_type", pitcher ? "210,238,236,237,395" : "190,221,23,194,191,195,196,197,395",
                        "value", pitcher ? b.get("outs") + "," + b.get("so") + "," + b.get("er") + "," + b.get("bb") + "," + str(p, "position")
                                : b.get("ab") + "," + b.get("h") + "," + b.get("r") + "," + b.get("rbi") + "," + b.get("hr") + ","
                                + b.get("bb") + "," + b.get("so") + "," + b.get("sb") + "," + str(p, "position")));
                if (pitcher) {
                    row.add("outsPitched", b.get("outs"));
                    row.add("pitcherStrikeOuts", b.get("so"));
                    row.add("earnedRunsAllowed", b.get("er"));
                } else {
                    for (String[] k : new String[][]{{"ab", "atBats"}, {"h", "hits"}, {"r", "runs"}, {"rbi", "rbis"}, {"hr", "homeruns"}})
                        row.add(k[1], b.get(k[0]));
                }
                stats.add(row);
            }
        }
        o.add("match_stats", stats);
        o.add("stats", raw);
        o.add("details", periodDetails(m, s));
        o.add("current", new JsonArray());
        o.add("current_player", new JsonArray());
    }

    JsonObject matchReview(JsonObject m) {
        if (sportOf(m) != FOOTBALL || !"finished".equals(state(m).statusType)) throw error(404);
        JsonObject all = matchAll(m);
        // The two teams' table rows: the app reads a row that isn't the home team's as the away team's.
        JsonArray rows = new JsonArray();
        for (JsonElement e : all.getAsJsonArray("standing")) {
            int team = e.getAsJsonObject().get("team").getAsInt();
            if (team == m.get("home").getAsInt() || team == m.get("away").getAsInt()) rows.add(e);
        }
        JsonObject o = obj("match", all.get("match"), "details", all.get("details"), "lineups", all.get("lineups"),
                "stats", all.get("stats"), "vods", all.get("vods"), "standing", rows,
                // The review's recent results are each team's last finished matches, this one included.
                "recent_team1", recentMatches(m.get("home").getAsInt(), null), "recent_team2", recentMatches(m.get("away").getAsInt(), null), "confirmed", 1,
                "home_color", team(m.get("home").getAsInt()).get("color"));
        Map.Entry<Integer, int[]> best = manOfTheMatch(all.getAsJsonArray("details"));
        if (best != null) {
            JsonObject p = players.get(best.getKey());
            o.add("mom", obj("player", p.get("id"), "team", p.get("team"), "goal", best.getValue()[0], "assist", best.getValue()[1],
                    "min", 90, "score", 2 * best.getValue()[0] + best.getValue()[1]));
        }
        for (int side = 1; side <= 2; side++) {
            int team = m.get(side == 1 ? "home" : "away").getAsInt();
            JsonArray next = new JsonArray();
            for (JsonObject x : matchesAround(x -> x.get("home").getAsInt() == team || x.get("away").getAsInt() == team, System.currentTimeMillis(), true, false))
                next.add(obj("league", x.get("league"), "league_name", leagues.get(x.get("league").getAsInt()).get("name"), "startdate", utc(at(x, "start"))));
            o.add("next_team" + side, next);
        }
        return o;
    }

    /** Football preview (data/retrofit/model/preview): fixture, injuries, transfers, table rows and top players, from the data. */
    JsonObject matchPreview(JsonObject m) {
        if (sportOf(m) != FOOTBALL || !"notstarted".equals(state(m).statusType)) throw error(404);
        int home = m.get("home").getAsInt(), away = m.get("away").getAsInt();
        JsonObject h = team(home), a = team(away);
        JsonObject o = obj("fixture", obj("league", m.get("league"), "team1", home, "team2", away, "te1_manager", h.get("manager"),
                "te2_manager", a.get("manager"), "te1_color", h.get("color"), "te2_color", a.get("color"), "match_id", m.get("id"),
                "round", m.get("round"), "p_type", 1, "startdate", utc(at(m, "start"))));
        for (int side = 1; side <= 2; side++) {
            int team = side == 1 ? home : away;
            JsonArray injured = new JsonArray(), in = new JsonArray(), out = new JsonArray();
            for (JsonElement e : injuries(p -> p.get("team").getAsInt() == team)) {
                JsonObject x = e.getAsJsonObject();
                injured.add(obj("player", x.get("player"), "name", x.get("player_name"), "position", x.get("position"), "team", team));
            }
            for (JsonElement e : seed.getAsJsonArray("transfers")) {
                JsonObject tr = e.getAsJsonObject();
                JsonObject p = players.get(tr.get("player").getAsInt());
                JsonObject row = obj("player", p.get("id"), "name", p.get("name"), "position", p.get("position"), "team", team);
                if (tr.get("to").getAsInt() == team) in.add(row);
                if (tr.get("from").getAsInt() == team) out.add(row);
            }
            o.add("te" + side + "_injuries", injured);
            o.add("te" + side + "_transfer_in", in);
            o.add("te" + side + "_transfer_out", out);
        }
        JsonArray teamStats = new JsonArray(), keyPlayers = new JsonArray(), topPlayers = new JsonArray();
        Map<Integer, Integer> ranks = new HashMap<>();
        JsonArray table = standings(m.get("league").getAsInt()).getAsJsonArray("standing");
        for (JsonElement e : table) ranks.put(e.getAsJsonObject().get("team").getAsInt(), e.getAsJsonObject().get("rank").getAsInt());
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            int team = row.get("team").getAsInt();
            if (team != home && team != away) continue;
            int games = row.get("played").getAsInt();
            // The last five games, newest first: results as numbers (home 1 loss, 2 draw, 3 win; away 4, 5, 6)
            // and the opponents' ranks.
            StringBuilder form = new StringBuilder(), opponents = new StringBuilder();
            for (JsonElement r : recents(team, null)) {
                JsonObject x = r.getAsJsonObject();
                if (form.length() > 8) break;
                boolean atHome = x.get("team1").getAsInt() == team;
                String result = x.get("result").getAsString();
                form.append(form.length() > 0 ? "," : "").append((atHome ? 0 : 3) + ("W".equals(result) ? 3 : "D".equals(result) ? 2 : 1));
                opponents.append(opponents.length() > 0 ? "," : "").append(ranks.get(x.get(atHome ? "team2" : "team1").getAsInt()));
            }
            teamStats.add(obj("team", team, "n", team == home ? 1 : 2, "games", games, "win", row.get("wins"), "draw", row.get("draws"),
                    "defeit", row.get("defeits"), "pts", row.get("points"), "rank", row.get("rank"),
                    "total_goals_scored", row.get("goalsfor"), "total_goals_allowed", row.get("goalsagainst"),
                    "recent_avg_goals_scored", average(row.get("goalsfor").getAsInt(), games),
                    "recent_avg_goals_allowed", average(row.get("goalsagainst").getAsInt(), games),
                    "prev_result", form.toString(), "prev_rank", opponents.toString()));
        }
        // Per side (n 1 home, 2 away), over the team's finished matches in the league: the key player is the one
        // with the most goals and assists; the top players lead their team in goals (slot 1), assists (2), average
        // rating (3, ten times the one-decimal figure here) and yellow cards (5): n is 10 × (side - 1) + slot.
        for (int side = 1; side <= 2; side++) {
            int team = side == 1 ? home : away;
            int played = 0;
            for (JsonElement e : table) if (e.getAsJsonObject().get("team").getAsInt() == team) played = e.getAsJsonObject().get("played").getAsInt();
            List<JsonArray> games = new ArrayList<>(); // the incidents of the team's finished matches in the league
            for (JsonObject x : matches.values())
                if (x.get("league").getAsInt() == m.get("league").getAsInt() && "finished".equals(state(x).statusType)
                        && (x.get("home").getAsInt() == team || x.get("away").getAsInt() == team)) games.add(footballIncidents(x));
            Map<Integer, int[]> counts = new HashMap<>(); // player -> {goals, assists, yellow cards} in those matches
            for (JsonArray d : games)
                for (JsonElement e : d) {
                    int kind = e.getAsJsonObject().get("incident_type").getAsInt();
                    if (kind == 7 || kind == 34 || kind == 14)
                        counts.computeIfAbsent(e.getAsJsonObject().get("player").getAsInt(), k -> new int[3])[kind == 7 ? 0 : kind == 34 ? 1 : 2]++;
                }
            JsonObject key = null;
            int best = -1;
            int[][] top = new int[6][2]; // slot -> {player, value}
            for (JsonObject p : players.values()) {
                if (p.get("team").getAsInt() != team) continue;
                int id = p.get("id").getAsInt();
                int[] ga = counts.getOrDefault(id, new int[3]);
                if (ga[0] + ga[1] > best) {
                    best = ga[0] + ga[1];
                    key = obj("player", id, "player_name", p.get("name"), "team", team, "n", side,
                            "goals", ga[0], "assists", ga[1], "played", played);
                }
                double ratings = 0;
                for (JsonArray d : games) ratings += rating(d, id);
                int[] values = {0, ga[0], ga[1], (int) Math.round(games.isEmpty() ? 0 : 10 * ratings / games.size()), 0, ga[2]};
                for (int slot : new int[]{1, 2, 3, 5}) if (values[slot] > top[slot][1]) top[slot] = new int[]{id, values[slot]};
            }
            if (key != null) keyPlayers.add(key);
            String[] statTypes = {null, "goals", "assists", "rating", null, "yellow_cards"};
            for (int slot : new int[]{1, 2, 3, 5}) {
                if (top[slot][1] == 0) continue;
                JsonObject p = players.get(top[slot][0]);
                topPlayers.add(obj("player", p.get("id"), "player_name", p.get("name"), "team", team, "n", 10 * (side - 1) + slot,
                        "stat", slot == 3 ? (Object) (top[3][1] / 10f) : top[slot][1],
                        "avg_stat", slot == 3 ? top[3][1] / 10f : average(top[slot][1], played), "stat_type", statTypes[slot]));
            }
        }
        o.add("team_stat", teamStats);
        o.add("key_pl", keyPlayers);
        o.add("top_pl", topPlayers);
        return o;
    }

    /** A total per game for the preview, to at most two decimals as the app shows it; 0 before any game. */
    static float average(int total, int games) {
        return games == 0 ? 0 : Math.round(100f * total / games) / 100f;
    }

    // ------------------------------------------------------------------ standings and leaders

    /** League table from the finished matches: 3 points a football win, win percentage otherwise. */
    JsonObject standings(int leagueId) {
        JsonObject l = league(leagueId, false);
        int sport = l.get("sport").getAsInt();
        Map<Integer, int[]> table = new LinkedHashMap<>(); // played, won, drawn, lost, for, against
        for (JsonObject t : teamsOf(leagueId)) table.put(t.get("id").getAsInt(), new int[6]);
        for (JsonObject m : matches.values()) {
            if (m.get("league").getAsInt() != leagueId) continue;
            State s = state(m);
            if (!"finished".equals(s.statusType)) continue;
            int[] h = table.get(m.get("home").getAsInt()), a = table.get(m.get("away").getAsInt());
            h[0]++; a[0]++;
            h[4] += s.home; h[5] += s.away; a[4] += s.away; a[5] += s.home;
            if (s.home > s.away) { h[1]++; a[3]++; } else if (s.home < s.away) { a[1]++; h[3]++; } else { h[2]++; a[2]++; }
        }
        List<Map.Entry<Integer, int[]>> rows = new ArrayList<>(table.entrySet());
        Comparator<Map.Entry<Integer, int[]>> order = sport == FOOTBALL
                ? Comparator.comparingInt(e -> -(e.getValue()[1] * 3 + e.getValue()[2]))
                : Comparator.comparingDouble(e -> -(e.getValue()[0] == 0 ? 0 : (double) e.getValue()[1] / e.getValue()[0]));
        rows.sort(order.thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])));
        JsonArray standing = new JsonArray();
        int[] leader = rows.isEmpty() ? new int[6] : rows.get(0).getValue();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject t = team(rows.get(i).getKey());
            int[] v = rows.get(i).getValue();
            double gb = ((leader[1] - v[1]) + (v[3] - leader[3])) / 2.0;
            standing.add(obj("id", i + 1, "league", leagueId, "team", t.get("id"), "rank", i + 1, "played", v[0], "wins", v[1],
                    "draws", v[2], "defeits", v[3], "goalsfor", v[4], "goalsagainst", v[5], "points", v[1] * 3 + v[2],
                    "percentage", String.format(java.util.Locale.ROOT, "%.3f", v[0] == 0 ? 0.0 : (double) v[1] / v[0]),
                    "GB", i == 0 ? "-" : String.valueOf(gb), "team_name", t.get("name"), "team_short_name", t.get("short_name"),
                    "team_mid_name", t.get("mid_name"), "conf", t.has("conference") ? t.get("conference").getAsString() : "", "div", "",
                    "leagueCategory", l.get("category"),
                    // ';'-separated as the app splits it: league, continent, conference, group ("" for one table).
                    "info", str(l, "short_name") + ";;" + (t.has("conference") ? t.get("conference").getAsString() : "") + ";"));
        }
        return obj("standing", standing, "standing_team", standing, "leagueId", leagueId);
    }

    /** player -> {goals, assists} in the league's matches so far. */
    Map<Integer, int[]> scorers(int leagueId) {
        Map<Integer, int[]> map = new LinkedHashMap<>();
        for (JsonObject m : matches.values()) {
            if (m.get("league").getAsInt() != leagueId || !m.has("events")) continue;
            State s = state(m);
            for (JsonElement e : m.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (!"goal".equals(str(ev, "type")) || "notstarted".equals(s.statusType)
                        || (!"finished".equals(s.statusType) && ev.get("min").getAsInt() > s.elapsed)) continue;
                map.computeIfAbsent(ev.get("player").getAsInt(), k -> new int[2])[0]++;
                if (ev.has("assist")) map.computeIfAbsent(ev.get("assist").getAsInt(), k -> new int[2])[1]++;
            }
        }
        return map;
    }

    /** player -> summed box score of finished matches of the league (basketball and baseball). */
    Map<Integer, Map<String, Integer>> boxTotals(int leagueId) {
        Map<Integer, Map<String, Integer>> map = new LinkedHashMap<>();
        for (JsonObject m : matches.values()) {
            if (m.get("league").getAsInt() != leagueId || !m.has("box") || !"finished".equals(state(m).statusType)) continue;
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                Map<String, Integer> total = map.computeIfAbsent(Integer.parseInt(e.getKey()), k -> new HashMap<>());
                total.merge("games", 1, Integer::sum);
                for (Map.Entry<String, JsonElement> stat : e.getValue().getAsJsonObject().entrySet())
                    total.merge(stat.getKey(), stat.getValue().getAsInt(), Integer::sum);
            }
            if (sportOf(m) == BASEBALL) pitching(m, map);
        }
        return map;
    }

    /**
     * A baseball game's pitching credits: hits allowed ("ha", the opponents' hits shared by outs pitched), the win
     * ("w") for the winning side's pitcher with the most outs, the loss ("l") likewise, and the save ("sv") for
     * another pitcher of the winning side who finished a game won by 3 runs or fewer.
     */
    void pitching(JsonObject m, Map<Integer, Map<String, Integer>> totals) {
        State s = state(m);
        for (int side = 0; side < 2; side++) {
            int team = m.get(side == 0 ? "home" : "away").getAsInt();
            List<Map.Entry<String, JsonElement>> pitchers = new ArrayList<>();
            int outs = 0, hitsAgainst = 0;
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                JsonObject b = e.getValue().getAsJsonObject();
                boolean ours = players.get(Integer.parseInt(e.getKey())).get("team").getAsInt() == team;
                if (ours && b.has("outs")) { pitchers.add(e); outs += b.get("outs").getAsInt(); }
                if (!ours && b.has("h")) hitsAgainst += b.get("h").getAsInt();
            }
            if (pitchers.isEmpty()) continue;
            for (Map.Entry<String, JsonElement> e : pitchers)
                totals.get(Integer.parseInt(e.getKey())).merge("ha", outs == 0 ? 0 : Math.round((float) hitsAgainst * e.getValue().getAsJsonObject().get("outs").getAsInt() / outs), Integer::sum);
            int mine = side == 0 ? s.home : s.away, theirs = side == 0 ? s.away : s.home;
            if (mine == theirs) continue;
            Map.Entry<String, JsonElement> main = pitchers.stream().max(Comparator.comparingInt(e -> e.getValue().getAsJsonObject().get("outs").getAsInt())).get();
            totals.get(Integer.parseInt(main.getKey())).merge(mine > theirs ? "w" : "l", 1, Integer::sum);
            Map.Entry<String, JsonElement> last = pitchers.get(pitchers.size() - 1);
            if (mine > theirs && last != main && mine - theirs <= 3) totals.get(Integer.parseInt(last.getKey())).merge("sv", 1, Integer::sum);
        }
    }

    /** Values to the places the app shows (DetailedActivity.retouchStatValues; 3P as the other per-game lists), counts whole. */
    JsonArray leaderList(JsonObject league, Map<Integer, Double> values, boolean lowerBetter, int places) {
        List<Map.Entry<Integer, Double>> list = new ArrayList<>(values.entrySet());
        list.sort(Comparator.comparingDouble(e -> lowerBetter ? e.getValue() : -e.getValue()));
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject p = players.get(list.get(i).getKey());
            JsonObject t = team(p.get("team").getAsInt());
            double v = list.get(i).getValue();
            a.add(obj("rank", i + 1, "player", p.get("id"), "team", t.get("id"), "league", league.get("id"),
                    "sport", league.get("sport"), "leagueCategory", league.get("category"), "position", p.get("position"),
                    "playerName", p.get("name"), "playerNameMiddle", p.get("mid_name"), "team_name", t.get("name"),
                    "team_mid_name", t.get("mid_name"), "team_short_name", t.get("short_name"),
                    "value", places == 0 ? String.valueOf((int) v) : String.format(java.util.Locale.ROOT, "%." + places + "f", v)));
        }
        return a;
    }

    JsonObject leaders(JsonObject league) {
        int id = league.get("id").getAsInt();
        int sport = league.get("sport").getAsInt();
        JsonObject o = new JsonObject();
        if (sport == FOOTBALL) {
            Map<Integer, Double> goals = new HashMap<>(), assists = new HashMap<>();
            // Both lists of one length: the app reads the assists as long as the goals (DetailedActivity.afterLeadersInfoFillRoutine).
            for (Map.Entry<Integer, int[]> e : scorers(id).entrySet()) {
                goals.put(e.getKey(), (double) e.getValue()[0]);
                assists.put(e.getKey(), (double) e.getValue()[1]);
            }
            o.add("standing_player_goal", leaderList(league, goals, false, 0));
            o.add("standing_player_assist", leaderList(league, assists, false, 0));
            return o;
        }
        Map<Integer, Map<String, Integer>> totals = boxTotals(id);
        // Every list the app reads (SessionDataRepository.getLeadersByLeague); the second code says which box
        // score a player needs to be listed: "ab" batters, "outs" pitchers.
        String[][] keys = sport == BASKETBALL
                ? new String[][]{{"PPG", "pts"}, {"RPG", "reb"}, {"APG", "ast"}, {"SPG", "stl"}, {"BPG", "blk"}, {"THREEP", "tpm"}}
                : new String[][]{{"ERA", "outs"}, {"W", "outs"}, {"SO", "outs"}, {"SV", "outs"}, {"WHIP", "outs"}, {"OUTS", "outs"},
                {"AVG", "ab"}, {"HR", "ab"}, {"RBI", "ab"}, {"SB", "ab"}, {"R", "ab"}, {"OPS", "ab"}};
        List<JsonArray> lists = new ArrayList<>();
        for (String[] key : keys) {
            Map<Integer, Double> values = new HashMap<>();
            for (Map.Entry<Integer, Map<String, Integer>> e : totals.entrySet()) {
                Map<String, Integer> t = e.getValue();
                if (!t.containsKey(key[1])) continue;
                double v;
                int ab = t.getOrDefault("ab", 0), outs = t.getOrDefault("outs", 0), bb = t.getOrDefault("bb", 0), h = t.getOrDefault("h", 0);
                if (sport == BASKETBALL) v = (double) t.get(key[1]) / t.get("games");
                else if ("ERA".equals(key[0])) v = outs == 0 ? 0 : t.getOrDefault("er", 0) * 27.0 / outs;
                else if ("WHIP".equals(key[0])) v = outs == 0 ? 0 : (bb + t.getOrDefault("ha", 0)) * 3.0 / outs;
                else if ("AVG".equals(key[0])) v = ab == 0 ? 0 : (double) h / ab;
                else if ("OPS".equals(key[0])) {
                    int bases = h + t.getOrDefault("2b", 0) + 2 * t.getOrDefault("3b", 0) + 3 * t.getOrDefault("hr", 0);
                    v = (ab + bb == 0 ? 0 : (double) (h + bb) / (ab + bb)) + (ab == 0 ? 0 : (double) bases / ab);
                } else v = t.getOrDefault(key[0].toLowerCase(), 0);
                values.put(e.getKey(), v);
            }
            boolean lowerBetter = "ERA".equals(key[0]) || "WHIP".equals(key[0]);
            lists.add(leaderList(league, values, lowerBetter, sport == BASKETBALL ? 1 : lowerBetter ? 2 : "AVG".equals(key[0]) || "OPS".equals(key[0]) ? 3 : 0));
        }
        // The app reads every list as long as the first (DetailedActivity.afterLeadersInfoFillRoutine): all are cut to the shortest.
        int length = lists.stream().mapToInt(JsonArray::size).min().getAsInt();
        for (int i = 0; i < keys.length; i++) {
            JsonArray list = new JsonArray();
            for (int j = 0; j < length; j++) list.add(lists.get(i).get(j));
            if (sport == BASKETBALL) o.add("standing_player_" + keys[i][0], list);
            else {
                o.add("standing_player_AL_" + keys[i][0], list);
                o.add("standing_player_NL_" + keys[i][0], list);
            }
        }
        return o;
    }

    JsonObject personalStats(int playerId) {
        JsonObject p = players.get(playerId);
        if (p == null) throw error(404);
        JsonObject t = team(p.get("team").getAsInt());
        JsonObject l = leagues.get(t.get("league").getAsInt());
        int leagueId = l.get("id").getAsInt();
        JsonObject season = obj("player", playerId, "season", l.get("season"), "team", t.get("id"), "league", leagueId,
                "league_name", l.get("name"), "league_short_name", l.get("short_name"), "myteam_name", t.get("name"),
                "myteam_mid_name", t.get("mid_name"), "myteam_shortname", t.get("short_name"));
        JsonArray recents = new JsonArray();
        if (l.get("sport").getAsInt() == FOOTBALL) {
            int[] ga = scorers(leagueId).getOrDefault(playerId, new int[2]);
            int played = 0, conceded = 0, cleanSheets = 0, yellows = 0;
            for (JsonObject m : matches.values()) {
                State st = state(m);
                if ((m.get("home").getAsInt() == t.get("id").getAsInt() || m.get("away").getAsInt() == t.get("id").getAsInt())
                        && "finished".equals(st.statusType)) {
                    played++;
                    for (JsonElement e : m.getAsJsonArray("events"))
                        if ("yellow".equals(str(e.getAsJsonObject(), "type")) && e.getAsJsonObject().get("player").getAsInt() == playerId) yellows++;
                    int against = m.get("home").getAsInt() == t.get("id").getAsInt() ? st.away : st.home;
                    conceded += against;
                    if (against == 0) cleanSheets++;
                }
            }
            // A keeper plays his team's games: its goals against are his.
            if ("G".equals(str(p, "position"))) {
                season.addProperty("conceded", conceded);
                season.addProperty("cleansheets", cleanSheets);
            }
            season.addProperty("goals", ga[0]);
            season.addProperty("assists", ga[1]);
            season.addProperty("ycards", yellows);
            season.addProperty("played", played);
            season.addProperty("playedlineup", played);
            season.addProperty("min", played * 90);
        } else {
            Map<String, Integer> tot = boxTotals(leagueId).getOrDefault(playerId, new HashMap<>());
            int games = tot.getOrDefault("games", 0);
            season.addProperty("GP", games);
            if (l.get("sport").getAsInt() == BASKETBALL) {
                season.addProperty("points", tot.getOrDefault("pts", 0));
                season.addProperty("assists", tot.getOrDefault("ast", 0));
                season.addProperty("reb", tot.getOrDefault("reb", 0));
                season.addProperty("PPG", games == 0 ? 0 : tot.getOrDefault("pts", 0) / (float) games);
                season.addProperty("APG", games == 0 ? 0 : tot.getOrDefault("ast", 0) / (float) games);
                season.addProperty("RPG", games == 0 ? 0 : tot.getOrDefault("reb", 0) / (float) games);
                season.addProperty("SPG", games == 0 ? 0 : tot.getOrDefault("stl", 0) / (float) games);
                season.addProperty("BPG", games == 0 ? 0 : tot.getOrDefault("blk", 0) / (float) games);
                season.addProperty("FGPCT", tot.getOrDefault("fga", 0) == 0 ? 0 : tot.get("fgm") / (float) tot.get("fga"));
                season.addProperty("THREEPPCT", tot.getOrDefault("tpa", 0) == 0 ? 0 : tot.get("tpm") / (float) tot.get("tpa"));
                season.addProperty("FTPCT", tot.getOrDefault("fta", 0) == 0 ? 0 : tot.get("ftm") / (float) tot.get("fta"));
                season.addProperty("SEC", tot.getOrDefault("min", 0) * 60);
            } else {
                boolean pitcher = tot.containsKey("outs");
                for (String[] k : new String[][]{{"ab", "AB"}, {"r", "R"}, {"rbi", "RBI"}, {"hr", "HR"}, {"so", "SO"}, {"outs", "OUTS"}, {"er", "ER"},
                        {"bb", "BB"}, {"sb", "SB"}, {"w", "W"}, {"l", "L"}, {"sv", "SV"}})
                    season.addProperty(k[1], tot.getOrDefault(k[0], 0));
                int ab = tot.getOrDefault("ab", 0), outs = tot.getOrDefault("outs", 0), h = tot.getOrDefault("h", 0), bb = tot.getOrDefault("bb", 0);
                // A pitcher's H is the hits he allowed.
                season.addProperty("H", pitcher ? tot.getOrDefault("ha", 0) : h);
                season.addProperty("GS", pitcher ? games : 0);
                season.addProperty("AVG", ab == 0 ? 0 : h / (float) ab);
                float obp = pitcher || ab + bb == 0 ? 0 : (h + bb) / (float) (ab + bb);
                float slg = ab == 0 ? 0 : (h + tot.getOrDefault("2b", 0) + 2 * tot.getOrDefault("3b", 0) + 3 * tot.getOrDefault("hr", 0)) / (float) ab;
                season.addProperty("OBP", obp);
                season.addProperty("SLG", slg);
                season.addProperty("OPS", obp + slg);
                season.addProperty("ERA", outs == 0 ? 0 : tot.getOrDefault("er", 0) * 27f / outs);
                season.addProperty("WHIP", outs == 0 ? 0 : (bb + tot.getOrDefault("ha", 0)) * 3f / outs);
            }
        }
        for (JsonObject m : matchesAround(m -> m.get("home").getAsInt() == t.get("id").getAsInt() || m.get("away").getAsInt() == t.get("id").getAsInt(),
                System.currentTimeMillis(), false, false)) {
            JsonObject row = matchJson(m);
            row.addProperty("player", playerId);
            row.addProperty("match", m.get("id").getAsInt());
            if (l.get("sport").getAsInt() == FOOTBALL) {
                // The player's incidents in the game as parallel lists: incident codes and minutes (7 goal, 34 assist, 14/16 cards).
                StringBuilder types = new StringBuilder(), values = new StringBuilder();
                for (JsonElement e : footballIncidents(m)) {
                    JsonObject d = e.getAsJsonObject();
                    if (d.get("player").getAsInt() != playerId) continue;
                    types.append(types.length() > 0 ? "," : "").append(d.get("incident_type").getAsInt());
                    values.append(values.length() > 0 ? "," : "").append(d.get("elapsed").getAsInt());
                }
                row.addProperty("data_type", types.toString());
                row.addProperty("value", values.toString());
                if (row.has("gameended")) row.addProperty("lineup_type", "GDMF".indexOf(str(p, "position")) + 1);
            } else if (m.has("box") && m.getAsJsonObject("box").has(String.valueOf(playerId)) && "finished".equals(state(m).statusType)) {
                // The player's box score as the app's codes: basketball 2 points, 152 assists, 158/159 rebounds, 293 seconds;
                // baseball batters 190 AB, 221 H, 194 RBI, 191 HR, 195 BB, 196 SO; pitchers 210 outs, 234 hits,
                // 236 earned runs, 237 BB, 238 SO, and 182 a win, 184 a loss, 230 a save.
                Map<Integer, Map<String, Integer>> game = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("box").entrySet()) {
                    Map<String, Integer> one = game.computeIfAbsent(Integer.parseInt(e.getKey()), k -> new HashMap<>());
                    for (Map.Entry<String, JsonElement> stat : e.getValue().getAsJsonObject().entrySet()) one.put(stat.getKey(), stat.getValue().getAsInt());
                }
                if (sportOf(m) == BASEBALL) pitching(m, game);
                Map<String, Integer> b = game.get(playerId);
                String[][] codes = sportOf(m) == BASKETBALL
                        ? new String[][]{{"2", "pts"}, {"152", "ast"}, {"158", "reb"}, {"293", "min"}}
                        : b.containsKey("outs") ? new String[][]{{"210", "outs"}, {"234", "ha"}, {"236", "er"}, {"237", "bb"}, {"238", "so"}, {"182", "w"}, {"184", "l"}, {"230", "sv"}}
                        : new String[][]{{"190", "ab"}, {"221", "h"}, {"194", "rbi"}, {"191", "hr"}, {"195", "bb"}, {"196", "so"}};
                StringBuilder types = new StringBuilder(), values = new StringBuilder();
                for (String[] c : codes) {
                    if (c[0].startsWith("18") || c[0].equals("230")) { if (b.getOrDefault(c[1], 0) == 0) continue; }
                    types.append(types.length() > 0 ? "," : "").append(c[0]);
                    values.append(values.length() > 0 ? "," : "").append(b.getOrDefault(c[1], 0) * ("min".equals(c[1]) ? 60 : 1));
                }
                row.addProperty("data_type", types.toString());
                row.addProperty("value", values.toString());
            }
            recents.add(row);
        }
        JsonArray stats = new JsonArray();
        stats.add(season);
        return obj("recents", recents, "stats", stats);
    }

    JsonArray recents(int teamId, String time) {
        if (team(teamId) == null) throw error(404);
        long before = parseTime(time, System.currentTimeMillis());
        JsonArray a = new JsonArray();
        for (JsonObject m : matchesAround(x -> x.get("home").getAsInt() == teamId || x.get("away").getAsInt() == teamId, before, false, false)) {
            State s = state(m);
            if (!"finished".equals(s.statusType)) continue;
            boolean home = m.get("home").getAsInt() == teamId;
            int mine = home ? s.home : s.away, theirs = home ? s.away : s.home;
            JsonObject row = matchJson(m);
            row.addProperty("result", mine > theirs ? "W" : mine < theirs ? "L" : "D");
            a.add(row);
        }
        return a;
    }

    // ------------------------------------------------------------------ feeds, news, videos, transfers

    /** Predicate for items ("news", "videos" seed entries) tied to league/team/player/by-category id. */
    Predicate<JsonObject> relatedTo(String infoType, String id) {
        if ("favorite".equals(infoType)) {
            String[] parts = (need(id) + ";;;").split(";", -1);
            return favorite(ids(parts[0]), ids(parts[1]), ids(parts[2]));
        }
        int entity = intId(id);
        switch (infoType) {
            case "league":
                league(entity, false);
                return x -> x.get("league").getAsInt() == entity;
            case "team":
                if (team(entity) == null) throw error(404);
                return x -> intList(x, "teams").contains(entity);
            case "player":
                if (!players.containsKey(entity)) throw error(404);
                return x -> intList(x, "players").contains(entity);
            case "by-category":
                return x -> x.get("sport").getAsInt() == entity || leagues.get(x.get("league").getAsInt()).get("category").getAsInt() == entity;
        }
        throw error(404);
    }

    Predicate<JsonObject> favorite(List<Integer> le, List<Integer> te, List<Integer> pl) {
        return x -> le.contains(x.get("league").getAsInt()) || intList(x, "teams").stream().anyMatch(te::contains)
                || intList(x, "players").stream().anyMatch(pl::contains);
    }

    List<JsonObject> timed(String name, Predicate<JsonObject> filter, Request r) {
        long time = r == null ? Long.MAX_VALUE : parseTime(r.header("X-Time"), System.currentTimeMillis());
        boolean asc = r != null && "1".equals(r.header("X-Is-Asc"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject x = e.getAsJsonObject();
            long t = at(x, "hours");
            if (filter.test(x) && (asc ? t > time : t < time) && t <= System.currentTimeMillis()) list.add(x);
        }
        list.sort(Comparator.comparingLong(x -> asc ? at(x, "hours") : -at(x, "hours")));
        return list.subList(0, Math.min(PAGE, list.size()));
    }

    JsonObject news(JsonObject n) {
        return obj("id", n.get("id"), "title", n.get("title"), "link", n.get("link"), "source", n.get("source"),
                "sport", n.get("sport"), "create_tmp", utc(at(n, "hours")), "language_cd", "en", "type", "news", "is_top", 0,
                "image_link", "");
    }

    JsonObject video(JsonObject v) {
        boolean youtube = "youtube".equals(str(v, "source"));
        return obj("id", v.get("id"), "title", v.get("title"), "link", v.get("link"), "video_id", v.get("video_id"),
                "source", v.get("source"), "video_source", v.get("source"), "video_type", youtube ? 1 : 2,
                "match_id", v.has("match") ? v.get("match") : 0, "sport", v.get("sport"), "create_tmp", utc(at(v, "hours")),
                "time", utc(at(v, "hours")), "language_cd", "en", "type", "vod", "is_top", 0, "is_live", 0,
                "image_link", youtube ? "http://img.youtube.com/vi/" + str(v, "video_id") + "/0.jpg" : "http://www.dailymotion.com/thumbnail/video/" + str(v, "video_id"));
    }

    JsonObject newsList(Request r, Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonObject n : timed("news", filter, r)) a.add(news(n));
        return obj("news", a, "landing", new JsonArray());
    }

    JsonObject videoList(Request r, Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonObject v : timed("videos", filter, r)) a.add(video(v));
        return obj("vods", a, "landing", new JsonArray());
    }

    JsonObject transfer(JsonObject tr) {
        JsonObject p = players.get(tr.get("player").getAsInt());
        JsonObject from = team(tr.get("from").getAsInt()), to = team(tr.get("to").getAsInt());
        return obj("id", tr.get("id"), "player_id", p.get("id"), "player_name", p.get("name"), "player_mid_name", p.get("mid_name"),
                "position", p.get("position"), "from_team_id", from.get("id"), "from_team_name", from.get("name"),
                "to_team_id", to.get("id"), "to_team_name", to.get("name"), "is_loan", tr.get("is_loan"),
                "fee", tr.get("fee"), "fee_currency", tr.get("fee_currency"), "contract_info", tr.get("contract_info"),
                "source", tr.get("source"), "contract_dt", utc(at(tr, "hours")), "create_tmp", utc(at(tr, "hours")),
                "ut", utc(at(tr, "hours")), "type", tr.get("status"), "fee_info", tr.get("fee_info"));
    }

    JsonObject transfers(Request r, String infoType, int id) {
        Predicate<JsonObject> filter;
        switch (infoType) {
            case "league":
                league(id, false);
                filter = tr -> team(tr.get("from").getAsInt()).get("league").getAsInt() == id || team(tr.get("to").getAsInt()).get("league").getAsInt() == id;
                break;
            case "team":
                if (team(id) == null) throw error(404);
                filter = tr -> tr.get("from").getAsInt() == id || tr.get("to").getAsInt() == id;
                break;
            case "player":
                if (!players.containsKey(id)) throw error(404);
                filter = tr -> tr.get("player").getAsInt() == id;
                break;
            default:
                filter = tr -> true;
        }
        JsonArray a = new JsonArray();
        for (JsonObject tr : timed("transfers", filter, r)) a.add(transfer(tr));
        return obj("transfer", a, "landing", new JsonArray());
    }

    /** v1/feed/all/{le};{te};{pl}: matches, news and videos of what is followed (everything when nothing is). */
    JsonObject feed(Request r, String idSegment, boolean upcoming) {
        String[] parts = (need(idSegment) + ";;;").split(";", -1);
        List<Integer> le = ids(parts[0]), te = ids(parts[1]), pl = ids(parts[2]);
        boolean all = le.isEmpty() && te.isEmpty() && pl.isEmpty();
        long time = parseTime(r.header("X-Time"), System.currentTimeMillis());
        boolean asc = upcoming || "1".equals(r.header("X-Is-Asc"));
        boolean ongoing = "1".equals(r.header("X-Ongoing"));
        // X-feed-item: one digit per kind, '0' leaves it out: fixtures, news, stats, videos, (unused), match previews and reviews.
        String kinds = r.header("X-feed-item") == null ? "" : r.header("X-feed-item");
        Predicate<Integer> wanted = i -> i >= kinds.length() || kinds.charAt(i) != '0';
        List<JsonObject> items = new ArrayList<>();
        if (wanted.test(0)) for (JsonObject m : matchesAround(m -> all || involves(m, le, te, pl), time, asc, ongoing)) {
            if (upcoming && !"notstarted".equals(state(m).statusType)) continue;
            items.add(obj("type", "fixture", "dt", utc(at(m, "start")), "data", matchJson(m).toString()));
        }
        if (!upcoming && !ongoing) {
            Predicate<JsonObject> chosen = all ? x -> true : favorite(le, te, pl);
            if (wanted.test(1)) for (JsonObject n : timed("news", chosen, r)) items.add(obj("type", "news", "dt", utc(at(n, "hours")), "data", news(n).toString()));
            if (wanted.test(3)) for (JsonObject v : timed("videos", chosen, r)) items.add(obj("type", "vod", "dt", utc(at(v, "hours")), "data", video(v).toString()));
            if (wanted.test(5)) items.addAll(matchContents(m -> all || involves(m, le, te, pl), time, asc));
        }
        items.sort(Comparator.comparing(x -> asc ? str(x, "dt") : invert(str(x, "dt"))));
        return obj("feeds", array(items.subList(0, Math.min(PAGE, items.size()))));
    }

    /** Feed items for football previews (out 3 days before kick-off) and reviews (out at full time), as the app's MaContent. */
    List<JsonObject> matchContents(Predicate<JsonObject> filter, long time, boolean asc) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if (!filter.test(m) || sportOf(m) != FOOTBALL) continue;
            String status = state(m).statusType;
            boolean preview = "notstarted".equals(status);
            if (!preview && !"finished".equals(status)) continue;
            long out = preview ? at(m, "start") - 72 * 3600000L : at(m, "start") + length(FOOTBALL) * 60000L;
            if (out > System.currentTimeMillis() || (asc ? out <= time : out >= time)) continue;
            JsonObject c = obj("id", m.get("id"), "c_type", preview ? "preview" : "review", "type", "ma", "league", m.get("league"),
                    "match_id", m.get("id"), "match_date", utc(at(m, "start")), "team1", m.get("home"), "team2", m.get("away"));
            items.add(obj("type", "ma_contents", "dt", utc(out), "data", c.toString()));
        }
        return items;
    }

    static String invert(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append((char) ('~' - c));
        return b.toString();
    }

    // ------------------------------------------------------------------ startup data

    JsonObject initialize(Request r) {
        JsonArray hot = new JsonArray();
        // The app's language leads its Language header ("ko-US", "th,en-US"): the teams' names in it, where the seed has them.
        String name = "name_" + String.valueOf(r.header("Language")).split("[-,]")[0];
        for (JsonElement e : seed.getAsJsonArray("hot_events")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject m = matches.get(h.get("match_id").getAsInt());
            if (m == null || "finished".equals(state(m).statusType)) continue;
            JsonObject copy = h.deepCopy();
            JsonObject home = team(m.get("home").getAsInt()), away = team(m.get("away").getAsInt());
            copy.addProperty("match_name", (home.has(name) ? home.get(name) : home.get("name")).getAsString() + " - " + (away.has(name) ? away.get(name) : away.get("name")).getAsString());
            copy.addProperty("match_league", m.get("league").getAsInt());
            hot.add(copy);
        }
        return obj("notification", new JsonArray(), "ad", new JsonArray(), "hot_event", hot);
    }

    /** Leagues, teams and players the app keeps locally; nothing to send when its version is current. */
    JsonObject infoUpdate(String version) {
        int have = intId(version);
        int current = seed.get("version").getAsInt();
        JsonObject o = obj("version", current, "db_modify", new JsonArray(), "image_modify", new JsonArray());
        if (have >= current) return o;
        JsonArray l = new JsonArray(), t = new JsonArray(), p = new JsonArray();
        for (JsonObject x : leagues.values()) l.add(leagueSimple(x));
        for (JsonObject x : teams.values()) t.add(teamSimple(x));
        for (JsonObject x : players.values()) p.add(playerSimple(x));
        o.add("leagues", l);
        o.add("teams", t);
        o.add("players", p);
        return o;
    }

    JsonObject anonymousKey(Request r) {
        // The app asks before it has a push key (it sends ""): each such request gets a new key.
        String key = r.form.get("push_key");
        if (key == null || key.isEmpty()) key = "none:" + (anonymousKeys.size() + 1);
        Integer id = anonymousKeys.get(key);
        if (id == null) anonymousKeys.put(key, id = 100000 + anonymousKeys.size() + 1);
        return obj("anony_user_id", id);
    }

    // ------------------------------------------------------------------ accounts

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Account account(String platform, String userId) {
        if (platform == null || userId == null) return null;
        return accounts.get(platform + ":" + userId);
    }

    Account accountFor(JsonObject body) {
        return account(str(body, "auth_platform"), str(body, "user_id"));
    }

    Account known(JsonObject body) {
        Account a = accountFor(body);
        if (a == null || ("email".equals(a.platform) && !a.confirmed)) throw error(401);
        return a;
    }

    static JsonObject titled(String title) {
        return obj("title", title);
    }

    int followers(String type, int id) {
        int n = 0;
        for (Account a : accounts.values())
            for (JsonObject f : a.followings)
                if (type.equals(str(f, "type")) && f.get("id").getAsInt() == id) n++;
        return n;
    }

    Object user(Request r, String s2, String s3, String s4) {
        JsonObject b = r.body;
        switch (s2) {
            case "login": {
                String platform = need(str(b, "auth_platform")), userId = need(str(b, "user_id"));
                Account a = account(platform, userId);
                if ("email".equals(platform)) {
                    if (a == null) throw new HttpError(401, titled("email"));
                } else if (a == null) {
                    a = new Account();
                    a.platform = platform;
                    a.userId = userId;
                    a.accountId = String.valueOf(nextId++);
                    accounts.put(platform + ":" + userId, a);
                }
                if (str(b, "user_name") != null) a.name = str(b, "user_name");
                if (str(b, "email") != null) a.email = str(b, "email");
                if (str(b, "picture_url") != null) a.picture = str(b, "picture_url");
                if (authorizationId(r) != null) signedInFrom.put(authorizationId(r), a);
                return userInfo(a);
            }
            case "logout": {
                // A resent log-out carries no user id: the anonymous id in Authorization names who logged in.
                Account a = str(b, "user_id") == null || str(b, "user_id").isEmpty()
                        ? signedInFrom.get(authorizationId(r)) : accountFor(b);
                if (a == null) throw error(401);
                signedInFrom.values().remove(a);
                return null;
            }
            case "account": {
                Account a = account(s3, s4);
                if (a == null) {
                    for (Account x : accounts.values()) if (x.accountId.equals(s4)) a = x;
                }
                if (a == null) throw error(404);
                return userInfo(a);
            }
            case "following":
                if ("sync".equals(s3)) {
                    Account a = known(b);
                    a.followings.clear();
                    if (b.has("following")) for (JsonElement e : b.getAsJsonArray("following")) {
                        JsonObject f = e.getAsJsonObject();
                        StringBuilder pt = new StringBuilder();
                        if (f.has("pt")) for (JsonElement x : f.getAsJsonArray("pt")) pt.append(pt.length() > 0 ? "," : "").append(x.getAsInt());
                        a.followings.add(obj("id", f.get("id"), "type", f.get("type"), "pt", pt.length() == 0 ? "0" : pt.toString()));
                    }
                    return obj("notification", new JsonArray());
                } else {
                    Account a = account(r.header("X-Platform"), r.header("X-Platform-User-Id"));
                    if (a == null) throw error(401);
                    return obj("followings", array(a.followings));
                }
            case "push-key": {
                Account a = byAuthorization(r);
                String key = r.form.get("push_key");
                if (key == null || key.isEmpty()) throw error(400);
                if (a != null) a.pushKey = key;
                else if (anonymousKeys.containsValue(intId(authorizationId(r)))) {
                    anonymousPushKeys.put(authorizationId(r), key);
                    anonymousKeys.put(key, intId(authorizationId(r)));
                }
                return null;
            }
            case "preference": {
                Account a = byAuthorization(r);
                if (r.header("Language") == null) throw error(400);
                if (a != null) a.language = r.header("Language");
                return null;
            }
            case "email":
                return email(s3, b);
            case "anonymous":
                return anonymousKey(r);
            case "feedback":
                feedbacks.add(b);
                return null;
        }
        throw error(404);
    }

    /** The account whose user id the Basic authorization names (the app sends its anonymous or account id there). */
    Account byAuthorization(Request r) {
        String id = authorizationId(r);
        if (id == null) throw error(401);
        for (Account a : accounts.values()) if (id.equals(a.accountId)) return a;
        return null;
    }

    /** The user id that the Basic authorization names, or null without one. */
    static String authorizationId(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return null;
        return new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":")[0];
    }

    /** The push key stored for an anonymous id (for the tests). */
    public synchronized String anonymousPushKey(int anonymousId) {
        return anonymousPushKeys.get(String.valueOf(anonymousId));
    }

    JsonObject userInfo(Account a) {
        return obj("account_id", a.accountId, "type", a.platform, "user_name", a.name, "email", a.email,
                "picture_url", a.picture, "auth_platform", a.platform, "user_id", a.userId);
    }

    Object email(String action, JsonObject b) {
        String email = need(str(b, "email")).trim().toLowerCase();
        Account a = account("email", email);
        switch (action) {
            case "signup": {
                if (a != null) throw new HttpError(401, titled("email"));
                if (!email.contains("@") || str(b, "password") == null) throw error(400);
                a = new Account();
                a.platform = "email";
                a.userId = email;
                a.email = email;
                a.name = str(b, "user_name");
                a.passwordHash = str(b, "password");
                a.accountId = String.valueOf(nextId++);
                accounts.put("email:" + email, a);
                mail("confirm", email);
                return null;
            }
            case "confirm":
                if (a == null) throw new HttpError(401, titled("email"));
                mail("confirm", email);
                return null;
            case "isconfirmed":
                if (a == null || !a.confirmed) throw error(401);
                return null;
            case "lostpw":
                if (a == null) throw new HttpError(401, titled("email"));
                mail("reset", email);
                return null;
            case "changepw":
                if (a == null) throw new HttpError(401, titled("email"));
                if (!a.passwordHash.equals(str(b, "password"))) throw new HttpError(401, titled("password"));
                if (str(b, "new_password") == null) throw error(400);
                a.passwordHash = str(b, "new_password");
                return null;
            case "validate":
                if (a == null) throw new HttpError(401, titled("email"));
                if (!a.passwordHash.equals(str(b, "password"))) throw new HttpError(401, titled("password"));
                return obj("user_name", a.name, "picture_url", a.picture, "account_id", a.accountId, "confirmed", a.confirmed);
        }
        throw error(404);
    }

    /** Stands in for sending a mail: the link is kept and printed. */
    void mail(String kind, String email) {
        String token = UUID.randomUUID().toString();
        mailLinks.put(token, kind + ":" + email);
        System.out.println("mail to " + email + ": /mail/" + kind + "/" + token);
    }

    /** The feedbacks users sent, oldest first (for the tests). */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The newest link mailed to the address, as printed (for the start script and the tests). */
    public synchronized String lastMailLink(String email) {
        String link = null;
        for (Map.Entry<String, String> e : mailLinks.entrySet())
            if (e.getValue().endsWith(":" + email.toLowerCase())) link = "mail/" + e.getValue().split(":")[0] + "/" + e.getKey();
        return link;
    }

    Object followMailLink(Request r) {
        String target = mailLinks.remove(need(r.seg(2)));
        if (target == null) throw error(404);
        Account a = account("email", target.substring(target.indexOf(':') + 1));
        if (target.startsWith("confirm:")) {
            a.confirmed = true;
            return "Email confirmed.";
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        a.passwordHash = sha256(password);
        return "Your new password: " + password;
    }

    // ------------------------------------------------------------------ board

    JsonObject postJson(Post p, Account viewer) {
        JsonObject o = obj("id", p.id, "type", p.type, "item", p.itemId, "text", p.text, "create_time", utc(p.created),
                "ut", utc(p.edited), "edit_time", p.edited == p.created ? null : utc(p.edited),
                "user_name", p.author.name, "account_id", p.author.accountId, "account_type", p.author.platform,
                "like_count", p.likes.size(), "is_liked", viewer != null && p.likes.contains(viewer.accountId) ? 1 : 0,
                "reply_count", (int) p.replies.stream().filter(x -> !x.deleted).count());
        if (p.parent != null) o.addProperty("post_id", p.parent.id);
        o.addProperty("img_width", p.width);
        o.addProperty("img_height", p.height);
        o.addProperty("img_ext", p.width > 0 ? p.ext : "");
        o.addProperty("orientation", p.orientation);
        try {
            int id = Integer.parseInt(p.itemId);
            o.addProperty("participant", id);
            String name = "le".equals(p.type) && leagues.containsKey(id) ? str(leagues.get(id), "name")
                    : "te".equals(p.type) && teams.containsKey(id) ? str(teams.get(id), "name")
                    : "pl".equals(p.type) && players.containsKey(id) ? str(players.get(id), "name") : null;
            if (name != null) o.addProperty("participantName", name);
        } catch (NumberFormatException ignored) {
        }
        return o;
    }

    JsonObject boardAnswer(List<Post> list, Account viewer, Request r, boolean asReplies) {
        long time = parseTime(r.header("X-Time"), Long.MAX_VALUE);
        boolean asc = "1".equals(r.header("X-Is-Asc"));
        List<Post> chosen = new ArrayList<>();
        for (Post p : list) if (!p.deleted && (asc ? p.created > time : p.created < time || time == Long.MAX_VALUE)) chosen.add(p);
        chosen.sort(Comparator.comparingLong(p -> asc ? p.created : -p.created));
        JsonArray a = new JsonArray();
        for (Post p : chosen.subList(0, Math.min(PAGE, chosen.size()))) a.add(postJson(p, viewer));
        return obj(asReplies ? "replies" : "boards", a, "timeStamp", utc(System.currentTimeMillis()));
    }

    Post post(String id) {
        Post p = posts.get(id);
        if (p == null || p.deleted) throw error(404);
        return p;
    }

    long tick() {
        // Posts made in the same millisecond still get distinct, ordered times.
        long now = System.currentTimeMillis();
        return Math.max(now, lastTick + 1);
    }

    private long lastTick;

    Post newPost(Account author, String type, String itemId, String text) {
        if (text == null || text.trim().isEmpty()) throw error(400);
        Post p = new Post();
        p.id = nextId++;
        p.author = author;
        p.type = type;
        p.itemId = itemId;
        p.text = text;
        p.created = p.edited = lastTick = tick();
        return p;
    }

    Object board(Request r) {
        String m = r.method;
        String s2 = need(r.seg(2)), s3 = r.seg(3), s4 = r.seg(4), s5 = r.seg(5), s6 = r.seg(6);
        JsonObject b = r.body;
        Account viewer = "GET".equals(m) ? account(r.header("X-Pf"), r.header("X-Pf-User-Id")) : null;
        List<Post> topLevel = new ArrayList<>();
        for (Post p : posts.values()) if (p.parent == null) topLevel.add(p);
        if ("GET".equals(m) && s3 == null) {
            switch (s2) {
                case "all":
                    return boardAnswer(topLevel, viewer, r, false);
                case "top": {
                    List<Post> ranked = new ArrayList<>(topLevel);
                    ranked.removeIf(p -> p.deleted);
                    ranked.sort(Comparator.comparingInt((Post p) -> -p.likes.size()).thenComparingLong(p -> -p.created));
                    // X-Rank counts from 1 (the first page asks for rank 1); next_rank is the rank after this page.
                    int from = r.header("X-Rank") == null ? 0 : Math.max(0, intId(r.header("X-Rank")) - 1);
                    JsonArray a = new JsonArray();
                    for (int i = from; i < Math.min(ranked.size(), from + PAGE); i++) a.add(postJson(ranked.get(i), viewer));
                    return obj("boards", a, "next_rank", String.valueOf(from + a.size() + 1));
                }
                case "history":
                    return history(r, viewer);
            }
        }
        if ("like".equals(s2)) {
            Account a = known(b);
            List<Post> liked = new ArrayList<>();
            // The app ends the id list with ";;" (a path parameter, which servers drop).
            for (String id : need(s3).split(";")[0].split(",")) if (!id.trim().isEmpty()) liked.add(post(id.trim()));
            for (Post p : liked) {
                if ("POST".equals(m)) p.likes.add(a.accountId);
                else p.likes.remove(a.accountId);
            }
            JsonArray counts = new JsonArray();
            for (Post p : liked) counts.add(obj("id", p.id, "like_count", p.likes.size()));
            return obj("likes", counts);
        }
        String type = s2, item = need(s3);
        switch (m) {
            case "GET":
                if (s4 == null) {
                    List<Post> list = new ArrayList<>();
                    List<String> items = java.util.Arrays.asList(item.split(","));
                    for (Post p : topLevel) if (p.type.equals(type) && items.contains(p.itemId)) list.add(p);
                    return boardAnswer(list, viewer, r, false);
                }
                Post p = post(s4);
                if ("reply".equals(s5)) return boardAnswer(p.replies, viewer, r, true);
                JsonObject o = boardAnswer(p.replies, viewer, r, true);
                JsonArray one = new JsonArray();
                one.add(postJson(p, viewer));
                o.add("boards", one);
                o.add("landingPost", one);
                return o;
            case "POST": {
                Account a = known(b);
                if (s4 == null) {
                    JsonObject board = b.has("board") ? b.getAsJsonObject("board") : new JsonObject();
                    Post p2 = newPost(a, type, item, str(board, "text"));
                    if (board.has("img")) {
                        JsonObject img = board.getAsJsonObject("img");
                        p2.width = img.has("width") ? img.get("width").getAsInt() : 0;
                        p2.height = img.has("height") ? img.get("height").getAsInt() : 0;
                        p2.orientation = img.has("orientation") ? img.get("orientation").getAsInt() : 0;
                        p2.ext = str(img, "ext");
                    }
                    posts.put(String.valueOf(p2.id), p2);
                    // The app reads id, type and participant as strings: they name the image's S3 key.
                    return obj("id", String.valueOf(p2.id), "type", p2.type, "participant", p2.itemId, "create_time", utc(p2.created));
                }
                Post parent = post(s4);
                JsonObject reply = b.has("reply") ? b.getAsJsonObject("reply") : new JsonObject();
                // The answer holds the post and its other replies as they were before this one;
                // the app puts the new reply in itself, after the post.
                JsonObject answer = boardAnswer(parent.replies, a, r, true);
                JsonArray parentOnly = new JsonArray();
                parentOnly.add(postJson(parent, a));
                answer.add("boards", parentOnly);
                Post c = newPost(a, type, item, str(reply, "text"));
                c.parent = parent;
                parent.replies.add(c);
                posts.put(String.valueOf(c.id), c);
                answer.addProperty("id", c.id);
                return answer;
            }
            case "PUT": {
                Account a = known(b);
                Post p2 = post(need(s4));
                if (p2.author != a) throw error(401);
                JsonObject content = b.has("board") ? b.getAsJsonObject("board") : b.has("reply") ? b.getAsJsonObject("reply") : new JsonObject();
                String text = str(content, "text");
                // An edit sends the text; the image upload's second step sends only the image's size.
                JsonObject img = content.has("img") && content.get("img").isJsonObject() ? content.getAsJsonObject("img") : null;
                boolean sized = img != null && img.has("width") && img.get("width").getAsInt() > 0;
                if (text != null && text.trim().isEmpty() || text == null && !sized) throw error(400);
                if (text != null) p2.text = text;
                if (sized) {
                    p2.width = img.get("width").getAsInt();
                    p2.height = img.has("height") ? img.get("height").getAsInt() : 0;
                    p2.orientation = img.has("orientation") ? img.get("orientation").getAsInt() : 0;
                    p2.ext = str(img, "ext");
                }
                p2.edited = lastTick = tick();
                return obj("id", p2.id, "ut", utc(p2.edited));
            }
            case "DELETE": {
                Account a = known(b);
                Post p2 = post(need("reply".equals(s5) ? s6 : s4));
                int delType = r.header("Del-Type") == null ? 1 : intId(r.header("Del-Type"));
                if (p2.author != a && delType == 1) throw error(401);
                p2.deleted = true;
                return obj("id", p2.id);
            }
        }
        throw error(404);
    }

    JsonObject history(Request r, Account viewer) {
        if (viewer == null) throw error(401);
        long time = parseTime(r.header("X-Time"), Long.MAX_VALUE);
        // X-Count says whether the app refreshes (1) or pages on (0); a page holds PAGE items either way.
        int count = PAGE;
        List<JsonObject> items = new ArrayList<>();
        int boards = 0, replies = 0, commented = 0;
        for (Post p : posts.values()) {
            if (p.deleted) continue;
            if (p.author == viewer) {
                if (p.parent == null) boards++;
                else replies++;
                JsonObject o = postJson(p, viewer);
                o.addProperty("b_type", p.parent == null ? "bo" : "re");
                o.addProperty("root_type", p.type);
                if (p.parent != null) o.addProperty("root_id", p.parent.id);
                if (p.created < time) items.add(o);
            }
        }
        // The user's match and transfer comments, with the match's teams or the transfer's player and teams.
        for (Comment c : comments) {
            if (c.author != viewer || !("ma".equals(c.type) || "tr".equals(c.type))) continue;
            commented++;
            if (c.created >= time) continue;
            JsonObject o = obj("id", c.id, "type", c.type, "text", c.text, "item", c.item, "ut", utc(c.created),
                    "create_time", utc(c.created), "account_id", c.author.accountId, "b_type", "co", "del", 0);
            if ("ma".equals(c.type)) {
                JsonObject m = match(intId(c.itemId));
                JsonObject home = team(m.get("home").getAsInt()), away = team(m.get("away").getAsInt());
                State st = state(m);
                o.add("participant", m.get("id"));
                o.add("league", m.get("league"));
                o.addProperty("sport", sportOf(m));
                o.add("team1", home.get("id"));
                o.add("team2", away.get("id"));
                o.add("from_team_name", home.get("mid_name"));
                o.add("to_team_name", away.get("mid_name"));
                if (!"notstarted".equals(st.statusType)) {
                    o.addProperty("team1_total_score", st.home);
                    o.addProperty("team2_total_score", st.away);
                }
            } else {
                JsonObject tr = transfer(transferById(c.itemId));
                o.addProperty("participant", intId(c.itemId));
                o.add("player_id", tr.get("player_id"));
                o.add("player_name", tr.get("player_name"));
                o.add("player_mid_name", tr.get("player_mid_name"));
                o.add("from_team_id", tr.get("from_team_id"));
                o.add("from_team_name", tr.get("from_team_name"));
                o.add("to_team_id", tr.get("to_team_id"));
                o.add("to_team_name", tr.get("to_team_name"));
                o.add("sport", leagues.get(team(tr.get("to_team_id").getAsInt()).get("league").getAsInt()).get("sport"));
            }
            items.add(o);
        }
        items.sort(Comparator.comparing(x -> invert(str(x, "create_time"))));
        return obj("bo_count", boards, "re_count", replies, "br_count", commented,
                "history", array(items.subList(0, Math.min(Math.max(count, 0), items.size()))));
    }

    // ------------------------------------------------------------------ comments and polls (comm)

    JsonObject commentJson(Comment c) {
        return obj("id", c.id, "ut", utc(c.created), "create_tmp", utc(c.created), "account_id", c.author.accountId,
                "username", c.author.name, "text", c.text, "item", c.item, "type", c.type, "participant", c.itemId);
    }

    JsonObject comments(String type, String id, Account poster, Request r, int firstNew) {
        need(id);
        JsonObject o = new JsonObject();
        if ("tr".equals(type)) {
            // An unknown transfer is a 404 either way; its abstract comes only when X-Transfer-Abstract asks (1).
            JsonObject tr = transferById(id);
            if ("1".equals(r.header("X-Transfer-Abstract"))) o.add("transfer_abstract", transfer(tr));
        } else if ("ma".equals(type)) {
            o.add("match", matchJson(match(intId(id))));
        }
        // Newest first, a page (max_num_comment) at a time: X-Time, the "ut" of the last comment the app shows (none on a
        // first page or a post), asks for that second and older; the app drops those it shows already, and stops at a
        // short page. Comments from firstNew on (just posted) are left out.
        long time = parseTime(r.header("X-Time"), Long.MAX_VALUE);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) if (c.type.equals(type) && c.itemId.equals(id) && c.id < firstNew && c.created / 1000 * 1000 <= time) list.add(c);
        list.sort(Comparator.comparingLong(c -> -c.created));
        JsonArray a = new JsonArray();
        for (Comment c : list.subList(0, Math.min(PAGE, list.size()))) a.add(commentJson(c));
        JsonArray poll = new JsonArray();
        for (Map.Entry<Integer, Long> e : new java.util.TreeMap<>(votes.getOrDefault(type + ":" + id, new HashMap<>())).entrySet()) {
            // On a match, item 1 stands for the home team and 2 for the away team.
            JsonObject row = obj("item", e.getKey(), "number", e.getValue());
            if (o.has("match")) row.add("id", o.getAsJsonObject("match").get(e.getKey() == 1 ? "team1" : "team2"));
            poll.add(row);
        }
        o.add("poll", poll);
        o.add("comment", a);
        o.addProperty("num_comment", list.size());
        o.addProperty("max_num_comment", PAGE);
        if (poster != null) o.addProperty("postedComment", true);
        return o;
    }

    JsonObject transferById(String id) {
        for (JsonElement e : seed.getAsJsonArray("transfers"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw error(404);
    }

    JsonObject postComments(Request r, String type, String id) {
        // Votes come from anyone (the app sends them without an account); comments need a known account.
        boolean commenting = r.body.has("comment") && r.body.get("comment").isJsonArray() && r.body.getAsJsonArray("comment").size() > 0;
        Account a = commenting ? known(r.body) : accountFor(r.body);
        // Unknown match or transfer: 404 before anything is stored. The answer carries the poll as it stood before
        // these votes: the app adds the votes it sent to the poll it gets back.
        JsonArray pollBefore = comments(type, id, null, r, nextId).getAsJsonArray("poll");
        int firstNew = nextId;
        if (r.body.has("poll") && r.body.get("poll").isJsonArray()) for (JsonElement e : r.body.getAsJsonArray("poll")) {
            JsonObject v = e.getAsJsonObject();
            long number = v.has("number") ? v.get("number").getAsLong() : 0;
            votes.computeIfAbsent(type + ":" + id, k -> new HashMap<>()).merge(v.get("item").getAsInt(), number, Long::sum);
        }
        if (commenting) for (JsonElement e : r.body.getAsJsonArray("comment")) {
            JsonObject in = e.getAsJsonObject();
            if (str(in, "text") == null || str(in, "text").trim().isEmpty()) continue;
            Comment c = new Comment();
            c.id = nextId++;
            c.type = type;
            c.itemId = id;
            c.author = a;
            c.text = str(in, "text");
            c.item = in.has("item") ? in.get("item").getAsInt() : 0;
            c.created = lastTick = tick();
            comments.add(c);
        }
        // The answer leaves out the comments just posted: the app puts the poster's own comment on top itself.
        JsonObject answer = comments(type, id, a, r, firstNew);
        answer.add("poll", pollBefore);
        return answer;
    }

    JsonObject myComments(String platform, String userId) {
        Account a = account(platform, userId);
        if (a == null) throw error(401);
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) if (comments.get(i).author == a) list.add(commentJson(comments.get(i)));
        return obj("comment", list, "num_comment", list.size(), "poll", new JsonArray());
    }

    // ------------------------------------------------------------------ YouTube, Twitter, DailyMotion

    JsonObject videoByVideoId(String videoId) {
        for (JsonElement e : seed.getAsJsonArray("videos"))
            if (e.getAsJsonObject().get("video_id").getAsString().equals(videoId)) return e.getAsJsonObject();
        return null;
    }

    Object youtube(Request r) {
        if (!"videos".equals(r.seg(2))) throw error(404);
        // Any non-null key value passes here; the YouTube Data API rejects a key it does not know.
        if (r.query.get("key") == null) throw new HttpError(400, obj("error", obj("code", 400, "message", "API key missing")));
        JsonArray items = new JsonArray();
        for (String id : need(r.query.get("id")).split(",")) {
            JsonObject v = videoByVideoId(id.trim());
            if (v == null || !"youtube".equals(str(v, "source"))) continue;
            JsonObject thumbnails = new JsonObject();
            String[][] sizes = {{"default", "120", "90"}, {"medium", "320", "180"}, {"high", "480", "360"}};
            for (String[] size : sizes)
                thumbnails.add(size[0], obj("url", "http://img.youtube.com/vi/" + id + "/" + size[0] + ".jpg", "width", Integer.parseInt(size[1]), "height", Integer.parseInt(size[2])));
            // Each item carries only kind, id and a snippet of title, publishedAt and thumbnails.
            // The YouTube Data API also sends an etag and further snippet fields, such as the
            // channel and description. publishedAt here is "yyyy-MM-dd HH:mm:ss" UTC, not the ISO
            // 8601 form with T and Z that YouTube sends.
            items.add(obj("kind", "youtube#video", "id", id, "snippet", obj("title", v.get("title"), "publishedAt", utc(at(v, "hours")), "thumbnails", thumbnails)));
        }
        return obj("kind", "youtube#videoListResponse", "items", items);
    }

    private final Set<String> twitterTokens = new LinkedHashSet<>();

    Object twitter(Request r) {
        if ("oauth2".equals(r.seg(1))) {
            String auth = r.header("Authorization");
            // Any Basic credentials pass here, whereas Twitter checks the consumer key and secret
            // they carry before issuing a bearer token.
            if (auth == null || !auth.startsWith("Basic ") || !"client_credentials".equals(r.form.get("grant_type"))) throw error(403);
            // Each request gets a fresh random token, and all of them stay valid in this Store.
            // Twitter hands back the same bearer token for one app until that token is
            // invalidated.
            String token = UUID.randomUUID().toString().replace("-", "");
            twitterTokens.add(token);
            return obj("token_type", "bearer", "access_token", token);
        }
        String auth = r.header("Authorization");
        if (auth == null || !twitterTokens.contains(auth.replace("Bearer ", ""))) throw error(401);
        String q = need(r.query.get("q"));
        // Only from:, since: and until: are read from q. Other search words are ignored, while
        // Twitter's search also matches them against tweet text. A query with no from: leaves the
        // whole query as the account name.
        String from = q.replaceAll(".*from:(\\S+).*", "$1");
        String since = q.contains("since:") ? q.replaceAll(".*since:(\\S+).*", "$1") : "0000-00-00";
        String until = q.contains("until:") ? q.replaceAll(".*until:(\\S+).*", "$1") : "9999-99-99";
        // count is not capped here; Twitter's standard search caps it at 100.
        int count = r.query.containsKey("count") ? intId(r.query.get("count")) : 15;
        // A team's account is its short name; it "tweets" the news about that team.
        JsonArray statuses = new JsonArray();
        for (JsonObject t : teams.values()) {
            if (!str(t, "short_name").equalsIgnoreCase(from)) continue;
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                String day = utc(at(n, "hours")).substring(0, 10);
                if (!intList(n, "teams").contains(t.get("id").getAsInt()) || day.compareTo(since) < 0 || day.compareTo(until) >= 0) continue;
                if (statuses.size() >= count) break;
                SimpleDateFormat f = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", java.util.Locale.ENGLISH);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                statuses.add(obj("created_at", f.format(new Date(at(n, "hours"))), "id", n.get("id").getAsLong() * 1000 + t.get("id").getAsInt(),
                        "text", str(n, "title") + " " + str(n, "link"), "entities", new JsonObject()));
            }
        }
        // The answer holds only statuses with created_at, id, text and an empty entities object.
        // Twitter's search also returns search_metadata, and each status's user and other fields.
        return obj("statuses", statuses);
    }

    Object dailyMotion(Request r) {
        if (!"video".equals(r.seg(1))) throw error(404);
        JsonObject v = videoByVideoId(need(r.seg(2)));
        if (v == null || !"dailymotion".equals(str(v, "source"))) throw error(404);
        String id = str(v, "video_id");
        // Any fields query parameter is ignored, and these five fields come back every time. The
        // Dailymotion API returns only the fields asked for, or a short default set when none are
        // named.
        return obj("id", id, "title", v.get("title"), "thumbnail_url", "http://www.dailymotion.com/thumbnail/video/" + id,
                "created_time", at(v, "hours") / 1000, "url", v.get("link"));
    }

    /** Whether the seed serves the league ("le"), team ("te"), player ("pl") or country ("co") of that id (images). */
    boolean serves(String kind, int id) {
        return (kind.equals("le") ? leagues : kind.equals("te") ? teams : kind.equals("pl") ? players : countries).containsKey(id);
    }
}
