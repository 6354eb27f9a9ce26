/*
 * Pages a fixed list of fragments in a ViewPager. The number of visible pages is kept separately
 * from the list, so it can be changed without replacing the list.
 */
package co.normetec.swips.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MainActivityFeedsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    int count;
    int pagerId;
    FragmentManager fragmentManager;

    public MainActivityFeedsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, int pagerId) {
        super(fm);
        this.fragments = fragments;
        this.pagerId = pagerId;
        this.fragmentManager = fm;
        count = (fragments == null) ? 0 : fragments.size();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : count;
    }

    /**
     * getItem indexes the list directly, so the count given here must not exceed the list size.
     * notifyDataSetChanged makes the pager read the new count.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
