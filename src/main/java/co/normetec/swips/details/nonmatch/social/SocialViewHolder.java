/*
 * Fills one social-post card in a recycled list row and makes the whole card open the post's link.
 * bindData picks the platform icon from the post's social type. It then shows one of three message
 * layouts: an image with an overlaid message, an unlimited text block, or a three-line-limited
 * text block. setAppLangAndCountry and setImageLevel must be called before bindData, because the
 * time label and the choice of layout read the values they store.
 */
package co.normetec.swips.details.nonmatch.social;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.Social;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseViewHolder;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.otto.Bus;

public class SocialViewHolder extends DetailedActivityBaseViewHolder<Social> {

    @BindView(R.id.source)
    TextView source;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.textOnlyMessage)
    TextView textOnlyMessage;

    @BindView(R.id.textOnlyMessageThreeLineLimit)
    TextView textOnlyMessageThreeLineLimit;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.fullImage)
    RoundedImageView fullImage;

    @BindView(R.id.dark50Background)
    ImageView background;

    @BindView(R.id.socialTypeIndicator)
    ImageView socialTypeIndicator;

    @BindView(R.id.cardLayout)
    RelativeLayout cardLayout;

    /**
     * Language code used to format the time label; it stays null until setAppLangAndCountry runs.
     */
    String appLang;
    String country;

    /**
     * Any non-zero value suppresses the image layout even when the post has an image URL.
     */
    int imageUsageLevel;

    public SocialViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setAppLangAndCountry(String lang, String country){
        this.appLang = lang;
        this.country = country;
    }

    @Override
    public void setTypeface(Typeface bold, Typeface regular) {
        source.setTypeface(bold);
        message.setTypeface(regular);
        textOnlyMessage.setTypeface(regular);
        time.setTypeface(regular);
        textOnlyMessageThreeLineLimit.setTypeface(regular);
    }

    public void setImageLevel(int imageLevel){
        this.imageUsageLevel = imageLevel;
    }

    @Override
    public void bindData(final Context context, final Social data) {

        // The cast requires the caller to pass the application context, not an activity context.
        final Bus bus = ((AndroidApplication) context).getBus();


        // Type 1 selects the Facebook icon and name "fb", type 2 selects Twitter and "tw"; any
        // other type leaves both the indicator and the stored name as they were. The name is
        // written into the entity because the click handlers log it later.
        if(data.getSocialType() == 1){
            socialTypeIndicator.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_facebook));
            data.setSocialTypeName("fb");
        }else if(data.getSocialType() == 2){
            socialTypeIndicator.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_twitter));
            data.setSocialTypeName("tw");
        }


        // Text-only layout: the post has no image URL or an empty one, or image use is reduced
        // (imageUsageLevel 1 falls here even when a URL exists).
        if(data.getImageUrl() == null || data.getImageUrl().equals("") || imageUsageLevel != 0){
            fullImage.setVisibility(View.GONE);
            background.setVisibility(View.GONE);
            message.setVisibility(View.GONE);

            // Posts under three lines use the unlimited text view; three or more lines use the
            // view capped at three lines. For example, a line count of 2 shows textOnlyMessage and
            // a count of 3 shows textOnlyMessageThreeLineLimit.
            if(data.getMessageLineCount() < 3){
                textOnlyMessageThreeLineLimit.setVisibility(View.GONE);
                textOnlyMessage.setVisibility(View.VISIBLE);
                textOnlyMessage.setText(data.getMessage());

                // The listener is reassigned on every bind, so a recycled row never keeps the
                // previous post's target. Each branch builds the same bundle, with the post URL
                // under both "newsUrl" and "source", and posts it on the bus for the in-app
                // browser.
                cardLayout.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    UtilFuncs.addParamsForLoggingNewsVideoOrSocialEvent(bundle, 6, data.getIdOfRelatedEntity(), data.getInfoTypeOfRelatedEntity(), -1, DomainUtils.getUTCTimeStringFromDate(data.getCreated_time()), data.getSocialTypeName());
                    bundle.putString("newsUrl", data.getUrl());
                    bundle.putString("title", data.getMessage());
                    bundle.putString("source", data.getUrl());
                    bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 992));
                });
            }
            else{
                textOnlyMessage.setVisibility(View.GONE);
                textOnlyMessageThreeLineLimit.setVisibility(View.VISIBLE);
                textOnlyMessageThreeLineLimit.setText(data.getMessage());

                cardLayout.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    UtilFuncs.addParamsForLoggingNewsVideoOrSocialEvent(bundle, 6, data.getIdOfRelatedEntity(), data.getInfoTypeOfRelatedEntity(), -1, DomainUtils.getUTCTimeStringFromDate(data.getCreated_time()), data.getSocialTypeName());
                    bundle.putString("newsUrl", data.getUrl());
                    bundle.putString("title", data.getMessage());
                    bundle.putString("source", data.getUrl());
                    bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 992));
                });
            }
        }
        else{
            // Image layout: the dark background sits behind the overlaid message, and both
            // text-only views are hidden so a recycled row shows only this layout.
            fullImage.setVisibility(View.VISIBLE);
            background.setVisibility(View.VISIBLE);
            message.setVisibility(View.VISIBLE);

            // Glide loads the image asynchronously and center-crops it to fill the rounded view.
            Glide.with(context)
                    .load(data.getImageUrl())
                    .centerCrop()
                    .into(fullImage);

            message.setText(data.getMessage());
            textOnlyMessage.setVisibility(View.GONE);
            textOnlyMessageThreeLineLimit.setVisibility(View.GONE);


            cardLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                UtilFuncs.addParamsForLoggingNewsVideoOrSocialEvent(bundle, 6, data.getIdOfRelatedEntity(), data.getInfoTypeOfRelatedEntity(), -1, DomainUtils.getUTCTimeStringFromDate(data.getCreated_time()), data.getSocialTypeName());
                bundle.putString("newsUrl", data.getUrl());
                bundle.putString("title", data.getMessage());
                bundle.putString("source", data.getUrl());
                bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bundle, 992));
            });
        }


        source.setText(data.getSource());
        // The creation time is first turned into a UTC string, then formatted for the feed in the
        // stored language.
        time.setText(DateUtilFuncs.getDateToPrintInFeeds(DomainUtils.getUTCTimeStringFromDate(data.getCreated_time()), context, appLang));

    }

}
