/*
 * Groups a notification list, an ad list and a hot_event value.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.SwipsNotification;

import com.google.gson.JsonElement;

import java.util.List;

public class InitialParametersReceived {

    List<SwipsNotification> notification;
    List<AdInfo> ad;
    /**
     * hot_event is kept as an untyped Gson JsonElement, so its shape is not fixed here and each
     * reader must inspect it. It stays null until set.
     */
    JsonElement hot_event;

    public List<SwipsNotification> getNotification() {
        return notification;
    }

    public void setNotification(List<SwipsNotification> notification) {
        this.notification = notification;
    }

    public List<AdInfo> getAd() {
        return ad;
    }

    public void setAd(List<AdInfo> ad) {
        this.ad = ad;
    }

    public JsonElement getHot_event() {
        return hot_event;
    }

    public void setHot_event(JsonElement hot_event) {
        this.hot_event = hot_event;
    }
}
