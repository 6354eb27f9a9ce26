/*
 * Serves canned JSON bodies from a JDK HttpServer and checks what ServiceGenerator's Gson setup
 * makes of them. Bodies are keyed by request path in answers, so each test must register the path
 * it calls before making the call. One test reads an info update into teams with accent-free
 * normalized names and an image link. The other cuts a long fixture list to 100 and sets the
 * removed flag.
 */
package co.normetec.data.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.normetec.data.storage.model.simple.RealmLeagueTeamPlayerInfoSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchesNewForFavoritesAndCategories;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** ServiceGenerator's Gson deserializers read what a (local) server answers. */
public class ServiceGeneratorTest {
    private final Map<String, String> answers = new HashMap<>();
    private HttpServer server;
    private Service service;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Looks up by path only, so the query string has no effect on the body chosen.
            byte[] body = answers.get(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        service = ServiceGenerator.getInstance().build().newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .build().create(Service.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String match(int id, String startdate) {
        return "{\"id\":" + id + ",\"team1\":10,\"team2\":20,\"status_type\":\"notstarted\",\"startdate\":\"" + startdate + "\"}";
    }

    @Test
    public void infoUpdateTeamsGetNormalizedNamesAndTheirImageLink() {
        // The accented "é" in the names is what the normalized fields below are checked against.
        answers.put("/v1/info/update/3", "{\"leagues\":[],\"players\":[],\"teams\":[{\"id\":7,\"league\":3,"
                + "\"name\":\"Atlético Club\",\"mid_name\":\"Atlético\",\"short_name\":\"ATM\",\"is_national\":0,\"country\":5}]}");

        // getInfoUpdate returns the raw body as a String, and the deserializers run only when
        // getGsonInstance parses it on the next line.
        String answer = new RestApi(service, null).getInfoUpdate("3", "agent").blockingFirst();
        RealmTeamSimple team = ServiceGenerator.getGsonInstance()
                .fromJson(answer, RealmLeagueTeamPlayerInfoSimple.class).getTeams().get(0);

        assertEquals(7, team.getId());
        assertEquals(3, team.getLeague());
        // "Atlético Club" becomes "Atletico Club": the accent is dropped and everything else is
        // kept.
        assertEquals("Atletico Club", team.getName_normalized());
        assertEquals("Atletico", team.getMid_name_normalized());
        // The image link is derived from the team id 7.
        assertTrue(team.getTeam_image_url(), team.getTeam_image_url().endsWith("/te2/7.png"));
    }

    @Test
    public void fixturesOfManyDaysAreCutToTheFirstHundred() {
        StringBuilder fixtures = new StringBuilder();
        // Builds 102 fixtures with ids 0 to 101. Ids 0–99 fall on the first day and 100 and 101 on
        // a later day.
        for (int i = 0; i < 102; i++) {
            fixtures.append(i == 0 ? "" : ",").append(match(i, i < 100 ? "2024-05-01 12:00:00" : "2024-05-03 12:00:00"));
        }
        // The path joins the "favorite" and "1,2" arguments passed to getFixturesFavorite below.
        answers.put("/v1/fixtures/favorite/1,2", "{\"fixtures\":[" + fixtures + "],\"following\":[" + match(500, "2024-05-01 12:00:00") + "]}");

        MatchesNewForFavoritesAndCategories result = service.getFixturesFavorite("favorite", "1,2", "20", "agent", "auth",
                "en", "t", "UTC", 1, 0, null).blockingFirst();

        // Only 100 of the 102 are kept, and isRemoved_league records that some were dropped.
        assertEquals(100, result.getLeague().size());
        assertTrue(result.isRemoved_league());
        // The last kept id is 99, so ids 100 and 101 (the later day) are the ones cut.
        assertEquals(99, result.getLeague().get(99).getId());
        // The "following" list is not part of the cut and keeps its single match.
        assertEquals(500, result.getFollowing().get(0).getId());
    }
}
