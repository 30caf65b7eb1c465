/*
 * Brings the app's remote configurations up to date, one config type at a time. configConsumers
 * maps each type to a ConfigHandler. syncConfigs fetches the server's list of types and versions
 * and compares each with the version stored under ludo_config_version_ plus the type. For a
 * changed registered type it downloads the content, passes its data field to the handler and
 * stores the new version once the handler succeeds. Handlers are reset when a fetch fails, a
 * response is empty or unusable, or a version is unchanged. syncCommonConfig refreshes a single
 * type on demand.
 */
package com.norrira.yallagames.manage;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.entity.LudoConfig;
import com.norrira.yallagames.manage.config.GameTouchConfigConsumer;
import com.norrira.yallagames.network.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.ApiClient;

import app.config.handler.AppIconConfigHandler;
import app.config.handler.ConfigHandler;
import app.config.handler.DeviceAdaptConfigHandler;
import app.config.handler.GameHubConfigHandler;
import app.config.handler.GameResourceConfigHandler;
import app.config.handler.GlobalRulesConfigHandler;
import app.config.handler.MedalTagConfigHandler;
import app.config.handler.RoyalUserInfoListHandler;
import app.config.handler.ShortChatConfigHandler;
import app.config.handler.SkinListHandler;
import app.config.handler.SwitchConfigHandler;
import app.config.handler.TipsConfigHandler;
import app.config.handler.TwitterOpenWebHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LudoConfigManager {

    /**
     * Keyed by the numeric config type that syncConfigs reads from the server list; the
     * constructor fills it with 13 handlers.
     */
    public Map<Integer, ConfigHandler> configConsumers = new HashMap<>();

    /**
     * The holder defers construction until getInstance first touches it, and class initialization
     * runs it once.
     */
    public static class LudoConfigManagerHolder {
        public static LudoConfigManager instance = new LudoConfigManager(null);
    }

    public static LudoConfigManager getInstance() {
        return LudoConfigManager.LudoConfigManagerHolder.instance;
    }

    /**
     * The token is ignored; the holder passes null, and this delegates to the constructor that
     * registers the handlers.
     */
    public LudoConfigManager(ConfigManagerAccessToken token) {
        this();
    }

    public LudoConfigManager() {

        configConsumers.put(1, new TipsConfigHandler());
        configConsumers.put(-100, new DeviceAdaptConfigHandler());
        configConsumers.put(2, new GlobalRulesConfigHandler());
        configConsumers.put(3, new AppIconConfigHandler());
        configConsumers.put(4, new TwitterOpenWebHandler());
        configConsumers.put(7, new SkinListHandler());
        configConsumers.put(8, new RoyalUserInfoListHandler());
        configConsumers.put(10, new GameTouchConfigConsumer());
        configConsumers.put(11, new GameResourceConfigHandler());
        configConsumers.put(12, new SwitchConfigHandler());
        configConsumers.put(13, new ShortChatConfigHandler());
        configConsumers.put(14, new MedalTagConfigHandler());
        configConsumers.put(17, new GameHubConfigHandler());
    }

    public static void resetConfigs(LudoConfigManager manager) {
        manager.resetConsumers();
    }

    /**
     * Resets every registered handler, whatever its config type or stored version.
     */
    public final void resetConsumers() {
        for (Map.Entry<Integer, ConfigHandler> entry : configConsumers.entrySet()) {
            entry.getValue().onReset();
        }
    }


    public void syncConfigs() {
        // Two-stage sync: this call returns only types and versions, and each changed type's
        // content is fetched by its own getCommonConfig request.
        ApiClient.createPrimaryApi(ApiService.class).getConfigNamesAndVersion().enqueue(new SimpleApiResultCallback<List<LudoConfig>>() {
            @Override
            public void onFail() {
                // If the version list cannot be fetched, every handler is reset, not only the
                // changed ones.
                super.onFail();
                resetConfigs(LudoConfigManager.this);
            }

            @Override
            public void onSuccess(List<LudoConfig> configs) {
                super.onSuccess(configs);
                if (configs == null || configs.isEmpty()) {
                    resetConfigs(LudoConfigManager.this);
                    return;
                }
                for (final LudoConfig config : configs) {
                    // The stored version defaults to -1 for a type never recorded, so a type first
                    // seen with server version 3 compares -1 with 3 and is fetched.
                    int vsp = (int) Sputils.getValue("ludo_config_version_" + config.getConfigType(), -1);
                    // Three outcomes: registered and unchanged (stored 3, server 3) resets that
                    // handler; an unregistered type such as 99 is skipped with no request;
                    // registered and changed starts a fetch. Handlers whose type is absent from
                    // the list are left untouched.
                    if (vsp == config.getVersion() || !configConsumers.containsKey(config.getConfigType())) {
                        if (configConsumers.containsKey(config.getConfigType())) {
                            configConsumers.get(config.getConfigType()).onReset();
                        }
                    } else {
                        // 从服务器拉取最新的配置文件
                        ApiClient.createPrimaryApi(ApiService.class).getCommonConfig(
                                config.getConfigType()
                        ).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // A failed download resets the handler and leaves the stored
                                // version as it was, so the next sync finds the same difference
                                // and fetches again.
                                configConsumers.get(config.getConfigType()).onReset();
                            }

                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response == null || response.body() == null) {
                                    configConsumers.get(config.getConfigType()).onReset();
                                    return;
                                }
                                try {
                                    String bodyStr = response.body().string();
                                    JSONObject jsonObject = new JSONObject(bodyStr);
                                    // A missing "data" key or malformed JSON throws into the catch
                                    // below. Nothing is applied, no version is stored and the
                                    // handler is reset.
                                    Object obj = jsonObject.get("data");
                                    ConfigHandler consumer = configConsumers.get(config.getConfigType());
                                    // If the handler runs this callback, the version is stored
                                    // even when apply returned false; a true result from apply
                                    // stores it directly below.
                                    consumer.setCallback(new Runnable() {
                                        @Override
                                        public void run() {
                                            Sputils.putEncodedApply("ludo_config_version_" + config.getConfigType(), config.getVersion());
                                        }
                                    });
                                    if (consumer.apply(obj)) {
                                        Sputils.putEncodedApply("ludo_config_version_" + config.getConfigType(), config.getVersion());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    configConsumers.get(config.getConfigType()).onReset();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Refreshes one type outside syncConfigs. No handler is reset on any failure, and no
     * completion callback is set on the handler.
     */
    public void syncCommonConfig(final int configType, final int version) {
        ApiClient.createPrimaryApi(ApiService.class).getCommonConfig(
                configType
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                try {
                    String bodyStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(bodyStr);
                    Object obj = jsonObject.get("data");
                    // A type with no registered handler yields null here, and the call below then
                    // throws into the catch, so nothing is stored.
                    ConfigHandler consumer = configConsumers.get(configType);
                    // The version is stored only when apply succeeds and version is positive. With
                    // version 0 the data is applied but the stored value is unchanged, so the next
                    // syncConfigs compares against the older stored version.
                    if (consumer.apply(obj) && version > 0) {
                        Sputils.putEncodedApply("ludo_config_version_" + configType, version);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
