/*
 * Shows the settle reward dialog directly on a TempActivity and checks it through its views. A
 * tourist login gives the session a user. A dynamic proxy takes the place of the CollectionView
 * held by ServiceRegistry and records each list of packs it is asked to show, and a second proxy
 * answers every ILudoPlatform call with a default. Three rewards go in: one coin entry and two
 * card pack entries that share pack 3. The test counts the dialog's tiles and the packs handed
 * over on collect.
 */
package app.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.user.data.LoginInfo;
import com.nortavo.client.share.ILudoPlatform;
import com.nortavo.client.share.LudoShareUnit;
import com.norrira.protobuf.HallProtobuf;
import com.example.segRank.R;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * The settle rewards of a finished game show in one queued dialog, card packs
 * grouped by pack into one tile and packs without cards left out; collecting hands the packs to the
 * hall's pack-opening screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleRewardDialogsTest {

    @Test
    public void rewardsShowGroupedAndPacksOpenOnCollect() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        // A tourist login with id 7201 and a token, so the session has a logged-in user while the
        // dialog is built.
        LoginInfo login = new LoginInfo();
        login.setId(7201);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t7201");
        UserManager.getInstance().login(login);

        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // An empty fragment with no view; it serves only as the visible page the proxy reports.
        Fragment page = new Fragment();
        // commitNow attaches the fragment at once, before any code can ask the proxy for it.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        List<List<HallProtobuf.CardPackOpenResult>> opened = new ArrayList<>();
        // In place of the hall's CollectionView (GameNavigator): it hands out the activity and its
        // page and records the packs it is asked to open.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> {
                    // Dispatches by method name only, so overloads of the same name share one
                    // answer.
                    switch (method.getName()) {
                        case "getActivity":
                            return activity;
                        case "getVisibleFragment":
                            return page;
                        case "showCardResults":
                        case "showCardPackResults":
                            // Both pack-showing methods record their first argument, so the test
                            // sees one list per call whichever of the two the dialog uses.
                            opened.add((List<HallProtobuf.CardPackOpenResult>) args[0]);
                            return null;
                        default:
                            // Any other call gets a type default; a proxy that returns null for a
                            // primitive return type throws NullPointerException, hence false for
                            // boolean and 0 for int.
                            return method.getReturnType() == boolean.class ? false
                                    : method.getReturnType() == int.class ? 0
                                    : method.getReturnType() == String.class ? "" : null;
                    }
                }));

        // Nor is the shared UI's platform (LudoPlatformImpl): every answer is its default.
        LudoShareUnit.Companion.setPlatformImpl((ILudoPlatform) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ILudoPlatform.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == long.class ? 0L
                        : method.getReturnType() == String.class ? "" : null));

        // Pack 3 holds one card, id 11.
        HallProtobuf.CardPackOpenResult pack = HallProtobuf.CardPackOpenResult.newBuilder().setPackId(3)
                .addResultCards(HallProtobuf.CardPackResult.newBuilder().setPackId(3).setCardId(11)).build();
        // Pack 4 has no cards, so the dialog is expected to leave it out of both the list and the
        // packs to open.
        HallProtobuf.CardPackOpenResult empty = HallProtobuf.CardPackOpenResult.newBuilder().setPackId(4).build();
        // Traced through: the coin is one tile, the two card pack rewards fold into one tile for
        // pack 3, and pack 4 drops out, giving 2 tiles and, on collect, the list [pack, pack].
        List<HallProtobuf.SettleReward> rewards = Arrays.asList(
                HallProtobuf.SettleReward.newBuilder().setType(HallProtobuf.ItemType.Coin).setNum(500).build(),
                HallProtobuf.SettleReward.newBuilder().setType(HallProtobuf.ItemType.CardPack)
                        .addCardPackResult(pack).addCardPackResult(empty).build(),
                HallProtobuf.SettleReward.newBuilder().setType(HallProtobuf.ItemType.CardPack)
                        .addCardPackResult(pack).build());

        SettleRewardDialogs.showSettleReward(activity, 1L, rewards, true);
        // Idling the main looper lets a queued dialog actually show before getLatestDialog is
        // asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.rv_settle_list);
        // 2 is one coin tile plus one grouped card pack tile.
        assertEquals(2, list.getAdapter().getItemCount());

        dialog.findViewById(R.id.btn_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One call carries all the packs, not one call per reward.
        assertEquals(1, opened.size());
        // Pack 3 appears twice, once from each card pack reward, and the empty pack 4 is absent.
        assertEquals(Arrays.asList(pack, pack), opened.get(0));
    }
}
