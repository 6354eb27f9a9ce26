/*
 * Supplies a three-row RecyclerView list of options, each with a description, for either the
 * alarm-frequency setting or the image-usage setting, chosen by the preferenceType given to the
 * constructor. The constructor picks the label and description arrays and decides whether rows use
 * the alarm or the data-level view holder. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must all follow that same decision so that the casts in onBindViewHolder
 * succeed. The activity calls setCurrentChoice to highlight one row, which redraws every row.
 */
package co.normetec.swips.setting.changePreference;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;
import co.normetec.swips.setting.changePreference.viewholder.ChangeAlarmPreferenceViewHolder;
import co.normetec.swips.setting.changePreference.viewholder.ChangeDataLevelPreferenceViewHolder;

public class ChangeAlarmDataLevelPreferenceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; all rows in one adapter share the same code
     * because it depends only on isAlarm.
     */
    public static final int VIEWTYPE_ALARM = 0, VIEWTYPE_IMAGEUSAGE = 1;
    LayoutInflater inflater;
    Context context;
    String[] choices;
    String[] descriptions;
    Typeface robotoBold;
    Typeface regular;
    /**
     * Index of the highlighted row; a value outside 0..2 leaves no row highlighted because no
     * position equals it.
     */
    int currentChoice;
    int preferenceType;
    boolean isAlarm;

    public ChangeAlarmDataLevelPreferenceRecyclerViewAdapter(Context c, Typeface typeface_robotoBold, Typeface typeface_roboto, int preferenceType){
        context = c;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.preferenceType = preferenceType;
        robotoBold = typeface_robotoBold;
        regular = typeface_roboto;
        // Literal 4 equals ChangePreferenceActivity.ALARMFREQUENCY, so the alarm holder is used
        // exactly when the alarm arrays are picked below; any other type, such as IMAGEUSAGE (3),
        // gets the data-level holder and arrays.
        isAlarm = (preferenceType == 4);

        // choices and descriptions are parallel arrays of length 3, matching getItemCount; index i
        // of each fills row i.
        if(preferenceType == ChangePreferenceActivity.ALARMFREQUENCY){
            choices = new String[] { c.getString(R.string.WO019), c.getString(R.string.WO016), c.getString(R.string.WO018)};
            descriptions = new String[] { c.getString(R.string.FS012), c.getString(R.string.FS011), c.getString(R.string.WO020) };
        } else{
            choices = new String[] { c.getString(R.string.WO016), c.getString(R.string.WO015), c.getString(R.string.WO014) };
            descriptions = new String[] { c.getString(R.string.FS010), c.getString(R.string.FS009), c.getString(R.string.WO017) };
        }

    }

    public void setCurrentChoice(int position){
        currentChoice = position;
        // A full rebind is used because both the previously highlighted row and the new one change
        // their selected state.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        RecyclerView.ViewHolder vh;
        if (viewType == VIEWTYPE_IMAGEUSAGE) {
            View v = inflater.inflate(R.layout.item_recyclerview_setting_notification, parent, false);
            vh = new ChangeDataLevelPreferenceViewHolder(v);
            ((ChangeDataLevelPreferenceViewHolder) vh).setTypeface(robotoBold, regular);
        } else{
            View v = inflater.inflate(R.layout.item_recyclerview_a_setting_alarm, parent, false);
            vh = new ChangeAlarmPreferenceViewHolder(v);
            ((ChangeAlarmPreferenceViewHolder) vh).setTypeface(robotoBold, regular);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        // The cast matches the holder built in onCreateViewHolder because both follow isAlarm; the
        // last argument marks the selected row, e.g. currentChoice 1 passes true only for position
        // 1.
        if(isAlarm)
            ((ChangeAlarmPreferenceViewHolder) holder).bindData(context, choices[position], descriptions[position], position, preferenceType, (currentChoice == position));
            else
            ((ChangeDataLevelPreferenceViewHolder) holder).bindData(context, choices[position], descriptions[position], position, preferenceType, (currentChoice == position));
    }

    @Override
    public int getItemCount(){
        // Fixed at three to match the array lengths set in the constructor.
        return 3;
    }

    @Override
    public int getItemViewType(int position){
        if(isAlarm)
            return VIEWTYPE_ALARM;
        else
            return VIEWTYPE_IMAGEUSAGE;
    }

}
