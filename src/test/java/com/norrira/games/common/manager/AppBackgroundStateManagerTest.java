/*
 * Registers callbacks with AppBackgroundStateManager for a minimal LifecycleOwner whose state the
 * test sets by hand. It then checks which background and foreground notices reach the callbacks,
 * and when the registration is removed from the manager's observers.
 */
package com.norrira.games.common.manager;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page that observes the app's background state hears each change until the page is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundStateManagerTest {

    private static final class Page implements LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks, so the test can change the
         * state directly.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void observersHearBackgroundAndForegroundUntilTheirOwnerIsDestroyed() {
        AppBackgroundStateManager manager = new AppBackgroundStateManager();
        List<String> heard = new ArrayList<>();
        Page page = new Page();
        // The page is moved to RESUMED before it is observed; the second test shows that a page
        // still in its first state is not registered.
        page.lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        manager.observeWithCallbacks(page, null, () -> heard.add("background"), () -> heard.add("foreground"));
        manager.notifyBackground();
        manager.notifyForeground();
        // Destroying the page removes its observer, so the last notifyBackground is not heard and
        // observers ends up empty.
        page.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        manager.notifyBackground();

        assertEquals(List.of("background", "foreground"), heard);
        assertEquals(0, manager.observers.size());
    }

    @Test
    public void aPageNotYetCreatedIsNotObserved() {
        AppBackgroundStateManager manager = new AppBackgroundStateManager();

        // A new Page starts in INITIALIZED, so nothing is added to observers.
        manager.observeWithCallbacks(new Page(), null, () -> { }, () -> { });

        assertEquals(0, manager.observers.size());
    }
}
