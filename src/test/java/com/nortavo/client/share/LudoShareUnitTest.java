/*
 * Checks that the shared unit's companion hands out its modules, its operator and the app's
 * platform object. It then moves one view between containers through the host returned by
 * getSkipper. The view starts inside a LinearLayout, which shows that placing it removes it from
 * its earlier parent. Each placement checks width, height and gravity in layout params of the new
 * parent's type.
 */
package com.nortavo.client.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start wires the shared page framework (modules, platform, view
 * host), and the host places a shared view centred in a container with the size codes
 * -1 = fill, 0 = wrap, n = n dp, moving it out of any earlier parent, and takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LudoShareUnitTest {

    @Test
    public void appStartWiresTheSharedFrameworkAndItsHostPlacesViews() {
        LudoShareUnit.Companion share = LudoShareUnit.Companion;
        assertNotNull(share.getGroupChatModule());
        assertNotNull(share.getCollectionModule());
        assertNotNull(share.getGameHubModule());
        assertNotNull(share.getOperator());
        // assertSame requires the very INSTANCE object of the app's platform class, not just an
        // equal one.
        assertSame(com.norrira.yallagames.LudoPlatformImpl.INSTANCE, share.getPlatformImpl());

        Context ctx = RuntimeEnvironment.getApplication();
        UIPlatformController host = share.getSkipper();
        LinearLayout oldParent = new LinearLayout(ctx);
        FrameLayout frame = new FrameLayout(ctx);
        View sub = new View(ctx);
        oldParent.addView(sub);

        // Width -1 fills the parent, and height 48 becomes 96 px because xhdpi is density 2.
        host.addViewToViewCenter(-1.0, 48.0, sub, frame);
        // The earlier parent has lost its child, so the host detached the view before adding it.
        assertEquals(0, oldParent.getChildCount());
        assertSame(frame, sub.getParent());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sub.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(96, lp.height); // 48 dp at density 2
        assertEquals(Gravity.CENTER, lp.gravity);

        LinearLayout column = new LinearLayout(ctx);
        // Moving into a LinearLayout gives LinearLayout.LayoutParams, with width 0 as wrap and
        // height -1 as fill.
        host.addViewToViewCenter(0.0, -1.0, sub, column);
        assertEquals(0, frame.getChildCount());
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) sub.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, llp.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, llp.height);
        assertEquals(Gravity.CENTER, llp.gravity);

        host.removeViewFromView(sub, column);
        assertNull(sub.getParent());
        assertEquals(0, column.getChildCount());
    }

    @Test
    public void createViewOfAnUnknownNameGivesNull() {
        // An unknown view name gives null rather than an exception.
        assertNull(LudoShareUnit.Companion.getOperator().createView("collection/NoSuchView"));
    }
}
