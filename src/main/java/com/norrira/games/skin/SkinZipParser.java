/*
 * Runnable that gunzips the collected bytes, parses them as a SkinList and posts a
 * SkinListDispatcher to the main thread; any failure is printed and nothing is posted.
 */
package com.norrira.games.skin;

import com.google.protobuf.ByteString;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;

import app.util2.ThreadUtils;
import app.util2.GzipUtils;

public class SkinZipParser implements Runnable{

    public final ByteString zipData;
    public final SkinResponseCallback callback;

    public SkinZipParser(SkinResponseCallback callback, ByteString zipData) {
        this.callback = callback;
        this.zipData = zipData;
    }

    @Override
    public void run() {
        byte[] zipDataStr = zipData.toByteArray();
        try {
            HallProtobuf.SkinList value = HallProtobuf.SkinList.parseFrom(GzipUtils.gunzip(zipDataStr));
            // The dispatcher reaches the response callback through this parser.
            ThreadUtils.postToMain(new SkinListDispatcher(this, value));

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
