package co.normetec.domain.entities.timeInvariant;

/**
 * An injured player. id is the player's id; player holds it too once the screen has filled the
 * entry. The name, position, sport, league category and image cache version are filled from the
 * stored player.
 */
public class Injury extends Info {
    int player;
    int team;
    String injury;
    String position;
    int imageCacheVersion;

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getTeam() {
        return team;
    }

    public String getInjury() {
        return injury;
    }

    public void setInjury(String injury) {
        this.injury = injury;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getImageCacheVersion() {
        return imageCacheVersion;
    }

    public void setImageCacheVersion(int imageCacheVersion) {
        this.imageCacheVersion = imageCacheVersion;
    }
}
