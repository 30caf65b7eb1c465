/*
 * Opens the duel create page once per call on a test activity after logging in the given account,
 * then removes it and returns the last dialog shown during that opening. The test compares a
 * repeated account with a new one.
 */
package com.norrira.games.battle.duel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.DuelModeGuideDialog;
import app.session.UserManager;
import app.util2.AppContextHolder;

/**
 * The duel mode's create page shows its guide the first time an account opens it, not
 * again for that account, and again for another account.
 */
@RunWith(RobolectricTestRunner.class)
public class DuelDisposeFragmentTest {

    private TempActivity activity;

    /**
     * ShadowDialog is reset first, so the result is null unless this opening showed a dialog.
     */
    private Dialog open(int account) {
        LoginInfo login = new LoginInfo();
        login.setId(account);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t" + account);
        UserManager.getInstance().login(login);
        ShadowDialog.reset();
        DuelDisposeFragment page = new DuelDisposeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // As the hall's navigator does when the page comes to the top.
        page.onShow();
        // Runs whatever onShow posted to the main looper before the page is removed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theGuideShowsOncePerAccount() {
        // The app context holder is set before any page is created.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(TempActivity.class).setup().get();

        Dialog first = open(7201);
        assertTrue(String.valueOf(first), first instanceof DuelModeGuideDialog);
        assertTrue(first.isShowing());
        first.dismiss();
        // A second opening for the same account returns null, meaning no dialog was shown.
        assertNull(open(7201));
        assertTrue(open(7202) instanceof DuelModeGuideDialog);
    }
}
