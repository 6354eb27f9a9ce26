/*
 * Watches the touches going to a RecyclerView without taking any of them. Every event over a row
 * is fed to a GestureDetector. A completed tap is reported from onInterceptTouchEvent, and a long
 * press from the detector's own callback. The position comes from getChildAdapterPosition and can
 * be RecyclerView.NO_POSITION for a row that is leaving the list.
 */
package co.normetec.swips.views.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for a RecyclerView that turns a tap on a row into onClickItem and a long press into
 * onLongClickItem, each with the row's view and adapter position.
 */
public class RecyclerItemListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerTouchListener listener;
    private final GestureDetector gestureDetector;

    public interface RecyclerTouchListener {
        void onClickItem(View v, int position);

        void onLongClickItem(View v, int position);
    }

    public RecyclerItemListener(Context context, final RecyclerView recyclerView, final RecyclerTouchListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true on the up
                // event of a tap, which is the one case where onInterceptTouchEvent calls
                // onClickItem.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long press is fired by the detector's timer, away from
                // onInterceptTouchEvent, so the row is looked up again at the press point.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onLongClickItem(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // child is checked first, so events that fall on no row are never fed to the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onClickItem(child, recyclerView.getChildAdapterPosition(child));
        }
        // The result is always false, so RecyclerView keeps its own scrolling and child clicks,
        // and the empty onTouchEvent below is never reached.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
