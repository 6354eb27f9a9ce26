/*
 * Follows two entries, opens the feed-order screen, and swaps two adjacent rows by calling the
 * touch-helper callback's onMove directly. It then confirms with the complete button and checks
 * that the stored priorities are exchanged.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderRecyclerViewAdapter;
import co.normetec.swips.setting.changeFeedOrder.SimpleItemTouchHelperCallback;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "Feed order": dragging a feed below the next one stores the new order. */
@RunWith(RobolectricTestRunner.class)
public class ChangeFeedOrderTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void draggingAFeedDownStoresTheNewOrder() throws Exception {
        SettingActivity setting = SettingMenu.open();
        SettingMenu.follow(setting, 102, 1);
        SettingMenu.follow(setting, 1011, 2);
        Activity feedOrder = SettingMenu.click(setting, 16);

        RecyclerView list = feedOrder.findViewById(R.id.editfeed_recyclerview);
        ChangeFeedOrderRecyclerViewAdapter feeds = (ChangeFeedOrderRecyclerViewAdapter) list.getAdapter();
        // The rows at adapter positions 1 and 2 are the pair being swapped. They are read before
        // the move so the expected order can be checked afterwards.
        Info first = feeds.getItemAt(1);
        Info second = feeds.getItemAt(2);
        // Calling onMove directly stands in for a drag gesture. It moves the holder at position 1
        // onto position 2.
        new SimpleItemTouchHelperCallback(feeds).onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        Screens.tap(feedOrder, feedOrder.findViewById(R.id.complete));

        // After the swap, the former second feed is first (priority 0) and the former first is
        // next (priority 1).
        assertEquals(0, SettingMenu.priority(setting, second));
        assertEquals(1, SettingMenu.priority(setting, first));
    }
}
