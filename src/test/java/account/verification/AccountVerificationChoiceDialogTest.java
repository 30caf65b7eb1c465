/*
 * Runs the whole login on Robolectric against LocalServer, which answers two RPCs. The e-mail
 * login reply carries a deviceVerifyTypeModel, and the test expects it to open the verification
 * choice. The code confirmation reply carries a second account token. The test taps through e-mail
 * login, the choice, code sending and confirmation, then checks that the hall opened with the
 * confirmation's token.
 */
package account.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.LoginStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.login.email.LoginView;
import com.norrira.yallagames.main.MainFragment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.loginui.EmailLoginDialog;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * A login that the server wants verified on this device opens the choice of
 * verification; the e-mail choice shows the account's address, sends it a code, and the confirmed
 * code lets the login go on to the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class AccountVerificationChoiceDialogTest {

    /**
     * Both replies carry the same hall host list, so each one holds a complete account model.
     */
    private static final String HOSTS = "\"hostConfig\":[{\"type\":1,\"hostUrl\":\"wss://hall.tablehost.example\",\"version\":1,\"bizType\":1008}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theEmailChoiceVerifiesTheLoginAndOpensTheHall() throws Exception {
        // The login token tv6401 differs from the confirmation's tk6401, so the final assertion
        // shows which reply the session kept.
        LoginHomeFragment home = LoginStart.open(folder.newFolder(), Map.of(
                "http/api/LudoAccountLoginRpcApiProxy/EMailLogin.json", "{\"status\":0,\"data\":{\"id\":6401,\"token\":\"tv6401\","
                        + "\"loginType\":4,\"zkModel\":{},\"deviceVerifyTypeModel\":{\"email\":\"owner@mail.example\","
                        + "\"mobile\":\"5550123\",\"areaCode\":\"20\",\"nationalId\":63}," + HOSTS + "}}",
                "http/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirmForAccountId.json", "{\"status\":0,\"data\":"
                        + "{\"isVerifySuccess\":true,\"accountModel\":{\"id\":6401,\"token\":\"tk6401\",\"loginType\":4,"
                        + "\"zkModel\":{}," + HOSTS + "}}}"));
        home.getView().findViewById(R.id.ll_email).performClick();
        // Runs the posts queued on the main looper, so the login dialog is showing before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        LoginView login = HallStart.showing(EmailLoginDialog.class).findViewById(R.id.login_view);
        login.accountEdit.setText("owner@mail.example");
        login.passwordEdit.getEditText().setText("secret1");
        login.loginButton.performClick();
        // The login request goes to the local server, so the test polls until the choice dialog
        // shows.
        await(() -> HallStart.showing(AccountVerificationChoiceDialog.class) != null);

        HallStart.showing(AccountVerificationChoiceDialog.class).findViewById(R.id.fl_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmailVerificationDialog email = HallStart.showing(EmailVerificationDialog.class);
        assertNotNull(email);
        // The address field is filled from the email in the login reply's deviceVerifyTypeModel.
        assertEquals("owner@mail.example", ((TextView) email.findViewById(R.id.et_phone_number_sign)).getText().toString());
        email.findViewById(R.id.bt_get_verification_code_sign).performClick();
        String sent = email.getContext().getString(R.string.email_send_code_success);
        // The success toast shows that the send request finished and got a success reply.
        await(() -> ShadowToast.showedCustomToast(sent, com.norrira.games.base.R.id.tv_toast));

        ((TextView) email.findViewById(R.id.et_verification_code_sign)).setText("123456");
        // The confirmation reply is fixed and reports isVerifySuccess true, so the typed code
        // "123456" needs no match.
        email.findViewById(R.id.bt_sign_up_confirm).performClick();
        await(() -> LoginStart.activity().getSupportFragmentManager().getFragments().stream()
                .anyMatch(MainFragment.class::isInstance));
        assertEquals("tk6401", UserManager.getInstance().getAccessToken());
    }

    /**
     * Tries up to 300 times. Each try advances the looper 100 ms and sleeps 100 ms, so work on the
     * main looper and on other threads can both progress. The final assertTrue fails the test if
     * the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
