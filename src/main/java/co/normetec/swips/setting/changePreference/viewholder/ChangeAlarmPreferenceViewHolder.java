/*
 * Shows one two-line row of a selectable list inside a RecyclerView, with a title, a subtitle and
 * a check mark. The constructor binds the view fields, setTypeface sets their fonts, and bindData
 * fills the texts and switches between a selected look that ignores taps and an unselected look
 * whose tap posts an UpdateUserPreferenceEvent on the application's bus.
 */
package co.normetec.swips.setting.changePreference.viewholder;

import android.content.Context;
import android.graphics.Typeface;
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
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

public class ChangeAlarmPreferenceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.typeASettingAlarmSettingCheckImage)
    ImageView typeASettingAlarmSettingCheckImage;
    @BindView(R.id.typeASettingAlarmTopText)
    TextView typeASettingAlarmTopText;
    @BindView(R.id.typeASettingAlarmBottomText)
    TextView typeASettingAlarmBottomText;
    @BindView(R.id.typeASettingAlarmTextLayout)
    LinearLayout typeASettingAlarmTextLayout;
    @BindView(R.id.typeASettingAlarmLayout)
    RelativeLayout typeASettingAlarmLayout;

    public ChangeAlarmPreferenceViewHolder(View view) {
        super(view);
        // Fills every @BindView field from the row view, so the fields stay null until this runs
        // and the layout must contain all five ids.
        ButterKnife.bind(this, view);
    }

    public void setTypeface(Typeface tfbold, Typeface tfregular) {
        typeASettingAlarmTopText.setTypeface(tfbold);
        typeASettingAlarmBottomText.setTypeface(tfregular);

    }

    /**
     * context must be the application object, because the click handler casts it to
     * AndroidApplication; any other Context fails with ClassCastException on tap, not here.
     */
    public void bindData(final Context context, final String topText, final String bottomText, final int position, final int viewType,
                         boolean isThisSelectedItem) {

        typeASettingAlarmTopText.setText(topText);
        typeASettingAlarmBottomText.setText(bottomText);

        // Both branches set text colour, click listener and check visibility, so a recycled holder
        // keeps nothing from the row it showed before.
        if (isThisSelectedItem) {
            typeASettingAlarmTopText.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            typeASettingAlarmBottomText.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            // A selected row ignores taps, so choosing it again posts no event.
            typeASettingAlarmLayout.setOnClickListener(null);
            typeASettingAlarmSettingCheckImage.setVisibility(View.VISIBLE);
        } else {
            typeASettingAlarmTopText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            typeASettingAlarmBottomText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            // viewType and position are captured at bind time; viewType 3 at position 2 posts (3,
            // 2, 0, 0, 0, 0).
            typeASettingAlarmLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(viewType, position, 0, 0, 0, 0));
                }
            });
            // INVISIBLE rather than GONE keeps the check image's space, so the text does not shift
            // between states.
            typeASettingAlarmSettingCheckImage.setVisibility(View.INVISIBLE);
        }
    }
}
