/*
 * Supplies spinner rows from a string array. The closed spinner uses spinner_row_header and the
 * open list uses spinner_row_dropdown, and both go through getCustomView, which sets each row's
 * tvCategory text in the given typeface. resetLanguage swaps the strings that later rows read.
 */
package co.normetec.swips.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;

import com.squareup.otto.Bus;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    Bus bus;
    public Resources res;
    LayoutInflater inflater;
    private Context context;
    private String[] data;
    Typeface typeface;

    /**
     * The context must be the AndroidApplication itself, because it is cast to reach the bus; any
     * other Context throws ClassCastException.
     */
    public CustomSpinnerAdapter(Context context, String[] objects, Typeface typeface) {
        super(context, R.layout.spinner_row_header, objects);
        this.context = context;
        this.data = objects;
        this.bus = ((AndroidApplication) context).getBus();
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeface = typeface;
    }

    /**
     * The row count still comes from the array given to the constructor, so the replacement is
     * read at those same positions.
     */
    public void resetLanguage(String[] objects) {
        this.data = objects;
        notifyDataSetChanged();
    }


    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(R.layout.spinner_row_dropdown, position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(R.layout.spinner_row_header, position, convertView, parent);
    }

    /**
     * A new row is inflated on every call and convertView is never reused. If the layout has no
     * tvCategory, or position is past the end of data, the exception is caught and the row is
     * returned without text.
     */
    public View getCustomView(int layout, int position, View convertView,
                              ViewGroup parent) {
        View row = inflater.inflate(layout, parent, false);
        try {
            TextView tvCategory = (TextView) row.findViewById(R.id.tvCategory);
            tvCategory.setTypeface(typeface);
            tvCategory.setText(data[position]);
        } catch (Exception e) {
        }

        return row;
    }


    public class ChangeTabLayoutEvent {
        int position;

        public ChangeTabLayoutEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
