/*
 * Runs the app's RestApi against a StubServer started once for the whole class, and checks board
 * posting, likes, login gating and email sign-in. Each test builds a fresh RestApi from
 * ServiceGenerator's builder, with only the base URL changed to the server's. Every call is
 * awaited on the test thread, so the value comes back or the error is rethrown. The server lives
 * for the whole class, so its state is shared across tests. For that reason the tests use separate
 * user ids.
 */
package co.normetec.data.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.stubserver.StubServer;

import io.reactivex.Observable;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** The app's RestApi against the server stand-in: the rules the board and email jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiAgainstStubServerTest {

    private static StubServer server;
    private static final String UA = "test";

    @BeforeClass
    public static void startServer() throws Exception {
        // Passes 0 as the port. restApi() reads the real address back through getBaseUrl instead
        // of assuming one.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private RestApi restApi() {
        // Keeps everything ServiceGenerator's build() configured and replaces only the base URL,
        // so calls reach the local server.
        Retrofit retrofit = ServiceGenerator.getInstance().build().newBuilder().baseUrl(server.getBaseUrl()).build();
        return new RestApi(retrofit.create(Service.class), retrofit.create(NonImmediateRetryService.class));
    }

    /** Retrofit's calls run on subscribe when no scheduler is given; a Void call emits null. */
    private static <T> T await(Observable<T> observable) {
        // Slot 0 holds the emitted value and slot 1 the error. An array is used because the
        // lambdas below can only capture effectively final locals.
        Object[] result = new Object[2];
        observable.subscribe(value -> result[0] = value, error -> result[1] = error);
        // The error is rethrown as it is, so tests can catch RetrofitException directly.
        if (result[1] != null) throw (RuntimeException) result[1];
        // For a Void call nothing is stored, so the result is null.
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    private static BoardPostSent sentBy(String userId, String text) {
        BoardPostSent sent = new BoardPostSent();
        // Uses the "google" platform, the same one logIn registers, so the post is tied to a
        // logged-in user.
        sent.setAuth_platform("google");
        sent.setUser_id(userId);
        // BoardPostElement is an inner class, so it needs an enclosing BoardPostSent instance, and
        // a throwaway one is made here.
        BoardPostSent.BoardPostElement board = new BoardPostSent().new BoardPostElement();
        board.setText(text);
        sent.setBoard(board);
        return sent;
    }

    private void logIn(RestApi restApi, String userId) {
        LogInInfo logInInfo = new LogInInfo();
        logInInfo.setAuth_platform("google");
        logInInfo.setUser_id(userId);
        logInInfo.setUser_name("Fan " + userId);
        await(restApi.uploadLoginInfo(UA, "0", logInInfo));
    }

    private BoardPostListAndCommentsListReceived teamBoard(RestApi restApi, String userId) {
        // Reads the board of "102", the same id the posts below are sent to, as the given google
        // user.
        return await(restApi.getPostsAndCommentsOnBoard(UA, "0", "en", 0, 1, "102", null, null, "google", userId, null));
    }

    @Test
    public void aPostIsReadBackAndALikeCountsOncePerUser() {
        RestApi restApi = restApi();
        logIn(restApi, "g-ann");

        // Action 0 with no post id creates a post. The answer is read as a map to take the new
        // post's "id".
        Map<?, ?> posted = (Map<?, ?>) await(restApi.postDelOrPutSomethingOnBoard(UA, "0", "en", 0, "te", "102", null, null, sentBy("g-ann", "Up the harbour!")));
        String postId = (String) posted.get("id");
        assertEquals("Up the harbour!", teamBoard(restApi, "g-ann").getBoards().get(0).getText());

        // Action 2 with the post id likes it. The same user likes it twice, on this line and the
        // next.
        await(restApi.postDelOrPutSomethingOnBoard(UA, "0", "en", 2, "te", "102", postId, null, sentBy("g-ann", null)));
        await(restApi.postDelOrPutSomethingOnBoard(UA, "0", "en", 2, "te", "102", postId, null, sentBy("g-ann", null)));
        // Two likes from "g-ann" give a count of 1, not 2.
        assertEquals(1, teamBoard(restApi, "g-ann").getBoards().get(0).getLike_count());
    }

    @Test
    public void aPostFromSomeoneNotLoggedInIsRefused() {
        try {
            // "g-stranger" never passes through logIn, so the server answers 401.
            await(restApi().postDelOrPutSomethingOnBoard(UA, "0", "en", 0, "te", "102", null, null, sentBy("g-stranger", "hello")));
            // AssertionError is not a RetrofitException, so it escapes the catch and fails the
            // test.
            throw new AssertionError("post accepted");
        } catch (RetrofitException e) {
            assertEquals(401, e.getResponse().code());
        }
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        RestApi restApi = restApi();
        await(restApi.signUpWithEmail(UA, "0", "en", "Bo", "bo@example.org", "right-one"));
        try {
            await(restApi.signInWithEmail(UA, "0", "en", "bo@example.org", "wrong-one"));
            throw new AssertionError("wrong password accepted");
        } catch (RetrofitException e) {
            assertEquals(401, e.getResponse().code());
            // The 401 body names the field that failed.
            assertTrue(e.getResponse().errorBody().string().contains("password"));
        }
        // The failed attempt does not block the account: the right password then signs in and
        // returns the stored name.
        EmailSignInResponseInfo info = await(restApi.signInWithEmail(UA, "0", "en", "bo@example.org", "right-one"));
        assertEquals("Bo", info.getUser_name());
    }
}
