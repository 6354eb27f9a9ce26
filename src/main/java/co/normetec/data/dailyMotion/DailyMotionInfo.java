package co.normetec.data.dailyMotion;

/**
 * Id and title of one Dailymotion video, as the video call returns them.
 */
public class DailyMotionInfo {
    /**
     * This does not come from the JSON. getDailyMotionInfo copies it from its own argument after
     * parsing, and it is 0 until then.
     */
    int videoIndex;
    String id;
    String title;

    public int getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
