package co.normetec.data.storage;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.simple.RealmMatchSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

/**
 * Realm-backed store for followed entities, their per-type follow settings, and the team and
 * league data used to fill feed and comment models.
 */
public class DAO {
  private RealmConfiguration realmConfiguration;

  private void removeUserPreferenceAndRelatedUserFollowings(int id, int type, Realm realm) {
    RealmResults<RealmUserPreference> foundEntities = entitiesFollowed(id, type, realm);
    String followTypeInString = Utils.getInfoTypeString(type);
    RealmResults<RealmUserFollowing> relatedUserFollowings = realm.where(RealmUserFollowing.class)
        .equalTo("id", id)
        .equalTo("type", followTypeInString)
        .findAll();

    // Followings are removed only when at least one preference exists, so a following without a
    // preference survives; the league cascade below runs either way.
    if (!foundEntities.isEmpty()) {
      foundEntities.deleteAllFromRealm();
      relatedUserFollowings.deleteAllFromRealm();
    }

    removeLeagueRelateMatchFollowingsAndPrefs(id, type, realm);
  }

  private void removeLeagueRelateMatchFollowingsAndPrefs(int id, int type, Realm realm) {
    // For a league (type 0), also delete the followings and user preferences of its matches
    // (type 5), and the stored matches themselves
    if (type == 0) {
      RealmResults<RealmMatchSimple> foundRelatedMatchEntities =
          realm.where(RealmMatchSimple.class)
              .equalTo(RealmMatchSimple.leagueColumnName, id)
              .findAll();

      String followTypeInString = Utils.getInfoTypeString(5);

      if (!foundRelatedMatchEntities.isEmpty()) {
        // Walks from the end so that, if the results shrink as each match is deleted, the indices
        // not yet visited stay valid.
        for (int i = foundRelatedMatchEntities.size() - 1; i >= 0; i--) {
          RealmMatchSimple foundRelatedMatchEntityInMatchSimple = foundRelatedMatchEntities.get(i);
          RealmResults<RealmUserFollowing> relatedUserMatchFollowings =
              realm.where(RealmUserFollowing.class)
                  .equalTo("id",
                      foundRelatedMatchEntityInMatchSimple.getId())
                  .equalTo("type", followTypeInString)
                  .findAll();

          if (!relatedUserMatchFollowings.isEmpty()) {
            relatedUserMatchFollowings.deleteAllFromRealm();
          }

          RealmResults<RealmUserPreference> relatedMatchInUserPref =
              realm.where(RealmUserPreference.class)
                  .equalTo("infoId",
                      foundRelatedMatchEntityInMatchSimple.getId())
                  .equalTo("infoType", 5)
                  .findAll();

          if (!relatedMatchInUserPref.isEmpty()) {
            relatedMatchInUserPref.deleteAllFromRealm();
          }

          // The match row is deleted last, after its id has been used for the two queries above.
          foundRelatedMatchEntityInMatchSimple.deleteFromRealm();
        }
      }
    }
  }

  /**
   * Moves the preference and the followings of one entity id to another id of the same type. The
   * old rows are always deleted. Existing rows at the new id win over the old ones.
   */
  private void updateUserPrefAndRelatedUserFollowings(int oldTypeId, int newTypeId, int type,
      Realm realm) {
    RealmResults<RealmUserPreference> userPrefListWithInfoId = entitiesFollowed(oldTypeId, type,
        realm);
    RealmResults<RealmUserPreference> userPrefListWithMigrateId = entitiesFollowed(newTypeId, type,
        realm);

    if (!userPrefListWithInfoId.isEmpty()) {
      // A new preference is created only when none exists at the new id. Its type, priority and
      // follower count come from the first old row alone, so with several old rows the rest are
      // dropped.
      if (userPrefListWithMigrateId.isEmpty()) {
        RealmUserPreference userPrefUpdated = new RealmUserPreference();
        userPrefUpdated.setIdNType(generateIdNType(newTypeId,
            userPrefListWithInfoId.first().getInfoType()));
        userPrefUpdated.setInfoId(newTypeId);
        userPrefUpdated.setInfoType(userPrefListWithInfoId.first().getInfoType());
        userPrefUpdated.setPriority(userPrefListWithInfoId.first().getPriority());
        userPrefUpdated.setFollowers(userPrefListWithInfoId.first().getFollowers());
        realm.copyToRealmOrUpdate(userPrefUpdated);
      }

      userPrefListWithInfoId.deleteAllFromRealm();
    }

    // For a league, the matches stored under the old id and their follow data are removed, not
    // moved to the new id.
    removeLeagueRelateMatchFollowingsAndPrefs(oldTypeId, type, realm);

    String followTypeInString = Utils.getInfoTypeString(type);
    RealmResults<RealmUserFollowing> infoIdRelatedUserFollowings =
        realm.where(RealmUserFollowing.class)
            .equalTo("id", oldTypeId)
            .equalTo("type", followTypeInString)
            .findAll();

    RealmResults<RealmUserFollowing> migrateIdRelatedUserFollowings =
        realm.where(RealmUserFollowing.class)
            .equalTo("id", newTypeId)
            .equalTo("type", followTypeInString)
            .findAll();

    if (!infoIdRelatedUserFollowings.isEmpty()) {

      // Followings are merged by pt. A pt that already exists at the new id keeps its row and only
      // gains on = 1. A pt that does not exist yet is copied over, including on = 0.
      for (RealmUserFollowing infoIdRelatedUserFollowing : infoIdRelatedUserFollowings) {
        boolean foundSamePtInMigrateIdFollowings = false;
        for (RealmUserFollowing migrateIdRelatedUserFollowing : migrateIdRelatedUserFollowings) {
          if (infoIdRelatedUserFollowing.getPt() != migrateIdRelatedUserFollowing.getPt()) {
            continue;
          }

          foundSamePtInMigrateIdFollowings = true;

          // The on flag can only be raised here, never cleared. For example, old on = 0 with new
          // on = 1 leaves the new row at 1.
          if(infoIdRelatedUserFollowing.getOn() == 1) {
            migrateIdRelatedUserFollowing.setOn(1);
          }
          break;
        }

        if (!foundSamePtInMigrateIdFollowings) {
          RealmUserFollowing realmUserFollowing = new RealmUserFollowing();
          realmUserFollowing.setIdTypePt(
              generateIdTypePt(newTypeId, infoIdRelatedUserFollowing.getType(),
                  infoIdRelatedUserFollowing.getPt()));
          realmUserFollowing.setId(newTypeId);
          realmUserFollowing.setType(infoIdRelatedUserFollowing.getType());
          realmUserFollowing.setPt(infoIdRelatedUserFollowing.getPt());
          realmUserFollowing.setOn(infoIdRelatedUserFollowing.getOn());
          realm.copyToRealmOrUpdate(realmUserFollowing);
        }

        infoIdRelatedUserFollowing.deleteFromRealm();
      }
    }
  }

  /**
   * Preferences stored for one id and numeric type. The result can be empty but is not null.
   */
  private RealmResults<RealmUserPreference> entitiesFollowed(int id, int type, Realm realm) {
    return realm.where(RealmUserPreference.class)
        .equalTo("infoId", id)
        .equalTo("infoType", type)
        .findAll();
  }

  /**
   * Fills team names, images and league fields into the feed's fixtures from Realm. It also
   * records every team it could not find, so the caller can fetch those teams elsewhere.
   */
  public Observable<FeedNew> getTeamSimpleInFeedNew(FeedNew feedNew, String appLang) {
    return
        RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, FeedNew>() {
          @Override public FeedNew apply(Realm realm) {

            // Each entry is {fixture index, match index, side}, with side 1 for home and 2 for
            // away. The fixture index refers to whichever list below was walked.
            ArrayList<int[]> unfoundTeamIndices = new ArrayList<>();

            String unfoundTeamIds = "";

            // Processed fixtures take precedence. The plain fixtures are used only when the
            // processed list is null or empty.
            if (feedNew.getProcessedFixturesForFirstCall() != null
                && !feedNew.getProcessedFixturesForFirstCall().isEmpty()) {

              for (int i = 0; i < feedNew.getProcessedFixturesForFirstCall().size(); i++) {
                // Entries that are not a LeagueMatch are skipped but still count toward the index
                // i.
                if (feedNew.getProcessedFixturesForFirstCall().get(i) instanceof LeagueMatch) {

                  LeagueMatch currentLeagueMatch =
                      (LeagueMatch) feedNew.getProcessedFixturesForFirstCall()
                          .get(i);

                  inputLeagueNameAndCountryToLeagueCategory(appLang, currentLeagueMatch,
                      getLeagueFromRealm(realm, currentLeagueMatch.getLeagueflag()));

                  currentLeagueMatch.setCreate_tmp(currentLeagueMatch.getDt());

                  for (int j = 0; j < currentLeagueMatch.getMatches().size(); j++) {
                    Match currentMatch = currentLeagueMatch.getMatches().get(j);

                    inputLeagueCategoryAndSportToMatch(currentMatch,
                        currentLeagueMatch.getLeagueCategory(), currentLeagueMatch.getSport());

                    Team homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);

                    if (homeTeam != null) {
                      currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                      currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                      currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                      currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                      currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                    } else {
                      // A missing team leaves the home fields as they were. The same id can be
                      // listed more than once.
                      unfoundTeamIds += String.valueOf(currentMatch.getTeam1()) + ",";
                      unfoundTeamIndices.add(new int[] {i, j, 1});
                    }

                    Team awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);

                    if (awayTeam != null) {
                      currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                      currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                      currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                      currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                      currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                    } else {
                      unfoundTeamIds += String.valueOf(currentMatch.getTeam2()) + ",";
                      unfoundTeamIndices.add(new int[] {i, j, 2});
                    }
                  }
                }
              }
            } else if (feedNew.getFixtures() != null && !feedNew.getFixtures().isEmpty()) {
              for (int i = 0; i < feedNew.getFixtures().size(); i++) {
                LeagueMatch currentLeagueMatch = feedNew.getFixtures().get(i);

                inputLeagueNameAndCountryToLeagueCategory(appLang, currentLeagueMatch,
                    getLeagueFromRealm(realm, currentLeagueMatch.getLeagueflag()));

                currentLeagueMatch.setCreate_tmp(currentLeagueMatch.getDt());

                for (int j = 0; j < currentLeagueMatch.getMatches().size(); j++) {
                  Match currentMatch = currentLeagueMatch.getMatches().get(j);

                  inputLeagueCategoryAndSportToMatch(currentMatch,
                      currentLeagueMatch.getLeagueCategory(), currentLeagueMatch.getSport());

                  Team homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);

                  if (homeTeam != null) {
                    currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                    currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                    currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                    currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                    currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                  } else {
                    unfoundTeamIds += String.valueOf(currentMatch.getTeam1()) + ",";
                    unfoundTeamIndices.add(new int[] {i, j, 1});
                  }

                  Team awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);

                  if (awayTeam != null) {
                    currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                    currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                    currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                    currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                    currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                  } else {
                    unfoundTeamIds += String.valueOf(currentMatch.getTeam2()) + ",";
                    unfoundTeamIndices.add(new int[] {i, j, 2});
                  }
                }
              }
            }

            // Drops the trailing comma. For example, "12,34," becomes "12,34". With no missing
            // team, the ids are set to "".
            if (!unfoundTeamIds.equals("")) {
              feedNew.setUnfoundTeamIds(unfoundTeamIds.substring(0, unfoundTeamIds.length() - 1));
            } else {
              feedNew.setUnfoundTeamIds("");
            }

            feedNew.setUnfoundTeamIndices(unfoundTeamIndices);

            return feedNew;
          }
        });
  }

  /**
   * Sets the image URL and cache level on each comment for its team. The received object is
   * changed in place and emitted as is.
   */
  public Observable<PollAndCommentsReceived> fillImageCacheLevel(
      PollAndCommentsReceived pollAndCommentsReceived, int team1Id, int team2Id) {

    return RealmObservable.fillFeedNew(realmConfiguration,
        new Function<Realm, PollAndCommentsReceived>() {
          @Override public PollAndCommentsReceived apply(Realm realm) {

            // A team id of -1 means the teams are unknown, so the comments are left untouched.
            if (pollAndCommentsReceived.getComment() != null && !pollAndCommentsReceived
                .getComment()
                .isEmpty() && team1Id != -1 && team2Id != -1) {
              fillImgUrlAndImgCacheLevel(realm, team1Id, team2Id,
                  pollAndCommentsReceived.getComment());
            }
            return pollAndCommentsReceived;
          }
        });
  }

  private void fillImgUrlAndImgCacheLevel(Realm realm, int team1Id, int team2Id,
      List<BoardCommentElementGet> listBoardcommentElementGet) {
    RealmResults<RealmTeamSimple> homeTeamList = realm.where(RealmTeamSimple.class)
        .equalTo("id", team1Id)
        .findAll();

    // The level stays 0 when the team is not stored or its stored value does not parse as an
    // integer.
    int team1ImageUsageLevel = 0;
    // The URL is built from the id alone, so it is set even for teams not in Realm.
    String team1ImageUrl = Utils.getImageUrl(team1Id, 1);

    if (!homeTeamList.isEmpty()) {
      RealmTeamSimple homeTeam = homeTeamList.first();

      // The team_image_url field is read as an integer cache level, not as a URL.
      team1ImageUsageLevel =
          SessionDataRepository.parseIntReturnZeroIfFailed(homeTeam.getTeam_image_url());
    }

    RealmResults<RealmTeamSimple> awayTeamList = realm.where(RealmTeamSimple.class)
        .equalTo("id", team2Id)
        .findAll();

    int team2ImageUsageLevel = 0;
    String team2ImageUrl = Utils.getImageUrl(team2Id, 1);

    if (!awayTeamList.isEmpty()) {
      RealmTeamSimple awayTeam = awayTeamList.first();

      team2ImageUsageLevel =
          SessionDataRepository.parseIntReturnZeroIfFailed(awayTeam.getTeam_image_url());
    }

    for (int i = 0; i < listBoardcommentElementGet.size(); i++) {
      BoardCommentElementGet boardCommentElementGet = listBoardcommentElementGet.get(i);
      // Item 1 maps to team 1. Any other value maps to team 2.
      if (boardCommentElementGet.getItem() == 1) {
        boardCommentElementGet.setImgCacheLevel(team1ImageUsageLevel);
        boardCommentElementGet.setImage_url(team1ImageUrl);
      } else {
        boardCommentElementGet.setImgCacheLevel(team2ImageUsageLevel);
        boardCommentElementGet.setImage_url(team2ImageUrl);
      }
    }
  }
}
