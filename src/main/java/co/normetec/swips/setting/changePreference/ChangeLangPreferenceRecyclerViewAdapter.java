/*
 * Lists every entry of the languages string array and marks the ones found in the comma-separated
 * "Language" preference. markChosenChoices rebuilds the mark and untouchable flags from that
 * preference; it runs at construction and again whenever the activity saves a change. In
 * single-select mode only the first stored code is checked. In multi-select mode all stored codes
 * are checked, and the row of the first stored code is also flagged untouchable.
 */
package co.normetec.swips.setting.changePreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;
import co.normetec.swips.setting.changePreference.viewholder.ChangeLangPreferenceViewHolder;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Arrays;

public class ChangeLangPreferenceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    LayoutInflater inflater;
    Context context;
    String[] choices;
    SharedPreferences prefs;
    Typeface robotoBold;
    Typeface regular;
    /**
     * Parallel to choices: true where that language appears in the stored preference.
     */
    boolean[] markThisChoice;
    int[] newsLangPos;
    int appLangPos=-1;
    String appLang;
    String newsLang;
    /**
     * Parallel to choices: true only for the row matching the first stored code.
     */
    boolean[] untouchables;
    boolean multipleSelectable;


    public ChangeLangPreferenceRecyclerViewAdapter(Context c,SharedPreferences prefs,  Typeface typeface_robotoBold, Typeface typeface_roboto, boolean multiple){
        multipleSelectable = multiple;
        context = c;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.prefs = prefs;
        robotoBold = typeface_robotoBold;
        regular = typeface_roboto;
        choices = c.getResources().getStringArray(R.array.languages);
        markChosenChoices();



    }

    public void markChosenChoices(){ //must mark multiple for multiple choices...
        markThisChoice = new boolean[choices.length];
        Arrays.fill(markThisChoice, false);
        untouchables = new boolean[choices.length];
        Arrays.fill(untouchables, false);


        // Example: a stored value "en,fr" gives two codes; the row for "en" is marked and
        // untouchable, the row for "fr" is only marked.
        String[] langsList = prefs.getString("Language", "").split(",");
        newsLangPos = new int[langsList.length];

        for(int j=0;j<langsList.length;j++){
            String currentLang = UtilFuncs.getLanguageFullName(langsList[j]);
            for(int i=0;i<choices.length;i++){
                // break stops at the first row whose full name matches, so each stored code marks
                // at most one row; a code with no matching name marks nothing.
                if(currentLang.equals(choices[i])){
                    markThisChoice[i]=true;
                    if(j==0)
                        untouchables[i]=true;
                    break;
                }
            }
            // In single-select mode the loop ends after j == 0, so only the first stored language
            // gets marked.
            if(!multipleSelectable)
                break;
        }
        // Redraws every row, since any flag may have changed.
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = inflater.inflate(R.layout.item_recyclerview_b1_setting_basic, parent, false);
        ChangeLangPreferenceViewHolder vh = new ChangeLangPreferenceViewHolder(v);
        vh.setTypeface(regular);
        return vh;
    }

    /**
     * The holder receives the row's mark and untouchable flags together with the selection mode.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        ((ChangeLangPreferenceViewHolder) holder).bindData(context, choices[position], position, multipleSelectable, markThisChoice[position], untouchables[position]);
    }



    @Override
    public int getItemCount(){
        return choices.length;
    }
}
