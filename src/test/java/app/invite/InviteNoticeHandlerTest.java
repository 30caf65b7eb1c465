/*
 * Logs in a tourist, opens a TempActivity and posts two team invites on MessageBus as message 91.
 * It counts the children of the activity's decor view to see whether a banner was added: the
 * Carrom invite must add none and the Ludo invite exactly one, which NoticeManager then reports as
 * its current notice.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.TempActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.game.ServiceRegistry;
import app.notice.NoticeManager;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import event.MessageBus;

/**
 * A friend's team invite from the hall (message 91) goes through the application's
 * InviteNoticeHandler and notice queue to the open activity, which shows the team invite banner; an
 * invite for a game the banner does not offer shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteNoticeHandlerTest {

    @Test
    public void teamInviteShowsAsBannerOnTheOpenActivity() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6103);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6103");
        UserManager.getInstance().login(login);

        ActivityController<TempActivity> screen = Robolectric.buildActivity(TempActivity.class).setup();
        ViewGroup decor = (ViewGroup) screen.get().getWindow().getDecorView();
        // The decor's child count before any invite is the baseline that both checks compare
        // against.
        int before = decor.getChildCount();
        try {
            MessageBus.post(91, invite(GameTypeConstant.GameType.CARROM.getId()));
            // Lets 200 ms of main-looper time pass so the handler and notice queue can place any
            // banner.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals("an invite for another game shows nothing", before, decor.getChildCount());

            MessageBus.post(91, invite(GameTypeConstant.GameType.LUDO.getId()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals("the banner is placed on the activity", before + 1, decor.getChildCount());
            assertTrue(NoticeManager.getInstance().getCurrent() instanceof TeamInviteView2);
        } finally {
            // Pauses, stops and destroys the activity even when an assertion fails, so it does not
            // stay open after the test.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Only the game id differs between the two invites; the stake of 100, the team code and friend
     * 7701 are the same.
     */
    private static HallProtobuf.TeamInviteResponse invite(int gameId) {
        HallProtobuf.PlayerShowInfo friend = HallProtobuf.PlayerShowInfo.newBuilder()
                .setIdx(7701).setNickName("Friend").build();
        return HallProtobuf.TeamInviteResponse.newBuilder()
                .setGameId(gameId).setGamePay(100).setTeamCode("T7701").setPlayer(friend).build();
    }
}
