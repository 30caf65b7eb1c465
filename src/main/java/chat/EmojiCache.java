/*
 * Serves emoji from a static list that is filled lazily from an emoji JSON asset on first use and
 * searched by face tag.
 */
package chat;

import android.text.TextUtils;

import com.norrira.games.common.chat.entity.Emoji;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util2.JsonUtils;
import app.util2.AppContextHolder;

public class EmojiCache {

    public static List<Emoji> emojis = new ArrayList<>();

    /**
     * Returns the first emoji whose face tag matches by TextUtils.equals, or null when none does.
     */
    public static Emoji getEmoji(String faceTag) {
        load();
        for (Emoji chatImage : emojis) {
            if (TextUtils.equals(chatImage.getFaceTag(), faceTag)) {
                return chatImage;
            }
        }
        return null;
    }

    public static List<Emoji> getEmojis() {
        load();
        return emojis;
    }

    public static void load() {
        // An empty list triggers a new read on every call, including after a failed read or an
        // empty asset.
        if (emojis.isEmpty()) {
            InputStream is = null;
            try {
                is = AppContextHolder.getContext().getAssets().open("app/emoji_face.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String json = new String(buffer);
                emojis = JsonUtils.parseList(json, Emoji.class);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
