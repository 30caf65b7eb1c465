/*
 * Drives a push data message through the app's messaging service under Robolectric and checks the
 * notification it posts. The test opens the hall against a local server rooted in a temporary
 * folder. It then resolves which service the manifest registers for the messaging event action and
 * hands a built RemoteMessage straight to that service's onMessageReceived. After the main looper
 * drains, the single posted notification must carry the Title and Content fields, and its content
 * intent must target PushActivity with Type, Seq, SourceType and the decoded Body as extras.
 * LocalServer is stopped after each test.
 */
package com.norrira.yallagames.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.util.List;
import java.util.Map;

/**
 * A data message that arrives while the hall is open goes to the messaging service that the
 * manifest registers and becomes a notification; tapping it opens PushActivity with the message's type and body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PushServiceTest {

    /**
     * Gives HallStart.open a fresh directory for each test; JUnit deletes it once the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void dataMessageBecomesNotification() throws Exception {
        // The service reports each message it shows; the report goes to the stand-in server.
        HallStart.open(folder.newFolder(), Map.of());
        // As the messaging library hands a message on: to the service that takes the messaging event.
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        // Resolving with flags 0 inside the app's own package picks the manifest's entry for the
        // action. If nothing matches, resolveService returns null and the next access throws
        // NullPointerException instead of failing this assertion.
        assertEquals(PushService.class.getName(), receiver.serviceInfo.name);

        String body = "{\"url\":\"https://example.com/news\"}";
        // Type and SourceType travel as strings and must come back as int extras 6 and 3, while
        // Seq stays the string "77" under msg_id. Body is URL-encoded here and is expected back as
        // the plain JSON.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("Title", "Weekend cup")
                .addData("Content", "The cup starts in one hour")
                .addData("Type", "6")
                .addData("Seq", "77")
                .addData("SourceType", "3")
                .addData("Body", java.net.URLEncoder.encode(body, "UTF-8"))
                .build();
        // setupService creates the service and runs its onCreate. Calling onMessageReceived
        // directly skips the messaging library's own delivery, which is why the manifest
        // registration is checked separately above.
        Robolectric.setupService(PushService.class).onMessageReceived(message);
        // The main looper is drained before the notification manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one: a duplicate post for the same message would fail here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Weekend cup", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The cup starts in one hour", notification.extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent returns the Intent the PendingIntent was built from, so the tap is
        // checked without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tap.getComponent().getClassName());
        // The -1 defaults make a missing extra fail visibly instead of matching a zero.
        assertEquals(6, tap.getIntExtra("type", -1));
        assertEquals(body, tap.getStringExtra("body"));
        assertEquals("77", tap.getStringExtra("msg_id"));
        assertEquals(3, tap.getIntExtra("source_type", -1));
    }
}
