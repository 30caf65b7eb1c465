package util;

/**
 * Where a game package is fetched from: the engine's updater downloads it from this address and
 * reads the package's version from its file name.
 */
public class ApiClientFactory {

    /**
     * The download address of the package at packUrl, e.g. ".../6hytk.json_1.0.0.18.zip", whose
     * name carries version 1.0.0.18.
     */
    public static String DialogLauncher(String packUrl) {
        return packUrl;
    }
}
