/*
 * Static helpers for the data layer of an Android sports app: measuring and wrapping text with
 * StaticLayout and Paint, mapping info-type codes and logging identifiers, building image URLs and
 * localized names from Realm simple models, testing league categories against ConstantsData
 * arrays, formatting live match minutes from UTC timestamps, and inserting native-ad placeholders
 * into a feed. The one multi-step path turns a flat list of tournament games into rounds of
 * head-to-head series. convertFromTournamentStandingsListToTournamnetRoundStandingsList groups the
 * entries and calls the two inputCollected helpers whenever a series or round is complete;
 * fillUnfilledWinningTeamInfoInVsStandings then assigns winners. The class holds no fields, so its
 * methods share state only through the objects passed in.
 */
package co.normetec.data.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentVsStandings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

import static co.normetec.data.utils.ConstantsData.*;

public class Utils {

    /**
     * Estimates how many lines the text wraps to. It lays the text out at the given dp sizes
     * converted to pixels, then turns the layout height back into a line count. Any count above
     * maxValue comes back as maxValue+1, so callers can test "more than max" without knowing the
     * true count.
     */
    public static int getLineCount(String title, float density, int widthInDp, int textSizeInDp, int leftRightMarginSumInDp, Typeface typeface, int maxValue){
        TextPaint myTextPaint = new TextPaint();
        myTextPaint.setAntiAlias(true);
        myTextPaint.setTextSize(textSizeInDp*density);
        myTextPaint.setTypeface(typeface);
        // The usable width is the view width minus both side margins, scaled by density into the
        // pixel units StaticLayout needs. For example, (360 - 32) dp at density 2 gives 656 px.
        int width = (int)((widthInDp-leftRightMarginSumInDp)*density);

        StaticLayout myStaticLayout = new StaticLayout(title, myTextPaint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // The height is in pixels and covers all wrapped lines, including explicit line breaks in
        // the title.
        float height = myStaticLayout.getHeight();
        Timber.d("height " + String.valueOf(height) + ", " + String.valueOf(density) + ", " + title);
        // Converts the pixel height back to dp, scales it by 3/4 so it approximates the height of
        // one line of textSizeInDp, and adds 0.3 before truncating to round up near-whole values.
        // For example, 96 px at density 2 is 48 dp; 48 * 0.75 / 16 = 2.25, and 2.25 + 0.3
        // truncates to 2 lines.
        int numLines = (int)(height / density * 3 / 4 / textSizeInDp + 0.3);

        // Clamping to one past the limit, for example 5 lines with maxValue 3 gives 4, keeps the
        // result within maxValue+1 while still marking overflow.
        if (numLines > maxValue) numLines = maxValue+1;
        return numLines;
    }


    /**
     * Rebuilds the same layout as getLineCount from the same parameters, so the line indices match
     * the count it gave. It then stores the character offsets where the requested line starts and
     * ends into the comment element. Callers can pass the last visible line to learn where to cut
     * or decorate the text.
     */
    public static void getBegEndOfLastLine(String title, float density, int widthInDp, int textSizeInDp, int leftRightMarginSumInDp, Typeface typeface, int line, BoardCommentElementGet boardCommentElementGet){
        TextPaint myTextPaint = new TextPaint();
        myTextPaint.setAntiAlias(true);
        myTextPaint.setTextSize(textSizeInDp*density);
        myTextPaint.setTypeface(typeface);
        int width = (int)((widthInDp-leftRightMarginSumInDp)*density);

        StaticLayout myStaticLayout = new StaticLayout(title, myTextPaint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // The line index is zero-based, as StaticLayout counts lines. The end offset is exclusive
        // and includes any trailing whitespace or newline that ends the line.
        int end = myStaticLayout.getLineEnd(line);
        int beg = myStaticLayout.getLineStart(line);
        boardCommentElementGet.setBeg(beg);
        boardCommentElementGet.setEnd(end);
    }

    /**
     * Same layout and offset lookup as the overload above, but the offsets are written into a
     * board post instead of a comment element. Both must keep identical paint and width settings
     * so that offsets and line counts agree.
     */
    public static void getBegEndOfLastLine(String title, float density, int widthInDp, int textSizeInDp, int leftRightMarginSumInDp, Typeface typeface, int line, BoardPostReceived boardPostReceived){
        TextPaint myTextPaint = new TextPaint();
        myTextPaint.setAntiAlias(true);
        myTextPaint.setTextSize(textSizeInDp*density);
        myTextPaint.setTypeface(typeface);
        int width = (int)((widthInDp-leftRightMarginSumInDp)*density);

        StaticLayout myStaticLayout = new StaticLayout(title, myTextPaint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int end = myStaticLayout.getLineEnd(line);
        int beg = myStaticLayout.getLineStart(line);
        boardPostReceived.setBeg(beg);
        boardPostReceived.setEnd(end);
    }



    /**
     * Normalizes user text: each line is trimmed, blank lines are dropped, and the rest are joined
     * with single newlines and no trailing break. For example, "  a \n\n b\n" becomes "a\nb". Null
     * or empty input returns an empty string, never null.
     */
    public static String removeUnnecessaryLineBreaks(String originalText) {
        String textToReturn = "";
        if (originalText != null && !originalText.isEmpty()) {
            // Splitting only on "\n" means a carriage return stays on the piece, but trim()
            // removes it because it counts as whitespace.
            String[] brokenText = originalText.split("\n");

            List<String> brokentStringList = new ArrayList<>();
            int i;
            for (i = 0 ; i < brokenText.length ; i++) {
                String trimmedBrokenText = brokenText[i].trim();
                // Lines that hold only spaces are removed here too, because they trim to empty.
                if (!trimmedBrokenText.isEmpty()) {
                    brokentStringList.add(trimmedBrokenText);
                }
            }

            // The separator is added only between items, so the result never ends with a newline.
            for (i = 0 ; i < brokentStringList.size() ; i++) {
                textToReturn += brokentStringList.get(i);
                if (i < brokentStringList.size() - 1) {
                    textToReturn += "\n";
                }
            }
        }

        return textToReturn;
    }

    //splits text word by word into lines that fit maxWidthPx, breaking words that are too long
    private static List<String> splitWordsIntoStringsThatFit(String source, float maxWidthPx, Paint paint){
        ArrayList<String> result = new ArrayList<>();

        ArrayList<String> currentLine = new ArrayList<>();
        // The regex matches a single whitespace character, so runs of spaces give empty chunks.
        // Those measure 0 px and are carried into the line like any other chunk.
        String[] sources = source.split("\\s"); //splitting string by whitespace
        for (String chunk : sources){
            // The test is strictly less than the limit, so a chunk exactly as wide as maxWidthPx
            // takes the splitting path instead.
            if(paint.measureText(chunk) < maxWidthPx){
                processFitChunk(maxWidthPx, paint, result, currentLine, chunk);
            } else {
                // A word too wide for one line is first cut into pieces that each fit. The pieces
                // then flow through the same line-filling step, so the first piece can share a
                // line with earlier words.
                List<String> splitChunk = splitIntoStringsThatFit(chunk, maxWidthPx, paint);
                for (String chunkChunk : splitChunk){
                    processFitChunk(maxWidthPx, paint, result, currentLine, chunkChunk);
                }
            }
        }
        // Whatever is still gathered after the last chunk forms the final line. Without this step,
        // the tail of the text would be lost.
        if (!currentLine.isEmpty()){
            result.add(TextUtils.join(" ", currentLine));
        }

        return result;
    }



    //breaks a single string into pieces that fit maxWidthPx
    private static List<String> splitIntoStringsThatFit(String source, float maxWidthPx, Paint paint){
        // Empty input or text that already fits returns a one-element fixed-size list. Callers
        // only iterate over it.
        if (TextUtils.isEmpty(source) || (paint.measureText(source) <= maxWidthPx)) {
            return Arrays.asList(source);
        } else {
            List<String> list = new ArrayList<String>();
            int start = 0;
            int i = 1;
            // Widens the candidate [start, i) one character at a time and measures it with the
            // given paint. The cost is one measurement per character.
            while (i <= source.length()) {
                String substr = source.substring(start, i);
                // When adding character i-1 makes the piece reach the limit, the piece up to but
                // excluding that character is emitted. For example, with 10 px per character and a
                // 35 px limit, "abcdefg" yields "abc", "def" and "g".
                if (paint.measureText(substr) >= maxWidthPx) {
                    String fits = source.substring(start, i - 1);
                    list.add(fits);
                    // Restarting at i-1 makes the overflowing character begin the next piece, so
                    // no character is dropped or repeated.
                    start = i-1;
                }
                // Once the whole string is reached, the remainder from start is emitted as the
                // last piece. This runs in the same pass, even right after a break.
                if (i == source.length()) {
                    String fits = source.substring(start, i);
                    list.add(fits);
                }
                i++;
            }
            return list;
        }
    }

    /**
     * Adds one word to the line being built and re-measures the joined line. If that reaches the
     * limit, the word is taken back, the line without it is flushed to result, and a new line
     * starts with the word. Both lists belong to the caller and are changed in place, so the
     * caller must pass the same pair for the whole text.
     */
    private static void processFitChunk(float maxWidth, Paint paint, ArrayList<String> result, ArrayList<String> currentLine, String chunk) {
        currentLine.add(chunk);
        String currentLineStr = TextUtils.join(" ", currentLine);
        // Measuring the joined string, spaces included, keeps the check equal to how the line is
        // finally rendered.
        if (paint.measureText(currentLineStr) >= maxWidth){
            currentLine.remove(currentLine.size()-1);
            result.add(TextUtils.join(" ", currentLine));
            currentLine.clear();
            currentLine.add(chunk);
        }
    }


    /**
     * Reports whether the system's active network is connected or still connecting. A connecting
     * network counts as available, so a request made right after a true result can still fail.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and it yields false rather than an
        // exception.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    /**
     * Maps numeric info types to the short codes used in logs and lookups: 0 "le", 1 "te", 2 "pl",
     * 5 "ma", 12 "sport", 11 "top". Any other value gives an empty string. getInfoTypeInt is its
     * inverse.
     */
    public static String getInfoTypeString (int infoType) {
        String type = "";

        if (infoType == 0) {
            type = "le";
        } else if (infoType == 1) {
            type = "te";
        } else if (infoType == 2) {
            type = "pl";
        } else if (infoType == 5) {
            type = "ma";
        } else if (infoType == 12) {
            type = "sport";
        } else if (infoType == 11) {
            type = "top";
        }

        return type;
    }


    /**
     * Inverse of getInfoTypeString. An unrecognized code gives -100, so callers can tell it apart
     * from the valid value 0.
     */
    public static int getInfoTypeInt (String infoTypeString) {
        int type = -100;

        // equals is called on the argument, so a null code throws a NullPointerException instead
        // of returning -100.
        if (infoTypeString.equals("le")) {
            type = 0;
        } else if (infoTypeString.equals("te")) {
            type = 1;
        } else if (infoTypeString.equals("pl")) {
            type = 2;
        } else if (infoTypeString.equals("ma")) {
            type = 5;
        } else if (infoTypeString.equals("sport")) {
            type = 12;
        } else if (infoTypeString.equals("top")) {
            type = 11;
        }

        return type;
    }


    /**
     * Builds the entity id for logging from the previous page code: the first two characters are a
     * prefix and the rest a page number. For "NE" or "VI" prefixes, pages 02, 03, 04 and 05
     * replace the id with 0, 1, 23 or 26; for example "VI04" gives "23". Any other code keeps the
     * caller's infoId.
     */
    public static String getRelatedEntityIdForLoggingBROEvents (String prev, String infoId) {
        try {
            // A null code or one shorter than two characters throws here. The catch below then
            // returns infoId unchanged.
            String prefix = prev.substring(0,2);
            String pageNum = prev.substring(2);
            // Page numbers are compared as exact strings, so "NE4" or "NE004" do not match "04".
            if (prefix.equals("NE") || prefix.equals("VI")) {
                if (pageNum.equals("03")) {
                    infoId = String.valueOf(1);
                } else if (pageNum.equals("04")) {
                    infoId = String.valueOf(23);
                } else if (pageNum.equals("05")) {
                    infoId = String.valueOf(26);
                } else if (pageNum.equals("02")) {
                    infoId = String.valueOf(0);
                }
            }
        } catch (Exception e) {
            //do nothing
        }


        // Returns the possibly replaced id, or the original argument when nothing matched or
        // parsing failed.
        return infoId;
    }


    /**
     * Companion to getRelatedEntityIdForLoggingBROEvents, and it must stay in step with it. Page
     * 02 is logged as "top", pages 03 to 05 as "sport", and everything else falls back to the code
     * for infoType. Unlike its companion, it has no try block, so a null or one-character prev
     * throws.
     */
    public static String getInfoTypeStringForLoggingBROEvents (String prev, int infoType) {
        String prefix = prev.substring(0,2);
        String pageNum = prev.substring(2);
        // The full-string check for page 02 runs first. Without it, page 02 would fall into the
        // prefix branch and get the infoType code instead of "top".
        if (prev.equals("NE02") || prev.equals("VI02")) {
            return "top";
        } else if (prefix.equals("NE") || prefix.equals("VI")) {
            if (pageNum.equals("03") || pageNum.equals("04") || pageNum.equals("05")) {
                return "sport";
            } else {
                return getInfoTypeString(infoType);
            }
        }
        else {
            return getInfoTypeString(infoType);
        }
    }


    /**
     * Groups a flat list of games into rounds, and each round into head-to-head series. It relies
     * on games of the same round being next to each other in the list, and on games of the same
     * pair being next to each other within a round. A series or round is finalized only once the
     * next entry shows it has ended, or at the last entry. The input objects are changed in place:
     * rounds are normalized, null conferences are blanked, and teams may be swapped. Null or empty
     * input returns an empty list.
     */
    public static List<TournamentRoundStandings> convertFromTournamentStandingsListToTournamnetRoundStandingsList(List<TournamentStandings>
                                                                                                                          tournamentStandingsList, int leagueCategory, int leagueId) {
        List<TournamentRoundStandings> tournamentRoundStandingsListToReturn = new ArrayList<>();

        TournamentStandings currentTournamentStandings;
        int tournamentStandingsIndex;
        if (tournamentStandingsList!=null && tournamentStandingsList.size()>0) {
            for(tournamentStandingsIndex=0; tournamentStandingsIndex < tournamentStandingsList.size();
                tournamentStandingsIndex++) {
                currentTournamentStandings = tournamentStandingsList.get(tournamentStandingsIndex);
                // For league 77 outside category 48, the round comes from the third ';'-separated
                // field of info; for example "x;y; Final " gives "final". Other leagues just
                // lowercase their own round. Any failure, such as a missing field or a null round,
                // leaves the round as "".
                if (leagueId == 77 && leagueCategory != 48) {
                    try {
                        currentTournamentStandings.setRound(currentTournamentStandings.getInfo().split(";")[2].trim().toLowerCase());
                    } catch (Exception e) {
                        currentTournamentStandings.setRound("");
                    }
                } else {
                    try {
                        currentTournamentStandings.setRound(currentTournamentStandings.getRound().toLowerCase());
                    } catch (Exception e) {
                        currentTournamentStandings.setRound("");
                    }
                }

                // A null conference is replaced by "" so later grouping by conference can compare
                // strings without null checks.
                if (currentTournamentStandings.getConf() ==null) {
                    currentTournamentStandings.setConf("");
                }
                // The sum and absolute difference of the two team ids identify the unordered pair,
                // so home and away swaps stay in one series. For example, teams 3 and 7 give sum
                // 10 and diff 4 in either order. For the first entry, the "last" values stay 0 and
                // the last round stays "".
                int sumOfCurrentTeam1AndTeam2Ids = currentTournamentStandings.getTeam1() + currentTournamentStandings.getTeam2();
                int diffOfCurrentTeam1AndTeam2Ids = Math.abs(currentTournamentStandings.getTeam1() - currentTournamentStandings.getTeam2());
                String lastTournamentRound = "";
                int sumOfLastTeam1AndTeam2Ids = 0 , diffOfLastTeam1AndTeam2Ids = 0;

                TournamentStandings lastTournamentStandings;
                // The previous entry's round was already normalized in the previous iteration, so
                // this comparison is between normalized strings.
                if (tournamentStandingsIndex!=0) {
                    lastTournamentStandings = tournamentStandingsList.get(tournamentStandingsIndex - 1);
                    sumOfLastTeam1AndTeam2Ids = lastTournamentStandings.getTeam1() + lastTournamentStandings.getTeam2();
                    diffOfLastTeam1AndTeam2Ids = Math.abs(lastTournamentStandings.getTeam1() - lastTournamentStandings.getTeam2());
                    lastTournamentRound = lastTournamentStandings.getRound();
                }
                TournamentRoundStandings currentTournamentRoundStandings;
                // The same round continues in the last round object. A new pair there opens a new
                // series. A new round, or the first entry, opens a new round holding one empty
                // series.
                if (tournamentStandingsIndex!=0
                        && currentTournamentStandings.getRound().equals(lastTournamentRound)) {
                    currentTournamentRoundStandings = tournamentRoundStandingsListToReturn.get(tournamentRoundStandingsListToReturn.size()-1);
                    if (sumOfCurrentTeam1AndTeam2Ids != sumOfLastTeam1AndTeam2Ids
                            || diffOfCurrentTeam1AndTeam2Ids != diffOfLastTeam1AndTeam2Ids) {
                        currentTournamentRoundStandings.getTournamentVsStandingsList().add(new TournamentVsStandings(null));
                    }
                } else {
                    //first entry or a new round: start a new round standings
                    tournamentRoundStandingsListToReturn.add(new TournamentRoundStandings());
                    currentTournamentRoundStandings = tournamentRoundStandingsListToReturn.get(tournamentRoundStandingsListToReturn.size()-1);
                    currentTournamentRoundStandings.getTournamentVsStandingsList().add(new TournamentVsStandings(null));
                }

                // After the branch above, the last series of the current round is always the one
                // this entry belongs to.
                TournamentVsStandings currentTournamentVsStandings = currentTournamentRoundStandings.getTournamentVsStandingsList().get
                        (currentTournamentRoundStandings.getTournamentVsStandingsList().size() -1);


                // The last entry must finalize everything still open, because no later entry will
                // trigger it.
                if (tournamentStandingsIndex == tournamentStandingsList.size()-1) {
                    // This entry opened a new round, so the previous round's last series and then
                    // that round are finalized before the current ones.
                    if (tournamentRoundStandingsListToReturn.size() >1
                            && !lastTournamentRound.equals(currentTournamentStandings.getRound())) {
                        TournamentRoundStandings lastTournamentRoundStandings = tournamentRoundStandingsListToReturn.get(tournamentRoundStandingsListToReturn.size()-2);
                        TournamentVsStandings lastTournamentVsStandings =  lastTournamentRoundStandings.getTournamentVsStandingsList().get
                                (lastTournamentRoundStandings.getTournamentVsStandingsList().size() -1);
                        inputCollectedTournamentStandingsToTournamentVsStandings(leagueCategory, lastTournamentVsStandings, leagueId);
                        inputCollectedTournamentVsStandingsToRoundStandings(lastTournamentRoundStandings,lastTournamentRound);

                    } else if( tournamentStandingsIndex != 0
                            && (sumOfCurrentTeam1AndTeam2Ids != sumOfLastTeam1AndTeam2Ids
                            || diffOfCurrentTeam1AndTeam2Ids != diffOfLastTeam1AndTeam2Ids)) {
                        // The entry opened a new series within the same round, so the series
                        // before it, at size-2, is now complete.
                        TournamentVsStandings lastTournamentVsStandings = currentTournamentRoundStandings.getTournamentVsStandingsList().get
                                (currentTournamentRoundStandings.getTournamentVsStandingsList().size() -2);
                        inputCollectedTournamentStandingsToTournamentVsStandings(leagueCategory, lastTournamentVsStandings, leagueId);
                    }
                    // a finished rematch replaces the last collected game and is aligned to the series' team 1
                    if (currentTournamentStandings.getBest_of_num().equals("Rematch") && currentTournamentStandings.getStatus_type().equals("finished")) {
                        currentTournamentVsStandings.setupTeam1AndTeam2AndConf();
                        currentTournamentVsStandings.removeLastTournamentStandings();
                        if (currentTournamentVsStandings.getTeam1() != currentTournamentStandings.getTeam1()){
                            currentTournamentStandings.swapTeam1AndTeam2();
                        }
                    }
                    // The current game is added before its series and round are finalized. This
                    // order lets the finalizing helpers see every game.
                    currentTournamentVsStandings.addTournamentStanding(currentTournamentStandings);
                    inputCollectedTournamentStandingsToTournamentVsStandings(leagueCategory, currentTournamentVsStandings,
                            leagueId);
                    inputCollectedTournamentVsStandingsToRoundStandings(currentTournamentRoundStandings,
                            currentTournamentStandings.getRound());


                } else if (tournamentStandingsIndex!=0
                        && !currentTournamentStandings.getRound().equals(lastTournamentRound)) {
                    // A round boundary in mid-list: the previous round's last series and the
                    // previous round are complete. The round object added above holds the new
                    // series that receives this game.
                    TournamentRoundStandings lastTournamentRoundStandings = tournamentRoundStandingsListToReturn.get(tournamentRoundStandingsListToReturn.size()-2);
                    TournamentVsStandings lastTournamentVsStandings =  lastTournamentRoundStandings.getTournamentVsStandingsList().get
                            (lastTournamentRoundStandings.getTournamentVsStandingsList().size() -1);
                    inputCollectedTournamentStandingsToTournamentVsStandings(leagueCategory, lastTournamentVsStandings, leagueId);
                    inputCollectedTournamentVsStandingsToRoundStandings(lastTournamentRoundStandings,lastTournamentRound);
                    currentTournamentVsStandings.addTournamentStanding(currentTournamentStandings);


                } else if (tournamentStandingsIndex!=0
                        && (sumOfCurrentTeam1AndTeam2Ids != sumOfLastTeam1AndTeam2Ids
                        || diffOfCurrentTeam1AndTeam2Ids != diffOfLastTeam1AndTeam2Ids)) {
                    // A new pair within the same round: only the series before it closes, and the
                    // round stays open.
                    TournamentVsStandings lastTournamentVsStandings = currentTournamentRoundStandings.getTournamentVsStandingsList().get
                            (currentTournamentRoundStandings.getTournamentVsStandingsList().size() -2);
                    inputCollectedTournamentStandingsToTournamentVsStandings(leagueCategory, lastTournamentVsStandings, leagueId);
                    currentTournamentVsStandings.addTournamentStanding(currentTournamentStandings);

                } else {

                    // Same pair in the same round, or the first entry: the game joins the open
                    // series, with the same rematch handling as in the last-entry branch.
                    if (currentTournamentStandings.getBest_of_num().equals("Rematch") && currentTournamentStandings.getStatus_type().equals("finished")) {
                        currentTournamentVsStandings.setupTeam1AndTeam2AndConf();
                        currentTournamentVsStandings.removeLastTournamentStandings();
                        if (currentTournamentVsStandings.getTeam1() != currentTournamentStandings.getTeam1()){
                            currentTournamentStandings.swapTeam1AndTeam2();
                        }
                    }
                    currentTournamentVsStandings.addTournamentStanding(currentTournamentStandings);
                }

            }

            // Winners can be filled only after every round has been built, because they are
            // resolved across neighboring rounds.
            fillUnfilledWinningTeamInfoInVsStandings(tournamentRoundStandingsListToReturn);
        }



        return tournamentRoundStandingsListToReturn;
    }

    /**
     * Returns the second ';'-separated field of the standings info, for example "b" from "a;b;c".
     * A null info or a missing field returns an empty string.
     */
    public static String getConfInfoFromWCQStandingsInfo(Standings tournamentStandings) {
        String s = "";
        try {
            s = tournamentStandings.getInfo().split(";")[1];
        } catch (Exception e) {
            //do nothing
        }
        return s;
    }

    /**
     * Builds an image URL under ConstantsData.IMAGE_URL_BASE, with a folder chosen by infoType: 0
     * "/le2/", 1 "/te2/", 2 "/pl2/" as .jpg, and 101 "/nt/". For example, type 1 with id 42 gives
     * BASE + "/te2/42.png". Any other type gives an empty string, which callers receive in place
     * of a URL.
     */
    public static String getImageUrl (int info_id, int infoType) {
        String s = "";
        try {
            switch (infoType) {
                case 0 :
                    s = ConstantsData.IMAGE_URL_BASE + "/le2/" + info_id + ".png";
                    break;

                case 1 :
                    s = ConstantsData.IMAGE_URL_BASE + "/te2/" + info_id + ".png";
                    break;

                case 2 :
                    s = ConstantsData.IMAGE_URL_BASE + "/pl2/" + info_id + ".jpg";
                    break;

                case 101 :
                    s = ConstantsData.IMAGE_URL_BASE + "/nt/" + info_id + ".png";
                    break;

                default :
                    s = "";

            }
        } catch (Exception e) {
            //do nothing
        }
        return s;
    }

    /**
     * Processes the games gathered in a series. Categories below 50 use the football routine;
     * others use the baseball/basketball routine, which also takes leagueId. The routine runs once
     * per collected game, but it gets no index, so each call works only from the series' own
     * state.
     */
    public static void inputCollectedTournamentStandingsToTournamentVsStandings(
            int leagueCategory, TournamentVsStandings currentTournamentVsStandings, int leagueId) {
        if (leagueCategory < 50) {
            for (int i = 0; i<currentTournamentVsStandings.getVsTournamentStandingsList().size(); i++) {
                currentTournamentVsStandings.processSeriesResultsFootball();
            }
        } else {
            for (int i = 0; i<currentTournamentVsStandings.getVsTournamentStandingsList().size(); i++) {
                currentTournamentVsStandings.processSeriesResultsBaseballAndBasketball(leagueId);
            }
        }
    }

    /**
     * Finalizes a round once all its series are complete. It refreshes the series count, records
     * every team playing in the round, sets the name and splits the series by conference. The team
     * list set here is what fillUnfilledWinningTeamInfoInVsStandings later reads.
     */
    public static void inputCollectedTournamentVsStandingsToRoundStandings(
            TournamentRoundStandings currentTournamentRoundStandings, String roundName) {
        currentTournamentRoundStandings.updateTournamentVsStandingsListNum();
        currentTournamentRoundStandings.setAllTeamsInThisRound(currentTournamentRoundStandings.
                getListOfTeamsPlayingInThisRound(currentTournamentRoundStandings.getTournamentVsStandingsList()));
        currentTournamentRoundStandings.setRoundName(roundName);
        currentTournamentRoundStandings.divideListTournamentVsStandingsInRoundsByConf(
                currentTournamentRoundStandings.getTournamentVsStandingsList());
    }


    /**
     * Assigns series winners. With two or more rounds, the teams found in round i are passed to
     * every series of round i+1, so each series picks its winner from the teams of the entry
     * before it in the list. The series in the round at index 0 get no winner from that path. With
     * zero or one round, only a narrow fallback runs.
     */
    public static void fillUnfilledWinningTeamInfoInVsStandings(List<TournamentRoundStandings> tournamentRoundStandingsList) {
        if (tournamentRoundStandingsList != null && tournamentRoundStandingsList.size() > 1) {
            TournamentRoundStandings currentTournamentRoundStandings, previousTournamentRoundStandings;

            for (int i = 0; i < tournamentRoundStandingsList.size() - 1; i++) {
                currentTournamentRoundStandings = tournamentRoundStandingsList.get(i);
                previousTournamentRoundStandings = tournamentRoundStandingsList.get(i + 1);

                for (int j = 0; j < previousTournamentRoundStandings.getTournamentVsStandingsList().size(); j++) {
                    TournamentVsStandings tournamentVsStandings = previousTournamentRoundStandings.getTournamentVsStandingsList().get(j);
                    // setWinningTeam receives the whole team list of the neighboring round. The
                    // series decides which of its two teams appears there.
                    tournamentVsStandings.setWinningTeam(currentTournamentRoundStandings.getAllTeamsInThisRound());
                }
            }
        } else if (tournamentRoundStandingsList != null) {
            TournamentRoundStandings currentTournamentRoundStandings;
            TournamentVsStandings tournamentVsStandings;
            int leagueCategoryForTheTournament;
            int numNecessaryToAdvance;

            // Single-round fallback: an unresolved series in category 62 whose first game is in
            // round "1/8" is decided by the wins needed in a best-of series.
            for (int i = 0; i<tournamentRoundStandingsList.size(); i++) {
                currentTournamentRoundStandings = tournamentRoundStandingsList.get(i);
                for (int j = 0; j<currentTournamentRoundStandings.getTournamentVsStandingsList().size(); j++) {
                    tournamentVsStandings = currentTournamentRoundStandings.getTournamentVsStandingsList().get(j);
                    leagueCategoryForTheTournament = tournamentVsStandings.getVsTournamentStandingsList().get(0).getLeagueCategory();
                    // The ">= 50" test is implied by "== 62". Only series with no winning team
                    // yet, shown by 0, are touched.
                    if (tournamentVsStandings.getWinningTeam() ==0 && leagueCategoryForTheTournament >= 50
                            && leagueCategoryForTheTournament == 62
                            && tournamentVsStandings.getVsTournamentStandingsList().get(0).getRound().equals("1/8")) {
                        // Wins needed are half the series length plus one, using integer division.
                        // For example, best of 7 needs 4 and best of 5 needs 3. A team is named
                        // winner only when its series result equals that exact number.
                        numNecessaryToAdvance = tournamentVsStandings.getVsTournamentStandingsList().get(0).getBest_of()/2 + 1;
                        if (tournamentVsStandings.getTeam1SeriesResults() == numNecessaryToAdvance) {
                            tournamentVsStandings.setWinningTeam(tournamentVsStandings.getTeam1());
                        } else if (tournamentVsStandings.getTeam2SeriesResults()== numNecessaryToAdvance) {
                            tournamentVsStandings.setWinningTeam(tournamentVsStandings.getTeam2());
                        }
                    }
                }
            }
        }
    }


    /**
     * Country images use their own "/co/" folder. Team and player URLs reuse getImageUrl with
     * types 1 and 2.
     */
    public static String countryImageUrl(int id) {return ConstantsData.IMAGE_URL_BASE + "/co/" + id + ".png"; }
    public static String teamImageUrl(int id) {return getImageUrl(id, 1); }
    public static String playerImageUrl(int id) {return getImageUrl(id, 2); }


    /**
     * Picks the country name for the app language. For "id", "vi", "th", "ko" and "pt" it uses the
     * localized field when that field is non-null and non-empty; otherwise, or for any other
     * language, it uses the default name. A null argument is caught and yields an empty string.
     */
    public static String getRealmCountrySimpleNameLocal(String appLang, RealmCountrySimple realmCountrySimple) {
        String s = "";
        try {
            s = appLang.equals("id") && realmCountrySimple.getName_id()!=null && !realmCountrySimple.getName_id().equals("")
                    ? realmCountrySimple.getName_id() : appLang.equals("vi") && realmCountrySimple.getName_vi()!=null && !realmCountrySimple.getName_vi().equals("")
                    ? realmCountrySimple.getName_vi() : appLang.equals("th") && realmCountrySimple.getName_th()!=null && !realmCountrySimple.getName_th().equals("")
                    ? realmCountrySimple.getName_th()  : appLang.equals("ko") && realmCountrySimple.getName_ko()!=null && !realmCountrySimple.getName_ko().equals("")
                    ? realmCountrySimple.getName_ko() : appLang.equals("pt") && realmCountrySimple.getName_pt()!=null && !realmCountrySimple.getName_pt().equals("")
                    ? realmCountrySimple.getName_pt() : realmCountrySimple.getName();
        } catch (Exception e) {
            //do nothing
        }
        return s;
    }


    /**
     * Same language fallback chain as the country version, applied to leagues. It also returns ""
     * rather than throwing when an argument is null.
     */
    public static String getRealmLeagueSimpleNameLocal(String appLang, RealmLeagueSimple realmLeagueSimple) {
        String s = "";
        try {
            s = appLang.equals("id") && realmLeagueSimple.getName_id()!=null && !realmLeagueSimple.getName_id().equals("")
                    ? realmLeagueSimple.getName_id() : appLang.equals("vi") && realmLeagueSimple.getName_vi()!=null && !realmLeagueSimple.getName_vi().equals("")
                    ? realmLeagueSimple.getName_vi() : appLang.equals("th") && realmLeagueSimple.getName_th()!=null && !realmLeagueSimple.getName_th().equals("")
                    ? realmLeagueSimple.getName_th()  : appLang.equals("ko") && realmLeagueSimple.getName_ko()!=null && !realmLeagueSimple.getName_ko().equals("")
                    ? realmLeagueSimple.getName_ko() : appLang.equals("pt") && realmLeagueSimple.getName_pt()!=null && !realmLeagueSimple.getName_pt().equals("")
                    ? realmLeagueSimple.getName_pt() : realmLeagueSimple.getName();
        } catch (Exception e) {
            //do nothing
        }
        return s;
    }


    /**
     * Players have localized names only for "ko" and "th"; other languages get the default name.
     * Without a try block, a null language or player throws.
     */
    public static String getRealmPlayerSimpleNameLocal(String appLang, RealmPlayerSimple realmPlayerSimple) {
        return appLang.equals("ko") && realmPlayerSimple.getName_ko()!=null && !realmPlayerSimple.getName_ko().equals("")
               ? realmPlayerSimple.getName_ko() : appLang.equals("th") && realmPlayerSimple.getName_th()!=null && !realmPlayerSimple.getName_th().equals("")
               ? realmPlayerSimple.getName_th() : realmPlayerSimple.getName();
    }


    /**
     * For "ko" or "th", the chain prefers the localized mid name, then the localized full name.
     * Any language then falls back to the default mid name and finally to the default name. For
     * example, with "ko", an empty mid_name_ko and a name_ko of "X", the result is "X".
     */
    public static String getRealmTeamSimpleMidNameLocal(String appLang, RealmTeamSimple realmTeamSimple) {
        return appLang.equals("ko") && realmTeamSimple.getMid_name_ko()!=null && !realmTeamSimple.getMid_name_ko().equals("")
                ? realmTeamSimple.getMid_name_ko() : appLang.equals("ko") && realmTeamSimple.getName_ko()!=null && !realmTeamSimple.getName_ko().equals("")
                ? realmTeamSimple.getName_ko() : appLang.equals("th") && realmTeamSimple.getMid_name_th()!=null && !realmTeamSimple.getMid_name_th().equals("")
                ? realmTeamSimple.getMid_name_th() : appLang.equals("th") && realmTeamSimple.getName_th()!=null && !realmTeamSimple.getName_th().equals("")
                ? realmTeamSimple.getName_th() : realmTeamSimple.getMid_name()!=null && !realmTeamSimple.getMid_name().equals("")
                ? realmTeamSimple.getMid_name() : realmTeamSimple.getName();
    }


    /**
     * Same ko/th-then-default fallback as for players, using team names.
     */
    public static String getRealmTeamSimpleNameLocal(String appLang, RealmTeamSimple realmTeamSimple) {
        return appLang.equals("ko") && realmTeamSimple.getName_ko()!=null && !realmTeamSimple.getName_ko().equals("")
                ? realmTeamSimple.getName_ko() : appLang.equals("th") && realmTeamSimple.getName_th()!=null && !realmTeamSimple.getName_th().equals("")
                ? realmTeamSimple.getName_th() : realmTeamSimple.getName();
    }


    /**
     * Uses the short name when present and non-empty, otherwise the full name, whatever the
     * language.
     */
    public static String getRealmTeamSimpleShortNameLocal(RealmTeamSimple realmTeamSimple) {
        return realmTeamSimple.getShort_name()!=null && !realmTeamSimple.getShort_name().equals("")
                ? realmTeamSimple.getShort_name() : realmTeamSimple.getName();
    }


    /**
     * Each of these tests checks membership of a category in one ConstantsData array. Changing
     * which leagues get a feature means editing that array, not these methods.
     */
    public static boolean isOneOfTheFullFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, FULL_LEAGUE_CATEGORY_FOOTBALL);
    }


    public static boolean isOneOfTheSearchableFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_SEARCHABLE_FOOTBALL);
    }

    public static boolean isOneOfTheFullFootballLeagueCategoriesInLeagueSelectionActivity(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_FULL_IN_LEAGUE_SELECTION_FOOTBALL);
    }


    public static boolean isOneOfTheRegFootballLeagueCategoriesInLeagueSelectionActivity(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_REG_IN_LEAGUE_SELECTION_FOOTBALL);
    }

    public static boolean isOneOfTheFollowableFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_FOLLOWABLE_FOOTBALL);
    }


    public static boolean isOneOfTheFollowableFullFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_FOLLOWABLE_FULL_FOOTBALL);
    }


    public static boolean isOneOfTheFollowableRegularFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_FOLLOWABLE_REG_FOOTBALL);
    }

    public static boolean isOneOfThePushableFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_FOOTBALL);
    }

    public static boolean isOneOfThePushableFullFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_FULL_FOOTBALL);
    }

    public static boolean isOneOfThePushableRegularFootballLeagueCategories (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_REG_FOOTBALL);
    }

    public static boolean isOneOfThePushableFullFootballTeam (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_FULL_TEAM_FOOTBALL);
    }

    public static boolean isOneOfThePushableRegularFootballTeam (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_REG_TEAM_FOOTBALL);
    }

    public static boolean isOneOfThePushableFullFootballMatch (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_FULL_MATCH_FOOTBALL);
    }

    public static boolean isOneOfThePushableRegularFootballMatch (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_PUSHABLE_REG_MATCH_FOOTBALL);
    }



    public static boolean isOneOfTheFootballLeagueCategoriesWithPlayersPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUES_CATEGORY_WITH_PLAYERS_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithDetailedPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_DETAILED_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_8TAB_DETAILED_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_7TAB_DETAILED_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_IFTNV_DETAILED_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPageToShow (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_FT_DETAILED_PAGE_FOOTBALL_SHOW);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWith8TabTeamPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_8TAB_TEAM_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWith7TabTeamPage (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_7TAB_TEAM_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_IFTNV_TEAM_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_FT_DETAILED_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWith7MatchPages (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_7TAB_MATCH_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFootballLeagueCategoriesWithILFTTVMatchPages (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_WITH_ILFTV_MATCH_PAGE_FOOTBALL);
    }


    public static boolean isOneOfTheFullBasketballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, FULL_LEAGUE_CATEGORY_BASKETBALL);
    }


    public static boolean isOneOfTheFullBaseballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, FULL_LEAGUE_CATEGORY_BASEBALL);
    }


    public static boolean isOneOfTheRegFootballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, REG_LEAGUE_CATEGORY_FOOTBALL);
    }


    public static boolean isOneOfTheRegBasketballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, REG_LEAGUE_CATEGORY_BASKETBALL);
    }


    public static boolean isOneOfTheRegBaseballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, REG_LEAGUE_CATEGORY_BASEBALL);
    }


    public static boolean isOneOfTheLeagueCategoriesToSkip(int leagueCategory, int sportType) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_TO_SKIP);
    }



    public static boolean isOneOfTheCupFootballLeagueCategories(int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, CUP_LEAGUE_CATEGORY_FOOTBALL);
    }


    public static boolean isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(int leagueCategory) {
        // Java's % keeps the sign, so 45 and 125 match while -15 and 50 do not.
        return leagueCategory%10 == 5; //reserve categories end with 5
    }


    public static boolean isANationalFootballTeam (int leagueCategory) {
        return isOneOfTheLeagueCategories(leagueCategory, LEAGUE_CATEGORY_OF_NATIONAL_TEAM_FOOTBALL);
    }


    /**
     * Linear search that returns on the first match. A null or empty array gives false, and
     * duplicates in the array make no difference.
     */
    private static boolean isOneOfTheLeagueCategories(int leagueCategory, int[] categories) {
        boolean toReturn = false;
        if (categories != null) {
            for (int i = 0; i < categories.length; i++) {
                if (leagueCategory == categories[i]) return true;
            }
        }
        return toReturn;
    }


    /**
     * Pulls the four timestamps from a player stat and formats the live minute with the shared
     * routine below.
     */
    public static String getMatchTimeFromPartiallyCoveredLeagues (PlayerStat data, boolean isThisForMatchCircle) {
        return getMatchTimeFromPartiallyCoveredLeagues(data.getGamestarted(),
                            data.getSecondhalfstarted(),
                            data.getSecondhalfended(),
                            data.getExstarted(),
                            isThisForMatchCircle);
    }


    /**
     * Same as the PlayerStat overload, but reading the timestamps from a match.
     */
    public static String getMatchTimeFromPartiallyCoveredLeagues(Match data, boolean isThisForMatchCircle) {
        return getMatchTimeFromPartiallyCoveredLeagues(data.getGamestarted(),
                data.getSecondhalfstarted(),
                data.getSecondhalfended(),
                data.getExstarted(),
                isThisForMatchCircle);
    }

    /**
     * Formats the current match minute from UTC "yyyy-MM-dd HH:mm:ss" timestamps and the device
     * clock. It checks the latest phase first: second half ended, then second half started, then
     * kick-off. The match circle gets short "N'+" caps, while other views show added time such as
     * "90+3'". Unparseable times make the elapsed time about 0.
     */
    public static String getMatchTimeFromPartiallyCoveredLeagues(String gameStart, String secondHalfStarted, String secondHalfEnded,
                                                                 String exStarted, boolean isThisForMatchCircle) {
        String stringToPrint;
        Date now = new Date();
        // The second half having ended means time counts from 90. Extra time, once started,
        // becomes the reference instead, and both cases cap at 120 minutes.
        if (secondHalfEnded!=null && !secondHalfEnded.equals("")) {
            if(exStarted == null || exStarted.isEmpty()) {
                // For example, 25 minutes after the second half ended gives 115'. 35 minutes gives
                // 125, which prints as "120'+" in the circle or "120'" elsewhere.
                long minuteDifference = 90 + calculateTimeDifference((convertUTCStringToCalendar
                        (secondHalfEnded)).getTime(), now);
                if (minuteDifference > 120) {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "120'+";
                    } else {
                        stringToPrint = "120'";
                    }
                } else {
                    stringToPrint = String.valueOf(minuteDifference) + "'";
                }
            } else {//if extra time has started
                // The same count and cap, but measured from the start of extra time.
                long minuteDifference = 90 + calculateTimeDifference((convertUTCStringToCalendar
                        (exStarted)).getTime(), now);
                if (minuteDifference > 120) {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "120'+";
                    } else {
                        stringToPrint = "120'";
                    }
                } else {
                    stringToPrint = String.valueOf(minuteDifference) + "'";
                }
            }
        } else if (secondHalfStarted!=null && !secondHalfStarted.equals("")) {
            // The second half counts from 45. For example, 12 minutes after it started gives
            // "57'".
            long minuteDifference = 45 + calculateTimeDifference((convertUTCStringToCalendar
                    (secondHalfStarted)).getTime(), now);
            // From 91 to 95 the added minutes are shown, for example 93 as "90+3'". Beyond 95 the
            // label stays at "90+5'", and the circle always shows "90'+".
            if (minuteDifference > 90) {
                if (minuteDifference > 95) {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "90'+";
                    } else {
                        stringToPrint = "90+5'";
                    }
                } else {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "90'+";
                    } else {
                        stringToPrint = "90+" + String.valueOf(minuteDifference-90) + "'";
                    }
                }
            } else {
                stringToPrint = String.valueOf(minuteDifference) + "'";
            }
        } else {
            // First half: minutes since kick-off, with the same capping rule around 45. For
            // example, 47 minutes gives "45+2'", and anything over 50 gives "45+5'".
            Date date = (convertUTCStringToCalendar(gameStart)).getTime();
            long minuteDifference = calculateTimeDifference(date, now);
            if (minuteDifference > 45) {
                if (minuteDifference > 50) {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "45'+";
                    } else {
                        stringToPrint = "45+5'";
                    }
                } else {
                    if (isThisForMatchCircle) {
                        stringToPrint  = "45'+";
                    } else {
                        stringToPrint = "45+" + String.valueOf(minuteDifference-45) + "'";
                    }
                }
            } else {
                stringToPrint = String.valueOf(minuteDifference) + "'";
            }
        }
        return stringToPrint;
    }

    /**
     * Parses the timestamp as UTC and returns a Calendar for that instant in the device's zone. If
     * parsing fails, the Calendar still holds the moment of the call, so minute differences
     * against now come out as 0.
     */
    public static Calendar convertUTCStringToCalendar(String dateToParse) {
        Calendar calToReturn = Calendar.getInstance();
        try {
            SimpleDateFormat sourceFormat;
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between callers.
            sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone destZone = TimeZone.getTimeZone("UTC");
            sourceFormat.setTimeZone(destZone);

            Date parsed = sourceFormat.parse(dateToParse);
            calToReturn.setTime(parsed);
        } catch (ParseException pe) {
            Timber.d("convertTimeZoneError" + pe.toString());
        } catch (Exception e) {
            //do nothing
        }
        return calToReturn;
    }

    static long calculateTimeDifference(Date previous, Date later) {
        // Whole minutes from previous to later, truncated toward zero. For example, 150,000 ms
        // gives 2, and a reference 30 s in the future gives 0.
        long difference = (later.getTime()-previous.getTime())/(60*1000);
        return difference;
    }




    /**
     * An id of -1 marks a placeholder model, so a placeholder counts as empty just like null. The
     * four checks below follow the same rule.
     */
    public static boolean isRealmTeamSimpleEmpty(RealmTeamSimple realmTeamSimple) {
        return realmTeamSimple == null || realmTeamSimple.getId() == -1;
    }


    public static boolean isRealmTeamSimple2Empty(RealmTeamSimple2 realmTeamSimple) {
        return realmTeamSimple == null || realmTeamSimple.getId() == -1;
    }


    public static boolean isRealmLeagueSimpleEmpty(RealmLeagueSimple realmLeagueSimple) {
        return realmLeagueSimple == null || realmLeagueSimple.getId() == -1;
    }


    public static boolean isRealmPlayerSimpleEmpty(RealmPlayerSimple realmPlayerSimple) {
        return realmPlayerSimple == null || realmPlayerSimple.getId() == -1;
    }


    public static boolean isRealmPlayerSimple2Empty(RealmPlayerSimple2 realmPlayerSimple2) {
        return realmPlayerSimple2 == null || realmPlayerSimple2.getId() == -1;
    }


    /*deciding when to add a native ad*/
    public static int numCountsToConsiderAds(VaryingInfo info) {
        // Returns how much an entry adds to the running ad counter, so a large match group brings
        // the next ad sooner than a single entry does.
        int adCount;

        if (info != null) {
            if (info instanceof LeagueMatch) {
                LeagueMatch leagueMatch = (LeagueMatch) info;
                List<Match> matchList = leagueMatch.getMatches();
                // A league group with no matches adds 0, one match adds 1, two to four add 2, and
                // five or more add 3.
                if (matchList == null || matchList.isEmpty()) {
                    adCount = 0;
                } else if (matchList.size() == 1) { //if this entry only has 1 match
                    adCount = 1;
                } else if (matchList.size() < 5) {
                    adCount = 2;
                } else {
                    adCount = 3;
                }
            } else {
                //any other info counts as 1 for displaying native ads.
                adCount = 1;
            }
        } else {
            adCount = 0;
        }

        return adCount;
    }



    /**
     * Adds each received league match to the saved list, at the front or the back, and inserts a
     * NativeAdPlaceHolder after it once the weighted count has wrapped past a multiple of 6. It
     * changes both lists and the day-boundary flags of the received matches, and it returns how
     * many ads it inserted. startingAdCount seeds both counters.
     */
    public static int insertAdsInBetweenVaryingInfo(List<VaryingInfo> varyingInfoListToSave, List<LeagueMatch> receivedLeagueMatchList, boolean addToTheBeginning, int startingAdCount) {
        LeagueMatch currentLeagueMatch;
        boolean appropriateLastTeamMatchDependingOnDirection;
        int adCount =startingAdCount, prevAdCount = startingAdCount;
        int leagueMatchIndex;
        int numOfAdsAdded = 0;
        boolean updateAdCounter = true;
        NativeAdPlaceHolder nativeAdPlaceHolder;
        for (leagueMatchIndex = 0; leagueMatchIndex < receivedLeagueMatchList.size
                (); leagueMatchIndex ++) {
            currentLeagueMatch = receivedLeagueMatchList.get(leagueMatchIndex);
            if (addToTheBeginning) {
                // Prepending one at a time reverses the batch, so received item i+1 ends up in
                // front of item i in the saved list.
                varyingInfoListToSave.add(0, currentLeagueMatch);
            } else {
                varyingInfoListToSave.add(currentLeagueMatch);
            }
            // When a qualifying entry is overdue, weights stop accumulating, so adCount and
            // prevAdCount freeze and the wrap test below stays true.
            if(updateAdCounter) {
                adCount += numCountsToConsiderAds(currentLeagueMatch);
            }

            if (addToTheBeginning) {
                // Front-loading checks the day's first entry and appending checks the day's last
                // team match, so ads are placed on the day boundary as seen in the current
                // direction.
                appropriateLastTeamMatchDependingOnDirection  = currentLeagueMatch.isThisTheFirstEntryOfTheDay();
            } else {
                appropriateLastTeamMatchDependingOnDirection = currentLeagueMatch.isThisTheLastTeamMatchOfTheDay();
            }

            //We only add the native ad after a foldable entry or the day's boundary entry
            // in the current direction; otherwise counting pauses until one comes.
            if (prevAdCount%6 > (adCount+1)%6) {
                // For example, with prevAdCount 2 and adCount 5, (5+1)%6 is 0, which is less than
                // 2, so an ad is due. While prevAdCount is 0 the test can never pass, so the entry
                // right after a reset never gets an ad.
                if (currentLeagueMatch.isFoldable() || appropriateLastTeamMatchDependingOnDirection) {
                    updateAdCounter = true;
                    nativeAdPlaceHolder = new NativeAdPlaceHolder();
                    if (addToTheBeginning) {
                        if (currentLeagueMatch.isThisTheFirstEntryOfTheDay()) {
                            // At index 0 the neighboring entry is already in the saved list from
                            // an earlier call and is not touched.
                            if (leagueMatchIndex > 0) {
                                if (leagueMatchIndex < receivedLeagueMatchList.size()-1) {
                                    // Item i+1 will be prepended in front of this ad, so it gives
                                    // up its last-entry-of-day flag and the ad shows the boundary
                                    // indicator in its place.
                                    receivedLeagueMatchList.get(leagueMatchIndex + 1).setThisTheLastEntryOfTheDay(false);
                                }


                                // The ad now sits between two days, so it shows the indicator that
                                // the boundary entry would otherwise have drawn.
                                nativeAdPlaceHolder.setShowsLastLeagueMatchIndicator(true);
                            }

                        }
                    } else {
                        // When appending, the ad follows the current match directly, so it takes
                        // over that match's last-of-day indicator.
                        if (currentLeagueMatch.isThisTheLastEntryOfTheDay()) {
                            currentLeagueMatch.setThisTheLastEntryOfTheDay(false);
                            nativeAdPlaceHolder.setShowsLastLeagueMatchIndicator(true);
                        }
                    }
                    if (addToTheBeginning) {
                        varyingInfoListToSave.add(0, nativeAdPlaceHolder);
                    } else {
                        varyingInfoListToSave.add(nativeAdPlaceHolder);
                    }
                    numOfAdsAdded++;
                    // Both counters restart at 0 after each ad, so spacing is measured from the
                    // last inserted ad.
                    prevAdCount = 0;
                    adCount = 0;
                } else {
                    // The ad stays due and the counters stay frozen until a foldable entry or a
                    // boundary entry arrives.
                    updateAdCounter = false;
                }

            } else {
                // No wrap yet, so the current total becomes the baseline for the next entry's wrap
                // test.
                prevAdCount = adCount;
            }

        }
        // The count lets callers adjust positions or totals for the placeholders they did not
        // insert themselves.
        return numOfAdsAdded;
    }


}
