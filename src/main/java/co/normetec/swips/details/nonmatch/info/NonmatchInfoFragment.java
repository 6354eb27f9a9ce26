/*
 * Shows league, team or player details in a six-column grid list, choosing the adapter and row
 * layout from the "dataType" argument. onCreateView builds the grid, then feeds in whatever
 * league, team or player the host DetailedActivity already holds, or asks the activity to fetch
 * one. The three updateInfo overloads take the data, stop the refresh spinner and clear
 * retrievingInfoAtTheMoment. That flag makes taps and swipes that come while a request is pending
 * send nothing. If data arrives before its adapter exists, updateLater records it so the adapter
 * can be filled once it is created. When offline with nothing shown, a tap-to-retry panel appears.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class NonmatchInfoFragment extends BaseFragment {
	/**
	 * Used to build every adapter and to check network connectivity in each updateInfo overload.
	 */
	@Inject Context context;
	Unbinder unbinder;

	/**
	 * These three typefaces are handed to every adapter; bold also styles the offline message.
	 */
	@Inject @Named("RobotoBold") Typeface bold;
	@Inject @Named("RobotoMedium") Typeface medium;
	@Inject @Named("RobotoRegular") Typeface regular;


	// RecyclerView
	@BindView(R.id.nonmatchinfo) RecyclerView nonmatchInfo;
	/**
	 * Pulling this down asks the activity to fetch the data again.
	 */
	@BindView(R.id.nonmatchInfoRefreshLayout) SwipeRefreshLayout nonmatchInfoRefreshLayout;

	// Whether it is not connected to the internet
	@BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
	/**
	 * Its text is set once in onCreateView from a string resource.
	 */
	@BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
	@BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;

	// need to separate recyclerviewadapters because of different gridLayoutManager spansize.
	PlayerInfoRecyclerViewAdapter playerAdapter;
	LeagueInfoRecyclerViewAdapter leagueAdapter;
	TeamInfoRecyclerViewAdapter teamAdapter;
	/**
	 * Created in onCreateView; updateInfo(Player) later swaps its span lookup on the same
	 * instance.
	 */
	GridLayoutManager gridLayoutManager;
	@Inject SharedPreferences prefs;
	/**
	 * Read once in onCreate and passed unchanged to each adapter, together with excludeImage and
	 * imageUsageLevel.
	 */
	String appLang;
	boolean excludeImage;
	int imageUsageLevel;
	/**
	 * The last data passed to updateInfo is kept here, so onCreateView can give it to an adapter
	 * created after the data arrived.
	 */
	Player player;
	League league;
	Team team;
	/**
	 * Set when a retry tap or swipe asks the activity to fetch. Cleared by any updateInfo overload
	 * or by setRetrievingInfoAtTheMomentDone. While it is set, further taps and swipes do nothing.
	 */
	boolean retrievingInfoAtTheMoment;
	/**
	 * Set when data arrives while the matching adapter is still null; onCreateView consumes it for
	 * league and team.
	 */
	boolean updateLater = false;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		getApplicationComponent().inject(this);
		String rawAppLang = prefs.getString("Language", "en");
		// The preference can hold a comma-separated list; only its first entry is used, trimmed,
		// so "de, en" gives "de". The default is "en".
		appLang = rawAppLang.split(",")[0].trim();
		excludeImage = prefs.getBoolean("ExcludeImage", false);
		imageUsageLevel = prefs.getInt("dataLevel", 0);



		retrievingInfoAtTheMoment = false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_detailed_nonmatch_info, container, false);
		unbinder = ButterKnife.bind(this, v);

		// Six columns, so a span of 6, 3 or 2 puts one, two or three cells on a row.
		int cols = 6;
		gridLayoutManager = new GridLayoutManager(context, cols, GridLayoutManager.VERTICAL, false);
		nonmatchInfo.setLayoutManager(gridLayoutManager);
		// From the request calls below, 0 is league, 1 team and 2 player; a missing argument
		// counts as 0, and any other value falls into the last branch, which acts like league.
		int dataType = getArguments().getInt("dataType", 0);
		if (dataType == 0){

			gridLayoutManager.setSpanSizeLookup(leagueTeamSpanSizeLookup);
			leagueAdapter = new LeagueInfoRecyclerViewAdapter(context, bold, medium, regular, appLang, excludeImage, imageUsageLevel);

			nonmatchInfo.setAdapter(leagueAdapter);

			// Hands over a league that reached updateInfo before this adapter existed.
			if (updateLater){
				updateLater = false;
				Timber.d("noLeague" + String.valueOf(league == null));
				leagueAdapter.updateInfo(league);
			}
		}else if (dataType == 1){

			// team is non-null here only if updateInfo(Team) ran before the view was created;
			// otherwise the plain league/team layout is used.
			if (team != null && team.getIs_national() > 0){
				gridLayoutManager.setSpanSizeLookup(nationalTeamSpanSizeLookup);
			}else{
				gridLayoutManager.setSpanSizeLookup(leagueTeamSpanSizeLookup);
			}

			teamAdapter = new TeamInfoRecyclerViewAdapter(context, bold, medium, regular, appLang, excludeImage, imageUsageLevel);
			nonmatchInfo.setAdapter(teamAdapter);

			if (updateLater){
				updateLater = false;
				teamAdapter.updateInfo(team);
			}
		}else if (dataType == 2){

		}else{
			gridLayoutManager.setSpanSizeLookup(leagueTeamSpanSizeLookup);
			leagueAdapter = new LeagueInfoRecyclerViewAdapter(context, bold, medium, regular, appLang, excludeImage, imageUsageLevel);
			nonmatchInfo.setAdapter(leagueAdapter);

			if (updateLater){
				updateLater = false;
				leagueAdapter.updateInfo(league);
			}
		}

		notConnectedTextView.setTypeface(bold);
		notConnectedTextView.setText(context.getResources().getString(R.string.SS032));


		// The retry panel asks the activity for the data type given by dataType, but only when no
		// request is already pending.
		notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!retrievingInfoAtTheMoment) {
					retrievingInfoAtTheMoment = true;
					if (dataType == 0) ((DetailedActivity)getActivity()).startRetrievingLeagueInfo(false);
					else if (dataType == 1) ((DetailedActivity)getActivity()).startRetrievingTeamInfo(false);
					else if (dataType == 2) ((DetailedActivity)getActivity()).startRetrievingPlayerInfo(false);
				}
			}
		});

		nonmatchInfoRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// The spinner stops at once; the flag, not the spinner, tracks the pending
				// request.
				nonmatchInfoRefreshLayout.setRefreshing(false);
				if (!retrievingInfoAtTheMoment) {
					retrievingInfoAtTheMoment = true;
					if (dataType == 0) ((DetailedActivity)getActivity()).startRetrievingLeagueInfo(false);
					else if (dataType == 1) ((DetailedActivity)getActivity()).startRetrievingTeamInfo(false);
					else if (dataType == 2) ((DetailedActivity)getActivity()).startRetrievingPlayerInfo(false);
				}
			}
		});

		// Prefers a league already held by the activity, then a team, then a player. If none is
		// held, it starts a fetch chosen by the activity's infoType; that path does not set
		// retrievingInfoAtTheMoment.
		if (getActivity() instanceof DetailedActivity){
			if (((DetailedActivity) getActivity()).league != null){
				updateInfo(((DetailedActivity) getActivity()).league);
			}else if (((DetailedActivity) getActivity()).team != null){
				updateInfo(((DetailedActivity) getActivity()).team);
			}else if (((DetailedActivity) getActivity()).player != null){
				updateInfo(((DetailedActivity) getActivity()).player);
			}else{
				int infoType = ((DetailedActivity) getActivity()).infoType;
				if (infoType == 0) ((DetailedActivity)getActivity()).startRetrievingLeagueInfo(false);
				else if (infoType == 1) ((DetailedActivity)getActivity()).startRetrievingTeamInfo(false);
				else if (infoType == 2) ((DetailedActivity)getActivity()).startRetrievingPlayerInfo(false);
			}
		}

		return v;
	}

	/**
	 * Clears the pending flag and stores the league. Offline, it shows the retry panel only if
	 * nothing is displayed yet. Online, it hides the panel and passes the league to the adapter,
	 * or defers it.
	 */
	public void updateInfo(League league){
		if (retrievingInfoAtTheMoment){
			retrievingInfoAtTheMoment = false;
		}
		this.league = league;

		if (nonmatchInfoRefreshLayout != null) nonmatchInfoRefreshLayout.setRefreshing(false);

		Timber.d("LeContext is " + String.valueOf(context == null));
		// While offline the league is stored but not given to the adapter, and rows already shown
		// stay visible.
		if (!UtilFuncs.isConnectedToTheNetwork(context)){
			if (leagueAdapter == null || leagueAdapter.getItemCount() == 0) {
				if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.VISIBLE);
			}
		}else{
			if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.INVISIBLE);


			// A null adapter means the view is not built yet; onCreateView will pass the stored
			// league later.
			if (leagueAdapter == null) updateLater = true;
			else {
				Timber.d("noLeague" + String.valueOf(league == null));
				leagueAdapter.updateInfo(league);
			}
		}
	}


	/**
	 * Same flow as the league overload, using teamAdapter.
	 */
	public void updateInfo(Team team){
		this.team = team;
		if (retrievingInfoAtTheMoment){
			retrievingInfoAtTheMoment = false;
		}

		if (nonmatchInfoRefreshLayout != null) nonmatchInfoRefreshLayout.setRefreshing(false);

		Timber.d("TeContext is " + String.valueOf(context == null));

		if (!UtilFuncs.isConnectedToTheNetwork(context)){
			if (teamAdapter == null || teamAdapter.getItemCount() == 0) {
				if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.VISIBLE);
			}
		}else{
			if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.INVISIBLE);


			if (teamAdapter == null) updateLater = true;
			else teamAdapter.updateInfo(team);
		}

	}

	public void setRetrievingInfoAtTheMomentDone(){
		retrievingInfoAtTheMoment = false;
	}

	/**
	 * Acts only once the list view exists; before that it just stores the player and sets
	 * updateLater. Each call builds a new player adapter.
	 */
	public void updateInfo(Player player){
		this.player = player;
		if (nonmatchInfo != null){
			if (retrievingInfoAtTheMoment){
				retrievingInfoAtTheMoment = false;
			}

			if (nonmatchInfoRefreshLayout != null) nonmatchInfoRefreshLayout.setRefreshing(false);


			Timber.d("PlContext is " + String.valueOf(context == null));

			if (!UtilFuncs.isConnectedToTheNetwork(context)){
				if (playerAdapter == null || playerAdapter.getItemCount() == 0) {
					if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.VISIBLE);
				}
			}else{
				if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.INVISIBLE);
				// Normalises each career's date_to. A null, zero or empty value is replaced by ut
				// when ut is usable, or else by "0000-00-00". Careers are then sorted by
				// PlayerCareer's own ordering.
				if (player.getCareers() != null && player.getCareers().size() > 0){
					for (int i = 0; i < player.getCareers().size(); i++){
						PlayerCareer career = player.getCareers().get(i);
						// Every career takes the player's sport.
						career.setSport(player.getSport());
						if (career.getDate_to() == null || career.getDate_to().equals("0000-00-00") || career.getDate_to().equals("") ){
							if (career.getUt() == null || career.getUt().equals("0000-00-00") || career.getUt().equals("")){
								career.setDate_to("0000-00-00");
							}else{
								career.setDate_to(career.getUt());
							}
						}
					}
					Collections.sort(player.getCareers());
				}
				List<PlayerCareer> currentPlayerCareer = player.getCareers();

				// extract years to show,
				// get year_from
				// get year_to
				if (currentPlayerCareer != null && currentPlayerCareer.size() > 0){
					for (int i = 0; i < currentPlayerCareer.size(); i++){
						PlayerCareer nthCareer = currentPlayerCareer.get(i);
						// An active career gets an empty year_to.
						if (nthCareer.getActive().equals("yes")){
							nthCareer.setYear_to("");
						}else{
							// Because an empty string is passed, a career whose date_to is still
							// the zero marker ends up with an empty year_to.
							String previousCareerYearTo = "";
							extractToDate(nthCareer, previousCareerYearTo);
						}
						extractFromDate(nthCareer, currentPlayerCareer.get(i).getDate_from());
					}
				}

				// League id 390 uses nbaPlayerSpanSizeLookup, which has two more half-width rows
				// than playerSpanSizeLookup.
				if (player.getLeague_id() == 390) {
					gridLayoutManager.setSpanSizeLookup(nbaPlayerSpanSizeLookup);
					playerAdapter = new PlayerInfoRecyclerViewAdapter(context, bold, medium, regular);
					playerAdapter.setAppLang(appLang);
					playerAdapter.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
					nonmatchInfo.setAdapter(playerAdapter);
				} else {
					gridLayoutManager.setSpanSizeLookup(playerSpanSizeLookup);
					playerAdapter = new PlayerInfoRecyclerViewAdapter(context, bold, medium, regular);
					playerAdapter.setAppLang(appLang);
					playerAdapter.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
					nonmatchInfo.setAdapter(playerAdapter);
				}

				// The player is shown now, so nothing is left for onCreateView to apply.
				updateLater = false;
				playerAdapter.updateInfo(player);
			}
		}else{
			updateLater = true;
		}

	}

	/**
	 * year_from is empty when date_from is null or the zero marker; otherwise DateUtilFuncs
	 * extracts it from date_from.
	 */
	public void extractFromDate(PlayerCareer career, String previousCareerYearTo){
		if (career.getDate_from() == null || career.getDate_from().equals("0000-00-00")){
			career.setYear_from("");
		}else {
			career.setYear_from(DateUtilFuncs.extractYearsForPlayerCareer(career.getDate_from()));
		}
	}

	/**
	 * Requires a non-null date_to; the normalisation in updateInfo(Player) ensures this for
	 * careers passed from there.
	 */
	public void extractToDate(PlayerCareer career, String nextCareerYearFrom){
		if (career.getDate_to().equals("0000-00-00")){
			if (career.getUt() == null || career.getUt().equals("0000-00-00")){
				career.setYear_to("");
			}else{
				career.setYear_to(nextCareerYearFrom);
			}
		}else{
			career.setYear_to(DateUtilFuncs.extractYearsForPlayerCareer(career.getDate_to()));
		}
	}

	/**
	 * Position 0 is full width and 1–4 form two rows of two. Position 5 is full width, 6–8 share
	 * one row of three, and 9 onward are full width.
	 */
	GridLayoutManager.SpanSizeLookup playerSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			int spanSize;
			if (position == 0) spanSize = 6;
			else if (position < 5) spanSize = 3;
			else if (position == 5 || position >= 9) spanSize = 6;
			else spanSize = 2;
			return spanSize;
		}
	};

	/**
	 * Position 0 is full width and 1–6 form three rows of two. Position 7 is full width, 8–10
	 * share one row of three, and 11 onward are full width.
	 */
	GridLayoutManager.SpanSizeLookup nbaPlayerSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			int spanSize;
			if (position == 0) spanSize = 6;
			else if (position < 7){
				spanSize = 3;
			}
			else if (position == 7 || position >= 11){
				spanSize = 6;
			}
			else spanSize = 2;
			return spanSize;
		}
	};

	/**
	 * A full-width first row, then every item takes half the width, two per row.
	 */
	GridLayoutManager.SpanSizeLookup leagueTeamSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			return position == 0 ? 6 : 3;
		}
	};

	/**
	 * Positions 0 and 3 are full width, 1 and 2 share a row, and from 4 on items pair up two per
	 * row.
	 */
	GridLayoutManager.SpanSizeLookup nationalTeamSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			return position == 0 || position == 3 ? 6 : 3;
		}
	};

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// Unbinding nulls the bound views, which is why the updateInfo overloads check them for
		// null.
		unbinder.unbind();
	}
}
