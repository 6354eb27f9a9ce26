/*
 * Fetches a league's or team's recent Twitter posts and shows them in a pull-to-refresh list. An
 * empty result brings up a not-available message, and a failure brings up a tappable not-connected
 * view. Control enters through updateSocialId or setFailedToRetrieveSocialId, possibly before the
 * view exists; idsReceived and failedToRetrieveSocialId remember the call so onCreateView can
 * replay it. loadSocials chains a token request, the posts request and toSocials, then hands the
 * list to showSocials or, on any error, calls showNotConnected. loadingAtTheMoment allows one
 * request at a time, and onDestroyView disposes it before the views are unbound.
 */
package co.normetec.swips.details.nonmatch.social;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.data.twitter.TwitterInfo;
import co.normetec.data.twitter.TwitterInfos;
import co.normetec.data.twitter.TwitterRestApi;
import co.normetec.data.utils.ConstantsData;
import co.normetec.domain.entities.timeVariant.Social;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Social tab of a league or team: the recent posts of its Twitter account, newest first. The
 * hosting DetailedActivity hands over the account ids with updateSocialId once the league or team
 * info has arrived, or reports with setFailedToRetrieveSocialId that it could not get them.
 */
public class SocialFragment extends BaseFragment {

    /**
     * Bound in onCreateView and used as the sign that the views exist; updateSocialId only loads
     * when it is non-null.
     */
    @BindView(R.id.socialList)
    RecyclerView socialEntryRecyclerView;
    @BindView(R.id.refreshSocial)
    SwipeRefreshLayout refreshFrag;
    @BindView(R.id.entireSocialLayout)
    RelativeLayout entireSocialLayout;
    @BindView(R.id.verticalLine)
    ImageView verticalLine;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    @BindView(R.id.nothingAvailable)
    TextView nothingAvailableText;
    /**
     * Tapping anywhere on this layout retries the load; it is kept hidden whenever the
     * not-available layout shows.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    @Inject
    SubscribeOn subscribeOn;
    @Inject
    ObserveOn observeOn;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    /** How many posts one request asks for. */
    static final int NUM_POSTS = 20;
    /** Twitter's search covers about the last week. */
    static final int DAYS_BACK = 7;

    Unbinder unbinder;
    SocialFragmentRecyclerViewAdapter socialFragmentRecyclerViewAdapter;
    TwitterRestApi twitterRestApi;
    /**
     * Current request. Disposing it in onDestroyView drops a late result, so neither callback runs
     * against unbound views.
     */
    Disposable socialDisposable;

    /** infoType of the page (0 league, 1 team), from the arguments DetailedActivity sets. */
    int infoType;
    int idOfRelatedEntity;
    int sportType;
    int leagueCategory;
    String fbId;
    String twId;
    String category_cd;

    /**
     * Set by updateSocialId and never cleared here; until then loadSocials returns at once.
     */
    boolean idsReceived;
    /**
     * Remembers a failure reported before the view existed, so onCreateView can still show the
     * not-connected view.
     */
    boolean failedToRetrieveSocialId;
    /**
     * One request at a time: set before subscribing, and cleared in both callbacks and in
     * onDestroyView.
     */
    boolean loadingAtTheMoment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which reads context, pref and the typefaces.
        getApplicationComponent().inject(this);

        // Missing arguments or a missing infoType key both fall back to the team type. The value
        // is copied onto every Social that toSocials builds.
        infoType = getArguments() == null ? ConstantsData.REALMINFO_INFOTYPE_TEAM : getArguments().getInt("infoType", ConstantsData.REALMINFO_INFOTYPE_TEAM);
        twitterRestApi = new TwitterRestApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_detailed_nonmatch_social, container, false);
        unbinder = ButterKnife.bind(this, v);

        socialEntryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        socialFragmentRecyclerViewAdapter = new SocialFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular);
        // Only the first comma-separated part of the language preference is passed, so "fr,en"
        // gives "fr". Absent preferences give "en", "" and 0.
        socialFragmentRecyclerViewAdapter.setAppLangAndCountry(pref.getString("Language", "en").split(",")[0], pref.getString("Country", ""), pref.getInt("dataLevel", 0));
        socialEntryRecyclerView.setAdapter(socialFragmentRecyclerViewAdapter);

        nothingAvailableText.setTypeface(robotoBold);
        nothingAvailableText.setText(context.getString(R.string.WO266));
        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        // Both status views start hidden; only showSocials or showNotConnected reveals one of
        // them.
        notAvailable.setVisibility(View.GONE);
        notConnectedRefreshLayout.setVisibility(View.GONE);

        refreshFrag.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. The list changes when the request ends, and a
                // pull during a running load is ignored by loadSocials.
                refreshFrag.setRefreshing(false);
                loadSocials();
            }
        });
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSocials();
            }
        });

        // Replays what DetailedActivity reported before the view existed: ids start a load, and a
        // failure shows the not-connected view. If neither call has come yet, both status views
        // stay hidden.
        if (idsReceived)
            loadSocials();
        else if (failedToRetrieveSocialId)
            showNotConnected();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dispose before unbinding, so no callback touches views after their fields are cleared.
        if (socialDisposable != null)
            socialDisposable.dispose();
        // Cleared because the disposed request's callbacks will not run any more; otherwise a
        // later view could never load.
        loadingAtTheMoment = false;
        unbinder.unbind();
    }

    /**
     * Called by DetailedActivity: true when the league or team info (and so its social ids) could
     * not be retrieved, false right before it hands the ids over.
     */
    public void setFailedToRetrieveSocialId(boolean failed) {
        failedToRetrieveSocialId = failed;
        // When ids are already in, a late failure report leaves the current list in place.
        // showNotConnected itself returns early if the view is not bound.
        if (failed && !idsReceived)
            showNotConnected();
    }

    /**
     * Called by DetailedActivity with the league's or team's id, sport and account ids ("" when it
     * has none). Loads the posts at once when the view exists, otherwise in onCreateView.
     */
    public void updateSocialId(int id, int sportType, String fbId, String twId, String category_cd, int leagueCategory) {
        this.idOfRelatedEntity = id;
        this.sportType = sportType;
        this.fbId = fbId;
        this.twId = twId;
        this.category_cd = category_cd;
        this.leagueCategory = leagueCategory;
        idsReceived = true;
        // Without a bound view the load waits for onCreateView, which checks idsReceived.
        if (socialEntryRecyclerView != null)
            loadSocials();
    }

    void loadSocials() {
        // Returns without loading before the ids arrive or while a request runs; a refresh during
        // a load is dropped, not queued.
        if (!idsReceived || loadingAtTheMoment)
            return;
        // No Twitter account: nothing is requested, and the empty list brings up the not-available
        // layout.
        if (twId == null || twId.equals("")) {
            showSocials(new ArrayList<Social>());
            return;
        }
        loadingAtTheMoment = true;

        // Days are written as UTC calendar dates; Locale.ENGLISH keeps the digits ASCII whatever
        // the device language.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // DAYS_BACK * 24L promotes the product to long: 7 × 24 × 3600 × 1000 = 604,800,000 ms
        // before now, formatted as that day's date.
        final String sinceDate = dayFormat.format(new Date(now - DAYS_BACK * 24L * 3600L * 1000L));
        // until is exclusive, so tomorrow includes today's posts.
        final String untilDate = dayFormat.format(new Date(now + 24L * 3600L * 1000L));

        // The posts request starts only after the token request succeeds, and it uses that token.
        // An error in either request, or in toSocials, goes to the error callback. The work runs
        // on subscribeOn's scheduler, and both callbacks run on observeOn's.
        socialDisposable = twitterRestApi.getTwitterAccessToken("YOUR_TWITTER_API_KEY")
                .flatMap(token -> twitterRestApi.getTwitterInfo(token.getAccess_token(), NUM_POSTS, twId, sinceDate, untilDate))
                .map(this::toSocials)
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(socials -> {
                    loadingAtTheMoment = false;
                    showSocials(socials);
                }, e -> {
                    loadingAtTheMoment = false;
                    showNotConnected();
                });
    }

    /**
     * Maps statuses to Social rows in the order the response lists them. A null statuses list
     * yields an empty list and so the not-available layout.
     */
    List<Social> toSocials(TwitterInfos twitterInfos) {
        List<Social> socials = new ArrayList<>();
        if (twitterInfos.getStatuses() == null)
            return socials;
        for (TwitterInfo twitterInfo : twitterInfos.getStatuses()) {
            Social social = new Social();
            // A non-numeric id makes parseLong throw. Inside map, that ends in the error callback
            // and the not-connected view.
            social.setId(Long.parseLong(twitterInfo.getId()));
            social.setSocialType(ConstantsData.SOCIALTYPE_TWITTER);
            social.setSource("@" + twId);
            social.setMessage(twitterInfo.getMessage());
            // Counts newline-separated pieces: "a\nb" gives 2, "a\n" gives 1 because split drops
            // trailing empty strings, and a null message gives 0.
            social.setMessageLineCount(twitterInfo.getMessage() == null ? 0 : twitterInfo.getMessage().split("\n").length);
            social.setImageUrl(twitterInfo.getImage_url());
            social.setUrl("https://twitter.com/" + twId + "/status/" + twitterInfo.getId());
            social.setCreated_time(DateUtilFuncs.convertTwDate(twitterInfo.getCreated_time()));
            social.setIdOfRelatedEntity(idOfRelatedEntity);
            social.setInfoTypeOfRelatedEntity(infoType);
            socials.add(social);
        }
        return socials;
    }

    void showSocials(List<Social> socials) {
        // Returns quietly when the views are not bound.
        if (socialEntryRecyclerView == null)
            return;
        notConnectedRefreshLayout.setVisibility(View.GONE);
        socialFragmentRecyclerViewAdapter.updateInfo(socials, true);
        // An empty list shows the not-available layout instead of leaving a blank list.
        notAvailable.setVisibility(socials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void showNotConnected() {
        if (notConnectedRefreshLayout == null)
            return;
        notAvailable.setVisibility(View.GONE);
        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
    }
}
