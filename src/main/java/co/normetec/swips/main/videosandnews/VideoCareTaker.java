/*
 * Keeps an ordered list of VideoMemento objects so callers can find one by position or by
 * preference ids. Position 0 is kept for the "all" memento, which replaces an earlier one.
 */
package co.normetec.swips.main.videosandnews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoCareTaker {
    private List<VideoMemento> mementoList = new ArrayList<VideoMemento>();

    public void add(VideoMemento state) {
        mementoList.add(state);
    }

    /**
     * After this call the new memento is always at index 0, and every other memento moves down by
     * one unless an older "all" entry was replaced.
     */
    public void addVideoAllMemento(VideoMemento state) {

        // A previous "all" memento (userPrefInfoType -2) at position 0
        // is destroyed and removed before the new one takes its place.

        if (mementoList.size() > 0 && mementoList.get(0).getUserPrefInfoType() == -2) {
            VideoMemento m = mementoList.remove(0);
            m.destroy();
        }
        mementoList.add(0, state);

    }

    /**
     * An index outside 0 to size minus 1 returns null instead of throwing.
     */
    public VideoMemento getByIndex(int index) {
        VideoMemento m = null;
        try {
            m = index < mementoList.size() && index >= 0 ? mementoList.get(index) : null;
        } catch (Exception e) {
        }
        return m;
    }

    /**
     * Returns the first memento whose ids equal the argument. If a memento's ids are null, the
     * exception thrown is caught and null is returned, even when a later entry would match.
     */
    public VideoMemento getByUserPrefIds(String ids) {
        try {
            Iterator<VideoMemento> iterator = mementoList.iterator();
            while (iterator.hasNext()) {
                VideoMemento m = iterator.next();
                if (m != null) {
                    if (m.getUserPrefIds().equals(ids)) {
                        return m;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    public int getNumElements() {
        return mementoList != null ? mementoList.size() : 0;
    }

    /**
     * Only empties the list. Unlike addVideoAllMemento, it does not call destroy on the mementos
     * it drops.
     */
    public void destroy() {
        if (mementoList != null) {
            mementoList.clear();
        }
    }
}
