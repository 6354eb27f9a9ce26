package co.normetec.domain.entities.timeVariant.matchCommon;

/**
 * A comment with a poll choice, as sent to a match board. item is the choice.
 */
public class BoardCommentElementPost {
    int item;
    String text;

    public void setItem(int item) {
        this.item = item;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
