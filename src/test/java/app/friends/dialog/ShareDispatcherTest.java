/*
 * Drives the hall end to end. A friend list reply holding one friend, 555, is prepared for the
 * local server and the hall is opened. The test then clicks through to the system messages web
 * page, calls its JavaScript bridge as the page's script would, fills in and sends the share
 * dialog, and reads the result from the chat database. A second test calls the bridge's friend
 * list method directly, over a friend placed in DataCache.
 */
package app.friends.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.friends.sysmsg.SysMsgWebFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseManager;
import app.state.DataCache;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * The system messages page (social tab, message page), asked by its web page to share an activity
 * with a friend of the hall's list, opens the activity share dialog, whose send gives that friend a chat
 * message with the comment and the activity, kept in the chat history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ShareDispatcherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stops the local server after each test.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void anActivityIsSentToTheFriend() throws Exception {
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            // The single friend 555 is the userId the page names in the share below, so the
            // message goes to a friend the hall knows.
            out.write(HallProtobuf.FriendList.newBuilder().addPlayerList(HallProtobuf.PlayerShowInfo.newBuilder()
                    .setIdx(555).setNikeName("Salma").setLevel(3)).build().toByteArray());
        }
        new File(data, "hall").mkdirs();
        Files.write(new File(data, "hall/" + HallProtobuf.Command.FRIEND_LIST_VALUE + ".bin").toPath(),
                HallProtobuf.FriendListResponseV1.newBuilder().setZipListData(ByteString.copyFrom(zipped.toByteArray()))
                        .build().toByteArray());
        // HallStart.open gets the data folder holding the friend list reply and an empty map.
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        // One-element arrays let the waiting lambdas hand back the fragment they found.
        SocialFragment[] social = new SocialFragment[1];
        RoomOpen.waitFor(() -> (social[0] = find(hall, SocialFragment.class)) != null);
        ViewUtils.resetFastClick();
        social[0].getView().findViewById(com.example.friends.R.id.ll_message).performClick();
        // The message page is ready once allMsgView is set; only then is its system message row
        // clicked.
        RoomOpen.waitFor(() -> social[0].allMsgView != null);
        ViewUtils.resetFastClick();
        social[0].allMsgView.titleBinding.rlSysMsg.performClick();
        SysMsgWebFragment[] page = new SysMsgWebFragment[1];
        RoomOpen.waitFor(() -> (page[0] = find(hall, SysMsgWebFragment.class)) != null);
        // The bridge is the object the page's WebView exposes to JavaScript under the name
        // "android", so calling it here enters the app the way the page's script does.
        WebBridge bridge = (WebBridge) shadowOf(page[0].webView).getJavascriptInterface("android");
        // The JSON names the activity (id 77, title, image and link) and the receiving friend as
        // userId 555.
        bridge.sharePrivateChat("{\"img\":\"a.png\",\"startTime\":1,\"msg\":\"Spring cup\","
                + "\"url\":\"https://events.invalid/77\",\"activityId\":77,\"userId\":555}");
        RoomOpen.waitFor(() -> HallStart.showing(ActivityShareDialog.class) != null);

        ActivityShareDialog dialog = HallStart.showing(ActivityShareDialog.class);
        assertNotNull(dialog);
        dialog.commentInput.setText("join me");
        ViewUtils.resetFastClick();
        dialog.okButton.performClick();
        // sent() reads the chat rows of type 3008, so exactly one row means the send was stored in
        // the chat history.
        RoomOpen.waitFor(() -> sent().size() == 1);
        List<ChatMsgDBModel> sent = sent();
        assertEquals(1, sent.size());
        // toPeople is the friend from the share's userId. The body holds both the typed comment
        // and the activity's JSON with "activityId":77.
        assertEquals(555, (int) sent.get(0).getToPeople());
        assertTrue(sent.get(0).getBody(), sent.get(0).getBody().contains("join me"));
        assertTrue(sent.get(0).getBody(), sent.get(0).getBody().contains("\"activityId\":77"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePageGetsEachFriendsOwnWinRates() throws Exception {
        // Friends are put straight into DataCache under "friends_list", and the bridge is built
        // with null, so getFriendsLists here works from the cache alone.
        DataCache.getInstance().put("friends_list", List.of(HallProtobuf.PlayerShowInfo.newBuilder().setIdx(555)
                .addWinRate(HallProtobuf.GameWinRate.newBuilder().setGameId(1).setWinNum(3))
                .addWinRate(HallProtobuf.GameWinRate.newBuilder().setGameId(2).setWinNum(5)).build()));
        JSONArray rates = new JSONObject(new WebBridge(null).getFriendsLists()).getJSONArray("friendList")
                .getJSONObject(0).getJSONArray("winRateArray");
        // Each friend's winRateArray keeps the order of the addWinRate calls: game 1 with 3 wins,
        // then game 2.
        assertEquals(1, rates.getJSONObject(0).getInt("gameId"));
        assertEquals(3, rates.getJSONObject(0).getInt("winNum"));
        assertEquals(2, rates.getJSONObject(1).getInt("gameId"));
    }

    private static List<ChatMsgDBModel> sent() {
        return DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgByType(3008);
    }

    /**
     * Searches the activity's fragments and one level of their children, returning the first of
     * the type whose view exists, or null. Deeper nesting is not searched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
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
}
