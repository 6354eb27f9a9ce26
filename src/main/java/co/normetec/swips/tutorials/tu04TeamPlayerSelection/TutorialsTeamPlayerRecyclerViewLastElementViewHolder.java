/*
 * Holds the TextView with id textView for the header and closing rows of the team/player tutorial
 * adapter, which sets its typeface and text once when the row is created.
 */
package co.normetec.swips.tutorials.tu04TeamPlayerSelection;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.normetec.swips.R;

public class TutorialsTeamPlayerRecyclerViewLastElementViewHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public TutorialsTeamPlayerRecyclerViewLastElementViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textView);
    }


    public void setTypeface(Typeface regular){
        textView.setTypeface(regular);
    }

    public void setText(String s){
        textView.setText(s);
    }
}
