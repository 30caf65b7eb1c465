/*
 * Receives the result of a Retrofit download for one game file and hands a readable body to
 * FileWriteTask, which writes it to disk and reports back. A transport failure or a response with
 * no body is reported straight to the bridge as a failed download for the stored game and id.
 */
package com.norrira.yallagames;

import java.io.File;
import java.io.InputStream;

import app.util2.ThreadUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownloadCallback implements Callback<ResponseBody> {

    public final String fileName;
    /**
     * Base directory for every path built from this callback; cacheDir, subDir and targetDir are
     * appended to its absolute path by plain string concatenation, so they must carry their own
     * separators.
     */
    public final File file;
    public final String subDir;
    public final String cacheDir;
    public final String targetDir;
    public final NorriraGameBridge bridge;
    public final NorriraGame game;
    public final String id;

    public FileDownloadCallback(NorriraGameBridge bridge, File file, String cacheDir, String subDir, String fileName, String targetDir, NorriraGame game, String id) {
        this.bridge = bridge;
        this.file = file;
        this.cacheDir = cacheDir;
        this.subDir = subDir;
        this.fileName = fileName;
        this.targetDir = targetDir;
        this.game = game;
        this.id = id;

    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        bridge.notifyFileDownload(game, id, false
        );
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null response reports nothing; below, a null body reports a failed download.
        if (response == null) {
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            InputStream is = body.byteStream();
            // The body stream is not closed here; FileWriteTask closes it once its copy finishes
            // or fails.
            ThreadUtils.runOnSerialThread(new FileWriteTask(this, is));
        } else {
            bridge.notifyFileDownload(game, id, false);
        }

    }
}
