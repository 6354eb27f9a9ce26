/*
 * Binds one news item to a feed card. It shows the source, date and title, and sends a click on
 * the card as an event that opens the in-app browser. The caller sets typefaces, size and image
 * level first, because bindData reads them. bindData then picks between a text-only layout and an
 * image layout and loads the image with Glide. Each call sets both the shown and hidden state of
 * every optional view, so a recycled holder does not keep the previous item's layout.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.News;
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

public class NewsFragmentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept as a field, but setTypeface works from its own parameter.
     */
    boolean landing;
    @BindView(R.id.marginTop)
    LinearLayout marginTop;
    @BindView(R.id.newsLayout)
    RelativeLayout newsLayout;
    @BindView(R.id.newsImage)
    RoundedImageView newsImage;
    @BindView(R.id.newsIcon)
    ImageView newsIcon;
    @BindView(R.id.newsSource)
    TextView newsSource;
    @BindView(R.id.dotOrange)
    ImageView dotOrange;
    @BindView(R.id.newsSource2)
    TextView newsSource2;
    @BindView(R.id.newsDate)
    TextView newsDate;
    @BindView(R.id.newsCardWithImage)
    RelativeLayout newsCardWithImage;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.newsTitleNoImage)
    TextView newsTitleNoImage;
    @BindView(R.id.newsTitleNoImageThreeLineLimit)
    TextView newsTitleNoImageThreeLineLimit;
    int width;
    int height;
    /**
     * 0 allows an image card; any other value forces the text-only layout in bindData.
     */
    int imageUsageLevel;
    Typeface bold;
    Typeface regular;
    /**
     * Nullable because the binding looks this view up as optional, so layouts without a
     * lastEmptySpace view still bind.
     */
    @Nullable
    @BindView(R.id.lastEmptySpace)
    LinearLayout lastEmptySpace;

    public NewsFragmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * When landing is true the image title is bold, otherwise regular. Source texts are always
     * bold, and the date and both text-only titles are always regular.
     */
    public void setTypeface(Typeface bold, Typeface regular, boolean landing) {
        this.bold = bold;
        this.regular = regular;

        if (landing) {
            newsTitle.setTypeface(bold);
        } else {
            newsTitle.setTypeface(regular);
        }
        newsSource.setTypeface(bold);
        newsSource2.setTypeface(bold);
        newsDate.setTypeface(regular);
        newsTitleNoImage.setTypeface(regular);
        newsTitleNoImageThreeLineLimit.setTypeface(regular);
    }

    /**
     * Both values must be positive before bindData will start an image load; with either one at 0
     * the image view is left unloaded.
     */
    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setImageLevel(int level) {
        this.imageUsageLevel = level;
    }

    /**
     * The context must be the AndroidApplication itself, because it is cast to reach the event
     * bus; an activity context would throw ClassCastException.
     */
    public void bindData(final Context context, final News data, String appLang, String country, int fragmentIndex, boolean removeMarginTop, boolean isLastElement) {
        Bus bus = ((AndroidApplication) context).getBus();
        String source = "";
        String firstFollowingName = "";

        // Source falls back to an empty string. The following name is used only when the source is
        // present and the name is non-empty; otherwise the second source label shows an empty
        // string.
        if (data.getSource() != null) {
            source = data.getSource();
            if (data.getFirstFollowingName() != null && !data.getFirstFollowingName().equals("")) {
                firstFollowingName = data.getFirstFollowingName();
            }
        }
        // Only the fragment at index 0 shows the orange dot and second source label. Other
        // fragments make them INVISIBLE, not GONE, so those views keep their space in the layout.
        if (fragmentIndex == 0) {
            dotOrange.setVisibility(View.VISIBLE);
            newsSource2.setVisibility(View.VISIBLE);
            newsSource2.setText(firstFollowingName);
        } else {
            dotOrange.setVisibility(View.INVISIBLE);
            newsSource2.setVisibility(View.INVISIBLE);
        }

        String printableDate = DateUtilFuncs.getDateToPrintInFeeds(data.getCreate_tmp(), context, appLang);

        newsDate.setText(printableDate);

        newsSource.setText(source);
        newsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ne_ic_news));

        // The listener captures data, so each rebind swaps in a listener for the current item. The
        // click opens no screen directly: it posts StartAnotherActivityEvent on the bus with the
        // title, source and link, plus logging parameters.
        newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                UtilFuncs.addParamsForLoggingNewsVideoOrSocialEvent(bundle, 3, data.getIdOfRelatedEntity(), data.getInfoTypeOfRelatedEntity(), data.getId(), data.getCreate_tmp(), data.getSource());
                bundle.putString("title", data.getTitle());
                bundle.putString("source", data.getSource());
                bundle.putString("newsUrl", data.getLink());
                bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 992));
            }
        });

        // removeMarginTop hides the top spacer with GONE, so it takes no space.
        if (removeMarginTop) {
            marginTop.setVisibility(View.GONE);
        } else {
            marginTop.setVisibility(View.VISIBLE);
        }

        if (lastEmptySpace != null) {
            if (isLastElement) {
                lastEmptySpace.setVisibility(View.VISIBLE);
            } else {
                lastEmptySpace.setVisibility(View.GONE);
            }
        }


        // The text-only branch runs for a null or empty image link, and also for any non-zero
        // imageUsageLevel even when a link exists.
        if (data.getImage_link() == null || data.getImage_link().equals("") || imageUsageLevel != 0) {
            // no image :(
            newsCardWithImage.setVisibility(View.GONE);
            newsImage.setVisibility(View.GONE);
            newsTitle.setVisibility(View.GONE);

            newsLayout.setBackgroundResource(R.drawable.sel_rounded_default);
            // pick the title view by the number of lines of the title

            if (data.getTitleLineCount() < 3) {
                newsTitleNoImageThreeLineLimit.setVisibility(View.GONE);
                newsTitleNoImage.setVisibility(View.VISIBLE);
                newsTitleNoImage.setText(data.getTitle());
            } else {
                newsTitleNoImageThreeLineLimit.setVisibility(View.VISIBLE);
                newsTitleNoImage.setVisibility(View.GONE);
                newsTitleNoImageThreeLineLimit.setText(data.getTitle());
            }

        } else {
            // HAS image :)
            newsCardWithImage.setVisibility(View.VISIBLE);
            newsImage.setVisibility(View.VISIBLE);
            newsTitle.setVisibility(View.VISIBLE);

            // The background is cleared here because the text-only branch may have set one on this
            // recycled holder.
            newsLayout.setBackground(null);

            newsTitle.setText(data.getTitle());

            if (width > 0 && height > 0) {
                // Both listener methods hand the result to the target themselves and return true,
                // so Glide does not set it again. On failure the target gets the an_img drawable.
                // The decode size is the screen width minus 20dp by the stored height: for 1080px
                // at density 3.0 the width is 1080 - 60 = 1020px.
                Glide.with(context).load(data.getImage_link()).asBitmap().centerCrop().listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        target.onLoadFailed(e, UtilFuncs.getImageDrawableFromContext(context, R.drawable.an_img));
                        return true; // failure already handed to the target
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        target.onResourceReady(resource, null);
                        return true; // resource already handed to the target
                    }
                }).override(context.getResources().getDisplayMetrics().widthPixels - (int) (20 * context.getResources().getDisplayMetrics().density), height).into(newsImage);
            }
        }
    }
}
