package co.normetec.data.youtube;

/**
 * One thumbnail size of a video snippet, filled by a plain Gson from its JSON object.
 */
public class YoutubeThumbnails {

    String url;
    int width;
    int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
