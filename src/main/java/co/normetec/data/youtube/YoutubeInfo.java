/*
 * Holds the metadata of one video: its id, title and up to five thumbnail records, one per size.
 * YoutubeRestApi.YoutubeInfoDeserializer creates and fills instances from a videos response, and
 * YoutubeRestApi.getMetadata then stamps videoIndex onto each one before emitting it.
 */
package co.normetec.data.youtube;

public class YoutubeInfo {
    /**
     * Not read from JSON; getMetadata copies the caller's index in after parsing, so it stays 0
     * for instances built any other way.
     */
    int videoIndex;
    String id;
    String title;
    /**
     * Each thumbnail field stays null when the response lacks that size, since the deserializer
     * calls a setter only for keys it finds.
     */
    YoutubeThumbnails thumbnail_default;
    YoutubeThumbnails thumbnail_medium;
    YoutubeThumbnails thumbnail_high;
    YoutubeThumbnails thumbnail_standard;
    YoutubeThumbnails thumbnail_maxres;

    public int getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public YoutubeThumbnails getThumbnail_default() {
        return thumbnail_default;
    }

    public void setThumbnail_default(YoutubeThumbnails thumbnail_default) {
        this.thumbnail_default = thumbnail_default;
    }

    public YoutubeThumbnails getThumbnail_medium() {
        return thumbnail_medium;
    }

    public void setThumbnail_medium(YoutubeThumbnails thumbnail_medium) {
        this.thumbnail_medium = thumbnail_medium;
    }

    public YoutubeThumbnails getThumbnail_high() {
        return thumbnail_high;
    }

    public void setThumbnail_high(YoutubeThumbnails thumbnail_high) {
        this.thumbnail_high = thumbnail_high;
    }

    public YoutubeThumbnails getThumbnail_standard() {
        return thumbnail_standard;
    }

    public void setThumbnail_standard(YoutubeThumbnails thumbnail_standard) {
        this.thumbnail_standard = thumbnail_standard;
    }

    public YoutubeThumbnails getThumbnail_maxres() {
        return thumbnail_maxres;
    }

    public void setThumbnail_maxres(YoutubeThumbnails thumbnail_maxres) {
        this.thumbnail_maxres = thumbnail_maxres;
    }
}
