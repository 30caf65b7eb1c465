/*
 * Accepts config data as a JSONArray or a String and stores it under the
 * "twitter_open_web_data_config" key only when its text parses into TwitterOpenWebConfigData,
 * returning whether it was stored.
 */
package twitter;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.TwitterOpenWebConfigData;

import app.util2.JsonUtils;
import org.json.JSONArray;

public class TwitterConfigValidator extends ConfigBase {


    @Override
    public boolean validate(Object configData) {

        // Any other input type, null included, leaves this empty, so the method returns false.
        String dataStr = "";

        if (configData instanceof JSONArray) {
            dataStr = ((JSONArray) configData).toString();
        } else if (configData instanceof String) {
            dataStr = (String) configData;
        }

        // Only store the config when it parses into TwitterOpenWebConfigData
        if (!TextUtils.isEmpty(dataStr)) {
            TwitterOpenWebConfigData data = JsonUtils.fromJson(dataStr, TwitterOpenWebConfigData.class);
            if (null != data) {
                // The original object is stored, not dataStr, so a JSONArray input reaches
                // Sputils.putEncodedApply unchanged.
                Sputils.putEncodedApply("twitter_open_web_data_config", configData);
                return true;
            }
        }
        return false;
    }
}
