package co.normetec.swips.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager adapter for the scores, news, videos and team-board sections. Unlike the feeds adapter it
 * holds a fixed array of pages, so the page count is the array length.
 */
public class MainActivityNonFeedsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    Fragment[] fragments;
    /**
     * Section the pager serves, as spinnerIndex counts them: 1 scores, 2 news, 3 videos, 4 team board.
     */
    int pagerId;
    FragmentManager fragmentManager;

    public MainActivityNonFeedsFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, int pagerId) {
        super(fm);
        this.fragments = fragments;
        this.pagerId = pagerId;
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
