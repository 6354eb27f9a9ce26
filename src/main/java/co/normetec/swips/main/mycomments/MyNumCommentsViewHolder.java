/*
 * Shows one line of post and comment counts for the NumComments entry that the adapter puts in its
 * list. The adapter calls setTypeface once when it creates the holder and bindData at each bind.
 */
package co.normetec.swips.main.mycomments;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class MyNumCommentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.numMyComments) TextView numMyComments;

    Typeface bold, regular;


    public MyNumCommentsViewHolder(View itemView) {
        super(itemView);

        //bind xml's ui
        ButterKnife.bind(this, itemView);
    }

    //Assign typefaces to TextViews
    public void setTypeface(Typeface bold, Typeface regular) {
        this.bold = bold;
        this.regular = regular;

        //Apply typeface
        numMyComments.setTypeface(regular);
    }

    //bind the info to Views
    public void bindData(Context context, NumComments numComments) {
        // Visibility is set to VISIBLE on every bind, so a reused holder is always shown.
        itemView.setVisibility(View.VISIBLE);

        // Any exception, such as a null numComments or a format error, is swallowed. The TextView
        // then keeps whatever text it had before.
        try {
            int numPosts = numComments.getNumPosts();
            String numPostsString;
            // Zero and negative counts use the singular string, just as 1 does. For example, 3
            // posts and 1 comment give plural posts and a singular comment.
            if (numPosts <= 1) {
                //Singular
                numPostsString = String.format(context.getResources().getString(R.string.WO371), Integer.toString(numPosts));
            } else {
                //Plural
                numPostsString = String.format(context.getResources().getString(R.string.WO372), Integer.toString(numPosts));
            }

            int numComment = numComments.getNumComments();
            String numCommentsString;
            if (numComment <= 1) {
                //Singular
                numCommentsString = String.format(context.getResources().getString(R.string.WO373), Integer.toString(numComment));
            } else {
                //Plural
                numCommentsString = String.format(context.getResources().getString(R.string.WO348), Integer.toString(numComment));
            }

            // Both phrases sit on one line, separated by two spaces.
            numMyComments.setText(numPostsString + "  " + numCommentsString);

        } catch (Exception ex) {
            //leave the text unchanged on failure
        }
    }

}
