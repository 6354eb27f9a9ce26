/*
 * Event carrying the index of a clicked spinner item to its handler.
 */
package co.normetec.swips.main.events;

public class SpinnerViewClickEvent {

    int index;

    public SpinnerViewClickEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
