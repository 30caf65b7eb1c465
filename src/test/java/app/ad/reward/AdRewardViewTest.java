package app.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/** J-EVT-ADREWARD: the hall's ad-reward entry (an event view) is marked while one of its rewards is unclaimed, and unmarked when all are claimed. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardViewTest {

    private ActivityController<TempActivity> screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.destroy();
        }
        // Back to the app's own hall view for the tests that follow in this JVM.
        ServiceRegistry.getInstance().setPreferences(GameNavigator.getInstance());
    }

    private static ActivityDetailInfo detail(boolean... received) {
        AdvertiseInfo ad = new AdvertiseInfo();
        ad.setAdId("reward-unit");
        AdvertiseInfo.RewardInfo[] rewards = new AdvertiseInfo.RewardInfo[received.length];
        for (int i = 0; i < received.length; i++) {
            rewards[i] = new AdvertiseInfo.RewardInfo();
            rewards[i].setIsReceived(received[i]);
            rewards[i].setWatchCount(i + 1);
        }
        ad.setRewardInfos(Arrays.asList(rewards));
        ActivityDetailInfo info = new ActivityDetailInfo();
        info.setAdvertiseInfo(ad);
        return info;
    }

    private Activity hall() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        screen = Robolectric.buildActivity(TempActivity.class).setup();
        Activity activity = screen.get();
        // In place of the hall's CollectionView: it hands out the activity and says the hall socket is up.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().matches("getActivity|getHostActivity") ? activity
                        : method.getReturnType() == boolean.class ? method.getName().equals("isConnected")
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        return activity;
    }

    @Test
    public void theEntryIsMarkedWhileARewardIsUnclaimed() {
        Activity activity = hall();
        AdRewardView open = new AdRewardView(detail(true, false));
        open.createView(activity);
        assertEquals(View.VISIBLE, open.rewardLayout.getVisibility());
        assertTrue(open.isAvailable());

        AdRewardView done = new AdRewardView(detail(true, true));
        done.createView(activity);
        assertEquals(View.GONE, done.rewardLayout.getVisibility());
        assertFalse(done.isAvailable());
    }
}
