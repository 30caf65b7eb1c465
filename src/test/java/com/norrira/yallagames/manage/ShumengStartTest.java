/*
 * Opens the hall through HallStart and polls until the app has stored a device id under its own
 * preference key. It then compares that value with the one the device-id SDK keeps in its own
 * shared preferences file. The same id is expected in three more places: the digitalId field of
 * the risk JSON built by NavigationController, the base64 JSON in the X-Baggage header the local
 * server saw on the visitor login request, and the id wait of a captcha verifier, whose listener
 * must receive exactly one true.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the program's start: the start asks the Shumeng SDK for the device id, keeps it in prefs,
 * sends it in the hall's requests and the risk data, and hands it to the captcha's id wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ShumengStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theStartKeepsAndSendsTheShumengId() throws Exception {
        File data = folder.newFolder();
        HallStart.open(data, Map.of());
        // Up to 100 rounds of 100 ms looper time and a 100 ms sleep, about 10 s of wall time,
        // ending once the stored id is non-empty.
        for (int i = 0; i < 100 && ((String) Sputils.getValue("ludo_shumeng_id", "")).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Reads the id straight from the SDK's own preference file, so the check below compares
        // the app's copy with its source.
        String id = RuntimeEnvironment.getApplication().getSharedPreferences("shuzilm", Context.MODE_PRIVATE)
                .getString("query_id", null);
        assertEquals("the SDK's id is kept", id, Sputils.getValue("ludo_shumeng_id", ""));
        assertEquals(id, new JSONObject(NavigationController.getInstance().buildRiskJson(0)).getString("digitalId"));

        String path = "/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin";
        // The local server is asked for the header it recorded on the request made to this path
        // during the start.
        String baggage = LocalServer.header(path, "X-Baggage");
        // The header is base64 without line wraps and holds a JSON object whose shuMengId field
        // must equal the id.
        assertEquals("the login's baggage carries it", id, new JSONObject(new String(Base64.decode(baggage, Base64.NO_WRAP), StandardCharsets.UTF_8))
                .getString("shuMengId"));

        List<Boolean> results = new ArrayList<>();
        GeetestVerifier verifier = new GeetestVerifier(302);
        verifier.setListener(results::add);
        // The list is checked right after dispatch, so the listener is expected to have been
        // called once, with true, by the time dispatch returns.
        verifier.dispatch();
        assertEquals("the id wait ends with the id, not a timeout", List.of(true), results);
    }
}
