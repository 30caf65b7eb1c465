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

/**
 * J-PIC-UPLOAD: a picked GIF (whatever the case of its extension) is sent as its own bytes,
 * labelled ".gif" and sized by them, not recompressed like other pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void gifIsUploadedAsItsRawBytes() throws Exception {
        byte[] gif = "GIF89a-frames".getBytes(StandardCharsets.US_ASCII);
        File file = folder.newFile("anim.GIF");
        Files.write(file.toPath(), gif);
        UploadFileParam param = new UploadFileParam();
        param.setPath(file.getPath());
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
}
