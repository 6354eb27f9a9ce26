/*
 * Binds and fills the lineup header row: a title, two radio buttons for the left and right team,
 * an image and a divider. After construction, setTypeface and setTextSize style the texts, and
 * bindData sets the visibility, the checked button, the texts and the click listeners. A click
 * posts an event on the application's bus asking for MatchReviewActivity with a homeTeamPressed
 * flag, so the row does not start anything itself.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;

import com.squareup.otto.Bus;

public class MatchReviewORHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lineupText)
    TextView lineupText;
    @BindView(R.id.lineupLeftTeamButton)
    RadioButton lineupLeftTeamButton;
    @BindView(R.id.lineupRightTeamButton)
    RadioButton lineupRightTeamButton;
    @BindView(R.id.lineupImage)
    ImageView lineupImage;
    @BindView(R.id.matchReviewDivider)
    ImageView divider;

    public MatchReviewORHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular, Typeface bungee) {

        // The title uses bungee and both buttons use regular.
        lineupText.setTypeface(bungee);
        lineupLeftTeamButton.setTypeface(regular);
        lineupRightTeamButton.setTypeface(regular);

    }

    /**
     * The value is read as dp, so 18 gives 18 dp, which the display density turns into pixels.
     */
    public void setTextSize(int titleTextSizeInDp) {
        lineupText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSizeInDp);

    }

    /**
     * Any exception, for example from a null team, is logged. The team names and click listeners
     * are then cleared so no previous binding is left behind.
     */
    public void bindData(final Context context, Team leftTeam, Team rightTeam, String appLang, boolean hasMom, boolean showHomeTeam) {

        try {
            // GONE, unlike INVISIBLE, removes the image and divider from the layout, so the header
            // shrinks when hasMom is true.
            if (hasMom) {
                lineupImage.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                lineupImage.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
            // Only the button for the side to show is checked here; this code does not uncheck the
            // other one.
            if (showHomeTeam) {
                lineupLeftTeamButton.setChecked(true);
            } else {
                lineupRightTeamButton.setChecked(true);
            }

            lineupText.setText(context.getResources().getString(R.string.WO183).toUpperCase());
            // A null leftTeam or rightTeam throws here, after the visibility, checked state and
            // title are already set, and those values stay as they are.
            lineupLeftTeamButton.setText(leftTeam.getMidNameLocal(appLang));
            lineupRightTeamButton.setText(rightTeam.getMidNameLocal(appLang));

            // Each button asks for the match review to be reopened showing the chosen team's lineup
            lineupLeftTeamButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast runs at click time, outside the try, so context must be the
                    // AndroidApplication; any other context throws ClassCastException when a
                    // button is pressed.
                    Bus bus = ((AndroidApplication) context).getBus();

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("homeTeamPressed", true);
                    // Both listeners post the same event class and the same 966 argument, and
                    // differ only in the flag.
                    bus.post(new StartAnotherActivityEvent(MatchReviewActivity.class, bundle, 966));


                }
            });
            lineupRightTeamButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("homeTeamPressed", false);
                    bus.post(new StartAnotherActivityEvent(MatchReviewActivity.class, bundle, 966));
                }
            });

        } catch (Exception exception) {
            Log.e("MatchReviewORHeader", "Could not bind lineup header", exception);
            lineupLeftTeamButton.setText("");
            lineupRightTeamButton.setText("");
            lineupLeftTeamButton.setOnClickListener(null);
            lineupRightTeamButton.setOnClickListener(null);
        }

    }


}
