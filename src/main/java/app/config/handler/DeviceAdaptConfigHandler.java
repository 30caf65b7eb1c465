/*
 * Parses device-adaptation config from a JSONArray, JSONObject or String and passes the result to
 * ScreenAdapter. It returns true only when parsing yields an object.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.DeviceAdaptConfig;

import app.util2.JsonUtils;

import tracking.ScreenAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceAdaptConfigHandler extends ConfigHandler {

    public DeviceAdaptConfigHandler() {
    }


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

        if (!TextUtils.isEmpty(config)) {
            DeviceAdaptConfig config1 = JsonUtils.fromJson(config,DeviceAdaptConfig.class);
            if(config1!=null){
                // Saves the original value object rather than the config string; for a String
                // these are the same text.
                Sputils.putEncodedApply("device_adapt_config", value);
                ScreenAdapter.setAdaptConfig(config1);
                return true;
            }
        }

        return false;
    }
}
