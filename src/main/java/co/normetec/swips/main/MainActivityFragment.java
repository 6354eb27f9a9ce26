/*
 * Base for feed fragments that show a RecyclerView list and refresh it on a timer. It holds the
 * item list, the list's adapter and one java.util.Timer running two repeating tasks, which call
 * the subclasses' loadNativeAd and partialUpdate. onCreate creates the first timer,
 * removeAllTasksInTimerAndReloadNativeAds replaces it with a newly scheduled one, and
 * removeAllTasksInTimer stops it and sets the field to null.
 */
package co.normetec.swips.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.swips.BaseFragment;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.NativeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class MainActivityFragment extends BaseFragment  {
    TimerTask partialUpdateTask;
    TimerTask loadMobvistaAdTask;
    int currentAdId;
    boolean dontResume;
    Timer timer;
    RecyclerView.Adapter recyclerViewAdapter;
    List<VaryingInfo> allOriginal;

    /**
     * Shared ad tracking listener: it returns false from onInterceptDefaultLoadingDialog and
     * ignores every other callback.
     */
    NativeListener.NativeTrackingListener defaultNativeTrackingListener = new NativeListener.NativeTrackingListener() {

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
        }

        @Override
        public void onDownloadProgress(int progress) {
        }

    };

    public NativeListener.NativeTrackingListener getDefaultNativeTrackingListener() {
        return defaultNativeTrackingListener;
    }

    /**
     * Creates an empty list on first access, so this getter never returns null. setAllOriginal can
     * still store null, which the next call here replaces.
     */
    public List<VaryingInfo> getAllOriginal() {
        if (allOriginal == null)
            allOriginal = new ArrayList<>();
        return allOriginal;
    }

    public void setAllOriginal(List<VaryingInfo> allOriginal) {
        this.allOriginal = allOriginal;
    }

    public RecyclerView.Adapter getRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter recyclerViewAdapter) {
        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public TimerTask getPartialUpdateTask() {
        return partialUpdateTask;
    }

    public void setPartialUpdateTask(TimerTask partialUpdateTask) {
        this.partialUpdateTask = partialUpdateTask;
    }

    public TimerTask getLoadMobvistaAdTask() {
        return loadMobvistaAdTask;
    }

    public void setLoadMobvistaAdTask(TimerTask loadMobvistaAdTask) {
        this.loadMobvistaAdTask = loadMobvistaAdTask;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timer = new Timer();
        dontResume = false;
    }

    /**
     * Returns -1 rather than 0 when no adapter is set, so a missing adapter can be told apart from
     * an empty one. With an adapter of 3 rows it returns 3.
     */
    public int getItemCount() {
        return isRecyclerViewAdapterReady() ? recyclerViewAdapter.getItemCount() : -1;
    }

    public boolean isThereAnyElements() {

        // The null check always passes because getAllOriginal never returns null. A list with
        // at least one entry counts as having elements.
        return getAllOriginal() != null && getAllOriginal().size() > 0;
    }

    public boolean isRecyclerViewAdapterReadyAndEmpty() {
        return isRecyclerViewAdapterReady() && getItemCount() == 0;
    }

    public boolean isRecyclerViewAdapterReadyAndNotEmpty() {
        return isRecyclerViewAdapterReady() && getItemCount() > 0;
    }

    public boolean isRecyclerViewAdapterReady() {
        return recyclerViewAdapter != null;
    }

    /**
     * Clears the existing list in place, so any reference obtained from getAllOriginal sees it
     * empty, and creates a list only when none exists.
     */
    public void removeEverything() {
        if (allOriginal != null && allOriginal.size() > 0) {
            allOriginal.clear();
        } else if (allOriginal == null)
            allOriginal = new ArrayList<>();

    }

    /**
     * A cancelled Timer cannot schedule again, so a new one is built after the old tasks are
     * stopped. The ad task exists only under MainActivity or OngoingOnlyActivity: an ad loads at
     * once on the calling thread, then every 60000 ms after a 60000 ms delay on the timer thread.
     * The partial update uses the same delay and period for any host. With no activity attached,
     * the new timer stays empty.
     */
    public void removeAllTasksInTimerAndReloadNativeAds(final int adSize) {

        removeAllTasksInTimer();
        timer = new Timer();

        if (getActivity() != null) {
            // add mobvista ads
            if (getActivity() instanceof MainActivity || getActivity() instanceof OngoingOnlyActivity) {
                loadMobvistaAdTask = new TimerTask() {
                    @Override
                    public void run() {
                        loadNativeAd();
                    }
                };
                loadNativeAd();
                timer.schedule(loadMobvistaAdTask, 60000, 60000);
            }

            // add ongoing update
            partialUpdateTask = new TimerTask() {

                @Override
                public void run() {
                    partialUpdate();
                }
            };
            timer.schedule(partialUpdateTask, 60000, 60000);
        }
    }

    /**
     * Cancels each task, then cancels and purges the timer. The timer field becomes null, so
     * getTimer returns null until a reload or onCreate sets a new one.
     */
    public void removeAllTasksInTimer() {

        if (loadMobvistaAdTask != null)
            loadMobvistaAdTask.cancel();

        if (partialUpdateTask != null)
            partialUpdateTask.cancel();

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }


    public abstract void loadNativeAd();

    public abstract void partialUpdate();

    public abstract boolean didThisFragmentRetrieveFromTheServerBefore();

    public int getCurrentAdId() {
        return currentAdId;
    }

    public void setCurrentAdId(int currentAdId) {
        this.currentAdId = currentAdId;
    }

    public boolean isDontResume() {
        return dontResume;
    }

    public void setDontResume(boolean dontResume) {
        this.dontResume = dontResume;
    }
}
