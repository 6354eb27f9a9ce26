/*
 * Shows one switch row and turns taps on its switch image into preference updates posted on the
 * application's event bus. bindData sets the label, picks the on or off drawable, hides the
 * divider for the final row and installs the click listener. The holder keeps the drawn switch
 * state in originalState, which each bind resets from the adapter and each tap flips.
 */
package co.normetec.swips.setting.adjustPushItems.items;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class AdjustIndividualPushItemsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.typeB1SliderText) AutoResizeTextView typeB1SliderText;
    @BindView(R.id.typeB1SliderSlider) ImageView typeB1SliderSlider;
    @BindView(R.id.typeB1SliderLayout) RelativeLayout typeB1SliderLayout;
    @BindView(R.id.dividingBottomLine) ImageView dividingBottomLine;

    /**
     * On/off state of the switch as currently drawn; a recycled holder gets it overwritten on
     * every bind.
     */
    boolean originalState;

    public AdjustIndividualPushItemsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular) {
        typeB1SliderText.setTypeface(regular);
    }

    /**
     * context must be the AndroidApplication instance, since the click handler casts it to reach
     * the bus. Only code[0] is ever read.
     */
    public void bindData(final Context context, String name, final int[] code, boolean checked, boolean isThisLastEntry) {
        originalState = checked;

        if (originalState) {
            typeB1SliderSlider.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_on));
        } else {
            typeB1SliderSlider.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_off));
        }

        if (isThisLastEntry) {
            dividingBottomLine.setVisibility(View.GONE);
        } else {
            dividingBottomLine.setVisibility(View.VISIBLE);
        }

        typeB1SliderText.setText(name);

        // A new listener replaces the previous one on each bind, so a recycled row never posts the
        // code of the row it showed before. Taps change only this holder's state; the adapter's
        // status array changes only through updateChoices.
        typeB1SliderSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus bus = ((AndroidApplication) context).getBus();

                // Flipping first lets the branch below draw and post the new state; e.g. with
                // code[0] = 5, a tap on an off switch posts 5 and a second tap posts -5.
                originalState = !originalState;

                // A negative code marks the push item as switched off
                if (originalState)
                {
                    typeB1SliderSlider.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_on));
                    bus.post(new UpdateUserPreferenceEvent(
                            1,
                            1,
                            1,
                            code[0],
                            1,
                            0));
                }
                else
                {
                    typeB1SliderSlider.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_off));
                    bus.post(new UpdateUserPreferenceEvent(
                            1,
                            1,
                            1,
                            -code[0],
                            1,
                            0));
                }
            }
        });
    }
}
