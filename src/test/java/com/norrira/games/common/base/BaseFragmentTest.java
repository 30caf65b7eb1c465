/*
 * Checks that a BaseMvpFragment page, replaced onto the back stack and then popped back, still
 * receives MessageBus events and still has its presenter attached to it. Before each test the page
 * is added to a TempActivity, replaced by an empty Fragment in a back-stack transaction and popped
 * back at once. During that setup ServiceRegistry's CollectionView is swapped for a proxy that
 * answers false or null. After each test the page is removed and the saved CollectionView is
 * restored.
 */
package com.norrira.games.common.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base2.BasePresenter;
import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import event.Message2;
import event.MessageBus;

/**
 * A page that another page covered on the back stack gets a new view when it comes back, but is
 * not created again: it still hears the message bus and keeps a live presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * A minimal page: a stock list item layout, a plain presenter and a record of the bus messages
     * it hears.
     */
    public static class Page extends BaseMvpFragment<BasePresenter> {
        /**
         * The what codes of the bus messages the page heard, in order.
         */
        final List<Integer> received = new ArrayList<>();

        @Override
        public int setView() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public BasePresenter createPresenter() {
            return new BasePresenter();
        }

        @Override
        public void onEventMainThread(Message2 event) {
            // Records the message's what code.
            received.add(event.what);
        }
    }

    /**
     * The CollectionView set before the test, put back in close.
     */
    private CollectionView pages;
    private FragmentManager manager;
    /**
     * JUnit builds a new test instance for each test, so each test gets its own page.
     */
    private final Page page = new Page();

    @Before
    public void coverAndUncover() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // Saved before it is replaced below.
        pages = ServiceRegistry.getInstance().getPreferences();
        manager = Robolectric.buildActivity(TempActivity.class).setup().get().getSupportFragmentManager();
        // Boolean calls are answered false and all others null.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CollectionView.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
        manager.beginTransaction().add(android.R.id.content, page).commitNow();
        // Replacing the page with addToBackStack takes its view down while the page stays in the
        // manager; popping the stack brings it back with a new view.
        manager.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        manager.executePendingTransactions();
        // The pop is immediate, so the page is back before the test body runs.
        manager.popBackStackImmediate();
    }

    @After
    public void close() {
        manager.beginTransaction().remove(page).commitNow();
        ServiceRegistry.getInstance().setPreferences(pages);
    }

    @Test
    public void aPageBackFromTheBackStackStillHearsTheBus() {
        // The page must record the posted code once the looper delivers it.
        MessageBus.post(9046);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.received.contains(9046));
    }

    @Test
    public void aPageBackFromTheBackStackKeepsItsPresenter() {
        // The presenter's view must still be this same page object.
        assertSame(page, page.getPresenter().getView());
    }
}
