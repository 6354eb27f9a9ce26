package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Settings, "Language": tapping a language stores it, the main screen restarts itself (finish, then its own intent)
 * and shows its texts in that language; the followings list in the main screen's drawer finds and colours its
 * phrase in the translated text.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void choosingKoreanRestartsTheAppInKorean() throws Exception {
        Activity main = chooseLanguage(startMain(), "한국어");
        List<String> shown = Screens.visibleTexts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("내 피드") && shown.contains("스코어 / 일정"));

        Screens.tap(main, main.findViewById(R.id.openFeed));
        slideOpen(main, GravityCompat.END);
        RecyclerView followings = main.findViewById(R.id.rightNavRecyclerView);
        TextView hint = followings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCategory);
        String text = hint.getText().toString();
        int phrase = text.indexOf("세부 알림을 설정");
        assertTrue("the followings list shows no hint with its phrase: '" + text + "'", phrase > 0);
        ForegroundColorSpan[] colour = ((Spanned) hint.getText()).getSpans(phrase, phrase + 1, ForegroundColorSpan.class);
        assertEquals(main.getResources().getColor(R.color.normetec_orange), colour[0].getForegroundColor());
    }

    /** The launcher on a later run: the welcome screen leads to the main screen. */
    private static Activity startMain() throws Exception {
        Intent next = Screens.launchLaterRun();
        assertNotNull("the welcome screen led nowhere", next);
        return Screens.start(next);
    }

    /** A drawer slides as frames are drawn (computeScroll), which Robolectric's looper doesn't do: draw them. */
    private static void slideOpen(Activity main, int gravity) throws InterruptedException {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(gravity); i++) {
            drawer.computeScroll();
            Screens.idleFor(20);
        }
        assertTrue("the drawer didn't open", drawer.isDrawerOpen(gravity));
    }

    /** Taps a settings row and starts the screen it asks for. */
    private static Activity openRow(Activity setting, int position) throws Exception {
        RecyclerView menu = setting.findViewById(R.id.setting_recyclerview);
        menu.scrollToPosition(position);
        Screens.idleFor(100);
        Screens.tap(setting, menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout));
        Intent next = Screens.waitForNextActivity(setting);
        assertNotNull("row " + position + " opened nothing", next);
        return Screens.start(next);
    }

    /**
     * The drawer's settings button, the app-language row, the language's row, back: each screen's result goes to
     * the one that started it, and the main screen restarts itself. Returns the main screen it starts.
     */
    private static Activity chooseLanguage(Activity main, String language) throws Exception {
        Screens.tap(main, main.findViewById(R.id.openLeftNav));
        slideOpen(main, GravityCompat.START);
        Screens.tap(main, main.findViewById(R.id.left_setting));
        Intent settingIntent = Screens.waitForNextActivity(main);
        assertNotNull("the settings button opened nothing", settingIntent);
        Activity setting = Screens.start(settingIntent);

        Activity languages = openRow(setting, 2);
        Screens.tap(languages, SettingMenu.item(SettingMenu.waitForText(languages, language)).findViewById(R.id.typeB1SettingBasicLayout));
        Screens.tap(languages, languages.findViewById(R.id.moveBack));
        assertTrue("the language screen stayed open", languages.isFinishing());
        shadowOf(setting).receiveResult(languages.getIntent(), shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        Screens.idleFor(100);
        assertTrue("settings stayed open", setting.isFinishing());
        shadowOf(main).receiveResult(settingIntent, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        Intent restart = Screens.waitForNextActivity(main);
        assertNotNull("the main screen did not restart", restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return Screens.start(restart);
    }
}
