package co.normetec.swips.details;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.UtilFuncs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Match-details screen: handles basketball and baseball match data, match info and
 * standings updates, injury loading, and the banner ad setup.
 */
public class DetailedActivity extends BaseActivity implements
        AppBarLayout.OnOffsetChangedListener {

    @Inject
    InjuriesByTeamPresenter injuriesByTeamPresenter;
    @Inject
    Context context;
    public boolean isThisTeamInjury;
    public boolean matchInfoReceived;
    public int infoId;
    public Match match;
    ImageView bsTopOrBot;
    String locale;
    String userAgent;
    boolean mobvistaAdViewLoaded;
    boolean admobAdViewLoaded;
    boolean processingMatchInfoAtTheMoment;
    boolean matchInfoProcessed;
    boolean updateMatchInfoLater;
    AdRequest adRequest;
    boolean processingMatchAllAtTheMoment;
    /**
     * Slots are addressed by the *FragmentIndex fields, each negative when its tab is absent.
     */
    Fragment[] myFragments;
    boolean updateMatchStandingsLater;
    List<Standings> listStandings;
    List<TournamentStandings> listTournamentStandings;
    List<TournamentRoundStandings> listTournamentRoundStandings;

    @BindView(R.id.adView)
    AdView mAdView;

    @BindView(R.id.banner_ad_container)
    RelativeLayout mobvistaAdContainer;

    public MatchBasketball currentMatchBasketball;
    public MatchBaseball currentMatchBaseball;
    MatchInfo matchInfoBaseball;
    MatchInfo matchInfoBasketball;
    MatchInfo matchInfoFootball;

    String id;
    int adType;
    int infoFragmentIndex;
    int videosFragmentIndex;
    int standingsFragmentIndex;
    int matchStatsFragmentIndex;
    int matchFactsFragmentIndex;
    int injuriesFragmentIndex;



    public void updateMatchBasketballInfo(MatchBasketball matchBasketball, int typeInfoReceived) {
        // Type codes are 0 for all match data, 3 for standings and 1 for match info. Any other
        // code is ignored.
        if (typeInfoReceived == 0) {//ALL
            processingMatchAllAtTheMoment = false;

            // A negative fragment index means that tab is absent. A non-negative index assumes
            // myFragments holds the matching fragment type at that slot, or the cast fails.
            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsBkFragment) myFragments[matchFactsFragmentIndex]).updateInfo(matchBasketball.getDetails(), match,
                        !(matchBasketball.getVods() == null || matchBasketball.getVods().isEmpty()),
                        matchBasketball.getLive_vods());
            }

            if (matchStatsFragmentIndex >= 0) {
                ((MatchStatsBkFragment) myFragments[matchStatsFragmentIndex]).updateInfo(match, matchBasketball.getStats());
            }

            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchBasketball.getVods(), false);
            }

            // The flag is cleared before the call, so a deferred info update runs once. It reads
            // currentMatchBasketball, not the matchBasketball argument.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(23, currentMatchBasketball.getRecentvs(), currentMatchBasketball.getTeam1(),
                        currentMatchBasketball.getTeam2(), currentMatchBasketball.getInfo());
            }

        } else if (typeInfoReceived == 3) { //STANDINGS

            if (standingsFragmentIndex >= 0) {
                listStandings = matchBasketball.getStanding();
                listTournamentStandings = matchBasketball.getTournamentStanding();
                listTournamentRoundStandings = matchBasketball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }

            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(23, currentMatchBasketball.getRecentvs(), currentMatchBasketball.getTeam1(),
                        currentMatchBasketball.getTeam2(), currentMatchBasketball.getInfo());
            }

        } else if (typeInfoReceived == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;
            // This field must be set before the call below, because updateMatchInfoFragment shows
            // the stored per-sport MatchInfo field and uses its matchInfo argument only for the
            // null check and the referee.
            matchInfoBasketball = matchBasketball.getInfo();
            updateMatchInfoFragment(23, matchBasketball.getRecentvs(), matchBasketball.getTeam1(),
                    matchBasketball.getTeam2(), matchBasketball.getInfo());
        }
    }

    public void updateMatchBaseballInfo(MatchBaseball matchBaseball, int typeInfoReceived) {
        if (typeInfoReceived == 0) {//ALL
            processingMatchAllAtTheMoment = false;

            // Raw stats are converted one by one and stored back on the match. The stats fragment
            // below still receives the raw list.
            List<MatchStatBaseball> currentPlayersBaseballStats = new ArrayList<>();
            List<RawMatchStatBasketball> rawCurrentPlayersBaseballStats = matchBaseball.getStats();
            for (int i = 0; i < rawCurrentPlayersBaseballStats.size(); i++)
                currentPlayersBaseballStats.add(processPersonalBaseballStat(rawCurrentPlayersBaseballStats.get(i)));

            matchBaseball.setCurrentBaseballStats(currentPlayersBaseballStats);

            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsBsFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, currentPlayersBaseballStats,
                        matchBaseball.getCurrent(), matchBaseball.getDetails(), match,
                        !(matchBaseball.getVods() == null || matchBaseball.getVods().isEmpty()),
                        matchBaseball.getLive_vods());
            }
            if (matchStatsFragmentIndex >= 0) {
                ((MatchStatsBsFragment) myFragments[matchStatsFragmentIndex]).updateInfo(match, matchBaseball.getStats());
            }
            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchBaseball.getVods(), false);
            }
            // Same deferred info update as for basketball, using currentMatchBaseball.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(26, currentMatchBaseball.getRecentvs(), currentMatchBaseball.getTeam1(),
                        currentMatchBaseball.getTeam2(), currentMatchBaseball.getInfo());
            }

        } else if (typeInfoReceived == 3) { //STANDINGS

            if (standingsFragmentIndex >= 0) {
                listStandings = matchBaseball.getStanding();
                listTournamentStandings = matchBaseball.getTournamentStanding();
                listTournamentRoundStandings = matchBaseball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(26, currentMatchBaseball.getRecentvs(), currentMatchBaseball.getTeam1(),
                        currentMatchBaseball.getTeam2(), currentMatchBaseball.getInfo());
            }

        } else if (typeInfoReceived == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;

            if (infoFragmentIndex >= 0) {
                match.setSport(26);
                // This must be assigned before updateMatchInfoFragment, which reads this field
                // rather than the info passed in.
                matchInfoBaseball = matchBaseball.getInfo();
                updateMatchInfoFragment(26, matchBaseball.getRecentvs(), matchBaseball.getTeam1(),
                        matchBaseball.getTeam2(), matchBaseball.getInfo());
            }

            // Standings deferred until match info arrived are shown now.
            if (updateMatchStandingsLater) {
                updateAppropriateStandingsFragment();
            }

        }
    }

    /**
     * Builds a baseball player stat from a raw row whose data_type and value are parallel
     * comma-separated lists of stat codes and values.
     */
    public MatchStatBaseball processPersonalBaseballStat(RawMatchStatBasketball rawPersonalStat) {
        MatchStatBaseball processedPersonalStat = new MatchStatBaseball();
        processedPersonalStat.setPlayer(rawPersonalStat.getPlayer());

        int playerType = rawPersonalStat.getLineup_type();
        // Defaults are set first, so any stat whose code is absent from data_type stays 0, or
        // "0.00" for avg and era.
        initPersonalStatsForBaseballPlayerInMatch(processedPersonalStat, playerType);

        processedPersonalStat.setTeam(rawPersonalStat.getTeam());

        // For pitchers (lineup type 11), the raw pos holds the pitching order, and pos is fixed at
        // 10. A code 16 entry in the data loop below runs later and can still overwrite pos.
        if (rawPersonalStat.getLineup_type() == 11) { //PITCHER
            processedPersonalStat.setPitchingOrder(rawPersonalStat.getPos());
            processedPersonalStat.setPos(10);
        } else {
            processedPersonalStat.setPos(rawPersonalStat.getPos());
        }

        String dataTypes = rawPersonalStat.getData_type();
        if (dataTypes != null) {
            // Codes and values are paired by index, so value must hold at least as many
            // comma-separated entries as data_type. For example, data_type "190,23,218" with value
            // "4,1,.250" gives 4 at-bats, 1 run and avg ".250".
            String[] dataTypeList = dataTypes.split(",");
            String[] values = rawPersonalStat.getValue().split(",");

            for (int i = 0; i < dataTypeList.length; i++) {
                // An empty code, as in "190,,23", is skipped, but i still advances, so later codes
                // stay aligned with their values.
                if (!dataTypeList[i].equals("")) {
                    // A non-numeric code or value throws NumberFormatException, which is not
                    // caught here.
                    int dataType = Integer.parseInt(dataTypeList[i]);
                    if (dataType == 190) {
                        processedPersonalStat.setAtBats(Integer.parseInt(values[i]));
                    } else if (dataType == 23) {
                        processedPersonalStat.setRuns(Integer.parseInt(values[i]));
                    } else if (dataType == 221) {
                        processedPersonalStat.setHits(Integer.parseInt(values[i]));
                    } else if (dataType == 194) {
                        processedPersonalStat.setRbis(Integer.parseInt(values[i]));
                    } else if (dataType == 195) {
                        processedPersonalStat.setBbs(Integer.parseInt(values[i]));
                    } else if (dataType == 196) {
                        processedPersonalStat.setBatterStrikeOuts(Integer.parseInt(values[i]));
                    } else if (dataType == 192) {
                        processedPersonalStat.setDoubles(Integer.parseInt(values[i]));
                    } else if (dataType == 193) {
                        processedPersonalStat.setTriples(Integer.parseInt(values[i]));
                    } else if (dataType == 191) {
                        processedPersonalStat.setHomeruns(Integer.parseInt(values[i]));
                    } else if (dataType == 197) {
                        processedPersonalStat.setBasesStolen(Integer.parseInt(values[i]));
                    } else if (dataType == 202) {
                        processedPersonalStat.setLeftOnBase(Integer.parseInt(values[i]));
                    } else if (dataType == 224) {
                        processedPersonalStat.setErrors(Integer.parseInt(values[i]));
                    } else if (dataType == 218) {
                        // Avg is kept as the raw string, not parsed.
                        processedPersonalStat.setAvg(values[i]);
                    } else if (dataType == 210) {
                        processedPersonalStat.setOutsPitched(Integer.parseInt(values[i]));
                    } else if (dataType == 234) {
                        processedPersonalStat.setHitsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 235) {
                        processedPersonalStat.setRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 239) {
                        processedPersonalStat.setHomeRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 238) {
                        processedPersonalStat.setPitcherStrikeOuts(Integer.parseInt(values[i]));
                    } else if (dataType == 237) {
                        processedPersonalStat.setWalksAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 236) {
                        processedPersonalStat.setEarnedRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 246) {
                        processedPersonalStat.setPitchesThrown(Integer.parseInt(values[i]));
                    } else if (dataType == 215) {
                        // Era is kept as the raw string, not parsed.
                        processedPersonalStat.setEra(values[i]);
                    } else if (dataType == 16) {
                        processedPersonalStat.setPos(Integer.parseInt(values[i]));
                    } else if (dataType == 395) {
                        processedPersonalStat.setTwoLetterPos(values[i]);
                    }
                }
            }
        }
        return processedPersonalStat;
    }

    /**
     * Pitching order, pitches thrown, pos and the two-letter pos get no default here.
     */
    public void initPersonalStatsForBaseballPlayerInMatch(MatchStatBaseball personalStat, int playerType) {
        personalStat.setPlayerType(playerType);

        //Defaults for batting and pitching stats that may not get updated
        personalStat.setAtBats(0);
        personalStat.setRuns(0);
        personalStat.setHits(0);
        personalStat.setRbis(0);
        personalStat.setBbs(0);
        personalStat.setBatterStrikeOuts(0);
        personalStat.setDoubles(0);
        personalStat.setTriples(0);
        personalStat.setHomeruns(0);
        personalStat.setBasesStolen(0);
        personalStat.setLeftOnBase(0);
        personalStat.setErrors(0);
        personalStat.setAvg("0.00");
        personalStat.setOutsPitched(0);
        personalStat.setHitsAllowed(0);
        personalStat.setRunsAllowed(0);
        personalStat.setHomeRunsAllowed(0);
        personalStat.setPitcherStrikeOuts(0);
        personalStat.setWalksAllowed(0);
        personalStat.setEarnedRunsAllowed(0);
        personalStat.setEra("0.00");
    }


    /**
     * -1 means the screen has no injuries tab. The view is attached before the fetch starts, and
     * the subscription is handed to the disposable manager.
     */
    public void startRetrievingMatchInjuriesInfo() {
        if (injuriesFragmentIndex != -1) {
            // False marks this fetch as match injuries rather than team injuries.
            isThisTeamInjury = false;
            showProgressLayout();
            injuriesByTeamPresenter.attachView(showInjuriesMatchFromWebView);
            getDisposableManager().add(injuriesByTeamPresenter.fetchInjuriesByFromWeb(infoId, userAgent, id, locale, false));
        }
    }

    /**
     * GONE hides the inning indicator and also frees its layout space.
     */
    public void setBsTopOrBotDrawable(boolean makeVisible, boolean top) {
        if (makeVisible) {
            bsTopOrBot.setVisibility(View.VISIBLE);
            if (top) {
                bsTopOrBot.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_top));
            } else {
                bsTopOrBot.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_bottom));
            }
        } else {
            bsTopOrBot.setVisibility(View.GONE);
        }
    }

    public void setMatchInfoReceived(boolean matchInfoReceived) {
        this.matchInfoReceived = matchInfoReceived;
    }



    /**
     * Sport codes are 23 basketball, 26 baseball and 1 football; any other code, or a null
     * matchInfo, changes nothing. Each case shows the stored per-sport MatchInfo field and takes
     * only the referee from matchInfo.
     */
    public void updateMatchInfoFragment(int sport, List<Match> recentvs, List<Match> team1_recents, List<Match> team2_recents, final MatchInfo matchInfo) {
        if (matchInfo != null) {
            switch (sport) {
                case 23: //BK
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(23);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoBasketball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
                case 26: //BS
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(26);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoBaseball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
                case 1: //FB
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(1);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoFootball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
            }
        }
    }

    public void loadAdBanner() {
        try {
            // For AdMob, any existing container content is replaced by a new smart banner. It runs
            // only while the AdMob view is not marked loaded.
            if (adType == 0 && !admobAdViewLoaded) {
                if (mobvistaAdContainer != null) {
                    mobvistaAdContainer.removeAllViews();
                }
                // This replaces the bound view with one built on the application context.
                mAdView = new AdView(getApplicationContext());
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(context.getString(R.string.banner_detailed_footer));
                mobvistaAdContainer.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
            // && binds tighter than ||, so this reads (type 1 or 2 and the native view not loaded)
            // or (type 0 and the AdMob view not loaded). Both flags are set before loadNative, so
            // later calls skip both branches even if loadNative throws.
            if ((adType == 1 || adType == 2) && !mobvistaAdViewLoaded || adType == 0 && !admobAdViewLoaded) {
                mobvistaAdViewLoaded = true;
                admobAdViewLoaded = true;
                loadNative();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

}
