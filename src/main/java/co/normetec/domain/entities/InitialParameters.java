/*
 * Groups a hot_event String, five lists of AdInfo and a list of SwipsNotification entries, each
 * behind a plain getter and setter.
 */
package co.normetec.domain.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the lists and their AdInfo and SwipsNotification elements, so
 * those types must be Serializable too or writing throws NotSerializableException.
 */
public class InitialParameters implements Serializable {
    /**
     * Kept as a raw String; no HotEvent object is built from it here.
     */
    String hot_event;
    List<AdInfo> ad;

    /**
     * The four *_prefList lists are stored separately from ad; nothing here merges or filters
     * them, and each is null until set.
     */
    List<AdInfo> native_m_prefList;
    List<AdInfo> native_s_prefList;
    List<AdInfo> banner_prefList;
    List<AdInfo> native_b_prefList;

    List<SwipsNotification> notification;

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

    public List<AdInfo> getNative_m_prefList() {
        return native_m_prefList;
    }

    public void setNative_m_prefList(List<AdInfo> native_m_prefList) {
        this.native_m_prefList = native_m_prefList;
    }

    public List<AdInfo> getNative_s_prefList() {
        return native_s_prefList;
    }

    public void setNative_s_prefList(List<AdInfo> native_s_prefList) {
        this.native_s_prefList = native_s_prefList;
    }

    public List<AdInfo> getBanner_prefList() {
        return banner_prefList;
    }

    public void setBanner_prefList(List<AdInfo> banner_prefList) {
        this.banner_prefList = banner_prefList;
    }

    public List<AdInfo> getNative_b_prefList() {
        return native_b_prefList;
    }

    public void setNative_b_prefList(List<AdInfo> native_b_prefList) {
        this.native_b_prefList = native_b_prefList;
    }

    public String getHot_event() {
        return hot_event;
    }

    public void setHot_event(String hot_event) {
        this.hot_event = hot_event;
    }


}
