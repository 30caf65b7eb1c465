/*
 * Tests the hall sign-in from a canned login reply. signIn writes the reply as the hall's LOGIN
 * command file, seeds the host list, marks chat as connected and logs a user in. It then binds the
 * socket service to a real SocketService instance and starts an activity so the socket connects.
 * Each test waits with await, which alternates idling the main looper and real sleeps for up to 30
 * s, and checks what the reply changed: profile and purse, the host for biz type 5000, or a
 * logout. The After method releases the manager and stops the local server.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserManager;
import localserver.LocalServer;

/**
 * Once the hall socket is up, the logged-in user signs in to the hall (the application
 * started GameLoginManager's connection); a successful reply marks the hall logged in and fills the
 * user's profile and purse, a wrong-credentials reply logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLoginManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        GameLoginManager.getInstance().release();
        LocalServer.stop();
    }

    private void signIn(HallProtobuf.LoginResponse reply) throws Exception {
        // The reply file is named by the LOGIN command's numeric value under a hall folder.
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.LOGIN_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        // The server is started only after the reply file exists in the folder it is given.
        LocalServer.start(folder.getRoot());
        // The host list the app fetched at its start, sent along with the login.
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        // The chat service, which a hall login binds, counts as bound already (it is not this job's).
        ChatManager.setConnected(ChatManager.getInstance(), true);
        LoginInfo login = new LoginInfo();
        login.setId(6501);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6501");
        UserManager.getInstance().login(login);
        Application app = RuntimeEnvironment.getApplication();
        // Binding the socket service hands back the binder of a service Robolectric really
        // created, so the hall socket runs SocketService's own code.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        // The first started activity starts the socket service, which connects.
        Robolectric.buildActivity(Activity.class).setup();
        // signIn returns only once the socket reports connected, so each test's wait starts from
        // an open socket.
        await(SocketService::isConnected);
    }

    @Test
    public void aSuccessfulReplyLogsTheHallInAndFillsTheProfile() throws Exception {
        signIn(HallProtobuf.LoginResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS)
                .setInfo(HallProtobuf.SelfPlayerInfo.newBuilder().setMoney(12345).setGold(67).setExp(10)
                        .setPlayerShowInfo(HallProtobuf.PlayerShowInfo.newBuilder().setIdx(6501).setNikeName("Hall6501")
                                .setLevel(7)
                                .addWinRate(HallProtobuf.GameWinRate.newBuilder().setTotalNum(10).setWinNum(4))
                                .addWinRate(HallProtobuf.GameWinRate.newBuilder().setTotalNum(5).setWinNum(2))))
                .build());
        // Waits for the manager to report the hall logged in before the profile is read.
        await(GameLoginManager.getInstance()::isConnected);

        assertEquals("Hall6501", UserManager.getInstance().getBasicInfo().getNickName());
        // Per these checks, the reply's money becomes the profile's gold (12345) and its gold
        // becomes the diamond count (67).
        assertEquals(12345, UserManager.getInstance().getGameInfo().getGold());
        assertEquals(67, UserManager.getInstance().getGameInfo().getDiamond());
        assertEquals(7, UserManager.getInstance().getGameInfo().getLevel());
        // Win-rate entries are summed across games: totals 10 + 5 = 15, wins 4 + 2 = 6.
        assertEquals(15, UserManager.getInstance().getGameInfo().getGameTotalCount());
        assertEquals(6, UserManager.getInstance().getGameInfo().getGameTotalWinCount());
    }

    @Test
    public void aNewHallDomainListReplacesTheChosenHost5000() throws Exception {
        // Preset to a different host so the assertion can tell that the reply's domain list
        // replaced it.
        ProxyHostManager.getInstance().host5000 = "https://old5000.example";
        signIn(HallProtobuf.LoginResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS)
                .addDomainConfig(HallProtobuf.DomainConfig.newBuilder().setBizType(5000).setDomain("https://new5000.example"))
                .build());
        await(GameLoginManager.getInstance()::isConnected);

        assertEquals("https://new5000.example", ProxyHostManager.getInstance().getProxyHost(5000));
    }

    @Test
    public void wrongCredentialsLogTheUserOut() throws Exception {
        signIn(HallProtobuf.LoginResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED)
                .setCode(HallProtobuf.ErrorCode.LOGIN_FAILD_PW).build());
        // A failed login with the wrong-password code is expected to end the user's session, so
        // the wait is on UserManager rather than on the manager.
        await(() -> !UserManager.getInstance().isLoggedIn());

        // After a rejected login the hall must not count as logged in.
        assertFalse(GameLoginManager.getInstance().isConnected());
    }

    private static void await(BooleanSupplier condition) {
        // A 30 s wall-clock deadline. Each round idles the main looper for 50 ms of its clock and
        // sleeps 50 ms, giving background threads time to deliver.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
