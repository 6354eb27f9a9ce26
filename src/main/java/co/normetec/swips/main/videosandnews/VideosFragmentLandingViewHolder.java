/*
 * A list item holder for landing items that builds on VideosFragmentViewHolder. It sets the video
 * title to bold after the parent's typeface setup, and it sizes newsLayout to the thumbnail with
 * side margins and a rounded background drawable.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import co.normetec.swips.utils.UtilFuncs;

public class VideosFragmentLandingViewHolder extends VideosFragmentViewHolder {
    public VideosFragmentLandingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setTypeface(Typeface bold, Typeface regular) {
        super.setTypeface(bold, regular);
        // Runs after super, so the title ends up bold whatever the parent call set on it.
        getVideoTitle().setTypeface(bold);
    }

    public void setWidthHeight(Context context, int scaledThumbnailWidth, int scaledThumbnailHeight, float density) {
        super.setWidthHeight(scaledThumbnailWidth, scaledThumbnailHeight);

        LinearLayout.LayoutParams relLayoutParamForNewsLayout = new LinearLayout.LayoutParams(scaledThumbnailWidth, scaledThumbnailHeight);
        // Margins of 9 scaled by density, truncated to int: at density 2.0 each side is 18 px, and
        // at 1.5 the 13.5 becomes 13.
        relLayoutParamForNewsLayout.setMargins((int) (9 * density), 0, (int) (9 * density), 0);
        newsLayout.setLayoutParams(relLayoutParamForNewsLayout);
        newsLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, co.normetec.swips.R.drawable.rounded_default_rect));
    }

}
