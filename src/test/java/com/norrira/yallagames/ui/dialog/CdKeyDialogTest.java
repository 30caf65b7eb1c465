/*
 * Walks from the hall's settings button to the redemption code dialog and submits a code that the
 * server rejects. The local server answers CdkEnable with enable 1 and ExchangeReward with status
 * 3 and a tips text. The test checks that the settings show the code entry, opens the code dialog
 * from it, types a code and confirms. It then polls until the tips view becomes visible and
 * requires that view to show exactly the server's tips while the dialog stays open.
 */
package com.norrira.yallagames.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.dialog.SettingDialog;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * When the server turns redemption codes on, the settings offer the code entry;
 * a code that the server refuses keeps the code dialog open with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class CdKeyDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aRefusedCodeShowsTheServersReason() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/Cdk/CdkEnable.json", "{\"enable\":1}",
                "http/api/Cdk/ExchangeReward.json", "{\"status\":3,\"tips\":\"Code already used\"}"));

        hall.findViewById(R.id.iv_setting).performClick();
        // One second of looper time passes before the settings dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SettingDialog settings = HallStart.showing(SettingDialog.class);
        assertNotNull(settings);
        View entry = settings.findViewById(R.id.tv_cd_key);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CdKeyDialog codes = HallStart.showing(CdKeyDialog.class);
        assertNotNull(codes);

        ((EditText) codes.findViewById(R.id.et_cd_key)).setText("ABCD-1234");
        // Confirming sends the code. The tips view is then polled for up to 100 rounds of 100 ms
        // looper time plus 100 ms of real sleep.
        codes.findViewById(R.id.btn_confirm).performClick();
        TextView tips = codes.findViewById(R.id.tv_tips);
        for (int i = 0; i < 100 && tips.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // If the loop ran out, this compares whatever text the tips view holds, so a missing
        // answer shows up here.
        assertEquals("Code already used", tips.getText().toString());
        assertTrue(codes.isShowing());
    }
}
