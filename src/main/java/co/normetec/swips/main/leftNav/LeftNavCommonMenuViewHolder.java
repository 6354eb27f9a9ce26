/*
 * Binds one fixed left-nav menu row: the caller supplies its name, icon and selection, and a tap
 * becomes an event on the application's Otto bus instead of being handled here. The adapter builds
 * the holder from an inflated row, may set a typeface, then calls bindData on each bind. Rows are
 * recycled, so bindData sets colours, listeners and visibility on both branches of each test. Only
 * row 0 gets an edit button, and row 5 opens another screen instead of posting a spinner event.
 */
package co.normetec.swips.main.leftNav;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.mobvista.msdk.shell.MVActivity;
import com.squareup.otto.Bus;

public class LeftNavCommonMenuViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView menuName;
    RelativeLayout itemLayout;
    ImageView openRightNav;
    ImageView editFeed;

    public LeftNavCommonMenuViewHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.icon);
        menuName = itemView.findViewById(R.id.menuName);
        itemLayout = itemView.findViewById(R.id.itemLayout);
        openRightNav = itemView.findViewById(R.id.openFeed);
        editFeed = itemView.findViewById(R.id.editfeed);
    }

    public void setTypeface ( Typeface typeface ){
        menuName.setTypeface(typeface);
    }

    /**
     * The application context is cast to AndroidApplication to reach the bus, so any context
     * of this application may be passed.
     */
    public void bindData(Context context, int itemIndex, String itemName, int imageIndex, int currentSelectLeftNav) {

        try {
            Bus bus = ((AndroidApplication) context.getApplicationContext()).getBus();

            menuName.setText(itemName);

            // Selection is a plain index comparison. The row whose itemIndex equals
            // currentSelectLeftNav gets the orange background and white text; the icon is set the
            // same way on both branches.
            if (itemIndex == currentSelectLeftNav) {
                itemLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                icon.setBackgroundResource(imageIndex);
                menuName.setTextColor(Color.WHITE);
            } else {
                itemLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                icon.setBackgroundResource(imageIndex);
                menuName.setTextColor(context.getResources().getColorStateList(R.color.sel_match_color));
            }

            if(itemIndex == 5) {

                // Row 5 posts an activity-start event for MVActivity. Every other row posts
                // SpinnerViewClickEvent with its index shifted by one, so row 0 posts 1 and row 4
                // posts 5.
                itemLayout.setOnClickListener(v -> bus.post(new StartAnotherActivityEvent(MVActivity.class)));
            } else {

                itemLayout.setOnClickListener(v -> bus.post(new SpinnerViewClickEvent(itemIndex + 1)));
            }

            // The open arrow is never shown on these rows.
            openRightNav.setVisibility(View.INVISIBLE);

            if (itemIndex == 0) {
                editFeed.setVisibility(View.VISIBLE);
                editFeed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        bus.post(new StartAnotherActivityEvent(ChangeFeedOrderActivity.class, b, 977));
                    }
                });

                // The edit icon follows the same selection test as the row and switches to the
                // selected drawable when row 0 is current.
                if (itemIndex == currentSelectLeftNav) {
                    editFeed.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.main_leftnav_editfeed_selected));
                } else {
                    editFeed.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,R.drawable.main_leftnav_editfeed_unselected));
                }

            } else {
                editFeed.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while binding is logged with the row index, for example a context whose
            // application is not AndroidApplication. Steps before the failure stay applied.
            Log.e("LeftNavCommonMenu", "Could not bind left-nav menu row " + itemIndex, e);
        }
    }
}
