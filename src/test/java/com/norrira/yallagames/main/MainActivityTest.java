package com.norrira.yallagames.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortavo.client.share.LudoShareUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J-SOC-GROUP: a group chat page that the group chat module opens on the hall's activity shows on top of its
 * fragment stack, and back closes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void groupChatPageShowsInTheFragmentStack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int below = activity.getFragments().size();

        LudoShareUnit.Companion.getGroupChatModule().showSearchPage(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(activity.getCurrentFragment()), activity.getCurrentFragment() instanceof LudoSharedFragment);
        LudoSharedFragment page = (LudoSharedFragment) activity.getCurrentFragment();
        assertNotNull(page.getView());
        assertEquals(1, page.pageActions.size());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(below, activity.getFragments().size());
    }
}
