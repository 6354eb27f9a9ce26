/*
 * Shows a player's season and recent-game stats in a RecyclerView and turns parts of that list
 * into shareable bitmaps. Data arrives through updateInfo. In onCreateView it comes straight from
 * stats the hosting DetailedActivity already holds; otherwise the fragment asks the activity to
 * fetch them and updateInfo is called later. The retrievingAtTheMoment flag stops the error panel,
 * pull-to-refresh and the first load from each starting another request. updateInfo also keeps the
 * sport, position, language, team and both lists, and the bitmap builders read these when
 * snapshotting rows.
 */
package co.normetec.swips.details.nonmatch.personalStats;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBkViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBsBatViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBsPitViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentFoViewHolder;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PersonalStatsFragment extends BaseFragment {

    public final static String TAG = "InjuriesFragment";

    // dependency injections
    @Inject @Named("RobotoMedium")     Typeface medium;
    @Inject @Named("RobotoBold")       Typeface robotoBold;
    @Inject @Named("RobotoRegular")    Typeface regular;
    @Inject                            Context context;
    @Inject                            SharedPreferences prefs;
    @Inject                            RealmTeamSimplePresenter realmTeamSimplePresenter;

    Unbinder unbinder;

    String appLang;
    LayoutInflater inflater;

    @BindView(R.id.homeTeamInjuries)                   RecyclerView statRecyclerView;
    @BindView(R.id.frag_detailed_injuries_swiperefresh)          SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.notConnectedMessage)                          TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshLayout)               LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)              ImageView notConnectedRefreshButton;

    PersonalStatsFragmentRecyclerViewAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * retrievingAtTheMoment is set true each time this fragment asks the activity for stats. In
     * this class only the public setter changes it, so every refresh path stays a no-op until
     * someone clears it.
     */
    boolean originatedFromError, retrievingAtTheMoment;
    boolean updateLater;
    boolean fbInstalled;

    /**
     * Last values accepted by updateInfo; the bitmap builders and createLastRecentStatView read
     * these fields rather than asking the adapter.
     */
    List<PersonalSeasonStat> personalSeasonStatsList;
    List<RecentPersonalStats> personalRecentGamesStatsList;
    int sportType;
    int playerTeam;
    String position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because prefs, context and the typefaces are null until it
        // runs.
        getApplicationComponent().inject(this);

        // Only the first comma-separated token is kept, so a stored "ko,en" gives "ko"; with
        // nothing stored the value is "en".
        appLang = prefs.getString("Language", "en").split(",")[0];
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A host that is not a DetailedActivity, or a check that throws, leaves fbInstalled false
        // instead of failing creation.
        try {
            fbInstalled = ((DetailedActivity) getActivity()).facebookAppInstalled();
        } catch (Exception e) {
            fbInstalled = false;
        }

        // Built once per fragment instance, so the adapter and its data outlive onDestroyView and
        // are simply reattached in onCreateView.
        adapter = new PersonalStatsFragmentRecyclerViewAdapter(context, robotoBold, regular, medium, fbInstalled);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_common_injuries, container, false);
        unbinder = ButterKnife.bind(this, view);

        linearLayoutManager = new LinearLayoutManager(context);
        statRecyclerView.setLayoutManager(linearLayoutManager);
        statRecyclerView.setAdapter(adapter);

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a request is already pending.
                if (!retrievingAtTheMoment) {
                    setRetrievingAtTheMoment(true);
                    ((DetailedActivity) getActivity()).startRetrievingPlayerStatInfo(false);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!retrievingAtTheMoment){
                    // The spinner is hidden before the request is made. If a request is already
                    // pending, the spinner stays up until updateInfo turns it off.
                    swipeRefreshLayout.setRefreshing(false);
                    setRetrievingAtTheMoment(true);
                    ((DetailedActivity) getActivity()).startRetrievingPlayerStatInfo(false);
                }
            }
        });

        // Use the stats already loaded by the activity, otherwise request them
        if (getActivity() instanceof DetailedActivity) {
            // Cached stats are used only if the activity has received them at least once and no
            // fetch is pending. Otherwise a fetch starts, unless one already has.
            if ( ((DetailedActivity) getActivity()).player != null && ((DetailedActivity) getActivity()).playersSeasonAndRecentStatInfoReceivedAtLeastOnce
                    && !retrievingAtTheMoment) {
                Player player = ((DetailedActivity) getActivity()).player;
                updateInfo(player.getSport(), appLang, player.getPosition(), player.getPersonalSeasonStats(), player.getRecentPersonalStats(), player.getTeam());
            } else {
                if (!retrievingAtTheMoment){
                    ((DetailedActivity) getActivity()).startRetrievingPlayerStatInfo(false);
                    setRetrievingAtTheMoment(true);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are null after this, which is why updateInfo checks them before use: it
        // can be called while no view exists.
        unbinder.unbind();
    }

    public void updateInfo(int sportType, String appLang,  String position, List<PersonalSeasonStat> personalSeasonStatsList,
                           List<RecentPersonalStats> personalRecentGamesStatsList, int playerTeam) {
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }

        // Either no network or the all-empty argument set counts as failure. The empty set is
        // sport 0, empty language, empty non-null position, both lists null and team 0. appLang
        // must not be null, because equals is called on it whenever the device is connected and
        // sportType is 0.
        if (!UtilFuncs.isConnectedToTheNetwork(context) || (sportType == 0 && appLang.equals("") && (position != null && position.equals("")) && personalSeasonStatsList == null && personalRecentGamesStatsList == null && playerTeam == 0)) {
            setOriginatedFromError(true);
            // The error panel appears only when the list is empty, so stats already on screen stay
            // visible after a failed refresh.
            if ((adapter == null || adapter.getItemCount() == 0) && notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            setOriginatedFromError(false);
            if (notConnectedRefreshLayout != null){
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
            this.personalSeasonStatsList = personalSeasonStatsList;
            this.personalRecentGamesStatsList = personalRecentGamesStatsList;
            this.sportType = sportType;
            this.position = position;
            this.appLang = appLang;
            this.playerTeam = playerTeam;

            // The fields above are stored either way; updateLater only records whether the data
            // also reached an adapter.
            if (adapter != null) {
                adapter.setSportTypeAndPosition(sportType, position, appLang);
                adapter.update(personalSeasonStatsList, personalRecentGamesStatsList, playerTeam);

                updateLater = false;
            } else {
                updateLater = true;
            }
        }
    }

    /**
     * Returns null if any step throws, so callers must handle a null bitmap. The image is 360dp
     * wide, for example 720px at density 2.
     */
    public Bitmap createSeasonStatBitmap(Bitmap playerImageBitmap, String playerNameLocal){
        Bitmap seasonStatBitmap = null;
        try {

            float density = context.getResources().getDisplayMetrics().density;

            View v = inflater.inflate(R.layout.share_player_season_stat, null, false);
            LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.sharingSeasonStatLayout);
            ImageView banner = (ImageView) v.findViewById(R.id.banner);
            banner.setBackground(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));

            linearLayout.addView(createTopView(playerImageBitmap, playerNameLocal));
            linearLayout.addView(createEmpty20dpHeightView());

            // For sport 1 the season section is children 0 through size*2, so 3 season stats give
            // indexes 0 to 6, seven rows. Any other sport takes children 0 and 1.
            int lastIndexForSeasonStat;
            if (sportType == 1) {
                lastIndexForSeasonStat = personalSeasonStatsList.size() * 2;
            }else {
                lastIndexForSeasonStat = 1;
            }
            int cumulativeHeight = 0;

            // getChildAt counts attached views, not adapter positions; scrolling to the top is
            // what lets child i stand for row i.
            linearLayoutManager.scrollToPosition(0);
            for (int i = 0; i <= lastIndexForSeasonStat; i++){
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                View ithContentView = statRecyclerView.getChildAt(i);
                // Stops at the first child that is missing or has no height yet, so the image can
                // hold fewer rows than the range above.
                if (ithContentView == null || ithContentView.getHeight() == 0){
                    break;
                }
                Bitmap ithBitmap = UtilFuncs.getBitmapFromView(context, ithContentView, (int)(360 * density), ithContentView.getHeight(), 0, cumulativeHeight);
                imageView.setImageDrawable(new BitmapDrawable(context.getResources(), ithBitmap));
                linearLayout.addView(imageView);

                // The running height is passed with the next snapshot and then becomes the base of
                // the whole image's height.
                cumulativeHeight = cumulativeHeight + ithContentView.getHeight();
            }
            // A fixed 175dp is added beyond the rows, for example 350px at density 2.
            cumulativeHeight = cumulativeHeight + (int)(100 * density);
            cumulativeHeight = cumulativeHeight + (int)(75 * density);

            seasonStatBitmap  = UtilFuncs.getBitmapFromView(context, v, (int)(360 * density), cumulativeHeight, 0, 0);
        }catch (Exception e){
            seasonStatBitmap = null;
        }

        return seasonStatBitmap;
    }

    public Bitmap createRecentStatBitmap(Bitmap playerImageBitmap, String playerNameLocal){
        Bitmap recentStatBitmap = null;
        try {
            float density = context.getResources().getDisplayMetrics().density;

            View v = inflater.inflate(R.layout.share_player_season_stat, null, false);
            LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.sharingSeasonStatLayout);
            ImageView banner = (ImageView) v.findViewById(R.id.banner);
            banner.setBackground(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));

            linearLayout.addView(createTopView(playerImageBitmap, playerNameLocal));
            linearLayout.addView(createEmpty20dpHeightView());

            // For sport 1 the recent section starts right after the season rows, so 3 season stats
            // give position 7; other sports start at position 2.
            int startingIndexForRecentStat = 0;
            if (sportType == 1) {
                startingIndexForRecentStat = personalSeasonStatsList.size() * 2 + 1;    // starting position of the most recent stat
            }else {
                startingIndexForRecentStat = 2;
            }
            int cumulativeHeight = 0;
            // Read before scrolling. Subtracting it turns an adapter position into a child index:
            // start 7 with first visible 5 gives child 2.
            int firstVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition();

            linearLayoutManager.scrollToPosition(startingIndexForRecentStat);
            for (int i = startingIndexForRecentStat - firstVisibleIndex; i < adapter.getItemCount(); i++){
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                View ithContentView = statRecyclerView.getChildAt(i);

                // At most four recent rows are drawn. Offsets 0 to 2 are copied from live
                // children, offset 3 is built fresh, and anything past it ends the loop. Starting
                // from child 2, children 2, 3 and 4 are copied, the fourth row is built at i = 5,
                // and i = 6 breaks.
                if (i > startingIndexForRecentStat + 3 - firstVisibleIndex){
                    break;
                }

                // the last recent stat row is drawn from a freshly built view
                if (i == startingIndexForRecentStat + 3 - firstVisibleIndex){
                    View itemView = createLastRecentStatView();
                    // The freshly built row has no laid-out height, so a fixed 101dp is used both
                    // for its snapshot and for the running total.
                    Bitmap ithBitmap = UtilFuncs.getBitmapFromView(context, itemView, (int)(360 * density), (int)(101 * density), 0, cumulativeHeight);
                    imageView.setImageDrawable(new BitmapDrawable(context.getResources(), ithBitmap));
                    linearLayout.addView(imageView);

                    cumulativeHeight = cumulativeHeight + (int)(101 * density);
                }else {

                    // A copied row that is missing or not yet laid out ends the image early.
                    if (ithContentView == null || ithContentView.getHeight() == 0){
                        break;
                    }
                    Bitmap ithBitmap = UtilFuncs.getBitmapFromView(context, ithContentView, (int)(360 * density), ithContentView.getHeight(), 0, cumulativeHeight);
                    imageView.setImageDrawable(new BitmapDrawable(context.getResources(), ithBitmap));
                    linearLayout.addView(imageView);

                    cumulativeHeight = cumulativeHeight + ithContentView.getHeight();
                }
            }
            // The same fixed 175dp is added as in the season image.
            cumulativeHeight = cumulativeHeight + (int)(100 * density);
            cumulativeHeight = cumulativeHeight + (int)(75 * density);

            recentStatBitmap  = UtilFuncs.getBitmapFromView(context, v, (int)(360 * density), cumulativeHeight, 0, 0);
        }catch (Exception e){
            recentStatBitmap = null;
        }

        return recentStatBitmap;
    }

    private View createTopView(Bitmap playerImageBitmap, String playerNameLocal){
        View topView = inflater.inflate(R.layout.item_share_player_stat_topview, null, false);

        // The team is looked up by playerTeam and appLang. A null result makes getNameLocal throw,
        // and the calling bitmap method then returns null.
        Team playersTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(playerTeam, false, realm, appLang);

        PersonalStatsViewHolder viewHolder = new PersonalStatsViewHolder(topView);
        viewHolder.setTypefaceForSharingImages(robotoBold, regular, medium);
        viewHolder.setStatNames(context);
        // The ExcludeImage preference defaults to false, and the image level passed is always 0.
        viewHolder.bindDataForSharingImage(context, playerImageBitmap, playerNameLocal, playersTeam.getNameLocal(appLang), sportType, appLang, prefs.getBoolean("ExcludeImage", false), 0);

        return topView;
    }

    private View createEmpty20dpHeightView(){
        View view = new View(context);
        // 20dp converted to pixels, for example 60px at density 3.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(20 * context.getResources().getDisplayMetrics().density)));

        return view;
    }

    private View createLastRecentStatView() {
        String[] recentStatNames = UtilFuncs.getRecentStatNames(context, sportType, position);

        View v;
        // Sports 1 and 23 each have their own layout. Sport 26 with "starter" or "reliever" uses
        // the pitching layout. Every other case, including any other sport code, falls through to
        // the batting layout.
        if (sportType == 1) {
            v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_fo, null, false);
            PersonalStatsRecentFoViewHolder viewHolder = new PersonalStatsRecentFoViewHolder(v);
            viewHolder.setSportTypeAndPosition(sportType, position);
            viewHolder.setTypeface(robotoBold, regular);
            // Binds the third recent entry, so the list needs at least three items. With fewer,
            // get(2) throws, createRecentStatBitmap catches it, and the result is null.
            viewHolder.bindData(context, personalRecentGamesStatsList.get(2), appLang, recentStatNames, playerTeam);
            viewHolder.setAsLastElement();
        } else if (sportType == 23) {
            v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bk, null, false);
            PersonalStatsRecentBkViewHolder viewHolder = new PersonalStatsRecentBkViewHolder(v);
            viewHolder.setSportTypeAndPosition(sportType, position);
            viewHolder.bindData(context, personalRecentGamesStatsList.get(2), appLang, recentStatNames, playerTeam);
            viewHolder.setTypeface(robotoBold, regular);
            viewHolder.setAsLastElement();

        } else if (sportType == 26 && position != null && (position.equals("starter") || position.equals("reliever"))) {
            v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bs_pit, null, false);
            PersonalStatsRecentBsPitViewHolder viewHolder = new PersonalStatsRecentBsPitViewHolder(v);
            viewHolder.setTypeface(robotoBold, regular);
            viewHolder.bindData(context, personalRecentGamesStatsList.get(2), appLang, recentStatNames, playerTeam);
            viewHolder.setAsLastElement();
        } else {
            v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bs_bat, null, false);
            PersonalStatsRecentBsBatViewHolder viewHolder = new PersonalStatsRecentBsBatViewHolder(v);
            viewHolder.setTypeface(robotoBold, regular);
            viewHolder.bindData(context, personalRecentGamesStatsList.get(2), appLang, recentStatNames, playerTeam);
            viewHolder.setAsLastElement();
        }

        return v;
    }

    public void setOriginatedFromError(boolean originatedFromError) {
        this.originatedFromError = originatedFromError;
    }

    public void setRetrievingAtTheMoment(boolean retrievingAtTheMoment) {
        this.retrievingAtTheMoment = retrievingAtTheMoment;
    }
}
