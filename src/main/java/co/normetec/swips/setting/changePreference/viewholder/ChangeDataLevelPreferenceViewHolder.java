/*
 * Shows one two-line row of a selectable list in a RecyclerView, with a title, a subtitle and a
 * check mark. The constructor binds the views, setTypeface sets bold and regular fonts, and
 * bindData sets the texts and either marks the row as chosen with taps ignored or greys it out
 * with a tap that posts an UpdateUserPreferenceEvent on the application's bus.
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

public class ChangeDataLevelPreferenceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.typeASettingBasicSettingCheckImage)
    ImageView typeASettingBasicSettingCheckImage;
    @BindView(R.id.typeASettingBasicTopText)
    TextView typeASettingBasicTopText;
    @BindView(R.id.typeASettingBasicBottomText)
    TextView typeASettingBasicBottomText;
    @BindView(R.id.typeASettingBasicTextLayout)
    LinearLayout typeASettingBasicTextLayout;
    @BindView(R.id.typeASettingBasicLayout)
    RelativeLayout typeASettingBasicLayout;

    public ChangeDataLevelPreferenceViewHolder(View itemView) {
        super(itemView);
        // Every @BindView field is null until this call, and all five ids must exist in the row
        // layout.
        ButterKnife.bind(this, itemView);

    }

    public void setTypeface(Typeface tfbold, Typeface tfregular) {
        typeASettingBasicTopText.setTypeface(tfbold);
        typeASettingBasicBottomText.setTypeface(tfregular);
    }

    /**
     * context must be the AndroidApplication object, since the click handler casts it when the row
     * is tapped and any other Context throws then.
     */
    public void bindData(final Context context, final String topText, final String bottomText, final int position, final int viewType,
                         boolean isThisSelectedItem) {

        typeASettingBasicTopText.setText(topText);
        typeASettingBasicBottomText.setText(bottomText);

        // Each branch resets colour, listener and check visibility, because a recycled holder
        // still carries whatever the previous bind set.
        if (isThisSelectedItem) {
            typeASettingBasicTopText.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            typeASettingBasicBottomText.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            // Tapping the chosen row again does nothing and posts no event.
            typeASettingBasicLayout.setOnClickListener(null);
            typeASettingBasicSettingCheckImage.setVisibility(View.VISIBLE);
        } else {
            typeASettingBasicTopText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            typeASettingBasicBottomText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            // The event carries the captured viewType and position followed by four zeros, e.g.
            // viewType 0 at position 4 gives (0, 4, 0, 0, 0, 0).
            typeASettingBasicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(viewType, position, 0, 0, 0, 0));
                }
            });
            // INVISIBLE keeps the image's layout space, unlike GONE, so the texts stay in place
            // when the mark toggles.
            typeASettingBasicSettingCheckImage.setVisibility(View.INVISIBLE);
        }
    }
}
