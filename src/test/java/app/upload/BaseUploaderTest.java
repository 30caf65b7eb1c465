/*
 * Tests two steps of the upload path. In the first, bytes are written to a file with an upper-case
 * .GIF name, and checkUploadNormalPic must return exactly those bytes and record format ".gif" and
 * the byte count as size on the UploadFileParam. In the second, a tiny JPEG holding only an EXIF
 * block must give a 90-degree rotation from BitmapDecoder.readExifRotation when only a path is
 * given.
 */
package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracking.BitmapDecoder;

/**
 * A picked GIF (whatever the case of its extension) is sent as its own bytes,
 * labelled ".gif" and sized by them, not recompressed like other pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void gifIsUploadedAsItsRawBytes() throws Exception {
        // The bytes start with the GIF89a signature but are not a decodable image, so getting them
        // back unchanged shows they were neither decoded nor recompressed.
        byte[] gif = "GIF89a-frames".getBytes(StandardCharsets.US_ASCII);
        File file = folder.newFile("anim.GIF");
        Files.write(file.toPath(), gif);
        UploadFileParam param = new UploadFileParam();
        param.setPath(file.getPath());
        // The auth request is stubbed out; the test calls checkUploadNormalPic directly and starts
        // no upload.
        BaseUploader uploader = new BaseUploader() {
            @Override
            public void requestUploadAuth(AuthInfoCallback callback, UploadFileParam info) {
            }
        };

        byte[] data = uploader.checkUploadNormalPic(param);

        assertArrayEquals(gif, data);
        assertEquals(".gif", param.getFormat());
        assertEquals(gif.length, param.getSize());
    }

    @Test
    public void aPhotoGivenByPathOnlyIsTurnedByItsExifOrientation() throws Exception {
        // A JPEG whose EXIF orientation is 6 (turned 90 degrees clockwise).
        byte[] jpeg = {
                (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0x00, 0x22,
                'E', 'x', 'i', 'f', 0x00, 0x00,
                'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
                0x00, 0x01, 0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x06, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                (byte) 0xFF, (byte) 0xD9};
        File file = folder.newFile("photo.jpg");
        Files.write(file.toPath(), jpeg);

        // Passes null as the second argument, so the file path is the only source of the rotation.
        assertEquals(90, BitmapDecoder.readExifRotation(file.getPath(), null));
    }
}
