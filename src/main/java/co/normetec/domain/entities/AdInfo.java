package co.normetec.domain.entities;

import java.io.Serializable;

/**
 * One ad entry of the initial parameters. type names the source ("direct", "mobvista" or
 * "admob") and ad_type the slot ("native_m", "native_s", "native_b" or "banner"). weight is boxed,
 * so null means the server sent none.
 */
public class AdInfo implements Serializable {
    Integer id;
    String ad_type;
    String type;
    String image_link;
    String link;
    Integer weight;

    public Integer getId() {
        return id;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getLink() {
        return link;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
