/*
 * Parses a switch configuration given as a JSONArray, JSONObject or string into one
 * SwitchSetConfig object. It stores the JSON and copies the object's flags and limits onto the
 * GameNavigator singleton.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.entity.SwitchSetConfig;

import app.util2.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwitchConfigHandler extends ConfigHandler {
    @Override
    public boolean apply(Object token) {
        String json = "";
        if (token instanceof JSONArray) {
            json = ((JSONArray) token).toString();
        } else if (token instanceof JSONObject) {
            json = ((JSONObject) token).toString();
        } else if (token instanceof String) {
            json = (String) token;
        }

        if (!TextUtils.isEmpty(json)) {
            try {
                SwitchSetConfig config = JsonUtils.fromJson(json, SwitchSetConfig.class);
                // Storing comes before the setters, so an exception in any later step leaves the
                // JSON stored and the earlier setters applied, while false is returned.
                Sputils.putEncodedApply("switch_config_set", json);
                GameNavigator.getInstance().setSameSkinBuySwitch(config.isSkinBuyOneClick());
                // Non-positive values fall back to 60: 0 gives 60, and 45 stays 45.
                GameNavigator.getInstance().setPrivateMicMaxSeconds(config.getPrivateMicMaxSeconds() <= 0 ? 60 : config.getPrivateMicMaxSeconds());
                GameNavigator.getInstance().setAppsFlyerReportEnable(config.isAppsFlyerReportEnable());
                GameNavigator.getInstance().setPrivateChatGiftStat(config.isPrivateChatGiftStat());
                GameNavigator.getInstance().setShowDicePrivacySwitch(config.isShowDicePrivacySwitch());

                SwitchSetConfig.NameplateSwitch nameplateSwitch = config.getNameplateSwitch();
                if (nameplateSwitch != null) {
                    // Enabled only when open and the app version reaches the minimum; for example,
                    // version 120 with minVersion 130 gives false. A missing nameplate block
                    // leaves the previous setting unchanged.
                    GameNavigator.getInstance().setNameplateEnable(nameplateSwitch.isOpen() && GameNavigator.getInstance().getAppVersion() >= nameplateSwitch.getMinVersion());
                }

                GameNavigator.getInstance().setRoyalAlbumLimit(config.getRoyalAlbumLimit());
                // Without a like-limit block, the like settings keep their previous values.
                if (config.getLikeLimit() != null) {
                    GameNavigator.getInstance().setLikeMinLevel(config.getLikeLimit().getMinLevel());
                    GameNavigator.getInstance().setLikeCount(config.getLikeLimit().getLikeCount());
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
