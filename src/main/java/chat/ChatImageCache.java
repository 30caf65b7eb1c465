/*
 * Serves chat images from a static list that is filled lazily from a JSON asset the first time any
 * lookup runs. Both getImage and getImages call load first, so callers need no setup beyond an
 * available app context.
 */
package chat;

import android.text.TextUtils;

import com.norrira.games.common.chat.entity.ChatImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.AppContextHolder;

public class ChatImageCache {

    public static List<ChatImage> chatImages = new ArrayList<>();

    /**
     * Scans the list in order and returns the first image whose name matches by TextUtils.equals,
     * or null if none matches.
     */
    public static ChatImage getImage(String name) {
        load();
        for (ChatImage chatImage : chatImages) {
            if (TextUtils.equals(chatImage.getName(), name)) {
                return chatImage;
            }
        }
        return null;
    }

    public static List<ChatImage> getImages() {
        ChatImageCache.load();
        return chatImages;
    }

    public static void load() {
        Logger2.info("jdoe", "加载小马。。。");
        // The asset is only read while the list is empty, so an asset with no entries or a failed
        // read makes each later call try again.
        if (chatImages.isEmpty()) {
            InputStream is = null;
            try {
                is = AppContextHolder.getContext().getAssets().open("app/chatImage.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String json = new String(buffer);
                chatImages = JsonUtils.parseList(json, ChatImage.class);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
