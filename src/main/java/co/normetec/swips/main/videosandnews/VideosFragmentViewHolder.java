/*
 * Fills one row of the shared news/video layout with a video entry, showing either a thumbnail
 * card or a text-only title, and posts a browser-launch event when the row is tapped. The adapter
 * calls setTypeface and setWidthHeight once at creation, then setImageLevel and bindData on every
 * bind. bindData reads the width, height and imageUsageLevel those calls stored, so thumbnails
 * load only after setWidthHeight has stored positive sizes. Visibilities are set again on each
 * bind because a holder is reused for different rows.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class VideosFragmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set through setWidthHeight. Both values must be positive before a thumbnail loads, and
     * height becomes Glide's target height.
     */
    int width;
    int height;
    public final static String TAG = "DeAcViVH";
    @BindView(R.id.newsLayout) RelativeLayout newsLayout;

    // titleNoImage or titleNoImageThreeLineLimit must be used
    @BindView(R.id.newsTitleNoImage) TextView videoTitleNoImage;
    @BindView(R.id.newsTitleNoImageThreeLineLimit) TextView videoTitleNoImageThreeLineLimit;

    // titleNoImage or titleNoImageThreeLineLimit must not be used
    @BindView(R.id.newsCardWithImage) RelativeLayout videoCardWithImage;
    @BindView(R.id.newsImage) RoundedImageView videoThumbnail;
    @BindView(R.id.newsTitle) TextView videoTitle;

    @BindView(R.id.newsSource) TextView videoSource;
    @BindView(R.id.newsIcon) ImageView videoIcon;
    @BindView(R.id.newsDate) TextView videoDate;

    @Nullable @BindView(R.id.bottomDivider) ImageView bottomDivider;
    @BindView(R.id.marginTop) LinearLayout marginTop;
    @Nullable @BindView(R.id.lastEmptySpace) LinearLayout lastEmptySpace;

    @BindView(R.id.dateDotOrange) CircleImageView dateDotOrange;
    @BindView(R.id.dotOrange) ImageView dotOrange;
    @BindView(R.id.newsSource2) TextView videoSource2;

    /**
     * A value of 0 allows thumbnails; any other value forces the text-only layout.
     */
    int imageUsageLevel;

    public VideosFragmentViewHolder(View itemView) {
        super(itemView);
        // Looks up every @BindView field in the row view; the @Nullable ones may be missing from
        // the layout and are then left null.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        videoDate.setTypeface(regular);
        videoTitle.setTypeface(regular);
        videoSource.setTypeface(bold);
        videoSource2.setTypeface(bold);
        videoTitleNoImage.setTypeface(regular);
        videoTitleNoImageThreeLineLimit.setTypeface(regular);
    }

    public TextView getVideoTitle() {
        return videoTitle;
    }

    public void setWidthHeight(int width, int height){
        this.width = width;
        this.height = height;
        Timber.d("widthHeightSet" + String.valueOf(width) + "," + String.valueOf(height));
    }

    public void setImageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindData(final Context context, final Video data, String appLang, String country, boolean showDates, int fragmentIndex, boolean removeMarginTop, boolean isReviewCard, boolean isLastElement){
        // The context must be the AndroidApplication instance, or this cast throws
        // ClassCastException.
        final Bus bus = ((AndroidApplication)context).getBus();
        String following = "";

        // Only fragment 0 shows the orange dot and the second source label. The label starts out
        // empty and is filled below when a following name exists.
        if(fragmentIndex == 0){
            dotOrange.setVisibility(View.VISIBLE);
            videoSource2.setVisibility(View.VISIBLE);
            videoSource2.setText(following);
        } else {
            dotOrange.setVisibility(View.INVISIBLE);
            videoSource2.setVisibility(View.INVISIBLE);
        }

        if (bottomDivider != null) {
            bottomDivider.setVisibility(View.GONE);
        }

        // With dates off, the text is blanked and its dot hidden rather than removed, so the row
        // keeps its layout.
        if(showDates){
            String date = DateUtilFuncs.getDateToPrintInFeeds(data.getCreate_tmp(), context, appLang);
            this.videoDate.setText(date);
            dateDotOrange.setVisibility(View.VISIBLE);
        } else {
            this.videoDate.setText("");
            dateDotOrange.setVisibility(View.INVISIBLE);
        }

        videoIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.vi_ic_video));

        if(removeMarginTop){
            marginTop.setVisibility(View.GONE);
        } else {
            marginTop.setVisibility(View.VISIBLE);
        }


        // Only the last list row shows the trailing space; layouts without that view skip this
        // step.
        if (lastEmptySpace != null) {
            if (isLastElement) {
                lastEmptySpace.setVisibility(View.VISIBLE);
            } else {
                lastEmptySpace.setVisibility(View.GONE);
            }
        }

        new SpannableString("");

        // Set Source for view 1
        if (data.getVideo_source() != null) {
            videoSource.setText(data.getVideo_source());

            if (data.getFirstFollowingName() != null && !data.getFirstFollowingName().equals("") ) {
                videoSource2.setText(data.getFirstFollowingName());
            }

        } else if (data.getSource() != null && !data.getSource().equals("")) {
            videoSource.setText(data.getSource());
            if (data.getFirstFollowingName() != null && !data.getFirstFollowingName().equals("") ) {
                videoSource2.setText(data.getFirstFollowingName());
            }
        } else {
            videoSource.setText("");
        }

        // No image to download or high quality image should not be downloaded.
        if (data.getImage_link() == null || data.getImage_link().equals("") || imageUsageLevel != 0) {
            videoCardWithImage.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.GONE);
            videoTitle.setVisibility(View.GONE);
            newsLayout.setBackgroundResource(R.drawable.sel_rounded_default);

            // Should use view 1
            if (data.getTitleLineCount() < 3) {
                videoTitleNoImageThreeLineLimit.setVisibility(View.GONE);
                videoTitleNoImage.setVisibility(View.VISIBLE);
                videoTitleNoImage.setText(data.getTitle());
            }
            // Should use view 2
            else {
                videoTitleNoImageThreeLineLimit.setVisibility(View.VISIBLE);
                videoTitleNoImage.setVisibility(View.GONE);
                videoTitleNoImageThreeLineLimit.setText(data.getTitle());
            }

        } else {
            videoTitleNoImage.setVisibility(View.GONE);
            videoTitleNoImageThreeLineLimit.setVisibility(View.GONE);
            videoCardWithImage.setVisibility(View.VISIBLE);
            videoThumbnail.setVisibility(View.VISIBLE);
            videoTitle.setVisibility(View.VISIBLE);
            videoTitle.setText(data.getTitle());
            // The card supplies its own look, so the rounded background used by text-only rows is
            // cleared.
            newsLayout.setBackground(null);


            Timber.d("widthHeight" + String.valueOf(width) + "," + String.valueOf(height) + "," + data.getImage_link());
            // Loads only when setWidthHeight stored positive sizes, because the override below
            // needs them.
            if(width > 0 && height > 0) {
                Timber.d("widthHeight" + String.valueOf(width) + "," + String.valueOf(height));
                // Loads a centre-cropped bitmap sized to the screen width minus 20 dp by the row
                // height: 1080 - 40 = 1040 by 280 px at density 2.0. Both listener methods return
                // true, so the listener itself delivers the result to the target.
                Glide.with(context).load(data.getImage_link()).asBitmap().centerCrop().listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure, the an_img drawable is handed to the target as the error
                        // image.
                        target.onLoadFailed(e , UtilFuncs.getImageDrawableFromContext(context, R.drawable.an_img));
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Delivers the bitmap with no animation.
                        target.onResourceReady(resource, null);
                        return true;
                    }
                }).override(context.getResources().getDisplayMetrics().widthPixels - (int)(20 * context.getResources().getDisplayMetrics().density), height).into(videoThumbnail);
            }
        }

        // The listener is replaced on each bind so a tap uses this row's data and not the data of
        // an earlier row shown by the same holder.
        newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Fills the bundle with logging parameters for info type 4 and the related entity,
                // then adds the fields needed by the chosen launch.
                UtilFuncs.addParamsForLoggingNewsVideoOrSocialEvent(bundle, 4, data.getIdOfRelatedEntity(), data.getInfoTypeOfRelatedEntity(), data.getId(), data.getCreate_tmp(), data.getSource());

                // Type 0 opens the link in the in-app browser with request code 992, and type 1
                // passes the video id with request code 993. Any other type posts nothing, so the
                // tap does nothing.
                if (data.getVideo_type() == 0) {
                    bundle.putString("title", data.getTitle());
                    bundle.putString("source", data.getSource());
                    bundle.putString("newsUrl", data.getLink());
                    bundle.putInt("infoType", 4);
                    bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 992));
                } else if (data.getVideo_type() == 1) {
                    bundle.putString("videoId", data.getVideo_id());
                    bundle.putString("newsUrl", data.getLink());
                    bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 993));
                }
            }
        });

    }
}
