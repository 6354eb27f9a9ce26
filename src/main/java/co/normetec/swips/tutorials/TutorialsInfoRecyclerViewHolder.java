/*
 * Binds one selectable row of a tutorial list to an Info item that may be a League, Team or
 * Player, choosing its label, its picture and its selected styling. bindData is the entry point,
 * and the row views it uses are filled by ButterKnife in the constructor. The bold and regular
 * typefaces stay null until setTypeface is called, so the adapter should call it before binding.
 * Leagues get a flag from setupCountryFlagForLeagues, while teams and players load a remote image
 * through UtilFuncs with a sport-specific fallback drawable. A click flips the item's selected
 * flag, restyles the row at once and posts an UpdateUserPreferenceEvent on the application bus.
 */
package co.normetec.swips.tutorials;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

public class TutorialsInfoRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Visible only for the row at adapter position 0 and gone for every other position.
     */
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    /**
     * Holds player photos; bindData hides it for leagues and teams.
     */
    @BindView(R.id.representativeCircularImage)
    CircleImageView circularItemImage;

    /**
     * Shows league flags and team images; bindData makes it invisible for players.
     */
    @BindView(R.id.representativeImage)
    ImageView itemImage;

    /**
     * Shows tu_check for selected items and tu_add otherwise, for every item type.
     */
    @BindView(R.id.addOrRemoveItem)
    ImageView removeLeagueItem;

    /**
     * Carries the displayed name for every item type, not only leagues.
     */
    @BindView(R.id.itemName)
    TextView leagueItem;

    /**
     * Applied to the label of selected items, while regular is applied to unselected ones.
     */
    Typeface bold;
    Typeface regular;

    public TutorialsInfoRecyclerViewHolder(View itemView) {
        super(itemView);
        // Resolves the annotated view fields from itemView; bindData dereferences them, so this
        // must run first.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The parameter order is regular, then bold, which is the reverse of the field order above.
     */
    public void setTypeface(Typeface regular, Typeface bold) {
        this.bold = bold;
        this.regular = regular;
    }

    /**
     * appLang must not be null because equals is called on it for leagues. notiPref goes unchanged
     * into the click event, position only controls emptyLayout, and excludeImage is passed through
     * to the image loader. A null item only clears the click listener and leaves the other views
     * as the previous binding set them.
     */
    public void bindData(final Context context, final Info data, String appLang, final int notiPref, final int position, boolean excludeImage) {

        if (data != null) {
            // Only leagues use per-language getters: any code other than ko, pt, vi, id or th
            // falls back to getName, so "en" shows getName().
            if(data instanceof League) {
                League league = (League) data;
                // Leagues draw their flag in itemImage, so the circular view is removed from the
                // layout.
                circularItemImage.setVisibility(View.GONE);
                setupCountryFlagForLeagues(context, league.getCountry(), league.getLeagueCategory());
                if(appLang.equals("ko"))
                    leagueItem.setText(league.getName_ko());
                else if(appLang.equals("pt"))
                    leagueItem.setText(league.getName_pt());
                else if(appLang.equals("vi"))
                    leagueItem.setText(league.getName_vi());
                else if(appLang.equals("id"))
                    leagueItem.setText(league.getName_id());
                else if(appLang.equals("th"))
                    leagueItem.setText(league.getName_th());
                else
                    leagueItem.setText(league.getName());
            } else {
                // Teams and players resolve the localized name themselves from the language code.
                leagueItem.setText(data.getMidNameLocal(appLang));
                if(data instanceof Team) {
                    // The URL is built from the item id, and the sport switch below replaces the
                    // initial fallback drawable in every case.
                    String image_url = Utils.teamImageUrl(data.getId());
                    int errorImage = R.drawable.football_img;
                    Team team = (Team) data;
                    // Fallback image by sport: 26 baseball, 23 basketball, otherwise football
                    switch(team.getSport()) {
                        case 26: errorImage = R.drawable.baseball_img; break;
                        case 23: errorImage = R.drawable.basketball_img; break;
                        default: errorImage = R.drawable.football_img; break;
                    }
                    circularItemImage.setVisibility(View.GONE);
                    // Passes the team's image cache version alongside the URL and shows the result
                    // in the square itemImage.
                    UtilFuncs.loadTeamPlayerImage(context, image_url, team.getImageCacheVersion(), errorImage, itemImage, excludeImage, 0);
                } else {
                    String image_url = Utils.playerImageUrl(data.getId());
                    int errorImage = R.drawable.ft_player;
                    // Any Info that is neither a League nor a Team is cast to Player here, so
                    // other subtypes would throw ClassCastException.
                    Player player = (Player) data;
                    switch(player.getSport()) {
                        case 26: errorImage = R.drawable.bs_player; break;
                        case 23: errorImage = R.drawable.bk_player; break;
                        default: errorImage = R.drawable.ft_player; break;
                    }
                    // INVISIBLE rather than GONE keeps the square image's space in the layout
                    // while the photo goes to the circular view.
                    itemImage.setVisibility(View.INVISIBLE);
                    UtilFuncs.loadTeamPlayerImage(context, image_url, player.getImageCacheVersion(), errorImage, circularItemImage, excludeImage, 0);
                }
            }
            // Styling is reapplied from the item's current state on every bind, so a recycled row
            // does not keep the previous item's look.
            if(data.isSelected()) {
                leagueItem.setTypeface(bold);
                leagueItem.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                removeLeagueItem.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_check));
            } else {
                leagueItem.setTypeface(regular);
                leagueItem.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                removeLeagueItem.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_add));
            }
            if(position == 0) emptyLayout.setVisibility(View.VISIBLE);
            else emptyLayout.setVisibility(View.GONE);

            // Toggle selection and publish the preference change on the app bus
            itemView.setOnClickListener(v -> {
                data.setSelected(!data.isSelected());
                if(data.isSelected()) {
                    leagueItem.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    leagueItem.setTypeface(bold);
                    removeLeagueItem.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_check));
                } else {
                    leagueItem.setTypeface(regular);
                    leagueItem.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    removeLeagueItem.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_add));
                }
                ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(data.getId(), data.getInfoType(), notiPref, data.getSport(), 0, data.getLeagueCategory()));
            });
        } else {
            // Removing the listener stops a recycled row from toggling the item it showed before.
            if(itemView != null) itemView.setOnClickListener(null);
        }

    }

    // Shows the flag matching the league's country code; unknown codes hide the image
    private void setupCountryFlagForLeagues(Context context, int country, int category) {
        // Each listed code shows itemImage with a fixed drawable, for example country 4 gives
        // flag_it and country 16 gives flag_us.
        switch (country) {
            case 11: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.flag_earth));
                break;
            }
            case 2: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_xe));
                break;
            }
            case 4: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_it));
                break;
            }
            case 5: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_fr));
                break;
            }
            case 3: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_de));
                break;
            }
            case 8: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_es));
                break;
            }
            case 9: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_nl));
                break;
            }
            case 14: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.flag_be));
                break;
            }
            case 12: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_pt));
                break;
            }
            case 13: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_tr));
                break;
            }
            case 25: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.flag_jp));
                break;
            }
            case 89: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_my));
                break;
            }
            case 88: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_kr));
                break;
            }
            case 125: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cn));
                break;
            }
            case 22: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ru));
                break;
            }
            case 50: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_th));
                break;
            }
            case 133: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_in));
                break;
            }
            case 16: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_us));
                break;
            }
            case 51: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_bz));
                break;
            }
            case 141: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_id));
                break;
            }
            case 155: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_vn));
                break;
            }
            case 172: {
                itemImage.setVisibility(View.VISIBLE);
                itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
                break;
            }
            // Codes 225 and 227 choose by category: category 43 or 44 gives flag_earth, and any
            // other category, such as 10, gives flag_cup.
            case 225: case 227: {
                itemImage.setVisibility(View.VISIBLE);
                if(category == 43 || category == 44) itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                else itemImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
                break;
            }
            // Unlisted codes leave the flag slot invisible but still taking up its space.
            default: itemImage.setVisibility(View.INVISIBLE); break;
        }
    }
}
