/*
 * Feeds push payloads straight into GcmMessageHandler through a Robolectric service controller,
 * then inspects what the shadow NotificationManager holds. The first test launches the app first,
 * so the ids in the push refer to stored records. It then checks the notification's title, that
 * its channel exists, and the extras of the activity intent behind its content intent. The second
 * test skips the launch, sends an id with nothing stored, and sends the same push twice.
 */
package co.normetec.swips.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.normetec.swips.Screens;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.welcome.WelcomeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push message, handed to the app's GCM listener as GCM hands it, becomes a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class GcmMessageHandlerTest {

    /**
     * JUnit applies a class rule once around all tests of the class, so both tests talk to the
     * same server instance.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void aTeamNewsPushPostsANotificationOpeningTheTeamsNewsPage() throws Exception {
        // The app has run once: the launcher stored the leagues, teams and players a push names.
        Context app = RuntimeEnvironment.getApplication();
        assertNotNull(Screens.launch());

        Intent push = new Intent(app, GcmMessageHandler.class)
                .putExtra("from", "sender").putExtra("title", "Northbridge FC").putExtra("body", "Turner double")
                .putExtra("page", "te05").putExtra("info", "101").putExtra("content", "9001");
        // startCommand(flags, startId) delivers the push intent through onStartCommand, as the
        // system would; its extras are the message fields.
        Robolectric.buildService(GcmMessageHandler.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Northbridge FC", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNotNull("Android drops a notification whose channel does not exist",
                manager.getNotificationChannel(posted.get(0).getChannelId()));
        // A pending intent may carry a back stack of intents, and the activity shown on top is the
        // last one. With a single intent this index is 0.
        Intent[] opened = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        Intent detail = opened[opened.length - 1];
        assertEquals(DetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("infoType", -1));    // a team
        assertEquals(101, detail.getIntExtra("infoId", 0));
        assertEquals(104, detail.getIntExtra("pageNum", 0));    // its news page
        assertEquals(9001, detail.getIntExtra("content", 0));
        // The push carries no league, so this value has to come from data already on the device,
        // which the launch above provides.
        assertEquals(47, detail.getIntExtra("leagueId", 0));
    }

    @Test
    public void aPushNamingNothingStoredOpensTheWelcomePageAndARepeatReplacesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, GcmMessageHandler.class)
                .putExtra("title", "Unknown").putExtra("body", "team").putExtra("page", "te05").putExtra("info", "999999");
        Robolectric.buildService(GcmMessageHandler.class, push).create().startCommand(0, 1);
        // The second start uses a new start id but the same payload. The single notification
        // asserted below means the repeat replaced the first one instead of adding another.
        Robolectric.buildService(GcmMessageHandler.class, push).create().startCommand(0, 2);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Intent[] opened = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        assertEquals(WelcomeActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
    }
}
