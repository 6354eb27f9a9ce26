/*
 * Drives the real GetOrPostPollAndBoardCommentsPresenter and GetOrPostPollsAndCommentsUseCase over
 * a SessionRepository proxy. The proxy answers getOrPostPollAndComments with a given Observable
 * and throws for any other method. Both schedulers are trampoline, so the whole chain runs on the
 * test thread before the presenter call returns, and assertions can follow straight after.
 * RecordingView keeps the last callback arguments and counts completions.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.interactors.GetOrPostPollsAndCommentsUseCase;
import co.normetec.domain.repositories.SessionRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The poll counts after a post, and the error report, through the real presenter and use case
 * with a repository that answers getOrPostPollAndComments only.
 */
public class GetOrPostPollAndBoardCommentsPresenterTest {

    /**
     * Each field holds the last value its callback received, and completions counts
     * onInfoReceptionComplete calls.
     */
    static class RecordingView implements ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> {
        PollAndCommentsReceived info;
        Throwable error;
        int code;
        int callType;
        Object data;
        int completions;

        @Override public void onInfoReceived(PollAndCommentsReceived info) { this.info = info; }
        @Override public void onInfoReceptionComplete() { completions++; }
        @Override public void onErrorWhileReceivingInfo(Throwable e, int code, int callType, Object o) {
            error = e; this.code = code; this.callType = callType; data = o;
        }
    }

    static GetOrPostPollAndBoardCommentsPresenter presenterAnswering(Observable<PollAndCommentsReceived> answer, RecordingView view) {
        // Any repository method other than getOrPostPollAndComments throws
        // UnsupportedOperationException with its name, so an unexpected call fails the test.
        SessionRepository repository = (SessionRepository) Proxy.newProxyInstance(
                SessionRepository.class.getClassLoader(), new Class<?>[]{SessionRepository.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getOrPostPollAndComments")) return answer;
                    throw new UnsupportedOperationException(method.getName());
                });
        GetOrPostPollAndBoardCommentsPresenter presenter = new GetOrPostPollAndBoardCommentsPresenter(
                new GetOrPostPollsAndCommentsUseCase(repository, Schedulers::trampoline, Schedulers::trampoline));
        // The view is attached before any request, so the results have somewhere to go.
        presenter.attachView(view);
        return presenter;
    }

    static PollResultElementGet vote(int item, long number) {
        PollResultElementGet element = new PollResultElementGet();
        element.setItem(item);
        element.setNumber(number);
        return element;
    }

    @Test
    public void postAddsTheSentVotesToTheReceivedPoll() {
        PollAndCommentsReceived received = new PollAndCommentsReceived();
        List<PollResultElementGet> poll = new ArrayList<>();
        // The server's poll holds a single entry: item 1 with 10 votes.
        poll.add(vote(1, 10));
        received.setPoll(poll);
        received.setMatch(new Match());
        RecordingView view = new RecordingView();

        // The sent counts are 3 and 2. Item 1 gets 10 + 3 = 13, and the missing item 2 is added
        // with 2.
        presenterAnswering(Observable.just(received), view).postPollAndComments("agent", "1", "en", "ma", "5", 0,
                "comment", "2020-01-01 00:00:00", false, null, 11, 22, 3L, 2L, true);

        // The presenter changes the received object in place rather than handing on a new one.
        assertSame(received, view.info);
        assertEquals(GetOrPostPollAndBoardCommentsPresenter.POST_BOARD_COMMENTS, view.info.getGetOrPost());
        assertEquals(2, view.info.getPoll().size());
        assertEquals(13L, view.info.getPoll().get(0).getNumber());
        // No away entry came back, so one holding the sent count is appended.
        assertEquals(2, view.info.getPoll().get(1).getItem());
        assertEquals(2L, view.info.getPoll().get(1).getNumber());
        // A successful post completes exactly once.
        assertEquals(1, view.completions);
    }

    @Test
    public void getPassesAnEmptyPollOnUnchanged() {
        PollAndCommentsReceived received = new PollAndCommentsReceived();
        RecordingView view = new RecordingView();

        presenterAnswering(Observable.just(received), view).getPollAndComments("agent", "1", "en", "ma", "5", 0,
                "comment", "2020-01-01 00:00:00", true, 11, 22);

        // A get adds no votes, so a poll that came back null stays null.
        assertNull(view.info.getPoll());
        assertEquals(GetOrPostPollAndBoardCommentsPresenter.GET_BOARD_COMMENTS, view.info.getGetOrPost());
        // The true passed to getPollAndComments is carried onto the result as removePreviousData.
        assertEquals(true, view.info.isRemovePreviousData());
    }

    @Test
    public void anErrorReportsTheCallTypeAndTheVotesThatWereSent() {
        RuntimeException failure = new RuntimeException("offline");
        RecordingView view = new RecordingView();

        presenterAnswering(Observable.error(failure), view).postPollAndComments("agent", "1", "en", "ma", "5", 0,
                "comment", "2020-01-01 00:00:00", false, null, 11, 22, 3L, 2L, true);

        assertSame(failure, view.error);
        // A failure is reported with the code -10.
        assertEquals(-10, view.code);
        assertEquals(GetOrPostPollAndBoardCommentsPresenter.POST_BOARD_COMMENTS, view.callType);
        // The data is a long[] holding the two sent counts in the order they were passed, 3 then
        // 2.
        assertArrayEquals(new long[]{3L, 2L}, (long[]) view.data);
        assertNull(view.info);
        // After an error nothing is delivered and onInfoReceptionComplete is not called.
        assertEquals(0, view.completions);
    }
}
