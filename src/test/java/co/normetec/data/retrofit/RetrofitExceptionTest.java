/*
 * Checks how a failed call through a Service built from ServiceGenerator's builder is classified.
 * Each test gets a JDK HttpServer on a free loopback port with two fixed handlers. A 401 becomes
 * an HTTP error whose body can be parsed, and a 200 body of the wrong shape becomes a JSON error.
 * A stopped server becomes a NETWORK error caused by ConnectException.
 */
package co.normetec.data.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.normetec.data.storage.model.EmailSignInInfo;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A failed call through ServiceGenerator's builder ends in a RetrofitException of the right kind. */
public class RetrofitExceptionTest {
    private HttpServer server;
    private Service service;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the JDK pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/user/email/validate", exchange -> {
            byte[] body = "{\"title\":\"password\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(401, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/v1/info/team/", exchange -> {
            // The answer is a 200, but its body does not fit the type getTeamByAnId reads, which
            // anAnswerOfTheWrongShapeIsAJsonError relies on.
            byte[] body = "{\"team\":\"not a team\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The chosen port is only known after create, so it is read back here to build the base
        // URL.
        service = ServiceGenerator.getInstance().build().newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .build().create(Service.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static RetrofitException failureOf(io.reactivex.Observable<?> call) {
        // Completable.blockingGet returns the error, or null if the call completed. A success
        // therefore fails the instanceof check, with "null" as the message.
        Throwable error = call.ignoreElements().blockingGet();
        assertTrue(String.valueOf(error), error instanceof RetrofitException);
        return (RetrofitException) error;
    }

    @Test
    public void anErrorStatusIsAnHttpErrorWhoseBodyCanBeRead() throws Exception {
        EmailSignInInfo info = new EmailSignInInfo();
        info.setEmail("a@b.c");
        info.setPassword("x");
        RetrofitException e = failureOf(service.signInWithEmail("agent", "auth", "en", info));

        assertEquals(RetrofitException.Kind.HTTP, e.getKind());
        assertEquals(401, e.getResponse().code());
        // getErrorBodyAs parses the 401 body {"title":"password"} into a JsonObject.
        assertEquals("password", e.getErrorBodyAs(JsonObject.class).get("title").getAsString());
    }

    @Test
    public void anAnswerOfTheWrongShapeIsAJsonError() {
        RetrofitException e = failureOf(service.getTeamByAnId(1, "agent", "auth", "en"));

        assertEquals(RetrofitException.Kind.JSON, e.getKind());
    }

    @Test
    public void noServerIsANetworkError() {
        // The server is stopped before the call so the connection is refused.
        server.stop(0);
        RetrofitException e = failureOf(service.getTeamByAnId(1, "agent", "auth", "en"));

        assertEquals(RetrofitException.Kind.NETWORK, e.getKind());
        assertTrue(e.getCause() instanceof ConnectException);
    }
}
