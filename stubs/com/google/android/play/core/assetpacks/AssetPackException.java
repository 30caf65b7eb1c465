// Replacement of Play Asset Delivery (assetpacks.AssetPackException), written from the project's calls: a failed request and
// its error code (negative, as in AssetPackErrorCode).
package com.google.android.play.core.assetpacks;

public class AssetPackException extends RuntimeException {
    /** There is no Play Store to deliver packs. */
    public static final int PLAY_STORE_NOT_FOUND = -11;
    /** No download waits for a cellular-data confirmation. */
    public static final int CONFIRMATION_NOT_REQUIRED = -14;

    private final int errorCode;

    public AssetPackException(int errorCode, String message) {
        super("Asset Pack Download Error(" + errorCode + "): " + message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
