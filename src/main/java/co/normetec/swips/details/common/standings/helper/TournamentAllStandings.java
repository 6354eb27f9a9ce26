/*
 * Flattens a list of tournament rounds into one display list for a bracket view. For each round it
 * adds a localized title string, then for each subgroup an optional header string, then every vs
 * entry object. Titles come from the trimmed raw round name ("final", "1/2", "1/4", ...) through a
 * table chosen by leagueId, using Android string resources or fixed English text. totalNumLines is
 * counted alongside the list, so roundIndices can record where each title sits; callers read the
 * list, indices and count once construction is done. Subgroup objects are changed in place: their
 * round name, and for some leagues their subgroup name, are overwritten.
 */
package co.normetec.swips.details.common.standings.helper;

import android.content.Context;

import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundSubgroupStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentVsStandings;
import co.normetec.swips.R;

import java.util.ArrayList;
import java.util.List;

public
class TournamentAllStandings {
    Context context;
    int leagueId;
    /**
     * Compared with "vi" for the "1/8", "1/16" and "1/32" rounds, so it must be non-null whenever
     * such a round appears.
     */
    String appLang;
    /**
     * Holds one entry per round: the position of that round's title in objectListToDisplay.
     */
    List<Integer> roundIndices;
    /**
     * Becomes true once any round's trimmed name is "final". It stays false otherwise, including
     * for null input.
     */
    boolean includeFinal;
    /**
     * A running line count that equals objectListToDisplay.size() at every step of the fill, which
     * is what makes the roundIndices entries valid positions.
     */
    int totalNumLines;
    /**
     * A mixed list of String titles and headers and TournamentVsStandings entries, in display
     * order.
     */
    List<Object>objectListToDisplay;
    List<TournamentRoundStandings> tournamentRoundStandingsList;


    /**
     * All the work happens here. context and appLang are assigned before the fill because the
     * round naming reads both.
     */
    public TournamentAllStandings(Context context, List<TournamentRoundStandings> tournamentRoundStandingsList,int leagueId, int leagueCategory, String appLang, boolean isMatch){
        this.context = context;
        this.leagueId = leagueId;
        roundIndices = new ArrayList<>();
        objectListToDisplay = new ArrayList<>();
        this.appLang = appLang;


        // Null input leaves both lists empty and the stored round list null.
        if (tournamentRoundStandingsList == null){
            totalNumLines = 0;
            includeFinal = false;
        } else{
            this.tournamentRoundStandingsList = tournamentRoundStandingsList;
            updateRoundNameSubgroupNameAndCheckIfFinalIsIncluded(tournamentRoundStandingsList,leagueId, leagueCategory, isMatch);
        }

    }

    public List<TournamentRoundStandings> getTournamentRoundStandingsList(){
        return tournamentRoundStandingsList;
    }

    public List<Integer> getRoundIndices(){
        return roundIndices;
    }
    /**
     * Returns the list size rather than the totalNumLines field; the two agree once the fill is
     * done.
     */
    public int getTotalNumLines(){
        return objectListToDisplay.size();
    }
    public List<Object> getObjectListToDisplay(){return objectListToDisplay;}

     /*
     // This function processes the tournamentStandings list and converts each roundName into a user-friendly one,
     // by checking each of the round names against a specific competitionID
     */

    private
    void updateRoundNameSubgroupNameAndCheckIfFinalIsIncluded(List<TournamentRoundStandings> tournamentRoundStandingsList, int leagueId, int leagueCategory, boolean isMatch) {
        // Example: round A has one subgroup with a header and two vs entries, then round B
        // follows. A's title lands at index 0, its lines at 1 to 3, and B's title at 4, giving
        // roundIndices [0, 4].
        for (int i = 0; i < tournamentRoundStandingsList.size(); i++) {
            roundIndices.add(totalNumLines);
            totalNumLines++;
            TournamentRoundStandings currentTournamentRoundStandings = tournamentRoundStandingsList.get(i);
            // A null round name throws here.
            String currentRoundName = currentTournamentRoundStandings.getRoundName().trim();
            String updatedRoundName;

            // The default label comes first in the source, but Java only takes it when no case
            // matches, so 130, 390, 426, 9442 and 9449 each use their own table.
            switch (leagueId) {
                default:

                    switch (currentRoundName) {

                        case "bronze":
                            updatedRoundName = context.getString(R.string.WO090).toUpperCase();
                            break;
                        case "final":
                            updatedRoundName = context.getString(R.string.WO091).toUpperCase();
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = context.getString(R.string.WO089).toUpperCase();
                            break;
                        case "1/4":
                            updatedRoundName = context.getString(R.string.WO088).toUpperCase();
                            break;
                        case "1/8":
                            // The number put into WO087 depends on appLang: "1/8" gets "8" for
                            // "vi" and "16" otherwise, and "1/16" and "1/32" follow the same
                            // pairing.
                            if (appLang.equals("vi")) {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "8").toUpperCase();
                            } else {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "16").toUpperCase();
                            }
                            break;
                        case "1/16":
                            if (appLang.equals("vi")) {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "16").toUpperCase();
                            } else {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "32").toUpperCase();
                            }
                            break;
                        case "1/32":
                            if (appLang.equals("vi")) {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "32").toUpperCase();
                            } else {
                                updatedRoundName = String.format(context.getString(R.string.WO087), "64").toUpperCase();
                            }
                            break;
                        // These numeric names share the default branch with every other name: the
                        // raw name is put into WO067.
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        default:

                            // league 77 matches prefix the round name with the continental confederation, if any
                            if (leagueId == 77 && isMatch) {
                                StringBuilder updatedRoundNameStringBuilder = new StringBuilder();
                                String nameToCompare;
                                try{
                                    // This always reads the first round's first vs entry, so every
                                    // round gets the same prefix. Any failure falls to the catch:
                                    // an empty list or an info string with no second ";"
                                    // field.
                                    nameToCompare = tournamentRoundStandingsList.get(0).getTournamentVsStandingsList().get(0).getVsTournamentStandingsList().get(0).getInfo().split(";")[1].trim();
                                    updatedRoundNameStringBuilder.append(nameToCompare);
                                    updatedRoundNameStringBuilder.append(" ");
                                } catch (Exception e){
                                    // no confederation name available
                                    nameToCompare = "";
                                }

                                // The prefix is kept only when nameToCompare exactly matches one
                                // of these six names. Info "x;UEFA" gives "UEFA " followed by the
                                // formatted title. Info "x;FIFA", or a failed read, gives the
                                // plain title and drops the builder's text.
                                String[] continentNameArray = new String[]{"UEFA","AFC","CONMEBOL","CONCACAF","CAF","OFC"};
                                boolean worldCup = true;
                                for (String continentName : continentNameArray) {
                                    if (continentName.equals(nameToCompare)) {
                                        worldCup = false;
                                        break;
                                    }
                                }
                                if (worldCup) {
                                    // Here the format string is uppercased before the round name
                                    // goes in, so the inserted name keeps its case. The 130, 426,
                                    // 9442 and 9449 defaults instead uppercase the whole result.
                                    updatedRoundName = String.format(context.getString(R.string.WO067).toUpperCase(), currentRoundName);
                                } else {
                                    updatedRoundNameStringBuilder.append(String.format(context.getString(R.string.WO067).toUpperCase(), currentRoundName));
                                    updatedRoundName = updatedRoundNameStringBuilder.toString();
                                }
                            } else {
                                updatedRoundName = String.format(context.getString(R.string.WO067).toUpperCase(), currentRoundName);
                            }
                            break;
                    }
                    break;
                // For 130, "final" becomes the fixed text "MLS CUP", which the subgroup step
                // checks for later. The 1/2 and 1/4 titles are used as stored, and only 1/8 is
                // uppercased.
                case 130:
                    switch (currentRoundName) {
                        case "final":
                            updatedRoundName = "MLS CUP";
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = context.getString(R.string.WO270);
                            break;
                        case "1/4":
                            updatedRoundName = context.getString(R.string.WO271);
                            break;
                        case "1/8":
                            updatedRoundName = context.getString(R.string.WO311).toUpperCase();
                            break;
                        default:
                            updatedRoundName = String.format(context.getString(R.string.WO067), currentRoundName).toUpperCase();
                            break;
                    }
                    break;
                // For 390, no branch uppercases. "final" maps to WO269, and the subgroup step
                // compares against that string to skip the final's header.
                case 390:
                    switch (currentRoundName) {
                        case "final":
                            updatedRoundName = context.getString(R.string.WO269);
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = context.getString(R.string.WO270);
                            break;
                        case "1/4":
                            updatedRoundName = context.getString(R.string.WO271);
                            break;
                        case "1/8":
                            updatedRoundName = context.getString(R.string.WO272);
                            break;
                        default:
                            updatedRoundName = String.format(context.getString(R.string.WO067), currentRoundName);
                            break;
                    }
                    break;
                // For 426, the titles are fixed English text, and "wc" and "1/8" both become "WILD
                // CARD". "WORLD SERIES" must stay equal to the literal checked in the subgroup
                // step.
                case 426:
                    switch (currentRoundName) {
                        case "final":
                            updatedRoundName = "WORLD SERIES";
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = "LEAGUE CHAMPIONSHIP SERIES";
                            break;
                        case "1/4":
                            updatedRoundName = "DIVISION SERIES";
                            break;
                        case "wc":
                        case "1/8":
                            updatedRoundName = "WILD CARD";
                            break;
                        default:
                            updatedRoundName = String.format(context.getString(R.string.WO067),currentRoundName).toUpperCase();
                            break;
                    }
                    break;
                // The 9442 and 9449 titles come from resources. These leagues get no subgroup
                // headers later, only vs entries.
                case 9442:
                    switch (currentRoundName) {
                        case "final":
                            updatedRoundName = context.getResources().getString(R.string.WO297);
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = context.getResources().getString(R.string.WO296);
                            break;
                        case "1/4":
                            updatedRoundName = context.getResources().getString(R.string.WO295);
                            break;
                        case "1/8":
                        case "wc":
                            updatedRoundName = context.getResources().getString(R.string.WO294);
                            break;
                        default:
                            updatedRoundName = String.format(context.getString(R.string.WO067),currentRoundName).toUpperCase();
                            break;
                    }
                    break;
                case 9449:
                    switch (currentRoundName) {
                        case "final":
                            updatedRoundName = context.getResources().getString(R.string.WO340);
                            includeFinal = true;
                            break;
                        case "1/2":
                            updatedRoundName = context.getResources().getString(R.string.WO339);
                            break;
                        case "1/4":
                            updatedRoundName = context.getResources().getString(R.string.WO338);
                            break;
                        default:
                            updatedRoundName = String.format(context.getString(R.string.WO067), currentRoundName).toUpperCase();
                            break;
                    }
                    break;

            }

            // The title goes in before the subgroup lines, so the roundIndices entry added at the
            // top of the loop points at it.
            objectListToDisplay.add(updatedRoundName);
            updateSubgroupNamesAndVsStandingsPerRound(objectListToDisplay,currentTournamentRoundStandings,leagueId, updatedRoundName);
        }
    }
    private
    void updateSubgroupNamesAndVsStandingsPerRound(List<Object> listOfObjectsToDisplayInView, TournamentRoundStandings tournamentRoundStandings, int leagueId, String updatedRoundName) {
        // A null or empty subgroup list means the round contributes only its title line.
        List<TournamentRoundSubgroupStandings> tournamentRoundSubgroupList = tournamentRoundStandings.getTournamentRoundSubgroupStandingsList();
        if (tournamentRoundSubgroupList != null && tournamentRoundSubgroupList.size() > 0){
            List<String> listOfRoundNames = new ArrayList<>();
            for (int i = 0; i < tournamentRoundSubgroupList.size(); i++){
                TournamentRoundSubgroupStandings tournamentRoundSubgroupStandings = tournamentRoundSubgroupList.get(i);
                // Overwrites the subgroup's round name with the display title so the next step can
                // recognize the final round by title. This changes the caller's objects.
                tournamentRoundSubgroupStandings.setRoundName(updatedRoundName);

                extractNumTotalLinesAndAddAppropriateConfNameToCurrentRoundSubgroup(listOfObjectsToDisplayInView, tournamentRoundSubgroupStandings, leagueId);
            }
        }
    }

    private
    void extractNumTotalLinesAndAddAppropriateConfNameToCurrentRoundSubgroup(List<Object> listOfObjectsToDisplay, TournamentRoundSubgroupStandings tournamentRoundSubgroups,  int leagueId) {
        // Counts this subgroup's lines and is added to totalNumLines at the end.
        int numDisplayLines = 0;
        switch (leagueId) {
            // For 390, and the same way for 130 below, the final round gets no header. Otherwise
            // "E" becomes uppercased WO111 and any other name becomes uppercased WO113, and that
            // header is added as one line. The subgroup name must be non-null here.
            case 390:
                if (!tournamentRoundSubgroups.getRoundName().equals(context.getResources().getString(R.string.WO269))) {
                    if (tournamentRoundSubgroups.getSubgroupName().equals("E")) {
                        tournamentRoundSubgroups.setSubgroupName(context.getString(R.string.WO111).toUpperCase());
                    } else {
                        tournamentRoundSubgroups.setSubgroupName(context.getString(R.string.WO113).toUpperCase());
                    }
                    listOfObjectsToDisplay.add(tournamentRoundSubgroups.getSubgroupName());
                    numDisplayLines++;
                }
                break;
            case 426:
                // For 426, "A" or "AL" becomes "AL" and anything else becomes "NL". A second pass
                // over subgroups already renamed this way therefore keeps the same names.
                if (!tournamentRoundSubgroups.getRoundName().equals("WORLD SERIES")) {
                    if (tournamentRoundSubgroups.getSubgroupName().equals("A") || tournamentRoundSubgroups.getSubgroupName().equals("AL")) {
                        tournamentRoundSubgroups.setSubgroupName("AL");
                    } else {
                        tournamentRoundSubgroups.setSubgroupName("NL");
                    }
                    listOfObjectsToDisplay.add(tournamentRoundSubgroups.getSubgroupName());
                    numDisplayLines++;
                }
                break;
            case 130:
                if (!tournamentRoundSubgroups.getRoundName().equals("MLS CUP")){
                    if (tournamentRoundSubgroups.getSubgroupName().equals("E")){
                        tournamentRoundSubgroups.setSubgroupName(context.getString(R.string.WO111).toUpperCase());
                    } else {
                        tournamentRoundSubgroups.setSubgroupName(context.getString(R.string.WO113).toUpperCase());
                    }
                    listOfObjectsToDisplay.add(tournamentRoundSubgroups.getSubgroupName());
                    numDisplayLines++;
                }
                break;
        }
        // Leagues outside 390, 426 and 130 reach this loop without a header. Each vs entry is one
        // line, and the vs list must be non-null.
        for (int i = 0 ; i < tournamentRoundSubgroups.getTournamentVsStandingsList().size(); i++){
            TournamentVsStandings tournamentVsStandings = tournamentRoundSubgroups.getTournamentVsStandingsList().get(i);
            listOfObjectsToDisplay.add(tournamentVsStandings);
            numDisplayLines++;
        }
        // Keeps totalNumLines equal to the list size, so the next round's roundIndices entry is
        // correct.
        totalNumLines += numDisplayLines;
    }
}
