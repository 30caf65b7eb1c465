/*
 * Runs a room against the local server, which reads its scripted socket traffic from the temporary
 * data folder. The test writes a picture message there, sends a chat line so the server pushes the
 * picture, and waits for the picture's row in the chat list. It then taps the image and builds the
 * preview from the intent that was captured. The server is stopped after the test.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.Message10006;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

/**
 * In a room entered from the hall, a picture another member posts shows in the room's chat; a tap
 * opens it in the image preview, which offers to save it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PreviewImageActivityTest {

    /**
     * Holds the data folder that the local server reads; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aPostedPictureOpensInThePreview() throws Exception {
        File data = folder.newFolder();
        // After the user's next chat line, the room hands on a picture that Layla posted.
        new File(data, "room/10005").mkdirs();
        // The folder names the head of the chat line request, and the server pushes this message
        // after that request. The file is written before RoomOpen.enter, so it is in place before
        // the room connects.
        Files.write(new File(data, "room/10005/10006.bin").toPath(), Message10006.newBuilder().setCode(1000)
                .setChecked(1).setMsgid("p1").setImageurl("https://img.example/p1.png").setPicwidth(200)
                .setPicheight(150).setUser(UserModel.newBuilder().setUserid(200002).setName("Layla"))
                .build().toByteArray());
        LiveRoomFragment fragment = RoomOpen.enter(data);
        View room = fragment.requireView();
        room.findViewById(R.id.chronometerStaticInputEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) room.findViewById(R.id.etInputMessage)).setText("look");
        room.findViewById(R.id.ivSend).performClick();
        // Java lambdas can capture only effectively final locals, so a one-slot array carries the
        // found row out. The wait ends only once that row also has its image view.
        View[] row = new View[1];
        RoomOpen.waitFor(() -> (row[0] = RoomOpen.listed(room.findViewById(R.id.rvRoomChat), "Layla")) != null
                && row[0].findViewById(R.id.ivPic) != null);
        assertNotNull(row[0]);

        row[0].findViewById(R.id.ivPic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric, startActivity does not launch anything: the intent is recorded, and
        // the test builds the preview from it by hand.
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), started.getComponent().getClassName());
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.iv_down_preview_image).getVisibility());
    }
}
