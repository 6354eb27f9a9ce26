/*
 * RecyclerView row with an icon, a title, an arrow and an optional spacer below it. The sign of
 * thumbnailImage picks the mode. A value of zero or more is used as a drawable id: icon and arrow
 * are shown, text is white, and a click posts a StartAnotherActivityEvent holding only the target
 * class. A negative value makes a text-only grey row. Only -1 and -2 become clickable; they post
 * the class, a Bundle with empty title and source plus a page link, and request code 992.
 */
package co.normetec.swips.setting.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class SettingCommonMenu1LineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.menuName)
    TextView menuName;
    @BindView(R.id.moveToDetailedView)
    ImageView moveToDetailedView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;


    public SettingCommonMenu1LineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void setTypeface(Typeface typeface){
        menuName.setTypeface(typeface);
    }

    /**
     * context must be the AndroidApplication, or the cast throws ClassCastException.
     */
    public void bindData(Context context, final int index, String title, final int thumbnailImage, final Class classToStartAnotherActivity, boolean emptyLayoutBool) {
        final Bus bus = ((AndroidApplication)context).getBus();
        menuName.setText(title);
        // Negative ids mark text-only rows; -1 and -2 open the terms and privacy pages
        if(thumbnailImage<0){
            iconImage.setVisibility(View.INVISIBLE);
            moveToDetailedView.setVisibility(View.INVISIBLE);
            menuName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));


            // A new Bundle is built on every bind, so the lambda below never shares one with
            // another row. For -3 and lower it is filled but never posted.
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("source", "");

            if(thumbnailImage==-1){
                bundle.putString("newsUrl", "http://app.example/pages/terms/");
            }else if(thumbnailImage==-2){
                bundle.putString("newsUrl", "http://app.example/pages/privacy/");
            }

            // Only -1 and -2 get a click listener on this branch; -3 and lower clear the one a recycled holder kept.
            if(thumbnailImage>-3){
                itemLayout.setOnClickListener(v -> {
                    bus.post(new StartAnotherActivityEvent(classToStartAnotherActivity, bundle, 992));
                });
            }else{
                itemLayout.setOnClickListener(null);
            }
        }else{
            // Visibility and colour are set again on this branch because a recycled holder may
            // still carry the hidden, grey state of a text-only row.
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, thumbnailImage));
            moveToDetailedView.setVisibility(View.VISIBLE);
            menuName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            itemLayout.setOnClickListener(v -> {
                bus.post(new StartAnotherActivityEvent(classToStartAnotherActivity));
            });
        }

        // Set in both directions because recycled holders keep whatever visibility the previous
        // bind left.
        if(emptyLayoutBool) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

}
