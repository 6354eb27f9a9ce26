package co.normetec.swips.details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.utils.UtilFuncs;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Detail screen for one entity, picked by infoId and infoType. Type 5 is a match and type 1 a
 * team. It keeps one fragment per tab in myFragments, and a negative tab index means that tab is
 * absent.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public int infoId;
    public int infoType;
    public int infoSportType;
    public int leagueCategory;
    public Match match;
    @Inject
    TeamsNamesFromWebPresenter teamNamesFromWebPresenter;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    RealmMatchSimplePresenter realmMatchSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject
    SharedPreferences pref;
    int notificationLevel;
    String matchStartDate;
    int matchLeagueId;
    int matchTeam1Id;
    int matchTeam2Id;

    String userAgent;
    String id;
    public String appLang;
    String locale;

    boolean missingTeamNamesBeingAsked;
    float density;

    boolean isThisFollowed;

    @Inject
    Context context;

    @BindView(R.id.followingThisImage)
    ImageView followThisEntityImage;
    @BindView(R.id.navigateToMainActivityImage)
    ImageView navigateToMainActivityImage;

    Fragment[] myFragments;
    int infoFragmentIndex;
    int matchLineupFragmentIndex;
    int matchFactsFragmentIndex;
    int matchStatsFragmentIndex;
    int matchCommentaryFragmentIndex;

    boolean processingMatchAllAtTheMoment;
    boolean processingMatchInfoAtTheMoment;

    int firstTimeCounter = 0;

    List<Pair<String, ShowInfoView<List<RealmTeamSimple2>>>> missingTeamNamesToBeAskedQueued;

    /**
     * The flag stays true until takeCareOfQueuedRequestsForMissingTeamNames finds the queue empty.
     * The request's disposable goes to the activity's disposable manager.
     */
    public void getMissingTeamNamesRightAway(String teamIdsInString, ShowInfoView<List<RealmTeamSimple2>> realmTeamSimple2ListShowInfoView) {
        missingTeamNamesBeingAsked = true;
        teamNamesFromWebPresenter.attachView(realmTeamSimple2ListShowInfoView);
        getDisposableManager().add(teamNamesFromWebPresenter.getTeamsNamesFromWebByIds(teamIdsInString, userAgent, id, locale));
    }

    /**
     * Drains the queue first in, first out, one request per call, starting the head entry. A null
     * or empty queue clears missingTeamNamesBeingAsked.
     */
    public void takeCareOfQueuedRequestsForMissingTeamNames() {
        if (missingTeamNamesToBeAskedQueued != null && !missingTeamNamesToBeAskedQueued.isEmpty()) {
            Pair<String, ShowInfoView<List<RealmTeamSimple2>>> firstInTheQueue = missingTeamNamesToBeAskedQueued.remove(0);
            getMissingTeamNamesRightAway(firstInTheQueue.first, firstInTheQueue.second);
        } else {
            missingTeamNamesBeingAsked = false;
        }
    }

    /**
     * Stores the match preference and the match row before opening the push settings screen. The
     * result returns with request code 998.
     */
    private void sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(int team1Id, int team2Id, String startDate) {

        realmUserPreferenceSimplePresenter.addUserPreference(infoId, matchLeagueId, 5, realm, notificationLevel);
        realmMatchSimplePresenter.putRealmMatchSimple(infoId, matchTeam1Id, matchTeam2Id, matchLeagueId, matchStartDate, realm);

        if (navigateToMainActivityImage != null) {
            navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
        }
        Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
        Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);
        Intent adjustMatchPushPreferenceIntent = new Intent(this, AdjustPushItemsActivity.class);
        adjustMatchPushPreferenceIntent.putExtra("leagueId", infoId);
        // Two values joined by a comma, team 1 first. A team that can't be loaded gives "" for its
        // name, e.g. ",Lions".
        adjustMatchPushPreferenceIntent.putExtra("name", getTeamMidNameLocal(team1, appLang) + "," + getTeamMidNameLocal(team2, appLang));
        adjustMatchPushPreferenceIntent.putExtra("infoSportType", infoSportType);
        // A team that can't be loaded gives "x" for its image, so the field always has two
        // comma-separated parts, e.g. "x,<team2 url>".
        adjustMatchPushPreferenceIntent.putExtra("imageUrl", getTeamImageLocation(team1) + "," + getTeamImageLocation(team2));
        adjustMatchPushPreferenceIntent.putExtra("infoType", infoType);
        adjustMatchPushPreferenceIntent.putExtra("leagueCategory", leagueCategory);
        adjustMatchPushPreferenceIntent.putExtra("startDate", startDate);
        startActivityForResult(adjustMatchPushPreferenceIntent, 998);
    }
    private String getTeamMidNameLocal(Team team, String lang) {
        return team == null ? "" : team.getMidNameLocal(lang);
    }
    private String getTeamImageLocation(Team team) {
        return team == null ? "x" : team.getMainImageUrl();
    }

    /**
     * Any entry matching both infoId and infoType marks this screen as followed. An empty list
     * changes nothing, and this never sets isThisFollowed back to false.
     */
    public void onUserPreferenceInfoReceived(List<UserPreference> preference) {
        for (int i =0; i < preference.size(); i++) {
            UserPreference pref = preference.get(i);
            if (pref.getInfoId() == infoId && pref.getInfoType() == infoType) {
                // For matches the follow icon is left as it is, and only the flag is set.
                if (pref.getInfoType() != 5) {
                    followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                }
                isThisFollowed = true;
            }

        }
    }
    // if it is a match and if following a team,
    private boolean isFollowingATeamInThisMatch(int team1Id, int team2Id) {

        // True only on a match screen where either team is followed as a type 1 entity.
        return infoType == 5
                && ( isFollowingThisTeam(team1Id) || isFollowingThisTeam(team2Id));
    }
    private boolean isFollowingThisTeam(int teamId) {
        return realmUserPreferenceSimplePresenter.isThisEntityFollowed(teamId, 1, realm);
    }

    // Logs a page move event for the current page.
    public void sendPageMoveEvent(int infoType, int infoId, int curPageNum, int leagueCategory, boolean justStartedDetailedActivity) {
        // Locale.US keeps the event name the same on every device. Some locales, such as Turkish,
        // uppercase "i" differently.
        String infoTypeInString = Utils.getInfoTypeString(infoType).toUpperCase(Locale.US);
        Map<String, String> parametersMap = new ArrayMap<>();
        parametersMap.put("val_int", String.valueOf(infoId));
        parametersMap.put("category", String.valueOf(leagueCategory));
        // The launch intent's ad data is logged only for the first page. Later page moves send the
        // literal "[]".
        if (justStartedDetailedActivity) {
            parametersMap.put("ad", UtilFuncs.adOnlyString(getIntent()));
        } else {
            parametersMap.put("ad", "[]");
        }
        // The league id is added only for matches.
        if (infoType == 5) {
            parametersMap.put("val_cnt", Integer.toString(matchLeagueId));
        }
        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging(infoTypeInString, curPageNum), parametersMap);
    }


    //when disconnected, then change the loading to failure
    public void onConnectionDisconnected(int infoSportType, int callType) {

        //Reset the first time counter.
        firstTimeCounter = 0;


        // callType 0 clears the full-match flag and resets the facts, stats, lineup and commentary
        // tabs. callType 1 clears the info flag and stops the info tab's refresh. callType -1
        // resets the tabs of both but clears neither flag.
        if (callType == 0) {
            processingMatchAllAtTheMoment = false;
        } else if (callType == 1) {
            processingMatchInfoAtTheMoment = false;
        }

        // The instanceof check guards against the slot holding a different fragment type.
        if (infoFragmentIndex >= 0 && (callType == 1 || callType == -1) && doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof MatchInfoFragment) {
            ((MatchInfoFragment) myFragments[infoFragmentIndex]).removeRefresh(true);
        }

        if (matchFactsFragmentIndex >= 0 && (callType == 0 || callType == -1)) {
            // Sport types 1, 23 and 26 select the Fo, Bk and Bs fragment variants. Any other sport
            // leaves the tab untouched.
            switch (infoSportType) {
                case 1:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsFoFragment) {
                        ((MatchFactsFoFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, null, null, false, null);
                    }
                    break;
                case 23:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsBkFragment) {
                        ((MatchFactsBkFragment) myFragments[matchFactsFragmentIndex]).updateInfo(null, null, false, null);
                    }
                    break;
                case 26:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsBsFragment) {
                        ((MatchFactsBsFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, null, null, null, null, false, null);
                    }
                    break;
                default:

                    break;

            }
        }
        if (matchStatsFragmentIndex >= 0 && (callType == 0 || callType == -1)) {
            switch (infoSportType) {
                case 1:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsFoFragment) {
                        ((MatchStatsFoFragment) myFragments[matchStatsFragmentIndex]).updateInfo(context, null, null, null, true);
                    }
                    break;
                case 23:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsBkFragment) {
                        ((MatchStatsBkFragment) myFragments[matchStatsFragmentIndex]).updateInfo(null, null);
                    }
                    break;
                case 26:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsBsFragment) {
                        ((MatchStatsBsFragment) myFragments[matchStatsFragmentIndex]).updateInfo(null, null);
                    }
                    break;
                default:
                    break;

            }
        }

        // Lineup and commentary are reset only for sport type 1. The current match is still
        // passed, with the rest of the data empty.
        if ((infoSportType == 1) && (callType == 0 || callType == -1) && doesFragmentExist(matchLineupFragmentIndex) && myFragments[matchLineupFragmentIndex] instanceof MatchLineupFootballFragment) {
            ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]).updateInfo(context, match, null, null, 0, null, 0);
        }
        if ((infoSportType == 1) && (callType == 0 || callType == -1) && doesFragmentExist(matchCommentaryFragmentIndex) && myFragments[matchCommentaryFragmentIndex] instanceof MatchCommentaryFragment) {
            ((MatchCommentaryFragment) myFragments[matchCommentaryFragmentIndex]).updateInfo(context, null, match, appLang);
        }
    }


    /**
     * Level 2 starts at 13dp in a 115dp width, and other levels start at 11dp in 105dp. While the
     * name wraps to two lines the size drops 1dp per pass. Any other line count stops the loop.
     * Example: if 13dp and 12dp wrap but 11dp fits, the text is set at 11dp.
     */
    private void adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(TextView textview, String teamName, int imageUsageLevel) {
        // if the team name has no space, shrink the text size until it fits in one line.


        boolean needToEndTheLoop = false;

        int textSizeInDp;
        int textviewWidthInDp;
        if (imageUsageLevel == 2) {
            textSizeInDp = 13;
            textviewWidthInDp = 115;
        } else {
            textSizeInDp = 11;
            textviewWidthInDp = 105;
        }
        int lines = 0;
        // Names containing a space, and null names, skip the shrinking and keep the starting size.
        while (!needToEndTheLoop && teamName != null && teamName.indexOf(' ') == -1) {
            lines = Utils.getLineCount(teamName, density, textviewWidthInDp, textSizeInDp, 0, robotoRegular, 2);
            if (lines == 2) {
                textSizeInDp--;
            } else {
                needToEndTheLoop = true;
            }
        }
        // A null view or name leaves the view unchanged.
        if (teamName != null && textview != null) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDp);
            textview.setText(teamName);
        }

    }
    public void setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(int imageUsageLevel, View teamEmblemView, View teamNameView, int teamId, int sportType, int teamLeagueCategory) {
        // Levels 0 and 1 make the emblem clickable, and every other level makes the name
        // clickable.
        if (imageUsageLevel == 0 || imageUsageLevel == 1) {
            setOnClickListenerToThisViewInMatchDetailsPage(teamEmblemView, teamId, sportType, teamLeagueCategory);
        } else {
            setOnClickListenerToThisViewInMatchDetailsPage(teamNameView, teamId, sportType, teamLeagueCategory);
        }
    }
    public void setOnClickListenerToThisViewInMatchDetailsPage(View thisView, int teamId, int sportType, int teamLeagueCategory) {
        thisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click callback in team setting at this page.
                if (teamLeagueCategory != 0) {
                    startDetailedActivity(new StartDetailedActivityEvent(teamId, 1, sportType, true, "abc", teamLeagueCategory));
                }
            }
        });
    }
}
