package co.normetec.data.storage;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2Element;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.utils.DomainUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;

/**
 * Realm-backed lookups that fill display fields into objects received from elsewhere. Each public
 * method passes realmConfiguration and a function to RealmObservable.fillFeedNew. The function
 * changes the given object in place and returns that same instance.
 */
public class DAO {
    private RealmConfiguration realmConfiguration;

    /**
     * Builds feed2's display list from its feed elements and fills team, league and player details
     * from Realm. Ids of teams not found locally are collected, together with their positions, in
     * unfoundTeamIds and unfoundTeamIndices. When mergeMatchesToLeagueMatch is set, consecutive
     * matches of one league are grouped into a LeagueMatch.
     */
    public Observable<Feed2> getTeamSimpleInFeed2(final Feed2 feed2, final String appLang, final int fragmentIndex,
                                                  final boolean mergeMatchesToLeagueMatch) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, Feed2>() {
            @Override
            public Feed2 apply(Realm realm) throws Exception {
                Team homeTeam;
                Team awayTeam;
                RealmLeagueSimple realmLeagueSimple;
                ArrayList<VaryingInfo> varyingInfoArrayList = new ArrayList<>();
                List<Match> matchListItem;
                // Comma-separated team ids not found in Realm. It carries a trailing comma until
                // it is trimmed after the loop.
                String unfoundTeamIds = "";
                // Each entry: {index in varyingInfoArrayList, index within the league match, 1 = team1 / 2 = team2}
                ArrayList<int[]> unfoundTeamIndices = new ArrayList<>();
                if (feed2.getFeeds() != null) {
                    List<Feed2Element> feed2ElementList = feed2.getFeeds();
                    for (int i=0;i<feed2ElementList.size();i++) {
                        // Cleared for each element so that no team from a previous element carries
                        // over.
                        homeTeam = null;
                        awayTeam = null;
                        Feed2Element curFeed2Element = feed2ElementList.get(i);
                        if (curFeed2Element.getMatch() != null) {
                            Match currentMatch = curFeed2Element.getMatch();
                            // The element's dt becomes the match's create_tmp.
                            currentMatch.setCreate_tmp(curFeed2Element.getDt());
                            homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);
                            if (homeTeam != null) {
                                currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                                currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                                currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                                currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                                currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                            }
                            awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);
                            if (awayTeam != null) {
                                currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                                currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                                currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                                currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                                currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                            }
                            currentMatch.setStartdateLocal(DomainUtils.getLocal_HHmm_StringFromDate(DomainUtils.getDateFromUTCTimeString(currentMatch.getStartdate())));

                            String localDt = "";
                            // localDt is "Ongoing" only for status "inprogress", and empty for
                            // every other status.
                            if (currentMatch.getStatus_type().equals("inprogress")) {
                                localDt = "Ongoing";
                            }
                            currentMatch.setLocalDt(localDt);

                            if (mergeMatchesToLeagueMatch) {
                                // Matches are merged only into the last entry, and only when that
                                // entry is a LeagueMatch of the same league. Two matches of one
                                // league separated by any other item end up in two separate
                                // groups.
                                if (varyingInfoArrayList.size() > 0 && varyingInfoArrayList.get(varyingInfoArrayList.    size()-1) instanceof   LeagueMatch
                                        && ((LeagueMatch)varyingInfoArrayList.get(varyingInfoArrayList.size()-1)).getLeagueflag() == currentMatch.getLeague()) {
                                    LeagueMatch lastLeagueMatch = (LeagueMatch)varyingInfoArrayList.get(varyingInfoArrayList.size()-1);
                                    // A match joining an existing group takes its category and
                                    // sport from that group, not from its own league lookup.
                                    inputLeagueCategoryAndSportToMatch(currentMatch, lastLeagueMatch.getLeagueCategory(), lastLeagueMatch.getSport());
                                    lastLeagueMatch.getMatches().add(currentMatch);
                                    if (homeTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                        // The match was just added to the group, so
                                        // getMatches().size()-1 is its position inside the group.
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,lastLeagueMatch.getMatches().size()-1,1});
                                    }
                                    if (awayTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,lastLeagueMatch.getMatches().size()-1,2});
                                    }
                                } else {
                                    LeagueMatch leagueMatch = new LeagueMatch();
                                    leagueMatch.setLeagueflag(currentMatch.getLeague());
                                    // The group's dt and localDt come from the first match that
                                    // opened it. Later matches do not change them.
                                    leagueMatch.setDt(currentMatch.getStartdate());
                                    leagueMatch.setLocalDt(localDt);
                                    leagueMatch.setCreate_tmp(curFeed2Element.getDt());
                                    // The league lookup may find nothing, and the result is passed
                                    // on as is.
                                    realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, leagueMatch.getLeagueflag()).findFirst();
                                    inputLeagueNameAndCountryToLeagueCategory(appLang, leagueMatch, realmLeagueSimple);
                                    inputLeagueCategoryAndSportToMatch(currentMatch, leagueMatch.getLeagueCategory(), leagueMatch.getSport());
                                    matchListItem = new ArrayList<>();
                                    matchListItem.add(currentMatch);
                                    leagueMatch.setMatches(matchListItem);
                                    varyingInfoArrayList.add(leagueMatch);
                                    if (homeTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,leagueMatch.getMatches().size()-1,1});
                                    }
                                    if (awayTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,leagueMatch.getMatches().size()-1,2});
                                    }
                                }
                            } else {
                                realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentMatch.getLeague()).findFirst();
                                inputLeagueCategoryAndSportToMatchDirectly(currentMatch, realmLeagueSimple);
                                varyingInfoArrayList.add(currentMatch);
                                if (homeTeam == null) {
                                    unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                    // A match that is not grouped stands alone in the list, so its
                                    // inner index is always 0.
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,1});
                                }
                                if (awayTeam == null) {
                                    unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,2});
                                }
                            }
                        } else if (curFeed2Element.getStat() != null && !feed2.isUpcoming()) {
                            PlayerStat currentStat = curFeed2Element.getStat();
                            currentStat.setCreate_tmp(curFeed2Element.getDt());
                            // This is the element's position in the incoming feed. It is not its
                            // position in varyingInfoArrayList, and the two differ once items are
                            // skipped or merged.
                            currentStat.setIndexWithInRecyclerView(i);
                            // A lineup_type 5 stat with no usable data_type (null, empty, or just
                            // ",") is skipped before any lookup.
                            if (currentStat.getLineup_type() == 5 && (currentStat.getData_type() == null || currentStat.getData_type().equals("") || currentStat.getData_type().equals(",")))
                                continue;
                            RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, currentStat.getPlayer()).findFirst();
                            // A stat whose player is not found locally is never added to the list.
                            if (realmPlayerSimple != null) {
                                int cacheVersion = 0;
                                try {
                                    // The player_image_url field is read as an integer cache
                                    // version. A null or non-numeric value leaves it at 0.
                                    cacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
                                } catch (Exception ignore) {
                                }
                                currentStat.setImageCacheLevel(cacheVersion);

                                // A lineup_type 12 stat for a "starter" or "reliever" player is
                                // dropped after its cache level was set but before it is added.
                                if (currentStat.getLineup_type() == 12 && (realmPlayerSimple.getPosition().equals("starter") || realmPlayerSimple.getPosition().equals("reliever"))) {
                                    continue;
                                }
                                RealmLeagueSimple realmLeagueSimpleForStat = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentStat.getLeague()).findFirst();
                                if (realmLeagueSimpleForStat != null) {
                                    currentStat.setLeagueCategory(realmLeagueSimpleForStat.getCategory());
                                    currentStat.setSportType(realmLeagueSimpleForStat.getSport());
                                }
                                // Player names are filled only when data_type is non-null.
                                if (currentStat.getData_type() != null) {
                                    currentStat.setPlayer_name(realmPlayerSimple.getName());
                                    currentStat.setPlayer_name_ko(realmPlayerSimple.getName_ko());
                                    currentStat.setPlayer_name_th(realmPlayerSimple.getName_th());
                                    fillPlayerStatInfo(currentStat);
                                }
                                // The stat is added before the team lookups, so size()-1 below
                                // points at this stat.
                                varyingInfoArrayList.add(currentStat);
                                homeTeam = getTeamFromRealm(realm, currentStat.getTeam1(), appLang);
                                if (homeTeam != null) {
                                    currentStat.setTeam1_name(homeTeam.getNameLocal(appLang));
                                    currentStat.setTeam1_short_name(homeTeam.getShort_name(appLang));
                                    currentStat.setTeam1_mid_name(homeTeam.getMidNameLocal(appLang));
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentStat.getTeam1() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,1});
                                }
                                awayTeam = getTeamFromRealm(realm, currentStat.getTeam2(), appLang);
                                if (awayTeam != null) {
                                    currentStat.setTeam2_name(awayTeam.getNameLocal(appLang));
                                    currentStat.setTeam2_short_name(awayTeam.getShort_name(appLang));
                                    currentStat.setTeam2_mid_name(awayTeam.getMidNameLocal(appLang));
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentStat.getTeam2() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,2});
                                }

                            }
                        } else if (curFeed2Element.getMaContent() != null && !feed2.isUpcoming()) {
                            MaContent currentMaContent = curFeed2Element.getMaContent();
                            currentMaContent.setCreate_tmp(curFeed2Element.getDt());
                            // Only "preview" and "review" keep the MaContent itself. "transfer" is
                            // wrapped in a Transfer, and any other or null c_type is dropped.
                            if (currentMaContent.getC_type() != null && (currentMaContent.getC_type().equals("preview") || currentMaContent.getC_type().equals("review"))) {
                                RealmLeagueSimple leagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentMaContent.getLeague()).findFirst();
                                if (leagueSimple != null) {
                                    currentMaContent.setLeagueCategory(leagueSimple.getCategory());
                                    currentMaContent.setSportType(leagueSimple.getSport());
                                    currentMaContent.setShortLeagueName(leagueShortNameFromRealmLeagueSimple(leagueSimple,appLang));
                                    currentMaContent.setFullLeagueName(leagueSimple.getNameLocal(appLang));
                                } else {
                                    // When the league is unknown, the names are set to empty
                                    // strings instead of staying unset.
                                    currentMaContent.setShortLeagueName("");
                                    currentMaContent.setFullLeagueName("");
                                }


                                homeTeam = getTeamFromRealm(realm, currentMaContent.getTeam1(), appLang);
                                if (homeTeam != null) {
                                    currentMaContent.setTeam1Name(homeTeam.getMidNameLocal(appLang));
                                    currentMaContent.setTeam1ImageCacheLevel(homeTeam.getImageCacheVersion());
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentMaContent.getTeam1() + ",";
                                    // The index is size() rather than size()-1 because this
                                    // MaContent is only appended at the end of this branch. Its
                                    // future index is therefore the current size. If the add is
                                    // moved above this line, the index must become size()-1.
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size(),0,1});
                                }
                                awayTeam = getTeamFromRealm(realm, currentMaContent.getTeam2(), appLang);
                                if (awayTeam != null) {
                                    currentMaContent.setTeam2Name(awayTeam.getMidNameLocal(appLang));
                                    currentMaContent.setTeam2ImageCacheLevel(awayTeam.getImageCacheVersion());
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentMaContent.getTeam2() + ",";
                                    // Same as for team1: size() is the index the MaContent will
                                    // get once it is appended below.
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size(),0,2});
                                }

                                // This add must stay after both unfound-team records, since those
                                // records took size() as this item's index.
                                varyingInfoArrayList.add(currentMaContent);
                            } else if (currentMaContent.getC_type() != null && currentMaContent.getC_type().equals("transfer")) {
                                Transfer transfer = new Transfer(currentMaContent);
                                inputFavoriteInfo(realm, transfer, appLang);
                                varyingInfoArrayList.add(transfer);
                            }
                        } else if (curFeed2Element.getNews() != null && !feed2.isUpcoming()) {
                            News curNews = curFeed2Element.getNews();
                            // Favorite info for news and video is filled only for fragment index
                            // 0.
                            if (fragmentIndex == 0) {
                                inputFavoriteInfo(realm, curNews, appLang);
                            }
                            varyingInfoArrayList.add(curNews);
                        } else if (curFeed2Element.getVideo() != null && !feed2.isUpcoming()) {
                            Video curVideo = curFeed2Element.getVideo();
                            if (fragmentIndex == 0) {
                                inputFavoriteInfo(realm, curVideo, appLang);
                            }
                            varyingInfoArrayList.add(curVideo);
                        }
                    }
                }

                // Every id is followed by a comma, so the last character is dropped. For example,
                // "12,34," becomes "12,34". The same team id can appear more than once if it is
                // missing in several items.
                if (!unfoundTeamIds.equals("")) {
                    feed2.setUnfoundTeamIds(unfoundTeamIds.substring(0, unfoundTeamIds.length() - 1));
                } else {
                    feed2.setUnfoundTeamIds("");
                }

                // The entries here run parallel to the ids in unfoundTeamIds. Every appended id is
                // paired with exactly one added index entry, in the same order, so the k-th id
                // belongs to the k-th entry.
                feed2.setUnfoundTeamIndices(unfoundTeamIndices);

                // The list replaces whatever feed2 held before, and it is set even when the feed
                // had no elements.
                feed2.setVaryingInfoList(varyingInfoArrayList);

                return feed2;
            }
        });
    }
    public Observable<VideoList> fillFavoriteEntityNamesInVideoList(final VideoList videoList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, VideoList>() {
            @Override
            public VideoList apply(Realm realm) throws Exception {
                if (videoList != null) {
                    if (videoList.getVods() != null) {
                        // The raw List cast lets a typed item list be passed where
                        // List<VaryingInfo> is expected.
                        inputFavoriteInfoList(realm, (List) videoList.getVods(), appLang);
                    }
                    if (videoList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) videoList.getLanding(), appLang);
                    }
                }
                return videoList;
            }
        });
    }

    public Observable<NewsList> fillFavoriteEntityNamesInNewsList(final NewsList newsList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, NewsList>() {
            @Override
            public NewsList apply(Realm realm) throws Exception {
                if (newsList != null) {
                    if (newsList.getNews() != null) {
                        inputFavoriteInfoList(realm, (List) newsList.getNews(), appLang);
                    }
                    if (newsList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) newsList.getLanding(), appLang);
                    }
                }
                return newsList;
            }
        });
    }

    public Observable<TransferList> fillEntityNamesInTransferList(final TransferList transferList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, TransferList>() {
            @Override
            public TransferList apply(Realm realm) throws Exception {
                if (transferList != null) {
                    if (transferList.getTransfer() != null) {
                        inputFavoriteInfoList(realm, (List) transferList.getTransfer(), appLang);
                    }

                    if (transferList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) transferList.getLanding(), appLang);
                    }
                }
                return transferList;
            }
        });
    }

    public Observable<PollAndCommentsReceived> fillTransferAbstract(final PollAndCommentsReceived pollAndCommentsReceived, final String appLang, final int fromTeamId, final int toTeamId) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, PollAndCommentsReceived>() {
            @Override
            public PollAndCommentsReceived apply(Realm realm) throws Exception {
                if (pollAndCommentsReceived != null) {
                    // A transfer abstract is filled only when it has a player id.
                    if (pollAndCommentsReceived.getTransfer_abstract() != null && pollAndCommentsReceived.getTransfer_abstract().getPlayer_id() != null) {
                        inputFavoriteInfo(realm, pollAndCommentsReceived.getTransfer_abstract(), appLang);
                    }

                    // -1 marks a missing team id. Comments are filled only when both team ids are
                    // given and the comment list is non-empty.
                    if (pollAndCommentsReceived.getComment() != null && !pollAndCommentsReceived.getComment().isEmpty() && fromTeamId != -1 && toTeamId != -1) {
                        fillImgUrlAndImgCacheLevel(realm, fromTeamId, toTeamId, pollAndCommentsReceived.getComment());
                    }
                }
                return pollAndCommentsReceived;
            }
        });
    }

    /**
     * infos must not be null, and the callers check for null before calling.
     */
    private void inputFavoriteInfoList(Realm realm, List<VaryingInfo> infos, String appLang) {
        for (int i = 0; i < infos.size(); i++) {
            inputFavoriteInfo(realm, infos.get(i), appLang);
        }
    }
}
