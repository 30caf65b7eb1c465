/*
 * Starts LocalServer over a fixed resource folder and runs StartProgram.runStart by reflection. It
 * checks that MainFragment was reached, then takes the activity from StartProgram's static started
 * field. The test taps the skin icon, finds the hub anywhere in the fragment tree, and checks its
 * eleven type-3 entities and that the first entity's id is 1. After waiting out the repeated-tap
 * guard, it taps the first tile. StartProgram's static screens list must then end with
 * SkinFragment.
 */
package com.norrira.games.shop.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * In the hall reached by the tourist start, the header's shop button opens the shop hub with
 * its eleven shops, and the hub's first tile opens the dice skin shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RLShopFragmentTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHeaderOpensTheHubAndItsSkinShop() throws Exception {
        // This path is relative to the working directory the tests run in.
        LocalServer.start(new File("src/test/resources/start/tourist"));
        // The start as the launcher runs it (StartProgram, the test launcher of the program's start).
        Class<?> start = Class.forName("com.norrira.yallagames.StartProgram");
        // setAccessible lets a non-public method be called. The invoke below passes a null
        // receiver, so runStart is static.
        Method run = start.getDeclaredMethod("runStart", long.class, File.class);
        run.setAccessible(true);
        // Called with 60 and a null folder; the returned list names the screens the start reached.
        List<?> reached = (List<?>) run.invoke(null, 60L, null);
        assertTrue(reached.toString(), reached.contains("MainFragment"));
        // A static field, read through the helper below.
        Activity activity = (Activity) field(start, "started");

        activity.findViewById(com.norrira.yallagames.R.id.iv_skin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The hub may sit inside a child fragment manager, so the search goes down the whole tree.
        RLShopFragment hub = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        assertNotNull(hub);
        // Eleven entities have type 3, and the entity at index 0 has id 1.
        assertEquals(11, hub.entities.stream().filter(entity -> entity.getType() == 3).count());
        assertEquals(1, hub.entities.get(0).getId());

        // Past the guard against repeated taps, which counts real time.
        long later = System.currentTimeMillis() + 1100;
        // Waits 1.1 s of real time and keeps the main looper advancing meanwhile, since the guard
        // counts wall-clock time and not looper time.
        while (System.currentTimeMillis() < later) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        hub.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Names of the screens shown so far, in order, so the last entry is the newest.
        List<?> screens = (List<?>) field(start, "screens");
        assertTrue(screens.toString(), screens.contains("RLShopFragment"));
        assertEquals(screens.toString(), "SkinFragment", screens.get(screens.size() - 1));
    }

    /**
     * Reads static fields only, because get is given null as the object.
     */
    private static Object field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Depth first: each fragment is tried before its children, and the first match in fragment
     * order is returned. Returns null if there is no match anywhere.
     */
    private static RLShopFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            RLShopFragment found = fragment instanceof RLShopFragment ? (RLShopFragment) fragment
                    : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
