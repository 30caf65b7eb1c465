/*
 * Stand-in for the cocos2d-x Java runtime (org.cocos2dx.lib), which the tree lacks: the engine's GL
 * view. There is no GL device here, so no GL thread is started: the renderer is kept, and events
 * queued for the GL thread run on the main thread in order.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private final Handler events = new Handler(Looper.getMainLooper());
    private Cocos2dxRenderer renderer;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void queueEvent(Runnable event) {
        events.post(event);
    }
}
