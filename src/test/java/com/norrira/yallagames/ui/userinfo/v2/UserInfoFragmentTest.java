/*
 * Clicks the hall avatar, waits for the player's own profile card to show the number id from the
 * reply, and checks its bio and experience text. It then opens the edit page from the card and
 * opens the signature editor from its row. After saving a new signature, it waits for the editor
 * to close and checks that the row shows the new text. The helper waitForTop does all the waiting
 * and asserts that the expected page is on top when it returns.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowDialog;

import app.player.ui.SignEditDialog;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The hall header's avatar opens the player's own profile card, filled
 * from the server's profile; its edit button opens the edit page, whose signature editor sends the
 * new signature to the hall socket and shows it once the hall accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class UserInfoFragmentTest {

    /**
     * Experience 40 and maxExp 100 appear on the card as 40/100. showNumId 7654321 is the text the
     * first wait looks for.
     */
    private static final String PROFILE = "{\"status\":0,\"data\":{\"baseInfo\":{\"name\":\"Tourist 100001\","
            + "\"bio\":\"Plays every evening\",\"showNumId\":7654321,\"experience\":40,\"maxExp\":100},"
            + "\"gameInfo\":{\"totalCount\":12,\"totalWinPercent\":50}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHallAvatarOpensTheProfileWhoseSignatureIsEdited() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/api/LudoAccountGRpcApiProxy/AccountProfileInfo.json", PROFILE));

        hall.findViewById(R.id.user_head_view).performClick();
        Fragment card = waitForTop(hall, UserInfoFragment.class, () -> HallStart.texts(top(hall).getView()).contains("7654321"));
        String shown = HallStart.texts(card.getView());
        assertTrue(shown, shown.contains("Plays every evening"));
        assertTrue(shown, shown.contains("40/100"));

        card.getView().findViewById(R.id.iv_edit_profile).performClick();
        // The condition is always true, so this waits only for the edit page to reach the top.
        Fragment edit = waitForTop(hall, UserEditFragment.class, () -> true);
        View sign = edit.getView().findViewById(R.id.item_user_des);
        assertTrue(HallStart.texts(sign), HallStart.texts(sign).contains("Plays every evening"));
        sign.findViewById(R.id.rl_item).performClick();
        // Runs the main looper's pending work so the editor dialog is shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog editor = HallStart.showing(SignEditDialog.class);
        // The message lists every dialog shown so far, which helps when the editor is not among
        // them.
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), editor);
        ((EditText) editor.findViewById(R.id.et_name)).setText("Back after dinner");
        editor.findViewById(R.id.btn_save).performClick();
        Dialog open = editor;
        // Waits until the editor has closed while the edit page is still on top.
        waitForTop(hall, UserEditFragment.class, () -> !open.isShowing());
        assertFalse(editor.isShowing());
        assertTrue(HallStart.texts(sign), HallStart.texts(sign).contains("Back after dinner"));
    }

    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Idles the main looper until the given fragment is on top and the condition holds (at most 10 s). */
    private static Fragment waitForTop(FragmentActivity hall, Class<?> type, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        // At most 100 rounds of 100 ms looper time and a 100 ms sleep, about 10 s in all.
        for (int i = 0; i < 100 && !(type.isInstance(top(hall)) && done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Fails with the whole fragment list as its message when the wait ended with another page
        // on top.
        assertEquals(hall.getSupportFragmentManager().getFragments().toString(), type, top(hall).getClass());
        return top(hall);
    }
}
