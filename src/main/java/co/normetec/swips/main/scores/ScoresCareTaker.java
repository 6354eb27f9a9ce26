/*
 * Keeps saved score snapshots in insertion order and returns them by position or by the
 * user-preference id string they were saved under; lookups return null instead of throwing when
 * nothing matches.
 */
package co.normetec.swips.main.scores;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScoresCareTaker {
    private List<ScoresMemento> mementoList = new ArrayList<>();

    public void add(ScoresMemento feedMemento) {
        mementoList.add(feedMemento);
    }

    /**
     * Returns null for a negative index or one at or past the size; for example, index 3 with
     * three entries yields null.
     */
    public ScoresMemento getByIndex(int index) {
        ScoresMemento scoresMemento;
        try {
            if (index < mementoList.size() && index >= 0) {
                scoresMemento = mementoList.get(index);
            } else {
                scoresMemento = null;
            }
        } catch (Exception e) {
            scoresMemento = null;
        }
        return scoresMemento;
    }

    /**
     * Scans in insertion order and returns the first snapshot whose ids equal the argument, so
     * when duplicates exist the earliest added wins; null entries are skipped, and any exception
     * during the scan yields null.
     */
    public ScoresMemento getByUserPrefIds(String userPrefIds) {
        try {
            Iterator<ScoresMemento> iterator = mementoList.iterator();
            ScoresMemento scoresMemento = null;
            while (iterator.hasNext()) {
                scoresMemento = iterator.next();
                if (scoresMemento != null) {
                    if (scoresMemento.getUserPrefIds().equals(userPrefIds)) {
                        return scoresMemento;
                    }
                }
            }
            return null;
        }catch(Exception e){
            return null;
        }
    }

    public int getNumElements() {
        return mementoList != null ? mementoList.size() : 0;
    }

    /**
     * Empties the list but keeps the list object, so add still works after destroy.
     */
    public void destroy(){
        if(mementoList != null){
            mementoList.clear();
        }
    }
}
