/*
 * Builds a sectioned roster list for a RecyclerView. update() splits one sport's players into
 * position groups, sorts each group by shirt number, and records in cumulativePlayerSize how many
 * players come before each group. Each group is shown as a header row followed by its players, so
 * a row's flat position comes from those offsets plus the number of headers before it.
 * getItemCount, getItemViewType and onBindViewHolder all read this shared state, so update must
 * run before the list lays out; until then players is null and the count is zero.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamRosterFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder, where any value other than
     * VIEWTYPE_PLAYER gets a header holder.
     */
    public static final int VIEWTYPE_HEADER = 0;
    public static final int VIEWTYPE_PLAYER = 1;

    Context context;
    LayoutInflater inflater;
    Typeface bold, regular, medium;

    public String appLang;
    /**
     * These two values are handed to each player holder when it is created, and an imageUsageLevel
     * of 2 also selects the text-only row layout.
     */
    boolean excludeImage;
    int imageUsageLevel;

    /**
     * Holds one list per position group, in the same order as the positions array; every update
     * for sport types 1, 23 and 26 rebuilds it.
     */
    List<List<Player>> playersByPositions;
    /**
     * Only the null check on this list affects the count; the rows themselves are read from
     * playersByPositions.
     */
    List<Player> players;

    String[] positions;
    /**
     * cumulativePlayerSize[i] is the number of players in the groups before i, so group sizes 3,
     * 2, 4, 5 give 0, 3, 5, 9. Header i then sits at cumulativePlayerSize[i] + i, which here is
     * rows 0, 4, 7 and 12.
     */
    int[] cumulativePlayerSize;
    /**
     * Stays zero until update groups a known sport, so until then the counting loops do nothing.
     */
    int numberOfPositions;

    int sportType;
    boolean isNationalTeamRoster;

    public TeamRosterFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface medium, Typeface regular, String appLang, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bold = bold;
        this.regular = regular;
        this.medium = medium;
        this.numberOfPositions = 0;
        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Regroups the players for the given sport and redraws the list: sport 1 uses four groups, 23
     * uses three and 26 uses four. The Player objects are changed in place, because each grouped
     * player gets its abbreviated position set.
     */
    public void update(List<Player> players, int sportType, boolean isNationalTeamRoster){
        this.players = players;
        this.sportType = sportType;
        this.isNationalTeamRoster = isNationalTeamRoster;

        // forward, midfielder, defender and keeper map to group indexes 0 to 3, matching the order
        // of the positions headers.
        if(sportType ==1) {
            positions = new String[]{
                    context.getString(R.string.WO134).toUpperCase(),
                    context.getString(R.string.WO133).toUpperCase(),
                    context.getString(R.string.WO132).toUpperCase(),
                    context.getString(R.string.WO131).toUpperCase()
            };

            String[] abbreviatedPositions = {"forward", "midfielder", "defender", "keeper"};
            String[] twoLetterPositions = {"FW", "MF", "DF", "GK"};

            numberOfPositions = positions.length;
            playersByPositions = new ArrayList<>();

            for (int i = 0; i < numberOfPositions; i++){
                playersByPositions.add(new ArrayList<Player>());
            }

            for (int i = 0; i < players.size(); i++) {
                // Only the first comma-separated entry counts, so "defender, midfielder" is
                // grouped as "defender". A null position becomes empty and matches none of the
                // names.
                String pos = "";
                if (players.get(i).getPosition() == null) {
                    pos = "";
                } else if (players.get(i).getPosition().contains(",")) {
                    pos = (players.get(i).getPosition().split(","))[0].trim();
                } else {
                    pos = players.get(i).getPosition();
                }

                // A player whose position matches none of the names is left out of every group, so
                // it is never counted or shown.
                for (int j = 0; j < numberOfPositions; j++){
                    if (pos.equals(abbreviatedPositions[j])) {
                        // The two-letter label is looked up from the matched name through the
                        // parallel name and label arrays, where index j of one goes with index j
                        // of the other.
                        players.get(i).setAbbreviatedPosition(UtilFuncs.twoLetterPosition(pos, abbreviatedPositions, twoLetterPositions));

                        playersByPositions.get(j).add(players.get(i));
                        break;
                    }
                }
            }


            cumulativePlayerSize = new int[numberOfPositions];

            int cumulativePlayers = 0;
            for (int i = 0; i < numberOfPositions; i++){
                cumulativePlayerSize[i] = cumulativePlayers;
                cumulativePlayers += playersByPositions.get(i).size();
            }

        } else if (sportType ==23) {
            positions = new String[]{
                    context.getString(R.string.WO135).toUpperCase(),
                    context.getString(R.string.WO136).toUpperCase(),
                    context.getString(R.string.WO137).toUpperCase()
            };

            String[] abbreviatedPositions = {"point guard", "shooting guard", "small forward", "power forward", "center"};
            String[] twoLetterPositions = {"PG", "SG", "SF", "PF", "C"};

            numberOfPositions = positions.length;
            playersByPositions = new ArrayList<>();

            for (int i = 0; i < numberOfPositions; i++){
                playersByPositions.add(new ArrayList<Player>());
            }

            for (int i = 0; i < players.size(); i++) {
                String pos = "";
                if (players.get(i).getPosition() == null) {
                    pos = "";
                } else if (players.get(i).getPosition().contains(",")) {
                    pos = (players.get(i).getPosition().split(","))[0].trim();
                } else {
                    pos = players.get(i).getPosition();
                }
                // Five position names fold into three groups, so this loop runs over the five
                // names rather than numberOfPositions.
                for (int j = 0; j < 5; j++){
                    if (pos.equals(abbreviatedPositions[j])) {
                        players.get(i).setAbbreviatedPosition(UtilFuncs.twoLetterPosition(pos, abbreviatedPositions, twoLetterPositions));

                        // guards -> 0, forwards -> 1, center -> 2
                        playersByPositions.get(j/2).add(players.get(i));
                        break;
                    }
                }
            }

            cumulativePlayerSize = new int[numberOfPositions];

            int cumulativePlayers = 0;
            for (int i = 0; i < numberOfPositions; i++){
                cumulativePlayerSize[i] = cumulativePlayers;
                cumulativePlayers += playersByPositions.get(i).size();
            }

        } else if (sportType ==26) {
            positions = new String[]{
                    context.getString(R.string.WO138).toUpperCase(),
                    context.getString(R.string.WO139).toUpperCase(),
                    context.getString(R.string.WO147).toUpperCase(),
                    context.getString(R.string.WO148).toUpperCase()
            };

            // There are four groups in positions order: pitchers 0, catcher 1, infielders 2,
            // outfielders 3. Labels come from three name lists plus a fixed "C" for catchers.
            String[] pitchers = {"starter", "reliever"};
            String[] twoLetterPitchers = {"SP", "RP"};
            String[] infielders = {"first base", "second base", "third base", "shortstop", "designated hitter"};
            String[] twoLetterInfielders = {"1B", "2B", "3B", "SS", "DH"};
            String[] outfielders = {"right outfield", "left outfield", "center outfield"};
            String[] twoLetterOutfielders = {"RF", "LF", "CF"};

            numberOfPositions = positions.length;
            playersByPositions = new ArrayList<>();

            for (int i = 0; i < numberOfPositions; i++) {
                playersByPositions.add(new ArrayList<Player>());
            }

            for (int i = 0; i < players.size(); i++) {
                String pos = "";
                if (players.get(i).getPosition() == null) {
                    pos = "";
                } else if (players.get(i).getPosition().contains(",")) {
                    pos = (players.get(i).getPosition().split(","))[0].trim();
                } else {
                    pos = players.get(i).getPosition();
                }

                // The checks run catcher first, then pitchers, then infielders. Anything left,
                // including an empty or unknown position, goes to the outfield group, so in this
                // sport every player gets a row.
                if(!pos.equals("catcher")){
                    boolean playerAdded = false;

                    for (int j = 0; j < pitchers.length; j++) {
                            if (pitchers[j].equals(pos)) {
                                players.get(i).setAbbreviatedPosition(UtilFuncs.twoLetterPosition(pos, pitchers, twoLetterPitchers));

                                playersByPositions.get(0).add(players.get(i));
                                playerAdded = true;
                                break;
                            }
                    }

                    if(!playerAdded) {
                        for (int j = 0; j < infielders.length; j++) {
                            if (infielders[j].equals(pos)) {
                                players.get(i).setAbbreviatedPosition(UtilFuncs.twoLetterPosition(pos, infielders, twoLetterInfielders));

                                playersByPositions.get(2).add(players.get(i));
                                playerAdded = true;
                                break;
                            }
                        }

                        if (!playerAdded) {
                            // Names that matched no earlier list are also passed to the outfield
                            // lookup, so their label depends on what UtilFuncs.twoLetterPosition
                            // returns for them.
                            players.get(i).setAbbreviatedPosition(UtilFuncs.twoLetterPosition(pos, outfielders, twoLetterOutfielders));

                            playersByPositions.get(3).add(players.get(i));
                        }
                    }
                } else {
                    players.get(i).setAbbreviatedPosition("C");

                    playersByPositions.get(1).add(players.get(i));
                }
            }
        }

        // Offsets are taken before sorting, which sorting cannot change because it keeps each
        // group's size; sizes 2, 0, 3 give offsets 0, 2, 2. For a sport type other than 1, 23 or
        // 26, this loop reuses the previous groups and numberOfPositions.
        cumulativePlayerSize = new int[numberOfPositions];

        int cumulativePlayers = 0;
        for (int i = 0; i < numberOfPositions; i++){
            cumulativePlayerSize[i] = cumulativePlayers;
            cumulativePlayers += playersByPositions.get(i).size();
            // Rows under each header follow the order given by Player.shirtNumberCompare.
            Collections.sort(playersByPositions.get(i), new Player.shirtNumberCompare());
        }

        // A full refresh is needed because the row count and the header positions may both change.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No rows exist before the first update.
        if (players == null) {
            return 0;
        }
        int totalCount = 0;
        for (int i = 0; i < numberOfPositions; i++) {
            totalCount += playersByPositions.get(i).size();
        }
        // One header per group is counted even when the group is empty, so football groups of 2,
        // 5, 6 and 1 give 4 + 14 = 18 rows.
        return numberOfPositions + totalCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == VIEWTYPE_PLAYER) {
            View v;
            // imageUsageLevel 2 picks the text-only layout, and the holder still receives the
            // level.
            if(imageUsageLevel==2) {
                v = inflater.inflate(R.layout.item_recyclerview_detailed_team_squad_textonly, parent, false);
            } else {
                v = inflater.inflate(R.layout.item_recyclerview_detailed_team_squad, parent, false);
            }
            TeamRosterFragmentViewHolder vh = new TeamRosterFragmentViewHolder(v);

            vh.setTypeface(bold, regular, medium);
            vh.setAppLang(appLang);
            vh.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
            // Holder settings are fixed when the holder is created, so a holder recycled after a
            // later update keeps the isNationalTeamRoster value it was created with.
            vh.setNationalTeam(isNationalTeamRoster);

            holder = vh;
        }
        else {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_team_squad_header, parent, false);
            TeamRosterFragmentPositionHeaderViewHolder vh = new TeamRosterFragmentPositionHeaderViewHolder(v);

            // Headers use the bold face for all three typeface slots.
            vh.setTypeface(bold, bold, bold);

            holder = vh;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Sports 1 and 26 share the four-group layout. The header tests come first because a
        // header position can also fall inside the next group's player range: with sizes 3 and 2,
        // the header at 4 satisfies position < cumulativePlayerSize[2] + 1 = 6.
        if(sportType ==1 || sportType ==26) {
            // Group g's players start at cumulativePlayerSize[g] + g + 1, so the index inside the
            // group is position - (g + 1) - cumulativePlayerSize[g]. A group's last row passes
            // true so the spacer shows instead of the divider. Group 0 passes the "_pit" suffix to
            // UtilFuncs.playerType and the other groups pass "_bat", in both sports.
            if (position == 0) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[0], "");
            } else if (position == cumulativePlayerSize[1] + 1) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[1], "");
            } else if (position == cumulativePlayerSize[2] + 2) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[2], "");
            } else if (position == cumulativePlayerSize[3] + 3) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[3], "");
            } else if (position < cumulativePlayerSize[1]) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(0).get(position - 1), false, UtilFuncs.playerType(playersByPositions.get(0).get(position - 1), "_pit"));
            } else if (position == cumulativePlayerSize[1]) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(0).get(position - 1), true, UtilFuncs.playerType(playersByPositions.get(0).get(position - 1), "_pit"));
            } else if (position < cumulativePlayerSize[2] + 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), false, UtilFuncs.playerType(playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), "_bat"));
            } else if (position == cumulativePlayerSize[2] + 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), true, UtilFuncs.playerType(playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), "_bat"));
            } else if (position < cumulativePlayerSize[3] + 2) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), false, UtilFuncs.playerType(playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), "_bat"));
            } else if (position == cumulativePlayerSize[3] + 2) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), true, UtilFuncs.playerType(playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), "_bat"));
            } else if (position < getItemCount() - 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(3).get(position - 4 - cumulativePlayerSize[3]), false, UtilFuncs.playerType(playersByPositions.get(3).get(position - 4 - cumulativePlayerSize[3]), "_bat"));
            } else {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(3).get(position - 4 - cumulativePlayerSize[3]), true, UtilFuncs.playerType(playersByPositions.get(3).get(position - 4 - cumulativePlayerSize[3]), "_bat"));
            }
        } else if(sportType ==23){
            // Uses the same arithmetic for three groups. The last group's final row is
            // getItemCount() - 1, and the sport type itself is passed as the player type string.
            if (position == 0) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[0],"");
            } else if (position == cumulativePlayerSize[1] + 1) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[1],"");
            } else if (position == cumulativePlayerSize[2] + 2) {
                ((TeamRosterFragmentPositionHeaderViewHolder) holder).bindData(context, positions[2],"");
            } else if (position < cumulativePlayerSize[1]) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(0).get(position - 1), false, String.valueOf(sportType));
            } else if (position == cumulativePlayerSize[1]) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(0).get(position - 1), true, String.valueOf(sportType));
            } else if (position < cumulativePlayerSize[2] + 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), false, String.valueOf(sportType));
            } else if (position == cumulativePlayerSize[2] + 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(1).get(position - 2 - cumulativePlayerSize[1]), true, String.valueOf(sportType));
            } else if (position < getItemCount() - 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), false, String.valueOf(sportType));
            } else if (position == getItemCount() - 1) {
                ((TeamRosterFragmentViewHolder) holder).bindData(context, playersByPositions.get(2).get(position - 3 - cumulativePlayerSize[2]), true, String.valueOf(sportType));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These tests must match exactly the positions onBindViewHolder treats as headers, since
        // the holder cast there depends on the view type chosen here; sport 23 and every other
        // sport take the three-header branch.
        if(sportType ==1 || sportType ==26) {
            return (position == 0 || position == cumulativePlayerSize[1] + 1 || position == cumulativePlayerSize[2] + 2 || position == cumulativePlayerSize[3] + 3) ? VIEWTYPE_HEADER : VIEWTYPE_PLAYER;
        } else {
            return (position == 0 || position == cumulativePlayerSize[1] + 1 || position == cumulativePlayerSize[2] + 2) ? VIEWTYPE_HEADER : VIEWTYPE_PLAYER;
        }
    }
}
