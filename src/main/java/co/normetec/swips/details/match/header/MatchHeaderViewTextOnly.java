/*
 * Text-only header variant: inflates the text-only match-header layout into itself and binds the
 * same inherited widget fields, and any optional review-indicator field stays null if this layout
 * lacks it.
 */
package co.normetec.swips.details.match.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.swips.R;

public class MatchHeaderViewTextOnly extends MatchHeaderView {

    Unbinder unbinder;

    public MatchHeaderViewTextOnly(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as root, inflate attaches the children here and returns this
        // header, which is then both binding target and search root.
        View view = inflater.inflate(R.layout.activity_detailed_match_header_textonly, this);
        unbinder = ButterKnife.bind(view, this);
    }

    @Override
    public void unbind() {
        // Releases the bindings made in the constructor; the widget getters return null after
        // this.
        unbinder.unbind();
    }
}
