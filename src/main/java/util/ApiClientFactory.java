package util;

import app.assetdownload.GameUpdater;

/**
 * Where a game package lives on this device: the update folder holds each downloaded package
 * under its version, which the package's file name carries.
 */
public class ApiClientFactory {

    /**
     * The local path of the package at packUrl, e.g. ".../6hytk.json_1.0.0.18.zip" gives
     * "<update dir>1000018.zip".
     */
    public static String DialogLauncher(String packUrl) {
        return GameUpdater.getUpdateDir() + GameUpdater.parseVersionFromName(packUrl) + ".zip";
    }
}
