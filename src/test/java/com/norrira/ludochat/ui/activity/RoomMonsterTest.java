package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.protobuf.MessageLite;
import com.norrira.ludochat.R;
import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.model.game.MonsterGame;
import com.norrira.ludochat.model.game.MonsterStage;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.ludochat.view.MonsterFloatingView;
import com.norrira.proto.DiamondView;
import com.norrira.proto.Message10008;
import com.norrira.proto.Message10115;
import com.norrira.proto.Monster;
import com.norrira.proto.MonsterAttackInfo;
import com.norrira.proto.MonsterOperate;
import com.norrira.proto.MonsterRequest;
import com.norrira.proto.MonsterReward;
import com.norrira.proto.MonsterUser;
import com.norrira.proto.RoomView;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;
import monster.dialog.MonsterBillingDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * In a room entered from the hall, a summoned monster (head 10115) shows over the
 * room, a gift that hits it shows its damage, and a tap on the chest it leaves claims the reward over the room
 * socket and opens the reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomMonsterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theMonsterIsShownHitAndItsChestClaimed() throws Exception {
        File data = folder.newFolder();
        Monster.Builder ogre = Monster.newBuilder().setUuid("m1").setEnName("Ogre").setHp(1000).setLeftHp(1000);
        // After the login, Layla's monster starts; after the user's next chat line, her gift hits it for 120.
        write(data, "room/10000/10115.bin", Message10115.newBuilder().setCode(1000).setOperate(MonsterOperate.MonsterOpStart)
                .setLefttime(300).setOwner(MonsterUser.newBuilder().setId(200002).setName("Layla")).setMonster(ogre));
        write(data, "room/10005/10008.bin", Message10008.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(200002).setName("Layla")).setTouser(UserModel.newBuilder().setUserid(100001))
                .setDiamondview(DiamondView.newBuilder().setId(7).setNum(3).setGiftCommonType(8))
                .setRoom(RoomView.newBuilder().setRoomid(4242)).setMonster(MonsterAttackInfo.newBuilder().setUuid("m1")
                        .setHp(1000).setLeftHp(880).setDamage(120)));
        LiveRoomFragment fragment = RoomOpen.enter(data);
        MonsterFloatingView monster = fragment.getRoomBinding().monsterFloatingView;
        View chest = monster.findViewById(R.id.chestSvgaView);
        RoomOpen.waitFor(() -> game().getStage() == MonsterStage.Fighting.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, monster.getVisibility());
        assertTrue(HallStart.texts(monster), HallStart.texts(monster).matches("(?s).*0[45]:\\d\\d\\|.*"));
        assertEquals(View.GONE, chest.getVisibility());

        say(fragment, "hit it");
        RoomOpen.waitFor(() -> HallStart.texts(monster).contains("-120|"));
        assertTrue(HallStart.texts(monster), HallStart.texts(monster).contains("-120|"));
        assertTrue(HallStart.texts(monster).contains("x3|"));

        // The monster dies: the next chat line brings its chest; the claim is answered with one reward.
        new File(data, "room/10005/10008.bin").delete();
        write(data, "room/10005/10115.bin", Message10115.newBuilder().setCode(1000).setOperate(MonsterOperate.MonsterOpChest)
                .setLefttime(60).setMonster(ogre.setLeftHp(0)));
        write(data, "room/10115.bin", Message10115.newBuilder().setCode(1000).setOperate(MonsterOperate.MonsterOpClaimReward)
                .setMonster(ogre).addRewards(MonsterReward.newBuilder().setDays(3)));
        say(fragment, "again");
        RoomOpen.waitFor(() -> game().getStage() == MonsterStage.Chest.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chest.getVisibility());
        assertTrue(LocalServer.roomRequests(10115).isEmpty());

        monster.findViewById(R.id.fl_svga_container).performClick();
        // The claim's reply comes over the room socket in real time, which a busy machine stretches.
        for (int i = 0; i < 300 && !(billing() != null && game().getClaimed()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(1, LocalServer.roomRequests(10115).size());
        assertEquals(MonsterOperate.MonsterOpClaimReward, MonsterRequest.parseFrom(LocalServer.roomRequests(10115).get(0)).getOperate());
        assertTrue(billing().isShowing());
        assertTrue(game().getClaimed());
        assertEquals(1, billing().getBinding().monsterBillingItemContainer.getChildCount());
    }

    /** The reward dialog among those shown (the room's welcome may show after it). */
    private static MonsterBillingDialog billing() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MonsterBillingDialog) return (MonsterBillingDialog) dialog;
        }
        return null;
    }

    private static void write(File data, String path, MessageLite.Builder message) throws Exception {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), message.build().toByteArray());
    }

    /**
     * Sends a chat line from the room's input, which makes the room socket hand on what follows it; first waits out the
     * chat's cooldown (1.5 s on the room's clock) and the send button's guard against double taps (0.6 s of wall time).
     */
    private static void say(LiveRoomFragment fragment, String text) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(700);
        View room = fragment.requireView();
        room.findViewById(R.id.chronometerStaticInputEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) room.findViewById(R.id.etInputMessage)).setText(text);
        room.findViewById(R.id.ivSend).performClick();
    }

    private static MonsterGame game() {
        return GameManager.INSTANCE.getGame(Game.GameType.GAME_MONSTER, kotlin.jvm.JvmClassMappingKt.getKotlinClass(MonsterGame.class));
    }
}
