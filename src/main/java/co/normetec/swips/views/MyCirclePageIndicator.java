package co.normetec.swips.views;

import android.content.Context;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * The tutorials' page dots: ViewPagerIndicator's CirclePageIndicator, made in code and styled by its callers.
 */
public class MyCirclePageIndicator extends CirclePageIndicator {
    public MyCirclePageIndicator(Context context) {
        super(context);
    }
}
