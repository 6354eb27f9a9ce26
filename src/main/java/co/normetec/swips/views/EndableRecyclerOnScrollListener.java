package co.normetec.swips.views;

import android.support.v7.widget.RecyclerView;

/**
 * Class used to enable endless scrolling of the news feed
 * Keeps track of page and allows loading of more data based on whether onLoadMore(int page) is called
 */
public abstract class EndableRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    //initialize tag
    public static String TAG = "EndlessScrollListener";
    //keep track of current positions
    int firstVisibleItem, visibleItemCount, totalItemCount;
    //keep track of end and top of list is loading
    private boolean loading = true;
    /**
     * Both flags start true, so no threshold check runs until both loadingDone() and
     * loadingTopDone() have been called once.
     */
    private boolean loadingTop = true;
    //keep track of position to determine when to load
    private int visibleThreshold = 5;
    private int visibleThresholdTop = 5;
    //initialize previous total
    private int previousTotal = 0;
    //determine when scroll done
    boolean scrollDownDone = false, scrollUpDone = false;
    //keep track of first page
    private int currentPage = 1;
    //initialize down and up done booleans
    boolean fetchUpDone = false, fetchDownDone = false;
    //initialize recycler view helper
    RecyclerViewPositionHelper mRecyclerViewHelper;

    //upon scroll, load more data
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The helper is rebuilt on every scroll event, so it always reads the current layout
        // manager.
        mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mRecyclerViewHelper.getItemCount();
        firstVisibleItem = mRecyclerViewHelper.findFirstVisibleItemPosition();
        //only check thresholds when nothing is loading and the list actually moved
        if (!loading && !loadingTop && (dx != 0 || dy != 0)) {
            //if down scroll not done, new first page should be calculated and more data loaded
            if (totalItemCount - visibleItemCount
                    <= (firstVisibleItem + visibleThreshold) && !isFetchDownDone()) {
                // End has been reached
                currentPage++;
                // currentPage is incremented before the call, so the first load asks for page 2.
                // This flag blocks loads in both directions until loadingDone().
                loading = true;
                onLoadMore(currentPage);
            }
            //if up scroll not done, more data should be loaded
            if (firstVisibleItem < visibleThresholdTop && !isFetchUpDone()) {
                //if loading top is not done, then data should be loaded from top
                loadingTop = true;
                // Both checks run in the same pass, so a short list can trigger a bottom and a top
                // load together.
                onLoadTopMore();
            }

        }
    }

    //set top visible threshold
    public void setVisibleThresholdTop(int thresholdTop) {
        // A top load fires while the first visible position is below this value, which defaults to
        // 5.
        visibleThresholdTop = thresholdTop;
    }

    //reset previous total
    public void resetPreviousTotal() {
        previousTotal = 0;
    }

    //load more news
    public abstract void onLoadMore(int page);

    //load data from top
    public void onLoadTopMore() {
    }

    //mark whether fetching downwards is done
    public void setFetchDownDone(boolean fetchDownDone) {
        this.fetchDownDone = fetchDownDone;
    }

    //return boolean if fetch down is done
    public boolean isFetchDownDone() {
        return fetchDownDone;
    }

    //mark whether fetching upwards is done
    public void setFetchUpDone(boolean fetchUpDone) {
        this.fetchUpDone = fetchUpDone;
    }

    //return boolean if fetch up is done
    public boolean isFetchUpDone() {
        return fetchUpDone;
    }

    //signal end of loading
    public void loadingDone() {
        // Callers must invoke this after each onLoadMore finishes, or scrolling never triggers
        // another load.
        loading = false;
    }

    //signal end of top load
    public void loadingTopDone() {
        loadingTop = false;
    }

}
