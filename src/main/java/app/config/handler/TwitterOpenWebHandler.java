/*
 * Parses a Twitter open-web config from a JSONArray or string into one TwitterOpenWebConfigData
 * object, and stores the original token only when parsing yields an object.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.TwitterOpenWebConfigData;

import app.util2.JsonUtils;

import org.json.JSONArray;

public class TwitterOpenWebHandler extends ConfigHandler {

    @Override
    public boolean apply(Object token) {
        String json = "";
        if (token instanceof JSONArray) {
            json = ((JSONArray) token).toString();
        } else if (token instanceof String) {
            json = (String) token;
        }
        // There is no try block here, so any exception thrown by fromJson reaches the caller
        // instead of returning false.
        if (!TextUtils.isEmpty(json)) {
            TwitterOpenWebConfigData configData = JsonUtils.fromJson(json, TwitterOpenWebConfigData.class);
            if (configData != null) {
                Sputils.putEncodedApply("twitter_open_web_data_config", token);
                return true;
            }

        }
        return false;
    }
}
