// Replacement of SVGAPlayer (SVGAParser), written from the project's calls: reads an SVGA animation from the assets, a URL, a
// file or a stream on a background thread and hands the parsed SVGAVideoEntity, or the failure, to its ParseCompletion on
// the main thread. It reads SVGA 2 files (zlib-compressed MovieEntity protobuf: view box, fps, frames, images, and each
// sprite's alpha, layout and transform per frame) and SVGA 1 files (a zip of movie.spec JSON and PNG images); vector
// shapes, masks and audio are not drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each decode runs on a shared cached thread pool and reads the whole source into memory. Bytes
 * that start with "PK" go to the zip reader; anything else is inflated with zlib and read as a
 * protobuf movie. A movie with no positive frame count and no sprites is an error. Every failure
 * is logged and ends in onError on the main looper, and a null callback hears nothing.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                fail(name, e, callback);
            }
        });
    }

    /** The older name of decodeFromAssets. */
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    public void decodeFromFile(File file, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            try (InputStream in = new FileInputStream(file)) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                fail(file.getPath(), e, callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            try {
                deliver(parse(readAll(inputStream)), callback);
            } catch (Exception e) {
                // Here cacheKey only names the source in the failure log, unlike the library,
                // which keys its parse cache by it; in this stub two calls with the same key each
                // parse their stream anew.
                fail(cacheKey, e, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // nothing to do
                    }
                }
            }
        });
    }

    /** The stand-in keeps every parsed image in memory, whatever the flag says. */
    public void setKeepBitmaps(boolean keepBitmaps) {
    }

    /** decodeFromURL with the caller's own address beside the one fetched; the stand-in keeps no download cache. */
    public Function0<Unit> decodeFromURL(URL url, URL sourceUrl, ParseCompletion callback) {
        return decodeFromURL(url, callback);
    }

    /** Downloads and parses the file; the returned function cancels the request. */
    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback) {
        AtomicBoolean cancelled = new AtomicBoolean();
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                try (InputStream in = connection.getInputStream()) {
                    byte[] bytes = readAll(in);
                    if (!cancelled.get()) {
                        deliver(parse(bytes), callback);
                    }
                }
            } catch (Exception e) {
                if (!cancelled.get()) {
                    fail(url.toString(), e, callback);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        return () -> {
            cancelled.set(true);
            return Unit.INSTANCE;
        };
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onComplete(entity));
        }
    }

    private static void fail(String source, Exception e, ParseCompletion callback) {
        Log.e(TAG, "cannot parse " + source, e);
        if (callback != null) {
            MAIN.post(callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            return parseZip(bytes);
        }
        byte[] movie;
        try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(bytes))) {
            movie = readAll(in);
        }
        return parseMovie(movie);
    }

    // ---- SVGA 2: MovieEntity protobuf

    private static SVGAVideoEntity parseMovie(byte[] movie) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        Map<String, byte[]> images = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(movie);
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 2:
                    parseParams(in.readBytes(), entity);
                    break;
                case 3:
                    parseImage(in.readBytes(), images);
                    break;
                case 4:
                    entity.sprites.add(parseSprite(in.readBytes()));
                    break;
                default:
                    in.skipField(tag);
            }
        }
        for (Map.Entry<String, byte[]> image : images.entrySet()) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(image.getValue(), 0, image.getValue().length);
            if (bitmap != null) {
                entity.images.put(image.getKey(), bitmap);
            }
        }
        if (entity.frames <= 0 && entity.sprites.isEmpty()) {
            throw new IOException("no movie in file");
        }
        return entity;
    }

    private static void parseParams(ByteString bytes, SVGAVideoEntity entity) throws IOException {
        CodedInputStream in = bytes.newCodedInput();
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    entity.videoWidth = in.readFloat();
                    break;
                case 2:
                    entity.videoHeight = in.readFloat();
                    break;
                case 3:
                    entity.fps = in.readInt32();
                    break;
                case 4:
                    entity.frames = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }
    }

    private static void parseImage(ByteString bytes, Map<String, byte[]> images) throws IOException {
        CodedInputStream in = bytes.newCodedInput();
        String key = null;
        byte[] value = null;
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    key = in.readString();
                    break;
                case 2:
                    value = in.readByteArray();
                    break;
                default:
                    in.skipField(tag);
            }
        }
        if (key != null && value != null) {
            images.put(key, value);
        }
    }

    private static SVGAVideoEntity.Sprite parseSprite(ByteString bytes) throws IOException {
        CodedInputStream in = bytes.newCodedInput();
        String imageKey = null;
        java.util.List<ByteString> frames = new java.util.ArrayList<>();
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    imageKey = in.readString();
                    break;
                case 2:
                    frames.add(in.readBytes());
                    break;
                default:
                    in.skipField(tag);
            }
        }
        SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite(imageKey);
        for (ByteString frame : frames) {
            sprite.frames.add(parseFrame(frame));
        }
        return sprite;
    }

    private static SVGAVideoEntity.Frame parseFrame(ByteString bytes) throws IOException {
        SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
        CodedInputStream in = bytes.newCodedInput();
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    frame.alpha = in.readFloat();
                    break;
                case 2:
                    float[] layout = readFloats(in.readBytes(), 4);
                    frame.width = layout[2];
                    frame.height = layout[3];
                    break;
                case 3:
                    float[] t = readFloats(in.readBytes(), 6);
                    frame.transform.setValues(new float[]{t[0], t[2], t[4], t[1], t[3], t[5], 0, 0, 1});
                    break;
                default:
                    in.skipField(tag);
            }
        }
        return frame;
    }

    /** Reads the float fields 1..count of a message; a transform's missing a and d mean 1. */
    private static float[] readFloats(ByteString bytes, int count) throws IOException {
        float[] values = new float[count];
        if (count == 6) {
            values[0] = 1;
            values[3] = 1;
        }
        CodedInputStream in = bytes.newCodedInput();
        int tag;
        while ((tag = in.readTag()) != 0) {
            int field = WireFormat.getTagFieldNumber(tag);
            if (field >= 1 && field <= count && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_FIXED32) {
                values[field - 1] = in.readFloat();
            } else {
                in.skipField(tag);
            }
        }
        return values;
    }

    // ---- SVGA 1: zip of movie.spec and images

    private static SVGAVideoEntity parseZip(byte[] bytes) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory() && !entry.getName().contains("..")) {
                    files.put(new File(entry.getName()).getName(), readAll(zip));
                }
            }
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("no movie.spec in file");
        }
        try {
            JSONObject json = new JSONObject(new String(spec, "UTF-8"));
            SVGAVideoEntity entity = new SVGAVideoEntity();
            JSONObject movie = json.getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                entity.videoWidth = (float) viewBox.optDouble("width", 0);
                entity.videoHeight = (float) viewBox.optDouble("height", 0);
            }
            entity.fps = movie.optInt("fps", 20);
            entity.frames = movie.optInt("frames", 0);
            JSONObject images = json.optJSONObject("images");
            if (images != null) {
                for (Iterator<String> keys = images.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    byte[] png = files.get(images.getString(key) + ".png");
                    if (png == null) {
                        png = files.get(images.getString(key));
                    }
                    Bitmap bitmap = png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
                    if (bitmap != null) {
                        entity.images.put(key, bitmap);
                    }
                }
            }
            JSONArray sprites = json.optJSONArray("sprites");
            for (int i = 0; sprites != null && i < sprites.length(); i++) {
                JSONObject spriteJson = sprites.getJSONObject(i);
                SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite(spriteJson.optString("imageKey", null));
                JSONArray frames = spriteJson.optJSONArray("frames");
                for (int j = 0; frames != null && j < frames.length(); j++) {
                    JSONObject frameJson = frames.getJSONObject(j);
                    SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                    frame.alpha = (float) frameJson.optDouble("alpha", 0);
                    JSONObject layout = frameJson.optJSONObject("layout");
                    if (layout != null) {
                        frame.width = (float) layout.optDouble("width", 0);
                        frame.height = (float) layout.optDouble("height", 0);
                    }
                    JSONObject t = frameJson.optJSONObject("transform");
                    if (t != null) {
                        frame.transform.setValues(new float[]{
                                (float) t.optDouble("a", 1), (float) t.optDouble("c", 0), (float) t.optDouble("tx", 0),
                                (float) t.optDouble("b", 0), (float) t.optDouble("d", 1), (float) t.optDouble("ty", 0),
                                0, 0, 1});
                    }
                    sprite.frames.add(frame);
                }
                entity.sprites.add(sprite);
            }
            return entity;
        } catch (org.json.JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }
}
