/*
 * Shows a title row for the info list: of the three typefaces only the first is applied to the
 * title text, and bindData sets the title from the category string alone.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class DetailedActivityBaseTitleViewHolder extends DetailedActivityBaseInfoViewHolder {
    @BindView(R.id.typeCTitleText)
    TextView typeCTitleText;

    public DetailedActivityBaseTitleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    @Override
    public void setTypeface(Typeface robotoBold, Typeface medium, Typeface regular) {
        typeCTitleText.setTypeface(robotoBold);
    }


    @Override
    public void bindData(Context context, String category, Object info) {
        typeCTitleText.setText(category);
    }


}
