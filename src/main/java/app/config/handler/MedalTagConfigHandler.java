/*
 * Parses medal-tag config text from a JSONArray or a String and saves it under
 * sp_medal_tag_list_config.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.MedalTagInfo;

import java.util.List;

import app.util2.JsonUtils;

import tracking.CollectionUtils2;

import org.json.JSONArray;

public class MedalTagConfigHandler extends ConfigHandler {


    @Override
    public boolean apply(Object value) {
        String config = "";
        if (value instanceof JSONArray) {
            config = value.toString();
        } else if (value instanceof String) {
            config = (String) value;
        }

        if (!TextUtils.isEmpty(config)) {
            try {
                List<MedalTagInfo> addrs = JsonUtils.parseList(config,MedalTagInfo.class);
                // An empty parsed list still counts as success: it clears the stored value to an
                // empty string and returns true. A parse exception returns false.
                if (CollectionUtils2.isNotEmpty(addrs)) {
                    Sputils.putEncodedApply("sp_medal_tag_list_config", config);
                }else {
                    Sputils.putEncodedApply("sp_medal_tag_list_config", "");
                }
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
