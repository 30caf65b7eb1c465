/*
 * Takes a skin list as a JSONArray or string holding Base64-encoded gzip data, decodes and
 * decompresses it on a cached background thread, then parses it on the main thread. A non-empty
 * SkinInfo list is stored as the decompressed JSON, handed to SkinFrameCache, and followed by the
 * inherited callback if one is set.
 */
package app.config.handler;

import android.text.TextUtils;
import android.util.Base64;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.SkinInfo;

import java.util.List;

import app.util2.ThreadUtils;
import app.util2.GzipUtils;
import app.util2.JsonUtils;

import tracking.CollectionUtils2;
import tracking.SkinFrameCache;

import org.json.JSONArray;

public class SkinListHandler extends ConfigHandler {
    @Override
    public boolean apply(final Object token) {
        final String encoded;
        if (token instanceof JSONArray) {
            encoded = ((JSONArray) token).toString();
        } else if (token instanceof String) {
            encoded = (String) token;
        } else {
            encoded = "";
        }

        // Empty or unsupported tokens skip all work and fall through to false.
        if (!TextUtils.isEmpty(encoded)) {
            try {
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Base64 decode comes first, then gunzip; bad encoding or corrupt gzip
                            // is caught below, and nothing is posted to the main thread.
                            final byte[] decompressed = GzipUtils.gunzip(Base64.decode(encoded, Base64.DEFAULT));
                            final String json = new String(decompressed);
                            // Parsing, storing and the cache update happen on the main thread.
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        List<SkinInfo> list = JsonUtils.parseList(json, SkinInfo.class);
                                        if (CollectionUtils2.isNotEmpty(list)) {
                                            Sputils.putEncodedApply("sp_common_skin_list", json);
                                            SkinFrameCache.setSkinList(list);
                                            if (callback != null) {
                                                callback.run();
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Returns false even when work was scheduled, because the outcome is only known
                // later; success is signalled through callback instead.
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
