/*
 * Keeps an ordered list of feed mementos, found by position or by their preference-ids string. add
 * appends to the end. addPostAndCommentsAllMemento treats index 0 as a special slot: if the
 * current head has type CONTINUE it is destroyed and removed, and the new memento is then inserted
 * at the front either way.
 */
package co.normetec.swips.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PostsAndCommentsCareTaker {
    private List<PostsAndCommentsMemento> mementoList = new ArrayList<>();

    public void add(PostsAndCommentsMemento feedMemento){
        mementoList.add(feedMemento);
    }
    public void addPostAndCommentsAllMemento(PostsAndCommentsMemento feedAllMemento){
        if (mementoList.size() > 0 && mementoList.get(0).getUserPrefInfoType() == PostsAndCommentsMemento.CONTINUE){
            PostsAndCommentsMemento lastPostsAndCommentsMemento = mementoList.remove(0);
            lastPostsAndCommentsMemento.destroy();
        }

        mementoList.add(0, feedAllMemento);
    }
    public PostsAndCommentsMemento getByIndex(int index){
        PostsAndCommentsMemento memento = null;
        try {
            // A negative index, or one past the end, yields null instead of throwing.
            memento = index < mementoList.size() && index >= 0 ? mementoList.get(index) : null;
        } catch (Exception ignored){}
        return memento;
    }
    public PostsAndCommentsMemento getByUserPrefIds(String userPrefIds) {
        try {
            Iterator<PostsAndCommentsMemento> iterator = mementoList.iterator();
            while (iterator.hasNext()) {
                PostsAndCommentsMemento memento = iterator.next();
                // Returns the first match in list order. A memento whose ids are null throws
                // inside the try, which ends the whole search with null.
                if (memento != null && memento.getUserPrefIds().equals(userPrefIds)) {
                    return memento;
                }
            }
        } catch (Exception ignored){}
        return null;
    }
    public int getNumElements() {
        return mementoList != null? mementoList.size() : 0;
    }
    public void destroy() {
        if (mementoList != null) {
            // Only empties the list; the mementos it held are not destroyed.
            mementoList.clear();
        }

    }
}
