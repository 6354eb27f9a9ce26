package co.normetec.swips;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public class SelfRemovingOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Final, so subclasses cannot override this; only the base behaviour runs on state changes.
     */
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

}
