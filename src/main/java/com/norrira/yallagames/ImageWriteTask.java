/*
 * The raw bytes are first copied to the cache's loading file, and that file is decoded into a
 * Bitmap. The Bitmap is then written as fileName plus ".png" under targetDir. The temporary file
 * is deleted whether or not compression succeeds. Any exception sends false to the bridge instead
 * of the compress result.
 */
package com.norrira.yallagames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util2.Logger2;

/**
 * Runs the disk work for an image download: copies the response body to a temporary file,
 * re-encodes it as PNG under targetDir, and reports the result through notifyImgDownload.
 */
public class ImageWriteTask implements Runnable {
    public final ImageDownloadCallback owner;
    public final InputStream stream;

    public ImageWriteTask(ImageDownloadCallback owner, InputStream stream) {
        this.owner = owner;
        this.stream = stream;
    }


    @Override
    public void run() {

        byte[] buf = new byte[1024];
        int len = -1;
        // The download goes to a temporary "loading_" file first, then is re-encoded as PNG into the target dir
        File loadingFile = new File(
                owner.file.getAbsoluteFile() + owner.cacheDir + owner.subDir + "/loading_" + owner.fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(loadingFile);
            while ((len = stream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
            }
            stream.close();
            fileOutputStream.close();

            // decodeFile returns null when the bytes are not a decodable image. The compress call
            // below then throws; the inner finally still runs, and the outer catch for Exception
            // reports false.
            Bitmap bitmap = BitmapFactory.decodeFile(loadingFile.getAbsolutePath());

            FileOutputStream targetFileOutputStream = new FileOutputStream(new File(owner.file.getAbsoluteFile() + owner.targetDir + owner.subDir + "/" + owner.fileName +".png"));
            boolean compress;
            try {
                // The quality argument of 100 has no effect for PNG, which is lossless.
                compress = bitmap.compress(Bitmap.CompressFormat.PNG,100, targetFileOutputStream);
            } finally {
                targetFileOutputStream.close();
                loadingFile.delete();
            }
            // Logs the result of compress under a "rename" label.
            Logger2.info("luzhi", "isRenameSuccess..." + compress);
            owner.bridge.notifyImgDownload(owner.game, owner.id, compress);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            owner.bridge.notifyImgDownload(owner.game, owner.id, false
            );

        } catch (IOException e) {
            owner.bridge.notifyImgDownload(owner.game, owner.id, false
            );
            e.printStackTrace();
        } catch (Exception e) {
            owner.bridge.notifyImgDownload(owner.game, owner.id, false
            );
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
}
