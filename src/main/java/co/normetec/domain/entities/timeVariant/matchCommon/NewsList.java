package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

/**
 * A page of news: the news and the landing news, with the fragment and the call that asked for
 * them and the time of the request.
 */
public class NewsList {
    List<News> news;
    List<News> landing;
    int currentFragmentIndex;
    int status;
    String timeStamp;

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public List<News> getLanding() {
        return landing;
    }

    public void setLanding(List<News> landing) {
        this.landing = landing;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
