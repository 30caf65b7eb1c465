/*
 * Copies a download stream into a temporary "loading_" file under the cache directory, then
 * renames it into the target directory and sends the rename result to the owner's bridge. All
 * paths, the game and the id are read from the owning FileDownloadCallback. On the normal path the
 * bridge gets the boolean from renameTo. Each catch sends false instead, and the finally block
 * closes both streams on every exit.
 */
package com.norrira.yallagames;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util2.Logger2;

public class FileWriteTask implements Runnable {
    public final FileDownloadCallback owner;
    public final InputStream stream;

    public FileWriteTask(FileDownloadCallback owner, InputStream stream) {
        this.owner = owner;
        this.stream = stream;
    }


    @Override
    public void run() {

        // Each read fills up to 1024 bytes, and write passes len so a short read counts. For
        // example, a 2300-byte body is read as 1024, 1024 and 252 bytes, and only those 252 bytes
        // of the last buffer are written.
        byte[] buf = new byte[1024];
        int len = -1;
        // The download goes to a temporary "loading_" file first, then is moved into the target dir
        File loadingFile = new File(
                owner.file.getAbsoluteFile() + owner.cacheDir + owner.subDir + "/loading_" + owner.fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(loadingFile);
            while ((len = stream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
            }
            // The output must be closed before the rename so its data is flushed to the loading
            // file. The finally block closes both streams again, and a second close of a
            // FileOutputStream does nothing.
            stream.close();
            fileOutputStream.close();

            // renameTo signals failure by returning false, not by throwing, so no catch below sees
            // it; the value is reported to the bridge directly.
            boolean isRenameSuccess =
                    loadingFile.renameTo(new File(owner.file.getAbsoluteFile() + owner.targetDir + owner.subDir + "/" +  owner.fileName));
            Logger2.info("luzhi", "isRenameSuccess..." + isRenameSuccess);
            if (!isRenameSuccess) {
                loadingFile.delete();
            }
            owner.bridge.notifyFileDownload(owner.game, owner.id, isRenameSuccess);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            owner.bridge.notifyFileDownload(owner.game, owner.id, false
            );

        } catch (IOException e) {
            owner.bridge.notifyFileDownload(owner.game, owner.id, false
            );
            e.printStackTrace();
        } catch (Exception e) {
            owner.bridge.notifyFileDownload(owner.game, owner.id, false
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
