// Replacement of Play Asset Delivery (assetpacks.AssetPackState), written from the project's calls: a pack's status and
// download progress.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final String name;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    /** 1 (no update available): without a Play Store no newer version of a pack is known. */
    public int updateAvailability() {
        return 1;
    }

    public int transferProgressPercentage() {
        return totalBytesToDownload == 0 ? 0 : (int) (100 * bytesDownloaded / totalBytesToDownload);
    }
}
