/*
 * Binds one team or player entry to a list row: it sets the name and description text, a sport
 * icon, the entry's image with a sport-dependent fallback drawable, a follow indicator, and a
 * click handler that posts an UpdateUserPreferenceEvent on the application bus. The view
 * references are looked up once in the constructor and reused each time the holder is rebound.
 * setTypeface and setDistortImage should be called before bindData, because bindData reads
 * excludeImage when it starts each image load.
 */
package co.normetec.swips.setting.teamPlayerSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamPlayerSelectionRecyclerViewHolder extends RecyclerView.ViewHolder {

    TextView name;
    CircleImageView playerImage;
    ImageView teamImage;
    TextView description;
    View wholeView;
    /**
     * Passed to every image load in bindData; it stays false until setDistortImage is called.
     */
    boolean excludeImage;
    ImageView subImage;
    ImageView follow;

    public TeamPlayerSelectionRecyclerViewHolder(View itemView){
        super(itemView);

        this.wholeView = itemView;
        this.name = (TextView) itemView.findViewById(R.id.team_name);
        this.description = (TextView) itemView.findViewById(R.id.country_league_name);
        this.teamImage = (ImageView) itemView.findViewById(R.id.team_image);
        this.playerImage = (CircleImageView) itemView.findViewById(R.id.player_image_circle);
        this.subImage = (ImageView) itemView.findViewById(R.id.sport_image);
        this.follow = (ImageView) itemView.findViewById(R.id.teamFollowed);
    }

    public void setTypeface(Typeface font){
        name.setTypeface(font);
        description.setTypeface(font);
    }

    public void setDistortImage(boolean excludeImage) {
        this.excludeImage = excludeImage;
    }

    /**
     * pref is only forwarded into the click event, and infoType only chooses between the two
     * follow-icon pairs; neither is the entry's own info type.
     */
    public void bindData(final Context context, final Info info, boolean favorite, final int pref, String appLang, int infoType){
        name.setText(info.getNameLocal(appLang));
        description.setText(info.getDescription());


        // Info type 1 is cast to Team, so such an entry must be a Team; a nonzero is_national
        // replaces the description set above with a fixed string resource.
        if (info.getInfoType() == 1) {
            Team teamInfo = (Team) info;

            if(( teamInfo).getIs_national() != 0) {
                description.setText(context.getString(R.string.WO290));
            }
        }

        // A sport code other than 1, 23 or 26 leaves subImage untouched, so the row keeps whatever
        // icon it showed before this bind.
        switch (info.getSport()) {
            case 1:
                subImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.view_ft));
                break;
            case 23:
                subImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.view_bk));
                break;
            case 26:
                subImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.view_bs));
                break;
        }
        // Any info type other than 1 is cast to Player below. INVISIBLE rather than GONE keeps the
        // hidden image's layout space, so both row kinds stay the same size.
        if (info.getInfoType() == 1){
            teamImage.setVisibility(View.VISIBLE);
            Team teamInfo = (Team) info;
            if(info.getSport() == 1){
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.football_img, teamImage, excludeImage, 0);
            }
            else if(info.getSport() == 23){
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.basketball_img, teamImage, excludeImage, 0);
            }
            else {
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.baseball_img, teamImage, excludeImage, 0);
            }
            playerImage.setVisibility(View.INVISIBLE);
        } else{
            playerImage.setVisibility(View.VISIBLE);

            Player playerInfo = (Player) info;
            // For players, only sport codes 1, 26 and 23 start an image load; any other code
            // leaves playerImage as it was.
            if(info.getSport() == 1){
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.ft_player, playerImage, excludeImage, 0);
            }
            else  if(info.getSport() == 26){
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bs_player, playerImage, excludeImage, 0);
            }
            else  if(info.getSport() == 23){
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bk_player, playerImage, excludeImage, 0);
            }
            teamImage.setVisibility(View.INVISIBLE);
        }

        // infoType 21 uses the search_check on/off pair; every other value uses tu_check for
        // favorites and tu_add otherwise.
        if(infoType == 21){
            if(favorite){
                follow.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.search_check_on));
            } else{
                follow.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.search_check_off));
            }
        }else
        if(favorite){
            follow.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_check));
        } else{
            follow.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.tu_add));
        }

        // A new listener replaces the old one on each bind, so it always posts for the entry bound
        // last. The fifth event argument is 1 only for a type-2, sport-26 player whose position is
        // "starter" or "reliever"; for example, a null position gives 0.
        wholeView.setOnClickListener(view -> {
            if(info.getInfoType() == 2 && info.getSport() == 26) {
                Player player = (Player) info;
                if(player.getPosition() == null || (!player.getPosition().equals("starter") && !player.getPosition().equals("reliever"))) {
                    ((AndroidApplication)context).getBus().post(new UpdateUserPreferenceEvent(info.getId(), info.getInfoType(), pref, info.getSport(), 0, info.getLeagueCategory()));
                } else {
                    ((AndroidApplication)context).getBus().post(new UpdateUserPreferenceEvent(info.getId(), info.getInfoType(), pref, info.getSport(), 1, info.getLeagueCategory()));
                }
            } else {
                ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(info.getId(), info.getInfoType(), pref, info.getSport(), 0, info.getLeagueCategory()));
            }
        });
    }
}
