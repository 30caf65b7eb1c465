/*
 * Checks the chat service's socket-to-pull cycle in isolation, through its AIDL binder.
 * LocalServer serves two files: a ReceiveReply holding messages m1 and m2 for the HTTP pull, and
 * an empty heartbeat answer. Before the service is created, the setup initialises the app context,
 * the shared modules and the chat controller, and registers the IM host. The test then sets a
 * token, waits for the connection state, advances the looper past the heartbeat, and checks what
 * the callback received and the stored last-message time.
 */
package com.norrira.chatimlib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.norrira.chatim.ChatAidlCallback;
import com.norrira.chatim.ChatAidlInterface;
import com.norrira.games.common.GameBridge;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;
import com.norrira.proto.ChatIM;
import com.nortavo.client.share.ILudoPlatform;
import com.nortavo.shared.bridge.LudoShared;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * With a token the chat service opens its socket; the heartbeat's ping comes back with
 * the server's "new messages" command (200), and the service then pulls the messages over HTTP,
 * hands them to its callback and confirms the last one's time.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    /**
     * A fresh root per test, from which LocalServer serves the files written below.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Stops the LocalServer started in the test, so the next test can start its own.
        LocalServer.stop();
    }

    @Test
    public void pingAnsweredWithNewMessagesPullsAndConfirmsThem() throws Exception {
        // The two message times, 1000 and 2000, are set so that the confirmed time can be told
        // apart: the expected one is 2000, from the last message.
        ChatIM.ReceiveReply reply = ChatIM.ReceiveReply.newBuilder()
                .addMessages(ChatIM.Message.newBuilder().setMid("m1").setTime(1000))
                .addMessages(ChatIM.Message.newBuilder().setMid("m2").setTime(2000))
                .build();
        write("http/Receive.bin", reply.toByteArray());
        write("im/100/200.bin", new byte[0]);
        // The server starts only after both files exist, and before the service is built.
        LocalServer.start(folder.getRoot());

        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // As the application sets up the shared modules (the socket's open pulls group messages too),
        // on a platform that answers nothing, so that pull stays off the network.
        LudoShared.Companion.setPlatformImpl((ILudoPlatform) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ILudoPlatform.class}, (proxy, method, args) -> null));
        // The platform implementation is set before initialization, whose network pull then gets
        // null answers from the proxy.
        LudoShared.Companion.initialization(RuntimeEnvironment.getApplication());
        SessionHub.getInstance().setChatController(new GameBridge());
        DymHost im = new DymHost();
        im.setBizType(3001);
        im.setHostUrl("https://im.example");
        // Registers the im.example host under bizType 3001 in ProxyHostManager, with both flags
        // false.
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(im), false, false);

        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        // For a binder from the same process, asInterface returns the service's own stub, so the
        // calls below run directly on it.
        ChatAidlInterface chat = ChatAidlInterface.Stub.asInterface(binder);
        // Copy-on-write lists, because the callback may be called from the service's worker
        // threads while await reads the lists on the test thread.
        List<Integer> states = new CopyOnWriteArrayList<>();
        List<Integer> commands = new CopyOnWriteArrayList<>();
        List<String> messages = new CopyOnWriteArrayList<>();
        chat.setCallBack(new ChatAidlCallback() {
            @Override
            public void onConnectionChange(int state) {
                states.add(state);
            }

            @Override
            public void onChatCommand(int command) {
                commands.add(command);
            }

            @Override
            public void onChatMessage(String message) {
                messages.add(message);
            }

            @Override
            public IBinder asBinder() {
                // No binder is returned; the callback is only passed within this process.
                return null;
            }
        });
        // The user id "42" is the suffix of the preferences key checked at the end.
        chat.setToken("imtoken", "42", "device", "wss://im.example/ws");
        // Waits until the service reports connection state 1.
        await(() -> states.contains(1));

        // No frame for the heartbeat's span: the ping goes out, and the answer brings command 200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The 16 s looper advance above is past the heartbeat's span, so the pull has been set off
        // by now.
        await(() -> !messages.isEmpty());

        assertTrue(commands.contains(200));
        StringBuilder hex = new StringBuilder();
        for (byte b : reply.toByteArray()) {
            hex.append(String.format("%02X", b));
        }
        // The message is the reply's bytes as upper-case hex, two characters per byte (a byte of
        // 10 becomes "0A"), so the whole ReceiveReply is passed on without change.
        assertEquals(hex.toString(), messages.get(0));
        // The saved time, keyed by user id 42, must reach 2000, the time of m2, the last message.
        // It falls back to 0 while nothing has been stored.
        await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("chat_info", Context.MODE_PRIVATE)
                .getLong("chat_socket_manager_last_msg_time_42", 0) == 2000);
    }

    private void write(String path, byte[] bytes) throws Exception {
        // Paths are relative to the folder root, and parent folders are created as needed.
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private static void await(BooleanSupplier condition) {
        // Allows up to 60 s of real time. Each round advances the looper by 50 ms and sleeps 50
        // ms, and an interrupt is turned into a test failure.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
