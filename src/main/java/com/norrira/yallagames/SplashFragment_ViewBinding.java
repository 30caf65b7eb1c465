/*
 * Connects a SplashFragment to views in an inflated layout. The constructor finds four views by id
 * under the source view and writes them into the fragment's fields. unbind later clears those
 * fields and the stored target, and it may run only once per binding.
 */
package com.norrira.yallagames;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
    public SplashFragment target;

    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout
        // mismatch fails at construction with the field name in the message.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.rl_loading_splash, "field 'loadingLayout'", RelativeLayout.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'loadingImage'", ImageView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipTextView'", CustomTextView.class);
        target.dynamicSplashImage = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_splash_bg, "field 'dynamicSplashImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.loadingImage = null;
        target.tipTextView = null;
        target.dynamicSplashImage = null;
    }
}
