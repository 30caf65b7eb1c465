/*
 * Checks how GoogleSubscribeManager reports the end of a subscription purchase to its
 * PermissionCallback. The first test goes through PermissionFactory.newLauncher, launches the VIP
 * order on a plain activity and lets the main looper run long after the first report, so a second
 * report would also be recorded. The second test builds a BillingClient with the manager as its
 * purchases listener and feeds it a cancelled result and then an already-owned result. Both tests
 * expect the single entry "paid=false".
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.chat.BuyData;
import app.permission.api.PermissionCallback;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionLauncher;
import app.util2.AppContextHolder;

/** A subscription bought with no store on the device ends unpaid, told once; a cancelled or owned update never counts as paid. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSubscribeManagerTest {

    /**
     * Copy-on-write, so a callback can add an entry from any thread while the test thread reads
     * the list.
     */
    private final List<String> told = new CopyOnWriteArrayList<>();

    /**
     * Every callback except onShow records a tagged entry, so the equality assertions catch both
     * an unexpected kind of callback and a repeated one.
     */
    private final PermissionCallback callback = new PermissionCallback() {
        @Override public void onStateChanged(boolean paid) { told.add("paid=" + paid); }
        @Override public void showRationale(boolean a, String m, boolean r, int q, int c) { told.add("rationale"); }
        @Override public void onPermissionResult(boolean g, boolean a, int q, int v) { told.add("result=" + g); }
        @Override public void onShow() { }
        @Override public void onEnabledChanged(boolean enabled) { told.add("enabled=" + enabled); }
    };

    /**
     * Builds the order both tests buy: product id vip_month with product type 2.
     */
    private BuyData vip() {
        BuyData data = new BuyData();
        data.thirdPartyId = "vip_month";
        data.productType = 2;
        return data;
    }

    @Before
    public void start() {
        // The application context must be registered before a launcher or manager is created.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutAStoreTheSubscriptionEndsUnpaidOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the launcher the VIP page gets from the factory
        PermissionLauncher launcher = PermissionFactory.newLauncher();
        launcher.attachCallback(callback);
        launcher.launch(activity, vip());
        // Polls for the first report for up to 500 passes of main-looper idling and 20 ms sleeps.
        for (int i = 0; i < 500 && told.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After the first report, five more seconds of looper time let any delayed second report
        // arrive before the list is compared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        assertEquals(List.of("paid=false"), told);
    }

    @Test
    public void aCancelledThenOwnedUpdateIsToldUnpaidOnce() {
        GoogleSubscribeManager manager = new GoogleSubscribeManager();
        manager.attachCallback(callback);
        manager.subscribeInfo = vip();
        // The client is only built, never connected; the manager is set as its listener, as it
        // would be for real store updates.
        manager.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener(manager).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();

        // Both updates pass a null purchase list, so only the response code decides how the
        // manager reacts.
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        shadowOf(Looper.getMainLooper()).idle();
        manager.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        shadowOf(Looper.getMainLooper()).idle();

        // Two failing updates, but only one report: the owned code after a cancel is not counted
        // as paid and not reported again.
        assertEquals(List.of("paid=false"), told);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
