package co.normetec.domain.entities.timeVariant.matchFootballRelated;

/**
 * One live commentary entry of a football match. eitype is the kind of incident; commentaryString
 * is the text the screen picks for it. player1, player2 and team are ids as text and may be null.
 */
public class MatchCommentaryFootball {
    int id;
    String type;
    int eitype;
    int elapsed;
    int elapsed_plus;
    String player1;
    String player2;
    String team;
    String comment;
    String commentaryString;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getEitype() {
        return eitype;
    }

    public int getElapsed() {
        return elapsed;
    }

    public int getElapsed_plus() {
        return elapsed_plus;
    }

    public String getPlayer1() {
        return player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public String getTeam() {
        return team;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentaryString() {
        return commentaryString;
    }

    public void setCommentaryString(String commentaryString) {
        this.commentaryString = commentaryString;
    }
}
