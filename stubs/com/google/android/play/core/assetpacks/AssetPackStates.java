// Replacement of Play Asset Delivery (assetpacks.AssetPackStates), written from the project's calls: the states of several packs.
package com.google.android.play.core.assetpacks;

import java.util.Collections;
import java.util.Map;

public class AssetPackStates {
    private final long totalBytes;
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(long totalBytes, Map<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = Collections.unmodifiableMap(packStates);
    }

    public long totalBytes() {
        return totalBytes;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
