/*
 * RecyclerView row showing an icon, a title and an on/off switch drawn as an image. bindData fills
 * the views and installs a click listener on the switch. The holder keeps the switch state in
 * originalCheck: each tap flips it, swaps the drawable and posts a StartAnotherActivityEvent to
 * the application's Otto bus. The event has no target class, request code -1, and a Bundle with
 * the row index and the new state.
 */
package co.normetec.swips.setting.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class SettingCommonMenu1LineSliderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.menuName)
    TextView menuName;
    @BindView(R.id.onOff)
    ImageView onOff;

    /**
     * Current switch state for this holder. bindData resets it from the caller's value and each
     * tap inverts it; the caller's data is never updated here.
     */
    boolean originalCheck;

    public SettingCommonMenu1LineSliderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void setTypeface(Typeface typeface){
        menuName.setTypeface(typeface);
    }

    /**
     * context must be the AndroidApplication, or the cast throws ClassCastException. Each call
     * replaces the previous listener, so a recycled holder reports the index of its latest bind.
     */
    public void bindData(Context context, final int index, String title, final int thumbnailImage, boolean check) {
        final Bus bus = ((AndroidApplication) context).getBus();
        menuName.setText(title);
        originalCheck = check;
        iconImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, thumbnailImage));
        if(check){
            onOff.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_on));
        }else{
            onOff.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_off));
        }
        onOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped before the Bundle is built so the event carries the new state: bound
                // with check true, the first tap posts OnOff false and the second posts true.
                originalCheck = !originalCheck;
                if(originalCheck){
                    onOff.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_on));
                }else{
                    onOff.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_off));
                }

                Bundle bundle = new Bundle();
                bundle.putInt("Index", index);
                bundle.putBoolean("OnOff", originalCheck);

                bus.post(new StartAnotherActivityEvent(null, bundle, -1));
            }
        });
    }

}
