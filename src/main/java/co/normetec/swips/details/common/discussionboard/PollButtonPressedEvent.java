/*
 * Event that carries the id of the team whose poll button was pressed.
 */
package co.normetec.swips.details.common.discussionboard;

public class PollButtonPressedEvent {
    int teamId;
    public PollButtonPressedEvent(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }
}
