/*
 * Keeps an ordered list of feed mementos: ordinary ones are appended, and one marked as "feed all"
 * is kept in front of them. Lookups by position or by user preference ids return null when nothing
 * matches instead of throwing.
 */
package co.normetec.swips.main.feeds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedCareTaker {
    private List<FeedMemento> mementoList = new ArrayList<>();

    public void add(FeedMemento feedMemento) {
        mementoList.add(feedMemento);
    }

    /**
     * An existing head memento of that type is removed and destroyed before the new one is
     * inserted, so the old one does not linger in the list.
     */
    public void addFeedAllMemento(FeedMemento feedAllMemento){
        // -2 marks the "feed all" memento, which is kept at the head of the list
        if(mementoList.size()>0 && mementoList.get(0).getUserPrefInfoType()== -2){
            FeedMemento lastFeedMemento = mementoList.remove(0);
            lastFeedMemento.destroy();
        }

        mementoList.add(0, feedAllMemento);
    }
    /**
     * Removes whatever memento sits at index 0, if there is one; its type is not checked.
     */
    public void removeFeedAllOnly(){
        if(getByIndex(0)!=null){
            mementoList.remove(0);
        }
    }

    /**
     * Out-of-range indices such as -1 or the list size give null rather than an exception.
     */
    public FeedMemento getByIndex(int index) {
        FeedMemento memento = null;
        try {
            memento = index < mementoList.size() && index >= 0? mementoList.get(index) : null;
        }
        catch (Exception e){

        }
        return memento;
    }

    /**
     * Returns the first memento whose user pref ids equal the argument; any exception during the
     * scan, such as a memento with null ids, also yields null.
     */
    public FeedMemento getByUserPrefIds(String userPrefIds){
        try {
            for (FeedMemento memento : mementoList) {
                if(memento!=null && memento.getUserPrefIds().equals(userPrefIds)){
                    return memento;
                }
            }
        }
        catch (Exception e){
            return null;
        }
        return null;
    }

    public int getNumElements(){
        return mementoList!=null? mementoList.size() : 0;
    }

    /**
     * Clears the list without calling destroy on the mementos it held.
     */
    public void destroy(){
        if(mementoList!=null){
            mementoList.clear();
        }
    }

}
