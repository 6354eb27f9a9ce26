/*
 * Shows a tappable row with a text label and an optional top spacer. Tapping it posts a
 * StartDetailedActivityEvent on the application's Otto bus, carrying the league id, sport and
 * league category given at bind time. ButterKnife fills the three view fields in the constructor,
 * so setTypeface and bindData work only after construction.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;

import com.squareup.otto.Bus;

public class StandingsViewAllStandings extends RecyclerView.ViewHolder {
    @BindView(R.id.topMargin)
    View topMargin;

    @BindView(R.id.viewAllStandingsLayout)
    LinearLayout viewAllStandingsLayout;

    @BindView(R.id.viewAllStandingsTextView)
    TextView viewAllStandingsTextView;

    public StandingsViewAllStandings(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface robotoBold) {
        viewAllStandingsTextView.setTypeface(robotoBold);
    }

    /**
     * The click listener is replaced on every bind, so it always carries the latest leagueId,
     * sport and leagueCategory. GONE rather than INVISIBLE removes the margin's space when
     * showTopMargin is false.
     */
    public void bindData(Context context, int leagueId, int sport, int leagueCategory, String string, boolean showTopMargin) {

        if (showTopMargin) {
            topMargin.setVisibility(View.VISIBLE);
        } else {
            topMargin.setVisibility(View.GONE);
        }

        viewAllStandingsTextView.setText(string);
        viewAllStandingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be the AndroidApplication instance itself, not an Activity, or this
                // cast throws when the row is clicked.
                Bus bus = ((AndroidApplication) context).getBus();
                // Besides the bound ids, the event gets the fixed arguments 0, 109, true and an
                // empty string, passed through unchanged.
                bus.post(new StartDetailedActivityEvent(leagueId, 0, sport, 109, true, "", leagueCategory));
            }
        });


    }
}
