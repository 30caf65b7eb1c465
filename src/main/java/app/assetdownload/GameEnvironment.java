/*
 * Holds the build type and Android Context as process-wide statics. The Context must be set before
 * GameUpdater is first used, because its update directory is computed from it at class load.
 */
package app.assetdownload;

import android.content.Context;

import com.norrira.engine.BuildType;

public class GameEnvironment {

    public static BuildType buildType;
    public static Context  context;

    public static BuildType getBuildType() {
        return buildType;
    }

    public static void setBuildType(BuildType buildType) {
        GameEnvironment.buildType = buildType;
    }

    public GameEnvironment() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        GameEnvironment.context = context;
    }
}
