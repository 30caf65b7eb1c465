/*
 * Stands for the LayaAir game engine's Java plug-in (GameEngine), which the tree lacks. There is no
 * Laya runtime here, so no game script runs: init gives the game a plain view to be shown in, the
 * options and the proxy are kept, and the lifecycle calls change nothing.
 */
package com.norrira.games.engine;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrira.engine.BuildType;

import java.util.HashMap;
import java.util.Map;

import app.audio.api.ChatEventListener;

public class GameEngine {

    private final Context context;
    private final Map<String, String> options = new HashMap<>();
    private ChatEventListener listener;
    private BuildType buildType;
    private RuntimeProxy runtimeProxy;
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    public void setGameEngineListener(ChatEventListener listener) {
        this.listener = listener;
    }

    public void setBuildType(BuildType buildType) {
        this.buildType = buildType;
    }

    public void game_plugin_set_runtime_proxy(RuntimeProxy runtimeProxy) {
        this.runtimeProxy = runtimeProxy;
    }

    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    public void game_plugin_init(int threadMode) {
        view = new FrameLayout(context);
    }

    public View game_plugin_get_view() {
        return view;
    }

    public void game_plugin_onResume() {
    }

    public void game_plugin_onPause() {
    }

    public void game_plugin_onStop() {
    }

    public void game_plugin_onDestory() {
        view = null;
    }
}
