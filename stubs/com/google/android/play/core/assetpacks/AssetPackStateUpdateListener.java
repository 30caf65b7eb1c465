// Replacement of Play Asset Delivery (assetpacks.AssetPackStateUpdateListener), written from the project's calls.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
