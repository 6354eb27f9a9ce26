/*
 * Sets up the landing variant of a news card: it reuses the base holder's binding and always
 * passes the landing flag, so the title is bold. It then gives the card layout a fixed size, side
 * margins and a rounded background.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class NewsFragmentLandingViewHolder extends NewsFragmentViewHolder {

    public NewsFragmentLandingViewHolder(View itemView) {
        super(itemView);
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        super.setTypeface(bold, regular,true);
    }

    /**
     * Stores the size through the base class so its image load can use it, then sizes newsLayout
     * to exactly width by height. Side margins are 9dp converted to pixels: with density 2.0 each
     * side gets 18px. The rounded background set here is replaced again by bindData, which picks
     * another background or none.
     */
    public void setWidthHeight(Context context,int width, int height, float density) {
        super.setWidthHeight(width,height);

        LinearLayout.LayoutParams lpImage = new LinearLayout.LayoutParams(width, height);
        final int marginH = (int) (density * 9);
        lpImage.setMargins(marginH, 0, marginH, 0);
        newsLayout.setLayoutParams(lpImage);
        newsLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_default_rect));
    }
}
