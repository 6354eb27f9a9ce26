/*
 * Holds a title row with text, an underline image and a layout, all bound by ButterKnife in the
 * constructor; only the text is changed here, through setTypeface and bindData, while the other
 * two fields stay reachable by classes in the package.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class CTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.typeCTitleText)
    TextView typeCTitleText;
    @BindView(R.id.typeCTitleUnderline)
    ImageView typeCTitleUnderline;
    @BindView(R.id.typeCTitleLayout)
    LinearLayout typeCTitleLayout;

    public CTitleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    public void setTypeface(Typeface w7) {
        typeCTitleText.setTypeface(w7);
    }

    public void bindData(String category) {
        typeCTitleText.setText(category);
    }

}
