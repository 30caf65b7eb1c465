/*
 * Checks that a tips config given as a JSONArray or string parses into a non-empty TipsData list,
 * and only then stores the original token under the tips key.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.TipsData;

import java.util.List;

import app.util2.JsonUtils;

import tracking.CollectionUtils2;

import org.json.JSONArray;

public class TipsConfigHandler extends ConfigHandler {
    @Override
    public boolean apply(Object token) {
        String json = "";
        if (token instanceof JSONArray) {
            json = ((JSONArray) token).toString();
        } else if (token instanceof String) {
            json = (String) token;
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                List<TipsData> tipsDatas = JsonUtils.parseList(json, TipsData.class);
                if (CollectionUtils2.isNotEmpty(tipsDatas)) {
                    // The token is stored as received, not the string form used for parsing.
                    Sputils.putEncodedApply("tips_config", token);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty input, other types, an empty list or a parse error return false.
        return false;
    }
}
