/*
 * Checks the joint-operation SDK's privacy consent on a hall activity opened through HallStart.
 * The first dialog is refused with its negative button, which must report disagree and leave
 * privacy_agreed unset. A second check must then show a new dialog, whose positive button reports
 * agree and stores privacy_agreed as true in the gc_sdk_sp_name preferences. The listener records
 * each answer in order, so the list shows both the sequence and that each answer came exactly
 * once.
 */
package com.hihonor.gamecenter.gcjointoperationsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnPrivacyAgreementListener;
import com.norrira.yallagames.HallStart;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Honor SDK's privacy consent stays in force: on the hall, a refused consent is asked again, and only the user's
 * agreement is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = com.norrira.yallagames.ShadowBoundServices.class)
public class JointOperationPrivacyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void privacyConsentIsAskedUntilTheUserAgrees() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        List<String> answers = new ArrayList<>();
        OnPrivacyAgreementListener listener = new OnPrivacyAgreementListener() {
            @Override
            public void onAgree() {
                answers.add("agree");
            }

            @Override
            public void onDisagree() {
                answers.add("disagree");
            }
        };

        GCJointOperation.Companion.get().checkPrivacyAgreement(hall, listener);
        // getLatestDialog gives the last dialog Robolectric recorded, so the cast relies on the
        // SDK showing an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog is shown", dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs work the click queued on the main looper, so the listener has answered before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disagree"), answers);
        // false is the default here, so the check passes only if the key is absent or stored as
        // false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("gc_sdk_sp_name", Context.MODE_PRIVATE)
                .getBoolean("privacy_agreed", false));

        GCJointOperation.Companion.get().checkPrivacyAgreement(hall, listener);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A different dialog that is showing proves the refusal was not remembered and the check
        // asked again.
        assertTrue("refused consent is asked again", again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One second of looper time also runs work the agreement queued with a delay, not only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("disagree", "agree"), answers);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("gc_sdk_sp_name", Context.MODE_PRIVATE)
                .getBoolean("privacy_agreed", false));
    }
}
