/*
 * Holds one RecyclerView row with a single text view, which ButterKnife fills when the holder is
 * built; callers then set its font, color and text through the setters or either bindData
 * overload.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class CGroupViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.typeCGroupText)
    TextView typeCGroupText;

    public CGroupViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    public void setTypeface(Typeface w7) {
        typeCGroupText.setTypeface(w7);
    }

    public void setTextColor(int color) {
        typeCGroupText.setTextColor((color));
    }

    public void bindData(String category) {
        typeCGroupText.setText(category);
    }
    /**
     * Unlike the one-argument overload, this also sets the color, so the row drops any color left
     * from its previous binding.
     */
    public void bindData(String category, int color) {
        typeCGroupText.setText(category);
        typeCGroupText.setTextColor(color);
    }

}
