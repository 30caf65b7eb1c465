/*
 * Receives the result of a Retrofit image download and passes a readable body to ImageWriteTask,
 * which decodes it, stores it as PNG and reports back. A transport failure or a body-less response
 * is sent to the bridge's image callback as false for the stored game and id.
 */
package com.norrira.yallagames;

import java.io.File;
import java.io.InputStream;

import app.util2.ThreadUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageDownloadCallback implements Callback<ResponseBody> {

    public final String fileName;
    /**
     * Root for the cache and target paths; the other directory strings are concatenated onto its
     * absolute path with nothing inserted between them.
     */
    public final File file;
    public final String subDir;
    public final String cacheDir;
    public final String targetDir;
    public final NorriraGameBridge bridge;
    public final NorriraGame game;
    public final String id;

    public ImageDownloadCallback(NorriraGameBridge bridge, File file, String cacheDir, String subDir, String fileName, String targetDir, NorriraGame game, String id) {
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
        bridge.notifyImgDownload(game, id, false
        );
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null response reports nothing; a null body below reports a failed download.
        if (response == null) {
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            InputStream is = body.byteStream();
            // Writing and decoding happen in ImageWriteTask, which also closes this stream.
            ThreadUtils.runOnSerialThread(new ImageWriteTask(this, is));
        } else {
            bridge.notifyImgDownload(game, id, false);
        }

    }
}
