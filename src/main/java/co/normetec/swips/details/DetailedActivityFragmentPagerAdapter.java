package co.normetec.swips.details;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager adapter for the tabs of DetailedActivity: one page per entry of the fragment array the
 * activity builds for the current setup, in tab order.
 */
public class DetailedActivityFragmentPagerAdapter extends FragmentPagerAdapter {
    Fragment[] fragments;

    public DetailedActivityFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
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
