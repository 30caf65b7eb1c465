/*
 * Opens another player's card through the preferences service with the friend-list flag set, and
 * polls until the card shows that player's number id. It then checks the shown name, bio and id,
 * and that the owner-only controls are hidden.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.ServiceRegistry;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Another player's profile card, opened as the friend list opens it, shows that
 * player's profile from the server without the owner's edit button and visitors entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class UserInfoFragmentOtherPlayerTest {

    /**
     * showNumId 5550555 is the text the polling loop waits for.
     */
    private static final String PROFILE = "{\"status\":0,\"data\":{\"baseInfo\":{\"name\":\"Nadia\","
            + "\"bio\":\"Dominoes only\",\"showNumId\":5550555},\"gameInfo\":{\"totalCount\":80}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void anotherPlayersCardHasNoOwnerControls() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/api/LudoAccountGRpcApiProxy/AccountProfileInfo.json", PROFILE));

        Bundle args = new Bundle();
        args.putBoolean("isFromFriendList", true);
        // The card is opened for id 555 with only the isFromFriendList flag in its arguments.
        ServiceRegistry.getInstance().getPreferences().openUserInfo(555, args);
        Fragment card = null;
        // Up to 100 rounds of 100 ms looper time plus a 100 ms sleep. The text check runs only
        // once the top fragment is a UserInfoFragment.
        for (int i = 0; i < 100 && !(card instanceof UserInfoFragment && HallStart.texts(card.getView()).contains("5550555")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            card = fragments.get(fragments.size() - 1);
        }
        // Read again after the loop, so the assertion message shows what the card holds even if
        // the loop ran out.
        String shown = HallStart.texts(card.getView());
        assertTrue(shown, shown.contains("Nadia") && shown.contains("Dominoes only") && shown.contains("5550555"));
        // The edit button is INVISIBLE and keeps its space in the layout, while the visitors entry
        // is GONE and takes none.
        assertEquals(View.INVISIBLE, card.getView().findViewById(R.id.iv_edit_profile).getVisibility());
        assertEquals(View.GONE, card.getView().findViewById(R.id.ll_visitors).getVisibility());
    }
}
