package co.normetec.swips;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public class SelfRemovingOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Final, so subclasses cannot override this: the listener removes itself once the scroll comes to rest.
     */
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this);
        }
    }

}
