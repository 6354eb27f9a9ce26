/*
 * Event carrying the activity class to navigate to; the handler reads it back through the getter.
 */
package co.normetec.swips.main.events;

public class NavigateEvent {

    Class destinationActivityClass;

    public NavigateEvent(Class destinationActivityClass) {
        this.destinationActivityClass = destinationActivityClass;
    }

    public Class getDestinationActivityClass() {
        return destinationActivityClass;
    }
}
