/*
 * Checks two parts of the royal level page. The shared open helper starts the hall with a canned
 * royal reply at level 2. It taps the diamonds header to reach the coin shop, waits for the royal
 * entrance to be visible, taps it, and returns the page once that page is on top with a view; the
 * store test also uses this helper. The first test waits for the reply to reach the page and
 * checks which views it shows. The second drives a privileges holder's fade-out and cancel on a
 * detached inflated item, with no hall involved.
 */
package com.norrira.games.shop.royal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.events.EventsTab;
import com.norrira.games.shop.ShopFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.shop.royal.PrivilegesAdapter;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * From the hall's coin shop, the royal entrance opens the royal level page, which shows the
 * account's royal level from the server's reply (level 2: the royal settings, the mic wave and the border).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoyalLevelFragmentTest {

    /**
     * Gives each test a fresh data folder for the hall's canned replies.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server after each test so the next test's hall start runs its own.
        LocalServer.stop();
    }

    /** The top page of the hall. */
    public static Fragment top(FragmentActivity hall) {
        // The fragment added last is taken as the page on top; an empty list would make get(-1)
        // throw IndexOutOfBoundsException.
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Starts the program with the account at royal level 2 and opens the royal level page from the coin shop. */
    public static RoyalLevelFragment open(File data, Map<String, String> files) throws Exception {
        // Copies the caller's files, which may be an immutable Map.of, so the royal reply can be
        // added; a caller's entry under the same path is replaced.
        Map<String, String> all = new HashMap<>(files);
        all.put("http/api/LudoRoyalRpcApiProxy/GetAccountRoyalAndConfigInfo.json", "{\"status\":0,\"data\":"
                + "{\"accountRoyalInfo\":{\"royalLevel\":2,\"currentGrowthVal\":500,\"currentLevelHighestVal\":1000}}}");
        FragmentActivity hall = HallStart.open(data, all);
        hall.findViewById(R.id.rl_diamonds).performClick();
        // The entrance is tapped only after the shop is on top and its royal entrance view exists
        // and is visible.
        EventsTab.waitFor(() -> top(hall) instanceof ShopFragment && ((ShopFragment) top(hall)).royalEntranceView != null
                && ((ShopFragment) top(hall)).royalEntranceView.getVisibility() == View.VISIBLE);
        ViewUtils.resetFastClick();
        ((ShopFragment) top(hall)).royalEntranceView.performClick();
        EventsTab.waitFor(() -> top(hall) instanceof RoyalLevelFragment && top(hall).getView() != null);
        // The message names the fragment on top if the wait ended without reaching the royal page.
        assertTrue(String.valueOf(top(hall)), top(hall) instanceof RoyalLevelFragment);
        return (RoyalLevelFragment) top(hall);
    }

    @Test
    public void theRoyalEntranceShowsTheAccountsLevel() throws Exception {
        RoyalLevelFragment page = open(folder.newFolder(), Map.of());
        // open returns as soon as the view exists, but the account info comes later from the
        // canned reply, so the test also waits for level 2.
        EventsTab.waitFor(() -> page.accountInfo != null && page.accountInfo.getRoyalLevel() == 2);

        assertEquals(2, page.accountInfo.getRoyalLevel());
        assertEquals(View.VISIBLE, page.settingLayout.getVisibility());
        assertEquals(View.VISIBLE, page.micWave.getVisibility());
        assertEquals(View.GONE, page.micEffect.getVisibility());
    }

    @Test
    public void cancellingAPrivilegesFadeOutStartsNoFadeIn() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View item = LayoutInflater.from(parent.getContext()).inflate(com.example.shop.R.layout.item_royal_privileges_pri, parent, false);
        // Detached holder: no adapter or page is involved, so only the fade-out and cancel calls
        // below act on it.
        PrivilegesAdapter.SuperPrivilegeHolder holder = new PrivilegesAdapter.SuperPrivilegeHolder(item, 5);
        holder.superPrivilege.setVisibility(View.INVISIBLE);

        holder.playFadeOut();
        holder.cancelAnimations();

        // After cancel, no fade-in set exists and the privilege view keeps the INVISIBLE state set
        // above, so the cancelled fade-out left nothing to fade it back in.
        assertNull(holder.fadeInSet);
        assertEquals(View.INVISIBLE, holder.superPrivilege.getVisibility());
    }
}
