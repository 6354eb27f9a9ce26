/*
 * Drives the real NewsListPresenter and GetNewsListUseCase over a FeedNewRepository whose getNews
 * returns a given Observable and whose other methods throw. Trampoline schedulers make each
 * request finish before getNewsList returns. request() builds the chain, attaches a RecordingView,
 * issues one getNewsList with fixed arguments and hands back the view for checking. A value, an
 * empty answer and an error each take a different path to the view.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.interactors.feedNewUseCase.GetNewsListUseCase;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * How a page of news reaches the view: tagged with the fragment and call that asked for it, an
 * empty answer as completion only, an error with the fragment and call.
 */
public class NewsListPresenterTest {

    /**
     * Only getNews answers, so a use case that reached any other method would throw and fail the
     * test.
     */
    static class NewsRepository implements FeedNewRepository {
        final Observable<NewsList> news;

        NewsRepository(Observable<NewsList> news) { this.news = news; }

        @Override
        public Observable<NewsList> getNews(String userId, String token, String languageCode, String timeZone, boolean isFollow,
                                            int sportType, String categoryIds, String inServerSit, int page, int latestNews) {
            // Returns the same Observable whatever the arguments, so only the answer a test passes
            // in matters.
            return news;
        }

        @Override
        public Observable<Feed2> getFeed2ElementsList(String userId, String token, String languageCode, String timeZone, boolean isFirst,
                                                      String feedType, String feedPageType, int sportType, int id, String topFeedTime, int page, int leagueId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<VideoList> getVideos(String userId, String token, String languageCode, String timeZone, String sportType,
                                               boolean isFollowVideo, int page, String teamOrPlayer, String videoSites, int videoId, int latestVideo) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<VideoList> getMatchVideos(String userId, String token, String languageCode, String timeZone, String sportType,
                                                    String matchId, int page) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<FeedNew> getMatchesById(String userId, String token, String languageCode, String timeZone, String sportType,
                                                  boolean isFall, String categoryIds, String teamOrPlayer, int page, int dateOffset,
                                                  int inServerSite, String date, boolean isReal) {
            throw new UnsupportedOperationException();
        }
    }

    static class RecordingView implements ShowInfoViewForFragmentAndCallTypeData<NewsList> {
        NewsList info;
        Throwable error;
        /**
         * Starting at -1 keeps "never reported" apart from any real index or call type, including
         * 0.
         */
        int fragmentIndex = -1;
        int callType = -1;
        int completions;

        @Override public void onInfoReceived(NewsList info) { this.info = info; }
        @Override public void onInfoReceptionComplete() { completions++; }
        @Override public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            error = e; this.fragmentIndex = fragmentIndex; this.callType = callType;
        }
    }

    static RecordingView request(Observable<NewsList> answer) {
        NewsListPresenter presenter = new NewsListPresenter(
                new GetNewsListUseCase(new NewsRepository(answer), Schedulers::trampoline, Schedulers::trampoline));
        RecordingView view = new RecordingView();
        presenter.attachView(view);
        // The last two arguments, 2 and 5, are the values checked below as fragment index and call
        // type.
        presenter.getNewsList("1,2", "agent", "7", "en", false, 1, "2020-01-01 00:00:00", "UTC", 0, 1, 2, 5);
        return view;
    }

    @Test
    public void receivedNewsIsTaggedWithItsFragmentAndCall() {
        NewsList newsList = new NewsList();

        RecordingView view = request(Observable.just(newsList));

        assertSame(newsList, view.info);
        // The presenter writes the fragment index 2 and the call type 5 (read back as status) into
        // the received NewsList itself.
        assertEquals(2, newsList.getCurrentFragmentIndex());
        assertEquals(5, newsList.getStatus());
        // A single value is followed by one completion.
        assertEquals(1, view.completions);
    }

    @Test
    public void anEmptyAnswerOnlyCompletes() {
        RecordingView view = request(Observable.empty());

        // With no item emitted, onInfoReceived is never called and info stays null.
        assertNull(view.info);
        assertNull(view.error);
        assertEquals(1, view.completions);
    }

    @Test
    public void anErrorNamesTheFragmentAndCall() {
        RuntimeException failure = new RuntimeException("timeout");

        RecordingView view = request(Observable.error(failure));

        assertSame(failure, view.error);
        // The error report carries the same 2 and 5 that request() passed.
        assertEquals(2, view.fragmentIndex);
        assertEquals(5, view.callType);
        // An error ends the request without a completion.
        assertEquals(0, view.completions);
    }
}
