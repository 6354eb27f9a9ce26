/*
 * Drives the feedback screen and reads what the shared test server received. The first test sends
 * text and an e-mail and waits for the screen to close. The second stops the server so the send
 * fails, checks that the screen stays open with its text, then restarts the server and sends
 * again.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "Feedback": the typed text and e-mail reach the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void sentFeedbackReachesTheServer() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity feedback = SettingMenu.click(setting, 18);

        ((EditText) feedback.findViewById(R.id.feedbackText)).setText("Scores load slowly");
        ((EditText) feedback.findViewById(R.id.typeEmailEditText)).setText("fan@example.com");
        Screens.tap(feedback, feedback.findViewById(R.id.sendEmailButton));

        // The screen closes once sending succeeds, so the loop waits up to 200 × 50 ms for that.
        for (int i = 0; i < 200 && !feedback.isFinishing(); i++) Screens.idleFor(50);
        assertTrue("the screen stayed open", feedback.isFinishing());
        // The server is shared by the whole class, so only the most recent feedback is checked.
        JsonObject sent = server.get().getStore().feedbacks().get(server.get().getStore().feedbacks().size() - 1);
        assertTrue(sent.toString(), sent.toString().contains("Scores load slowly") && sent.toString().contains("fan@example.com"));
    }

    @Test
    public void feedbackThatCannotBeSentStaysOnTheScreenToSendAgain() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity feedback = SettingMenu.click(setting, 18);
        EditText text = feedback.findViewById(R.id.feedbackText);
        text.setText("The table is missing a column");

        // With the server stopped, the tap's request cannot be answered.
        server.stop();
        try {
            Screens.tap(feedback, feedback.findViewById(R.id.sendEmailButton));
            // Gives the failed send three seconds to come back before the screen is checked.
            Screens.idleFor(3000);
            assertTrue("the screen closed", !feedback.isFinishing());
            assertTrue(text.getText().toString(), "The table is missing a column".contentEquals(text.getText()));
        } finally {
            // Restarting in finally keeps the server up for the rest of the class, even if an
            // assertion above failed.
            server.start();
        }

        // Once the server answers again, the same tap sends the kept text.
        Screens.tap(feedback, feedback.findViewById(R.id.sendEmailButton));
        for (int i = 0; i < 200 && !feedback.isFinishing(); i++) Screens.idleFor(50);
        JsonObject sent = server.get().getStore().feedbacks().get(server.get().getStore().feedbacks().size() - 1);
        assertTrue(sent.toString(), sent.toString().contains("The table is missing a column"));
    }
}
