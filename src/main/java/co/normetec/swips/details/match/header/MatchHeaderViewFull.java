/*
 * Concrete header that inflates the full match-header layout into itself and binds the inherited
 * widget fields with ButterKnife, keeping the Unbinder so unbind can release them.
 */
package co.normetec.swips.details.match.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.swips.R;

public class MatchHeaderViewFull extends MatchHeaderView {

    Unbinder unbinder;

    public MatchHeaderViewFull(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to the header and returns the
        // header itself, so the binding searches this view's own tree.
        View view = inflater.inflate(R.layout.activity_detailed_match_header, this);
        unbinder = ButterKnife.bind(view, this);
    }

    @Override
    public void unbind() {
        // Needs the Unbinder stored by the constructor; it clears the bound widget fields so the
        // getters return null afterwards.
        unbinder.unbind();
    }
}
