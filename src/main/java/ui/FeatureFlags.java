package ui;

/**
 * Values are fixed when the class loads; only featureC is enabled.
 */
public class FeatureFlags {

    public static final boolean featureA;
    public static final boolean featureB;
    public static final boolean featureC;
    public static final boolean featureD;

    static {
        featureA = false;
        featureB = false;
        featureC = true;
        featureD = false;
    }
}
