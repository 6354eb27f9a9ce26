package co.normetec.domain.entities;

/**
 * The man of the match of a football match: the player id, his team, goals, assists, minutes
 * played and rating. Unset numbers read 0.
 */
public class MomFootball {
    int player;
    int team;
    int goal;
    int assist;
    int min;
    double score;

    public int getPlayer() {
        return player;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getGoal() {
        return goal;
    }

    public int getAssist() {
        return assist;
    }

    public int getMin() {
        return min;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
