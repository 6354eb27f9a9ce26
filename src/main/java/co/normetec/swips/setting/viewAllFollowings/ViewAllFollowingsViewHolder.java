/*
 * Displays one followed league, team or player as a row. bindData sets its localized name, loads
 * an image chosen by info type and sport code, shows or hides the trailing spacer, and wires the
 * settings icon to post a bus event that opens AdjustPushItemsActivity with the item's details.
 * ButterKnife attaches the views in the constructor. The ItemTouchHelperViewHolder drag callbacks
 * recolour the row and swap the settings icon's drawable, using a context supplied separately
 * through setContext. The adapter calls setDistortImageAndImageLevel before bindData so image
 * loading uses the current settings.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.ItemTouchHelperViewHolder;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewAllFollowingsViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    public static final int VIEW_OTHERS = -1;
    public static final int VIEW_RIGHTIMAGE = 1;

    /**
     * Copied in by setDistortImageAndImageLevel and read by bindData; a level of 2 hides the image
     * area entirely.
     */
    boolean excludeImage;
    int imageUsageLevel;

    /**
     * Assigned only by setContext and read only by the drag callbacks.
     */
    Context mContext;

    /**
     * Optional because only some item layouts contain it, so it can stay null and bindData checks
     * before use.
     */
    @Nullable
    @BindView( R.id.emptyLayout )
    LinearLayout emptyLayout;

    @BindView( R.id.iconR )
    ImageView icon;

    @BindView( R.id.personalPortraitR )
    CircleImageView personalPortrait;

    @BindView( R.id.menuNameR )
    AutoResizeTextView menuName;

    @BindView( R.id.menuPreferenceSettingR )
    ImageView menuPreferenceSetting;

    @BindView( R.id.imageViewR )
    RelativeLayout imageViewR;

    View entireView;
    int clickedView;

    public ViewAllFollowingsViewHolder(View itemView) {
        super(itemView);
        entireView = itemView;
        // Fills the annotated fields; a required id missing from the inflated layout throws here.
        ButterKnife.bind(this, itemView);

        clickedView = VIEW_OTHERS;
    }

    public void setContext( Context context ) {
        this.mContext = context;
    }

    public void setTypeface( Typeface regular ) {
        menuName.setTypeface( regular );
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindData(Context context, Info info, String language, boolean isThisLastElement, boolean fromEditFeedOrder) {
        // context must be an AndroidApplication, since it is cast to reach the bus; any other
        // Context throws ClassCastException. isThisLastElement toggles the spacer under the last
        // row of a group.
        Bus bus = ( (AndroidApplication) context ).getBus();

        if(emptyLayout != null) {
            if (isThisLastElement) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }

        // Info type 0 is cast to League, which carries one name per language; codes other than id,
        // th, vi, pt and ko fall back to getName, while other types use getNameLocal.
        if(info.getInfoType() == 0){
            League info_League = (League) info;
            if (language.equals("id")) {
                menuName.setText(info_League.getName_id());
            } else if (language.equals("th")) {
                menuName.setText(info_League.getName_th());
            } else if (language.equals("vi")) {
                menuName.setText(info_League.getName_vi());
            } else if (language.equals("pt")) {
                menuName.setText(info_League.getName_pt());
            } else if (language.equals("ko")) {
                menuName.setText(info_League.getName_ko());
            } else {
                menuName.setText(info_League.getName());
            }
        } else {
            menuName.setText(info.getNameLocal(language));
        }

        // Otherwise exactly one of icon and portrait is visible, hidden with INVISIBLE rather than
        // GONE so the image area keeps its size.
        if (imageUsageLevel == 2) {
            imageViewR.setVisibility(View.GONE);
        } else {
            imageViewR.setVisibility(View.VISIBLE);

            // Type 2 is cast to Player and uses the round portrait; sport codes 1, 23 and 26 each
            // select their own placeholder drawable, and for other codes no load is started.
            if (info.getInfoType() == 2) {
                icon.setVisibility(View.INVISIBLE);
                personalPortrait.setVisibility(View.VISIBLE);
                Player playerInfo = (Player) info;
                if (info.getSport() == 1) {
                    UtilFuncs.loadTeamPlayerImage( context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.ft_player, personalPortrait, excludeImage, imageUsageLevel);
                } else {
                    if (info.getSport() == 23) {
                        UtilFuncs.loadTeamPlayerImage( context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bk_player, personalPortrait, excludeImage, imageUsageLevel);
                    } else {
                        if (info.getSport() == 26) {
                            UtilFuncs.loadTeamPlayerImage( context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bs_player, personalPortrait, excludeImage, imageUsageLevel);
                        }
                    }
                }
            } else {
                personalPortrait.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.VISIBLE);
                // Type 1 is cast to Team, with a placeholder per sport code; type 0 uses the
                // league loader, which takes no placeholder; other types load nothing.
                if (info.getInfoType() == 1) {
                    Team teamInfo = (Team) info;
                    if (info.getSport() == 1) {
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.football_img, icon, excludeImage, imageUsageLevel);
                    } else if (info.getSport() == 23) {
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.basketball_img, icon, excludeImage, imageUsageLevel);
                    } else if (info.getSport() == 26) {
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.baseball_img, icon, excludeImage, imageUsageLevel);
                    }
                } else if (info.getInfoType() == 0) {
                    League leagueInfo = (League) info;
                    UtilFuncs.loadLeagueImage(context, info.getMainImageUrl(), leagueInfo.getImageCacheVersion(), icon, excludeImage, imageUsageLevel);
                }
            }
        }

        // In edit-feed-order mode the settings icon's visibility and listener are left alone, and
        // the drag callbacks swap its drawable.
        if (!fromEditFeedOrder) {
            if (info.getSport() == 1 || info.getSport() == 23 || info.getSport() == 26) {
                menuPreferenceSetting.setVisibility( View.VISIBLE );
                // The listener captures this bind's info and language and is replaced on each bind
                // that shows the icon.
                menuPreferenceSetting.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The id is stored under leagueId whatever the info type.
                    bundle.putInt("leagueId", info.getId());
                    bundle.putString("name", info.getNameLocal(language));
                    bundle.putInt("infoSportType", info.getSport());
                    bundle.putString("imageUrl", info.getMainImageUrl());
                    // A failed cast only leaves imageCacheVersion out of the bundle; the keys
                    // after it are still added.
                    try {
                        if (info.getInfoType() == 0) {
                            bundle.putInt("imageCacheVersion", ((League)info).getImageCacheVersion());
                        } else if (info.getInfoType() == 1) {
                            bundle.putInt("imageCacheVersion", ((Team)info).getImageCacheVersion());
                        } else if (info.getInfoType() == 2) {
                            bundle.putInt("imageCacheVersion", ((Player)info).getImageCacheVersion());
                        }
                    } catch (Exception ignored) {}
                    bundle.putInt("infoType", info.getInfoType());
                    bundle.putInt("leagueCategory", info.getLeagueCategory());

                    // A position is sent only for players with sport code 26; every other item
                    // gets an empty string, so the key is always present.
                    if(info.getInfoType() == 2 && info.getSport() == 26){
                        bundle.putString("position", ((Player)info).getPosition());
                    } else {
                        bundle.putString("position", "");
                    }

                    // Whatever subscribes to this bus event starts the activity; 998 travels with
                    // the class and bundle.
                    bus.post(new StartAnotherActivityEvent(AdjustPushItemsActivity.class, bundle, 998));
                });
            } else {
                // Other sport codes hide the icon with INVISIBLE, keeping the row layout
                // unchanged.
                menuPreferenceSetting.setVisibility( View.INVISIBLE );
            }
        }
    }

    public ImageView getMenuPreferenceSetting() { return menuPreferenceSetting; }

    @Override
    public void onItemSelected() {
        // Colours the row and shows the light drag drawable while the item is dragged; any
        // exception is ignored, leaving the row as it was.
        try {
            itemView.setBackgroundColor(UtilFuncs.getColorFromContext(mContext, R.color.normetec_editfeed_move));
            menuPreferenceSetting.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.drag_wh));
        } catch (Exception ignore) {}
    }

    @Override
    public void onItemClear() {
        // Restores a transparent background and the normal drag drawable when the drag ends.
        try {
            itemView.setBackgroundColor(UtilFuncs.getColorFromContext(mContext, android.R.color.transparent));
            menuPreferenceSetting.setImageDrawable(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.drag));
        } catch (Exception ignore) {}
    }

}
