/*
 * RecyclerView row with an icon, a title, a second line of text, an arrow and an optional spacer.
 * Each bindData overload sets both texts and the icon, installs a click listener that posts a
 * StartAnotherActivityEvent to the application's Otto bus, and shows or hides the spacer. The
 * overloads differ only in the event: the first sends the target class alone, the second also
 * sends a Bundle and a request code. Unlike the one-line row, the icon and arrow are never hidden.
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

public class SettingCommonMenu2LinesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.menuName)
    TextView menuName;
    @BindView(R.id.menuChoices)
    TextView menuChoices;
    @BindView(R.id.moveToDetailedView)
    ImageView moveToDetailedView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;


    public SettingCommonMenu2LinesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Both text lines get the same face.
     */
    public void setTypeface(Typeface typeface){
        menuName.setTypeface(typeface);
        menuChoices.setTypeface(typeface);
    }

    /**
     * context must be the AndroidApplication, or the cast throws ClassCastException.
     * thumbnailImage is always loaded as a drawable; no negative text-only mode exists here.
     */
    public void bindData(Context context, final int index, String title, String choices, final int thumbnailImage, final Class classToStartAnotherActivity, boolean emptyLayoutBool) {
        final Bus bus = ((AndroidApplication)context).getBus();
        menuName.setText(title);
        menuChoices.setText(choices);
        iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, thumbnailImage));
        itemLayout.setOnClickListener(v -> {
            bus.post(new StartAnotherActivityEvent(classToStartAnotherActivity));
        });
        // Set both ways because a recycled holder keeps the previous row's visibility.
        if(emptyLayoutBool) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }


    }

    /**
     * The lambda captures the caller's Bundle object itself, so changes the caller makes to it
     * after binding are what a later click posts.
     */
    public void bindData(Context context, final int index, String title, String choices, final int thumbnailImage, final Class classToStartAnotherActivity, Bundle bundle, final int requestCode, boolean emptyLayoutBool) {
        final Bus bus = ((AndroidApplication)context).getBus();
        menuName.setText(title);
        menuChoices.setText(choices);
        iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, thumbnailImage));
        itemLayout.setOnClickListener(v -> {
            bus.post(new StartAnotherActivityEvent(classToStartAnotherActivity, bundle, requestCode));
        });
        if(emptyLayoutBool) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

}
