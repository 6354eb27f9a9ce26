package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.PlayerStat;

/**
 * One feed item as the server sends it: its type ("fixture", "news", "vod", "stat" or
 * "ma_contents"), time (dt) and data in JSON. The deserializer parses data into the one field
 * that matches the type; the others stay null.
 */
public class Feed2Element {
    String type;
    String dt;
    String data;
    Match match;
    News news;
    Video video;
    PlayerStat stat;
    MaContent maContent;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public PlayerStat getStat() {
        return stat;
    }

    public void setStat(PlayerStat stat) {
        this.stat = stat;
    }

    public MaContent getMaContent() {
        return maContent;
    }

    public void setMaContent(MaContent maContent) {
        this.maContent = maContent;
    }
}
