package ui;

/**
 * Values are fixed when the class loads; only featureC is enabled. isDebuggable is false: this is a
 * release build, so BaseActivity ends the process when a debugger is attached.
 */
public class FeatureFlags {

    public static final boolean featureA;
    public static final boolean featureB;
    public static final boolean featureC;
    public static final boolean featureD;
    public static final boolean isDebuggable;

    static {
        featureA = false;
        featureB = false;
        featureC = true;
        featureD = false;
        isDebuggable = false;
    }
}
