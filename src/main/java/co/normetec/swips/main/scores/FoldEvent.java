/*
 * Bundles a local date string, fragment id, league id, position and a fold flag into one value.
 * The constructor sets every field and the getters only read them back; there are no setters.
 */
package co.normetec.swips.main.scores;

public class FoldEvent {
    String localYYMMDD;
    int fragmentId;
    int leagueId;
    int position;
    boolean fold;

    public FoldEvent(String localYYMMDD, int fragmentId, int leagueId, int position, boolean fold) {
        this.localYYMMDD = localYYMMDD;
        this.fragmentId = fragmentId;
        this.leagueId = leagueId;
        this.position = position;
        this.fold = fold;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLocalYYMMDD() {
        return localYYMMDD;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFold() {
        return fold;
    }
}
