/*
 * Saves quick-chat config text under game_short_chat without parsing it; the value may be a
 * JSONArray, JSONObject or String.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;

import app.util2.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShortChatConfigHandler extends ConfigHandler {


    @Override
    public boolean apply(Object value) {

        String config = "";
        if (value instanceof JSONArray) {
            config = value.toString();
        } else if (value instanceof String) {
            config = (String) value;
        } else if (value instanceof JSONObject) {
            config = value.toString();
        }

        Logger2.infoWithDefaultTag("快捷短语配置。。"+config);

        // Any non-empty text is accepted, including text that is not valid JSON.
        if (!TextUtils.isEmpty(config)) {
            Sputils.putEncodedApply("game_short_chat", config);
            return true;
        }else {
            return false;
        }
    }
}
