package app.friends.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.collection.view.CollectionView;
import app.database.DatabaseManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import app.util2.ViewUtils;

/**
 * J-SOC-SHARE: sharing an activity to the picked friends opens the activity share dialog, and its
 * send gives each friend their own chat message with the comment and the activity, kept in the
 * chat history.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDispatcherTest {

    @Test
    public void anActivityIsSentToEachPickedFriend() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        DatabaseManager.getInstance().buildDatabase();
        LoginInfo login = new LoginInfo();
        login.setId(6104);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6104");
        UserManager.getInstance().login(login);
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's view: it hands out the test's activity, every other answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));

        ActivityShareInfo info = new ActivityShareInfo();
        info.setActivityId(77);
        info.setImg("a.png");
        info.setUrl("https://events.invalid/77");
        List<RoomShareItem> friends = new ArrayList<>();
        for (int idx : new int[]{501, 502}) {
            Player player = new Player();
            player.setIdx(idx);
            RoomShareItem item = new RoomShareItem();
            item.setFriendData(FriendData.transform(player));
            friends.add(item);
        }
        ShareDispatcher dispatcher = new ShareDispatcher(activity);
        dispatcher.setShareWrapper(new ShareWrapper(info));
        dispatcher.setSource(1);
        dispatcher.setShareItems(friends);
        dispatcher.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof ActivityShareDialog);
        ActivityShareDialog dialog = (ActivityShareDialog) shown;
        dialog.commentInput.setText("join me");
        ViewUtils.resetFastClick();
        dialog.okButton.performClick();

        long end = System.currentTimeMillis() + 30000;
        while (DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgByType(3008).size() < 2
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<ChatMsgDBModel> sent = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgByType(3008);
        assertEquals(2, sent.size());
        List<Integer> to = new ArrayList<>();
        for (ChatMsgDBModel msg : sent) {
            to.add(msg.getToPeople());
            assertTrue(msg.getBody(), msg.getBody().contains("join me"));
            assertTrue(msg.getBody(), msg.getBody().contains("\"activityId\":77"));
        }
        assertTrue(to.toString(), to.contains(501) && to.contains(502));
        assertFalse(sent.get(0).getMsgId().equals(sent.get(1).getMsgId()));
        assertFalse(dialog.isShowing());
    }
}
