/*
 * Feeds a RecyclerView with six language rows, each showing a flag, a name and a check mark, and
 * highlights the one row whose position equals currentLangPosition. Sizes, margins and text size
 * are scaled once at construction from display ratios against a 360 by 640 reference, then applied
 * to each row as it is created. The host calls setCurrentLangChoice to move the highlight, which
 * refreshes only the old and new rows. onBindViewHolder then passes each row's chosen state to the
 * view holder.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class TutorialsLanguageSelectionAdapter extends RecyclerView.Adapter<TutorialsLanguageSelectionViewHolder> {

    Context mContext;
    String[] mLanguageNames;

    Typeface mBold;
    int currentLangPosition;

    Display mDisplay;

    float widthRatio;
    float heightRatio;
    float textRatio;

    public TutorialsLanguageSelectionAdapter(Context context,
                                             String[] languageNames,
                                             Typeface bold,
                                             int position,
                                             Display display) {
        mContext = context;
        mLanguageNames = languageNames;
        mBold = bold;

        currentLangPosition = position;
        mDisplay = display;

        // Scale factors against a 360-wide, 640-tall reference. For example, a display reported as
        // 1080 by 1920 gives widthRatio 3 and heightRatio 3, so a 35-unit row becomes 105 pixels
        // tall.
        heightRatio = UtilFuncs.getDisplayHeight(mDisplay) / 640f;
        widthRatio = UtilFuncs.getDisplayWidth(mDisplay) / 360f;
        float scale = UtilFuncs.getDisplayDensity(mDisplay);
        // Dividing by density makes the dip text size follow the screen width. With widthRatio 3
        // and density 3, textRatio is 1 and the name is drawn at 13 dip.
        textRatio = widthRatio / scale;
    }

    /**
     * Indexed by the same position as mLanguageNames, so the two arrays must list languages in the
     * same order.
     */
    int[] flagResIds = new int[]{R.drawable.english, R.drawable.flag_id, R.drawable.flag_th, R.drawable.flag_vn, R.drawable.flag_bz, R.drawable.flag_kr};


    /**
     * Both the previous and the new positions are refreshed so the old row drops its highlight and
     * the new one gains it. When the two positions are equal, the same row is simply notified
     * twice.
     */
    public void setCurrentLangChoice(int position) {
        int pastLangPosition = currentLangPosition;
        currentLangPosition = position;

        notifyItemChanged(pastLangPosition);
        notifyItemChanged(currentLangPosition);
    }
    

    @Override
    public TutorialsLanguageSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the sizes and margins below are set in code rather than
        // taken from a parent's layout.
        View v = inflater.inflate(R.layout.item_language_selection_firsttime0, null);

        RelativeLayout languageItemLayout = (RelativeLayout) v.findViewById(R.id.languageItemLayout);
        ViewGroup.LayoutParams langItemLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(35*heightRatio));
        languageItemLayout.setLayoutParams(langItemLayoutParam);

        ImageView languageFlag = (ImageView) v.findViewById(R.id.languageFlag);
        RelativeLayout.LayoutParams langFlagParams = new RelativeLayout.LayoutParams((int) (18*widthRatio),(int)(18*widthRatio));
        langFlagParams.setMargins((int)(20*widthRatio), (int)(8.5*heightRatio), 0, (int)(8.5*heightRatio));
        langFlagParams.addRule(RelativeLayout.CENTER_VERTICAL);
        langFlagParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        languageFlag.setLayoutParams(langFlagParams);

        TextView langName = (TextView) v.findViewById(R.id.languageName);
        RelativeLayout.LayoutParams langNameParams = (RelativeLayout.LayoutParams) langName.getLayoutParams();
        langNameParams.setMargins((int)(10*widthRatio),0,0,0);
        // The cast truncates, so a textRatio of 0.9 gives 11.7, which is drawn as 11 dip.
        langName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(13 * textRatio));

        ImageView langCheck = (ImageView) v.findViewById(R.id.languageCheck);
        RelativeLayout.LayoutParams langCheckParam = new RelativeLayout.LayoutParams((int) (15*widthRatio),(int)(15*widthRatio));
        langCheckParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        langCheckParam.addRule(RelativeLayout.CENTER_VERTICAL);
        langCheckParam.setMargins(0,0,(int)(20*widthRatio),0);
        langCheck.setLayoutParams(langCheckParam);

        TutorialsLanguageSelectionViewHolder vh = new TutorialsLanguageSelectionViewHolder(v);
        // The bold typeface is the same for every row, so it is applied once per created holder
        // instead of on each bind.
        vh.setTypeface(mBold);
        return vh;
    }

    @Override
    public void onBindViewHolder(TutorialsLanguageSelectionViewHolder holder, int position) {
        // Throws if mLanguageNames has fewer entries than getItemCount reports.
        holder.bindData(mContext, mLanguageNames[position], flagResIds[position], currentLangPosition == position);
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match flagResIds, so mLanguageNames must hold at least six entries.
        return 6;
    }
}
