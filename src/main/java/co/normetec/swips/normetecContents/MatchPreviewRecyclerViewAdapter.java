/*
 * Lays out a football match preview as one RecyclerView list of section rows: rank, head coach,
 * recent results, season and average stats, key and top players, injuries and transfers.
 * updateInfo stores the PreviewFt and calls getNumLinesForEachSections, which picks the sections
 * for the fixture's round and counts each section's rows into fields that getItemCount,
 * getItemViewType and the header-position helpers all read. getItemViewType maps a list position
 * to a row kind, onCreateViewHolder inflates and styles a layout for that kind by app language,
 * and onBindViewHolder turns the position back into an index inside its section to fetch that
 * row's data. The counts and flags must be recomputed after every data change, before the list is
 * told to redraw.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Extends the untyped RecyclerView.Adapter so one adapter can return a different holder class per
 * row kind; onBindViewHolder tells them apart with instanceof.
 */
public class MatchPreviewRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Round classes produced by getRoundType, each showing a different set of sections;
     * ROUND_INVALID is also the value round and roundType are reset to before a fixture is read.
     */
    public static final int ROUND_INVALID = -1;
    public static final int ROUND_TYPE_NORMAL = 0;
    public static final int ROUND_TYPE_FIRST = 1;
    public static final int ROUND_TYPE_SECOND_TO_FIFTH = 2;

    /**
     * Row kinds returned by getItemViewType and switched on when creating and binding holders; the
     * values are distinct and start at 1. Several kinds share a layout or holder class, so
     * onBindViewHolder also checks these codes to tell those rows apart.
     */
    public static final int VIEWTYPE_RANK = 1;
    public static final int VIEWTYPE_RECENT_STATS_HEADER = 2;
    public static final int VIEWTYPE_RECENT_STATS = 3;
    public static final int VIEWTYPE_SEASON_STATS_HEADER = 4;
    public static final int VIEWTYPE_SEASON_STATS = 5;
    public static final int VIEWTYPE_AVG_STATS_HEADER = 6;
    public static final int VIEWTYPE_AVG_STATS = 7;
    public static final int VIEWTYPE_KEY_PLAYER_HEADER = 8;
    public static final int VIEWTYPE_KEY_PLAYERS_IMG = 9;
    public static final int VIEWTYPE_KEY_PLAYERS_DATA = 10;
    public static final int VIEWTYPE_TOP_PLAYER_HEADER = 11;
    public static final int VIEWTYPE_TOP_PLAYERS_SUBHEADER = 12;
    public static final int VIEWTYPE_TOP_PLAYERS_DATA = 13;
    public static final int VIEWTYPE_INJURY_HEADER = 14;
    public static final int VIEWTYPE_INJURY_DATA = 15;
    public static final int VIEWTYPE_TRANSFER_HEADER = 16;
    public static final int VIEWTYPE_TRANSFER_SUBHEADER_IN = 17;
    public static final int VIEWTYPE_TRANSFER_DATA_IN = 18;
    public static final int VIEWTYPE_TRANSFER_SUBHEADER_OUT = 19;
    public static final int VIEWTYPE_TRANSFER_DATA_OUT = 20;
    public static final int VIEWTYPE_HEAD_COACH_HEADER = 21;
    public static final int VIEWTYPE_HEAD_COACH_DATA = 22;

    /**
     * Preview being shown; null until updateInfo is called, and getItemCount reports no rows while
     * it is null.
     */
    PreviewFt mPreviewFt;

    /**
     * Cell size in pixels, fixed in the constructor from the screen width and density.
     */
    int cellWidth;
    int cellHeight;
    float widthRatio;
    int widthPixels;
    float displayDensity;

    /**
     * Fixture round number, or ROUND_INVALID when the preview has none; roundType is its class
     * from getRoundType.
     */
    int round;
    int roundType;
    /**
     * Section switches. getNumLinesForEachSections first sets them from the round class, then
     * clears any whose data is empty, so a true flag means the section has rows in the list.
     * hasTransfer is true when either transfer subsection is shown.
     */
    boolean hasRank;
    boolean hasRecentStats;
    boolean hasSeasonStats;
    boolean hasAvgStats;
    boolean hasKeyPlayer;
    boolean hasTopPlayer;
    boolean hasInjuries;
    boolean hasTransfer;
    boolean hasTransferIn;
    boolean hasTransferOut;
    boolean needToRedraw;
    boolean hasHeadCoach;

    /**
     * Rows per section, headers and subheaders included, or 0 when the section is hidden; their
     * sum is getItemCount and partial sums give the header positions.
     */
    int numLinesForRanks;
    int numLinesForRecentStats;
    int numLinesForSeasonStats;
    int numLinesForAvgStats;
    int numLinesForKeyPlayers;
    int numLinesForTopPlayers;
    int numLinesForInjuries;
    int numLinesForTransfers;
    int numLinesForTransfersIn;
    int numLinesForTransfersOut;
    int numLinesforHeadCoach;
    /**
     * Data row counts copied from the preview; getItemViewType uses them to find where each
     * section's data rows end.
     */
    int numAvgStats;
    int numKeyPlayerStats;
    int numTopPlayerStats;
    int numInjuries;
    int numTransfersIn;
    int numTransfersOut;

    /**
     * appLang is the language code that picks fonts, header text sizes and the rank suffix image.
     */
    Context context;
    LayoutInflater inflater;
    Typeface regular;
    Typeface bold;
    Typeface bungee;
    Typeface kanit;
    String appLang;


    /**
     * Keeps the fonts and screen metrics and derives the cell size: at a density of 2.0 and a
     * width of 1080 pixels, cellHeight is 280 and cellWidth is 1080 - 40 = 1040.
     */
    public MatchPreviewRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, Typeface bungee, Typeface kanit, String appLang, int widthPixels, float widthRatio, float displayDensity) {
        super();
        this.context = context;
        this.regular = regular;
        this.bold = bold;
        this.bungee = bungee;
        this.kanit = kanit;
        this.appLang = appLang;
        // The inflater is fetched once from the context and reused for every row in
        // onCreateViewHolder.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.displayDensity = displayDensity;
        this.widthRatio = widthRatio;
        this.widthPixels = widthPixels;
        cellHeight = (int) (140 * this.displayDensity);
        cellWidth = widthPixels - (int) (20 * this.displayDensity);
    }

    /**
     * The section counts must be recomputed before notifyDataSetChanged, because the list then
     * asks getItemCount and getItemViewType, which read only those counts. Passing null leaves
     * every count at 0 and empties the list.
     */
    public void updateInfo(PreviewFt previewFt) {
        mPreviewFt = previewFt;
        getNumLinesForEachSections();
        notifyDataSetChanged();
    }

    /**
     * Inflates and styles the layout for one row kind; each kind getItemViewType can return has a
     * case here. Fonts and text sizes are set once when the holder is created, so a holder reused
     * for another row of the same kind keeps them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;

        switch (viewType) {
            case VIEWTYPE_RANK:
                view = inflater.inflate(R.layout.item_recyclerview_match_preview_rank, parent, false);
                MatchPreviewRankViewHolder rankViewHolder = new MatchPreviewRankViewHolder(view);
                rankViewHolder.setTypeface(bungee, specificTypeface(appLang));
                // First-round rank rows use the smaller header size (11, or 13 for Thai) instead
                // of 15 or 18. Because it is set here, the size follows the round class in force
                // when the holder was created.
                if (roundType == ROUND_TYPE_FIRST)
                    rankViewHolder.setTextSize(specificSmallHeaderTextSize(appLang));
                else
                    rankViewHolder.setTextSize(specificHeaderTextSize(appLang));
                holder = rankViewHolder;
                break;
            // All eight section headers share one layout and holder class; onBindViewHolder picks
            // the title and image by view type.
            case VIEWTYPE_RECENT_STATS_HEADER:
            case VIEWTYPE_SEASON_STATS_HEADER:
            case VIEWTYPE_AVG_STATS_HEADER:
            case VIEWTYPE_INJURY_HEADER:
            case VIEWTYPE_TRANSFER_HEADER:
            case VIEWTYPE_HEAD_COACH_HEADER:
            case VIEWTYPE_KEY_PLAYER_HEADER:
            case VIEWTYPE_TOP_PLAYER_HEADER:
                view = inflater.inflate(R.layout.item_recyclerview_match_preview_header_default, parent, false);
                MatchReviewHeaderViewHolder headerViewHolder = new MatchReviewHeaderViewHolder(view);
                holder = headerViewHolder;
                headerViewHolder.setTypeface(specificTypeface(appLang));
                headerViewHolder.setTextSize(specificHeaderTextSize(appLang));
                break;
            case VIEWTYPE_RECENT_STATS:
                view = inflater.inflate(R.layout.item_recyclerview_match_preview_recent_results, parent, false);
                MatchPreviewRecentStatViewHolder recentStatViewHolder = new MatchPreviewRecentStatViewHolder((ConstraintLayout) view);
                recentStatViewHolder.setTypeface(regular, bold);
                // Text size is the width ratio divided by the screen density, e.g. a ratio of 3.0
                // at density 2.0 gives 1.5.
                recentStatViewHolder.setTextSize(widthRatio / displayDensity);
                holder = recentStatViewHolder;
                break;
            case VIEWTYPE_SEASON_STATS:
                view = inflater.inflate(R.layout.item_recyclerview_preview_season_stat, parent, false);
                MatchPreviewSeasonStatViewHolder seasonStatViewHolder = new MatchPreviewSeasonStatViewHolder(view);
                seasonStatViewHolder.setTypeface(bold, bungee);
                holder = seasonStatViewHolder;
                break;
            case VIEWTYPE_AVG_STATS:
                view = inflater.inflate(R.layout.item_recyclerview_preview_avg_stat, parent, false);
                MatchPreviewAvgStatViewHolder avgStatViewHolder = new MatchPreviewAvgStatViewHolder(view);
                avgStatViewHolder.setTypeface(specificTypeface(appLang), regular, bungee, specificSmallHeaderTextSize(appLang));
                holder = avgStatViewHolder;
                break;
            case VIEWTYPE_KEY_PLAYERS_IMG:
                view = inflater.inflate(R.layout.item_recyclerview_preview_kp_img, parent, false);
                MatchPreviewKeyPlayerImgViewHolder keyPlayerImgViewHolder = new MatchPreviewKeyPlayerImgViewHolder(view);
                keyPlayerImgViewHolder.setTypeface(bold);
                holder = keyPlayerImgViewHolder;
                break;
            case VIEWTYPE_KEY_PLAYERS_DATA:
                view = inflater.inflate(R.layout.item_recyclerview_preview_kp_data, parent, false);
                MatchPreviewKeyPlayerDataViewHolder keyPlayerDataViewHolder = new MatchPreviewKeyPlayerDataViewHolder(view);
                keyPlayerDataViewHolder.setTypeface(bold, bungee);
                holder = keyPlayerDataViewHolder;
                break;
            case VIEWTYPE_TOP_PLAYERS_SUBHEADER:
                view = inflater.inflate(R.layout.item_recyclerview_preview_tp_subheader, parent, false);
                MatchPreviewTopPlayerSubheaderViewHolder topPlayerSubHeadViewHolder = new MatchPreviewTopPlayerSubheaderViewHolder(view);
                topPlayerSubHeadViewHolder.setTypeface(bold);
                holder = topPlayerSubHeadViewHolder;
                break;
            case VIEWTYPE_TOP_PLAYERS_DATA:
                view = inflater.inflate(R.layout.item_recyclerview_preview_tp_data, parent, false);
                MatchPreviewTopPlayerDataViewHolder topPlayerDataViewHolder = new MatchPreviewTopPlayerDataViewHolder(view);
                topPlayerDataViewHolder.setTypeface(bold, regular, bungee);
                holder = topPlayerDataViewHolder;
                break;
            // Injury, transfer and head coach rows share one holder class; only the head coach row
            // gets its own layout, so onBindViewHolder must check the view type to know which data
            // to bind.
            case VIEWTYPE_INJURY_DATA:
            case VIEWTYPE_TRANSFER_DATA_IN:
            case VIEWTYPE_TRANSFER_DATA_OUT:
            case VIEWTYPE_HEAD_COACH_DATA:
                View players = null;
                if (viewType == VIEWTYPE_HEAD_COACH_DATA)
                    players = inflater.inflate(R.layout.item_recyclerview_preview_headcoach_data, parent, false);
                else
                    players = inflater.inflate(R.layout.item_recyclerview_preview_players_data, parent, false);
                MatchPreviewTeam1Team2PlayersViewHolder playersViewHolder = new MatchPreviewTeam1Team2PlayersViewHolder(players);
                playersViewHolder.setTypeface(bold);
                holder = playersViewHolder;
                break;
            // Incoming and outgoing transfer subheaders share a layout; onBindViewHolder passes
            // which of the two it is.
            case VIEWTYPE_TRANSFER_SUBHEADER_IN:
            case VIEWTYPE_TRANSFER_SUBHEADER_OUT:
                view = inflater.inflate(R.layout.item_recyclerview_match_preview_transfer_in_out, parent, false);
                MatchPreviewTransferInOutViewHolder transferInOutViewHolder = new MatchPreviewTransferInOutViewHolder(view);
                transferInOutViewHolder.setTypeface(specificTypeface(appLang));
                transferInOutViewHolder.setTextSize(specificSmallHeaderTextSize(appLang));
                holder = transferInOutViewHolder;
                break;
        }

        return holder;
    }

    /**
     * Dispatches on the holder class, then on the view type where one class serves several row
     * kinds, and turns the list position into an index within the section by subtracting that
     * section's header position. Any exception while binding is caught and only logged at debug
     * level, leaving the row as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            //get viewtype from getviewType function
            int viewType = getItemViewType(position);

            // A null or -1 rank shows as "-" and is paired with -1 in place of a suffix image
            // resource.
            if (holder instanceof MatchPreviewRankViewHolder) {
                Integer team1rank = mPreviewFt.getTeam1PreviewFtTeamStat().getRank();
                Integer team2rank = mPreviewFt.getTeam2PreviewFtTeamStat().getRank();

                String team1RankStr = rankStr(team1rank);
                String team2RankStr = rankStr(team2rank);

                String title;
                // First-round fixtures use a different title string for the rank row.
                if (roundType == ROUND_TYPE_FIRST)
                    title = context.getResources().getString(R.string.WO408);
                else
                    title = context.getResources().getString(R.string.WO080);
                ((MatchPreviewRankViewHolder) holder).bindData(context,
                        title,
                        team1RankStr,
                        team2RankStr,
                        getIndicatorDrawableForLang(appLang, team1rank),
                        getIndicatorDrawableForLang(appLang, team2rank),
                        R.drawable.preview_rank);
            } else if (holder instanceof MatchPreviewRecentStatViewHolder) {
                ((MatchPreviewRecentStatViewHolder) holder).bindData(context,
                    mPreviewFt.getPreviewFtFixture().getTeam1(),
                    mPreviewFt.getPreviewFtFixture().getTeam2(),
                    mPreviewFt.getTeam1RecentRanks(),
                    mPreviewFt.getTeam2RecentRanks(),
                    mPreviewFt.getTeam1RecentResults(),
                    mPreviewFt.getTeam2RecentResults());
            } else if (holder instanceof MatchPreviewSeasonStatViewHolder) {
                ((MatchPreviewSeasonStatViewHolder) holder).bindData(context,
                        mPreviewFt.getTeam1PreviewFtTeamStat(),
                        mPreviewFt.getTeam2PreviewFtTeamStat(),
                        displayDensity);
            } else if (holder instanceof MatchPreviewKeyPlayerImgViewHolder) {
                // Failures while binding key player images are reported to Crashlytics, unlike
                // other rows, whose exceptions reach only the outer debug log.
                try {
                    ((MatchPreviewKeyPlayerImgViewHolder) holder).bindData(context,
                            mPreviewFt.getPreviewFtTeam1KeyPl().getPlayer(),
                            mPreviewFt.getPreviewFtTeam2KeyPl().getPlayer(),
                            mPreviewFt.getPreviewFtFixture().getTeam1().getMidNameLocal(appLang),
                            mPreviewFt.getPreviewFtFixture().getTeam2().getMidNameLocal(appLang), 1, roundType);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            } else if (holder instanceof MatchPreviewKeyPlayerDataViewHolder) {
                if (mPreviewFt != null && hasKeyPlayer) {
                    // The header sits at the key player header position and the image row just
                    // after it, so the first data row gets index 1: in round 1 with rank and head
                    // coach shown, the header is at 3, the images at 4, and position 5 maps to 1.
                    int newPosition = position - getKeyPlHeaderPosition() - 1;
                    ((MatchPreviewKeyPlayerDataViewHolder) holder).bindData(context,
                            mPreviewFt.getPreviewFtTeam1KeyPl(),
                            mPreviewFt.getPreviewFtTeam2KeyPl(),
                            1,
                            newPosition,
                            numKeyPlayerStats);
                }
            } else if (holder instanceof MatchPreviewTopPlayerDataViewHolder) {
                if (mPreviewFt != null && hasTopPlayer) {
                    // Header and subheader come before the data, so the first data row gets index
                    // 1, which is why both arrays are read at newPosition - 1. E.g. with the
                    // header at 15, position 17 gives 1 and reads element 0.
                    int newPosition = position - getTopPlHeaderPosition() - 1;
                    ((MatchPreviewTopPlayerDataViewHolder) holder).bindData(context,
                            mPreviewFt.getPreviewFtTeam1TopPl()[newPosition - 1],
                            mPreviewFt.getPreviewFtTeam2TopPl()[newPosition - 1],
                            1,
                            newPosition,
                            numTopPlayerStats);
                }
            } else if (holder instanceof MatchPreviewTeam1Team2PlayersViewHolder) {
                if (viewType == VIEWTYPE_INJURY_DATA) {
                    if (mPreviewFt != null && hasInjuries) {
                        // Injury rows follow the header directly, so the first row gets index 0.
                        // Each team's list is read only while the index is within that team's
                        // count, so the shorter side binds a null player, and the row at
                        // numInjuries - 1 is flagged as the last one.
                        int newPosition = position - getInjuriesHeaderPosition() - 1;
                        Player team1Player = null;
                        Player team2Player = null;
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam1Injuries())
                            team1Player = mPreviewFt.getTe1Injuries().get(newPosition);
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam2Injuries())
                            team2Player = mPreviewFt.getTe2Injuries().get(newPosition);
                        ((MatchPreviewTeam1Team2PlayersViewHolder) holder).bindData(team1Player, team2Player,
                                (newPosition == mPreviewFt.getNumInjuries() - 1), 1, false);
                    }
                } else if (viewType == VIEWTYPE_TRANSFER_DATA_IN) {
                    if (mPreviewFt != null && hasTransferIn) {
                        // Header, then the incoming subheader, then the data, so the first
                        // incoming row at header + 2 gets index 0. The last incoming row is
                        // flagged as the section end only when no outgoing subsection follows.
                        int newPosition = position - getTransferHeaderPosition() - 2;

                        Player team1Player = null;
                        Player team2Player = null;
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam1TransfersIn())
                            team1Player = mPreviewFt.getTe1TransfersIn().get(newPosition);
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam2TransfersIn())
                            team2Player = mPreviewFt.getTe2TransfersIn().get(newPosition);
                        ((MatchPreviewTeam1Team2PlayersViewHolder) holder).bindData(team1Player, team2Player,
                                (newPosition == mPreviewFt.getNumTransfersIn() - 1) && !hasTransferOut, 1, true);
                    }
                } else if (viewType == VIEWTYPE_TRANSFER_DATA_OUT) {
                    if (mPreviewFt != null && hasTransferOut) {
                        // Skips the header, the incoming subheader and rows, and the outgoing
                        // subheader. Round 1 example: a transfer header at 8 with 2 incoming
                        // transfers (3 lines) puts the outgoing subheader at 12 and the first
                        // outgoing row at 13, giving 13 - 8 - 3 - 2 = 0.
                        int newPosition = position - getTransferHeaderPosition() - numLinesForTransfersIn - 2;
                        // without transfers in, the outgoing section directly follows the header
                        if (!hasTransferIn)
                            newPosition += numLinesForTransfersIn;

                        Player team1Player = null;
                        Player team2Player = null;
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam1TransfersOut())
                            team1Player = mPreviewFt.getTe1TransfersOut().get(newPosition);
                        if (newPosition >= 0 && newPosition < mPreviewFt.getNumTeam2TransfersOut())
                            team2Player = mPreviewFt.getTe2TransfersOut().get(newPosition);
                        ((MatchPreviewTeam1Team2PlayersViewHolder) holder).bindData(team1Player, team2Player,
                                (newPosition == mPreviewFt.getNumTransfersOut() - 1), 1, true);
                    }
                } else if (viewType == VIEWTYPE_HEAD_COACH_DATA) {
                    // Head coach has a single data row, so both teams' managers are bound without
                    // any index.
                    if (mPreviewFt != null && hasHeadCoach) {
                        ((MatchPreviewTeam1Team2PlayersViewHolder) holder).bindData(mPreviewFt.getPreviewFtFixture().getTe1Manager(),
                                mPreviewFt.getPreviewFtFixture().getTe2Manager(), false);
                    }
                }
            } else if (holder instanceof MatchPreviewTransferInOutViewHolder) {
                switch (viewType) {
                    case VIEWTYPE_TRANSFER_SUBHEADER_IN:
                    case VIEWTYPE_TRANSFER_SUBHEADER_OUT:
                        // The last flag is true only for the outgoing subheader when an incoming
                        // subsection sits above it.
                        if (mPreviewFt != null && hasTransfer)
                            ((MatchPreviewTransferInOutViewHolder) holder).bindData(context, viewType == VIEWTYPE_TRANSFER_SUBHEADER_IN, viewType == VIEWTYPE_TRANSFER_SUBHEADER_OUT && hasTransferIn);
                        break;
                }
            } else if (holder instanceof MatchPreviewTopPlayerSubheaderViewHolder) {
                ((MatchPreviewTopPlayerSubheaderViewHolder) holder).bindData(context);
            } else if (holder instanceof MatchReviewHeaderViewHolder) {
                // Each header gets its title string and image; every title except the average
                // stats one is upper-cased. The last argument is true when a section that can
                // appear above it is shown: rank for recent results, rank or recent results for
                // season stats, and rank, recent results or season stats for the rest.
                switch (viewType) {
                    case VIEWTYPE_RECENT_STATS_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO157).toUpperCase(),
                                R.drawable.preview_recent_title, hasRank);
                        break;
                    case VIEWTYPE_SEASON_STATS_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO241).toUpperCase(),
                                R.drawable.preview_season_title, hasRank || hasRecentStats);
                        break;
                    case VIEWTYPE_AVG_STATS_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO392),
                                R.drawable.preview_average_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                    case VIEWTYPE_KEY_PLAYER_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO398).toUpperCase(),
                                R.drawable.preview_key_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                    case VIEWTYPE_TOP_PLAYER_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO409).toUpperCase(),
                                R.drawable.preview_top_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                    case VIEWTYPE_INJURY_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO047).toUpperCase(),
                                R.drawable.preview_injury_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                    case VIEWTYPE_TRANSFER_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO343).toUpperCase(),
                                R.drawable.preview_transfer_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                    case VIEWTYPE_HEAD_COACH_HEADER:
                        ((MatchReviewHeaderViewHolder) holder).bindData(context,
                                context.getResources().getString(R.string.WO130).toUpperCase(),
                                R.drawable.preview_coach_title, hasRank || hasRecentStats || hasSeasonStats);
                        break;
                }
            } else if (holder instanceof MatchPreviewAvgStatViewHolder) {
                if (mPreviewFt != null && hasAvgStats) {
                    // Average rows start right after their header, so the first one gets index 1:
                    // with rank and season stats shown the header is at 3 and position 4 maps to
                    // 1.
                    int newPosition = position - getAvgStatHeaderPosition();
                    ((MatchPreviewAvgStatViewHolder) holder).bindData(context, mPreviewFt,
                            newPosition, numAvgStats, roundType);
                }
            }
        } catch (Exception ex) {
            Timber.d(ex.toString());
        }
    }

    /**
     * Because the sum uses only the line counts, it is also 0 when the round is missing or
     * invalid. Example for round 3 with 4 average stats, 5 key player stats and 2 incoming
     * transfers: 1 + 2 + 5 + 7 + 4 = 19 rows.
     */
    @Override
    public int getItemCount() {
        if (mPreviewFt == null)
            return 0;
        else
            return numLinesForRanks + numLinesForRecentStats + numLinesForSeasonStats +
                numLinesForAvgStats + numLinesForKeyPlayers + numLinesForTopPlayers +
                numLinesForInjuries + numLinesForTransfers + numLinesforHeadCoach;
    }

    /**
     * Resets every count and flag, then classifies the fixture's round, switches sections on by
     * round class, and keeps only those whose preview data is non-empty, recording their row
     * counts. Every other method reads the fields set here, so it must run after each change to
     * mPreviewFt.
     */
    public void getNumLinesForEachSections() {
        numLinesForRanks = 0;
        numLinesForRecentStats = 0;
        numLinesForSeasonStats = 0;
        numLinesForAvgStats = 0;
        numAvgStats = 0;
        numLinesForKeyPlayers = 0;
        numKeyPlayerStats = 0;
        numTopPlayerStats = 0;
        numLinesForTopPlayers = 0;
        numInjuries = 0;
        numLinesForInjuries = 0;
        numLinesForTransfers = 0;
        numLinesForTransfersIn = 0;
        numTransfersIn = 0;
        numLinesForTransfersOut = 0;
        numTransfersOut = 0;
        numLinesforHeadCoach = 0;

        hasRank = false;
        hasRecentStats = false;
        hasSeasonStats = false;
        hasAvgStats = false;
        hasKeyPlayer = false;
        hasTopPlayer = false;
        hasInjuries = false;
        hasTransferIn = false;
        hasTransferOut = false;
        hasTransfer = false;
        hasHeadCoach = false;

        round = ROUND_INVALID;
        roundType = ROUND_INVALID;

        // With no preview, fixture or round, everything stays reset and the list is empty.
        if (mPreviewFt == null || mPreviewFt.getPreviewFtFixture() == null ||
                mPreviewFt.getPreviewFtFixture().getRound() == null)
            return;

        round = mPreviewFt.getPreviewFtFixture().getRound();

        roundType = getRoundType(round);

        // Round 1 shows rank, head coach, key players and both transfer subsections; rounds 2 to 5
        // show rank, season and average stats, key players and incoming transfers; later rounds
        // show rank, recent results, season and average stats, key and top players and injuries.
        if (roundType == ROUND_INVALID)
            return;
        else if (roundType == ROUND_TYPE_FIRST) {
            hasRank = true;                  //TODO: check rank
            hasRecentStats = false;
            hasSeasonStats = false;
            hasAvgStats = false;
            hasKeyPlayer = true;
            hasTopPlayer = false;
            hasInjuries = false;
            hasTransferIn = true;
            hasTransferOut = true;
            hasHeadCoach = true;        //TODO: check head coach exists
        }
        else if (roundType == ROUND_TYPE_SECOND_TO_FIFTH) {
            hasRank = true;
            hasRecentStats = false;
            hasSeasonStats = true;
            hasAvgStats = true;
            hasKeyPlayer = true;
            hasTopPlayer = false;
            hasInjuries = false;
            hasTransferIn = true;
            hasTransferOut = false;
            hasHeadCoach = false;
        }
        else {
            hasRank = true;
            hasSeasonStats = true;
            hasRecentStats = true;
            hasAvgStats = true;
            hasKeyPlayer = true;
            hasTopPlayer = true;
            hasInjuries = true;
            hasTransferIn = false;
            hasTransferOut = false;
            hasHeadCoach = false;
        }

        // Rank and season stats are kept whenever their round class allows them, without checking
        // the data: one line for rank, a header plus one row for season stats.
        if (hasRank) numLinesForRanks = 1;

        // Recent results need exactly one entry in the preview; any other count hides the section.
        if (hasRecentStats && mPreviewFt.getNumRecentResults() == 1)
            numLinesForRecentStats = 2; //1lines - game results, 1 line - game ranks
        else
            hasRecentStats = false;

        if (hasSeasonStats) numLinesForSeasonStats = 2;

        // Each remaining section is kept only with a positive data count, and its line count adds
        // its fixed header rows; e.g. 4 average stats take 5 lines and 5 key player stats take 7
        // with the header and image row.
        if (hasAvgStats && mPreviewFt.getNumAvgStats() > 0) {
            numAvgStats = mPreviewFt.getNumAvgStats();
            numLinesForAvgStats = numAvgStats + 1; //1 row for header
        } else
            hasAvgStats = false;

        if (hasKeyPlayer && mPreviewFt.getNumKeyPlayerStats() > 0) {
            numKeyPlayerStats = mPreviewFt.getNumKeyPlayerStats();
            numLinesForKeyPlayers = numKeyPlayerStats + 2; //1 row for header, 1 row for images
        } else
            hasKeyPlayer = false;

        if (hasTopPlayer && mPreviewFt.getNumTopPlayerStats() > 0) {
            numTopPlayerStats = mPreviewFt.getNumTopPlayerStats();
            numLinesForTopPlayers = numTopPlayerStats + 2; //1 row for header, 1 row for subheaders
        } else
            hasTopPlayer = false;

        if (hasInjuries && mPreviewFt.getNumInjuries() > 0) {
            numInjuries = mPreviewFt.getNumInjuries();
            numLinesForInjuries = numInjuries + 1; //1 row for header
        } else
            hasInjuries = false;

        // Each transfer subsection adds its subheader to its rows, e.g. 2 incoming transfers take
        // 3 lines.
        if (hasTransferIn && mPreviewFt.getNumTransfersIn() > 0) {
            numTransfersIn = mPreviewFt.getNumTransfersIn();
            numLinesForTransfersIn = numTransfersIn + 1; // + 1 for subheader
        } else
            hasTransferIn = false;

        if (hasTransferOut && mPreviewFt.getNumTransfersOut() > 0) {
            numTransfersOut = mPreviewFt.getNumTransfersOut();
            numLinesForTransfersOut = numTransfersOut + 1; // + 1 for subheader
        } else
            hasTransferOut = false;

        // One shared transfer header covers both subsections: 2 incoming and 1 outgoing transfers
        // give 3 + 2 + 1 = 6 lines.
        if (hasTransferIn || hasTransferOut) {
            numLinesForTransfers = numLinesForTransfersIn + numLinesForTransfersOut + 1;
            hasTransfer = true;
        } else if (hasTransferIn)
            hasTransfer = false;

        // Head coach takes a header and one data row.
        if (hasHeadCoach)
            numLinesforHeadCoach = 2;

        return;
    }

    /**
     * Walks a virtual index through the full layout of the round class, where each section sits at
     * fixed indices. A hidden section shifts the index forward by its fixed rows so later checks
     * still line up, and after a variable-length run of data rows the index is pulled back by that
     * run's length so the next section again starts at a fixed value. The flags and counts must
     * already be set by getNumLinesForEachSections.
     */
    @Override
    public int getItemViewType(int position) {
        int newPosition = position;
        // Without a rank row, position 0 is moved to index 1, the first row after rank.
        if (!hasRank) newPosition++;

        //Ranking
        if (newPosition == 0) {
            return VIEWTYPE_RANK;
        } else if (getRoundType(round) == ROUND_TYPE_FIRST) {
            // Round 1 layout: rank 0, head coach header 1 and row 2, key player header 3 and
            // images 4, key player data from 5, then transfers. With 3 key player stats, positions
            // 5 to 7 are data and position 8 becomes 8 - 3 = 5, the transfer header.
            if (!hasHeadCoach) newPosition += 2;
            if (newPosition == 1)
                return VIEWTYPE_HEAD_COACH_HEADER;
            else if (newPosition == 2)
                return VIEWTYPE_HEAD_COACH_DATA;

            // A hidden key player section skips its header and image indices; its data run is then
            // zero long.
            if (!hasKeyPlayer) newPosition += 2;
            if (newPosition == 3)
                return VIEWTYPE_KEY_PLAYER_HEADER;
            else if (newPosition == 4)
                return VIEWTYPE_KEY_PLAYERS_IMG;
            else if (newPosition < numKeyPlayerStats + 5)
                return VIEWTYPE_KEY_PLAYERS_DATA;
            else newPosition -= numKeyPlayerStats;
            if (newPosition == 5)
                return VIEWTYPE_TRANSFER_HEADER;
            else {
                // With n incoming lines (subheader included): incoming subheader at 6, incoming
                // data below n + 6, outgoing subheader at n + 6 and outgoing data after it;
                // without incoming transfers the outgoing subheader takes 6. With n = 3, index 9
                // is the outgoing subheader and 10 its first row.
                if ((newPosition == 6 && hasTransferIn)) {
                    return VIEWTYPE_TRANSFER_SUBHEADER_IN;
                }
                else if ((newPosition == 6 && !hasTransferIn) ||
                    (hasTransferIn && (newPosition == numLinesForTransfersIn + 6))) {
                    return VIEWTYPE_TRANSFER_SUBHEADER_OUT;
                }
                else if (newPosition < numLinesForTransfersIn + 6) {
                    return VIEWTYPE_TRANSFER_DATA_IN;
                }
                else {
                    return VIEWTYPE_TRANSFER_DATA_OUT;
                }
            }
        }
        else if (getRoundType(round) == ROUND_TYPE_SECOND_TO_FIFTH) {
            // Rounds 2 to 5: rank 0, season header 1 and row 2, average header 3 with data below
            // numAvgStats + 4, then key players from 4 and the transfer header at 6 once data runs
            // are subtracted; only incoming transfers are laid out. With 4 average stats, position
            // 8 becomes 8 - 4 = 4, the key player header.
            if (!hasSeasonStats) newPosition += 2;
            if (newPosition == 1)
                return VIEWTYPE_SEASON_STATS_HEADER;
            else if (newPosition == 2)
                return VIEWTYPE_SEASON_STATS;

            if (!hasAvgStats) newPosition++;
            if (newPosition == 3)
                return VIEWTYPE_AVG_STATS_HEADER;
            else if (newPosition < numAvgStats + 4)
                return VIEWTYPE_AVG_STATS;
            else newPosition -= numAvgStats;
            if (!hasKeyPlayer) newPosition += 2;
            if (newPosition == 4)
                return VIEWTYPE_KEY_PLAYER_HEADER;
            else if (newPosition == 5)
                return VIEWTYPE_KEY_PLAYERS_IMG;
            else if (newPosition < numKeyPlayerStats + 6)
                return VIEWTYPE_KEY_PLAYERS_DATA;
            else newPosition -= numKeyPlayerStats;

            if (newPosition == 6)
                return VIEWTYPE_TRANSFER_HEADER;
            else if (newPosition == 7)
                return VIEWTYPE_TRANSFER_SUBHEADER_IN;
            else return VIEWTYPE_TRANSFER_DATA_IN;
        }
        else {
            // Later rounds: rank 0, recent header 1 and row 2, season header 3 and row 4, average
            // header 5 with its data, key player header 6 and images 7, top player header 8 and
            // subheader 9, then the injury header at 10. Hidden recent, season, key and top
            // sections skip two indices each, a hidden average section one.
            if (!hasRecentStats) newPosition += 2;
            if (newPosition == 1)
                return VIEWTYPE_RECENT_STATS_HEADER;
            else if (newPosition == 2)
                return VIEWTYPE_RECENT_STATS;

            if (!hasSeasonStats) newPosition += 2;
            if (newPosition == 3)
                return VIEWTYPE_SEASON_STATS_HEADER;
            else if (newPosition == 4)
                return VIEWTYPE_SEASON_STATS;

            // These sections are tested by line count rather than flag; after
            // getNumLinesForEachSections a cleared flag always comes with a zero count.
            if (numLinesForAvgStats == 0) newPosition++;
            if (newPosition == 5)
                return VIEWTYPE_AVG_STATS_HEADER;
            else if (newPosition < numAvgStats + 6)
                return VIEWTYPE_AVG_STATS;
            else newPosition -= numAvgStats;

            if (numLinesForKeyPlayers == 0) newPosition += 2;
            if (newPosition == 6)
                return VIEWTYPE_KEY_PLAYER_HEADER;
            else if (newPosition == 7)
                return VIEWTYPE_KEY_PLAYERS_IMG;
            else if (newPosition < numKeyPlayerStats + 8)
                return VIEWTYPE_KEY_PLAYERS_DATA;
            else newPosition -= numKeyPlayerStats;

            if (numLinesForTopPlayers == 0) newPosition += 2;
            if (newPosition == 8)
                return VIEWTYPE_TOP_PLAYER_HEADER;
            else if (newPosition == 9)
                return VIEWTYPE_TOP_PLAYERS_SUBHEADER;
            else if (newPosition < numTopPlayerStats + 10)
                return VIEWTYPE_TOP_PLAYERS_DATA;
            else newPosition -= numTopPlayerStats;

            // Every index left after the top players is an injury row, so getItemCount alone
            // bounds this section.
            if (newPosition == 10)
                return VIEWTYPE_INJURY_HEADER;
            else {
                return VIEWTYPE_INJURY_DATA;
            }
        }
    }

    //Header position
    private int getAvgStatHeaderPosition() {
        // Average stats follow rank, recent results and season stats, so their header position is
        // the sum of those line counts, e.g. 1 + 0 + 2 = 3 in rounds 2 to 5; round 1 has no
        // average section and gets -1.
        if (roundType == ROUND_INVALID || roundType == ROUND_TYPE_FIRST)
            return -1;
        else
            return numLinesForRanks + numLinesForRecentStats + numLinesForSeasonStats;
    }

    /**
     * Key players follow the head coach in round 1 (1 + 2 = 3 with both shown) and the average
     * stats otherwise; onBindViewHolder subtracts this from the position to index key player data.
     */
    private int getKeyPlHeaderPosition() {
        if (roundType == ROUND_INVALID)
            return -1;
        else if (roundType == ROUND_TYPE_FIRST)
            return numLinesForRanks + numLinesforHeadCoach;
        else
            return getAvgStatHeaderPosition() + numLinesForAvgStats;
    }

    /**
     * Each following header sits right after the lines of the section before it.
     */
    private int getTopPlHeaderPosition() {
        return getKeyPlHeaderPosition() + numLinesForKeyPlayers;
    }

    private int getInjuriesHeaderPosition() {
        return getTopPlHeaderPosition() + numLinesForTopPlayers;
    }

    /**
     * Transfers follow key players in rounds 1 to 5 and have no position in later rounds. Round 1
     * example: header at 3 plus 5 key player lines puts the transfer header at 8.
     */
    private int getTransferHeaderPosition() {
        if (roundType == ROUND_INVALID || roundType == ROUND_TYPE_NORMAL)
            return -1;
        else
            return getKeyPlHeaderPosition() + numLinesForKeyPlayers;
    }

    /**
     * Korean and Portuguese use one suffix image for every number; otherwise English ordinal rules
     * apply, with numbers ending in 11, 12 or 13 taking th. E.g. 21 gives st, 22 nd, 112 th. A
     * null or -1 rank returns -1 instead of an image resource.
     */
    private int getIndicatorDrawableForLang(String appLang, Integer number) {
        if (number == null || number == -1) {
            return -1;
        }

        if (appLang != null && !appLang.isEmpty() && appLang.equals("ko"))
            return R.drawable.rank_ko;
        else if (appLang != null && !appLang.isEmpty() && appLang.equals("pt"))
            return R.drawable.rank_pt;
        else if (number % 10 == 1 && number % 100 != 11)
            return R.drawable.rank_st;
        else if (number % 10 == 2 && number % 100 != 12)
            return R.drawable.rank_nd;
        else if (number % 10 == 3 && number % 100 != 13)
            return R.drawable.rank_rd;
        else
            return R.drawable.rank_th;
    }

    /**
     * Thai gets the kanit font and Korean the bold one; any other code, and null, gets bungee.
     */
    private Typeface specificTypeface(String lang) {
        if (lang == null)
            return bungee;

        if (lang.equals("th"))
            return kanit;
        else if (lang.equals("ko"))
            return bold;

        return bungee;
    }

    /**
     * Header sizes grow for Thai: 18 instead of 15 here, and 13 instead of 11 for the smaller
     * headers below; a null code gets the default.
     */
    private int specificHeaderTextSize(String lang) {
        if (lang != null && lang.equals("th"))
            return 18;
        return 15;
    }

    private int specificSmallHeaderTextSize(String lang) {
        if (lang != null && lang.equals("th"))
            return 13;
        return 11;
    }

    /**
     * The same null and -1 values get no suffix image in getIndicatorDrawableForLang.
     */
    private String rankStr(Integer rank) {
        String rank_str;
        if (rank != null && rank != -1)
            rank_str = Integer.toString(rank);
        else
            rank_str = "-";
        return rank_str;
    }

    /**
     * Round 1 is the first round, 2 to 5 form one class, any later round is normal, and 0 or
     * negative is invalid, which leaves every section hidden.
     */
    private int getRoundType(int round) {
        if (round == 1)     //first round
            return ROUND_TYPE_FIRST;
        else if (round >= 2 && round <= 5)
            return ROUND_TYPE_SECOND_TO_FIFTH;
        else if (round > 0)
            return ROUND_TYPE_NORMAL;
        else
            return ROUND_INVALID;
    }
}
