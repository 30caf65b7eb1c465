/*
 * Drives the medal page up to a saved share card. The hall starts with one medal in the medal list
 * reply, and the page is opened for account 100001. The medal's row is clicked to show the detail
 * dialog, and then its share button is clicked. Robolectric's shadow content resolver records each
 * insert instead of writing to storage, so the test checks the recorded insert rather than any
 * file.
 */
package com.norrira.yallagames.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import app.core.SessionHub;
import app.util2.AppContextHolder;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.util.List;
import java.util.Map;

/**
 * On the player's own medal page, a gold medal's detail offers a share, which draws the medal's
 * share card and saves it to the album as a PNG picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MedalDetailDialogTest {

    /**
     * One achievement medal. Its English name, FirstWin, is the text the test looks for in the
     * list, not the display name First Win. The honour and worn lists are empty.
     */
    private static final String MEDALS = "{\"resultCode\":200,\"data\":{\"achievementBadgePoints\":10,"
            + "\"achievementBadgeList\":[{\"fMedalId\":11,\"fType\":2,\"fCurrentLevel\":3,\"fName\":\"First Win\","
            + "\"fEnglishName\":\"FirstWin\"}],\"honorBadgeList\":[],\"medalWearList\":[]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server the hall was started with, after each test.
        LocalServer.stop();
    }

    @Test
    public void aGoldMedalsShareCardIsSaved() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/YallaGame/V2/Badge/GetMedalBadgeShowBarList.json", MEDALS));
        Bundle args = new Bundle();
        args.putInt("account_key", 100001);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MedalDetailFragment.class, args);
        // A one-element array lets the polling lambda hand the found row out, since a lambda
        // cannot assign a local variable.
        View[] row = new View[1];
        RoomOpen.waitFor(() -> {
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            Fragment page = fragments.get(fragments.size() - 1);
            // Short-circuiting keeps the row search from running until the top fragment is the
            // medal page and its view exists. The assignment inside leaves the row in row[0] once
            // it is found.
            return page instanceof MedalDetailFragment && page.getView() != null
                    && (row[0] = RoomOpen.listed(page.getView(), "FirstWin")) != null;
        });
        assertNotNull(row[0]);
        // Reset before each simulated click in this test, for the row click and the share click
        // alike.
        ViewUtils.resetFastClick();
        row[0].findViewById(R.id.medal_item_view_1).performClick();
        RoomOpen.waitFor(() -> HallStart.showing(MedalDetailDialog.class) != null);
        MedalDetailDialog dialog = HallStart.showing(MedalDetailDialog.class);
        assertNotNull(dialog);
        assertTrue(dialog.shareButton.getVisibility() == View.VISIBLE);

        ViewUtils.resetFastClick();
        dialog.shareButton.performClick();
        // The card goes to the album (the media store) as a PNG picture.
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        RoomOpen.waitFor(() -> !shadowOf(resolver).getInsertStatements().isEmpty());
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(resolver).getInsertStatements();
        // Exactly one insert, so the share saves a single picture.
        assertEquals(1, saved.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        assertEquals("image/png", saved.get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }
}
