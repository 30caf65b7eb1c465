/*
 * Drives CommonPopUpManager directly against the app's singletons. setUp gives the app a context,
 * a fresh user session, an empty DialogQueue, a started activity behind a proxy CollectionView,
 * and a logged-in account. addPopUps queues data, flushPopUps shows it, and the helper shown runs
 * the main looper before looking up the queued reward dialog, so every check sees what posted work
 * produced. The tests read the manager's pendingIds and pendingData and the dialog's popUpList to
 * check order, duplicate removal and the dropping of an earlier account's pop-ups.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf.HallCommonPopUpData;
import com.norrira.yallagames.main.TempActivity;
import com.norrira.yallagames.ui.dialog.CommonMessageRewardDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * Hall reward pop-ups wait while the hall is covered and then show in one queued
 * dialog, in arrival order without repeated config ids; pop-ups of an earlier account are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPopUpManagerTest {

    /**
     * A fresh manager per test, since JUnit builds a new instance of the class for each test
     * method.
     */
    private final CommonPopUpManager manager = new CommonPopUpManager();

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        // Clears dialogs left in the singleton queue by an earlier test, so shown() can only find
        // this test's dialog.
        DialogQueue.getInstance().reset();
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's CollectionView: the test's activity; the hall is covered.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        // Account 7001 owns every pop-up added before a later login switches accounts.
        login(7001);
    }

    private static void login(int id) {
        LoginInfo login = new LoginInfo();
        login.setId(id);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        // The token is derived from the id, for example "t7001", so each account gets its own
        // token.
        login.setToken("t" + id);
        UserManager.getInstance().login(login);
    }

    private static HallCommonPopUpData popUp(long configId, String title) {
        return HallCommonPopUpData.newBuilder().setConfigId(configId).setEnglishTitle(title).build();
    }

    private static CommonMessageRewardDialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the queue's entry under id 21 and casts it to the reward dialog; the tests
        // expect null while nothing has been shown.
        return (CommonMessageRewardDialog) DialogQueue.getInstance().getDialogById(21);
    }

    @Test
    public void popUpsWaitForTheHallThenShowOnceEachInArrivalOrder() {
        manager.addPopUps(Arrays.asList(popUp(5, "first"), popUp(9, "second")));
        // Config id 5 arrives a second time, titled "again", and the assertions expect that copy
        // to be dropped. The ids 5, 9, 5, 2 therefore give three entries: first, second, third.
        manager.addPopUps(Arrays.asList(popUp(5, "again"), popUp(2, "third")));
        // Adding alone shows nothing; the pop-ups wait in the manager until a flush.
        assertNull(shown());

        // As the hall does when it comes back on top.
        manager.flushPopUps();
        CommonMessageRewardDialog dialog = shown();
        assertTrue(dialog.isShowing());
        assertEquals(3, dialog.popUpList.size());
        assertEquals("first", dialog.popUpList.get(0).getEnglishTitle());
        assertEquals("second", dialog.popUpList.get(1).getEnglishTitle());
        assertEquals("third", dialog.popUpList.get(2).getEnglishTitle());
        // The flush is expected to hand over and clear every pending id.
        assertTrue(manager.pendingIds.isEmpty());
    }

    @Test
    public void popUpsOfAnEarlierAccountAreDropped() {
        manager.addPopUps(Arrays.asList(popUp(5, "old account")));
        // Switching to account 7002 before the flush makes the queued pop-up belong to an earlier
        // account.
        login(7002);
        manager.flushPopUps();
        assertNull(shown());
        // Both the id set and the stored data are expected to be cleared, not only skipped when
        // showing.
        assertTrue(manager.pendingIds.isEmpty());
        assertTrue(manager.pendingData.isEmpty());
    }
}
