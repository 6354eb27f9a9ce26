/*
 * Event object carrying a view-pager fragment index, with UPCOMING and FILTER as two named index
 * values.
 */
package co.normetec.swips.details;

public class ViewPagerMoveEvent {
    public final static int UPCOMING = 1;
    public final static int FILTER = 2;

    int fragmentIndex;

    public ViewPagerMoveEvent(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }
}
