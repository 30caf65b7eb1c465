/*
 * Opens a RoomShareDialog on a real activity with the app's server address pointed at a dead port.
 * It checks the room fields, fills the comment box up to its limit, and confirms that the OK
 * button dismisses the dialog.
 */
package app.friends.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.service.entity.RoomShareInfo;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.util2.AppContextHolder;

/**
 * The share-to-friends dialog shows the room, caps the comment at 300 chars without
 * splitting an emoji, and closes once the share is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareDialogTest {

    @After
    public void stop() {
        // Clears the server override so that later tests reach their usual address rather than the
        // closed port.
        ServerOverride.set(null, null);
    }

    @Test
    public void showsTheRoomCapsTheCommentAndClosesOnShare() throws Exception {
        // The app's own requests go to a closed local port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket is bound only to learn a free loopback port. Leaving the try block closes
            // it, so nothing listens there when the dialog sends.
            ServerOverride.set("127.0.0.1:" + socket.getLocalPort(), null);
        }
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        AppContextHolder.init(activity.getApplication());
        // In place of the hall's CollectionView (GameNavigator): it hands out the activity.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == long.class ? 0L
                        : method.getReturnType() == String.class ? "" : null));
        // The id view is checked for barIdx 123; the id 5 set beside it is not asserted.
        RoomShareInfo info = new RoomShareInfo();
        info.setId(5);
        info.setBarIdx(123);
        info.setName("Den");
        RoomShareDialog dialog = new RoomShareDialog(activity);
        dialog.setRoomInfo(info);
        // With an empty share list no friend is picked, yet the dialog must still close on OK
        // below.
        dialog.setShareItems(new ArrayList<>());
        dialog.show();
        // Runs the work that show() posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("Den", dialog.roomNameView.getText().toString());
        assertTrue(dialog.roomIdView.getText().toString().contains("123"));

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 299; i++) text.append('a');
        dialog.commentInput.setText(text);
        dialog.commentInput.append("\uD83D\uDE00"); // one emoji, two chars: only one fits
        assertEquals(299, dialog.commentInput.length());
        // The dropped emoji leaves room for one more char, so only "b" of "bc" fits: 299 + 1 =
        // 300, and the text ends in "ab".
        dialog.commentInput.append("bc");
        assertEquals(300, dialog.commentInput.length());
        assertTrue(dialog.commentInput.getText().toString().endsWith("ab"));

        dialog.okButton.performClick();
        // Runs the posted dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
