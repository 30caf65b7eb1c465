/*
 * Drives the hall from its settings icon to the mailbox with one MailList reply holding two mails,
 * and checks that only the unexpired mail is stored and listed. HallStart.open receives a map from
 * reply path to JSON body. The test then idles the main looper until the settings dialog shows and
 * clicks its email entry. Finally it polls until an EmailDialog with items is showing.
 */
package app.email.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.settings.dialog.SettingDialog;
import localserver.LocalServer;

/**
 * The mailbox opened from the hall's settings fetches the new mails (the stand-in
 * server answers MailList), stores each unexpired one for the user and lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class EmailDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void newMailsAreStoredAndListed() throws Exception {
        // Mail 31 expires one day after now (86,400,000 ms later) and mail 32 at 1000, long past.
        // So only mail 31 is expected to pass the expiry check.
        long now = System.currentTimeMillis();
        long tomorrow = now + 86_400_000L;
        // sendTime is sent as a JSON string and overdueDateTime as a number. Only mail 31 carries
        // an attachment.
        String mails = "{\"status\":0,\"data\":["
                + "{\"id\":31,\"title\":\"Weekly reward\",\"content\":\"c\",\"sendTime\":\"" + now + "\",\"overdueDateTime\":" + tomorrow
                + ",\"attachmentList\":[{\"gameMailId\":31,\"keyId\":1,\"type\":1,\"value\":100,\"count\":1}]},"
                + "{\"id\":32,\"title\":\"Expired\",\"content\":\"c\",\"sendTime\":\"" + now + "\",\"overdueDateTime\":1000}]}";
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/api/LudoMailRpcApiProxy/MailList.json", mails));

        hall.findViewById(R.id.iv_setting).performClick();
        // One second of looper time lets the click's dialog show before HallStart.showing looks
        // for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SettingDialog settings = HallStart.showing(SettingDialog.class);
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), settings);
        settings.findViewById(R.id.tv_email).performClick();
        EmailDialog mailbox = null;
        // Runs up to 200 passes of 100 ms looper time plus a 20 ms sleep. It stops once a mailbox
        // is showing with at least one adapter item, because the mails arrive asynchronously and a
        // single idle is not enough.
        for (int i = 0; i < 200 && (mailbox == null || mailbox.emailAdapter.getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            mailbox = HallStart.showing(EmailDialog.class);
        }
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), mailbox);
        // emails holds the stored models, and eid 31 is the server id of the unexpired mail.
        List<EmailDBModel> listed = mailbox.emails;
        assertEquals(1, listed.size());
        assertEquals(31, (int) listed.get(0).getEid());
        assertEquals(1, mailbox.emailAdapter.getItemCount());
        assertTrue(HallStart.texts(mailbox.emailRecycler), HallStart.texts(mailbox.emailRecycler).contains("Weekly reward"));
    }
}
