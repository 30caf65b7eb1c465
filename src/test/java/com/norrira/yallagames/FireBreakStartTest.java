/*
 * Starts the program into the hall with the proxy switch answer set to on, then checks that
 * traffic moves from direct requests onto the long link. LocalServer records both the requests it
 * serves and what it relays from the link, so each step is checked in both lists. The host refresh
 * and the switch reading on come first. After that, each biz is marked proxied before its request
 * or room entry is made.
 */
package com.norrira.yallagames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.common.support.firebreak.FireBreak;
import com.common.support.firebreak.channel.ChannelConnectState;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.ludochat.ui.frag.RoomOpen;

import java.io.File;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import tracking.ApiClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start: the start initialises FireBreak; when the hall's proxy switch answers on,
 * the long link connects to the relay on this machine and the hall's proxied requests and the room socket go through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class FireBreakStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theProxySwitchSendsTheHallAndTheRoomThroughTheLongLink() throws Exception {
        File data = folder.newFolder();
        RoomOpen.listRoom(data, 0);
        FragmentActivity hall = HallStart.open(data, Map.of("http/api/LudoAccountGRpcApiProxy/ProxyStatus.json",
                "{\"resultCode\":200,\"status\":0,\"code\":0,\"success\":true,\"openStatus\":true}"));
        assertTrue("the start initialises FireBreak", FireBreak.INSTANCE.isInitialized());
        // Nothing has been relayed before the refresh, so the start's own requests, such as the
        // visitor login, reached the server directly.
        assertEquals("the link starts off", List.of(), LocalServer.relayed());
        assertTrue("the hall's requests go direct", LocalServer.requests().contains("POST /api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin"));

        // The host refresh (settings, feedback) asks for the proxy switch over the long link's first connection.
        ProxyHostManager hosts = ProxyHostManager.getInstance();
        hosts.refreshHosts();
        // Blocks until the switch reads on; the next lines then check it and that the first
        // replayed state of the main channel is CONNECTED.
        RoomOpen.waitFor(hosts::isProxyEnabled);
        assertTrue("the switch answers on", hosts.isProxyEnabled());
        assertEquals(ChannelConnectState.CONNECTED, FireBreak.INSTANCE.mainChannelConnectStateSharedFlow().getReplayCache().get(0));

        // A biz whose direct hosts failed goes through the proxy (ProxyRetryInterceptor marks it so).
        hosts.setBizProxied(1006, true);
        // The URL uses the proxy host given for biz 1006, and the relayed list must later hold
        // HTTP_POST with this exact URL.
        String url = hosts.getProxyHost(1006) + "/YallaGame/V2/Self/GetHelpCenterRedDot";
        try (Response response = ApiClient.getHttpClient().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("type", "1").build()).build()).execute()) {
            assertEquals(200, response.code());
        }
        // Passing the relayed list as the message prints it when the check fails.
        assertTrue(LocalServer.relayed().toString(), LocalServer.relayed().contains("HTTP_POST " + url));
        assertNotNull("the request's headers came through the link",
                LocalServer.header("/YallaGame/V2/Self/GetHelpCenterRedDot", "X-Baggage"));

        hosts.setBizProxied(2007, true);
        // Entering a room with biz 2007 proxied is checked by the relay's handshake and data
        // entries for the proxy host's /comet, and by the server seeing WS /comet, which the relay
        // opened.
        RoomOpen.enter(hall);
        String room = hosts.getProxyHost(2007) + "/comet";
        assertTrue(LocalServer.relayed().toString(), LocalServer.relayed().containsAll(
                List.of("WEBSOCKET_HANDSHAKE " + room, "WEBSOCKET_DATA " + room)));
        assertTrue("the relay opened the room socket", LocalServer.requests().contains("WS /comet"));
    }
}
