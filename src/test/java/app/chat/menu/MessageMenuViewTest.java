/*
 * Puts a MessageMenuView inside a FrameLayout on a TempActivity, with the registry's preferences
 * answered by a dynamic proxy that returns the activity from getActivity and default values from
 * everything else. A first long press on the frame, before any items are given, must open no popup
 * window. After invoke passes one menu item as JSON, a second long press must open one.
 */
package app.chat.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.util2.AppContextHolder;

/**
 * Long-pressing a chat message opens the menu of the items the page passed in; a long press
 * before the page passed any items opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageMenuViewTest {

    @Test
    public void aLongPressOpensTheMenuOnlyOnceItemsArePassed() {
        // The activity's application is registered as the app context before the menu is built.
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
        MessageMenuView menu = new MessageMenuView(50, 50);
        FrameLayout message = new FrameLayout(activity);
        // The menu's view sits inside the frame, and the long presses go to the frame.
        message.addView(menu.getView());
        activity.setContentView(message);
        // Idles the looper so layout and any posted setup finish before the first press.
        shadowOf(Looper.getMainLooper()).idle();

        message.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No items have been passed yet, so no popup has been created.
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

        // Passes a JSON list with one item of type 1, titled Copy, together with the menu's own
        // view.
        menu.invoke("{\"items\":[{\"type\":1,\"title\":\"Copy\"}]}", menu.getView());
        message.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}
