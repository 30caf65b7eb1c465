/*
 * Runs the emoji presenter against a real SocketService connected to LocalServer. It checks that a
 * gzipped EmojiResponse split across two packets is joined, cached whole and filtered for the
 * shop. The test writes both halves as files under the temporary folder and starts LocalServer. It
 * then wires the app singletons, binds SocketService and waits for the connection before building
 * the presenter. The view is a dynamic proxy that captures the list passed to showEmojiList, and a
 * second wait polls the main looper until that capture is set.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.protobuf.HallProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.ResultListener;
import app.state.DataCache;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * The face shop joins the zipped theme list that the hall sends in two packets, keeps every theme in the
 * cache and shows only those meant for the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiPresenterImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until the proxy view's showEmojiList stores its argument here. The polling loop below
     * reads it.
     */
    private List<UserChatFace> shown;

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Writes a reply under the temporary folder's root, which is the directory later passed to
     * LocalServer.start. Parent directories are created as needed.
     */
    private void write(String path, HallProtobuf.EmojiResponse reply) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
    }

    @Test
    public void joinsTheZippedListAndShowsTheShopsThemes() throws Exception {
        // Themes 1 and 3 have isDisplayMall 1 and theme 2 has 0. So the shop expects themes 1 and
        // 3 in sort order, while the cache keeps all three.
        HallProtobuf.EmojiResponse themes = HallProtobuf.EmojiResponse.newBuilder()
                .setResult(HallProtobuf.OperateResult.SUCCESS)
                .addEmojiTheme(HallProtobuf.EmojiThemeConf.newBuilder().setId(1).setSort(1).setIsDisplayMall(1))
                .addEmojiTheme(HallProtobuf.EmojiThemeConf.newBuilder().setId(2).setSort(2).setIsDisplayMall(0))
                .addEmojiTheme(HallProtobuf.EmojiThemeConf.newBuilder().setId(3).setSort(3).setIsDisplayMall(1))
                .build();
        // try-with-resources closes the gzip stream before toByteArray is called. Closing writes
        // the gzip trailer, so the bytes read afterwards form a complete archive.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(themes.toByteArray());
        }
        byte[] zip = zipped.toByteArray();
        // Integer division gives the extra byte to the second part when the length is odd, e.g. 41
        // bytes split as 20 and 21.
        int half = zip.length / 2;
        // The reply carries the first half; the second follows as a pushed packet of the same command.
        int emoji = HallProtobuf.Command.EMOJI_VALUE;
        // Both parts declare packnum 2, and packno 0 and 1 give their order. The second part goes
        // under a nested path named after the command.
        write("hall/" + emoji + ".bin", HallProtobuf.EmojiResponse.newBuilder().setPacknum(2).setPackno(0)
                .setZipData(ByteString.copyFrom(Arrays.copyOfRange(zip, 0, half))).build());
        write("hall/" + emoji + "/" + emoji + ".bin", HallProtobuf.EmojiResponse.newBuilder().setPacknum(2).setPackno(1)
                .setZipData(ByteString.copyFrom(Arrays.copyOfRange(zip, half, zip.length))).build());
        LocalServer.start(folder.getRoot());

        // Wired as GameApplication and GameLoginManager wire the hall socket (see HallSocketTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Maps SocketService's component to the binder of a Robolectric-created instance, so a
        // bindService call for that component receives a working service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        ConnectionState state = new ConnectionState();
        state.setState(1008);
        // checkResult returns 0 for every code and onResult does nothing.
        state.setConnection(new ResultListener() {
            @Override
            public int checkResult(int code, Object bean) {
                return 0;
            }

            @Override
            public void onResult(int code, Object bean) {
            }
        });
        SocketManager.init(app, state);
        Robolectric.buildActivity(Activity.class).setup();
        // Waits up to 300 rounds of 50 ms looper time plus 50 ms real sleep, about 15 seconds, for
        // the socket to connect. If it never connects, the assertNotNull on shown fails later.
        for (int i = 0; i < 300 && !SocketService.isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }

        EmojiPresenterImpl presenter = new EmojiPresenterImpl();
        // Every EmojiView method returns null except getContext2, which returns the application.
        // showEmojiList also stores its list argument in shown.
        presenter.setView((EmojiView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{EmojiView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showEmojiList")) {
                        shown = (List<UserChatFace>) args[0];
                    }
                    return method.getName().equals("getContext2") ? (Context) app : null;
                }));
        // The page asks for the list; the reply reaches the listener that the presenter keeps for the command.
        presenter.getList();
        // The same bounded wait as above, ending as soon as shown is set.
        for (int i = 0; i < 300 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertNotNull("no theme list was shown", shown);
        assertEquals(2, shown.size());
        assertEquals(1, shown.get(0).getId());
        assertEquals(3, shown.get(1).getId());
        // The cache entry user_chat_face_list is expected to hold all three themes, including
        // theme 2, which is hidden from the shop.
        assertEquals(3, ((List<?>) DataCache.getInstance().get("user_chat_face_list")).size());
    }
}
