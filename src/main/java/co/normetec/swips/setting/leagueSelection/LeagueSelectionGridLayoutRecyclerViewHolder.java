/*
 * Renders one cell of a league-selection grid: the holder binds its child views once at
 * construction, receives typefaces and the app language through setTypeface, and then bindData
 * either fills the cell from a League or blanks it when given null. bindData chooses the localized
 * name and text sizes from the stored language. For leagues that UtilFuncs reports as not
 * followable, it shows a notice and a fixed logo; otherwise it shows the loaded logo, a country
 * flag and a checked or unchecked box. It also wires a click that posts an
 * UpdateUserPreferenceEvent on the application's bus. Call setTypeface before the first bindData
 * with a non-null League, because the language check dereferences appLang.
 */
package co.normetec.swips.setting.leagueSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

/**
 * Holders are recycled, so each bind resets visibility, text size and the click listener instead
 * of relying on what an earlier bind left in the views.
 */
public class LeagueSelectionGridLayoutRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Language code stored by setTypeface. bindData compares it with "id", "vi", "th", "ko" and
     * "pt" by exact, case-sensitive match, and any other value falls back to the default name.
     */
    String appLang;


    /**
     * Root of the item, on which bindData sets the click listener so the whole cell responds to
     * taps.
     */
    View view;
    @BindView(R.id.countryFlagDetailedActivity)
    ImageView countryFlagDetailedActivity;
    @BindView(R.id.leagueLogoDetailedActivity)
    ImageView leagueLogoDetailedActivity;
    @BindView(R.id.leagueNameDetailedActivity)
    TextView leagueNameDetailedActivity;
    @BindView(R.id.nationalTeamsLeagueNoti)
    TextView nationalTeamsLeagueNoti;
    @BindView(R.id.checkDetailedActivity)
    ImageView checkDetailedActivity;
    @BindView(R.id.line1Up)
    ImageView line1Up;
    @BindView(R.id.line2Down)
    ImageView line2Down;
    /**
     * Visible for blank cells and last-row cells and GONE otherwise, so it takes no layout space
     * in other rows.
     */
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    /**
     * Passed unchanged to UtilFuncs.loadLeagueImage for followable leagues; it is set through
     * setDistortImage and read at the next bind.
     */
    boolean excludeImage;


    public LeagueSelectionGridLayoutRecyclerViewHolder(View itemView) {

        super(itemView);

        this.view = itemView;
        // Fills the @BindView fields through
        // LeagueSelectionGridLayoutRecyclerViewHolder_ViewBinding; every bound id must exist in
        // itemView or the lookup throws.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Only the league name gets the bold face and only the notice gets the regular one; the stored
     * lang drives the name choice in later binds.
     */
    public void setTypeface(Typeface bold, Typeface regular, String lang) {
        leagueNameDetailedActivity.setTypeface(bold);
        nationalTeamsLeagueNoti.setTypeface(regular);
        appLang = lang;
    }

    public void setDistortImage(boolean bool) {
        excludeImage = bool;
    }

    /**
     * Works in one of three ways: null data blanks the cell, non-null data with a non-null context
     * draws it fully, and non-null data with a null context leaves every view as it was.
     * notiPreference is only forwarded in the click event.
     */
    public void bindData(Context context, League data, boolean isChecked, int notiPreference, boolean isLastRowCell) {

        // Blank filler cell: views are hidden with INVISIBLE so the cell keeps its size in the
        // grid, while the spacer is shown.
        if (data == null) {
            checkDetailedActivity.setVisibility(View.INVISIBLE);
            leagueLogoDetailedActivity.setVisibility(View.INVISIBLE);
            countryFlagDetailedActivity.setVisibility(View.INVISIBLE);
            leagueNameDetailedActivity.setVisibility(View.INVISIBLE);
            emptySpace.setVisibility(View.VISIBLE);
            line1Up.setVisibility(View.INVISIBLE);
            line2Down.setVisibility(View.INVISIBLE);
            nationalTeamsLeagueNoti.setVisibility(View.INVISIBLE);
            // A no-op listener replaces whatever a previous bind attached, so tapping a recycled
            // blank cell posts nothing for the league it showed before.
            view.setOnClickListener(v -> {

            });

        } else if (context != null) {

            // text sizes are scaled relative to a 360dp-wide design
            float widthRatio = context.getResources().getDisplayMetrics().widthPixels
                    / context.getResources().getDisplayMetrics().density / 360.0f;

            // Shown again because a null bind on this recycled holder may have hidden it.
            leagueNameDetailedActivity.setVisibility(View.VISIBLE);

            // Base sizes are set on every bind before the per-language overrides, so a size shrunk
            // for an earlier league does not linger. Example: a 1080 px screen at density 3.0 is
            // 360 dp, giving a ratio of 1.0, so 13 stays 13 dp. At 1440 px and density 3.5 the
            // screen is about 411 dp, giving a ratio of about 1.143, so 13 becomes about 14.86 dp.
            leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * widthRatio);
            nationalTeamsLeagueNoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * widthRatio);


            if (appLang.equals("id")) {
                leagueNameDetailedActivity.setText(data.getName_id());
                // Indonesian shrinks the notice to 11 and narrows the name to 12 for ids 77 and
                // 114 and to 11 for id 9690; all other ids keep 13.
                nationalTeamsLeagueNoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * widthRatio);
                switch (data.getId()) {
                    case 77:
                    case 114:
                        leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * widthRatio);
                        break;
                    case 9690:
                        leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * widthRatio);
                        break;
                }

            } else if (appLang.equals("vi")) {
                // Vietnamese narrows the name to 11 only for id 9690 and always shrinks the notice
                // to 9.
                leagueNameDetailedActivity.setText(data.getName_vi());
                if (data.getId() == 9690)
                    leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * widthRatio);
                nationalTeamsLeagueNoti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * widthRatio);

            } else if (appLang.equals("th")) {
                // Thai and Korean keep the base sizes set above and change only the name getter.
                leagueNameDetailedActivity.setText(data.getName_th());


            } else if (appLang.equals("ko")) {
                leagueNameDetailedActivity.setText(data.getName_ko());


            } else if (appLang.equals("pt")) {
                leagueNameDetailedActivity.setText(data.getName_pt());
                // Portuguese narrows the name to 10 for id 77 and to 12 for ids 114 and 525; the
                // notice keeps 13.
                switch (data.getId()) {
                    case 77:
                        leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 * widthRatio);

                        break;
                    case 114:
                    case 525:
                        leagueNameDetailedActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * widthRatio);

                        break;
                }

            } else {
                // Used for any language code without its own branch.
                leagueNameDetailedActivity.setText(data.getName());

            }
            // Shown again for the same recycling reason as the name; the flag's visibility is
            // decided per league below.
            leagueLogoDetailedActivity.setVisibility(View.VISIBLE);
            checkDetailedActivity.setVisibility(View.VISIBLE);
            line1Up.setVisibility(View.VISIBLE);
            line2Down.setVisibility(View.VISIBLE);

            // Non-followable leagues show the notice string and a fixed drawable instead of a
            // downloaded logo, hide the flag, and get the unselected box whatever isChecked is.
            if (UtilFuncs.isNotFollowableNationalTeamGamesLeague(data.getCategory(), data.getId())) {
                nationalTeamsLeagueNoti.setVisibility(View.VISIBLE);
                nationalTeamsLeagueNoti.setText(context.getResources().getString(R.string.FS028));
                leagueLogoDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu03_1_earth));
                countryFlagDetailedActivity.setVisibility(View.INVISIBLE);

                checkDetailedActivity.setBackgroundDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_unselected));
            } else {
                nationalTeamsLeagueNoti.setVisibility(View.INVISIBLE);
                // Followable leagues hide the notice and load the logo through UtilFuncs, passing
                // the league's cache version and excludeImage.
                UtilFuncs.loadLeagueImage(context, data.getMainImageUrl(), data.getImageCacheVersion(), leagueLogoDetailedActivity, excludeImage, 0);

                // Country codes are tested in order and the first match wins, each selecting one
                // flag drawable. Codes 225 and 227 split further by league category: 43 or 44
                // selects flag_earth, and any other category selects flag_cup.
                if (data.getCountry() == 2) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_xe));
                } else if (data.getCountry() == 3) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_de));
                } else if (data.getCountry() == 8) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_es));
                } else if (data.getCountry() == 4) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_it));
                } else if (data.getCountry() == 225 || data.getCountry() == 227) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    if (data.getLeagueCategory() == 43 ||
                            data.getLeagueCategory() == 44)
                        countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                    else
                        countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
                } else if (data.getCountry() == 16) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_us));
                } else if (data.getCountry() == 88) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_kr));
                } else if (data.getCountry() == 25) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_jp));
                } else if (data.getCountry() == 172) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
                } else if (data.getCountry() == 9) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_nl));
                } else if (data.getCountry() == 51) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_bz));
                } else if (data.getCountry() == 5) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_fr));
                } else if (data.getCountry() == 141) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_id));
                } else if (data.getCountry() == 12) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_pt));
                } else if (data.getCountry() == 50) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_th));
                } else if (data.getCountry() == 155) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_vn));
                } else if (data.getCountry() == 172) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
                } else if (data.getCountry() == 13) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_tr));
                } else if (data.getCountry() == 14) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_be));
                } else if (data.getCountry() == 22) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ru));
                } else if (data.getCountry() == 133) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_in));
                } else if (data.getCountry() == 125) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cn));
                } else if (data.getCountry() == 89) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_my));
                } else if (data.getId() == 9690) {
                    countryFlagDetailedActivity.setVisibility(View.VISIBLE);
                    countryFlagDetailedActivity.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                } else {
                    // Hidden rather than cleared, so the previous drawable stays in the view but
                    // is not drawn.
                    countryFlagDetailedActivity.setVisibility(View.INVISIBLE);
                }
                // The selection state comes from the caller: true selects the orange box and false
                // the unselected one.
                if (isChecked)
                    checkDetailedActivity.setBackgroundDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_orange_2));
                else
                    checkDetailedActivity.setBackgroundDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_unselected));

            }


            // The lambda captures this bind's data and notiPreference, and a later bind replaces
            // it. The context must be the AndroidApplication instance, or the cast throws
            // ClassCastException on tap. Non-followable leagues post -1 in place of their id.
            view.setOnClickListener(v -> {
                if (UtilFuncs.isNotFollowableNationalTeamGamesLeague(data.getCategory(), data.getId()))
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(-1, data.getInfoType(), notiPreference, data.getSport(), 0, data.getLeagueCategory()));
                else {
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(data.getId(), data.getInfoType(), notiPreference, data.getSport(), 0, data.getLeagueCategory()));
                }
            });
            // Only last-row cells show the spacer; GONE in other rows removes its height from the
            // cell.
            if (isLastRowCell)
                emptySpace.setVisibility(View.VISIBLE);
            else
                emptySpace.setVisibility(View.GONE);
        }
    }
}
