/*
 * Binds a text-only subgroup header in the left nav, with an optional open arrow and a spacer.
 * bindPlainText sets the label and the arrow and stores the context, setTextColorAndSpacing styles
 * the row, and setOnClickEvent attaches the label tap. Taps post events on the application's Otto
 * bus instead of starting anything here.
 */
package co.normetec.swips.main.leftNav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;

import com.squareup.otto.Bus;

public class LeftNavSubgroupViewHolder extends RecyclerView.ViewHolder {
    TextView plainText;
    ImageView openRightNav;
    LinearLayout emptySpace;

    /**
     * Stored by bindPlainText and read only when the label is tapped. The label listener therefore
     * relies on bindPlainText having run first, and it casts this value straight to
     * AndroidApplication.
     */
    Context context;

    public LeftNavSubgroupViewHolder(View itemView) {
            super(itemView);

            plainText = itemView.findViewById(R.id.plainText);
            openRightNav = itemView.findViewById(R.id.openFeed);
            emptySpace = itemView.findViewById(R.id.emptySpace);
        }

    public void setBackgroundColor(int backgroundColor) {
    }

    public void setTextColorAndSpacing(ColorStateList textColor, boolean emptySpaceOn) {
        plainText.setTextColor(textColor);
        // GONE hides the spacer so it takes no room in the layout.
        if(emptySpaceOn == true){
            emptySpace.setVisibility(View.VISIBLE);
        }
        else {
            emptySpace.setVisibility(View.GONE);
        }
    }

    public void setTypeface ( Typeface typeface ){
        plainText.setTypeface(typeface);
    }

    public void setTextColor(int textColor) {
    }

    public void bindPlainText(Context context, String itemName, boolean showOpenRightNav) {
        plainText.setText(itemName);
        this.context = context;

        if (showOpenRightNav == true) {
            openRightNav.setVisibility(View.VISIBLE);
            // The arrow posts SpinnerViewClickEvent with 0, whichever header it sits on.
            openRightNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bus bus = ((AndroidApplication) context).getBus();
                    bus.post(new SpinnerViewClickEvent(0));

                }
            });
        } else {
            openRightNav.setVisibility(View.GONE);
        }
    }


    public void setOnClickEvent(Class<?> cls) {
        plainText.setOnClickListener(v -> {
                // Only ViewAllLeaguesActivity is acted on: it is started through the bus with an
                // empty Bundle and 990. For any other class the tap does nothing.
                if(cls.equals(ViewAllLeaguesActivity.class)) {
                    Bus bus = ((AndroidApplication) context).getBus();
                    bus.post(new StartAnotherActivityEvent(cls, new Bundle(), 990));
                }
        });
    }
}
