/*
 * Parses game-hub config text from a JSONArray or a String, saves it and pushes a new GameHubState
 * to the game-hub view.
 */
package app.config.handler;

import android.text.TextUtils;

import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.gamehub.state.GameHubRespDto;
import com.nortavo.client.share.module.gamehub.state.GameHubState;
import com.norrira.game.base.utils.Sputils;

import org.json.JSONArray;

public class GameHubConfigHandler extends ConfigHandler {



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
                GameHubRespDto configs = GameHubRespDto.Companion.fromJsonString(config);
                // If parsing returns null, the stored config is cleared to an empty string and
                // true is still returned; only a thrown exception returns false.
                if(configs!=null){
                    Sputils.putEncodedApply("game_hub_config_", config);
                    LudoShareUnit.Companion.getGameHubModule().updateGameHubView(new GameHubState(configs,false));
                }else {
                    Sputils.putEncodedApply("game_hub_config_", "");
                }
                return true;
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }
}
