/*
 * Builds a RewardDialog by hand in a Robolectric activity, gives it a fresh ViewNavigator and a
 * CouponPicker presenter, and binds a waiting view plus either the open view or the raised view.
 * Pushing both by class leaves the second one on top; the test then taps that view's back button.
 * Each test asserts that the navigator's current view is the very waiting instance that was bound,
 * so back pops one level rather than closing the dialog or making a new view.
 */
package com.norrira.games.events.dialog.online;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.norrira.yallagames.main.TempActivity;

import app.cydenex.CouponPicker;
import app.reward.RewardDialog;
import app.util2.ViewNavigator;

/** The back button of the opened and of the raised reward goes back to the waiting view. */
@RunWith(RobolectricTestRunner.class)
public class RewardOpenViewTest {

    @Test
    public void backReturnsToTheWaitingView() {
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        RewardDialog dialog = new RewardDialog(activity);
        dialog.viewController = new ViewNavigator();
        dialog.setPresenter(new CouponPicker());
        RewardWaitingView waiting = new RewardWaitingView(activity);
        RewardOpenView open = new RewardOpenView(activity);
        dialog.bindRewardView(waiting);
        dialog.bindRewardView(open);
        // Pushes go by class, so the navigator must resolve them to the instances bound just
        // above; that is what lets assertSame compare against waiting.
        dialog.viewController.push(RewardWaitingView.class);
        dialog.viewController.push(RewardOpenView.class);

        open.btnBack.performClick();

        assertSame(waiting, dialog.viewController.getCurrentView());
    }

    @Test
    public void backFromTheRaisedRewardReturnsToTheWaitingView() {
        // Same setup as the first test, with RewardRaiseOpenView in place of RewardOpenView.
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        RewardDialog dialog = new RewardDialog(activity);
        dialog.viewController = new ViewNavigator();
        dialog.setPresenter(new CouponPicker());
        RewardWaitingView waiting = new RewardWaitingView(activity);
        RewardRaiseOpenView raise = new RewardRaiseOpenView(activity);
        dialog.bindRewardView(waiting);
        dialog.bindRewardView(raise);
        dialog.viewController.push(RewardWaitingView.class);
        dialog.viewController.push(RewardRaiseOpenView.class);

        raise.btnBack.performClick();

        assertSame(waiting, dialog.viewController.getCurrentView());
    }
}
