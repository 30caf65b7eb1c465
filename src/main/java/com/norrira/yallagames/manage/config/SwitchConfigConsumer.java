/*
 * Takes a switch configuration given as a JSON array, a JSON object or a string, and parses it
 * into SwitchSetConfig. It stores the raw text and two limit strings through Sputils, and passes
 * the parsed values into the SwitchConfigHolder singleton. It returns true only when every step
 * completes. Any exception stops processing and returns false, and values already stored before
 * the failure stay stored.
 */
package com.norrira.yallagames.manage.config;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import app.util2.JsonUtils;
import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.SwitchSetConfig;

import java.util.Map;

import appconfig.SwitchConfigHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwitchConfigConsumer extends ConfigConsumer {

    @Override
    public boolean consume(Object value) {
        // Values of any other type leave this string empty, so the method returns false without
        // storing anything.
        String jsonStr = "";
        if (value instanceof JSONArray) {
            jsonStr = ((JSONArray) value).toString();
        } else if (value instanceof JSONObject) {
            jsonStr = ((JSONObject) value).toString();
        } else if (value instanceof String) {
            jsonStr = (String) value;
        }

        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                SwitchSetConfig switchSetConfig = JsonUtils.fromJson(jsonStr, SwitchSetConfig.class);
                // The raw text is saved only after parsing has succeeded, so text that cannot be
                // parsed is never saved.
                Sputils.putEncodedApply("switch_config_set", jsonStr);

                SwitchConfigHolder.getInstance()
                        .setSkinBuyOneClick(switchSetConfig.isSkinBuyOneClick());

                Sputils.putEncodedApply("last_album_royal_upload_limit", switchSetConfig.getRoyalAlbumLimit());

                // The royal album limit is itself a JSON string, so it is parsed a second time
                // into a map.
                Map<String, Object> map = JsonUtils.fromJsonByType(switchSetConfig.getRoyalAlbumLimit(),
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                SwitchConfigHolder.getInstance().setRoyalAlbumLimit(map);

                Sputils.putEncodedApply(
                        "last_album_royal_like_limit", switchSetConfig.getLikeLimit());

                // Same second parse for the like limit; if it fails, the earlier settings and
                // stored values have already been applied.
                Map<String, Object> map1 = JsonUtils.fromJsonByType(switchSetConfig.getLikeLimit(),
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                SwitchConfigHolder.getInstance().setLikeLimit(map1);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
