/*
 * Shows the change-all label with an on/off switch image and turns taps into preference events on
 * the application bus. originalState mirrors the drawn switch: bindData and
 * updateClickStatusProgrammatically both redraw the icon and update it, and the click listener
 * reads it to decide which event to post. setContext must run before bindData, because bindData
 * installs the listener that setContext creates.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.utils.UtilFuncs;

public class AdjustPushItemsRecyclerViewHolderChangeAll extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.selection)
    ImageView selection;

    boolean originalState = false;
    View.OnClickListener onCheckedChangeListener;

    public AdjustPushItemsRecyclerViewHolderChangeAll(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setTypeface(Typeface regular) {
        title.setTypeface(regular);
    }

    /**
     * context must be the AndroidApplication instance, because the listener casts it to reach the
     * bus.
     */
    public void setContext(final Context context) {

        onCheckedChangeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ask for the opposite of the current switch state
                if (originalState)
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(0, 0, 0, 0, 0, 0));
                else
                    ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(0, 0, 0, 0, 1, 0));
            }
        };
    }

    public void updateClickStatusProgrammatically(Context context, boolean updatedChoice) {
        drawSettingIcon(context, updatedChoice);
        // Keeping originalState in step means the next tap asks for the opposite of what is shown
        // now; for example, after a change to true, a tap posts the event with 0.
        if (originalState != updatedChoice) originalState = updatedChoice;
    }

    public void bindData(Context context, String choice, boolean thisOrNot) {
        title.setText(choice);
        originalState = thisOrNot;
        drawSettingIcon(context, thisOrNot);
        selection.setOnClickListener(onCheckedChangeListener);

    }

    public void drawSettingIcon(Context context, boolean choice) {
        if (choice)
            selection.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_on));

        else
            selection.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.switch_off));
    }

}
