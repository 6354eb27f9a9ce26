/*
 * Serves the domain layer's session repository by combining the RxJava REST client, the Realm
 * store behind the DAO and two web mappers. Most methods call the server, reshape the reply inside
 * map or flatMap, then let the DAO fill in names, images or other stored details. Id lookups try
 * local Realm tables first and fall back to the web, writing fetched names back so the next lookup
 * stays local. Text-heavy board and comment replies get line counts measured with the screen
 * metrics from the Context and the typeface loaded once in the constructor. Follow syncing merges
 * stored preferences with Realm follow rows before uploading them.
 */
package co.normetec.data;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import co.normetec.data.retrofit.RestApi;
import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.retrofit.ServiceGenerator;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtWebMapper;
import co.normetec.data.storage.DAO;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.TempUserFollowingInfoHolder;
import co.normetec.data.storage.model.simple.RealmInfoSimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmLeagueTeamPlayerInfoSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.AnonymousKey;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.Feedback;
import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.entities.ReceivedUserFollowing;
import co.normetec.domain.entities.Recent;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostCommentReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentConferenceStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.utils.DomainUtils;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;

public class SessionDataRepository implements SessionRepository, RealmSessionRepository {

    /**
     * Read for screen density and width whenever text is measured; the board methods skip
     * measuring when it is null.
     */
    private final Context context;
    private final RestApi restApi;
    private DAO mDAO;
    /**
     * Loaded once in the constructor and reused by every text measurement, so all line counts
     * assume this font.
     */
    private Typeface regular;
    private PreviewFtWebMapper mPreviewFtWebMapper;
    private TeamWebMapper mTeamWebMapper;

    /**
     * Returns the client's stream unchanged; ids is passed as a single string, not a list.
     */
    @Override
    public Observable<List<RealmPlayerSimple2>> getPlayersNamesFromWebByIds(String ids, String userAgent, String userId, String locale){
        return restApi.getPlayerNamesFromWebById(ids,userAgent,userId,locale);
    }

    /**
     * concat subscribes to one id's lookup only after the previous one completes, so results come
     * out in the same order as ids. For ids [5, 9], team 5 is emitted before team 9, even if its
     * lookup needs the network.
     */
    @Override
    public Observable<RealmTeamSimple> getRealmTeamSimpleByIds(List<Integer> ids, boolean combineInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){

        return Observable.concat(Observable.fromIterable(ids).map(team_id -> getRealmTeamSimpleByIds(team_id.intValue(),combineInfo,userAgent,userId,locale,isFBLoggedIn)));

    }

    /**
     * First tier of the team lookup: a non-empty RealmTeamSimple row is returned as is; otherwise
     * the lookup moves on to the RealmTeamSimple2 table and then the web.
     */
    private Observable<RealmTeamSimple> getRealmTeamSimpleByIds(int team_id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){
        return mDAO.getTeamSimpleInfoById(team_id)
                .flatMap(realmTeamSimple -> Utils.isRealmTeamSimpleEmpty(realmTeamSimple) ? getRealmTeamSimple2ById(team_id,combinedInfo,userAgent,userId,locale,isFBLoggedIn) : Observable.just(realmTeamSimple));
    }

    /**
     * Second and third tiers: a stored RealmTeamSimple2 is converted straight away; if it is
     * empty, the name is downloaded, written through mDAO.writeTeam2 and converted, so a repeated
     * call for the same id is answered from Realm.
     */
    private Observable<RealmTeamSimple> getRealmTeamSimple2ById(int id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){
        return mDAO.getTeamSimple2InfoById(id)
                .flatMap(realmTeamSimple2 -> Utils.isRealmTeamSimple2Empty(realmTeamSimple2) ? restApi.getTeamNameFromWebById(String.valueOf(id),userAgent,userId,locale,isFBLoggedIn)
                        .flatMap(realmTeamSimple2Received -> mDAO.writeTeam2(realmTeamSimple2Received))
                        .map(realmTeamSimple2Received -> realmSimpleTeam2to1(realmTeamSimple2Received)) : Observable.just(realmSimpleTeam2to1(realmTeamSimple2)));
    }

    @Override
    public Observable<List<RealmTeamSimple2>> getTeamsNamesFromWebByIds(String ids, String userAgent, String userId, String locale){
        return restApi.getTeamNamesFromWebByIds(ids,userAgent,userId,locale);
    }

    /**
     * Synchronous variant that returns the list directly instead of an Observable, so it blocks
     * the calling thread for the request.
     */
    @Override
    public List<RealmTeamSimple2> getTeamNamesFromWebByIdsDirectly(String ids, String userAgent, String userId, String locale){
        return restApi.getTeamNamesFromWebByIdsDirectly(ids,userAgent,userId,locale);
    }

    /**
     * Uses flatMap rather than concat, so unlike the team and player lookups, output order is not
     * tied to id order if the DAO streams emit asynchronously.
     */
    @Override
    public Observable<RealmLeagueSimple> getRealmLeagueSimpleByIds(List<Integer> ids, boolean combineInfo){
        return Observable.fromIterable(ids).flatMap(league_id -> mDAO.getLeagueSimpleInfoById(league_id));
    }


    /**
     * Merges every stored follow row for one entity into one UserFollowing whose pt array holds
     * each row's pt value in result order. For rows with pt 0, 3 and 5 the result has pt [0, 3,
     * 5].
     */
    @Override
    public Observable<UserFollowing> getUserFollowingFromDB(int id, int infoType) {

        return mDAO.getUserFollowing(id, infoType).map((userFollowingRealmResults -> {
            UserFollowing combinedUserFollowing = new UserFollowing();
            // An empty result gives an empty pt array and leaves id and type at their defaults,
            // because the id and type are copied only when the first row exists.
            int[] ids = new int[userFollowingRealmResults.size()];
            for (int i = 0; i < userFollowingRealmResults.size(); i++) {

                ids[i] = userFollowingRealmResults.get(i).getPt();

                // The rows all share the same id and type, so copying them from the first row is
                // enough.
                if (i == 0) {
                    combinedUserFollowing.setId(userFollowingRealmResults.get(i).getId());
                    combinedUserFollowing.setType(userFollowingRealmResults.get(i).getType());
                }
            }

            combinedUserFollowing.setPt(ids);

            return combinedUserFollowing;
        }));

    }

    /**
     * Injected constructor; the Context must have assets and resources, since the font is loaded
     * here and display metrics are read later.
     */
    @Inject
    public SessionDataRepository(Context context, RestApi restApi, DAO mDAO, PreviewFtWebMapper mPreviewFtWebMapper, TeamWebMapper teamWebMapper) {

        this.context = context;
        this.restApi = restApi;
        this.mDAO = mDAO;
        // createFromAsset runs once here, so the font file is read at construction rather than on
        // each measurement.
        regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/robotoregular.ttf");
        this.mPreviewFtWebMapper = mPreviewFtWebMapper;
        mTeamWebMapper = teamWebMapper;

    }

    /**
     * The DAO applies the id and info type pair and returns the stored preference, which is copied
     * into a domain UserPreference.
     */
    @Override
    public Observable<UserPreference> updateUserPreference(int[] idNinfoType) {

        return mDAO.updateUserPreference(idNinfoType).map(realmUserPreference -> realmToUserPreference(realmUserPreference));

    }

    /**
     * Returns the raw update payload as a string; convertAndStoreLeagueTeamPlayerInfo is the step
     * that parses and stores it.
     */
    @Override

    public Observable<String> downloadInfoUpdateOnly(String version, String userAgent) {


        return restApi.getInfoUpdate(version,userAgent);

    }



    /**
     * Turns the raw update JSON into a RealmInfoSimple holding the league, team and player lists
     * plus the original string. fromCallable defers parsing until subscription, and anything
     * thrown inside becomes an onError on the stream.
     */
    public Observable<RealmInfoSimple>  convertUpdateInfoToRealmLeagueSimplePlayerInfo(String str){

        return Observable.fromCallable(() -> {
            try {
                RealmInfoSimple realmInfoSimple = new RealmInfoSimple();

                // The unparsed payload is kept on the object, so the DAO receives the source text
                // along with the parsed lists.
                realmInfoSimple.setOriginalObj(str);

                RealmLeagueTeamPlayerInfoSimple realmLeagueTeamPlayerInfoSimple = ServiceGenerator.getGsonInstance().fromJson(str,RealmLeagueTeamPlayerInfoSimple.class);

                realmInfoSimple.setLeagues(realmLeagueTeamPlayerInfoSimple.getLeagues());
                realmInfoSimple.setTeams(realmLeagueTeamPlayerInfoSimple.getTeams());
                realmInfoSimple.setPlayers(realmLeagueTeamPlayerInfoSimple.getPlayers());

                return realmInfoSimple;
            } catch (JsonSyntaxException e) {
                // The parse error is rebuilt with the whole input appended to its message and then
                // wrapped as a JSON error, so the failing payload appears in logs and error
                // reports.
                JsonSyntaxException exp = new JsonSyntaxException(e.getMessage() + " " + str, e.getCause());
                throw RetrofitException.jsonError(exp);
            }
        });


    }

    /**
     * Parses the update and emits progress: a fixed UpdateStatus of 55 first, then whatever
     * statuses the DAO write produces. concat only subscribes to the write after the 55 status has
     * been emitted, so the UI sees that value before storage starts.
     */
    @Override
    public Observable<UpdateStatus> convertAndStoreLeagueTeamPlayerInfo(String jsonString) {

        return convertUpdateInfoToRealmLeagueSimplePlayerInfo(jsonString).flatMap(realmInfoSimple -> {

            Observable<UpdateStatus> updateStatus = Observable.fromCallable(new Callable<UpdateStatus>() {
                @Override
                public UpdateStatus call() throws Exception {

                    UpdateStatus tmp = new UpdateStatus();

                    tmp.setUpdateProgress(55);

                    return tmp;

                }
            });

            List<Observable<UpdateStatus>> updateStatusList = new ArrayList<>();
            updateStatusList.add(updateStatus);
            // The item total passed here lets the DAO report progress relative to the number of
            // rows being written.
            updateStatusList.add(mDAO.writeAllInfo(realmInfoSimple,countTotalNumberOfItems(realmInfoSimple)));


            return Observable.concat(updateStatusList);
        });

    }

    /**
     * Adds up the sizes of the three lists, counting a null list as zero and a null argument as
     * zero items. For 2 leagues, 10 teams and 40 players it returns 52.
     */
    private int countTotalNumberOfItems(RealmInfoSimple realmInfoSimple){
        int itemsNum = 0;
        if (realmInfoSimple != null) {
            int leagueNum = 0;
            int teamNum = 0;
            int playerNum = 0;

            if (realmInfoSimple.getLeagues() != null){
                leagueNum = realmInfoSimple.getLeagues().size();
            }
            if (realmInfoSimple.getTeams() != null){
                teamNum = realmInfoSimple.getTeams().size();
            }
            if (realmInfoSimple.getPlayers() != null){
                playerNum = realmInfoSimple.getPlayers().size();
            }
            itemsNum = leagueNum+teamNum+playerNum;

        }

        return itemsNum;
    }


    /**
     * Only the leagues-only search is filtered here; every other combination of flags goes
     * straight to the DAO's combined search. In both league paths, leagues whose category and
     * sport match the Utils skip checks, or whose category is 42, are left out.
     */
    @Override
    public Observable<List<Info>> getAllInfoByName(String str, boolean includeCountryName, String appLang, boolean includeLeagues, boolean includeTeams, boolean includePlayers) {

        if (includeLeagues && !includeTeams && !includePlayers) {
            if (includeCountryName) {

                return mDAO.getAllLeaguesByLeagueAndCountryNames(str,appLang).map(leagueSimplesOrdered -> {

                    // Walks from the end so that removing index i never shifts an element that has
                    // not been checked yet.
                    for (int i = leagueSimplesOrdered.size()-1; i >= 0; i--) {

                        int category = leagueSimplesOrdered.get(i).getCategory();
                        int sport = leagueSimplesOrdered.get(i).getSport();

                        if (Utils.isOneOfTheLeagueCategoriesToSkip(category,sport) || Utils.isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(category) || category == 42){
                            leagueSimplesOrdered.remove(i);
                        }

                    }

                    // The ordered list is copied into a List of Info, keeping the DAO's ordering
                    // minus the removed leagues.
                    return new ArrayList<Info>(leagueSimplesOrdered);
                });

            } else {
                // Without country names, the Realm rows are converted one by one into League
                // objects and skipped rows are never added.
                return mDAO.getAllLeaguesByName(str).map(realmLeagueSimples -> {

                    List<Info> leaguesToReturn = new ArrayList<>();

                    for (int i = 0; i < realmLeagueSimples.size(); i++) {

                        int category = realmLeagueSimples.get(i).getCategory();
                        int sport = realmLeagueSimples.get(i).getSport();

                        if (Utils.isOneOfTheLeagueCategoriesToSkip(category,sport) || Utils.isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(category) || category == 42){
                            continue;
                        }

                        leaguesToReturn.add(realmSimpleToLeague(realmLeagueSimples.get(i)));
                    }

                    return leaguesToReturn;
                });
            }
        } else {
            return mDAO.getAllInfoByName(str, appLang,includeLeagues,includeTeams,includePlayers);
        }

    }

    /**
     * Measures the name in the bundled font at 15 dp and checks whether it fits into the screen
     * width minus 175 dp. With density 2 and a width of 1080 px the room is 730 px; a 700 px name
     * gives ceil(0.96) = 1 line and returns true, while an 800 px name gives 2 lines and returns
     * false.
     */
    public boolean fullNameNotTooLong(String fullName) {

        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize((int) (15 * context.getResources().getDisplayMetrics().density));
        textPaint.setTypeface(regular);
        textPaint.getTextBounds(fullName, 0, fullName.length(), bounds);
        int nameTextWidth = bounds.width();
        float availableWidth = context.getResources().getDisplayMetrics().widthPixels - 175 * context.getResources().getDisplayMetrics().density;

        // nameTextWidth is divided by a float, so the division is fractional before ceil; an empty
        // name has width 0, needs 0 lines and passes.
        int textLines = (int) Math.ceil(nameTextWidth / availableWidth);

        return textLines <= 1; // the full name fits in a single line

    }


    /**
     * Returns the parsed value, or 0 for any input Integer.parseInt rejects, including null and
     * non-digit text: "12" gives 12 and "x" gives 0.
     */
    public static int parseIntReturnZeroIfFailed(String str){

        int number = 0;

        try{
            number = Integer.parseInt(str);
        }catch (Exception e){

        }

        return number;

    }

    /**
     * Fetches transfers, gives every landing and transfer entry a create_tmp, lets the DAO fill
     * entity names for the app language, then decides per transfer whether the card shows the full
     * name.
     */
    @Override
    public Observable<TransferList> getTransfers(int infoType, int infoId, String userAgent, String user_id, String locale, String startOrEndTime, String timeZone, boolean isLanding, int landing, String transferItem){

        return restApi.getTransfersByInfoType(infoType,infoId,userAgent,user_id,locale,startOrEndTime,timeZone,isLanding,landing,transferItem).flatMap(transferList -> {

            // A null list skips the create_tmp step but is still handed to the DAO.
            if (transferList != null){
                if (transferList.getLanding() != null){
                    for (int i = 0; i < transferList.getLanding().size(); i++){
                        addCreateTmpToTransfer(transferList.getLanding().get(i));
                    }
                }

                if (transferList.getTransfer() != null){
                    for (int i = 0; i < transferList.getTransfer().size(); i++){
                        addCreateTmpToTransfer(transferList.getTransfer().get(i));
                    }
                }
            }

            // The app language comes from the locale, so names are filled in the language the
            // request was made in.
            return mDAO.fillEntityNamesInTransferList(transferList,DomainUtils.extractAppLangFromLocaleOrLanguages(locale));

        }).map(transferListFilled -> {

            if (transferListFilled != null){
                if (transferListFilled.getTransfer() != null){
                    for (Transfer transfer :
                            transferListFilled.getTransfer()) {
                        // Only the transfer entries get the full-name decision; landing entries
                        // keep their defaults.
                        determineWhichNameToUseForTransferCard(transfer);
                    }
                }
            }

            return transferListFilled;

        });

    }

    @Override
    public Observable<MatchReviewFootball> getMatchReviewFootball(int match_id, String userAgent, String user_id, String locale, int sportType, int leagueId){

        return restApi.getMatchReviewFootball(match_id,userAgent,user_id,locale,sportType,leagueId);

    }

    /**
     * The web reply is mapped to a PreviewFt first, because the DAO fill step works on the domain
     * object.
     */
    @Override
    public Observable<PreviewFt> getMatchPreviewFootball(int match_id, String userAgent, String user_id, String locale){
        return restApi.getMatchPreviewFootball(match_id,userAgent,user_id,locale)
                .map(mPreviewFtWebMapper::transform).flatMap(previewFt -> {
                    return mDAO.fillPreviewFtRelatedInfo(previewFt);
                });
    }


    /**
     * The full name is used when there is no middle name to fall back on, or when the full name
     * fits on one line according to fullNameNotTooLong.
     */
    private void determineWhichNameToUseForTransferCard(Transfer transfer) {
        transfer.setUseFullName(transfer.getPlayer_mid_name() == null || transfer.getPlayer_mid_name().isEmpty() || fullNameNotTooLong(transfer.getPlayer_name()));
    }

    /**
     * Copies ut into create_tmp, using an empty string when ut is null, so create_tmp is never
     * null afterwards.
     */
    private void addCreateTmpToTransfer(Transfer transfer) {
        if (transfer != null) {
            if (transfer.getUt() != null) {
                transfer.setCreate_tmp(transfer.getUt());
            } else {
                transfer.setCreate_tmp("");
            }
        }
    }


    /**
     * Builds a player with info type 2 and the image URL for that id and type. The image cache
     * version is read from the player_image_url field as a number and falls back to 0 when that
     * text is not numeric.
     */
    private Player realmSimpleToPlayer(RealmPlayerSimple info) {

        Timber.d(String.valueOf(info.getId()));

        Player player = new Player();
        player.setName(info.getName());
        player.setId(info.getId());
        player.setInfoType(2);
        player.setName_th(info.getName_th());
        player.setName_ko(info.getName_ko());
        player.setMid_name(info.getMid_name());
        player.setMid_name_ko(info.getMid_name_ko());
        player.setMid_name_th(info.getMid_name_th());
        player.setShort_name(info.getShort_name());
        player.setTeam(info.getTeam());
        player.setShirt_number(info.getShirt_number());
        player.setPosition(info.getPosition());
        player.setMainImageUrl(Utils.getImageUrl(info.getId(), 2));

        int image_count = 0;

        try {
            image_count = Integer.parseInt(info.getPlayer_image_url());
        } catch (Exception e) {

        }

        player.setImageCacheVersion(image_count);

        Timber.d(String.valueOf(info.getId()));

        return player;
    }

    /**
     * Lighter conversion for the RealmPlayerSimple2 table: names, id and image URL only, with no
     * team, shirt number, position or cache version.
     */
    private Player realmSimpleToPlayer2(RealmPlayerSimple2 info) {

        Timber.d(String.valueOf(info.getId()));

        Player player = new Player();
        player.setName(info.getName());
        player.setName_ko(info.getName_ko());
        player.setName_th(info.getName_th());
        player.setMid_name(info.getMid_name());
        player.setMid_name_th(info.getMid_name_th());
        player.setMid_name_ko(info.getMid_name_ko());
        player.setShort_name(info.getShort_name());
        player.setId(info.getId());
        player.setInfoType(2);
        player.setName_th(info.getName_th());
        player.setName_ko(info.getName_ko());
        player.setShort_name(info.getShort_name());
        player.setMainImageUrl(Utils.getImageUrl(info.getId(), 2));

        Timber.d(String.valueOf(info.getId()));

        return player;
    }


    /**
     * Builds a team with info type 1, keeping the unlocalised name in nameOriginal as well as in
     * name. As with players, the image cache version is parsed from the team_image_url text and is
     * 0 when parsing fails.
     */
    private Team realmSimpleToTeam(RealmTeamSimple info) {
        Team team = new Team();
        team.setNameOriginal(info.getName());
        team.setName(info.getName());
        team.setName_th(info.getName_th());
        team.setName_ko(info.getName_ko());
        team.setMid_name(info.getMid_name());
        team.setMid_name_th(info.getMid_name_th());
        team.setMid_name_ko(info.getMid_name_ko());
        team.setShort_name(info.getShort_name());
        team.setId(info.getId());
        team.setInfoType(1);
        team.setLeague(info.getLeague());
        team.setShort_name(info.getShort_name());
        team.setCountry(info.getCountry());
        team.setMainImageUrl(Utils.getImageUrl(info.getId(), 1));
        team.setIs_national(info.getIs_national());

        int imageCacheVersion = 0;

        try {

            imageCacheVersion = Integer.parseInt(info.getTeam_image_url());

        } catch (Exception e) {

        }
        team.setImageCacheVersion(imageCacheVersion);

        return team;
    }

    /**
     * Conversion for the RealmTeamSimple2 table; country, national flag and image cache version
     * stay unset.
     */
    private Team realmSimpleToTeam2(RealmTeamSimple2 info) {
        Team team = new Team();
        team.setName(info.getName());
        team.setName_th(info.getName_th());
        team.setName_ko(info.getName_ko());
        team.setMid_name(info.getMid_name());
        team.setMid_name_th(info.getMid_name_th());
        team.setMid_name_ko(info.getMid_name_ko());
        team.setShort_name(info.getShort_name());
        team.setId(info.getId());
        team.setInfoType(1);
        team.setLeague(info.getLeague());

        team.setMainImageUrl(Utils.getImageUrl(info.getId(), 1));

        return team;
    }

    /**
     * Lets a RealmTeamSimple2 row be returned where a RealmTeamSimple is expected; only names, id
     * and league are copied.
     */
    private RealmTeamSimple realmSimpleTeam2to1(RealmTeamSimple2 info) {
        RealmTeamSimple team = new RealmTeamSimple();
        team.setName(info.getName());
        team.setName_th(info.getName_th());
        team.setName_ko(info.getName_ko());
        team.setMid_name(info.getMid_name());
        team.setMid_name_th(info.getMid_name_th());
        team.setMid_name_ko(info.getMid_name_ko());
        team.setShort_name(info.getShort_name());
        team.setId(info.getId());
        team.setLeague(info.getLeague());

        return team;
    }


    /**
     * Builds a league with info type 0 and copies the category into both category and
     * leagueCategory. The image cache version is parsed from the league_image_url text and falls
     * back to 0.
     */
    public static League realmSimpleToLeague(RealmLeagueSimple info) {
        League league = new League();
        league.setName(info.getName());
        league.setName_th(info.getName_th());
        league.setName_ko(info.getName_ko());
        league.setName_vi(info.getName_vi());
        league.setName_id(info.getName_id());
        league.setName_pt(info.getName_pt());
        league.setShort_name(info.getShort_name());
        league.setCategory(info.getCategory());
        league.setLeagueCategory(info.getCategory());

        league.setId(info.getId());
        league.setInfoType(0);

        league.setMainImageUrl(Utils.getImageUrl(info.getId(), 0));

        int imageCacheVersion = 0;

        try {

            imageCacheVersion = Integer.parseInt(info.getLeague_image_url());

        } catch (Exception e) {

        }
        league.setImageCacheVersion(imageCacheVersion);
        league.setSport(info.getSport());
        league.setCountry(info.getCountry());

        return league;
    }

    @Override
    public Observable<List<Injury>> getInjuriesByTeam(int team_id, String userAgent, String id, String locale, boolean isThisTeam) { // team_id is a match id when isThisTeam is false

        if (isThisTeam) {
            return restApi.getInjuriesByTeam(team_id, userAgent, id, locale, isThisTeam);
        } else {
            return restApi.getInjuriesByMatch(team_id,userAgent,id,locale);
        }


    }

    /**
     * Downloads standings and reshapes them: tournament entries are grouped into conference lists,
     * standing is made non-null, and div and conf fields are filled from the semicolon-separated
     * info string. The branch depends on leagueId 77, leagueCategory 48, infoType 0 and sportType
     * 1.
     */
    @Override
    public Observable<AllStandings> getStandingsFromTheServer(String leagueOrMatch_id, String userAgent, String id, String locale, boolean isThisLeagueStandings, int leagueCategory, int sportType, int infoType, int leagueId) {

        // A non-numeric leagueOrMatch_id leaves the parsed id at 0; the request itself still sends
        // the original string.
        int tempInfoId = 0;

        try {

            tempInfoId = Integer.parseInt(leagueOrMatch_id);

        } catch (Exception e) {

        }

        // A final copy is made because the lambda below can only capture effectively final locals.
        int infoId = tempInfoId;

        String currentInfoId = leagueOrMatch_id;

        String categoryStr = Integer.toString(leagueCategory);

        return restApi.getStandingsFromTheServer(currentInfoId, userAgent, id, locale, isThisLeagueStandings, categoryStr).map(allStandings -> {

            Timber.d("Reached this point");

            // Tournament entries are sorted into six buckets, one per label in the array, in array
            // order. For an info string "p;Q;R", the second field Q must equal a label, and the
            // third field R becomes the round.
            if (leagueId == 77 && leagueCategory != 48 && infoType == 0) {

                // group the tournament standings by continent
                String[] continentNameArr = {"UEFA", "AFC", "CONMEBOL", "CONCACAF", "CAF", "OFC"};

                int numberOfContinentNameToCompare = continentNameArr.length;

                List<List<TournamentStandings>> tournamentStandingsListByContinentList = new ArrayList<>();

                for (int i = 0; i < numberOfContinentNameToCompare; i++){
                    tournamentStandingsListByContinentList.add(new ArrayList<>());
                }

                // A tournament entry whose info has no second field, or whose label is not in the
                // array, matches no bucket and is dropped from the grouped result.
                for (int i = 0; i < allStandings.getTournament().size(); i++){
                    TournamentStandings curTS = allStandings.getTournament().get(i);

                    // Both fields start empty, so a failed split leaves them as "" and the entry
                    // matches no label.
                    String curContinentName = "";
                    String curRoundName = "";
                    try {
                        String[] stringArray = curTS.getInfo().split(";");
                        curContinentName = stringArray[1].trim();


                        try{
                            curRoundName = stringArray[2].trim();
                        }catch(Exception e) {

                        }

                    } catch(Exception e){

                    }

                    for (int j = 0; j < numberOfContinentNameToCompare; j++){
                        if (curContinentName.equals(continentNameArr[j])){
                            curTS.setRound(curRoundName);
                            tournamentStandingsListByContinentList.get(j).add(curTS);
                            break;
                        }
                    }

                }


                // One TournamentConferenceStandings is made for each label, even when its bucket
                // is empty, so the list always has six entries.
                List<TournamentConferenceStandings> toursCS = new ArrayList<>();

                for (int i = 0; i < numberOfContinentNameToCompare; i++){
                    TournamentConferenceStandings tourCS = new TournamentConferenceStandings();

                    // These buckets are converted with the id parsed from leagueOrMatch_id, while
                    // the single-group branch below passes leagueId.
                    tourCS.setTournamentRoundStandingsList(Utils.convertFromTournamentStandingsListToTournamnetRoundStandingsList(tournamentStandingsListByContinentList.get(i),leagueCategory,infoId));

                    toursCS.add(tourCS);

                }

                allStandings.setConferenceTournamentStandingsList(toursCS);


            } else {

                // Every other case puts all tournament entries into a single conference group.
                TournamentConferenceStandings tourCS = new TournamentConferenceStandings();

                tourCS.setTournamentRoundStandingsList(Utils.convertFromTournamentStandingsListToTournamnetRoundStandingsList(allStandings.getTournament(),leagueCategory,leagueId));

                List<TournamentConferenceStandings> toursCS = new ArrayList<>();

                toursCS.add(tourCS);

                allStandings.setConferenceTournamentStandingsList(toursCS);
            }


            // After this step standing is never null: it falls back to standing_team, or to an
            // empty list when both are null, so the loops below can iterate safely.
            if (allStandings.getStanding() == null) {

                if (allStandings.getStanding_team() == null) {
                    allStandings.setStanding(new ArrayList<>());
                } else {
                    allStandings.setStanding(allStandings.getStanding_team());
                }
            }

            if (leagueId == 77)
            {
                if (leagueCategory == 48) {

                    // drop the standings that belong to one of the continents
                    String[] beginning_str2_for_tournaments_arr = {"UEFA", "AFC", "CONMEBOL", "CONCACAF", "CAF", "OFC"};



                    // Walks backwards because matching entries are removed from the same list
                    // during the loop.
                    for (int i = allStandings.getStanding().size()-1; i >= 0; i--){

                        Standings curStandings = allStandings.getStanding().get(i);
                        String roundNameForThisStandings = "";
                        String beginning_str2 = "";

                        try {
                            String[] stringArray = curStandings.getInfo().split(";");

                            // The fourth field, when present, is the round name used as div; the
                            // second field is compared against the labels. For "a;B;c;D", div
                            // becomes "D" if it was empty and B is checked.
                            roundNameForThisStandings = stringArray.length >= 4 && stringArray[3] != null ? stringArray[3].trim() : "";

                            beginning_str2 = stringArray.length >= 2 && stringArray[1] != null ? stringArray[1].trim() : "";

                            if (curStandings.getDiv() == null || curStandings.getDiv().equals("")) { // only fill div if it hasn't been set yet

                                if (roundNameForThisStandings.equals("") == false) {

                                    curStandings.setDiv(roundNameForThisStandings);
                                }
                            }

                        }catch(Exception e){
                            curStandings.setDiv("");
                        }

                        boolean tournament = false;

                        for (int j = 0; j < beginning_str2_for_tournaments_arr.length; j++){
                            if (beginning_str2.equals(beginning_str2_for_tournaments_arr[j])){
                                tournament = true;
                                break;
                            }
                        }

                        if (tournament){
                            allStandings.getStanding().remove(i);
                        }
                    }

                } else { // set conf and div from the info string
                    // The third field becomes conf; if info has fewer than three fields, the index
                    // error lands in the catch and both conf and div are reset to "", even if div
                    // had a value before.
                    for (Standings curStandings : allStandings.getStanding()) {

                        try {

                            String[] stringArray = curStandings.getInfo().split(";");
                            String confName = curStandings.getInfo().split(";")[2].trim();
                            curStandings.setConf(confName);

                            String roundNameForThisStandings = stringArray.length >= 4 && stringArray[3] != null ? stringArray[3].trim() : "";

                            if (curStandings.getDiv() == null  || curStandings.getDiv().equals("")){
                                if (roundNameForThisStandings.equals("") == false) {

                                    curStandings.setDiv(roundNameForThisStandings);
                                }
                            }



                        } catch (Exception e) {

                            curStandings.setConf("");
                            curStandings.setDiv("");

                        }
                    }
                }
            }
            else{
                // Outside league 77 only sportType 1 is processed; here the round field is used
                // without trimming.
                if (sportType == 1) {
                    for (Standings curStandings : allStandings.getStanding()) {
                        try {

                            String[] stringArray = curStandings.getInfo().split(";");

                            String roundNameForThisStandings = stringArray.length >= 4 && stringArray[3] != null ?stringArray[3] : "";

                            if (curStandings.getDiv() == null  || curStandings.getDiv().equals("")){
                                if (roundNameForThisStandings.equals("") == false) {

                                    curStandings.setDiv(roundNameForThisStandings);
                                }
                            }

                        } catch (Exception e) {

                            // On a parse failure a non-empty div is cleared to "".
                            if (curStandings.getDiv() != null && !curStandings.getDiv().equals("")){

                                curStandings.setDiv("");

                            }

                        }

                    }

                }
            }


            return allStandings;
        });



    }


    /**
     * These calls drop the reply body and emit -1, so callers only learn that the request
     * succeeded or failed.
     */
    @Override
    public Observable<Integer> postFeedback(String userAgent, String anonymousId, String language, Feedback feedback){

        return restApi.postFeedback(userAgent,anonymousId,language,feedback).map(obj -> -1);
    }

    @Override
    public Observable<Integer> putPushKey(String userAgent, String anonymousId, String language, String pushKey) {


        return restApi.putPushKey(userAgent,anonymousId,language,pushKey).map(obj -> -1);

    }



    /**
     * Copies the four stored preference fields into a domain object detached from Realm.
     */
    private static UserPreference realmToUserPreference(RealmUserPreference realmUserPreference) {

        UserPreference userPreference = new UserPreference();

        userPreference.setInfoId(realmUserPreference.getInfoId());
        userPreference.setFollowers(realmUserPreference.getFollowers());
        userPreference.setInfoType(realmUserPreference.getInfoType());
        userPreference.setPriority(realmUserPreference.getPriority());

        return userPreference;

    }


    /**
     * The football, basketball and baseball detail methods share one pattern: fill the match's
     * total scores, then keep only the live videos in live_vods.
     */
    @Override
    public Observable<MatchFootball> getMatchFootballDetailsById(int matchId, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isUserLoggedIn, int sportId, String twoTeams, int leagueId) {


        Timber.d(String.valueOf(matchId) + "," + twoTeams);

        return restApi.getMatchFootballDetailsById(matchId, fragmentId, userAgent, id, locale, leagueCategory, isUserLoggedIn, sportId, twoTeams, leagueId).map(match -> {
            setTotalScore(match.getMatch());

            match.setLive_vods(getLiveVideos(match.getVods()));


            return match;

        });

    }

    private void removeAPlayerWithLineupType2(List<MatchLineups> matchLineups) {
        if (matchLineups != null) {
            for (int i = 0; i < matchLineups.size(); i++) {
                MatchLineups lineups = matchLineups.get(i);
                if (lineups.getLineup_type() == 2) {
                    matchLineups.remove(lineups);
                    return;
                }
            }
        }
    }


    /**
     * Fetches match info, normalises scores and dates, lets the DAO fill team details, and, if
     * some team ids were not found locally, downloads those names, stores them, and runs the fill
     * a second time with the flag set to true.
     */
    @Override
    public Observable<MatchInfoAllAndMatch> getMatchInfoAndMatchById(String userAgent, String id, String locale, int matchId, int leagueCategory, int sportId) {

        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

        return restApi.getMatchInfoAndMatchById(userAgent, id, locale, matchId, leagueCategory, sportId).map(result -> {

            setTotalScore(result.getMatch());


            // The three recent-match lists are expected to be non-null; each match gets its total
            // score and a shortened local start date.
            for (Match matchRecent : result.getRecentvs()) {
                setTotalScore(matchRecent);

                matchRecent.setStartdate(updateAndShortenTimeForRecentMatches(matchRecent.getStartdate(),appLang));

            }

            for (Match matchRecent : result.getTeam1()) {
                setTotalScore(matchRecent);

                matchRecent.setStartdate(updateAndShortenTimeForRecentMatches(matchRecent.getStartdate(),appLang));
            }

            for (Match matchRecent : result.getTeam2()) {
                setTotalScore(matchRecent);

                matchRecent.setStartdate(updateAndShortenTimeForRecentMatches(matchRecent.getStartdate(),appLang));
            }

            return result;

        }).flatMap(matchInfoAllAndMatch -> {
           return mDAO.fillMatchInfoAllAndMatch(matchInfoAllAndMatch,appLang,false).flatMap(matchInfoAllAndMatch1 ->{
                String missing_ids = matchInfoAllAndMatch1.getUnfoundTeams();

                // Missing ids arrive as one string and are sent to the server unchanged; an empty
                // or null value skips the download.
                if (missing_ids != null && !missing_ids.isEmpty()) {
                    return restApi.getTeamNamesFromWebByIds(missing_ids,userAgent, id, locale).flatMap(downloadedTeam -> mDAO.writeTeam2ListAndReturnSomething(downloadedTeam)
                            .flatMap(rt -> mDAO.fillMatchInfoAllAndMatch(matchInfoAllAndMatch1,appLang,true)));
                } else {
                    return Observable.just(matchInfoAllAndMatch1);
                }

            });



        });

    }

    /**
     * Parses a UTC date string and formats it as a local yyMMdd date for the app language; when
     * the input cannot be parsed it returns null instead of throwing.
     */
    public String updateAndShortenTimeForRecentMatches(String utcDateString,String appLang) {

        Date dateObject = DomainUtils.getDateFromUTCDateStringWithNullWhenFailed(utcDateString);

        return dateObject != null ? DomainUtils.getLocal_yyMMdd_DateStringFromDate(dateObject,appLang) : null;

    }


    @Override
    public Observable<MatchBasketball> getMatchBasketballDetailsById(int matchId, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isUserLoggedIn, int sportId, String twoTeams, int leagueId) {

        Timber.d(String.valueOf(matchId) + "," + twoTeams);

        return restApi.getMatchBasketballDetailsById(matchId, fragmentId, userAgent, id, locale, leagueCategory, isUserLoggedIn, sportId, twoTeams, leagueId).map(match -> {
            setTotalScore(match.getMatch());

            match.setLive_vods(getLiveVideos(match.getVods()));

            return match;

        });
    }

    @Override
    public Observable<MatchBaseball> getMatchBaseballDetailsById(int matchId, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isUserLoggedIn, int sportId, String twoTeams, int leagueId) {

        Timber.d(String.valueOf(matchId) + "," + twoTeams);

        return restApi.getMatchBaseballDetailsById(matchId, fragmentId, userAgent, id, locale, leagueCategory, isUserLoggedIn, sportId, twoTeams, leagueId).map(match -> {
            setTotalScore(match.getMatch());

            match.setLive_vods(getLiveVideos(match.getVods()));

            return match;

        });
    }

    /**
     * Adds the extra score to the regular score for each side: 2 plus 1 extra gives 3. A null
     * match is ignored.
     */
    public void setTotalScore(Match matchToSet) {

        if (matchToSet != null) {
            matchToSet.setTotal_team1_score(matchToSet.getTeam1_score() + matchToSet.getTeam1_score_extra());
            matchToSet.setTotal_team2_score(matchToSet.getTeam2_score() + matchToSet.getTeam2_score_extra());
        }
    }

    /**
     * Keeps videos whose is_live is non-zero; a null list gives an empty list rather than null.
     */
    private List<Video> getLiveVideos(List<Video> vods) {

        List<Video> listLiveVideos = new ArrayList<>();

        if (vods != null) {
            for (Video video : vods) {
                if (video.getIs_live() != 0) {
                    listLiveVideos.add(video);
                }
            }
        }

        return listLiveVideos;
    }

    /**
     * concat keeps output in id order, handling one player at a time.
     */
    @Override
    public Observable<Player> getPlayersByIds(List<Integer> ids, boolean combineInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){

        return Observable.concat(Observable.fromIterable(ids).map(player_id -> getSimplePlayersByIds(player_id,combineInfo,userAgent,userId,locale,isFBLoggedIn)));

    }

    /**
     * First tier: a non-empty RealmPlayerSimple is converted, and, when combinedInfo is set, the
     * DAO adds the combined details for the app language. An empty row falls through to the second
     * table and then the web.
     */
    private Observable<Player> getSimplePlayersByIds(int id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){

        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

        return mDAO.getPlayerSimpleInfoById(id)
                .flatMap(realmPlayerSimple -> !Utils.isRealmPlayerSimpleEmpty(realmPlayerSimple) ? combinedInfo ? Observable.just(realmSimpleToPlayer(realmPlayerSimple))
                .flatMap(player -> mDAO.fillCombinedPlayerInfo(player,appLang)) : Observable.just(realmSimpleToPlayer(realmPlayerSimple)) :
                        getSimplePlayer2ById(id,combinedInfo,userAgent,userId,locale,isFBLoggedIn));

    }

    /**
     * An empty RealmPlayerSimple2 triggers a download of the player's name, which is written to
     * Realm before it is converted, so later lookups for that id stay local.
     */
    private Observable<Player> getSimplePlayer2ById(int id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){

        return mDAO.getPlayerSimple2InfoById(id)
                .flatMap(realmPlayerSimple2 -> Utils.isRealmPlayerSimple2Empty(realmPlayerSimple2) ?  restApi.getPlayerNameFromWebById(String.valueOf(id),userAgent,userId,locale,isFBLoggedIn)
                        .flatMap(realmPlayerSimple2Received -> mDAO.writePlayer2(realmPlayerSimple2Received))
                        .map(realmPlayerSimple2Received -> realmSimpleToPlayer2(realmPlayerSimple2Received)) : combinedInfo ? Observable.just(realmSimpleToPlayer2(realmPlayerSimple2))
                        : Observable.just(realmSimpleToPlayer2(realmPlayerSimple2)));
    }

    /**
     * The app language is worked out from the locale for each id and passed down for the combined
     * team fill.
     */
    @Override
    public Observable<Team> getTeamsByIds(List<Integer> ids, boolean combinedInfo, String userAgent,String userId, String locale, boolean isFBLoggedIn){

        return Observable.concat(Observable.fromIterable(ids).map(id -> getSimpleTeamsByIds(id,combinedInfo,userAgent,userId,locale,isFBLoggedIn,DomainUtils.extractAppLangFromLocaleOrLanguages(locale))));

    }

    private Observable<Team> getSimpleTeamsByIds(int id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn, String appLang){

        // Same tiering as players: a non-empty RealmTeamSimple is converted and optionally filled
        // with combined info; otherwise the second table and then the web are tried.
        return mDAO.getTeamSimpleInfoById(id)
                .flatMap(realmTeamSimple -> !Utils.isRealmTeamSimpleEmpty(realmTeamSimple) ? combinedInfo ? Observable.just(realmSimpleToTeam(realmTeamSimple))
                        .flatMap(team -> mDAO.fillCombinedTeamInfo(appLang, team)) : Observable.just(realmSimpleToTeam(realmTeamSimple)) :
                        getSimpleTeam2ById(id,combinedInfo,userAgent,userId,locale,isFBLoggedIn));

    }

    private Observable<Team> getSimpleTeam2ById(int id, boolean combinedInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn){
        return mDAO.getTeamSimple2InfoById(id)
                .flatMap(realmTeamSimple2 -> Utils.isRealmTeamSimple2Empty(realmTeamSimple2) ? restApi.getTeamNameFromWebById(String.valueOf(id),userAgent,userId,locale,isFBLoggedIn)
                        .flatMap(realmTeamSimple2Received -> mDAO.writeTeam2(realmTeamSimple2Received))
                        .map(realmTeamSimple -> realmSimpleToTeam2(realmTeamSimple)) : combinedInfo ? Observable.just(realmSimpleToTeam2(realmTeamSimple2))
                        : Observable.just(realmSimpleToTeam2(realmTeamSimple2)));
    }

    @Override
    public Observable<League> getLeaguesByIds(List<Integer> ids, boolean combineInfo, String locale){
        return Observable.concat(Observable.fromIterable(ids).map(id -> getSimpleLeaguesByIds(id,combineInfo,locale)));

    }

    /**
     * Leagues have no web fallback: an empty local row becomes a League built from the DAO's empty
     * placeholder, so each id still yields one item.
     */
    private Observable<League> getSimpleLeaguesByIds(int id, boolean combinedInfo, String locale){

        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

        return mDAO.getLeagueSimpleInfoById(id)
                .flatMap(realmLeagueSimple -> Utils.isRealmLeagueSimpleEmpty(realmLeagueSimple) ? Observable.just(realmSimpleToLeague(mDAO.emptyRealmLeagueSimple())) : combinedInfo ? Observable.just(realmSimpleToLeague(realmLeagueSimple))
                        .flatMap(league -> mDAO.fillCombinedLeagueInfo(league,appLang)) : Observable.just(realmSimpleToLeague(realmLeagueSimple)));
    }

    @Override
    public Observable<List<Recent>> getRecentMatchesByTeam(String teamId, String userAgent, String id, String locale, String dateInUTC) {

        return restApi.getRecentFixturesByTeamId(teamId, userAgent, id, locale, dateInUTC);

    }

    @Override
    public Observable<Player> getAPlayerByAnId(int id, String userAgent, String userId, String locale, boolean isFBLoggedIn, String sportType) {

        return restApi.getPlayerByAnId(id, userAgent, userId, locale, isFBLoggedIn, sportType);

    }

    @Override
    public Observable<Player> getPlayersByTeam(int team_id, String userAgent, String userId, String locale, int isNationalTeam) {


        // The team's player list is flattened into single players, and each one is filled with
        // country and league details. A positive isNationalTeam is passed to the DAO as true.
        // flatMap may interleave players if the DAO emits asynchronously.
        return restApi.getPlayersByTeam(team_id, userAgent, userId, locale, isNationalTeam).flatMap(playersOrig -> {
            return Observable.fromIterable(playersOrig);
        }).flatMap(player -> {
            return mDAO.fillPlayerCountryAndLeagueInfo(player, isNationalTeam > 0);
        });

    }

    @Override
    public Observable<Team> getATeamByAnId(int id, String userAgent, String userId, String locale, boolean isFBLoggedIn) {

        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

        // The web team is mapped to a domain Team first, and the DAO then fills its combined info.
        return restApi.getTeamByAnId(id, userAgent, userId, locale, isFBLoggedIn).flatMap(teamWeb -> {
            Team team = mTeamWebMapper.transform(teamWeb);
            return mDAO.fillCombinedTeamInfo(appLang, team);
        });

    }

    @Override
    public Observable<League> getALeagueByAnId(int id, String userAgent, String userId, String locale, boolean isFBLoggedIn) {

        String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

        return restApi.getLeagueByAnId(id, userAgent, userId, locale, isFBLoggedIn).flatMap(league -> mDAO.fillCombinedLeagueInfo(league, appLang));

    }

    /**
     * Downloads and stores names only for the team ids the feed could not resolve; with none
     * missing it emits -1 at once without a request.
     */
    @Override
    public Observable<Integer> fillTeamNamesInFeedNew(FeedNew feedNew, String userAgent, String user_id, String locale, String appLang) {

        if (feedNew.getUnfoundTeamIds() != null && !feedNew.getUnfoundTeamIds().equals("")) {
            return restApi.getTeamNamesFromWebByIds(feedNew.getUnfoundTeamIds(), userAgent, user_id, locale).flatMap(teamNames -> mDAO.writeTeam2List(teamNames));
        } else {
            return Observable.just(-1);
        }

    }

    /**
     * Emits each leader category as a separate list, in the order the lists are added: two lists
     * when sportType is 1, six when it is 23, and twenty-four for any other value, twelve from the
     * AL getters followed by twelve from the NL getters.
     */
    @Override
    public Observable<List<StringValueLeagueLeaders>> getLeadersByLeague(String league_id, int sportType, String userAgent, String id, String locale, boolean isThisFb) {

        if (sportType == 1) {
            return restApi.getFootballLeadersByLeague(league_id, userAgent, id, locale,isThisFb).flatMap(leaders -> {


                List<List<StringValueLeagueLeaders>> listList = new ArrayList<>();
                listList.add(leaders.getStanding_player_goal());
                listList.add(leaders.getStanding_player_assist());

                return Observable.fromIterable(listList);
            });
        } else if (sportType == 23) {
            return restApi.getBasketballLeadersByLeague(league_id, userAgent, id, locale,isThisFb).flatMap(leaders -> {


                List<List<StringValueLeagueLeaders>> listList = new ArrayList<>();
                listList.add(leaders.getStanding_player_PPG());
                listList.add(leaders.getStanding_player_RPG());
                listList.add(leaders.getStanding_player_APG());
                listList.add(leaders.getStanding_player_SPG());
                listList.add(leaders.getStanding_player_BPG());
                listList.add(leaders.getStanding_player_THREEP());

                return Observable.fromIterable(listList);
            });
        } else {
            return restApi.getBaseballLeadersByLeague(league_id, userAgent, id, locale,isThisFb).flatMap(leaders -> {
                List<List<StringValueLeagueLeaders>> listList = new ArrayList<>();
                listList.add(leaders.getStanding_player_AL_ERA());
                listList.add(leaders.getStanding_player_AL_W());
                listList.add(leaders.getStanding_player_AL_SO());
                listList.add(leaders.getStanding_player_AL_SV());
                listList.add(leaders.getStanding_player_AL_WHIP());
                listList.add(leaders.getStanding_player_AL_OUTS());
                listList.add(leaders.getStanding_player_AL_AVG());
                listList.add(leaders.getStanding_player_AL_HR());
                listList.add(leaders.getStanding_player_AL_RBI());
                listList.add(leaders.getStanding_player_AL_SB());
                listList.add(leaders.getStanding_player_AL_R());
                listList.add(leaders.getStanding_player_AL_OPS());
                listList.add(leaders.getStanding_player_NL_ERA());
                listList.add(leaders.getStanding_player_NL_W());
                listList.add(leaders.getStanding_player_NL_SO());
                listList.add(leaders.getStanding_player_NL_SV());
                listList.add(leaders.getStanding_player_NL_WHIP());
                listList.add(leaders.getStanding_player_NL_OUTS());
                listList.add(leaders.getStanding_player_NL_AVG());
                listList.add(leaders.getStanding_player_NL_HR());
                listList.add(leaders.getStanding_player_NL_RBI());
                listList.add(leaders.getStanding_player_NL_SB());
                listList.add(leaders.getStanding_player_NL_R());
                listList.add(leaders.getStanding_player_NL_OPS());

                return Observable.fromIterable(listList);
            });

        }

    }

    @Override
    public Observable<PersonalStatList> getPersonalStats(int player_id, String userAgent, String id, String locale, boolean isThisFb, String sportExt) {

        return restApi.getPersonalStatList(player_id,userAgent,id,locale,isThisFb, sportExt);

    }

    @Override
    public Observable<AnonymousKey> getAnonymousKey(String userAgent, String registrationId) {

        return restApi.getAnonymousKey(userAgent, registrationId);

    }


    /**
     * Only the LogInInfo part of followingInfo is sent, with the anonymous id turned into a
     * string.
     */
    @Override
    public Observable<UserInfo> postLoginInfo(FollowingInfoReceivedFromLoggingIn followingInfo, String userAgent, int anonymousId, String language){


        try {

            LogInInfo tempLogInInfo = followingInfo.getLogInInfo();

            return restApi.uploadLoginInfo(userAgent, String.valueOf(anonymousId), tempLogInInfo);
        } catch (Exception e) {

            return null;
        }
    }

    @Override
    public Observable<Integer> postLogOutInfo(String userAgent, String id, LogOutInfo logOutInfo){
        return restApi.uploadLogOutInfo(userAgent,id,logOutInfo).map(obj->-1);

    }

    @Override
    public Observable<EmailSignInResponseInfo> signInWithEmail(String userAgent, String id,String language, String email, String ps){
        return restApi.signInWithEmail(userAgent,id,language, email, ps);
    }

    @Override
    public Observable<Integer> signUpWithEmail(String userAgent, String id,String language, String username, String email, String ps){

        return restApi.signUpWithEmail(userAgent,id,language,username,email,ps).map(obj->-1);

    }


    @Override
    public Observable<Integer> requestConfirmEmail(String userAgent, String id, String language, String email){
        return restApi.requestConfirmEmail(userAgent,id,language,email).map(obj->-1);
    }

    @Override
    public Observable<Integer> lostPassword(String userAgent, String id, String language, String email){
        return restApi.lostPassword(userAgent,id,language,email).map(obj->-1);
    }

    @Override
    public Observable<Integer> isEmailConfirmed(String userAgent, String id, String language, String email){
        return restApi.isEmailConfirmed(userAgent,id,language,email).map(obj->-1);
    }

    @Override
    public Observable<Integer> requestEmailLoginPasswordChange(String userAgent, String id, String language, String email, String ps, String new_ps){
        return restApi.requestEmailLoginPasswordChange(userAgent,id,language,email,ps,new_ps).map(obj->-1);
    }


    /**
     * Converts the server's follow records by splitting each comma-separated pt string into ints:
     * "0,3,5" becomes [0, 3, 5]. Any part that is not a number, an empty pt string included, makes
     * Integer.parseInt throw.
     */
    public static List<UserFollowing> changeToUserFollowingList(List<ReceivedUserFollowing> receivedUserFollowingList){
        List<UserFollowing> tmp = new ArrayList<>();

        for (int j = 0; j < receivedUserFollowingList.size(); ++j) {

            ReceivedUserFollowing receivedUserFollowing = receivedUserFollowingList.get(j);

            UserFollowing tmpFollowing = new UserFollowing();

            tmpFollowing.setId(receivedUserFollowing.getId());
            tmpFollowing.setType(receivedUserFollowing.getType());

            String[] ptListStr = receivedUserFollowing.getPt().split(",");

            int[] ptList = new int[ptListStr.length];

            for (int i = 0; i < ptList.length; i++) {

                ptList[i] = Integer.parseInt(ptListStr[i]);
            }

            tmpFollowing.setPt(ptList);

            tmp.add(tmpFollowing);

        }

        return tmp;
    }



    /**
     * Counts distinct ids per type code: index 0 holds leagues ("le"), index 1 teams ("te"), index
     * 2 players ("pl"). Other type codes are ignored. Records le 5, le 5 and te 7 give [1, 1, 0].
     */
    private int[] leaguesTeamsPlayersReceived(List<ReceivedUserFollowing> receivedUserFollowings){

        List<Integer> leagueIds = new ArrayList<>();
        List<Integer> teamIds = new ArrayList<>();
        List<Integer> playerIds = new ArrayList<>();

        for (int i = 0; i < receivedUserFollowings.size(); ++i){
            String type = receivedUserFollowings.get(i).getType();
            int id = receivedUserFollowings.get(i).getId();

            switch (type){
                case  "le":
                    if(findDuplicate(leagueIds,id) == false){
                        leagueIds.add(id);
                    }
                    break;
                case  "te":
                    if(findDuplicate(teamIds,id) == false){
                        teamIds.add(id);
                    }
                    break;
                case  "pl":
                    if(findDuplicate(playerIds,id) == false){
                        playerIds.add(id);
                    }
                    break;
            }
        }

        int[] tmp = new int[3];

        tmp[0] = leagueIds.size();
        tmp[1] = teamIds.size();
        tmp[2] = playerIds.size();

        return tmp;
    }


    /**
     * Linear search; the Integer from the list is unboxed, so values are compared numerically.
     */
    private static boolean findDuplicate(List<Integer> list, int num) {
        boolean tmp = false;

        for(int i = 0; i < list.size(); i++){
            if (list.get(i)==num){
                tmp = true;

                break;

            }
        }
        return tmp;
    }

    /**
     * With a null list, userAgent is parsed as an integer and handed to the DAO's push-frequency
     * update, so it must hold digits in that case; otherwise the given follows are stored. Either
     * path emits -1.
     */
    @Override
    public Observable<Integer> putUserFollowing(String userAgent, String userId, String fbId,String language, UserFollowingList userFollowingList) {
        if (userFollowingList == null) {
            return mDAO.updateUserFollowingsDueToPushFreqChange(Integer.parseInt(userAgent)).map(o -> -1);
        } else {
            return mDAO.updateUserFollowings(userFollowingList.getFollowing()).map(o -> -1);
        }
    }


    /**
     * Downloads the user's follows, writes the distinct league, team and player counts and the key
     * into followingInfo (the caller's object is changed), converts the records, and stores them
     * as the user's preferences. The DAO result is replaced by -1.
     */
    @Override
    public Observable<Integer> getUserFollowingsFromWeb(FollowingInfoReceivedFromLoggingIn followingInfo, String userAgent, int swipsId, String platformId, String platform, String language){


        return restApi.getUserFollowing(userAgent,String.valueOf(swipsId),platformId,platform).flatMap(userfollowings -> {
            int[] leaguesTeamsPlayers = leaguesTeamsPlayersReceived(userfollowings);

            followingInfo.setFlw_le_cnt(leaguesTeamsPlayers[0]);
            followingInfo.setFlw_te_cnt(leaguesTeamsPlayers[1]);

            followingInfo.setFlw_pl_cnt(leaguesTeamsPlayers[2]);

            followingInfo.setAnnonymousKey(swipsId);

            List<UserFollowing> tempUserFollowingList = changeToUserFollowingList(userfollowings);

            return mDAO.updateUserPreferenceFromPreviouslyStoredUserId(tempUserFollowingList);

        }).flatMap(complete -> Observable.just(-1));
    }

    /**
     * Builds an upload list from every stored preference, lets the DAO attach the matching Realm
     * follow rows, rewrites each entry's pt from those rows, then posts the list to the server.
     */
    @Override
    public Observable<List<SwipsNotification>> syncAllUserFollowings(String userAgent, String userId, String platform_id, String platform, String language) {

        return mDAO.getUserPreference().map(realmResultsRealmUserPreferences -> {

            UserFollowingList userFollowingList = new UserFollowingList();

            List<UserFollowing> tempUserFollowing = new ArrayList<>();

            if (realmResultsRealmUserPreferences.size() > 0) {

                for (int i = 0; i < realmResultsRealmUserPreferences.size(); i++) {

                    RealmUserPreference tempRealmUserPreferences = realmResultsRealmUserPreferences.get(i);

                    UserFollowing tempFollowing = new UserFollowing();

                    tempFollowing.setId(tempRealmUserPreferences.getInfoId());

                    int infoType = tempRealmUserPreferences.getInfoType();

                    // The DAO maps the numeric info type to the short type string used in the
                    // follow records.
                    String abbreviation = DAO.abbreviationForInfoType(infoType);

                    tempFollowing.setType(abbreviation);

                    // Entries of info type 21 start with pt [31] and all others with [0]; these
                    // defaults remain when no Realm rows match.
                    if (tempRealmUserPreferences.getInfoType() == 21) {

                        tempFollowing.setPt(new int[]{31});

                    } else {
                        tempFollowing.setPt(new int[]{0});
                    }

                    tempUserFollowing.add(tempFollowing);

                }
            }

            userFollowingList.setFollowing(tempUserFollowing);
            userFollowingList.setUser_id(platform_id);
            userFollowingList.setAuth_platform(platform);


            return userFollowingList;
        }).flatMap(userFollowingList -> mDAO.getAllUserFollowings(userFollowingList))
                .flatMap(tempUserFollowingInfoHolder -> {

                    // Changes the holder's list in place, so the call below sends the rewritten pt
                    // arrays.
                    getUserFollowingsFromRealm(tempUserFollowingInfoHolder);

                    return restApi.syncUserFollowing(userAgent, userId, language, tempUserFollowingInfoHolder.getUserFollowingList());
                });

    }

    /**
     * For each follow entry, finds the Realm rows with the same id and type and rebuilds pt from
     * the rows that are switched on. It counts consecutive matches from the first hit, so it
     * relies on one entity's rows being adjacent in the results.
     */
    public void getUserFollowingsFromRealm(TempUserFollowingInfoHolder tempUserFollowingInfoHolder){

        UserFollowingList userFollowingListOriginal = tempUserFollowingInfoHolder.getUserFollowingList();

        RealmResults<RealmUserFollowing> userFollowingRealmResults = tempUserFollowingInfoHolder.getRealmUserFollowingRealmResults();

        if (userFollowingRealmResults.size() != 0) {

            for (int i = 0; i < userFollowingListOriginal.getFollowing().size(); i++) {

                int j = 0;

                // find the first realm entry of this entity
                for (; j < userFollowingRealmResults.size(); j++) {
                    if (userFollowingListOriginal.getFollowing().get(i).getId() == userFollowingRealmResults.get(j).getId() &&
                            userFollowingListOriginal.getFollowing().get(i).getType().equals(userFollowingRealmResults.get(j).getType())) {

                        break;

                    }


                }

                // Counts matching rows until the first row with a different id or type.
                int lengthOfSamePt = 0;

                if (j != userFollowingRealmResults.size()) {
                    for (int k = j; k < userFollowingRealmResults.size(); k++) {

                        if (userFollowingListOriginal.getFollowing().get(i).getId() == userFollowingRealmResults.get(k).getId() &&
                                userFollowingListOriginal.getFollowing().get(i).getType().equals(userFollowingRealmResults.get(k).getType())) {
                            ++lengthOfSamePt;
                        } else {
                            break;
                        }
                    }
                } else {
                    // This branch runs only when no row matched, so j equals the size and the
                    // length is 0; the entry keeps its default pt.
                    lengthOfSamePt = userFollowingRealmResults.size() - j;
                }

                if (lengthOfSamePt > 0 ) {

                    ArrayList<Integer> ptListTemp = new ArrayList<>();

                    boolean zeroExists = false;

                    // Only rows with on == 1 contribute. For rows with pt 3 on, 5 on and 7 off,
                    // the list is [3, 5].
                    for (int p = 0; p < lengthOfSamePt; p++) {

                        if (userFollowingRealmResults.get(p + j).getOn() == 1) {

                            int tmpNum = userFollowingRealmResults.get(p + j).getPt();

                            ptListTemp.add(tmpNum);

                            if (tmpNum == 0){

                                zeroExists = true;
                            }

                        }
                    }

                    int[] ptList;

                    int placeHolder = 0;


                    // A 0 is placed first when none is present, unless the type is the same String
                    // as DAO.abbreviationForInfoType(21). The example [3, 5] becomes [0, 3, 5]; if
                    // every row is off, the result is [0].
                    if (zeroExists == false && userFollowingListOriginal.getFollowing().get(i).getType() != DAO.abbreviationForInfoType(21)){

                        placeHolder = 1;
                        ptList = new int[ptListTemp.size() + 1];
                        ptList[0] = 0;

                    } else {
                        ptList = new int[ptListTemp.size()];
                    }

                    // Copies the list after the optional leading 0, shifting indexes by
                    // placeHolder.
                    for (int p = placeHolder; p < ptListTemp.size() + placeHolder; p++){
                        ptList[p] = ptListTemp.get(p-placeHolder);
                    }

                    userFollowingListOriginal.getFollowing().get(i).setPt(ptList);

                }

            }
        }

    }

    @Override
    public Observable<Integer> putUserLanguage(String userAgent, String userId, String language) {


        return restApi.putUserLanguage(userAgent,userId,language).map(obj -> -1);

    }



    /**
     * getOrPost 1 posts and any other value reads. Both paths add comment line counts, then let
     * the DAO fill images or names. Which team ids are passed depends on whether a match is
     * attached and on infoTypeString being "tr" or "myComments"; -1, -1 is used when no team
     * applies.
     */
    @Override
    public Observable<PollAndCommentsReceived> getOrPostPollAndComments(String userAgent, String userIdString, String language, String infoTypeString, String infoId, int receiveAbstract, String dataTypeToReceive, String time, PollAndCommentsToSend pollAndCommentsToSend, int getOrPost, int homeTeamId, int awayTeamId) {

        if (getOrPost == 1) {
            return restApi.postPollAndComments(userAgent, userIdString, language, infoTypeString, infoId, receiveAbstract, dataTypeToReceive, pollAndCommentsToSend).flatMap(pollAndCommentsReceived -> {
                addLineCountForBoardCommentsList(pollAndCommentsReceived.getComment());


                if (pollAndCommentsReceived.getMatch() != null) {
                    setTotalScore(pollAndCommentsReceived.getMatch());

                    return mDAO.fillImageCacheLevel(pollAndCommentsReceived,pollAndCommentsReceived.getMatch().getTeam1(),pollAndCommentsReceived.getMatch().getTeam2());
                } else {

                    // For transfers the given team ids are the default; they are replaced by the
                    // abstract's from and to teams only when the abstract was requested and
                    // returned.
                    if (infoTypeString != null && infoTypeString.equals("tr")){
                        int fromTeamId = homeTeamId;
                        int toTeamId = awayTeamId;
                        if (receiveAbstract == 1 && pollAndCommentsReceived.getTransfer_abstract() != null){
                             fromTeamId = pollAndCommentsReceived.getTransfer_abstract().getFrom_team_id();
                             toTeamId = pollAndCommentsReceived.getTransfer_abstract().getTo_team_id();
                        }
                        return mDAO.fillImageCacheLevel(pollAndCommentsReceived,fromTeamId,toTeamId);
                    } else {
                        return mDAO.fillImageCacheLevel(pollAndCommentsReceived,-1,-1);
                    }

                }

            });
        } else {
            // The read path also handles "myComments", which returns after filling entity names
            // and skips the image step.
            return restApi.getPollAndComments(userAgent, userIdString, language, infoTypeString, infoId, receiveAbstract, dataTypeToReceive, time).flatMap(pollAndCommentsReceived -> {
                addLineCountForBoardCommentsList(pollAndCommentsReceived.getComment());

                if (infoTypeString != null && infoTypeString.equals("myComments")) {
                    String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(language);
                    return mDAO.fillEntityNamesInMyCommentsList(pollAndCommentsReceived, appLang);
                }

                if (infoTypeString != null && infoTypeString.equals("tr")){

                    int fromTeamId = homeTeamId;
                    int toTeamId = awayTeamId;
                    if (receiveAbstract == 1 && pollAndCommentsReceived.getTransfer_abstract() != null){
                        fromTeamId = pollAndCommentsReceived.getTransfer_abstract().getFrom_team_id();
                        toTeamId = pollAndCommentsReceived.getTransfer_abstract().getTo_team_id();
                    }
                    String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(language);
                    return mDAO.fillTransferAbstract(pollAndCommentsReceived,appLang,fromTeamId,toTeamId);

                } else { // for the match case
                    if (pollAndCommentsReceived.getMatch() != null) {
                        setTotalScore(pollAndCommentsReceived.getMatch());
                        return mDAO.fillImageCacheLevel(pollAndCommentsReceived,pollAndCommentsReceived.getMatch().getTeam1(),pollAndCommentsReceived.getMatch().getTeam2());
                    }
                }



                // Reached when no branch above has returned, for example for a match-type read
                // with no match attached.
                return mDAO.fillImageCacheLevel(pollAndCommentsReceived,-1,-1);

            });
        }
    }


    @Override
    public Observable<PollResultsReceived> getOrPostPolls(String userAgent, int userId, String language, int infoType, int infoId, int receiveData, PollResultsToSend boardCommentsToSend, int getOrPost){

        return null;

    }


    /**
     * Newlines are replaced by spaces before each comment is measured, so the stored text and its
     * line count match. The list must be non-null, and each comment's text must be non-null as
     * well.
     */
    public void addLineCountForBoardCommentsList(List<BoardCommentElementGet> boardCommentElementGetList) {

        float density = context.getResources().getDisplayMetrics().density;

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // Width in dp: 1080 px at density 2.625 gives 411 dp, truncated to an int.
        int screenWidthInDp = (int) (screenWidth / density);

        for (BoardCommentElementGet boardCommentElementGet : boardCommentElementGetList) {
            boardCommentElementGet.setText(boardCommentElementGet.getText().replace('\n', ' '));
            boardCommentElementGet.setLineCount(getLineCountForComments(boardCommentElementGet.getText(), density, screenWidthInDp));
        }

    }



    @Override
    public Observable<UserInfo> getUserInfo(String userAgent, int userId, String platformType, String platformId){

        return restApi.getUserInfo(userAgent, String.valueOf(userId), null, platformType, platformId);
    }

    @Override
    public Observable<InitialParameters> getInitialParameters(String userAgent, int userId, String language, Object obj){

        return restApi.getInitialParameters(userAgent, String.valueOf(userId), language, obj);

    }


    @Override
    public Observable<BoardPostListAndCommentsListReceived> getPostListAndCommentsList(String userAgent, int userId, String language, int postType, int infoType, String infoId, int post_id, String time, String platform, String platformUserId, int isAscending){

        // After the DAO adds participant info, each post's text is cleaned, create_tmp is copied
        // from create_time, and its line count is measured; posts over 5 lines also get their
        // last-line bounds computed with 4 passed. Replies only get create_tmp. This step is
        // skipped when context is null.
        return restApi.getPostsAndCommentsOnBoard(userAgent, String.valueOf(userId), language, postType, infoType, infoId, String.valueOf(post_id), time, platform, platformUserId, String.valueOf(isAscending))
                .flatMap(postCommentsList -> mDAO.addParticipantRelatedInfo(postCommentsList,language)).map(postCommentsListHavingParticipantInfo -> {

                    if (context != null) {
                        float density = context.getResources().getDisplayMetrics().density;

                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

                        int screenWidthInDp = (int) (screenWidth / density);

                        if (postCommentsListHavingParticipantInfo.getBoards() != null) {
                            for (BoardPostReceived boardComment : postCommentsListHavingParticipantInfo.getBoards()) {
                                String text = Utils.removeUnnecessaryLineBreaks(boardComment.getText());

                                boardComment.setCreate_tmp(boardComment.getCreate_time());

                                int lineCount = Utils.getLineCount(text, density, screenWidthInDp, 13, 30, regular, 5);
                                boardComment.setLineCount(lineCount);

                                if (lineCount > 5) {

                                    Utils.getBegEndOfLastLine(text, density, screenWidthInDp, 13, 30, regular, 4, boardComment);

                                }

                                boardComment.setText(text);



                            }
                        }

                        if (postCommentsListHavingParticipantInfo.getReplies() != null) {
                            for (BoardPostCommentReceived reply : postCommentsListHavingParticipantInfo.getReplies()) {

                                reply.setCreate_tmp(reply.getCreate_time());

                            }
                        }

                        // The timestamp is the time that was requested, which lets callers page
                        // from the same point.
                        postCommentsListHavingParticipantInfo.setTimeStamp(time);

                    }

                    return postCommentsListHavingParticipantInfo;
            });
    }


    /**
     * The reply type is not fixed; only a post list returned for postType 1 gets the same text
     * processing as getPostListAndCommentsList. Every other reply passes through unchanged.
     */
    @Override
    public Observable<Object> postDelOrPutSomethingOnBoard(String userAgent,String userId, String language, int postType, int infoType, String id, String post_id, String replyId_Or_isTxt, BoardPostSent boardPostSentToServer){

        return restApi.postDelOrPutSomethingOnBoard(userAgent,userId, language, postType, Utils.getInfoTypeString(infoType), id, post_id, replyId_Or_isTxt, boardPostSentToServer).map(postCommentList -> {

            if (postCommentList != null) {

                if (postCommentList instanceof BoardPostListAndCommentsListReceived) {

                    // Unlike the read path, the timestamp here is the current time formatted as
                    // UTC.
                    if (postType == 1) {

                        ((BoardPostListAndCommentsListReceived) postCommentList).setTimeStamp(DomainUtils.getUTCTimeStringFromDate(new Date()));

                        if (context != null) {
                            float density = context.getResources().getDisplayMetrics().density;

                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

                            int screenWidthInDp = (int) (screenWidth / density);

                            if (((BoardPostListAndCommentsListReceived) postCommentList).getBoards() != null) {
                                for (BoardPostReceived boardComment : ((BoardPostListAndCommentsListReceived) postCommentList).getBoards()) {
                                    String text = Utils.removeUnnecessaryLineBreaks(boardComment.getText());

                                    boardComment.setCreate_tmp(boardComment.getCreate_time());

                                    int lineCount = Utils.getLineCount(text, density, screenWidthInDp, 13, 30, regular, 5);
                                    boardComment.setLineCount(lineCount);

                                    if (lineCount > 5) {

                                        Utils.getBegEndOfLastLine(text, density, screenWidthInDp, 13, 30, regular, 4, boardComment);

                                    }

                                    boardComment.setText(text);


                                }
                            }

                            if (((BoardPostListAndCommentsListReceived) postCommentList).getReplies() != null) {
                                for (BoardPostCommentReceived reply : ((BoardPostListAndCommentsListReceived) postCommentList).getReplies()) {

                                    reply.setCreate_tmp(reply.getCreate_time());

                                }
                            }


                        }
                    }
                }
            }

            return postCommentList;

        });
    }


    /**
     * The DAO fills participant names in the app language before the history is returned.
     */
    @Override
    public Observable<BoardHistory> getBoardHistory(String userAgent, String userId,String language, String time, String platform, String platformUserId, String isAscending, int count, String items,String appLang){
        return restApi.getBoardHistory( userAgent,  userId,language,  time,  platform,  platformUserId,  isAscending,  count,  items).flatMap(boardHistory -> mDAO.fillParticipantNames(boardHistory,appLang));
    }



    /**
     * Falls back to 5 lines when the measurement throws. It measures with 12 and 60, where the
     * board posts use 13 and 30.
     */
    public int getLineCountForComments(String title, float density, int widthInDp) {

        int lineCount = 5;

        try {
            lineCount = Utils.getLineCount(title, density, widthInDp, 12, 60, regular, 5);
        } catch (Exception e) {

        }

        return lineCount;

    }

    /**
     * Item 1 gets the home team's image and item 2 the away team's; any other item keeps its
     * current image_url.
     */
    public void addImageUrlsForBoardCommentsList(List<BoardCommentElementGet> boardCommentElementGetList, int homeTeamId, int awayTeamId) {

        for (BoardCommentElementGet boardCommentElementGet : boardCommentElementGetList) {
            if (boardCommentElementGet.getItem() == 1) {
                boardCommentElementGet.setImage_url(Utils.teamImageUrl(homeTeamId));
            } else if (boardCommentElementGet.getItem() == 2) {
                boardCommentElementGet.setImage_url(Utils.teamImageUrl(awayTeamId));
            }
        }

    }

    /**
     * Hands off to the DAO's Completable; this class adds no logic of its own.
     */
    @Override
    public Completable addNormalizedNames(){

        return mDAO.addNormalizedNames();

    }

}
