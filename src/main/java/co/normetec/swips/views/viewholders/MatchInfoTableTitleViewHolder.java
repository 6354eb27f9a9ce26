/*
 * Shows a table heading row: the constructor looks up the title text and divider line, and later
 * calls set the bold font, the title and the colours.
 */
package co.normetec.swips.views.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.swips.R;

public class MatchInfoTableTitleViewHolder extends RecyclerView.ViewHolder {

    TextView tableTitle;
    ImageView dividingLine;
    Typeface robotoBold,regular,medium;
    View view;

    public MatchInfoTableTitleViewHolder(View itemView) {
        super(itemView);
        view=itemView;
        tableTitle = itemView.findViewById(R.id.tableTitle);
        dividingLine = itemView.findViewById(R.id.dividingLine);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
        tableTitle.setTypeface(robotoBold);
    }

    /**
     * Sets the bold font again here, so a title bound without an earlier setTypeface call still
     * gets it.
     */
    public void bindData(Typeface robotoBold, String title) {
        tableTitle.setText(title);
        tableTitle.setTypeface(robotoBold);
    }

    /**
     * The colours are packed colour ints, not resource ids, and the background goes on the whole
     * row view kept from the constructor.
     */
    public void setColor(Context context,int colorText, int colorLine, int background) {
        tableTitle.setTextColor(colorText);
        dividingLine.setBackgroundColor(colorLine);
        view.setBackgroundColor(background);
    }
}
