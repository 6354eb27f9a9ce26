/*
 * Event object pairing a fragment index with a popup type code, which whoever handles the popup
 * request reads back through the two getters.
 */
package co.normetec.swips.main.events;

public class CreatePopupEvent {

    public static final int UPCOMING = 1;
    public static final int CALENDAR = 2;
    public static final int FILTER = 2;

    int fragmentIndex;
    int popupType;

    public CreatePopupEvent(int fragmentIndex, int popupType) {
        this.fragmentIndex = fragmentIndex;
        this.popupType = popupType;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public int getPopupType(){ return popupType; }
}
