/*
 * Checks GameConfigManager against a local server serving files from a temporary folder. The first
 * test opens the hall, whose start fetches the settlement percent per rank over HTTP. The second
 * writes a BetsConfigResponse where the server finds it by command number, and wires a user
 * session, a tourist login and a biz type 1007 host. It then connects the socket, waits for login,
 * requests the bets config and reads back royalties and bet lists. await polls each condition
 * while advancing the main looper.
 */
package com.norrira.games.common.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.common.GameBridge;
import com.norrira.games.common.entity.BetsGameInfo;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.codec.SocketManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * GameConfigManager: the hall's start loads the coin split per rank from the server; the bets
 * config goes out over the hall gateway (the host list's type 1007, which ServerOverride points at the stand-in on
 * loopback) and its reply sets each known game's royalty and the bet lists that the bet helpers read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameConfigManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theHallsStartLoadsTheCoinSplitPerRank() throws Exception {
        // The response gives rank 1 a percent of 90 and rank 2 a percent of 10.
        HallStart.open(folder.newFolder(), Map.of("http/YallaGame/V4/SundryInfo/SettlementPercentInfo.json",
                "{\"data\":[{\"rankNum\":1,\"rankPercent\":90},{\"rankNum\":2,\"rankPercent\":10}],"
                        + "\"resultCode\":200,\"resultMsg\":\"\"}"));
        GameConfigManager manager = GameConfigManager.getInstance();
        // The config arrives later, so the test waits until it is set and rank 1 reads 90. Rank 2
        // is checked with a delta of 0, which asks for an exact match of the floating value.
        await(() -> manager.getCoinPercentConfig() != null && manager.getRoyaltyByRank(1) == 90);
        assertEquals(10, manager.getRoyaltyByRank(2), 0);
    }

    @Test
    public void betsReplySetsRoyaltiesAndBets() throws Exception {
        // LUDO has royalty 8. DOMINO has royalty 12 and private type 2, which holds a single bet
        // of 500 for game mode 1.
        HallProtobuf.BetsConfigResponse reply = HallProtobuf.BetsConfigResponse.newBuilder()
                .setResult(HallProtobuf.OperateResult.SUCCESS)
                .addGameBets(HallProtobuf.BetsGameEntity.newBuilder()
                        .setGameId(HallProtobuf.GamesID.LUDO).setRoyalty(8))
                .addGameBets(HallProtobuf.BetsGameEntity.newBuilder()
                        .setGameId(HallProtobuf.GamesID.DOMINO).setRoyalty(12)
                        .addPrivateBets(HallProtobuf.BetsPrivateEntity.newBuilder().setPrivateType(2)
                                .addEntity(HallProtobuf.BetsEntity.newBuilder().setGameMode(1).setBet(500))))
                .build();
        // The reply file is named after the command's number under "tyr/", and LocalServer.start
        // is then given the folder root.
        File file = new File(folder.getRoot(), "tyr/" + HallProtobuf.Command.BETS_CONFIG_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // Wired as the application and the login wire them.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // These steps are set up in the order the comment above names: context holder, user
        // session, chat controller, then the tourist login with id 5301.
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        SessionHub.getInstance().setChatController(new GameBridge());
        LoginInfo login = new LoginInfo();
        login.setId(5301);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t5301");
        UserManager.getInstance().login(login);
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        // The gateway's entry uses biz type 1007 with a wss url.
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);

        // The hall's pages open the gateway (connect) before they send on it.
        SocketManager.getInstance().connect(false);
        // Sending waits until the socket reports it is logged in, as the comment above requires.
        await(SocketManager.getInstance()::isLoggedIn);

        GameConfigManager manager = GameConfigManager.getInstance();
        manager.requestBetsConfig();
        // The reply is handled later, so the test waits until LUDO's royalty reads 8 before
        // checking the rest.
        await(() -> manager.getGameInfo(GameTypeConstant.GameType.LUDO).getRoyalty() == 8);

        assertEquals(12, manager.getGameInfo(GameTypeConstant.GameType.DOMINO).getRoyalty(), 0);
        List<BetsGameInfo.BetsPrivateInfo.BetsInfo> bets =
                GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.DOMINO_VALUE, 2);
        assertEquals(1, bets.size());
        assertEquals(500, bets.get(0).bet);
    }

    /**
     * Checks the condition every round for at most 60 s. Each round advances the main looper 50 ms
     * so posted callbacks run, then sleeps 50 ms of real time so other threads can progress. A
     * timeout or an interrupt throws AssertionError.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
