package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.entity.GameResource;
import com.norrira.yallagames.manage.GameAssetPackDownloadManager;

import java.util.List;

import app.util2.JsonUtils;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameResourceConfigHandler extends ConfigHandler {


    @Override
    public boolean apply(Object value) {

        String config = "";
        if (value instanceof JSONArray) {
            config = value.toString();
        } else if (value instanceof JSONObject) {
            config = value.toString();
        } else if (value instanceof String) {
            config = (String) value;
        }

        if (!TextUtils.isEmpty(config)) {
            try {

                // No emptiness check here: a parse failure throws before anything is stored and
                // returns false. Any parsed list, even empty, is persisted and sent to the download
                // manager, and scene 4 is scheduled, which starts at once.
                List<GameResource> gameResources = JsonUtils.parseList(config, GameResource.class);

                Sputils.putEncodedApply("game_resource_download_config", config);
                GameAssetPackDownloadManager.getInstance().showToast("更新配置：" + config);
                GameAssetPackDownloadManager.getInstance().createDownloadTasks(gameResources);

                ServiceRegistry.getInstance().getPreferences().scheduleAssetDownload(4);
                return true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public void onReset() {
        super.onReset();
        // Reloads the download configuration from the manager itself and schedules the same scene
        // 4 as a successful apply.
        GameAssetPackDownloadManager.getInstance().loadDownloadConfig();
        ServiceRegistry.getInstance().getPreferences().scheduleAssetDownload(4);
    }
}
