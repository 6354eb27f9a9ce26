package co.normetec.data.storage;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.BoardHistoryElement;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.utils.DomainUtils;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

public class DAO {

	private RealmConfiguration realmConfiguration;

	/**
	 * Returns null when no player row has this id.
	 */
	private Player getPlayerFromRealm(Realm realm, int id, final String appLang){
		RealmPlayerSimple foundRealmPlayerWithId = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, id).findFirst();
		Player player = null;
		if (foundRealmPlayerWithId != null){
			player = RealmPlayerSimple.createPlayerFromRealmInfoOnly(foundRealmPlayerWithId);
		}
		return player;
	}

	/**
	 * A missing league maps to country 0, category 0, sport 0 and an empty title.
	 */
	private static void inputLeagueNameAndCountryToLeagueCategory(String appLang, LeagueMatch leagueMatch, RealmLeagueSimple league) {
		if (league == null) {
			leagueMatch.setCountry(0);
			leagueMatch.setLeagueTitle("");
			leagueMatch.setLeagueCategory(0); //unknown
			leagueMatch.setSport(0); //unknown
		} else {
			leagueMatch.setCountry(league.getCountry());
			leagueMatch.setLeagueTitle(league.getNameLocal(appLang));
			leagueMatch.setLeagueCategory(league.getCategory());
			leagueMatch.setSport(league.getSport());
		}
	}

	/**
	 * A missing league leaves the match with category 0 and sport 0.
	 */
	private static void inputLeagueCategoryAndSportToMatchDirectly(Match match, RealmLeagueSimple league) {
		if (league == null) {
			match.setLeagueCategory(0); //unknown
			match.setSport(0); //unknown
		} else {
			match.setLeagueCategory(league.getCategory());
			match.setSport(league.getSport());
		}
	}

	private static void inputLeagueCategoryAndSportToMatch(Match match, int leagueCategory, int sport) {
		match.setLeagueCategory(leagueCategory);
		match.setSport(sport);
	}

	private RealmLeagueSimple getLeagueFromRealm(Realm realm, int id){
		return realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, id).findFirst();
	}

	// Add the league names, team names, player names and logo/image urls in the given board posts and comments list
	public Observable<BoardPostListAndCommentsListReceived> addParticipantRelatedInfo(final BoardPostListAndCommentsListReceived boardPostListAndCommentsList, final String locale){

		return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, BoardPostListAndCommentsListReceived>() {
			@Override
			public BoardPostListAndCommentsListReceived apply(Realm realm) {

				// The language is resolved once per call and used for every name lookup below.
				final String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

				List<BoardPostReceived> boardPostListForConvertedInfoType = new ArrayList<>();

				if(boardPostListAndCommentsList != null && boardPostListAndCommentsList.getBoards() != null){

					for(BoardPostReceived boardPost: boardPostListAndCommentsList.getBoards()){
						// Only types 0, 1 and 2 are enriched. Posts of any other type keep their
						// fields exactly as received, and setTypeInInt is not called on them.
						int infoTypeReceived = Utils.getInfoTypeInt(boardPost.getType());
						// 0: league, 1: team, 2: player
						if (infoTypeReceived == 0 || infoTypeReceived == 1 || infoTypeReceived == 2) {
							// Every switch branch assigns imageUrl, so the setters below always
							// get a value. The name, sport and cache level keep their defaults of
							// "", 0 and 0 when no matching row is found.
							String imageUrl;
							int imageUsageLevel = 0;
							String infoName = "";
							RealmLeagueSimple league;
							int sport = 0;

							int entityId = boardPost.getParticipant();
							switch (infoTypeReceived) {
								case 1:
									RealmResults<RealmTeamSimple> teamList = realm.where(RealmTeamSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 1);

									if (!teamList.isEmpty()) {
										RealmTeamSimple team = teamList.first();
										// The image url column is parsed as a number for the cache
										// level; text that does not parse gives level 0.
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(team.getTeam_image_url());
										// National teams are shown under their country's name
										// instead of the team name. If the country row is missing,
										// the name stays empty.
										if (team.getIs_national() == 1) {
											RealmResults<RealmCountrySimple> countryList = realm.where(RealmCountrySimple.class)
													.equalTo("id", team.getCountry()).findAll();
											if (!countryList.isEmpty()) {
												RealmCountrySimple realmCountrySimple = countryList.get(0);
												infoName = Utils.getRealmCountrySimpleNameLocal(appLang, realmCountrySimple);
											}
										} else {
											infoName = Utils.getRealmTeamSimpleNameLocal(appLang, team);
										}
										// Sport comes from the team's league; a team whose league
										// is not stored keeps sport 0.
										RealmResults<RealmLeagueSimple> teamLeagueList = realm.where(RealmLeagueSimple.class).equalTo("id", team.getLeague()).findAll();
										if (!teamLeagueList.isEmpty()) {
											RealmLeagueSimple teamLeague = teamLeagueList.first();
											sport = teamLeague.getSport();
										}
									}
									break;
								case 2:
									RealmResults<RealmPlayerSimple> playerList = realm.where(RealmPlayerSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 2);

									if (!playerList.isEmpty()) {
										RealmPlayerSimple player = playerList.first();
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(player.getPlayer_image_url());
										infoName = Utils.getRealmPlayerSimpleNameLocal(appLang, player);

										// A player's sport is reached through the player's team
										// and then that team's league, and stays 0 if either row
										// is missing.
										RealmResults<RealmTeamSimple> playerTeamList = realm.where(RealmTeamSimple.class).equalTo("id", player.getTeam()).findAll();
										if (!playerTeamList.isEmpty()) {
											RealmTeamSimple playerTeam = playerTeamList.first();
											RealmResults<RealmLeagueSimple> teamLeagueList = realm.where(RealmLeagueSimple.class).equalTo("id", playerTeam.getLeague()).findAll();
											if (!teamLeagueList.isEmpty()) {
												RealmLeagueSimple playerTeamLeague = teamLeagueList.first();
												sport = playerTeamLeague.getSport();
											}
										}
									}
									break;
								default:
									RealmResults<RealmLeagueSimple> leagueList = realm.where(RealmLeagueSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 0);

									if (!leagueList.isEmpty()) {
										league = leagueList.first();
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(league.getLeague_image_url());
										infoName = Utils.getRealmLeagueSimpleNameLocal(appLang, league);
										sport = league.getSport();
									}
									break;
							}

							// Only plain ints and strings are copied onto the post, so nothing
							// returned depends on the Realm staying open.
							boardPost.setTypeInInt(infoTypeReceived);
							boardPost.setParticipantImgCacheLevel(imageUsageLevel);
							boardPost.setParticipantImgUrl(imageUrl);
							boardPost.setSport(sport);
							boardPost.setParticipantName(infoName);
						}
					}
				}


				// Returns the same object that was passed in, mutated in place; a null input is
				// returned as null.
				return boardPostListAndCommentsList;
			}
		});
	}

	/**
	 * Mutates the given history in place and returns the same instance; a null history, or one
	 * with a null list, comes back unchanged.
	 */
	public Observable<BoardHistory> fillParticipantNames(final BoardHistory boardHistory, final String appLang){
		return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, BoardHistory>() {
			@Override
			public BoardHistory apply(@NonNull Realm realm) throws Exception {
				if(boardHistory != null && boardHistory.getHistory() != null){
					for(BoardHistoryElement boardHistoryElement: boardHistory.getHistory()){
						// getParticipant is unboxed into an int on the next line, so a null here
						// would throw; elements with a null type or participant are left
						// untouched.
						if(boardHistoryElement.getType() != null && boardHistoryElement.getParticipant() != null){
							String infoType = boardHistoryElement.getType();
							int participantId = boardHistoryElement.getParticipant();
							// Type codes map to the same numbers used in addParticipantRelatedInfo
							// (league 0, team 1, player 2), plus 5 for "ma" and 8 for "tr". Any
							// other code leaves the element unchanged.
							switch (infoType){
								case "te":
									boardHistoryElement.setTypeInInt(1);
									RealmResults<RealmTeamSimple> allRealmTeamSimpleFound = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, participantId).findAll();
									if(!allRealmTeamSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmTeamSimpleNameLocal(appLang, allRealmTeamSimpleFound.first()));
									}
									break;

								case "pl":
									boardHistoryElement.setTypeInInt(2);
									RealmResults<RealmPlayerSimple> allRealmPlayerSimpleFound = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, participantId).findAll();
									if(!allRealmPlayerSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmPlayerSimpleNameLocal(appLang, allRealmPlayerSimpleFound.first()));
									}
									break;
								case "le":
									boardHistoryElement.setTypeInInt(0);
									RealmResults<RealmLeagueSimple> allRealmLeagueSimpleFound = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, participantId).findAll();
									if(!allRealmLeagueSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmLeagueSimpleNameLocal(appLang, allRealmLeagueSimpleFound.first()));
									}
									break;
								case "ma":
									// The league is looked up only when the element carries one;
									// otherwise sport can still come from either team below.
									boardHistoryElement.setTypeInInt(5);

									//League
									if(boardHistoryElement.getLeague() != null){
										RealmLeagueSimple realmLeagueSimple= realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, boardHistoryElement.getLeague()).findFirst();
										if(realmLeagueSimple != null){
											boardHistoryElement.setSport(realmLeagueSimple.getSport());
											boardHistoryElement.setLeagueCategory(realmLeagueSimple.getCategory());
										}
									}

									//Home Team
									if(boardHistoryElement.getTeam1() != 0){
										// The id is non-zero here, so the image link is always
										// set, even if no team row exists for it.
										boardHistoryElement.setFrom_team_name(getInfoNamesForTransfer(realm,
												boardHistoryElement.getTeam1(),
												boardHistoryElement.getFrom_team_name(),
												"te", appLang));
										boardHistoryElement.setFrom_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTeam1()));
										Team fromTeam = getTeamFromRealm(realm, boardHistoryElement.getTeam1(), appLang);
										if(fromTeam != null){
											boardHistoryElement.setFrom_team_image_cache_level(fromTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, fromTeam.getLeague()).findFirst();
											// Sport is only filled while still 0. The match's own
											// league, set above, therefore wins over the home
											// team's league, which in turn wins over the away
											// team's.
											if (realmLeagueSimple != null && boardHistoryElement.getSport() == 0){
												boardHistoryElement.setSport(realmLeagueSimple.getSport());
											}
										}else{
											// When the team lookup returns null, the name falls
											// back to RealmTeamSimple2 and overwrites the name set
											// a few lines up; if that row is missing too, the
											// earlier name stays.
											RealmTeamSimple2 fromTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardHistoryElement.getTeam1()).findFirst();
											if(fromTeamSimple2 != null){
												Team fromTeam2 = RealmTeamSimple2.createTeam(fromTeamSimple2);
												boardHistoryElement.setFrom_team_name(fromTeam2.getMidNameLocal(appLang));
											}
										}
									}

									//Away Team
									if(boardHistoryElement.getTeam2() != 0){
										boardHistoryElement.setTo_team_name(getInfoNamesForTransfer(realm,
												boardHistoryElement.getTeam2(),
												boardHistoryElement.getTo_team_name(),
												"te", appLang));
										boardHistoryElement.setTo_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTeam2()));
										Team toTeam = getTeamFromRealm(realm, boardHistoryElement.getTeam2(), appLang);
										if(toTeam != null){
											boardHistoryElement.setTo_team_image_cache_level(toTeam.getImageCacheVersion());
											if (boardHistoryElement.getSport() == 0){
												RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, toTeam.getLeague()).findFirst();
												if(realmLeagueSimple != null){
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
											}
										}else{
											RealmTeamSimple2 toTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardHistoryElement.getTeam2()).findFirst();
											if(toTeamSimple2 != null){
												Team toTeam2 = RealmTeamSimple2.createTeam(toTeamSimple2);
												boardHistoryElement.setTo_team_name(toTeam2.getMidNameLocal(appLang));
											}
										}
									}
									break;
								case "tr":
									boardHistoryElement.setTypeInInt(8);
									// Team ids 0 and 1 are skipped, so no image link, name, cache
									// level or league category is set for them; the same rule
									// holds for the destination team and the player below.
									if(boardHistoryElement.getFrom_team_id() != 0 && boardHistoryElement.getFrom_team_id() != 1) {
										boardHistoryElement.setFrom_team_image_link(Utils.teamImageUrl(boardHistoryElement.getFrom_team_id()));
										Team fromTeam = getTeamFromRealm(realm, boardHistoryElement.getFrom_team_id(), appLang);
										// The name, cache level and league are only taken when the
										// stored team has a non-empty name; otherwise the names
										// already on the element stay as they are.
										if (fromTeam != null && fromTeam.getName() != null && !fromTeam.getName().isEmpty()) {
											boardHistoryElement.setFrom_team_name(getInfoNamesForTransfer(realm,
													boardHistoryElement.getFrom_team_id(),
													boardHistoryElement.getFrom_team_name(),
													"te", appLang));
											boardHistoryElement.setFrom_team_image_cache_level(fromTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, fromTeam.getLeague()).findFirst();
											if (realmLeagueSimple != null) {
												if (boardHistoryElement.getSport() == 0) {
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
												boardHistoryElement.setFrom_team_league_category(realmLeagueSimple.getCategory());
											}
										}
									}
									if(boardHistoryElement.getTo_team_id() != 0 && boardHistoryElement.getTo_team_id() != 1) {
										boardHistoryElement.setTo_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTo_team_id()));
										Team toTeam = getTeamFromRealm(realm, boardHistoryElement.getTo_team_id(), appLang);
										if (toTeam != null && toTeam.getName() != null && !toTeam.getName().isEmpty()) {
											boardHistoryElement.setTo_team_name(getInfoNamesForTransfer(realm,
													boardHistoryElement.getTo_team_id(),
													boardHistoryElement.getTo_team_name(),
													"te", appLang));
											boardHistoryElement.setTo_team_image_cache_level(toTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, toTeam.getLeague()).findFirst();
											if (realmLeagueSimple != null) {
												if (boardHistoryElement.getSport() == 0) {
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
												boardHistoryElement.setTo_team_league_category(realmLeagueSimple.getCategory());
											}
										}
									}
									if(boardHistoryElement.getPlayer_id() != 0 && boardHistoryElement.getPlayer_id() != 1) {
										boardHistoryElement.setPlayer_image_link(Utils.playerImageUrl(boardHistoryElement.getPlayer_id()));
										Player playerFound = getPlayerFromRealm(realm, boardHistoryElement.getPlayer_id(), appLang);
										// Player names and cache level are set only for a stored
										// player with a non-empty name.
										if (playerFound != null && playerFound.getName() != null && !playerFound.getName().isEmpty()) {
											boardHistoryElement.setPlayer_full_name(playerFound.getNameLocal(appLang));
											boardHistoryElement.setPlayer_mid_name(playerFound.getMidNameLocal(appLang));
											boardHistoryElement.setPlayer_image_cache_level(playerFound.getImageCacheVersion());
											// This reuses the league categories set just above, so
											// the player step must stay after both team steps. If
											// the matching team's league was not found, the player
											// gets whatever category that element already held.
											if (playerFound.getTeam() == boardHistoryElement.getFrom_team_id()) {
												boardHistoryElement.setPlayer_league_category(boardHistoryElement.getFrom_team_league_category());
											} else if (playerFound.getTeam() == boardHistoryElement.getTo_team_id()) {
												boardHistoryElement.setPlayer_league_category(boardHistoryElement.getTo_team_league_category());
											} else {
												RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, playerFound.getTeam()).findFirst();
												if (realmTeamSimple != null) {
													RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, realmTeamSimple.getLeague()).findFirst();
													if (realmLeagueSimple != null) {
														boardHistoryElement.setPlayer_league_category(realmLeagueSimple.getCategory());
													}
												}
											}
										}
									}
									break;
							}
						}
					}
				}
				return boardHistory;
			}
		});
	}
}
