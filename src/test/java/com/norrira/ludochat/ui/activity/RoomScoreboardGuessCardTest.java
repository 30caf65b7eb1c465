/*
 * Drives three room features in order inside one entered room: the user's gift scoreboard, a
 * seat's score, and a guess-what round. Canned replies go into per-request folders (room/10049 for
 * the game pull, room/10088 for the scoreboard close). The 10088 folder is written only after the
 * scoreboard has shown and before its close is tapped, so the close is answered with a seat
 * update. Requests the room sends are read back from LocalServer.roomRequests by head number and
 * parsed to check their fields.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding;
import com.norrira.ludochat.ui.dialog.GuessWhatWordDialog;
import com.norrira.ludochat.ui.dialog.RoomGiftDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GiftScorerRequest;
import com.norrira.proto.Message10009;
import com.norrira.proto.Message10088;
import com.norrira.proto.Message10104;
import com.norrira.proto.TalkGuessRequest;
import com.norrira.proto.TalkGuessRound;
import com.norrira.proto.TalkGuessUser;
import com.norrira.proto.TalkGuessWord;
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

import java.io.File;
import java.nio.file.Files;

/**
 * In a room entered from the hall, the user's running gift scoreboard shows its time left and its
 * close stops it; a seat's score opens the gift panel for the seat's user; the guess-what round that the user describes shows its word on the card, whose tap opens the word
 * dialog, whose answer tells the room the round was guessed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomScoreboardGuessCardTest {

    /**
     * Each test gets a new folder for its canned replies.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stopped after each test so that no server or its replies carry over.
        LocalServer.stop();
    }

    @Test
    public void theScoreboardAndTheGuessWhatCardShowAndAnswer() throws Exception {
        File data = folder.newFolder();
        new File(data, "room/10049").mkdirs();
        // Its pull of the running games (10049) is answered with the user's scoreboard (10 minutes) and a round the user describes.
        Files.write(new File(data, "room/10049/10088.bin").toPath(), Message10088.newBuilder().setCode(1000).setStatus(1)
                .setUserid(100001).setUsername("Me").setLefttime(600).build().toByteArray());
        // Round 2 with the word "Apple" and the prompt "A fruit", described by user 100001. The
        // round number comes back in the answer request checked at the end.
        Files.write(new File(data, "room/10049/10104.bin").toPath(), Message10104.newBuilder().setCode(1000).setStatus(3)
                .setRound(TalkGuessRound.newBuilder().setLefttime(60).setRound(2)
                        .setWord(TalkGuessWord.newBuilder().setWord("Apple").setPrompt("A fruit")))
                .setRounduser(TalkGuessUser.newBuilder().setUserid(100001).setUsername("Me")).build().toByteArray());
        LiveRoomFragment room = RoomOpen.enter(data);
        // Tells the view tree that its window is visible, for views that act only while their
        // window is shown, such as a timer that ticks.
        room.requireView().getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        RoomLayoutRoomBinding views = room.getRoomBinding();

        RoomOpen.waitFor(() -> views.scoreboardView.getVisibility() == View.VISIBLE);
        String left = ((TextView) views.scoreboardView.findViewById(R.id.chronometer)).getText().toString();
        // The 600 s given becomes 10:00 and must have ticked down into 09:50–09:59, so between 1
        // and 10 seconds have passed. Any prefix before the time is allowed.
        assertTrue(left, left.matches(".*09:5\\d"));
        View close = views.scoreboardView.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Meanwhile another user takes seat 1 with 50 points: the seat shows them, and a tap on them picks that user
        // in the gift panel.
        new File(data, "room/10088").mkdirs();
        // Seat 1 update for Hana with a gift score of 50. It is written before the close tap
        // below, so that the tap's 10088 request finds this reply.
        Files.write(new File(data, "room/10088/10009.bin").toPath(), Message10009.newBuilder().setCode(1000).setGiftScore(50)
                .setMicorder(1).setUser(UserModel.newBuilder().setUserid(100002).setName("Hana")).build().toByteArray());
        close.performClick();
        // Waits until exactly one 10088 request has reached the server before reading it.
        RoomOpen.waitFor(() -> LocalServer.roomRequests(10088).size() == 1);
        // The close's request carries operate 2.
        assertEquals(2, GiftScorerRequest.parseFrom(LocalServer.roomRequests(10088).get(0)).getOperate());
        // The first seat cell of the list is where this test expects seat 1's update to land.
        View seat = ((RecyclerView) room.requireView().findViewById(R.id.rvRoomMic)).getChildAt(0);
        View score = seat.findViewById(R.id.llScoreboardView);
        RoomOpen.waitFor(() -> score.getVisibility() == View.VISIBLE);
        // Laid out by hand with unspecified measure specs, because the width and height checks
        // below need real sizes.
        seat.measure(0, 0);
        seat.layout(0, 0, seat.getMeasuredWidth(), seat.getMeasuredHeight());
        assertTrue(HallStart.texts(seat), HallStart.texts(seat).contains("50|"));
        assertTrue(score.getWidth() > 0 && score.getHeight() > 0);
        // A tap on the seat's score should open the gift panel with Hana picked.
        score.performClick();
        RoomGiftDialog gifts = room.getUiControllerMediator().findController(NewRoomBottomUiController.class).getRoomGiftDialog();
        RoomOpen.waitFor(() -> gifts.isShowing() && HallStart.texts(gifts.getContainer()).contains("Hana|"));
        // Repeats the wait's condition as an assertion, with the panel's texts as the message, so
        // a timed-out wait fails here with what was shown.
        assertTrue(HallStart.texts(gifts.getContainer()), gifts.isShowing() && HallStart.texts(gifts.getContainer()).contains("Hana|"));
        // Closes the panel so the guess-card steps start with no gift dialog open.
        gifts.dismiss();

        RoomOpen.waitFor(() -> views.guessWhatSlideView.getVisibility() == View.VISIBLE);
        // The card shows the word itself ("Apple") to the user who describes it, not the prompt.
        assertEquals("Apple", ((TextView) views.guessWhatSlideView.findViewById(R.id.tvGuessTip)).getText().toString());
        views.guessWhatSlideView.findViewById(R.id.ivGuessWhatSlideBg).performClick();
        // getLatestDialog is the most recently shown dialog, so this waits for the word dialog to
        // appear.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuessWhatWordDialog);
        Dialog word = ShadowDialog.getLatestDialog();
        assertTrue(word.isShowing());
        word.findViewById(R.id.tvGuessWhatAnswer).performClick();
        RoomOpen.waitFor(() -> LocalServer.roomRequests(10104).size() == 1);
        TalkGuessRequest answer = TalkGuessRequest.parseFrom(LocalServer.roomRequests(10104).get(0));
        // The answer request carries operate 4 and round 2, the round from the 10104 reply.
        assertEquals(4, answer.getOperate());
        assertEquals(2, answer.getRound());
    }
}
