/*
 * Shows one match header row with two team names and a start date, and caps each text at two lines
 * ending in an ellipsis. bindData sets each text and posts the matching Runnable to that same
 * view, so the line check runs later on the UI queue rather than at once, when getLineCount would
 * still reflect the previous layout. The three Runnables are created once per holder and reused on
 * every bind.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class AdjustPushItemsRecyclerViewHolderHeaderMatchOnly extends RecyclerView.ViewHolder{

    @BindView(R.id.team1)
    TextView team1;

    @BindView(R.id.team2)
    TextView team2;

    @BindView(R.id.startDate)
    TextView startDate;

    public AdjustPushItemsRecyclerViewHolderHeaderMatchOnly(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    Runnable adjustTeam1LineNumbers = new Runnable() {
        @Override
        public void run() {
            adjustLineNumbersForTextView(team1);
        }
    };

    Runnable adjustTeam2LineNumbers = new Runnable() {
        @Override
        public void run() {
            adjustLineNumbersForTextView(team2);
        }
    };

    Runnable adjustStartdateLineNumbers = new Runnable() {
        @Override
        public void run() {
            adjustLineNumbersForTextView(startDate);
        }
    };

    /**
     * Only a text that wraps to more than two lines is changed. For example, a name on 3 lines is
     * cut to 2 with a trailing ellipsis, while a 2-line name is left as it is.
     */
    private void adjustLineNumbersForTextView(TextView textView){
        try {
            if (textView.getLineCount() > 2) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(2);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * The same face is applied to all three texts.
     */
    public void setTypeface(Typeface regular) {

        team1.setTypeface(regular);
        team2.setTypeface(regular);
        startDate.setTypeface(regular);

    }

    public void bindData(String team1Content, String team2Content, String startDateContent) {

        team1.setText(team1Content);
        // Each text is set before its check is posted, so the deferred check measures the new
        // content.
        team1.post(adjustTeam1LineNumbers);
        team2.setText(team2Content);
        team2.post(adjustTeam2LineNumbers);
        startDate.setText(startDateContent);
        startDate.post(adjustStartdateLineNumbers);
    }
}
