/*
 * Keeps one shared MediaLoader in a singleton created when getInstance first loads the holder
 * class; setLoader must run before getLoader, which otherwise throws NullPointerException.
 */
package app.media;

import medialoader.MediaLoader;

public class ZoomMediaLoader {
    public static class InstanceHolder {
        public static ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    }

    public static ZoomMediaLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public volatile MediaLoader loader;

    public MediaLoader getLoader() {
        if (loader == null) {
            throw new NullPointerException("ZoomMediaLoader loader  no init");
        }
        return loader;
    }

    public void setLoader(MediaLoader loader) {
        this.loader = loader;
    }
}
