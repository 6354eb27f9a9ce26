package co.normetec.data.twitter;

/**
 * One tweet as TwitterRestApi.TwitterInfoDeserializer builds it: creation time, id, text and the
 * first media item's URL ("" when the tweet has none).
 */
public class TwitterInfo {

    String created_time;
    String id;
    String message;
    String image_url;

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
