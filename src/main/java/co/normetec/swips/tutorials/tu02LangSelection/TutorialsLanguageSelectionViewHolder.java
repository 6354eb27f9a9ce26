/*
 * Holds one language row's views and paints the row for a given name, flag and chosen state. The
 * adapter sets the typeface once when the holder is created and calls bindData on every bind.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class TutorialsLanguageSelectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.languageItemLayout)
    RelativeLayout languageItemLayout;

    @BindView(R.id.languageFlag)
    ImageView languageFlag;

    @BindView(R.id.languageName)
    TextView languageName;

    @BindView(R.id.languageCheck)
    ImageView languageCheck;

    public TutorialsLanguageSelectionViewHolder(View itemView) {
        super(itemView);
        // Fills the four annotated fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bold) {
        languageName.setTypeface(bold);
    }

    public void bindData(Context context, String languageNameString, int flagResId, boolean chosen) {

        languageName.setText(languageNameString);

        languageFlag.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, flagResId));

        // Both branches set the check, the text colour and the background, so a recycled row never
        // keeps the look of the language it showed before.
        if (chosen) {
            languageCheck.setVisibility(View.VISIBLE);
            languageName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));

            languageItemLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.tut_lang_selected_bg));

        } else {
            // INVISIBLE rather than GONE keeps the check's space, so a row's layout is the same
            // whether it is chosen or not.
            languageCheck.setVisibility(View.INVISIBLE);
            languageName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

            languageItemLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
        }
    }
}
