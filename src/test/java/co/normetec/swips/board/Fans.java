package co.normetec.swips.board;

import android.content.Context;

import co.normetec.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Fans on the server stand-in: a log-in as LogInFragment leaves it, and posts written by others. */
public final class Fans {

    private Fans() {
    }

    /** Logs a new Facebook fan in at the server and stores the log-in as LogInFragment does; returns the fan's id. */
    public static String logIn(StubServer server) throws Exception {
        String fbId = "fan-" + UUID.randomUUID();
        String answer = send(server, "POST", "v1/user/login",
                "{\"auth_platform\":\"facebook\",\"user_id\":\"" + fbId + "\",\"user_name\":\"Fan\"}");
        String accountId = answer.replaceAll(".*\"account_id\":\"([^\"]+)\".*", "$1");
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit()
                .putInt("logInType", 1).putString("fbId", fbId).putString("FBUserName", "Fan")
                .putString("AccountIdPref", accountId).putString("AccountTypePref", "facebook").commit();
        return fbId;
    }

    /** Another fan writes a post on team 101's board; returns the server's answer. */
    static String postOnTeamBoard(StubServer server, String text) throws Exception {
        return postOnTeamBoard(server, 101, text);
    }

    /** Another fan writes a post on a team's board; returns the server's answer. */
    static String postOnTeamBoard(StubServer server, int team, String text) throws Exception {
        String other = "other-" + UUID.randomUUID();
        send(server, "POST", "v1/user/login", "{\"auth_platform\":\"google\",\"user_id\":\"" + other + "\",\"user_name\":\"Other fan\"}");
        return send(server, "POST", "v1/board/te/" + team,
                "{\"auth_platform\":\"google\",\"user_id\":\"" + other + "\",\"board\":{\"text\":\"" + text + "\"}}");
    }

    /** Another fan comments on a match's board for an item (0 neutral, 1 home, 2 away); returns the server's answer. */
    public static String commentOnMatchBoard(StubServer server, int match, String text, int item) throws Exception {
        return comment(server, "v1/comm/ma/" + match, text, item);
    }

    /** Another fan comments on a transfer's board for an item (0 neutral, 1 the team left, 2 the team joined); returns the server's answer. */
    public static String commentOnTransferBoard(StubServer server, int transfer, String text, int item) throws Exception {
        return comment(server, "v1/comm/tr/" + transfer, text, item);
    }

    private static String comment(StubServer server, String path, String text, int item) throws Exception {
        String other = "other-" + UUID.randomUUID();
        send(server, "POST", "v1/user/login", "{\"auth_platform\":\"google\",\"user_id\":\"" + other + "\",\"user_name\":\"Other fan\"}");
        return send(server, "POST", path,
                "{\"auth_platform\":\"google\",\"user_id\":\"" + other + "\",\"comment\":[{\"text\":\"" + text + "\",\"item\":" + item + "}]}");
    }

    static String get(StubServer server, String path) throws Exception {
        return send(server, "GET", path, null);
    }

    private static String send(StubServer server, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
