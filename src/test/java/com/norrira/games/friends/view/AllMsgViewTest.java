package com.norrira.games.friends.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.yallagames.main.TempActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.friends.FriendsPresenter;
import app.friends.dialog.FriendAddRequestDialog;

/**
 * J-SOC-TAB: the social page's message tab shows the friend request row while requests are pending, and a tap
 * opens them in the friend request dialog, which answers to the tab's presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class AllMsgViewTest {

    @Test
    public void pendingRequestsOpenInTheRequestDialog() {
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        AllMsgView view = new AllMsgView(activity, ChatUIStyle.LUDO_STYLE);
        FriendsPresenter presenter = new FriendsPresenter(true);
        view.setPresenter(presenter);
        AddFriendMsg request = new AddFriendMsg();
        request.setIdx(7);
        request.setNaickName("Sami");

        view.saveFriendMsgsAsync(Collections.singletonList(request));
        assertEquals(View.VISIBLE, view.titleBinding.rlFriendInvite.getVisibility());
        view.titleBinding.rlFriendInvite.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FriendAddRequestDialog dialog = (FriendAddRequestDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(presenter, dialog.callback);
        assertEquals(View.VISIBLE, dialog.friendsListView.getVisibility());
        assertEquals("Sami", dialog.adapter.getData().get(0).getNaickName());

        view.saveFriendMsgsAsync(Collections.<AddFriendMsg>emptyList());
        assertEquals(View.GONE, view.titleBinding.rlFriendInvite.getVisibility());
    }
}
