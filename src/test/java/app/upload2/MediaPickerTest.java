/*
 * Drives the app from its start. HallStart.open launches the hall against a local server that
 * holds canned JSON replies for the profile, upload info, album list and image addition. The test
 * clicks the user's head to open the profile, opens the album, taps the add slot of the third
 * album cell, picks the one picture the Gallery provider reports, and confirms. It then waits for
 * a NoteDialog whose text holds the addition's freeze reason. Screens appear asynchronously, so
 * each step pumps the main looper with idle and finds its views again on the top fragment.
 */
package app.upload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.album.AlbumFragment;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
 * From the program's start: a gallery picture picked for the own profile album's free slot is
 * compressed and uploaded with the upload token the server gives, and its address is added to the album; the
 * server's answer to the addition (here: paused, with its reason) is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MediaPickerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * Both upload-info endpoints get the same reply: status 0, an upload address and token t1. The
     * upload works whichever of the two the app calls.
     */
    private static final String UPLOAD_INFO =
            "{\"status\":0,\"data\":{\"fileUpAddr\":\"album/beach\",\"fileUploadToken\":\"t1\",\"ossType\":0}}";

    /**
     * Static because Robolectric, not the test, creates the Gallery provider, and the provider
     * reads this field to report and open the picture.
     */
    private static File picture;

    @Test
    public void aPickedPictureIsUploadedAndAddedToTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        picture = folder.newFile("beach.jpg");
        // Writes a real 640x480 JPEG so the compression step has a decodable picture; the size
        // matches the WIDTH and HEIGHT the gallery row reports.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Registers Gallery under "media", the MediaStore authority, so the app's media queries
        // reach it.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // Grants camera and user-selected visual media access up front, so the picker finds both
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);

        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoAccountGRpcApiProxy/AccountProfileInfo.json",
                "{\"status\":0,\"data\":{\"baseInfo\":{\"name\":\"Tourist\",\"royalLevel\":3},\"gameInfo\":{}}}",
                "http/api/LudoAccountGRpcApiProxy/GetFileUploadInfo.json", UPLOAD_INFO,
                "http/api/LudoAccountGRpcApiProxy/GetFileUploadInfoByDeviceId.json", UPLOAD_INFO,
                "http/api/RoyalalbumService/addImage.json",
                "{\"code\":1,\"freezeReasonEn\":\"Album paused\",\"freezeReasonAr\":\"Album paused\"}",
                "http/api/RoyalalbumService/listAlbums.json", "{\"code\":0,\"likeCount\":5,\"albums\":["
                        + "{\"id\":11,\"imgUrl\":\"a.png\",\"position\":1},{\"id\":12,\"imgUrl\":\"b.png\",\"position\":2}]}"));
        hall.findViewById(R.id.user_head_view).performClick();
        idle(20);
        ViewUtils.resetFastClick();
        top(hall).getView().findViewById(R.id.cl_album).performClick();
        RecyclerView album = null;
        // Waits up to 100 steps for UserAlbumFragment to be on top with at least three children in
        // its list. The list is measured and laid out by hand at 1000x2000 so RecyclerView creates
        // child views in the test. With two albums listed, the third child is the free slot
        // clicked below.
        for (int i = 0; i < 100 && (album == null || album.getChildCount() < 3); i++) {
            idle(1);
            if (top(hall).getClass().getSimpleName().equals("UserAlbumFragment")) {
                album = top(hall).getView().findViewById(R.id.rv_album);
                album.measure(0, 0);
                album.layout(0, 0, 1000, 2000);
            }
        }
        ViewUtils.resetFastClick();
        album.getChildAt(2).findViewById(R.id.rl_add).performClick();

        RecyclerView pictures = null;
        // Uses the same approach for the picker's image grid, waiting until at least one cell
        // exists. The grid's only cell is the gallery's beach.jpg row.
        for (int i = 0; i < 50 && (pictures == null || pictures.getChildCount() == 0); i++) {
            idle(1);
            if (top(hall) instanceof AlbumFragment) {
                pictures = top(hall).getView().findViewById(R.id.all_images_recyclerView);
                pictures.measure(0, 0);
                pictures.layout(0, 0, 1000, 2000);
            }
        }
        pictures.getChildAt(0).performClick();
        idle(10);
        top(hall).getView().findViewById(R.id.iv_done).performClick();

        Dialog answer = null;
        // Polls up to 100 steps of 100 ms for a showing NoteDialog, expected from the addImage
        // reply with code 1 and its freeze reason.
        for (int i = 0; i < 100 && answer == null; i++) {
            idle(1);
            answer = HallStart.showing(NoteDialog.class);
        }
        assertNotNull("the album's answer to the added picture", answer);
        // The failure message is the dialog's whole text, so a failed run shows what was displayed
        // instead.
        assertTrue(HallStart.texts(answer.getWindow().getDecorView()), HallStart.texts(answer.getWindow().getDecorView()).contains("Album paused"));
    }

    /** The device's gallery: one picture. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns the same single row for any uri, projection, selection or order: id 7, image
         * media type, size 2048, and the picture's path in DATA.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor gallery = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.WIDTH,
                    MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATA});
            gallery.addRow(new Object[]{7L, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "beach.jpg", 2048L,
                    "image/jpeg", 1L, "Camera", 640, 480, picture.getAbsolutePath()});
            return gallery;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any uri opens the one picture, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update change nothing; the gallery only serves its one row.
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
     * Treats the last fragment in the support manager's list as the shown screen; an empty list
     * makes get(-1) throw.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Each step moves the main looper's clock 100 ms ahead and runs due tasks, then sleeps 100 ms
     * of real time so background threads such as network calls can progress.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
