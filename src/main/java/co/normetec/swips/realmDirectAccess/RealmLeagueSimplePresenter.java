/*
 * Reads and writes league rows in a caller-supplied Realm and converts them into League objects,
 * mostly to build league-selection and view-all lists. Id lookups keep the caller's order and put
 * null where an id has no row. The selection path resolves requested ids, drops nulls and skipped
 * categories, then appends the sport's remaining qualifying leagues. The view-all path gathers
 * leagues by category, then appends the sport's other leagues not yet listed, each with a country
 * name in the app language. A few methods upsert or patch specific rows in their own transactions,
 * and the injected use case is touched only by destroy.
 */
package co.normetec.swips.realmDirectAccess;

import android.content.Context;
import android.support.v4.util.Pair;

import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.presenters.Presenter;
import co.normetec.domain.views.ShowInfoView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * attachView stores the view and destroy unsubscribes the use case; none of the Realm methods need
 * either call first.
 */
public class RealmLeagueSimplePresenter implements Presenter<ShowInfoView<RealmLeagueSimple>> {

    @SuppressWarnings("FieldCanBeLocal")
    private ShowInfoView<RealmLeagueSimple> realmLeagueView;
    private final GetRealmLeagueSimpleByIdsUseCase realmLeaugeSimpleByIdsUseCase;

    @Inject
    public RealmLeagueSimplePresenter(GetRealmLeagueSimpleByIdsUseCase realmLeaugeSimpleByIdsUseCase) {
        this.realmLeaugeSimpleByIdsUseCase = realmLeaugeSimpleByIdsUseCase;
    }



    /**
     * Copies all name variants, id, sport and country id, and writes the stored category into both
     * category and leagueCategory. infoType is fixed at 0, and the main image URL comes from
     * Utils.getImageUrl with the league id and 0. country_name is not set here; the view-all
     * callers fill it in afterwards.
     */
    @SuppressWarnings("WeakerAccess")
    private League realmSimpleToLeague(RealmLeagueSimple realmLeagueSimple) {
        League league = new League();
        league.setName(realmLeagueSimple.getName());
        league.setName_th(realmLeagueSimple.getName_th());
        league.setName_ko(realmLeagueSimple.getName_ko());
        league.setName_vi(realmLeagueSimple.getName_vi());
        league.setName_id(realmLeagueSimple.getName_id());
        league.setName_pt(realmLeagueSimple.getName_pt());
        league.setShort_name(realmLeagueSimple.getShort_name());
        league.setCategory(realmLeagueSimple.getCategory());
        league.setLeagueCategory(realmLeagueSimple.getCategory());
        league.setId(realmLeagueSimple.getId());
        league.setInfoType(0);
        league.setMainImageUrl(Utils.getImageUrl(realmLeagueSimple.getId(),0));
        // The league_image_url column is parsed as the image cache version: "3" gives 3, while
        // null, empty or non-numeric text throws inside the try and leaves 0.
        int imageCacheVersion = 0;
        try {
            imageCacheVersion = Integer.parseInt(realmLeagueSimple.getLeague_image_url());
        } catch (Exception e) {
            // Do Nothing
        }
        league.setImageCacheVersion(imageCacheVersion);

        league.setSport(realmLeagueSimple.getSport());

        league.setCountry(realmLeagueSimple.getCountry());
        return league;
    }

    /**
     * Returns true when at least one row matches the id column; all matches are loaded only to
     * test for emptiness.
     */
    public boolean leagueExists(int league_id, Realm realm) {

        boolean exists = true;
        RealmResults<RealmLeagueSimple> leagueResult = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, league_id).findAll();
        if (leagueResult.isEmpty()) {
            exists = false;
        }
        return exists;

    }

    /**
     * The result has exactly ids.size() entries in the same order, with null for each id that has
     * no row and repeated entries for repeated ids. Each id runs its own query.
     */
    public List<League> getLeaguesByIdsConverted(List<Integer> ids, Realm realm) {

        List<League> leagueListToReturn = new ArrayList<>();
        League currentlyFoundLeague;
        int idToFetch;
        for (int i = 0; i < ids.size(); i++) {
            idToFetch = ids.get(i);
            currentlyFoundLeague = getLeagueByIdConverted(idToFetch, realm);
            leagueListToReturn.add(currentlyFoundLeague);
        }

        return leagueListToReturn;

    }

    /**
     * Array form of the list overload, with the same order, size and null placeholders.
     */
    public List<League> getLeaguesByIdsConverted(int[] ids, Realm realm) {

        List<League> leagueListToReturn = new ArrayList<>();
        League currentlyFoundLeague;
        int idToFetch;
        for (int i = 0; i < ids.length; i++) {
            idToFetch = ids[i];
            currentlyFoundLeague = getLeagueByIdConverted(idToFetch, realm);
            leagueListToReturn.add(currentlyFoundLeague);
        }

        return leagueListToReturn;

    }

    /**
     * Returns the category of the first row with this id, or 0 when no row exists, so a result of
     * 0 comes both from a missing league and from a stored category of 0.
     */
    public int getLeagueCategoryOnly(Realm realm, int id) {
        int leagueCategoryToReturn;
        RealmResults<RealmLeagueSimple> realmLeagueResult = realm.where(RealmLeagueSimple.class).equalTo("id", id).findAll();
        if (!realmLeagueResult.isEmpty()) {
            League leagueFound = realmSimpleToLeague(realmLeagueResult.first());
            leagueCategoryToReturn = leagueFound.getCategory();
        } else {
            leagueCategoryToReturn = 0;
        }

        return leagueCategoryToReturn;
    }

    /**
     * The null returned for a missing id is the placeholder that getLeaguesByIdsConverted keeps
     * and filterOutLeaguesToHide later removes.
     */
    public League getLeagueByIdConverted(int id, Realm realm) {

        League leagueToReturn;
        RealmResults<RealmLeagueSimple> realmLeagueResult = realm.where(RealmLeagueSimple.class).equalTo("id", id).findAll();
        if (!realmLeagueResult.isEmpty()) {
            leagueToReturn = realmSimpleToLeague(realmLeagueResult.first());
        } else {
            leagueToReturn = null;
        }

        return leagueToReturn;

    }

    /**
     * Returns the rows of one category in ascending id order, each converted to a League.
     * country_name is filled from the country row when one exists for the league's country id;
     * otherwise it stays unset.
     */
    private List<League> getLeaguesByLeagueCategoriesConverted(int leagueCategory, String appLang, Realm realm) {
        List<League> leagueListToReturn = new ArrayList<>();

        RealmResults<RealmLeagueSimple> realmLeagueResults = realm.where(RealmLeagueSimple.class)
                .equalTo(RealmLeagueSimple.categoryColumnName, leagueCategory)
                .findAllSorted(RealmLeagueSimple.idName);

        RealmLeagueSimple realmLeagueSimpleFound;
        for (int i = 0; i < realmLeagueResults.size(); i++) {
            realmLeagueSimpleFound = realmLeagueResults.get(i);
            League league = realmSimpleToLeague(realmLeagueSimpleFound);

            RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", league.getCountry()).findFirst();

            if (realmCountrySimple != null) {
                String countryName = getCountryName(appLang, realmCountrySimple);
                league.setCountry_name(countryName);
            }

            leagueListToReturn.add(league);
        }

        return leagueListToReturn;
    }

    private String getCountryName(String appLang, RealmCountrySimple realmCountrySimple) {

        String countryName;


        // appLang must not be null, since it is lower-cased first; "TH", for example, becomes "th"
        // and selects name_th. Both "id" and "in" select name_id, and any unlisted code uses the
        // default name.
        switch (appLang.toLowerCase()) {
            case "id":
            case "in":
                countryName = realmCountrySimple.getName_id();
                break;
            case "vi":
                countryName = realmCountrySimple.getName_vi();
                break;
            case "th":
                countryName = realmCountrySimple.getName_th();
                break;
            case "pt":
                countryName = realmCountrySimple.getName_pt();
                break;
            case "ko":
                countryName = realmCountrySimple.getName_ko();
                break;
            default:
                countryName = realmCountrySimple.getName();
                break;
        }

        // A missing or empty localized name falls back to the default name column. For example,
        // "ko" with an empty name_ko returns name.
        if (countryName==null || countryName.isEmpty()) {
            countryName = realmCountrySimple.getName();
        }

        return countryName;
    }

    /**
     * The first element is built from fullLeagueIds with the full-coverage flag, the second from
     * regLeagueIds with the regular flag. Both id lists are shrunk in place by the append step, so
     * they must be mutable, and callers lose the matched ids.
     */
    public Pair<List<League>, List<League>> getFullRegLeaguesForLeagueSelectionReservingOrder(Context context, List<Integer> fullLeagueIds, List<Integer> regLeagueIds, int sportType, Realm realm) {


        Pair<List<League>, List<League>> pairToReturn = new Pair<>(
                getLeaguesForLeagueSelectionReservingOrder(context, fullLeagueIds, sportType, true, realm)
                , getLeaguesForLeagueSelectionReservingOrder(context, regLeagueIds, sportType, false, realm)
        );

        return pairToReturn;

    }

    private List<League> getLeaguesForLeagueSelectionReservingOrder(Context context, List<Integer> leagueIds, int sportType, boolean areTheseFullyCoveredLeagues, Realm realm) {

        // Order matters here. Conversion keeps the requested order and leaves nulls for missing
        // ids, and the filter removes those nulls before anything else touches the list. Appended
        // leagues bypass this filter but get their own category checks in the append step.
        List<League> leagueListToReturn = getLeaguesByIdsConverted(leagueIds, realm);
        filterOutLeaguesToHide(leagueListToReturn, sportType);
        appendUnselectedLeaguesToEndForLeagueSelection(context, leagueListToReturn, leagueIds, sportType, areTheseFullyCoveredLeagues, realm);

        return leagueListToReturn;

    }


    /**
     * Walks the sport's rows from last to first in query order. A row in a skipped category is
     * ignored; a row whose id is in leagueIds counts as already selected; any other row is added
     * if its category passes the full or regular test. Example: leagueIds [5, 9] and rows 3, 5, 7
     * that are all eligible: 7 is collected, 5 matches and leaves [9], then 3 is collected. After
     * reversal, [3, 7] is appended.
     */
    private void appendUnselectedLeaguesToEndForLeagueSelection(Context context, List<League> leagueList, List<Integer> leagueIds, int sportType, boolean appendToFullyCoveredLeagues, Realm realm) {

        List<RealmLeagueSimple> allLeaguesWithThisSport = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.sportColumnName, sportType).findAll();

        ArrayList<League> unselectedLeagues = new ArrayList<>();

        RealmLeagueSimple currentFoundLeague;

        int currentRequestedLeagueId;
        int currentFoundLeagueId;
        boolean alreadySelected;

        int indexAmongAllFound;
        for (indexAmongAllFound = allLeaguesWithThisSport.size()-1 ; indexAmongAllFound >= 0 ; indexAmongAllFound--) {
            currentFoundLeague = allLeaguesWithThisSport.get(indexAmongAllFound);

            if (!Utils.isOneOfTheLeagueCategoriesToSkip(currentFoundLeague.getCategory(), sportType)) {

                alreadySelected = false;
                int indexAmongAllRequestedIds;
                // Scanning ids from the end means the removal below never shifts an index still to
                // be checked.
                for (indexAmongAllRequestedIds = leagueIds.size()-1 ; indexAmongAllRequestedIds >= 0 ; indexAmongAllRequestedIds--) {
                    currentRequestedLeagueId = leagueIds.get(indexAmongAllRequestedIds);
                    currentFoundLeagueId = currentFoundLeague.getId();

                    if (currentRequestedLeagueId == currentFoundLeagueId) {
                        alreadySelected = true;
                        // Removing the matched id lets a repeated requested id match only one row,
                        // and it shortens later inner scans; this mutates the caller's list.
                        leagueIds.remove(indexAmongAllRequestedIds);
                        break;
                    }
                }

                if (!alreadySelected) {


                    boolean qualifiesForFollowingSport;
                    // sportType 23 and 26 use their own Utils category tests. Every other value
                    // falls back to the followable football tests, chosen by the same
                    // full-or-regular flag.
                    switch (sportType) {
                        case 23:
                            if (appendToFullyCoveredLeagues) {
                                qualifiesForFollowingSport = Utils.isOneOfTheFullBasketballLeagueCategories(currentFoundLeague.getCategory());
                            } else {
                                qualifiesForFollowingSport = Utils.isOneOfTheRegBasketballLeagueCategories(currentFoundLeague.getCategory());
                            }
                            break;
                        case 26:
                            if (appendToFullyCoveredLeagues) {
                                qualifiesForFollowingSport = Utils.isOneOfTheFullBaseballLeagueCategories(currentFoundLeague.getCategory());
                            } else {
                                qualifiesForFollowingSport = Utils.isOneOfTheRegBaseballLeagueCategories(currentFoundLeague.getCategory());
                            }
                            break;
                        default:
                            if (appendToFullyCoveredLeagues) {
                                qualifiesForFollowingSport = Utils.isOneOfTheFollowableFullFootballLeagueCategories(currentFoundLeague.getCategory());
                            } else {
                                qualifiesForFollowingSport = Utils.isOneOfTheFollowableRegularFootballLeagueCategories(currentFoundLeague.getCategory());
                            }
                            break;
                    }

                    if (qualifiesForFollowingSport) {
                        unselectedLeagues.add(realmSimpleToLeague(allLeaguesWithThisSport.get(indexAmongAllFound)));
                    }
                }
            }
        }

        // The rows were collected backwards, so reversing restores the query order before they are
        // appended after the selected leagues.
        Collections.reverse(unselectedLeagues);
        leagueList.addAll(unselectedLeagues);
    }

    /**
     * The result has four parts in order: leagues of each full category in the array's order, then
     * by id; other eligible leagues of the sport that pass its full-coverage test; leagues of each
     * regular category; then all remaining eligible leagues. Only the append steps check for ids
     * already listed, so the category loops add their rows unconditionally.
     */
    public List<League> getLeaguesForLeagueSelectionByLeagueCategories(Context context, int[] fullLeagueCategories, int[] regLeagueCategories, int sportType, String appLang, Realm realm) {


        List<League> leagueListToReturn = new ArrayList<>();

        int i;
        // 1. Filling leagueListToReturn with fully covered leagues in order of league category and league id
        for (i=0; i<fullLeagueCategories.length; i++){
            leagueListToReturn.addAll(getLeaguesByLeagueCategoriesConverted(fullLeagueCategories[i], appLang, realm));
        }
        // true limits this append to categories that pass the sport's full-coverage test.
        appendUnselectedLeaguesToEndForViewAllLeagues(context, leagueListToReturn, sportType, appLang, realm, true);

        // 2. Filling leagueListToReturn with regular coverage leagues in order of league category and league id
        for (i=0; i<regLeagueCategories.length; i++){
            leagueListToReturn.addAll(getLeaguesByLeagueCategoriesConverted(regLeagueCategories[i], appLang, realm));
        }
        // false appends every remaining eligible league of the sport, whatever its coverage.
        appendUnselectedLeaguesToEndForViewAllLeagues(context, leagueListToReturn, sportType, appLang, realm, false);

        // 3. Return list
        return leagueListToReturn;
    }


    /**
     * Only sportType 1, 23 or 26 appends anything; any other value leaves the list unchanged. Rows
     * are sorted by id and walked from the end, so additions arrive in descending id order. For
     * example, eligible unlisted ids 4 and 8 are appended as 8, then 4.
     */
    private void appendUnselectedLeaguesToEndForViewAllLeagues(Context context, List<League> alreadyAddedLeagueList, int sportType, String appLang, Realm realm, boolean includeOnlyFullCoverLeagueCategories) {

        List<RealmLeagueSimple> allLeaguesWithThisSport = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.sportColumnName, sportType).findAllSorted(RealmLeagueSimple.idName);
        // The count is taken before appending, so the duplicate scan covers only the entries
        // present on entry. Each store row is visited once, so rows added in this call are never
        // compared with one another.
        int numberOfLeaguesAddedSoFar = alreadyAddedLeagueList.size();

        int currentFoundLeagueCategory;
        RealmLeagueSimple currentFoundLeague;

        int currentFoundLeagueId;
        boolean qualifiesToBeAdded;

        int idOfAnAlreadyAddedLeague;
        int indexOfLeaguesAlreadyAdded;
        int indexAmongAllFound;

        if (sportType == 1 || sportType == 23 || sportType == 26) {

            for (indexAmongAllFound = allLeaguesWithThisSport.size() - 1; indexAmongAllFound >= 0; indexAmongAllFound--) {
                currentFoundLeague = allLeaguesWithThisSport.get(indexAmongAllFound);
                currentFoundLeagueCategory = currentFoundLeague.getCategory();

                // Besides the skip, reserve and 42 exclusions, each (sportType!=X || test) clause
                // applies its full-coverage test only when sportType is X. With sportType 23, for
                // example, only the basketball full test decides, and the flag being false skips
                // all three tests.
                if (!Utils.isOneOfTheLeagueCategoriesToSkip(currentFoundLeagueCategory, sportType)
                        && !Utils.isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(currentFoundLeagueCategory)
                        && currentFoundLeagueCategory!=42
                        && ( !includeOnlyFullCoverLeagueCategories
                            || (     (sportType!=1     || Utils.isOneOfTheFullFootballLeagueCategories(currentFoundLeagueCategory))
                                    && (sportType!=23 || Utils.isOneOfTheFullBasketballLeagueCategories(currentFoundLeagueCategory))
                                    && (sportType!=26 || Utils.isOneOfTheFullBaseballLeagueCategories(currentFoundLeagueCategory))
                                )
                    )
                ) {

                    qualifiesToBeAdded = true;
                    for (indexOfLeaguesAlreadyAdded = 0; indexOfLeaguesAlreadyAdded < numberOfLeaguesAddedSoFar; indexOfLeaguesAlreadyAdded++) {
                        idOfAnAlreadyAddedLeague = alreadyAddedLeagueList.get(indexOfLeaguesAlreadyAdded).getId();
                        currentFoundLeagueId = currentFoundLeague.getId();
                        if (idOfAnAlreadyAddedLeague == currentFoundLeagueId) {
                            qualifiesToBeAdded = false;
                            break;
                        }
                    }

                    if (qualifiesToBeAdded) {
                        League league = realmSimpleToLeague(currentFoundLeague);

                        // This matches the country-name lookup in the by-category path: a league
                        // whose country row is missing keeps country_name unset.
                        RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", league.getCountry()).findFirst();

                        if (realmCountrySimple != null) {
                            String countryName = getCountryName(appLang, realmCountrySimple);
                            league.setCountry_name(countryName);
                        }

                        alreadyAddedLeagueList.add(league);
                    }
                }
            }
        }
    }

    /**
     * A linear scan that returns true at the first equal element and false for an empty array or
     * no match.
     */
    private boolean isIntIncludedInIntArray(int intToFind, int[] intArrayToSearch) {

        boolean included;
        for (int index=0; index<intArrayToSearch.length; index++) {
            if (intToFind == intArrayToSearch[index]) {
                included = true;
                return included;
            }
        }

        included = false;
        return included;
    }

    /**
     * Walks from the end so that a removal never shifts an index still to be visited. Null
     * placeholders are removed, and so are leagues whose leagueCategory is in the sport's skip
     * set. Example: [A, null, B] with B skipped ends as [A].
     */
    private void filterOutLeaguesToHide (List<League> allLeaguesSelectedByIds, int sportType) {

        int indexOfLeagueExamined;
        int currentLeagueCategory;

        for (indexOfLeagueExamined = allLeaguesSelectedByIds.size()-1; indexOfLeagueExamined >= 0; indexOfLeagueExamined--) {
            if (allLeaguesSelectedByIds.get(indexOfLeagueExamined) == null) {
                allLeaguesSelectedByIds.remove(indexOfLeagueExamined);
            } else {
                currentLeagueCategory = allLeaguesSelectedByIds.get(indexOfLeagueExamined).getLeagueCategory();
                if (Utils.isOneOfTheLeagueCategoriesToSkip(currentLeagueCategory, sportType)) {
                    allLeaguesSelectedByIds.remove(indexOfLeagueExamined);
                }
            }
        }
    }


    /**
     * Returns exactly ids.size() entries in request order, with null for missing ids. The entries
     * come straight from the query results, so they are Realm-managed rows tied to the given Realm
     * instance.
     */
    public List<RealmLeagueSimple> getLeaguesByIds (List<Integer> ids, Realm realm) {
        List<RealmLeagueSimple> realmLeagueSimpleListToReturn = new ArrayList<>();
        RealmResults<RealmLeagueSimple> realmLeagueResults;

        for (int i = 0; i < ids.size(); i++) {

            realmLeagueResults = realm.where(RealmLeagueSimple.class).equalTo("id", ids.get(i)).findAll();

            if (realmLeagueResults.isEmpty()) {
                // Insert null as a placeholder so that team ordering is retained
                realmLeagueSimpleListToReturn.add(null);
            } else {
                realmLeagueSimpleListToReturn.add(realmLeagueResults.first());
            }

        }



        return realmLeagueSimpleListToReturn;
    }

    @SuppressWarnings("unused")
    public void writeNPB(Realm realm) {
        RealmLeagueSimple npb = new RealmLeagueSimple();

        npb.setId(9449);
        npb.setCategory(62);
        npb.setCountry(25);
        npb.setSport(26);
        npb.setName("NPB");
        npb.setName_ko("NPB");
        npb.setName_id("NPB");
        npb.setName_pt("NPB");
        npb.setName_th("NPB");
        npb.setName_vi("NPB");
        npb.setShort_name("NPB");

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(npb);
        realm.commitTransaction();
    }

    @SuppressWarnings("unused")
    public void writePBL(Realm realm) {
        RealmLeagueSimple pbl = new RealmLeagueSimple();

        pbl.setId(9606);
        pbl.setCategory(51);
        pbl.setCountry(172);
        pbl.setSport(23);
        pbl.setName("PBL");
        pbl.setName_ko("PBL");
        pbl.setName_id("PBL");
        pbl.setName_pt("PBL");
        pbl.setName_th("PBL");
        pbl.setName_vi("PBL");
        pbl.setShort_name("PBL");

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(pbl);
        realm.commitTransaction();
    }

    @SuppressWarnings("unused")
    public void writeICC(Realm realm) {


        RealmLeagueSimple icc = new RealmLeagueSimple();

        icc.setId(9408);
        icc.setCategory(21);
        icc.setCountry(225);
        icc.setSport(1);
        icc.setName("ICC");
        icc.setName_ko("ICC");
        icc.setName_id("ICC");
        icc.setName_pt("ICC");
        icc.setName_th("ICC");
        icc.setName_vi("ICC");
        icc.setShort_name("ICC");

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(icc);
        realm.commitTransaction();
    }

    /**
     * Same upsert pattern as writeNPB, with this method's own fixed values.
     */
    public void writeConfedCup(Realm realm) {


        RealmLeagueSimple confedCup = new RealmLeagueSimple();

        confedCup.setId(43);
        confedCup.setCategory(41);
        confedCup.setCountry(11);
        confedCup.setSport(1);
        confedCup.setName("ConfedCup");
        confedCup.setName_ko("ConfedCup");
        confedCup.setName_id("ConfedCup");
        confedCup.setName_pt("ConfedCup");
        confedCup.setName_th("ConfedCup");
        confedCup.setName_vi("ConfedCup");
        confedCup.setShort_name("ConfedCup");

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(confedCup);
        realm.commitTransaction();
    }


    /**
     * Sets category 11 on the row with id 53 when that row exists. If it is missing, no
     * transaction is opened. Repeated calls leave the same result.
     */
    public void upgradeLeague1(Realm realm) {

        RealmResults<RealmLeagueSimple> league1Result = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, 53).findAll();
        if (!league1Result.isEmpty()) {
            realm.beginTransaction();
            league1Result.first().setCategory(11);
            realm.commitTransaction();
        }

    }

    /**
     * Writes leagueCategory to the row with id 77 unless its stored category is already 48, and
     * returns true only after a committed write. An empty result makes first() throw, and the
     * catch turns that into false. Example: stored 30 and argument 48 writes and returns true; a
     * second call then sees 48 and returns false.
     */
    public boolean updateWCLeagueCategory(Realm realm, int leagueCategory) {

        boolean updated = false;
        try {
            RealmResults<RealmLeagueSimple> league1Result = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, 77).findAll();
            if (league1Result.first()!=null) {
                if (league1Result.first().getCategory() != 48) {
                    realm.beginTransaction();
                    league1Result.first().setCategory(leagueCategory);
                    realm.commitTransaction();
                    updated = true;
                }
            } else {
                updated = false;
            }
        } catch (Exception e) {
            // Do Nothing
        }
        return updated;
    }

    /**
     * Only stores the view reference; no query or write in this class depends on it being
     * attached.
     */
    @Override
    public void attachView(ShowInfoView<RealmLeagueSimple> view) {
        this.realmLeagueView = view;
    }

    /**
     * Unsubscribes the injected use case; the Realm instances passed to the other methods stay
     * open and remain the caller's to close.
     */
    @Override
    public void destroy() {
        realmLeaugeSimpleByIdsUseCase.unsubscribe();
    }
}
