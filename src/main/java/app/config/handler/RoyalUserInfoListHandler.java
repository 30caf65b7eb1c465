/*
 * Checks a royal user-info list given as a JSONArray or string, and only if it parses into a
 * non-empty RoyalConfigInfo list, stores it under the royal startup key and refreshes the splash
 * royal logos.
 */
package app.config.handler;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.RoyalConfigInfo;

import java.util.List;

import app.util2.JsonUtils;

import tracking.CollectionUtils2;
import tracking.SplashLogoHelper;

import org.json.JSONArray;

public class RoyalUserInfoListHandler extends ConfigHandler {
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
                List<RoyalConfigInfo> royalConfigInfos = JsonUtils.parseList(json, RoyalConfigInfo.class);
                if (CollectionUtils2.isNotEmpty(royalConfigInfos)) {
                    // The raw token is stored, not the converted string, so a JSONArray is passed
                    // on as is.
                    Sputils.putEncodedApply("sp_royal_startup_userinfo_list", token);
                    SplashLogoHelper.refreshRoyalLogos();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Other token types, empty input, an empty list or a parse error all end here with false.
        return false;
    }
}
