/*
 * Walks from the hall's start to the album picture editor. The profile head opens the own profile,
 * its album entry opens the album list, the add button in the third album row opens AlbumFragment,
 * and its only picture opens AlbumEditFragment. The hall is opened with two HTTP replies: a
 * tourist profile and an album list with two pictures at positions 1 and 2. A Gallery content
 * provider answers media queries with a single picture, and camera and user-selected picture
 * permissions are granted beforehand. The RecyclerViews are measured and laid out by hand so their
 * rows exist before they are counted or tapped.
 */
package com.norrira.games.common.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the program's start: the own profile album's free slot opens the picture picker, which lists the
 * gallery's picture; tapping it opens the picture's editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class AlbumFragmentTest {

    /**
     * Gives the hall an empty data folder in each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server that the hall opened.
        LocalServer.stop();
    }

    @Test
    public void theAlbumsFreeSlotPicksAGalleryPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers Gallery under the media authority, so media queries made by the picker reach
        // it.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // Granted before the hall opens, so the picker can read the gallery without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);

        // Keyed by HTTP path: the profile reply with status 0, and the album list with code 0,
        // five likes and two albums at positions 1 and 2.
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoAccountGRpcApiProxy/AccountProfileInfo.json",
                "{\"status\":0,\"data\":{\"baseInfo\":{\"name\":\"Tourist\",\"royalLevel\":3},\"gameInfo\":{}}}",
                "http/api/RoyalalbumService/listAlbums.json", "{\"code\":0,\"likeCount\":5,\"albums\":["
                        + "{\"id\":11,\"imgUrl\":\"a.png\",\"position\":1},{\"id\":12,\"imgUrl\":\"b.png\",\"position\":2}]}"));
        // The head view opens the profile page; twenty rounds of 100 ms let it load.
        hall.findViewById(R.id.user_head_view).performClick();
        idle(20);
        // Clears the guard against quick repeated taps before each tap.
        ViewUtils.resetFastClick();
        top(hall).getView().findViewById(R.id.cl_album).performClick();
        RecyclerView album = null;
        // Polls up to 100 rounds until UserAlbumFragment is on top and its list has at least three
        // rows.
        for (int i = 0; i < 100 && (album == null || album.getChildCount() < 3); i++) {
            idle(1);
            if (top(hall).getClass().getSimpleName().equals("UserAlbumFragment")) {
                album = top(hall).getView().findViewById(R.id.rv_album);
                // The list gets no real layout pass here, so measuring it and laying it out on a
                // 1000 by 2000 box makes it create its rows.
                album.measure(0, 0);
                album.layout(0, 0, 1000, 2000);
            }
        }
        ViewUtils.resetFastClick();
        // The add button in the third row, the free slot after the two albums.
        album.getChildAt(2).findViewById(R.id.rl_add).performClick();

        RecyclerView pictures = null;
        // Polls up to 50 rounds until AlbumFragment is on top with at least one picture row,
        // laying the list out the same way.
        for (int i = 0; i < 50 && (pictures == null || pictures.getChildCount() == 0); i++) {
            idle(1);
            if (top(hall) instanceof AlbumFragment) {
                pictures = top(hall).getView().findViewById(R.id.all_images_recyclerView);
                pictures.measure(0, 0);
                pictures.layout(0, 0, 1000, 2000);
            }
        }
        assertTrue(String.valueOf(top(hall)), top(hall) instanceof AlbumFragment);
        // The adapter must hold exactly the one picture that Gallery returns.
        assertEquals(1, pictures.getAdapter().getItemCount());
        // Tapping the picture opens its editor.
        pictures.getChildAt(0).performClick();
        idle(10);
        assertTrue(String.valueOf(top(hall)), top(hall) instanceof AlbumEditFragment);
    }

    /** The device's gallery: one picture. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, projection, selection and order and returns the same one-row cursor for
         * every query: an image with id 7, 640 by 480 pixels, in the Camera bucket.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor gallery = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.WIDTH,
                    MediaStore.MediaColumns.HEIGHT});
            gallery.addRow(new Object[]{7L, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "beach.jpg", 2048L,
                    "image/jpeg", 1L, "Camera", 640, 480});
            return gallery;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as JPEG.
            return "image/jpeg";
        }

        /**
         * insert, delete and update do nothing: insert returns null and the other two report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The last fragment in the manager's list is taken as the page on top.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Each step gives the looper 100 ms, then sleeps 100 ms of real time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
