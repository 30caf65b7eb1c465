// Replacement of Play Asset Delivery (assetpacks.model.AssetPackStatus), written from the project's calls: the states of a pack.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackStatus {
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int TRANSFERRING = 3;
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int WAITING_FOR_WIFI = 7;
    public static final int NOT_INSTALLED = 8;

    private AssetPackStatus() {
    }
}
