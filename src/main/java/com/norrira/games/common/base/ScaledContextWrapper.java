/*
 * Context wrapper whose getResources hands out its own Resources, built once from the base assets,
 * display metrics and configuration. On every call it passes that instance to
 * AutoSizeCompat.autoConvertDensity with 360 and true. A null from the base is returned unchanged.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public class ScaledContextWrapper extends ContextWrapper {

    public Resources resources;

    public ScaledContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if(base==null) return base;
        if(resources==null){
            resources=new Resources(base.getAssets(),base.getDisplayMetrics(),base.getConfiguration());
        }
        AutoSizeCompat.autoConvertDensity(resources, 360.0F, true);
        return resources;
    }
}
