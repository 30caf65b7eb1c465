package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.permission.api.PermissionSink;
import app.util2.AppContextHolder;

/**
 * The fast-pay currency query goes through the store; with no store on the
 * device it reports an empty currency, once, and nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void withoutAStoreTheCurrencyQueryAnswersEmptyOnce() throws Exception {
        // as the application does when it starts
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        List<String> answers = new ArrayList<>();
        PermissionSink query = new BillingManager();
        query.setListener2(answers::add);

        query.showMessage("coins_100");
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(""), answers);
    }
}
