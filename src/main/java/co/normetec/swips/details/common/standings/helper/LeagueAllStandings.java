/*
 * Turns a list of team standings into one flat, ordered list of display items: conference title
 * strings, header label arrays, team rows and football colour-legend integers. The constructor
 * does all the work. It groups teams into conference/division helpers and orders them. For league
 * 426 it adds per-conference wildcard groups. When a home or away team id is given, it drops
 * groups that hold neither team. It then emits the rows while setting ranks, games-behind strings
 * and highlight colours. It also records where wildcard rows land, so a view can read
 * getObjectListToDisplay and isThisWildCardIndex afterwards.
 */
package co.normetec.swips.details.common.standings.helper;

import android.content.Context;
import android.support.v4.util.Pair;

import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * All results are built during construction; afterwards the lists are only read, except that the
 * public colour-legend method can append to the same display list again.
 */
public class LeagueAllStandings {

    boolean includeFinal;
    int leagueId;
    Context context;
    /**
     * Positions in objectListToDisplay of team rows that belong to a wildcard group, filled while
     * rows are emitted and queried by isThisWildCardIndex.
     */
    List<Integer> wildCardIndices;

    /**
     * A home or away team id of -1 means no filtering on that side; when both are -1 every group
     * is kept.
     */
    public LeagueAllStandings(Context context, List<Standings> standingsList, int sportType, int leagueCategory, int leagueId, int homeTeamId, int awayTeamId) {
        this.context = context;
        this.leagueId = leagueId;
        wildCardIndices = new ArrayList<>();

        // These lists must exist before updateConferenceAndDivisionName runs, because it appends
        // to them directly.
        objectListToDisplay = new ArrayList<>();
        standingsHelperComparator = new StandingsHelperComparator();
        detailedStandingsHelperList = new ArrayList<>();
        colorList = new ArrayList<>();

        // With a null input no grouping runs, so the display list stays empty and getTotalNumLines
        // returns 0.
        if (standingsList == null) {
            totalNumLines = 0;
            this.standingsList = new ArrayList<>();
        } else {
            this.standingsList = standingsList;
            updateConferenceAndDivisionName(standingsList, sportType, leagueCategory, leagueId, homeTeamId, awayTeamId);
        }
    }

    /**
     * Counts every display item, including titles, header arrays and colour legends, not just team
     * rows.
     */
    public int getTotalNumLines() {
        return objectListToDisplay.size();
    }

    /**
     * Linear scan over the recorded wildcard row positions; the Integer element is unboxed before
     * comparing with i.
     */
    public boolean isThisWildCardIndex(int i) {
        boolean output = false;
        for (int j = 0; j < wildCardIndices.size(); j++) {
            if (wildCardIndices.get(j) == i) {
                output = true;
                break;
            }
        }
        return output;
    }

    // String for conference titles, String[] for group headers, Standings for team rows and Integer for color legends
    List<Object> objectListToDisplay;
    /**
     * Orders groups by conference name, then division name, for leagues without a fixed order.
     */
    StandingsHelperComparator standingsHelperComparator;
    /**
     * One helper per conference/division group; wildcard groups are inserted into this same list
     * for league 426.
     */
    List<StandingsHelper> detailedStandingsHelperList;
    /**
     * Distinct non-zero football colour codes already emitted as legends, so each colour gets one
     * legend entry.
     */
    List<Integer> colorList;

    int totalNumLines;
    List<Standings> standingsList;

    public List<Object> getObjectListToDisplay() {
        return objectListToDisplay;
    }

    /**
     * Builds the groups, filters them to the match's teams, decides whether conference titles are
     * shown, flags each conference's last row, and then emits titles, headers and rows in group
     * order.
     */
    private void updateConferenceAndDivisionName(List<Standings> standingsList, int sportType, int leagueCategory, int leagueId, int homeTeamId, int awayTeamId) {
        boolean printConfName;

        // League 426 gets wildcard groups holding at most 5 non-leader teams each, of which the
        // top 2 are marked as advancing.
        if (leagueId == 426) {
            createStandingsHelperListFromStandingsListWithWildCardAndReturnConfNames(standingsList, leagueId, 5, 2);
        } else {
            createStandingsHelperListFromStandingsListAndReturnConfNames(standingsList, leagueId);
        }

        // take care of the homeTeamId and awayTeamId
        int originalNumConfDivCombinations = detailedStandingsHelperList.size();
        // The group count read just above is taken before this filter, so the title decision below
        // depends on how many groups the data had, not on how many survive.
        if (homeTeamId != -1 || awayTeamId != -1) {
            // Walking backwards lets remove(i) run without shifting the indices that are still to
            // be visited.
            for (int i = detailedStandingsHelperList.size() - 1; i >= 0; i--) {
                StandingsHelper curStandingsHelper = detailedStandingsHelperList.get(i);
                boolean holdOnToCurStandingsHelper = false;
                for (int j = 0; j < curStandingsHelper.getStandingsList().size(); j++) {
                    int curTeamId = curStandingsHelper.getStandingsList().get(j).getTeam();
                    if (curTeamId == homeTeamId || curTeamId == awayTeamId) {
                        holdOnToCurStandingsHelper = true;
                        break;
                    }
                }

                if (!holdOnToCurStandingsHelper) {
                    detailedStandingsHelperList.remove(i);
                }
            }
        }

        List<String> confSurvived = new ArrayList<>();
        if (standingsList != null && !standingsList.isEmpty()) {
            // determine whether conference names should be printed
            if (originalNumConfDivCombinations == 1) {
                // A single group shows a conference title only when it has a division name, or
                // when the league is 77 with a category other than 48.
                String divName = standingsList.get(0).getDiv();
                if (divName == null || divName.isEmpty()) {
                    // Example: league 77, category 48, empty division gives false; league 77,
                    // category 12, empty division gives true; any other league with an empty
                    // division gives false.
                    if (!(leagueId == 77 && leagueCategory != 48)) {
                        printConfName = false;
                    } else {
                        printConfName = true;
                    }
                } else {
                    printConfName = true;
                }
            } else {
                printConfName = true;

                // Collects the surviving conference names in first-seen order. Each time a new
                // conference starts after the first group, the previous group's last team is
                // flagged as the end of its wildcard block or its conference.
                for (int i = 0; i < detailedStandingsHelperList.size(); i++) {
                    boolean curConfNameAlreadySaved = false;
                    for (int j = 0; j < confSurvived.size(); j++) {
                        if (confSurvived.get(j).equals(detailedStandingsHelperList.get(i).getConferenceNameEnglish())) {
                            curConfNameAlreadySaved = true;
                            break;
                        }
                    }
                    if (!curConfNameAlreadySaved) {
                        confSurvived.add(detailedStandingsHelperList.get(i).getConferenceNameEnglish());
                        if (i != 0) {
                            if (detailedStandingsHelperList.get(i - 1).getDivisionNameEnglish().equals("Wildcards")) {
                                detailedStandingsHelperList.get(i - 1).getStandingsList().get(detailedStandingsHelperList.get(i - 1).getStandingsList().size() - 1).setLastElementInWildcards(true);
                            } else {
                                detailedStandingsHelperList.get(i - 1).getStandingsList().get(detailedStandingsHelperList.get(i - 1).getStandingsList().size() - 1).setLastElementInConf(true);
                            }
                        }
                    }
                }
            }
        } else {
            printConfName = false;
        }

        // Nothing is emitted when the filter removed every group, or when the input produced no
        // groups.
        if (detailedStandingsHelperList.size() <= 0) {
            return;
        }

        // mark the last team entry of the final group
        if (detailedStandingsHelperList.get(detailedStandingsHelperList.size() - 1).divisionNameEnglish.equals("Wildcards")) {
            // The final group has no following conference to trigger the flag in the loop above,
            // so its last team is flagged here.
            detailedStandingsHelperList.get(detailedStandingsHelperList.size() - 1).getStandingsList().get(detailedStandingsHelperList.get(detailedStandingsHelperList.size() - 1).getStandingsList().size() - 1).setLastElementInWildcards(true);
        } else {
            detailedStandingsHelperList.get(detailedStandingsHelperList.size() - 1).getStandingsList().get(detailedStandingsHelperList.get(detailedStandingsHelperList.size() - 1).getStandingsList().size() - 1).setLastElementInConf(true);
        }

        // Starts at -1 because the first title is emitted for i == 0 without a lookup and then
        // moves the index to 0.
        int indexInConfSurvived = -1;
        int numLinesSoFar = 0;

        StandingsHelper curStandingsHelper;
        for (int i = 0; i < detailedStandingsHelperList.size(); i++) {
            curStandingsHelper = detailedStandingsHelperList.get(i);

            // The i == 0 check short-circuits, so confSurvived is never read at index -1.
            if (printConfName && (i == 0 || !confSurvived.get(indexInConfSurvived).equals(curStandingsHelper.getConferenceNameEnglish()))) {
                // In a league 77 match view, a continent is read from the second ';'-separated
                // field of the group's first team info. If that continent is one of the six names
                // listed below, the group is a qualifying group and its title is prefixed with the
                // continent.
                if (leagueId == 77 && homeTeamId != -1 && awayTeamId != -1) {
                    String confNameToDisplay = "";
                    String continentName;
                    try {
                        // Any failure here, such as no second field, null info or an empty group,
                        // leaves the continent empty. The group is then treated as a main-stage
                        // group.
                        continentName = curStandingsHelper.getStandingsList().get(0).getInfo().split(";")[1].trim();
                        confNameToDisplay = continentName + " ";
                    } catch (Exception e) {
                        continentName = "";
                    }
                    String WorldCupHasSameNameMainToIndexRank[] = {"UEFA", "AFC", "CONMEBOL", "CONCACAF", "CAF", "OFC"};
                    boolean isWorldcupMainStageMatch = true;
                    for (String _continentName : WorldCupHasSameNameMainToIndexRank) {
                        if (_continentName.equals(continentName)) {
                            isWorldcupMainStageMatch = false;
                            break;
                        }
                    }
                    if (isWorldcupMainStageMatch) {
                        objectListToDisplay.add(appropriateConfName(curStandingsHelper.getConferenceNameEnglish(), leagueId, true));
                    } else {
                        objectListToDisplay.add(confNameToDisplay + appropriateConfName(curStandingsHelper.getConferenceNameEnglish(), leagueId, false));
                    }
                } else {
                    // Outside the league 77 match case, the main-stage title is used only for
                    // league 77 in category 48.
                    objectListToDisplay.add(appropriateConfName(curStandingsHelper.getConferenceNameEnglish(), leagueId, leagueId == 77 && leagueCategory == 48));
                }
                indexInConfSurvived++;
                numLinesSoFar++;
            }

            // numLinesSoFar equals the index the header array will take in objectListToDisplay,
            // which lets wildcard row positions be computed from it.
            updateSubgroupNamesAndVsStandingsPerRound(objectListToDisplay, curStandingsHelper, leagueId, subgroupEntries(context, sportType, leagueId, curStandingsHelper.getDivisionNameEnglish()), numLinesSoFar);

            // Accounts for one header plus every team row. Example: a title at index 0, then a
            // five-team group with its header at 1 and rows 2 to 6, leaves numLinesSoFar at 7.
            numLinesSoFar += curStandingsHelper.getStandingsList().size() + 1;
        }

        // For Football specific manipulation and setting up the color codes
        if (sportType == 1) {
            // Colour legends are added only for sport type 1 and always after all team rows.
            setDescForColorsInStandingsInFootballLeagues();
        }
    }

    /**
     * Scans the whole unfiltered input, so a legend can appear for a colour carried only by teams
     * in groups that were removed. Legends keep the order in which each colour is first met.
     */
    public void setDescForColorsInStandingsInFootballLeagues() {
        for (Standings standing : standingsList) {
            // Colour codes that are not numeric count as 0 and produce no legend.
            int colorForTeam = UtilFuncs.parseIntReturn0IfFailed(standing.getColor_type());

            if (colorForTeam != 0) {
                boolean sameChoiceAlreadyFound = false;
                for (int color : colorList) {
                    if (color == colorForTeam) {
                        sameChoiceAlreadyFound = true;
                        break;
                    }
                }
                if (!sameChoiceAlreadyFound) {
                    colorList.add(colorForTeam);
                    objectListToDisplay.add(colorForTeam);
                }
            }
        }
    }

    /**
     * Groups teams in input order, so the first team seen in a group becomes its leader for
     * games-behind. Orders the groups, then applies league-specific champion highlighting.
     */
    private void createStandingsHelperListFromStandingsListAndReturnConfNames(List<Standings> standingsList, int leagueId) {
        if (standingsList == null || standingsList.size() <= 0) {
            return;
        }

        // sort through the stored standings conferences/divisions
        for (int i = 0; i < standingsList.size(); i++) {
            Standings currentStandings = standingsList.get(i);

            boolean sameConfDivNameFound = false;

            for (int j = 0; j < detailedStandingsHelperList.size(); j++) {
                StandingsHelper curStandingsHelper = detailedStandingsHelperList.get(j);
                if (currentStandings.getConf().equals(curStandingsHelper.getConferenceNameEnglish())) {
                    // League 390 groups by conference only, so the division is ignored when
                    // matching.
                    if (leagueId == 390 || currentStandings.getDiv().equals(curStandingsHelper.getDivisionNameEnglish())) {
                        sameConfDivNameFound = true;
                        curStandingsHelper.addTeamStandings(currentStandings);
                        // Games behind is measured against the group's first team; the first team
                        // itself gets "-" when its group is created.
                        currentStandings.setGB(calculateGBString(curStandingsHelper, currentStandings));
                        break;
                    }
                }
            }

            if (!sameConfDivNameFound) {
                StandingsHelper curStandingsHelper = new StandingsHelper();
                curStandingsHelper.setConferenceNameEnglish(standingsList.get(i).getConf());
                if (leagueId != 390) {
                    curStandingsHelper.setDivisionNameEnglish(standingsList.get(i).getDiv());
                } else {
                    // League 390 groups carry an empty division name, so their header falls back
                    // to the generic group label in subgroupEntries.
                    curStandingsHelper.setDivisionNameEnglish("");
                }

                curStandingsHelper.addTeamStandings(currentStandings);
                currentStandings.setGB("-");

                detailedStandingsHelperList.add(curStandingsHelper);
            }
        }

        // sort them away
        List<Pair<String, String>> confDivPairOrdered = createConfDivPairOrder(leagueId);

        // Without a fixed order, groups are sorted by conference name and then division name,
        // case-sensitively.
        if (confDivPairOrdered == null) {
            Collections.sort(detailedStandingsHelperList, standingsHelperComparator);
        } else {
            List<StandingsHelper> orderedDetailedStandingsHelper = new ArrayList<>();
            // follow the list and order them
            for (int i = 0; i < confDivPairOrdered.size(); i++) {
                for (int j = 0; j < detailedStandingsHelperList.size(); j++) {
                    StandingsHelper curStandingsHelper = detailedStandingsHelperList.get(j);

                    // Each conference/division pair takes at most one matching group. Removing it
                    // right before break keeps the inner index valid, and later pairs cannot match
                    // it again.
                    if (curStandingsHelper.getConferenceNameEnglish().equals(confDivPairOrdered.get(i).first)
                            && curStandingsHelper.getDivisionNameEnglish().equals(confDivPairOrdered.get(i).second)) {
                        orderedDetailedStandingsHelper.add(detailedStandingsHelperList.get(j));
                        detailedStandingsHelperList.remove(j);
                        break;
                    }
                }
            }

            // add in the leftovers
            if (!detailedStandingsHelperList.isEmpty()) {
                // Groups that match no pair in the fixed order keep their relative order and
                // follow the ordered ones.
                orderedDetailedStandingsHelper.addAll(detailedStandingsHelperList);
            }

            detailedStandingsHelperList = orderedDetailedStandingsHelper;
        }

        if (leagueId == 426) {
            // Highlight division winners
            for (StandingsHelper standingsHelper : detailedStandingsHelperList) {
                // The colour is stored as the decimal string of the resolved colour int; only each
                // group's first team is highlighted.
                standingsHelper.getStandingsList().get(0).setColor_type(String.valueOf(UtilFuncs.getColorFromContext(context, R.color.standings_champs)));
            }
        } else if (leagueId == 390) {
            for (StandingsHelper standingsHelper : detailedStandingsHelperList) {
                // Marks the top 8 teams of each conference, or every team when a conference has
                // fewer than 8.
                for (int i = 0; i < Math.min(8, standingsHelper.getStandingsList().size()); i++) {
                    standingsHelper.getStandingsList().get(i).setColor_type(String.valueOf(UtilFuncs.getColorFromContext(context, R.color.standings_champs)));
                }
            }
        }


    }

    /**
     * Only league 426 has a fixed order: every conference paired with every division,
     * conference-major. Example: conferences [A, B] and divisions [X, Y] give (A,X), (A,Y), (B,X),
     * (B,Y). Any other league gets null, which means sort by name.
     */
    private List<Pair<String, String>> createConfDivPairOrder(int leagueId) {
        List<Pair<String, String>> confDivPairOrdered = null;
        switch (leagueId) {
            case 426: // MLB
            {
                confDivPairOrdered = new ArrayList<>();
                String mlbConfArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_mlb_conference);
                String mlbDivArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_mlb_divisions);
                for (int i = 0; i < mlbConfArray.length; i++) {
                    for (int j = 0; j < mlbDivArray.length; j++) {
                        confDivPairOrdered.add(new Pair<>(mlbConfArray[i], mlbDivArray[j]));
                    }
                }
            }
            break;
        }
        return confDivPairOrdered;
    }

    /**
     * Runs the normal grouping first, so the division helpers are already ordered. A wildcard
     * group is inserted after each conference's block and filled with that conference's
     * non-leaders, in input order.
     */
    private void createStandingsHelperListFromStandingsListWithWildCardAndReturnConfNames(List<Standings> standingsList, int leagueId, int teamsInWildcardsTab, int numTeamsAdvancing) {
        createStandingsHelperListFromStandingsListAndReturnConfNames(standingsList, leagueId);

        List<String> confNames = new ArrayList<>();
        boolean confNameFoundFromExistingList;
        List<Integer> wildCardStandingsHelperIndices = new ArrayList<>();
        List<Integer> divisionLeaders = new ArrayList<>();
        int numWildCardsFoundSoFar = 0;

        // collect the division leaders and the positions where the wildcard groups go
        for (int i = 0; i < detailedStandingsHelperList.size(); i++) {
            StandingsHelper curStandingsHelper = detailedStandingsHelperList.get(i);
            // get(0) on a group without teams throws and is only logged, so that group contributes
            // no leader.
            try {
                divisionLeaders.add(curStandingsHelper.getStandingsList().get(0).getTeam());
            } catch (Exception e) {
                Timber.d("No Team in this division");
            }

            confNameFoundFromExistingList = false;
            for (int j = 0; j < confNames.size(); j++) {
                if (confNames.get(j).equals(curStandingsHelper.getConferenceNameEnglish())) {
                    confNameFoundFromExistingList = true;
                    break;
                }
            }
            if (!confNameFoundFromExistingList) {
                confNames.add(curStandingsHelper.getConferenceNameEnglish());
                if (i != 0) {
                    // The insertion index adds the count of wildcard groups already planned,
                    // because each earlier insertion shifts later groups by one. Example: six
                    // groups with conference A at 0 to 2 and B at 3 to 5 give index 3 for A and,
                    // at i = 5, index 5 + 1 + 1 = 7 for B.
                    wildCardStandingsHelperIndices.add(i + numWildCardsFoundSoFar);
                    numWildCardsFoundSoFar++;
                }
            }
            // The last conference has no following conference to mark its end, so its wildcard
            // slot goes after the final group.
            if (i == detailedStandingsHelperList.size() - 1) {
                wildCardStandingsHelperIndices.add(i + 1 + numWildCardsFoundSoFar);
                numWildCardsFoundSoFar++;
            }
        }
        StandingsHelper wildCardStandingsHelper;

        // add entries for wildcards
        for (int i = 0; i < wildCardStandingsHelperIndices.size(); i++) {
            wildCardStandingsHelper = new StandingsHelper();
            wildCardStandingsHelper.setConferenceNameEnglish(confNames.get(i));
            wildCardStandingsHelper.setDivisionNameEnglish("Wildcards");
            detailedStandingsHelperList.add(wildCardStandingsHelperIndices.get(i), wildCardStandingsHelper);
        }

        // enter the standings of each non-leader team into its conference's wildcard group
        for (int i = 0; i < standingsList.size(); i++) {
            Standings thisStandings = standingsList.get(i);
            String thisTeamsConferenceName = thisStandings.getConf();

            // Division leaders are excluded by team id, so only non-leaders compete for wildcard
            // places.
            boolean isThisDivisionLeader = false;
            for (int j = 0; j < divisionLeaders.size(); j++) {
                if (divisionLeaders.get(j) == thisStandings.getTeam()) {
                    isThisDivisionLeader = true;
                    break;
                }
            }

            if (isThisDivisionLeader) {
                continue;
            }

            // There is no break after the matching conference; each wildcard group with the team's
            // conference name is checked.
            for (int j = 0; j < wildCardStandingsHelperIndices.size(); j++) {
                StandingsHelper currentStandingsHelper = detailedStandingsHelperList.get(wildCardStandingsHelperIndices.get(j));
                if (!currentStandingsHelper.getConferenceNameEnglish().equals(thisTeamsConferenceName)) {
                    continue;
                }

                int numElementsInThisConferenceWildcardStandingsSoFar = currentStandingsHelper.getStandingsList().size();

                // Once a wildcard group holds teamsInWildcardsTab teams, later teams of that
                // conference are left out of it.
                if (numElementsInThisConferenceWildcardStandingsSoFar >= teamsInWildcardsTab) {
                    continue;
                }

                // When this team fills the last advancing place, it becomes the wildcard
                // reference. Earlier teams get their margin relative to it and the advancing
                // colour (league 426), and this team gets "-". Example with 2 advancing: the first
                // non-leader waits with no wcGB until the second arrives, then gets
                // calculateGB(second, first).
                if (numElementsInThisConferenceWildcardStandingsSoFar == numTeamsAdvancing - 1) {
                    // Set advancing teams
                    for (int k = 0; k < numTeamsAdvancing - 1; k++) {
                        Standings advancingWildcardTeam = currentStandingsHelper.getStandingsList().get(k);
                        // The arguments are swapped relative to the usual leader/team order, so a
                        // team ahead of the cutoff gets a negative value such as "-1.0".
                        advancingWildcardTeam.setWcGB(calculateGB(thisStandings, advancingWildcardTeam));
                        if (leagueId == 426) {
                            advancingWildcardTeam.setColor_type_wc(String.valueOf(UtilFuncs.getColorFromContext(context, R.color.standings_champs_qual)));
                        }
                    }

                    // Set the last team advancing, just below the top teams
                    thisStandings.setWcGB("-");
                    // This colour is set whatever the league, unlike the loop above, which sets it
                    // only for league 426.
                    thisStandings.setColor_type_wc(String.valueOf(UtilFuncs.getColorFromContext(context, R.color.standings_champs_qual)));
                } else if (numElementsInThisConferenceWildcardStandingsSoFar >= numTeamsAdvancing) {
                    // Teams below the cutoff are measured against the last advancing team at index
                    // numTeamsAdvancing - 1.
                    Standings secondWildcardTeam = currentStandingsHelper.getStandingsList().get(numTeamsAdvancing - 1);
                    thisStandings.setWcGB(calculateGB(secondWildcardTeam, thisStandings));
                }

                detailedStandingsHelperList.get(wildCardStandingsHelperIndices.get(j)).addTeamStandings(thisStandings);
            }
        }


    }

    /**
     * Requires a group with at least one team; the group's first team is treated as the leader.
     */
    public String calculateGBString(StandingsHelper currentStandingsHelper, Standings currentTeamStanding) {
        return calculateGB(currentStandingsHelper.getStandingsList().get(0), currentTeamStanding);
    }

    public String calculateGB(Standings currentLeader, Standings currentTeamStanding) {
        String result;
        double gb;

        int leaderNumWins = currentLeader.getWins();
        int leaderNumLoss = currentLeader.getDefeits();
        int teamNumWins = currentTeamStanding.getWins();
        int teamNumLoss = currentTeamStanding.getDefeits();

        // Games behind: half the difference of the win-loss margins
        gb = leaderNumWins - leaderNumLoss - teamNumWins + teamNumLoss;

        // A zero difference shows "-". Otherwise the value is halved and printed as a double.
        // Example: leader 10-4 against team 8-5 gives 6 - 3 = 3, so "1.5"; against 8-6 it gives 4,
        // so "2.0"; a team ahead of the leader gives a negative string.
        if (gb != 0) {
            gb *= 0.5;
            result = String.valueOf(gb);
        } else {
            result = "-";
        }
        return result;
    }

    /**
     * Ordering for groups without a fixed league order: lexicographic by conference name, ties
     * broken by division name.
     */
    private class StandingsHelperComparator implements Comparator<StandingsHelper> {
        @Override
        public int compare(StandingsHelper standingsHelper, StandingsHelper t1) {
            int confComparison = standingsHelper.getConferenceNameEnglish().compareTo(t1.getConferenceNameEnglish());
            if (confComparison == 0) {
                confComparison = standingsHelper.getDivisionNameEnglish().compareTo(t1.getDivisionNameEnglish());
            }
            return confComparison;
        }
    }

    private String appropriateConfName(String confNameEnglish, int leagueId, boolean isWorldcupMainMatch) {
        String output;
        switch (leagueId) {
            case 390:
                String conferenceArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_nba_conference);
                // The English conference name is matched against the first and second entries of
                // the league's resource array and mapped to the matching localized label; any
                // other name yields an empty title.
                output = confNameEnglish.equals(conferenceArray[0]) ? context.getString(R.string.WO105).toUpperCase() : (confNameEnglish.equals(conferenceArray[1]) ? context.getString(R.string.WO106).toUpperCase() : "");
                break;
            case 130:
                String mlsArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_mls_conference);
                output = confNameEnglish.equals(mlsArray[0]) ? context.getString(R.string.WO105).toUpperCase() : (confNameEnglish.equals(mlsArray[1]) ? context.getString(R.string.WO106).toUpperCase() : "");
                break;
            case 426:
                String mlbArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_mlb_conference);
                output = confNameEnglish.equals(mlbArray[0]) ? context.getString(R.string.WO109).toUpperCase() : (confNameEnglish.equals(mlbArray[1]) ? context.getString(R.string.WO110).toUpperCase() : "");
                break;
            case 9449:
                String npbConferenceArray[] = context.getResources().getStringArray(R.array.detailedActivity_match_standings_npb_conference);
                output = confNameEnglish.equals(npbConferenceArray[0]) ? context.getString(R.string.WO336).toUpperCase() : (confNameEnglish.equals(npbConferenceArray[1]) ? context.getString(R.string.WO337).toUpperCase() : "");
                break;
            // League 77 shows a single main-stage label, or otherwise a label formatted with the
            // conference name; both are upper-cased.
            case 77:
                if (isWorldcupMainMatch) {
                    output = context.getString(R.string.WO245).toUpperCase();
                } else {
                    output = String.format(context.getString(R.string.WO067), confNameEnglish).toUpperCase();
                }
                break;
            default:
                output = context.getString(R.string.WO245).toUpperCase();
                break;
        }
        return output;
    }

    /**
     * Appends one header array, then each team row, for a non-empty group. An empty group adds
     * nothing, not even its header. Ranks are 1-based positions within the group's list.
     */
    private void updateSubgroupNamesAndVsStandingsPerRound(List<Object> listOfObjectsToDisplayInView, StandingsHelper standingsHelper, int leagueId, String[] standingsParameters, int numLinesSoFar) {
        List<Standings> standingsSubgroupList = standingsHelper.getStandingsList();
        if (standingsSubgroupList == null || standingsSubgroupList.size() <= 0) {
            return;
        }

        listOfObjectsToDisplayInView.add(standingsParameters);

//      for displaying team rank and adjusting layout of whether team is the last element in the tab
        boolean isThisWildcardDivision = false;
        String divisionName = standingsHelper.getDivisionNameEnglish();

        if (divisionName != null && divisionName.equals("Wildcards")) {
            isThisWildcardDivision = true;
        }

        for (int i = 0; i < standingsSubgroupList.size(); i++) {
            if (isThisWildcardDivision) {
                standingsSubgroupList.get(i).setRankWithinWildcardGroup(i + 1);
                // Row i sits after the header at numLinesSoFar. Example: a header at 7 puts the
                // first wildcard row at 8 and the second at 9.
                wildCardIndices.add(numLinesSoFar + i + 1);
            } else {
                standingsSubgroupList.get(i).setRankWithinGroup(i + 1);
            }

            listOfObjectsToDisplayInView.add(standingsSubgroupList.get(i));
        }
    }

    /**
     * Picks the column labels for a group header by sport type; the last entry is the group's
     * title cell. The context parameter is used in place of the field.
     */
    private String[] subgroupEntries(Context context, int sportType, int leagueId, String divName) {
        String[] array;
        switch (sportType) {
            case 23:
                array = new String[]{context.getResources().getString(R.string.WO082), context.getResources().getString(R.string.WO211), context.getResources().getString(R.string.WO213), context.getResources().getString(R.string.WO104), context.getResources().getString(R.string.WO214), context.getResources().getString(R.string.WO081).toUpperCase()};
                break;
            case 26:
                String divisionName;
                // For league 426 the last cell is the localized East, Central or West label, the
                // literal WILDCARDS for wildcard groups, or empty for any other division name.
                if (leagueId == 426) {
                    divisionName = "";
                    if (divName.equals("East")) {
                        divisionName = context.getString(R.string.WO111).toUpperCase();
                    } else if (divName.equals("Central")) {
                        divisionName = context.getString(R.string.WO112).toUpperCase();
                    } else if (divName.equals("West")) {
                        divisionName = context.getString(R.string.WO113).toUpperCase();
                    } else if (divName.equals("Wildcards")) {
                        divisionName = "WILDCARDS";
                    }
                    array = new String[]{context.getResources().getString(R.string.WO082), context.getResources().getString(R.string.WO211), context.getResources().getString(R.string.WO213), context.getResources().getString(R.string.WO104), context.getResources().getString(R.string.WO214), divisionName};
                } else if (leagueId == 9449) { // NPB
                    array = new String[]{context.getResources().getString(R.string.WO082), context.getResources().getString(R.string.WO211), context.getResources().getString(R.string.WO212), context.getResources().getString(R.string.WO213), context.getResources().getString(R.string.WO104), context.getResources().getString(R.string.WO214), context.getResources().getString(R.string.WO081).toUpperCase()};
                } else {
                    array = new String[]{context.getResources().getString(R.string.WO082), context.getResources().getString(R.string.WO211), context.getResources().getString(R.string.WO212), context.getResources().getString(R.string.WO213), context.getResources().getString(R.string.WO104), context.getResources().getString(R.string.WO214), context.getResources().getString(R.string.WO081).toUpperCase()};
                }
                break;
            // For other sports the title cell is the generic label when the division name is
            // empty, or else the division name upper-cased and formatted into the group label.
            default:
                String groupNameIfApplicable;
                if (divName.equals("")) {
                    groupNameIfApplicable = context.getString(R.string.WO081).toUpperCase();
                } else {
                    groupNameIfApplicable = String.format(context.getString(R.string.WO086), divName.toUpperCase());
                }
                array = new String[]{context.getResources().getString(R.string.WO082), context.getResources().getString(R.string.WO211), context.getResources().getString(R.string.WO212), context.getResources().getString(R.string.WO213), context.getResources().getString(R.string.WO083), context.getResources().getString(R.string.WO084), context.getResources().getString(R.string.WO085), groupNameIfApplicable};
                break;
        }
        return array;
    }
}
