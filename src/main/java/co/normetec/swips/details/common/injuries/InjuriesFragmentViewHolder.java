/*
 * Fills one injured-player row: the portrait chosen by sport, the injury text and icon, the
 * position label, and either a divider or a trailing empty space. Clicking the row posts a
 * StartDetailedActivityEvent on the application's Otto bus. The adapter calls setTypeface and
 * setDistortImageAndImageLevel once when it creates the holder. bindData then runs for each
 * position and reads the stored image settings.
 */
package co.normetec.swips.details.common.injuries;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class InjuriesFragmentViewHolder extends RecyclerView.ViewHolder{
    View v;

    @BindView(R.id.playerPortraitLayout)
    RelativeLayout playerPortraitLayout;
    @BindView(R.id.playerPortrait)
    CircleImageView playerPortrait;

    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.playerDetailedInfo)
    TextView playerDetailedInfo;
    @BindView(R.id.playerPosition)
    TextView playerPosition;

    @BindView(R.id.injuryStatus)
    ImageView injuryStatus;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;

    @BindView(R.id.dividingLine)
    ImageView dividingLine;

    boolean excludeImage;
    int imageUsageLevel;

    public InjuriesFragmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        v = itemView;
    }

    /**
     * Only the regular face is applied, and it goes to all three text views.
     */
    public void setTypeface(Typeface bold, Typeface regular, Typeface medium) {
        playerName.setTypeface(regular);
        playerDetailedInfo.setTypeface(regular);
        playerPosition.setTypeface(regular);
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindData(Context context, Injury data, boolean showEmptySpace, String appLang, String position, String positionCode) {
        // The cast needs the application object as context, and the adapter passes along the
        // fragment's injected Context.
        Bus bus = ((AndroidApplication) context).getBus();
        String imageUrl = Utils.getImageUrl(data.getPlayer(), 2);
        // Level 2 hides the portrait. Otherwise sport 1, sport 26 and every other sport each load
        // the image with their own placeholder drawable.
        if (imageUsageLevel == 2) {
            playerPortrait.setVisibility(View.GONE);
        } else if(data.getSport()==1) {
            UtilFuncs.loadTeamPlayerImage(context, imageUrl, data.getImageCacheVersion(), R.drawable.ft_player, playerPortrait, excludeImage, imageUsageLevel);
        }else if(data.getSport()==26){
            UtilFuncs.loadTeamPlayerImage(context,imageUrl,data.getImageCacheVersion(),R.drawable.bs_player,playerPortrait,excludeImage,imageUsageLevel);
        }else {
            UtilFuncs.loadTeamPlayerImage(context,imageUrl,data.getImageCacheVersion(),R.drawable.bk_player,playerPortrait,excludeImage,imageUsageLevel);
        }
        if (data.getInjury() == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or
            // not a status is present.
            injuryStatus.setVisibility(View.INVISIBLE);
        } else {
            injuryStatus.setVisibility(View.VISIBLE);
        }
        // The adapter sets this flag for the last player of a section, so that row ends with a gap
        // instead of a dividing line.
        if (showEmptySpace) {
            emptySpace.setVisibility(View.VISIBLE);
            dividingLine.setVisibility(View.GONE);
        } else {
            emptySpace.setVisibility(View.GONE);
            dividingLine.setVisibility(View.VISIBLE);
        }
        playerName.setText(data.getName());
        playerDetailedInfo.setText(data.getInjury());
        playerPosition.setText(position);

        // Falls back to the entry's own id when the player id is 0, and the click event carries
        // this value.
        int id = data.getPlayer() == 0 ? data.getId() : data.getPlayer();
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getLeagueCategory() != 0) { // players of league category 0 are not clickable
                    bus.post(new StartDetailedActivityEvent(id, 2, data.getSport(), true, positionCode, data.getLeagueCategory()));
                }
            }
        });
    }
}
