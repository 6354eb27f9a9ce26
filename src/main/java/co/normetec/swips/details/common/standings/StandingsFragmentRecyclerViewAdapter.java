/*
 * Feeds a RecyclerView with a standings screen built from up to three consecutive blocks: the
 * tournament lines first, then the league table lines, then an optional button row for the full
 * standings. Callers pass in both blocks through a setStandings overload. That call also stores
 * the league, its sport code and the home and away team ids, which the binding code uses to
 * highlight rows. Each position gets a numeric view type from the class of the object at that
 * index (String, String[], Standings, Integer or tournament entry), together with the sport code
 * and league id. onCreateViewHolder turns that code into a layout and holder. getItemCount,
 * getItemViewType and onBindViewHolder all use the same offset arithmetic over the two helpers'
 * line counts.
 */
package co.normetec.swips.details.common.standings;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentVsStandings;
import co.normetec.swips.R;
import co.normetec.swips.details.common.standings.helper.LeagueAllStandings;
import co.normetec.swips.details.common.standings.helper.StandingsHelper;
import co.normetec.swips.details.common.standings.helper.TournamentAllStandings;
import co.normetec.swips.details.common.standings.viewholder.StandingsBaseballViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsBasketballViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsFootballTeamColorDescViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsFootballViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsKboViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsTournamentViewHolder;
import co.normetec.swips.details.common.standings.viewholder.StandingsViewAllStandings;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.MatchInfoTableTitleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 to T-1 belong to tournamentAllStandings, T to T+L-1 to leagueAllStandings, and T+L
 * to the button when shouldIncludeStandingsAllButton is true, where T and L are the two
 * getTotalNumLines values. For example, T=4 and L=10 with the button give 15 rows, with the button
 * at position 14.
 */
public class StandingsFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	Context context;
	
	/**
	 * Obtained once in the constructor from the context's system service and reused by every
	 * onCreateViewHolder call.
	 */
	LayoutInflater inflater;
	/**
	 * Starts empty and is read only by getItemCount, where its emptiness is one of the conditions
	 * for counting tournament lines when no league block exists.
	 */
	private List<Standings> standingsData;
	private List<StandingsHelper> detailedStandingsList;
    /**
     * Holds the first block; its getTotalNumLines is the offset subtracted from each adapter
     * position to index the league display list.
     */
    private TournamentAllStandings tournamentAllStandings;
	/**
	 * Null until setStandings; while it is null, the item count and view types come from the
	 * tournament block alone.
	 */
	private LeagueAllStandings leagueAllStandings;
    Typeface regular, bold, medium;

	/**
	 * Null until setStandings, and shouldIncludeStandingsAllButton returns false while it is null.
	 */
	League league;
	
	/**
	 * -1 marks no team; the second setStandings overload sets both ids to -1, which makes isMatch
	 * false and hides the button.
	 */
	int homeTeamId;
	int awayTeamId;

	int teamsPerConference;
	int teamsPerDivision;
	/**
	 * Copied from league.getSport(). Codes 1, 26 and 23 pick the football, baseball and basketball
	 * view types, as the holders they create show. Any other code falls back to the football types
	 * in the league block and to 101 in the tournament block.
	 */
	int sportType;
    String appLang;
	
	/**
	 * When true, getItemCount returns 0 whichever block is present.
	 */
	boolean dontShowStandings;
	boolean excludeImage;
	/**
	 * excludeImage and imageUsageLevel are handed to each row holder when it is created, not when
	 * it is bound.
	 */
	int imageUsageLevel;

    List<Integer> colorList;

	/**
	 * Set only by the second setStandings overload.
	 */
	boolean fromWCQStandings;

    List<Integer> numDivisionsToKeep;

	
    /**
     * Only stores rendering settings and placeholders; leagueAllStandings stays null until
     * setStandings is called.
     */
    public StandingsFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, Typeface medium, String appLang, boolean excludeImage, int imageUsageLevel){
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.standingsData = new ArrayList<>();
        this.regular = regular;
        this.bold = bold;
        this.medium = medium;
        detailedStandingsList = new ArrayList<>();
        league = null;
        dontShowStandings = false;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
        this.appLang = appLang;
	    // A placeholder built from an empty list, so getTotalNumLines and getRoundIndices have an
	    // object to query before the first setStandings call.
	    tournamentAllStandings = new TournamentAllStandings(context, new ArrayList<>(), 0, 0, appLang, false);
        colorList = new ArrayList<>();
	    fromWCQStandings = false;
    }

    /**
     * Match context: both team ids are kept, so either team's rows are highlighted and the button
     * can appear. league must be non-null because its sport is read at once. notifyDataSetChanged
     * rebinds every row, since counts and view types may all change.
     */
    public void setStandings(LeagueAllStandings leagueAllStandings, TournamentAllStandings tournamentAllStandings, League league, int homeTeamId, int awayTeamId){
        this.leagueAllStandings = leagueAllStandings;
        this.tournamentAllStandings = tournamentAllStandings;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.colorList = new ArrayList<>();
        this.league = league;
        this.sportType = league.getSport();

        notifyDataSetChanged();
    }

	/**
	 * Standings-only context: the team ids are forced to -1, so isMatch is false and
	 * shouldIncludeStandingsAllButton never adds the button row.
	 */
	public void setStandings(LeagueAllStandings leagueAllStandings, TournamentAllStandings tournamentAllStandings, League league,
	                         boolean fromWCQStandings){
		this.leagueAllStandings = leagueAllStandings;
		this.tournamentAllStandings = tournamentAllStandings;
		this.homeTeamId = -1;
		this.awayTeamId = -1;
		this.colorList = new ArrayList<>();
		this.fromWCQStandings = fromWCQStandings;
		this.league = league;
		this.sportType = league.getSport();

		notifyDataSetChanged();
	}

    /**
     * Maps each code from getItemViewType to a layout and holder. Header codes 11, 21, 31 and 41
     * reuse the row holder classes with a header layout, and all six title codes share one table
     * title holder. Code 1, like any unlisted code, lands in default as a football row.
     */
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
          switch (viewType){
              case 3:{
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_basketball, parent, false);
                  StandingsBasketballViewHolder bkViewHolder = new StandingsBasketballViewHolder(view);
                  bkViewHolder.setTypeface(bold, regular);
                  bkViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = bkViewHolder;
                  break;
              }
              case 2: {
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_baseball_mlb, parent, false);
                  StandingsBaseballViewHolder bsViewHolder = new StandingsBaseballViewHolder(view);
                  bsViewHolder.setTypeface(bold, regular);
                  bsViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = bsViewHolder;
                  break;
              }
              case 31:{
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_basketball_header, parent, false);
                  StandingsBasketballViewHolder bkHViewHolder = new StandingsBasketballViewHolder(view);
                  bkHViewHolder.setTypeface(bold, regular);
                  bkHViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = bkHViewHolder;
                  break;
              }
              case 21:{
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_baseball_mlb_header, parent, false);
                  StandingsBaseballViewHolder bsHViewHolder = new StandingsBaseballViewHolder(view);
                  bsHViewHolder.setTypeface(bold, regular);
                  bsHViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = bsHViewHolder;
                  break;
              }
              case 41: {
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_baseball_kbo_header, parent, false);
                  StandingsKboViewHolder kboHViewHolder = new StandingsKboViewHolder(view);
                  kboHViewHolder.setTypeface(bold, regular);
                  kboHViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = kboHViewHolder;
                  break;
              }
              case 4: {
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_baseball_kbo, parent, false);
                  StandingsKboViewHolder kboViewHolder = new StandingsKboViewHolder(view);
                  kboViewHolder.setTypeface(bold, regular);
                  kboViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = kboViewHolder;
                  break;
              }
              case 11: {
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_football_header, parent, false);
                  StandingsFootballViewHolder hViewHolder = new StandingsFootballViewHolder(view);
                  hViewHolder.setTypeface(bold, regular);
                  hViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = hViewHolder;
                  break;
              }
              // The team color description row gets only the regular font and no image settings.
              case 13:{
                  view = inflater.inflate(R.layout.item_recyclerview_standings_teamcolor_desc, parent, false);
                  StandingsFootballTeamColorDescViewHolder sViewHolder = new StandingsFootballTeamColorDescViewHolder(view);
                  sViewHolder.setTypeface(regular);
                  holder = sViewHolder;
                  break;
              }

              case 201:{
                  View viewAllStandingsView = inflater.inflate(R.layout.item_recyclerview_detailed_standings_view_all_standings, parent, false);
                  StandingsViewAllStandings standingsViewAllStandings = new StandingsViewAllStandings(viewAllStandingsView);
                  standingsViewAllStandings.setTypeface(bold);
                  holder = standingsViewAllStandings;
                  break;
              }
	          // Tournament rows also need the context handed to the holder before they are bound.
	          case 101: {
		          view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_tournament, parent, false);
		          StandingsTournamentViewHolder tournamentViewHolder = new StandingsTournamentViewHolder(view);
		          holder = tournamentViewHolder;
		          tournamentViewHolder.setContext(context);
		          tournamentViewHolder.setTypeface(bold, regular);
		          tournamentViewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
		          break;
	          }
              // Round titles (12, 23, 33) and subgroup names (14, 22, 32) inflate the same layout;
              // they differ only in the colors passed at bind time.
              case 22:
              case 32:
              case 33:
              case 23:
              case 12:
		      case 14: {
                  View v = inflater.inflate(R.layout.item_recyclerview_detailed_standings_tabletitle, parent, false);
                  holder = new MatchInfoTableTitleViewHolder(v);
                  break;
              }
              default:{
                  view = inflater.inflate(R.layout.item_recyclerview_detailed_standings_football, parent, false);
                  StandingsFootballViewHolder viewHolder = new StandingsFootballViewHolder(view);
                  viewHolder.setTypeface(bold, regular);
                  viewHolder.setExcludeImageAndImageLevel(excludeImage, imageUsageLevel);
                  holder = viewHolder;
                  break;
              }
          }

        return holder;
    }



    /**
     * Binds a position from the league block or the button after it. The view type is recomputed
     * here so each cast matches the holder that onCreateViewHolder built. tournamentAllStandings
     * must be non-null, because its line count is read without a check.
     */
    public void bindViewWithLeagueAll(RecyclerView.ViewHolder holder, int position){
        /**
         * 1) get the object from the data set
         * 2) render the object and feed it to holder.bindData()
         */
        int positionWithinLeagueStandings = position - tournamentAllStandings.getTotalNumLines();

        int viewType = getItemViewTypeWithLeagueAllStandings(position);

        switch(viewType){
            // Column header rows carry a String[] of titles.
            case 11:
                ((StandingsFootballViewHolder)holder).bindStandingsFootballTableTitle(context,
                        (String[])leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings));
                break;
            case 21:
                ((StandingsBaseballViewHolder)holder).bindStandingsBaseballTableTitle(context,
                        (String[])leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings));
                break;
            case 31:
                ((StandingsBasketballViewHolder)holder).bindStandingsBasketballTableTitle(context,
                        (String[])leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings));
                break;
            // The KBO header row also gets a transparent background.
            case 41:{
                ((StandingsKboViewHolder)holder).bindStandingsKboTableTitle(context,
                        (String[])leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings));
                ((StandingsKboViewHolder)holder).setBackground(UtilFuncs.getColorFromContext(context,
                        android.R.color.transparent));
                break;
            }
			// In the league block, all six title codes get white, orange and transparent colors,
			// unlike the tournament block, which splits them in two.
			case 12:
			case 22:
			case 32:
			case 23:
			case 14:
			case 33:{
			    ((MatchInfoTableTitleViewHolder)holder).bindData(bold, (String)
					    leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings));
			    ((MatchInfoTableTitleViewHolder)holder).setColor(context,
					    UtilFuncs.getColorFromContext(context, android.R.color.white),
					    UtilFuncs.getColorFromContext(context, R.color.normetec_orange),
					    UtilFuncs.getColorFromContext(context, android.R.color.transparent));
			    break;
		    }
            // The Integer is a color type code. The last argument is true only for the final
            // league line, for example index 9 of 10 lines.
            case 13:{
                int colorType = (Integer)leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings);
                ((StandingsFootballTeamColorDescViewHolder)holder).bindData(context, colorType,
                        positionWithinLeagueStandings == leagueAllStandings.getTotalNumLines() - 1);
                break;
            }
            // Baseball row for league 426, per getItemViewTypeWithLeagueAllStandings.
            case 2:{
		        Standings curMLBStanding = (Standings) leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings);
		        boolean isThisHomeMLBStandings = isThisCertainTeamStandingData(curMLBStanding, homeTeamId);
		        boolean isThisAwayMLBStandings = isThisCertainTeamStandingData(curMLBStanding, awayTeamId);

		        // The home team's row uses the match selector only when an away team is also set,
		        // and the single-team selector otherwise. The away row and all other rows get
		        // their own selectors. The same pattern repeats for each sport below.
		        if(isThisHomeMLBStandings) {
			        if (awayTeamId != -1) {
				        ((StandingsBaseballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_home_stat_click);
			        } else {
				        ((StandingsBaseballViewHolder) holder).setBackgroundResource(R.drawable.sel_home_stat_click);
			        }
		        } else if(isThisAwayMLBStandings){
			        ((StandingsBaseballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_away_stat_click);
		        } else{
				    ((StandingsBaseballViewHolder) holder).setBackgroundResource(R.drawable.sel_stat_click);
		        }


		        // Wildcard rows take their rank, color code and last-element flag from the
		        // wildcard fields, and other rows take them from the group fields. The final
		        // argument tells the holder whether the row belongs to either team.
		        if (leagueAllStandings.isThisWildCardIndex(positionWithinLeagueStandings)) {
			        ((StandingsBaseballViewHolder) holder).bindStandingsBaseballData(context, curMLBStanding,
					        curMLBStanding.getRankWithinWildcardGroup(), true,
					        getColorToFillOnTheLeftHandSide(curMLBStanding.getColor_type_wc()), league.getCategory(),
					        homeTeamId, awayTeamId, curMLBStanding.isLastElementInWildcards(),
					        isThisHomeMLBStandings || isThisAwayMLBStandings);
		        } else {
			        ((StandingsBaseballViewHolder) holder).bindStandingsBaseballData(context, curMLBStanding,
					        curMLBStanding.getRankWithinGroup(), false,
					        getColorToFillOnTheLeftHandSide(curMLBStanding.getColor_type()), league.getCategory(),
					        homeTeamId, awayTeamId, curMLBStanding.isLastElementInConf(),
					        isThisHomeMLBStandings || isThisAwayMLBStandings);
		        }

		        break;
	        }
            case 3:{
		        Standings curBasketballStandings = (Standings)leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings);
		        boolean isThisHomeBasketballStandings = isThisCertainTeamStandingData(curBasketballStandings, homeTeamId);
		        boolean isThisAwayBasketballStandings = isThisCertainTeamStandingData(curBasketballStandings, awayTeamId);

		        if(isThisHomeBasketballStandings) {
			        if (awayTeamId != -1) {
				        ((StandingsBasketballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_home_stat_click);
			        } else {
				        ((StandingsBasketballViewHolder) holder).setBackgroundResource(R.drawable.sel_home_stat_click);
			        }
		        } else if(isThisAwayBasketballStandings){
			        ((StandingsBasketballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_away_stat_click);
		        } else{
			        ((StandingsBasketballViewHolder) holder).setBackgroundResource(R.drawable.sel_stat_click);
		        }

		        ((StandingsBasketballViewHolder)holder).bindStandingsBasketballData(context, curBasketballStandings,
				        curBasketballStandings.getRankWithinGroup(),
				        getColorToFillOnTheLeftHandSide(curBasketballStandings.getColor_type()), league.getCategory(),
				        homeTeamId, awayTeamId, curBasketballStandings.isLastElementInConf(),
				        isThisHomeBasketballStandings || isThisAwayBasketballStandings);
		        break;
	        }

            case 4:{
	            Standings curKBOStanding = (Standings)leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings);
	            boolean isThisHomeKBOStandings = isThisCertainTeamStandingData(curKBOStanding, homeTeamId);
	            boolean isThisAwayKBOStandings = isThisCertainTeamStandingData(curKBOStanding, awayTeamId);

	            if(isThisHomeKBOStandings) {
		            if (awayTeamId != -1) {
			            ((StandingsKboViewHolder) holder).setBackgroundResource(R.drawable.sel_match_home_stat_click);
		            } else {
			            ((StandingsKboViewHolder) holder).setBackgroundResource(R.drawable.sel_home_stat_click);
		            }
	            } else if(isThisAwayKBOStandings){
		            ((StandingsKboViewHolder) holder).setBackgroundResource(R.drawable.sel_match_away_stat_click);
	            } else{
		            ((StandingsKboViewHolder) holder).setBackgroundResource(R.drawable.sel_stat_click);
	            }

	            int rank;

	            // League 9449 ranks within its group; other leagues reaching this case use the
	            // overall rank.
	            if(league.getId() == 9449){
		            rank = curKBOStanding.getRankWithinGroup();
	            } else{
		            rank = curKBOStanding.getRank();
	            }

	            if (leagueAllStandings.isThisWildCardIndex(positionWithinLeagueStandings)) {
		            ((StandingsKboViewHolder)holder).bindStandingsKboData(context, curKBOStanding, rank,
				            getColorToFillOnTheLeftHandSide(curKBOStanding.getColor_type()), league.getCategory(),
				            homeTeamId, awayTeamId, curKBOStanding.isLastElementInConf(),
				            isThisHomeKBOStandings || isThisAwayKBOStandings);
	            } else {
		            ((StandingsKboViewHolder)holder).bindStandingsKboData(context, curKBOStanding, rank,
				            getColorToFillOnTheLeftHandSide(curKBOStanding.getColor_type()), league.getCategory(),
				            homeTeamId, awayTeamId, curKBOStanding.isLastElementInConf(),
				            isThisHomeKBOStandings || isThisAwayKBOStandings);
	            }

	            break;
            }
		    // Button row; the last argument is true when leagueAllStandings is null or has no
		    // lines.
		    case 201:{
			    ((StandingsViewAllStandings)holder).bindData(context, league.getId(), league.getSport(), league.getCategory(),
					    context.getResources().getString(R.string.SS070), leagueAllStandings == null || leagueAllStandings.getTotalNumLines() ==0);
			    break;
            }
            // Football rows get a transparent left color and take their category from the standing
            // itself rather than from league.
            case 1:{
		        Standings curFootballStandings = (Standings)leagueAllStandings.getObjectListToDisplay().get(positionWithinLeagueStandings);
		        boolean isThisHomeFootballStandings = isThisCertainTeamStandingData(curFootballStandings, homeTeamId);
		        boolean isThisAwayFootballStandings = isThisCertainTeamStandingData(curFootballStandings, awayTeamId);

		        if(isThisHomeFootballStandings) {
			        if (awayTeamId != -1) {
				        ((StandingsFootballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_home_stat_click);
			        } else {
				        ((StandingsFootballViewHolder) holder).setBackgroundResource(R.drawable.sel_home_stat_click);
			        }
		        } else if(isThisAwayFootballStandings){
			        ((StandingsFootballViewHolder) holder).setBackgroundResource(R.drawable.sel_match_away_stat_click);
		        } else{
			        ((StandingsFootballViewHolder) holder).setBackgroundResource(R.drawable.sel_stat_click);
		        }

		        ((StandingsFootballViewHolder) holder).bindStandingsFootballData(context, curFootballStandings,
				        UtilFuncs.getColorFromContext(context, android.R.color.transparent), curFootballStandings.getLeagueCategory(),
				        homeTeamId, awayTeamId, curFootballStandings.isLastElementInConf(),
				        isThisHomeFootballStandings || isThisAwayFootballStandings);
		        break;
	        }
			    /** Do nothing here **/
        }

    }

    /**
     * Parses the color code string as an int, and both an unparsable string and the value 0 become
     * transparent; for example, "abc" parses to 0 and yields the transparent color.
     */
    private int getColorToFillOnTheLeftHandSide(String color){
	    int colorInt = UtilFuncs.parseIntReturn0IfFailed(color);

	    if(colorInt==0) {
		    colorInt = UtilFuncs.getColorFromContext(context,
				    android.R.color.transparent);
	    }

	    return colorInt;
    }

	/**
	 * Null-safe team match; with teamId -1 it matches only a standing whose team is also -1.
	 */
	private boolean isThisCertainTeamStandingData(Standings standings, int teamId){
		return (standings != null && standings.getTeam() == teamId);
	}

    /**
     * Positions at or beyond the tournament line count go to bindViewWithLeagueAll. With no league
     * block, the only row there is the button, bound with its empty flag set. Positions inside the
     * tournament block index its display list directly, with no offset.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int originalPosition) {

        if(originalPosition >= tournamentAllStandings.getTotalNumLines()){
            if(leagueAllStandings != null) {
                bindViewWithLeagueAll(holder, originalPosition);
            } else if(getItemViewType(originalPosition) == 201){
                ((StandingsViewAllStandings)holder).bindData(context, league.getId(), league.getSport(), league.getCategory(),
                        context.getResources().getString(R.string.SS070), true);
            }
        } else{
            switch (getItemViewType(originalPosition)){
                // Round headers get an orange middle color, while the subgroup names below get
                // transparent, so the two title levels differ only in color.
                case 12:
                case 23:
                case 33:{
                    ((MatchInfoTableTitleViewHolder)holder).bindData(bold, (String)
                            tournamentAllStandings.getObjectListToDisplay().get(originalPosition));
                    ((MatchInfoTableTitleViewHolder)holder).setColor(context,
                            UtilFuncs.getColorFromContext(context, android.R.color.white),
                            UtilFuncs.getColorFromContext(context, R.color.normetec_orange),
                            UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                    break;

                }
	            case 14:
                case 22:
                case 32:{
                    ((MatchInfoTableTitleViewHolder)holder).bindData(bold, (String)
                            tournamentAllStandings.getObjectListToDisplay().get(originalPosition));
                    ((MatchInfoTableTitleViewHolder)holder).setColor(context,
                            UtilFuncs.getColorFromContext(context, android.R.color.white),
                            UtilFuncs.getColorFromContext(context, android.R.color.transparent),
                            UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                    break;
                }
	            // Tournament match rows also get margin flags derived from the view types of the
	            // neighboring rows.
	            case 101:{
		            ((StandingsTournamentViewHolder)holder).bindData(
                            (TournamentVsStandings)tournamentAllStandings.getObjectListToDisplay().get(originalPosition),
				            homeTeamId, awayTeamId, sportType,
                            checkIfApply20dpMarginAtEnd(originalPosition), checkIfApply10dpMarginAtTop(originalPosition));
                    break;
                }
            }
        }
    }

	/**
	 * End-margin flag for a tournament row: false when the next row starts another tournament
	 * entry or a subgroup name, true otherwise.
	 */
	private boolean checkIfApply20dpMarginAtEnd(int currentPosition){
		boolean apply = true;
		int nextPosition = currentPosition + 1;

		// For the last tournament line, the flag is false only when no league lines follow and the
		// button row does.
		if(currentPosition == tournamentAllStandings.getTotalNumLines()-1){
			if((leagueAllStandings == null || leagueAllStandings.getTotalNumLines() <= 0)
					&& shouldIncludeStandingsAllButton()){
				return false;
			}

			else{
				return true;
			}
		}

		// The current row is below the last tournament line here, so the next position still lies
		// inside the tournament block.
		int viewTypeOfNextPosition = getItemViewType(nextPosition);

		boolean nextPositionIsTournament = viewTypeOfNextPosition == 101;
		boolean nextPositionIsBsDivName = viewTypeOfNextPosition == 22;
		boolean nextPositionIsBkDivName = viewTypeOfNextPosition == 32;
		boolean nextPositionIsFoSubgroupName = viewTypeOfNextPosition == 14;

		if(nextPositionIsTournament || nextPositionIsBsDivName || nextPositionIsBkDivName || nextPositionIsFoSubgroupName){
			return false;
		}

		else {
			return apply;
		}
	}

    /**
     * Top-margin flag: true at position 0 and after any row that is not a subgroup name; false
     * directly under a subgroup name (14, 22, 32).
     */
    private boolean checkIfApply10dpMarginAtTop(int currentPosition){
	    boolean result = true;
	    int prevPosition = currentPosition - 1;

	    if(currentPosition == 0){
		    return result;
	    }

	    int viewTypeOfPrevPosition = getItemViewType(prevPosition);

	    boolean prevPositionIsBsDivName = viewTypeOfPrevPosition == 22;
	    boolean prevPositionIsBkDivName = viewTypeOfPrevPosition == 32;
	    boolean prevPositionIsFoSubgroupName = viewTypeOfPrevPosition == 14;

	    if(prevPositionIsBsDivName || prevPositionIsBkDivName || prevPositionIsFoSubgroupName){
	    	return false;
	    }

	    return result;
    }

    /**
     * Splits a position into a group index and a 1-based place after skipping 1+modifier
     * positions, with each group taking teamsPerDivision+1 consecutive positions. For example,
     * modifier 0, position 8 and teamsPerDivision 5 give offset 7, group 7/6=1 and place 7%6+1=2.
     * A non-zero modifier shifts the group by numDivisionsToKeepInFirstConference. A negative
     * offset gives group 0, plus that shift, and place 0.
     */
    public Pair<Integer, Integer> calculatePositionWithinConferenceMLB(int modifier, int position, int numDivisionsToKeepInFirstConference, int teamsPerDivision){
        int groupIndex = position-1-modifier < 0? 0 : (position-1-modifier)/(teamsPerDivision + 1);

        int posWithinConference = position-1-modifier;

        if(modifier != 0){
            groupIndex += numDivisionsToKeepInFirstConference;
        }

        Integer groupIndexValue = groupIndex;
        Integer posValue = posWithinConference < 0? 0 : posWithinConference % (teamsPerDivision + 1) + 1;

        return new Pair<>(groupIndexValue, posValue);
    }

    /**
     * With league standings, the count is league lines plus tournament lines, when present, plus
     * one for the button. Without them, the tournament lines plus the button are counted only
     * while standingsData is empty and the tournament object exists. A null tournament or an empty
     * round list leaves the count at 0.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        // 1 exactly when the button row is appended after the last line.
        int modifier = shouldIncludeStandingsAllButton()? 1 : 0;

        if(leagueAllStandings != null){
            if(!dontShowStandings){
                if(tournamentAllStandings!= null){
                    count = leagueAllStandings.getTotalNumLines() + tournamentAllStandings.getTotalNumLines() + modifier;
                } else {
                    count = leagueAllStandings.getTotalNumLines() + modifier;
                }
            }
        } else if((standingsData == null || standingsData.size() != 0 || tournamentAllStandings == null ||
                tournamentAllStandings.getTournamentRoundStandingsList() == null ||
                tournamentAllStandings.getTournamentRoundStandingsList().size() != 0)){
            if(!dontShowStandings){
	            if(standingsData!=null && standingsData.size() == 0 && tournamentAllStandings!=null){
		            count = tournamentAllStandings.getTotalNumLines() + modifier;
	            } else {
		            count = 0;
	            }
            }
        }

        return count;
    }

	/**
	 * Types any position when league standings exist. Tournament positions are checked against the
	 * round header indices, then for String subgroup names, else they get 101. Position T+L is the
	 * button, and the league positions are typed by the class of their list entry.
	 */
	private int getItemViewTypeWithLeagueAllStandings(int position){
		if(tournamentAllStandings != null && position < tournamentAllStandings.getTotalNumLines()){
			// Round header indices are adapter positions within the tournament range, so they
			// compare directly with position.
			for(int roundIndex = 0; roundIndex<tournamentAllStandings.getRoundIndices().size(); roundIndex++){
				int ithRoundInfoHeaderIndex = tournamentAllStandings.getRoundIndices().get(roundIndex);
				if(position == ithRoundInfoHeaderIndex){
					// A sport code other than 1, 26 or 23 falls through this switch and the loop
					// keeps looking, ending at the String check or 101.
					switch(sportType){
						case 1:{
							return 12;
						}
						case 26:{
							return 23;
						}
						case 23:{
							return 33;
						}
					}

				}
			}

			if(tournamentAllStandings.getObjectListToDisplay().get(position) instanceof String){
				switch(sportType){
					case 1:{
						return 14;
					}
					case 26:{
						return 22;
					}
					case 23:{
						return 32;
					}
				}
			}
			return 101;
		} else if(tournamentAllStandings != null && position == tournamentAllStandings.getTotalNumLines()+leagueAllStandings.getTotalNumLines()) {
			return 201;
		}else{
			// Without a tournament object, the league index equals the adapter position.
			int leaguePosition = position;

			if(tournamentAllStandings != null){
				leaguePosition = position - tournamentAllStandings.getTotalNumLines();
			}


			// A String is a group title, a String[] a column header row, a Standings a team row
			// and an Integer a team color description; for example, a String under sport code 26
			// gives 23.
			if(leagueAllStandings.getObjectListToDisplay().get(leaguePosition) instanceof String){
				return sportType == 23? 33 :
						(sportType == 26 ? 23 : (sportType == 1 ? 12 : 12));
			} else if(leagueAllStandings.getObjectListToDisplay().get(leaguePosition) instanceof String[]){
				// FOO : 11 , BSB : 21 / 41, BKB : 31
				return sportType == 23? 31 :
						(sportType == 26 ?
								(league.getId() == 426? 21 : 41) : (sportType == 1? 11 : 11));
			} else if(leagueAllStandings.getObjectListToDisplay().get(leaguePosition) instanceof Standings){
				//FOO : 1 , BSB : 2 / 4 , BKB : 3
				if(sportType == 23){
					return 3;
				}else if(sportType == 26){
					// League 426 uses the MLB layouts (2 and 21); every other league under code 26
					// uses the KBO layouts (4 and 41).
					if(league.getId() == 426){
						return 2;
					} else{
						return 4;
					}
				}else if (sportType == 1){
					//not neccessary

				}
			} else if(leagueAllStandings.getObjectListToDisplay().get(leaguePosition) instanceof Integer){
				return 13;

			} else{
				// Any other entry type is typed like a Standings row of the same sport.
				if(sportType == 23){
					return 3;
				}else if(sportType == 26){
					if(league.getId() == 426){
						return 2;
					} else{
						return 4;
					}
				}else if (sportType == 1){
					//not necessary
				}
			}
		}

		// Football team rows and any unmatched sport reach this default code 1, which
		// onCreateViewHolder builds as a football row.
		return 1;
	}

    /**
     * Without league standings, position T is the button, and earlier positions repeat the
     * tournament typing of getItemViewTypeWithLeagueAllStandings. This branch needs
     * tournamentAllStandings to be non-null.
     */
    @Override
    public int getItemViewType(int position) {

	    int viewType;

        if(leagueAllStandings != null){
	        viewType = getItemViewTypeWithLeagueAllStandings(position);
        }

        else if(position == tournamentAllStandings.getTotalNumLines()){
			return 201;
        } else {
			for(int index = 0; index<tournamentAllStandings.getRoundIndices().size(); index++){
				int ithRoundInfoHeaderIndex = tournamentAllStandings.getRoundIndices().get(index);
				if(position == ithRoundInfoHeaderIndex){
					switch(sportType){
						case 1:{
							return 12;
						}
						case 26:{
							return 23;
						}
						case 23:{
							return 33;
						}
					}

				}
			}

			if(tournamentAllStandings.getObjectListToDisplay().get(position) instanceof String){
				switch(sportType){
					case 1:{
						return 14;
					}
					case 26:{
						return 22;
					}
					case 23:{
						return 32;
					}
				}
			}

            return 101;
        }
        return viewType;
    }

    /**
     * Empties the display lists of both blocks in place, skipping a block that is null or reports
     * no lines, then asks the RecyclerView to rebind.
     */
    public void removeAllData(){
        if(leagueAllStandings != null && leagueAllStandings.getTotalNumLines()>0){
            leagueAllStandings.getObjectListToDisplay().clear();
        }

        if(tournamentAllStandings != null && tournamentAllStandings.getTotalNumLines()>0){
            tournamentAllStandings.getObjectListToDisplay().clear();
        }

        notifyDataSetChanged();
    }

    /**
     * True only in a match context with one of eleven fixed league ids; getItemCount and
     * checkIfApply20dpMarginAtEnd both read this answer.
     */
    public boolean shouldIncludeStandingsAllButton(){
        boolean result = false;

        if(league != null) {
            int leagueId = league.getId();

            if (isMatch() && (leagueId == 42 || leagueId == 73 || leagueId == 525
                    || leagueId == 77 || leagueId == 390 || leagueId == 426 || leagueId == 9449
	                || leagueId == 9265 || leagueId == 43 || leagueId == 9690 || leagueId == 130 )) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Both ids must differ from -1, so the second setStandings overload always makes this false.
     */
    private boolean isMatch(){
        return awayTeamId != -1 && homeTeamId != -1;
    }
}
