/*
 * Drives the app from its start to show that a chat message, pulled after the chat heartbeat, ends
 * up in the social tab's message list. The test writes the files that LocalServer answers from
 * into a fresh data folder. It then opens the hall with a visitor login whose host list includes
 * the im.example host, clicks through to the friend tab and its message list, and pumps the main
 * looper until the friend's text shows.
 */
package com.norrira.chatimlib.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.games.friends.SocialFragment;
import com.norrira.proto.ChatIM;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * The start connects the chat service to the IM host that the login names; the heartbeat's answer
 * ("new messages") makes it pull a friend's text, which then shows in the social tab's message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChatServiceStartTest {

    /**
     * Each run gets its own folder, so files written by one test are never served to another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Stops the LocalServer after each test so the next test can start its own.
        LocalServer.stop();
    }

    @Test
    public void aPulledMessageShowsInTheChatList() throws Exception {
        File data = folder.newFolder();
        String salma = "{\"idx\":555,\"faceId\":0,\"name\":\"Salma\",\"faceUrl\":\"\",\"level\":3,\"vipLevel\":0}";
        // The receiver's idx, 100001, is the id that the visitor login below returns, so the
        // message is addressed to the logged-in user.
        String me = "{\"idx\":100001,\"faceId\":0,\"name\":\"Tourist\",\"faceUrl\":\"\",\"level\":1,\"vipLevel\":0}";
        String body = "{\"msgId\":\"t1\",\"from\":" + salma + ",\"to\":" + me + ",\"content\":{\"msg\":\"Hi from Salma\"}}";
        File receive = new File(data, "http/Receive.bin");
        receive.getParentFile().mkdirs();
        // Receive.bin holds a serialized ReceiveReply with one message, t1. Its body is the JSON
        // above as UTF-8 bytes, and its time is the current clock.
        Files.write(receive.toPath(), ChatIM.ReceiveReply.newBuilder().addMessages(ChatIM.Message.newBuilder()
                .setHead(2103).setMid("t1").setTime(System.currentTimeMillis())
                .setBody(ByteString.copyFromUtf8(body))).build().toByteArray());
        new File(data, "im/100").mkdirs();
        // An empty answer file under im/100, with the same layout ChatServiceTest uses for the
        // heartbeat answer 200.
        Files.write(new File(data, "im/100/200.bin").toPath(), new byte[0]);
        FragmentActivity hall = HallStart.open(data, Map.of("http/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin.json",
                "{\"status\":0,\"data\":{\"id\":100001,\"name\":\"Tourist 100001\",\"token\":\"start-token\","
                        + "\"deviceId\":\"start-device\",\"loginType\":2,\"zkModel\":{\"type\":1},\"hostConfig\":["
                        + "{\"type\":1,\"hostUrl\":\"wss://hall.tablehost.example\",\"version\":1,\"bizType\":1008},"
                        + "{\"type\":1,\"hostUrl\":\"https://im.example\",\"version\":1,\"bizType\":3001}]}}"));

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        idle(20, 100);
        SocialFragment social = null;
        // The social tab sits two levels down, as a child of one of the hall's fragments. If
        // several match, the last one seen is kept; if none matches, social stays null and the
        // click below throws.
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                social = tab instanceof SocialFragment ? (SocialFragment) tab : social;
            }
        }
        // Resets ViewUtils' fast-click state before the second click in a row.
        ViewUtils.resetFastClick();
        social.getView().findViewById(com.example.friends.R.id.ll_message).performClick();
        // The heartbeat goes 15 s after the socket opens.
        for (int i = 0; i < 200 && !HallStart.texts(social.allMsgView).contains("Hi from Salma"); i++) {
            // Each round adds 250 ms of looper time. The 15 s heartbeat needs about 60 of the 200
            // rounds, and the loop stops as soon as the text appears.
            idle(1, 250);
        }
        String shown = HallStart.texts(social.allMsgView);
        // Besides the message text, the rendered list must contain "Salma|", so the sender's name
        // from the from object is shown too.
        assertTrue(shown, shown.contains("Hi from Salma") && shown.contains("Salma|"));
    }

    private static void idle(int steps, long millis) throws InterruptedException {
        // Moves the main looper's clock forward in steps and sleeps 50 ms of real time after each
        // one, so socket and HTTP threads can post their results. For example, idle(20, 100) gives
        // 2 s of looper time and about 1 s of real time.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            Thread.sleep(50);
        }
    }
}
