// Replacement of Play Asset Delivery (assetpacks.AssetPackManagerFactory), written from the project's calls: a stand-in for
// the Play Store's pack delivery. A pack counts as installed when its files are in the app's files/assetpacks/<pack>/assets
// folder; there is no Play Store to download others, so fetching them fails with PLAY_STORE_NOT_FOUND and the
// registered listeners hear that the pack FAILED.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pack found on disk reports its folder's total size as both bytes downloaded and bytes to
 * download; fetch stops at the first missing pack, so listeners hear nothing of the packs after it
 * in the list.
 */
public final class AssetPackManagerFactory {
    private static LocalAssetPackManager sInstance;

    private AssetPackManagerFactory() {
    }

    public static synchronized AssetPackManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalAssetPackManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    private static final class LocalAssetPackManager implements AssetPackManager {
        private final File packsDir;
        private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();

        LocalAssetPackManager(Context context) {
            packsDir = new File(context.getFilesDir(), "assetpacks");
        }

        private File assetsDir(String packName) {
            return new File(new File(packsDir, packName), "assets");
        }

        private static long size(File file) {
            if (file.isFile()) {
                return file.length();
            }
            long total = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    total += size(child);
                }
            }
            return total;
        }

        private AssetPackState state(String packName) {
            File assets = assetsDir(packName);
            if (assets.isDirectory()) {
                long size = size(assets);
                return new AssetPackState(packName, AssetPackStatus.COMPLETED, 0, size, size);
            }
            return new AssetPackState(packName, AssetPackStatus.NOT_INSTALLED, 0, 0, 0);
        }

        private AssetPackStates states(List<String> packNames) {
            Map<String, AssetPackState> map = new LinkedHashMap<>();
            long total = 0;
            for (String name : packNames) {
                AssetPackState state = state(name);
                map.put(name, state);
                total += state.totalBytesToDownload();
            }
            return new AssetPackStates(total, map);
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            for (String name : packNames) {
                if (state(name).status() != AssetPackStatus.COMPLETED) {
                    AssetPackState failed = new AssetPackState(name, AssetPackStatus.FAILED, AssetPackException.PLAY_STORE_NOT_FOUND, 0, 0);
                    for (AssetPackStateUpdateListener listener : listeners) {
                        listener.onStateUpdate(failed);
                    }
                    return Tasks.forException(new AssetPackException(AssetPackException.PLAY_STORE_NOT_FOUND,
                            "no Play Store to deliver pack " + name));
                }
            }
            return Tasks.forResult(states(packNames));
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packNames) {
            return Tasks.forResult(states(packNames));
        }

        @Override
        public AssetPackStates cancel(List<String> packNames) {
            // Stops nothing and only reports the packs' present states, unlike the library, which
            // cancels their downloads.
            return states(packNames);
        }

        @Override
        public AssetPackLocation getPackLocation(String packName) {
            File assets = assetsDir(packName);
            if (!assets.isDirectory()) {
                return null;
            }
            return new AssetPackLocation(assets.getParent(), assets.getPath());
        }

        @Override
        public Task<Integer> showCellularDataConfirmation(Activity activity) {
            // Always fails, whereas the library shows the user a dialog and completes with their
            // answer.
            return Tasks.forException(new AssetPackException(AssetPackException.CONFIRMATION_NOT_REQUIRED,
                    "no download waits for a cellular-data confirmation"));
        }
    }
}
