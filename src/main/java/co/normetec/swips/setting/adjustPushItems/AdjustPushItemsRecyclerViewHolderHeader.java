/*
 * Holds one header row of the push-item adjustment list: a text label plus an optional image
 * picked by logo style and sport id. The owner should call setDistortImageAndImageLevel before
 * bindData, because bindData reads the stored excludeImage and imageUsageLevel and passes both to
 * every UtilFuncs loader. If that call is skipped they stay false and 0. setTypeface applies only
 * the regular face, and only to the label.
 */
package co.normetec.swips.setting.adjustPushItems;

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

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdjustPushItemsRecyclerViewHolderHeader extends RecyclerView.ViewHolder{

    @BindView(R.id.typeB1Layout)
    LinearLayout typeB1Layout;

    @BindView(R.id.typeB1ImageLayout)
    RelativeLayout typeB1ImageLayout;

    @BindView(R.id.typeB1Image)
    ImageView typeB1Image;

    @BindView(R.id.typeB1CircleImage)
    CircleImageView typeB1CircleImage;

    @BindView(R.id.typeB1Text)
    TextView typeB1Text;

    /**
     * Set by setDistortImageAndImageLevel. The value 2 hides the whole image area in bindData; any
     * other value shows it and is passed on to the image loaders.
     */
    int imageUsageLevel;
    boolean excludeImage;

    public AdjustPushItemsRecyclerViewHolderHeader(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; they are null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface medium, Typeface regular) {
        typeB1Text.setTypeface(regular);
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel){
        this.excludeImage = excludeImage;
        this.imageUsageLevel=imageUsageLevel;
    }


    public void bindData(Context context, String text, String imgUrl, int imgCacheUpdateTime, int logoStyle, int sportId){

        // Level 2 skips all image loading, but the label below is still set.
        if (imageUsageLevel == 2){
            typeB1ImageLayout.setVisibility(View.GONE);
        } else {
            typeB1ImageLayout.setVisibility(View.VISIBLE);

            // Exactly one of the two image views is shown. The other is made INVISIBLE rather than
            // GONE, so it keeps its place in the layout.
            if (logoStyle == 2) {

                // players are shown in the circular image view
                typeB1Image.setVisibility(View.INVISIBLE);
                typeB1CircleImage.setVisibility(View.VISIBLE);

                // Sport ids 1, 23 and 26 each pick their own placeholder drawable. For any other
                // id no load starts, so a recycled holder's circle view keeps the image it showed
                // before.
                if (sportId == 1)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.ft_player, typeB1CircleImage, excludeImage, imageUsageLevel);

                else if (sportId == 23)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.bk_player, typeB1CircleImage, excludeImage, imageUsageLevel);

                else if (sportId == 26)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.bs_player, typeB1CircleImage, excludeImage, imageUsageLevel);

            } else {

                typeB1CircleImage.setVisibility(View.INVISIBLE);
                typeB1Image.setVisibility(View.VISIBLE);
                // style 0 is a league logo, otherwise a team image with a per-sport placeholder
                if (logoStyle == 0)
                    UtilFuncs.loadLeagueImage(context, imgUrl, imgCacheUpdateTime, typeB1Image, excludeImage, imageUsageLevel);

                else if (sportId == 1)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.football_img, typeB1Image, excludeImage, imageUsageLevel);

                else if (sportId == 23)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.basketball_img, typeB1Image, excludeImage, imageUsageLevel);

                else if (sportId == 26)
                    UtilFuncs.loadTeamPlayerImage(context, imgUrl, imgCacheUpdateTime, R.drawable.baseball_img, typeB1Image, excludeImage, imageUsageLevel);

            }

        }

        // Set on every path, including when the image area is hidden.
        typeB1Text.setText(text);
    }
}
