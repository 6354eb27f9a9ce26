package co.normetec.swips.normetecContents;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/** Match preview and review, opened with the extras the feed cards put, after the app's start has stored the leagues. */
@RunWith(RobolectricTestRunner.class)
public class MatchContentsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Before
    public void startTheApp() throws Exception {
        Screens.launch();
    }

    static Intent matchIntent(Class<?> screen, int matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("infoId", matchId);
        intent.putExtra("leagueId", 47);
        intent.putExtra("leagueCategory", 11);
        intent.putExtra("sportType", 1);
        return intent;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thePreviewOfAComingMatchShowsBothTeamsAndTheirSeason() throws Exception {
        // PreviewViewHolder adds these to the match extras.
        Intent intent = matchIntent(MatchPreviewActivity.class, 50005);
        intent.putExtra("infoType", 7);
        intent.putExtra("tabOriginatedFrom", "fe");
        intent.putExtra("match_id", "50005");
        Activity preview = Screens.start(intent);
        List<String> texts = Screens.visibleTexts(preview.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Northbridge") && texts.contains("Westfield") && texts.contains("SEASON STATS"));
        assertTrue(texts.toString(), !texts.contains("Could not connect. Tap to retry."));

        // Sierra against Llano (Liga Primera, round 6): both have played five games.
        intent.putExtra("infoId", 51011);
        intent.putExtra("leagueId", 1087);
        intent.putExtra("match_id", "51011");
        preview = Screens.start(intent);
        int centre = preview.getWindow().getDecorView().getWidth() / 2;
        View leftLogo = preview.findViewById(R.id.leftTeamLogo), rightLogo = preview.findViewById(R.id.rightTeamLogo);
        assertTrue(leftLogo.isShown() && leftLogo.getWidth() <= 48 * preview.getResources().getDisplayMetrics().density
                && edges(leftLogo)[1] <= centre && edges(rightLogo)[0] >= centre);
        int[] left = {R.id.leftTeamFirstResult, R.id.leftTeamSecondResult, R.id.leftTeamThirdResult, R.id.leftTeamFourthResult, R.id.leftTeamFifthResult};
        int[] right = {R.id.rightTeamFirstResult, R.id.rightTeamSecondResult, R.id.rightTeamThirdResult, R.id.rightTeamFourthResult, R.id.rightTeamFifthResult};
        for (int i = 0; i < 5; i++) {
            View l = preview.findViewById(left[i]), r = preview.findViewById(right[i]);
            assertTrue("result " + i, l.isShown() && l.getHeight() > 0 && r.getHeight() > 0 && edges(l)[1] <= centre && edges(r)[0] >= centre
                    && edges(l)[2] >= edges(leftLogo)[2] + leftLogo.getHeight() && edges(r)[2] >= edges(rightLogo)[2] + rightLogo.getHeight());
        }
        // The ranks: Sierra's left of the title, Llano's right of it, on one row.
        View leftRank = preview.findViewById(R.id.leftTeamRank), title = preview.findViewById(R.id.rankCenterLayout), rightRank = preview.findViewById(R.id.rightTeamRank);
        assertTrue(edges(leftRank)[1] <= edges(title)[0] && edges(title)[1] <= edges(rightRank)[0] && edges(leftRank)[2] == edges(rightRank)[2]);

        // Down the list: the sections' titles, and each side's figures readable on their box.
        android.support.v7.widget.RecyclerView list = preview.findViewById(R.id.entireRecyclerView);
        List<String> rows = new java.util.ArrayList<>();
        List<Double> contrasts = new java.util.ArrayList<>();
        java.util.Set<Integer> topFills = new java.util.HashSet<>();
        Screens.eachRow(list, row -> {
            rows.addAll(Screens.visibleTexts(row));
            for (int[] box : new int[][] {{R.id.leftKPStat, R.id.leftKPStatBracket}, {R.id.rightKPStat, R.id.rightKPStatBracket}, {R.id.leftTPStatTotal, R.id.leftTPStatBracket},
                    {R.id.rightTPStatTotal, R.id.rightTPStatBracket}, {R.id.leftTPName, R.id.leftTPStatBracket}, {R.id.rightTPName, R.id.rightTPStatBracket},
                    {R.id.leftTPStatAvg, R.id.leftTPStatBracket}, {R.id.rightTPStatAvg, R.id.rightTPStatBracket},
                    {R.id.leftTeamSeasonStat, R.id.leftTeamSeasonStat}, {R.id.rightTeamSeasonStat, R.id.rightTeamSeasonStat}}) {
                TextView figure = row.findViewById(box[0]);
                if (figure != null) contrasts.add(Screens.contrast(figure.getCurrentTextColor(), row.findViewById(box[1])));
                if (figure != null && box[0] == R.id.leftTPName) topFills.add(Screens.fill(row.findViewById(box[1])));
            }
        });
        assertTrue(rows.toString(), rows.contains("Rank") && rows.contains("Average stats") && rows.contains("KEY PLAYERS")
                && rows.contains("TOP PLAYERS") && !rows.contains("Head coach") && !rows.contains("Season stats"));
        assertTrue(contrasts.toString(), contrasts.size() >= 4 && java.util.Collections.min(contrasts) >= 4.5);
        // The left top player's box was seen both lit and unlit, so both fills were checked.
        assertTrue(topFills.toString(), topFills.size() == 2);

        // Eastport's coming game (PRD, round 12): Fisher leads its yellow cards. Each top player's figure per game
        // is followed by the word of its row's stat. The best average rating over the finished PRD games: Eastport's
        // Baxter (a goal in each of two, 8.0 and 8.0), Southgate's Knight (a goal in one, 8.0). Union Ribera's coming game
        // (Liga Primera, round 6): its three games, one goal (Mena's) for and two against, go to two decimals a game.
        // Northbridge's Turner: five goals in its three finished games, his goal in the live 50004 not counted.
        List<String> perGame = new java.util.ArrayList<>(), averages = new java.util.ArrayList<>();
        for (int[] match : new int[][] {{50006, 47}, {51013, 1087}, {50005, 47}}) {
            intent.putExtra("infoId", match[0]);
            intent.putExtra("leagueId", match[1]);
            intent.putExtra("match_id", String.valueOf(match[0]));
            Screens.eachRow(Screens.start(intent).findViewById(R.id.entireRecyclerView), row -> {
                averages.addAll(Screens.visibleTexts(row));
                TextView stat = row.findViewById(R.id.tpStatName);
                if (stat == null) return;
                for (int[] side : new int[][] {{R.id.leftTPStatTotal, R.id.leftTPStatAvg, R.id.leftTPName}, {R.id.rightTPStatTotal, R.id.rightTPStatAvg, R.id.rightTPName}}) {
                    if ("-".contentEquals(((TextView) row.findViewById(side[0])).getText())) continue;
                    String avg = ((TextView) row.findViewById(side[1])).getText().toString();
                    perGame.add(stat.getText() + ": " + ((TextView) row.findViewById(side[2])).getText() + ", " + avg);
                    assertTrue(perGame.toString(), avg.toLowerCase().contains(" " + stat.getText().toString().toLowerCase()));
                }
            });
        }
        assertTrue(perGame.toString(), perGame.contains("Yellow cards: Noah Fisher, 1.0 yellow cards") && perGame.contains("Rating: Luke Baxter, 8.0 rating")
                && perGame.indexOf("Rating: Adam Knight, 8.0 rating") == perGame.indexOf("Rating: Luke Baxter, 8.0 rating") + 1
                && perGame.contains("Goals: Carlos Mena, 0.33 goals") && perGame.contains("Goals: Jack Turner, 1.67 goals"));
        assertTrue(averages.toString(), averages.contains("0.33") && averages.contains("0.67"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRefreshWhereTheAwayTeamLostItsStatsLightsTheHomeSideAndBlanksTheAwaySeason() throws Exception {
        // A coming Liga Primera game of the stand-in's own, Sierra against Llano: both have a season and a key player.
        JsonObject match = new JsonParser().parse("{id: 51099, league: 1087, round: '7', home: 106, away: 107, start: 200, events: [], stats: {}}").getAsJsonObject();
        ((java.util.Map<Integer, JsonObject>) field(co.normetec.stubserver.Store.class, "matches").get(server.get().getStore())).put(51099, match);
        Intent intent = matchIntent(MatchPreviewActivity.class, 51099);
        intent.putExtra("leagueId", 1087);
        Activity preview = Screens.start(intent);
        android.support.v7.widget.RecyclerView list = preview.findViewById(R.id.entireRecyclerView);
        List<String> away = new java.util.ArrayList<>();
        Screens.eachRow(list, row -> {
            if (row.findViewById(R.id.rightTeamSeasonWinsNumber) != null) away.add(((TextView) row.findViewById(R.id.rightTeamSeasonWinsNumber)).getText().toString());
        });
        assertTrue(away.toString(), away.size() == 1 && !away.contains("-"));

        // Llano's place goes to Castellar CF, of another league and with no players: back at the top, a pull refreshes
        // the preview.
        match.addProperty("away", 131);
        list.scrollToPosition(0);
        Screens.idleFor(100);
        View window = preview.getWindow().getDecorView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.1f, to = at[1] + list.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 10; k++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * k, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
        // The spinner runs its animation as frames are drawn, each at its time as the window's frames are, then asks
        // for the preview again.
        Object frame = field(View.class, "mAttachInfo").get(window);
        for (int i = 0; i < 10; i++, Screens.idleFor(50)) {
            field(frame.getClass(), "mDrawingTime").setLong(frame, SystemClock.uptimeMillis());
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        Screens.idleFor(2000);

        // Sierra's figures are lit against the away side's dashes; the away season shows dashes and no ring (the
        // layout's one other child).
        android.graphics.drawable.Drawable.ConstantState on = preview.getDrawable(R.drawable.preview_average_on).getConstantState();
        int orange = preview.getColor(R.color.normetec_orange);
        List<String> seen = new java.util.ArrayList<>();
        Screens.eachRow(list, row -> {
            TextView season = row.findViewById(R.id.rightTeamSeasonWinsNumber), avgLeft = row.findViewById(R.id.leftTeamFiveMatchesStat),
                    avgRight = row.findViewById(R.id.rightTeamFiveMatchesStat), kpLeft = row.findViewById(R.id.leftKPStat), kpRight = row.findViewById(R.id.rightKPStat);
            if (season != null) {
                android.view.ViewGroup ring = row.findViewById(R.id.rightTeamSeasonStatCompressedLayout);
                seen.add("season " + season.getText() + " " + ((TextView) row.findViewById(R.id.rightTeamSeasonPointsNum)).getText() + " " + ring.getChildCount());
            }
            if (avgLeft != null) seen.add("avg " + avgLeft.getText() + (avgLeft.getBackground().getConstantState() == on) + " " + avgRight.getText() + (avgRight.getBackground().getConstantState() == on));
            if (kpLeft != null) seen.add("kp " + kpLeft.getText() + (kpLeft.getCurrentTextColor() == orange) + " " + kpRight.getText() + (kpRight.getCurrentTextColor() == orange));
        });
        assertTrue(seen.toString(), seen.contains("season - - 1") && seen.contains("avg 1.8true -false") && seen.contains("kp 9true -false"));
    }

    /** A field that the stand-in or the framework keeps to itself. */
    static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A view's left and right edges and its top, in its window. */
    static int[] edges(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0], at[0] + v.getWidth(), at[1]};
    }

    /** A finger drags the list up by half its height, and rests before it lifts. */
    static void swipeUp(Activity activity, View list) throws Exception {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.75f, to = at[1] + list.getHeight() * 0.25f;
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 10; k++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * k, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, to, 0));
        Screens.idleFor(300);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theReviewOfAPlayedMatchShowsItsScorersAndItsBackArrowLeaves() throws Exception {
        Activity review = Screens.start(matchIntent(MatchReviewActivity.class, 50001));
        List<String> texts = Screens.visibleTexts(review.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Northbridge") && !texts.contains("Could not connect. Tap to retry."));
        // Each team's rank is its place in PRD's table (Northbridge, Southgate, Eastport, Westfield).
        TextView homeRank = review.findViewById(R.id.tsLeftTeamRank), awayRank = review.findViewById(R.id.tsRightTeamRank);
        assertTrue(homeRank.getText() + " " + awayRank.getText(), homeRank.isShown() && awayRank.isShown()
                && "1st".contentEquals(homeRank.getText()) && "3rd".contentEquals(awayRank.getText()));
        // The recent results: Northbridge's last game, this 2-1 win in PRD, heads the left column; Eastport's two fill the right one.
        View won = review.findViewById(R.id.rrLeftTeamGame1), eastportSecond = review.findViewById(R.id.rrRightTeamGame2);
        assertTrue(won.isShown() && won.getHeight() > 0 && eastportSecond.getHeight() > 0
                && "PRD".contentEquals(((TextView) won.findViewById(R.id.rrLeague)).getText())
                && "PRD".contentEquals(((TextView) eastportSecond.findViewById(R.id.rrLeague)).getText())
                && ((ImageView) won.findViewById(R.id.rrResult)).getDrawable().getConstantState() == review.getDrawable(R.drawable.ic_info_win).getConstantState());
        // The scorers are below the match's header and its recent matches: the fan scrolls down to them.
        for (int i = 0; i < 6 && !texts.contains("Turner"); i++) {
            swipeUp(review, review.findViewById(R.id.entireRecyclerView));
            texts = Screens.visibleTexts(review.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), texts.contains("Match summary") && texts.contains("Turner"));
        // PLAYER RATINGS: Northbridge's eleven on the pitch, each name readable on it and each rating on its badge.
        List<Double> names = new java.util.ArrayList<>(), ratings = new java.util.ArrayList<>();
        Screens.eachRow(review.findViewById(R.id.entireRecyclerView), row -> {
            View field = row.findViewById(R.id.field);
            if (field == null) return;
            for (TextView t : Screens.textViews(field)) {
                if (t.getBackground() != null) ratings.add(Screens.contrast(t.getCurrentTextColor(), t));
                else if (t.getText().toString().matches(".*\\p{L}.*")) names.add(Screens.contrast(t.getCurrentTextColor(), field));
            }
        });
        assertTrue(names + " " + ratings, names.size() == 11 && ratings.size() == 11
                && java.util.Collections.min(names) >= 4.5 && java.util.Collections.min(ratings) >= 4.5);
        // The match's stats: a line under each row but the last.
        List<Boolean> lines = new java.util.ArrayList<>();
        Screens.eachRow(review.findViewById(R.id.entireRecyclerView), row -> {
            if (row.findViewById(R.id.stText) != null) lines.add(row.findViewById(R.id.bottomDivider).isShown());
        });
        assertTrue(lines.toString(), lines.size() >= 2 && !lines.subList(0, lines.size() - 1).contains(false) && !lines.get(lines.size() - 1));

        Screens.tap(review, review.findViewById(R.id.moveBack));
        assertTrue(review.isFinishing());
    }
}
