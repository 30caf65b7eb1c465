/*
 * Stands for the LayaAir runtime proxy that the game engine calls back into; there is no Laya
 * runtime here, so it only keeps the activity it was made for.
 */
package com.norrira.games.engine;

import android.app.Activity;

public class RuntimeProxy {

    private final Activity activity;

    public RuntimeProxy(Activity activity) {
        this.activity = activity;
    }
}
