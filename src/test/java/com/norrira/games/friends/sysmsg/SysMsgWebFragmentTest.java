/*
 * Starts the whole app from a copied tourist data set, and fills the server files with one system
 * message in a Receive reply. The test registers one host with ProxyHostManager and invokes the
 * start program's non-public runStart by reflection, then reads the activity it stores in a static
 * field. It opens the social tab's message page and waits for the system message to arrive. It
 * then opens the system messages page and calls its JS bridge, as its web page would. The find and
 * await helpers poll fragments while advancing the main looper, and await gives up after 30 s.
 */
package com.norrira.games.friends.sysmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.service.entity.DymHost;
import com.norrira.proto.ChatIM;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * A system message that the chat server hands over shows on the hall's social tab, whose message
 * page opens the system messages page; asked by its web page, that page hands it the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SysMsgWebFragmentTest {

    /**
     * The rule's root directory itself holds this test's server data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stops the server that this test started itself.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void socialTabOpensTheServersSystemMessages() throws Exception {
        File data = folder.getRoot();
        // The source is a relative path, so it resolves against the working directory; the test
        // must run from the module's directory.
        copy(new File("src/test/resources/start/tourist"), data);
        // The same player JSON serves as both the sender and the receiver.
        String player = "{\"idx\":1,\"faceId\":0,\"name\":\"n\",\"faceUrl\":\"\",\"level\":1,\"vipLevel\":0}";
        // The message text "Server notice" is what the final assertion looks for in the evaluated
        // JavaScript.
        String body = "{\"msgId\":\"sys1\",\"from\":" + player + ",\"to\":" + player
                + ",\"content\":{\"msgType\":0,\"data\":[{\"lang\":0,\"msg\":\"Server notice\"}]}}";
        // A Receive reply holding one message, with mid "sys1", the current time, and the JSON
        // above as its UTF-8 body.
        write(data, "http/Receive.bin", ChatIM.ReceiveReply.newBuilder().addMessages(ChatIM.Message.newBuilder()
                .setHead(3003).setMid("sys1").setTime(System.currentTimeMillis())
                .setBody(ByteString.copyFromUtf8(body))).build().toByteArray());
        write(data, "im/100/200.bin", new byte[0]);
        // Unlike the HallStart-based tests, this test starts the server itself before the app is
        // launched.
        LocalServer.start(data);
        DymHost im = new DymHost();
        im.setBizType(3001);
        im.setHostUrl("https://im.example");
        // The host list is applied before runStart is invoked below.
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(im), false, false);

        Class<?> start = Class.forName("com.norrira.yallagames.StartProgram");
        // getDeclaredMethod and setAccessible reach a method that is not public; a null receiver
        // works because runStart is static.
        Method run = start.getDeclaredMethod("runStart", long.class, File.class);
        run.setAccessible(true);
        run.invoke(null, 60L, null);
        // runStart leaves its activity in the static field started, which is read here and cast to
        // FragmentActivity.
        Field started = start.getDeclaredField("started");
        started.setAccessible(true);
        FragmentActivity activity = (FragmentActivity) started.get(null);

        activity.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        SocialFragment social = await(() -> find(activity, SocialFragment.class));
        social.getView().findViewById(com.example.friends.R.id.ll_message).performClick();
        // The chat service's heartbeat, 15 s after its socket opens, is answered with "new messages"; it pulls
        // them, the app stores them and the message page shows them.
        await(() -> social.allMsgView.systemMsg != null ? true : null, 250);
        // One message from the fixture gives the count "1".
        assertEquals("1", social.allMsgView.titleBinding.tvSystemMsgNum.getText().toString());

        social.allMsgView.titleBinding.rlSysMsg.performClick();
        SysMsgWebFragment page = await(() -> find(activity, SysMsgWebFragment.class));
        // The bridge is an inner class, so it is built on the page instance and its getSysMsg is
        // called directly.
        page.new JsBridge(page.webView).getSysMsg();
        await(() -> page.messages.isEmpty() ? null : true);
        // startsWith allows the stored id to extend past "sys1".
        assertTrue(page.messages.get(0).getMsgId().startsWith("sys1"));
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        // The evaluated script is passed as the failure message, so a mismatch shows what was
        // sent.
        assertTrue(js, js.startsWith("javascript:onSysMsgFetched(") && js.contains("Server notice"));
    }

    /**
     * Searches the top-level fragments and one level of their children. It returns the first
     * fragment of the type whose view exists, or null, which await then retries.
     */
    private static <T extends Fragment> T find(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    /**
     * Copies a tree recursively. listFiles returns null when from is not a directory, and
     * Files.copy throws when a target file already exists.
     */
    private static void copy(File from, File to) throws Exception {
        for (File f : from.listFiles()) {
            File t = new File(to, f.getName());
            if (f.isDirectory()) {
                t.mkdirs();
                copy(f, t);
            } else {
                Files.copy(f.toPath(), t.toPath());
            }
        }
    }

    /**
     * Creates the parent directories before writing, so any nested path can be written.
     */
    private static void write(File root, String path, byte[] bytes) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /**
     * Polls in 50 ms steps of simulated time.
     */
    private static <T> T await(Supplier<T> found) {
        return await(found, 50);
    }

    /**
     * Each round advances the main looper by stepMillis and sleeps 50 ms of real time. It returns
     * the first non-null value and throws AssertionError after 30 s of real time, or if the sleep
     * is interrupted.
     */
    private static <T> T await(Supplier<T> found, long stepMillis) {
        long end = System.currentTimeMillis() + 30000;
        T value;
        while ((value = found.get()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }
}
