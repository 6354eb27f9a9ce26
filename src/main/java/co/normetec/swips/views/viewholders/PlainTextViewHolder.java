/*
 * Shows one line of text in a list row, either upper-cased or as given, and can make it open
 * another activity by posting an event on the application's bus.
 */
package co.normetec.swips.views.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;

public class PlainTextViewHolder extends RecyclerView.ViewHolder {

    TextView plainText;
    Context context;

    public PlainTextViewHolder(View itemView) {
        super(itemView);
        plainText = itemView.findViewById(R.id.plainText);
    }

    public void setTextColor(int textColor) {
        plainText.setTextColor(textColor);
    }

    public void setTypeface(Typeface robotoBold) {
        plainText.setTypeface(robotoBold);
    }

    public void bindPlainText(Context context, String title) {
        // title must not be null here, because toUpperCase is called on it.
        plainText.setText(title.toUpperCase());
        this.context = context;
    }

    public void bindPlainTextWithoutCapitalization(Context context, String title) {
        plainText.setText(title);
        this.context = context;
    }

    public void setOnClickEvent(Class theClass) {
        // The listener reads context only when clicked, so one of the bind methods must have
        // stored it first; it must be the AndroidApplication instance or the cast throws.
        plainText.setOnClickListener(view -> ((AndroidApplication) context).getBus().post(new StartAnotherActivityEvent(theClass)));
    }



    public void setBackgroundColor(int backgroundColor) {
    }
}
