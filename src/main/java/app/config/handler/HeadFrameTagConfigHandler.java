/*
 * Parses head-frame tag config text into a HeadFrameTag list, saves the raw text and caches the
 * parsed list in DataCache under head_frame_tag_list.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.HeadFrameTag;

import java.util.List;

import app.util2.JsonUtils;

import app.state.DataCache;

import tracking.CollectionUtils2;

import org.json.JSONArray;

public class HeadFrameTagConfigHandler extends ConfigHandler {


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
                List<HeadFrameTag> addrs = JsonUtils.parseList(config,HeadFrameTag.class);
                // Both the storage write and the cache update happen only for a non-empty list;
                // otherwise the method returns false and the old cache stays.
                if (CollectionUtils2.isNotEmpty(addrs)) {
                    Sputils.putEncodedApply("head_frame_tag_config", config);
                    DataCache.getInstance().put("head_frame_tag_list", addrs);
                    return true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }
}
