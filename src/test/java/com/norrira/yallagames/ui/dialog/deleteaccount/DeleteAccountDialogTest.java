/*
 * Drives account deletion from the hall's settings to the login screen with two server replies:
 * AccountDelStat gives verifyType 10, and AccountActionRecordAdd returns data 77. The dialog's
 * controller holds the current step view. The test accepts the terms, picks the third reason,
 * continues and confirms the note that follows. It then expects the e-mail step and waits for the
 * registered confirm view's recordCode to reach 77. Pressing delete and confirming one more note
 * must end with a LoginHomeFragment among the hall's fragments and no stored login info.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserManager;
import app.settings.dialog.SettingDialog;
import localserver.LocalServer;

/**
 * The settings' delete entry in the hall asks the server how the account is
 * verified (e-mail here) and opens the deletion; it goes from the terms through a reason to the
 * e-mail step, whose delete logs the user out to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DeleteAccountDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void emailVerifiedDeletionLogsOutToTheLoginScreen() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoAccountGRpcApiProxy/AccountDelStat.json", "{\"status\":0,\"data\":{\"verifyType\":10}}",
                "http/YallaGame/V2/Statistics/AccountActionRecordAdd.json", "{\"resultCode\":200,\"data\":77}"));
        hall.findViewById(R.id.iv_setting).performClick();
        // A second of looper time passes before the settings dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HallStart.showing(SettingDialog.class).findViewById(R.id.tv_delete_account).performClick();
        await(() -> HallStart.showing(DeleteAccountDialog.class) != null);
        DeleteAccountDialog dialog = HallStart.showing(DeleteAccountDialog.class);
        // The first step shown is the terms view.
        assertTrue(dialog.getController().getCurrentView() instanceof DeleteAccountTermsView);

        dialog.getController().getCurrentView().findViewById(R.id.btn_yes).performClick();
        // The cast expects yes on the terms to switch to the reason view without any idling.
        DeleteAccountReasonView reason = (DeleteAccountReasonView) dialog.getController().getCurrentView();
        reason.findViewById(R.id.iv_check_3).performClick();
        reason.findViewById(R.id.tv_continue).performClick();
        // Continuing raises a confirmation note, which is answered before the step check.
        confirmLatestNote();

        // The e-mail step opens; the reason's record code from the answer reaches the confirm step.
        assertTrue(dialog.getController().getCurrentView() instanceof DeleteAccountEmailConfirmView);
        // The confirm view is fetched by its class from the controller's registered views, since
        // the view showing now is the e-mail step.
        DeleteAccountConfirmView confirm = dialog.getController().findRegisteredView(DeleteAccountConfirmView.class);
        // recordCode is compared with the record reply's data, 77. It is awaited because the value
        // is not expected to be set yet.
        await(() -> confirm.recordCode == 77);

        confirm.findViewById(R.id.btn_delete).performClick();
        confirmLatestNote();
        await(() -> hall.getSupportFragmentManager().getFragments().stream().anyMatch(LoginHomeFragment.class::isInstance));
        assertNull(UserManager.getInstance().getLoginInfo());
    }

    private static void confirmLatestNote() {
        // Idles so the note gets shown, clicks yes on the most recently shown dialog, then idles
        // again so the click's work runs.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog note = ShadowDialog.getLatestDialog();
        assertNotNull(note);
        note.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 100 ms looper time and 100 ms of sleep, about 30 s. It then asserts
        // the condition, so a timeout fails here instead of falling through.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
