package app.room.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.room.RoomRepo;
import com.norrira.ludochat.model.RoomLoginModel;
import com.norrira.ludochat.service.RoomStateStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Minimising a room shows the floating view with the room's name and blocks a second
 * room; hiding it marks the room page open; quitting clears the view and the room and allows a new
 * room, and a second quit or a hide after quitting does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHookControllerTest {

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (showsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void minimiseShowsTheRoomThenQuitClearsItOnce() {
        RoomHookController hook = RoomHookController.INSTANCE;
        RoomStateStore.INSTANCE.getRoomIdLive().setValue(4711L);
        RoomStateStore.INSTANCE.getRoomNameLive().setValue("Evening talk");
        assertTrue(RoomRepo.INSTANCE.canEnterRoom());

        hook.enterRoom(new RoomLoginModel(4711L), null);
        assertTrue(hook.isRoomActive());
        assertFalse(RoomRepo.INSTANCE.canEnterRoom());
        View view = hook.currentHookView();
        assertNotNull(view);
        assertTrue(showsText(view, "Evening talk"));

        // A straight vertical drag moves the floating view by the drag's distance.
        float y = view.getTranslationY();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 160, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 160, 0));
        assertEquals(y + 60, view.getTranslationY(), 0.5f);

        hook.setHookVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(Boolean.TRUE, RoomStateStore.INSTANCE.getRoomOpenLive().getValue());

        hook.exitRoom(true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hook.isRoomActive());
        assertNull(hook.currentHookView());
        assertNull(hook.getRoomLoginModel());
        assertEquals(Long.valueOf(0L), RoomStateStore.INSTANCE.getRoomIdLive().getValue());
        assertTrue(RoomRepo.INSTANCE.canEnterRoom());

        hook.setHookVisible(true); // ignored once the room is gone
        hook.exitRoom(true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(hook.isRoomActive());
    }
}
