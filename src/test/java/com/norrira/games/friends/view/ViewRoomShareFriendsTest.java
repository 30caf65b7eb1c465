/*
 * Builds the room share page's friend tabs in an activity under language index 2, taps the fb tab,
 * and checks the pager page and the tab underlines.
 */
package com.norrira.games.friends.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.LocaleUtils;

/**
 * The room share page's friend tabs: in Arabic, a tapped tab stays highlighted over the page it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi")
public class ViewRoomShareFriendsTest {

    /**
     * Sets the language index back to 1 after each test, even a failing one.
     */
    @After
    public void english() {
        LocaleUtils.setLanguageIndex(1);
    }

    @Test
    public void arabicFbTabStaysHighlightedOverItsPage() {
        // The index is set before the view is constructed, so the view is built under it.
        LocaleUtils.setLanguageIndex(2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewRoomShareFriends friends = new ViewRoomShareFriends(activity);
        activity.setContentView(friends);

        friends.fbTab.performClick();

        // The fb tab's page is pager item 2.
        assertEquals(2, friends.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, friends.fbTab.lineView.getVisibility());
        // Only the tapped tab's line shows; the recent tab's line is INVISIBLE, so it still takes
        // up space.
        assertEquals(View.INVISIBLE, friends.recentTab.lineView.getVisibility());
    }
}
