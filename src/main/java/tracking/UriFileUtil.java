/*
 * Provides two file helpers. One deletes a path on a background thread. The other turns a Uri into
 * a File: file URIs pass through as their own path, and content URIs are copied into the app cache
 * directory under a generated name. The copy helper returns null for a null Uri, any other scheme,
 * or a failed copy.
 */
package tracking;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util2.DeviceInfo2;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;

import app.game.ServiceRegistry;

/**
 * 文件工具：异步删除文件、把Uri内容复制到缓存目录
 */
public class UriFileUtil {

    /**
     * Returns at once. A missing file is skipped, and errors during deletion are only printed.
     */
    public static void deleteFileAsync(final String path) {
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    File f = new File(path);
                    if (f.exists()) {
                        f.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static File copyUriToCache(final Uri uri, Context ctx) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())){
            // No copy is made; the returned File points at the Uri's own path.
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            String fileName;
            InputStream inputStream = null;FileOutputStream outputStream = null;
            try {
                ContentResolver cr = ctx.getContentResolver();
                // The name is built from a rounded random value in 1000 to 2000, the user id, the
                // device id, the server time and the extension registered for the content's MIME
                // type.
                fileName = Math.round((Math.random() + 1) * 1000) +
                        ServiceRegistry.getInstance().getUserSession().getUserId() +
                        DeviceInfo2.loadDeviceId() +
                        ServerTimeUtils.currentServerTimeMillis() + "." +
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri));
                inputStream = cr.openInputStream(uri);
                File file = new File(ctx.getCacheDir().getAbsolutePath(), fileName);
                outputStream = new FileOutputStream(file);
                // Below Android Q the bytes move through a 1 KB buffer. From Q on,
                // android.os.FileUtils.copy does the transfer, since that method exists only from
                // that level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    int read = 0;
                    byte[] buffer = new byte[1024];
                    while ((read = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                } else {
                    FileUtils.copy(inputStream, outputStream);
                }
                // The finally block closes both streams before the caller receives the file.
                return file;
            } catch (IOException e) {
                // An IOException is printed and the method falls through to return null.
                e.printStackTrace();
            } finally {
                try {
                    // The output is closed before the input.
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
