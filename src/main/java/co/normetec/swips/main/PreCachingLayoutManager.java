package co.normetec.swips.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical list layout that lays out one extra screen height beyond the visible area, so the
 * cards just off screen are bound before they scroll in. layoutDone is set after each completed
 * layout; the scores page clears it when it reloads its list.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {
    private final int extraLayoutSpace;
    boolean layoutDone;

    public PreCachingLayoutManager(Context context) {
        super(context);
        extraLayoutSpace = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setLayoutDone(boolean layoutDone) {
        this.layoutDone = layoutDone;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        layoutDone = true;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }
}
