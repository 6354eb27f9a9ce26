/*
 * Wraps a SwipsNotification list. The accessors are named getNotificationList and
 * setNotificationList, while the field itself is named notification.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.SwipsNotification;

import java.util.List;

public class RawSwipsNotification {

    List<SwipsNotification> notification;

    public List<SwipsNotification> getNotificationList() {
        return notification;
    }

    public void setNotificationList(List<SwipsNotification> notification) {
        this.notification = notification;
    }
}
