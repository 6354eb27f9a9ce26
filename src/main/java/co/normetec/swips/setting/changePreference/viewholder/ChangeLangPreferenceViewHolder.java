/*
 * Shows one single-line choice row in a RecyclerView list with a check mark, for both single and
 * multiple selection. bindData sets the text and the marked or unmarked look, then picks the tap
 * behaviour from its three flags: post an UpdateUserPreferenceEvent with 1 or 2 as first argument
 * on the application's bus, or ignore taps.
 */
package co.normetec.swips.setting.changePreference.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

public class ChangeLangPreferenceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.typeB1SettingBasicSettingCheckImage)
    ImageView typeB1SettingBasicSettingCheckImage;
    @BindView(R.id.typeB1SettingBasicText)
    TextView typeB1SettingBasicText;
    @BindView(R.id.typeB1SettingBasicLayout)
    RelativeLayout typeB1SettingBasicLayout;

    public ChangeLangPreferenceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface tfregular) {
        typeB1SettingBasicText.setTypeface(tfregular);
    }

    /**
     * context must be the AndroidApplication object, because the click handlers cast it when
     * tapped.
     */
    public void bindData(final Context context, String text, final int position, boolean multipleSelectable,
                         boolean markThisChoice, boolean untouchable  ) {

        typeB1SettingBasicText.setText(text);

        // This only sets the look; tap handling is chosen separately below from all three flags.
        if (markThisChoice) {
            typeB1SettingBasicText.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            typeB1SettingBasicSettingCheckImage.setVisibility(View.VISIBLE);
        } else {
            typeB1SettingBasicText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            typeB1SettingBasicSettingCheckImage.setVisibility(View.INVISIBLE);
        }

        // Single mode: only an unmarked row reacts, and untouchable is not consulted. With
        // multipleSelectable false and markThisChoice true, both tests fail and the listener is
        // cleared.
        if (!multipleSelectable && !markThisChoice) {
            typeB1SettingBasicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(1, position, 0, 0, 0, 0));
                }
            });
        }

        else if (multipleSelectable && !untouchable) {
            // Multiple mode: marked and unmarked rows both post, with 2 as first argument, unless
            // untouchable is set.
            typeB1SettingBasicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(2, position, 0 , 0, 0, 0));
                }
            });
        }

        else {
            // Clearing the listener matters for recycled holders, which may still carry one from
            // an earlier bind.
            typeB1SettingBasicLayout.setOnClickListener(null);
        }
    }
}
