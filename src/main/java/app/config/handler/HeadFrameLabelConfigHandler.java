/*
 * Stores head-frame label config text under head_frame_label_config once it parses into a
 * HeadFrameLabel list.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.HeadFrameLabel;

import java.util.List;

import app.util2.JsonUtils;

import tracking.CollectionUtils2;

import org.json.JSONArray;

public class HeadFrameLabelConfigHandler extends ConfigHandler {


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
                List<HeadFrameLabel> addrs = JsonUtils.parseList(config,HeadFrameLabel.class);
                // Nothing is stored for an empty list or a parse exception, and in both cases the
                // method returns false.
                if (CollectionUtils2.isNotEmpty(addrs)) {
                    Sputils.putEncodedApply("head_frame_label_config", config);
                    return true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }
}
