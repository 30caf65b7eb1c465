/*
 * Downloads Play asset packs for each scene and copies their files into the game's cache
 * directory. One shared instance keeps a DownloadMap of PackTasks and a delayed-start handler for
 * each of scenes 1 to 6. loadDownloadConfig fills the maps from a stored JSON list, and
 * scheduleDownload or startDownloadScene later starts a scene. beginDownload starts that scene's
 * tasks one at a time, heaviest weight first, on the shared uiHandler, and currentDownload works
 * as a single slot for all scenes: while it is set, no new task starts. A PackTask copies a pack
 * already on the device right away; otherwise it queries the pack state, fetches it, waits for
 * completion through a listener and then copies, with a 10-second timeout and error paths that
 * free the slot.
 */
package com.norrira.yallagames.manage;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.entity.GameResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;

import event.MessageBus;

import tracking.EventReporter;
import tracking.CollectionUtils2;

import app.download.ResourceDownloadLogger;

public class GameAssetPackDownloadManager {

    /**
     * For each id here, startDownload checks a stored flag named doneKey + "_" + id, and any true
     * one counts the pack as done.
     */
    public static final int[] messageResIds = new int[]{
        1040427, 1040430
    };
    /**
     * Main-thread handler shared by every DownloadMap's start chain; the per-scene delays use the
     * handlers map instead.
     */
    public static Handler uiHandler = new MainHandler();

    public static int[] getMessageResIds() {
        return messageResIds;
    }

    public static Handler getUiHandler() {
        return uiHandler;
    }

    public static final String skinEffectPath = File.separator + "skineffect";

    /**
     * Set true when the asset-pack switch is off or a state query fails; nothing in this class
     * sets it back to false.
     */
    public boolean fallback;

    public static GameAssetPackDownloadManager getInstance() {
        return GameAssetPackDownloadManager.SingletonHolder.instance;
    }

    /**
     * Field initializers, including sceneIds and both maps declared below, run before this body,
     * so each of the six scenes gets its map and handler here, and later handlers.get and
     * downloadMaps.get calls rely on that for valid scenes.
     */
    public GameAssetPackDownloadManager() {
        for (int id : sceneIds) {
            downloadMaps.put(id, new DownloadMap());
            handlers.put(id, new MainHandler());
        }
    }

    public boolean isFallback() {
        return fallback;
    }

    public int[] sceneIds = new int[]{1, 2, 3, 4, 5, 6};
    public Map<Integer, DownloadMap> downloadMaps = new HashMap<>();
    public Map<Integer, MainHandler> handlers = new HashMap<>();
    /**
     * Task holding the single download slot for all scenes; null means a new task may start.
     */
    public PackTask currentDownload;
    public long startTime = 0;

    /**
     * Every progress and status message in this class goes through here into the download log.
     */
    public void showToast(String msg) {
        ResourceDownloadLogger.INSTANCE.appendLog(msg);
    }

    /**
     * sceneId must be 1 to 6, or handlers.get returns null and this throws NullPointerException.
     */
    public void cancelDelayed(int sceneId) {
        handlers.get(sceneId).removeCallbacksAndMessages(null);
    }

    public void scheduleDownload(int sceneId) {
        if (!isValidScene(sceneId)) {
            return;
        }
        handlers.get(sceneId).removeCallbacksAndMessages(null);
        // Scene 4 starts at once; any other scene waits 10 s, and a repeat call inside that window
        // restarts the wait because pending callbacks were just removed.
        if (sceneId == 4) {
            startDownloadScene(sceneId);
        } else {
            handlers.get(sceneId).removeCallbacksAndMessages(null);
            handlers.get(sceneId).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startDownloadScene(sceneId);
                }
            }, 1000 * 10);
        }
    }

    /**
     * Does nothing while any task holds the slot, or when no config entry has named this scene.
     */
    public void startDownloadScene(int sceneId) {
        if (currentDownload != null) {
            return;
        } else {
            DownloadMap sceneMap = downloadMaps.get(sceneId);
            if (sceneMap.isConfig) {
                sceneMap.beginDownload();
            } else {
                return;
            }
        }
    }

    public PackTask getCurrentDownload() {
        return currentDownload;
    }

    /**
     * Matches the six entries of sceneIds; other ids have no map or handler.
     */
    public final boolean isValidScene(int sceneId) {
        return sceneId >= 1 && sceneId <= 6;
    }

    public void setCurrentDownload(PackTask currentDownload) {
        this.currentDownload = currentDownload;
    }

    /**
     * Any exception while reading or parsing is printed and otherwise ignored, so the maps keep
     * what they held before.
     */
    public void loadDownloadConfig() {
        try {
            String config = (String) Sputils.getValue("game_resource_download_config", "");
            Logger2.info("asset_dl", "下载配置。。。" + config);
            showToast("download config:" + config);
            createDownloadTasks(JsonUtils.parseList(config, GameResource.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SingletonHolder {
        public static GameAssetPackDownloadManager instance = new GameAssetPackDownloadManager();
    }

    /**
     * Entries whose condition is outside 1 to 6 are skipped. Tasks are keyed by resource number
     * within a scene, so a repeated number keeps the first task and its weight, and later entries
     * only mark the scene as configured again. Calling this again adds new numbers without
     * touching existing tasks.
     */
    public void createDownloadTasks(List<GameResource> gameResources) {
        if (CollectionUtils2.isEmpty(gameResources)) {
            return;
        }
        for (GameResource gameResource : gameResources) {
            if (!isValidScene(gameResource.getCondition())) {
                continue;
            }
            DownloadMap sceneMap = downloadMaps.get(gameResource.condition);
            sceneMap.setConfig(true);
            sceneMap.setScene(gameResource.condition);
            PackTask pt = sceneMap.get(gameResource.getNumber());
            if (pt == null) {
                pt = new PackTask();
                pt.setPackName(gameResource.getNumber());
                pt.setWeight(gameResource.getWeight());
                // The target sits next to the cache dir, not inside it: for a cache dir of
                // <data>/cache this gives <data>/LayaCache/appCache/ludoCacheFile.
                pt.setTargetDir(AppContextHolder.getContext().getCacheDir().getParentFile().getAbsolutePath() + "/LayaCache/appCache/ludoCacheFile");
                pt.setSubDir("game_skin");
                // Stored flag that marks a finished copy of this pack; startDownload returns early
                // once it is true.
                pt.setDoneKey("copy_game_skin_complete_" + gameResource.getNumber());
                pt.setCallback(new PackTask.Callback2() {
                    @Override
                    public void onSuccess() {
                        NorriraGameBridge.getInstance().updateGooglePlayInfo(true);
                    }

                    @Override
                    public void onFailed() {
                        NorriraGameBridge.getInstance().updateGooglePlayInfo(true);
                        if (GameNavigator.getInstance().isNotifyEnabled()) {
                            MessageBus.post(100);
                        }
                    }
                });
                sceneMap.put(gameResource.getNumber(), pt);
            }
        }
    }

    /**
     * One scene's tasks, keyed by pack name; isConfig becomes true once a config entry names this
     * scene.
     */
    public static class DownloadMap extends HashMap<String, PackTask> {
        boolean isConfig;
        int scene;
        boolean isBegin;
        boolean inDownload;

        /**
         * Starts tasks by descending weight, one every 1.5 s: weights 2, 9, 5 run as 9 at 1.5 s, 5
         * at 3 s and 2 at 4.5 s. Each tick first checks the shared slot, and once a started task
         * has taken it, the chain returns without reposting. The remaining tasks then wait for a
         * later beginDownload, which starts again from the heaviest task. A task already copied
         * returns at once without taking the slot, so the chain moves on to the next task.
         */
        public void beginDownload() {
            if (isEmpty() || !isConfig) {
                return;
            }
            if (getInstance().getCurrentDownload() != null) {
                return;
            }
            final List<PackTask> tasks = new ArrayList<>(values());
            Collections.sort(tasks, new Comparator<PackTask>() {
                @Override
                public int compare(PackTask o1, PackTask o2) {
                    return Integer.compare(o2.weight, o1.weight);
                }
            });
            // A one-element array lets the anonymous Runnable carry the position forward across
            // reposts.
            final int[] index = {0};
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getInstance().getCurrentDownload() != null) {
                        return;
                    }
                    if (index[0] >= tasks.size()) {
                        return;
                    }
                    tasks.get(index[0]).startDownload();
                    index[0]++;
                    if (index[0] < tasks.size()) {
                        // Reposts itself only while tasks remain, so the chain ends after the last
                        // task.
                        uiHandler.postDelayed(this, 1500);
                    }
                }
            }, 1500);
        }

        public boolean isConfig() {
            return isConfig;
        }

        public void setConfig(boolean config) {
            isConfig = config;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }
    }

    /**
     * One asset pack: the subfolder to copy, the folder to copy it into, the flag key that marks
     * the copy done, and the callback told of success or failure.
     */
    public static class PackTask {

        /**
         * Static entry point that DelayedCopyRunnable uses to run copyAssets.
         */
        public static void invokeCopy(PackTask packTask, AssetPackManager manager) {
            packTask.copyAssets(manager);
        }

        public Callback2 callback;
        public String subDir;
        public String targetDir;
        public String doneKey;
        public String packName;
        /**
         * Holds the 10-second timeout posted by startDownload; any state update, a completed query
         * or an error clears it.
         */
        public Handler timeoutHandler = new MainHandler();
        public int weight;

        public void setCallback(Callback2 callback) {
            this.callback = callback;
        }

        /**
         * With the switch off, this reports failure and sets fallback without calling Play.
         * Otherwise a done flag, either doneKey or doneKey_<id> for any id in messageResIds (which
         * is then copied to doneKey), ends the call. A pack that already has a location is copied
         * without taking the slot; any other pack takes the slot and has its state queried
         * asynchronously.
         */
        public void startDownload() {
            if (GameNavigator.getInstance().getAssetPackSwitch() != 1) {
                callback.onFailed();
                getInstance().fallback = true;
                return;
            }
            // Clears a timeout left from an earlier call on this task, so at most one is pending.
            timeoutHandler.removeCallbacksAndMessages(null);
            final AssetPackManager manager = AssetPackManagerFactory.getInstance(AppContextHolder.getContext());
            AssetPackLocation location = manager.getPackLocation(packName);
            boolean doneCopy = (Boolean) Sputils.getValue(doneKey, Boolean.FALSE);
            if (doneCopy) {
                getInstance().showToast(packName + "已下载。");
                return;
            }
            for (int key : getMessageResIds()) {
                boolean previousUserConfirm = (Boolean) Sputils.getValue(doneKey + "_" + key, Boolean.FALSE);
                if (previousUserConfirm) {
                    getInstance().showToast(packName + "已下载。");
                    Sputils.putEncodedApply(doneKey, true);
                    return;
                }
            }
            // A non-null location means the pack is already on the device. Success is reported
            // before the copy, and the copy keeps running in the background.
            if (location != null) {
                callback.onSuccess();
                if (!doneCopy) {
                    copyAssets(manager);
                }
                getInstance().showToast(packName + "已下载。");
            } else {
                Logger2.info("asset_dl", "未下载完成。。。");
                // If neither a state update nor a completed query clears it within 10 s, this
                // reports failure, frees the slot if this task still holds it and logs a timeout
                // event. It does not unregister a listener, so a completion that arrives later
                // still copies the files.
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed();
                        if (getInstance().getCurrentDownload() == PackTask.this) {
                            getInstance().setCurrentDownload(null);
                        }
                        EventReporter.reportEvent("GooglePlayDownloadTimeOut", null);
                    }
                }, 1000 * 10);
                // Set before the asynchronous query so that startDownloadScene and the
                // beginDownload chain start nothing else. It is cleared only after the copy, on
                // error, on timeout, or when the fetch fails or is canceled.
                getInstance().setCurrentDownload(this);
                getInstance().showToast(packName + "开始查询");
                // Play Task listeners added without an executor run on the main thread, so
                // onPackStates runs there.
                manager.getPackStates(Collections.singletonList(packName))
                        .addOnCompleteListener(task -> onPackStates(manager, task));
            }
        }

        /**
         * Copies every file directly under <assetsPath>/<subDir> into targetDir, one job per file
         * queued with runOnSerialThread. Files already present under their final name are only
         * counted. doneKey is set when the count reaches the file total: with 3 files, 1 present
         * and 2 copied, the count goes 1, 2, 3 and then the flag is set. A file that fails is not
         * counted, so the flag stays unset and a later startDownload tries again, skipping files
         * already in place.
         */
        public final void copyAssets(AssetPackManager manager) {
            final String target = targetDir;
            AssetPackLocation location = manager.getPackLocation(packName);
            if (location != null) {
                String path = location.assetsPath();
                File fromPath = new File(path + "/" + subDir);
                final File toPath = new File(target);
                if (!toPath.exists()) toPath.mkdirs();
                File[] files = fromPath.listFiles();
                // An empty or unreadable source folder returns before any job is queued, so
                // doneKey is not set.
                if (files == null || files.length == 0) {
                    return;
                }
                // Counter shared by the queued jobs.
                final int[] progress = {0};
                for (int i = 0; i < files.length; i++) {
                    final File file = files[i];
                    ThreadUtils.runOnSerialThread(new Runnable() {

                        @Override
                        public void run() {
                            File targetFile = new File(target + "/" + file.getName());
                            if (targetFile.exists()) {
                                progress[0] = progress[0] + 1;
                                if (progress[0] == files.length) {
                                    Sputils.putEncodedApply(doneKey, true);
                                    EventReporter.logFirebaseEvent(packName + "_downloadComplete_2");
                                }
                                return;
                            }
                            InputStream in = null;
                            try {
                                in = new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Writes to a _tmp name and renames only after both streams are
                            // closed, so the final name checked by exists above never points to a
                            // half-written file.
                            File tmpFile = new File(target + "/" + file.getName() + "_tmp");
                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(tmpFile);
                                byte[] buffer = new byte[1024];
                                int quantity = 0;
                                while ((quantity = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, quantity);
                                }
                                in.close();
                                out.close();
                                tmpFile.renameTo(new File(target + "/" + file.getName()));
                                progress[0] = progress[0] + 1;
                                if (progress[0] == files.length) {
                                    Sputils.putEncodedApply(doneKey, true);
                                    EventReporter.logFirebaseEvent(packName + "_downloadComplete_2");
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {

                            } finally {
                                try {
                                    if (in != null) in.close();
                                } catch (IOException ignored) {
                                }
                                try {
                                    if (out != null) out.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    });
                }
            }
        }

        public void setSubDir(String subDir) {
            this.subDir = subDir;
        }

        /**
         * Runs when the state query finishes. A pack not yet COMPLETED gets a PackStateListener
         * and a fetch and keeps the slot; a COMPLETED pack is copied and frees the slot. Both
         * paths then call onSuccess. Any exception, such as a failed query thrown by getResult or
         * no state entry for packName, frees the slot, sets fallback, cancels the timeout, reports
         * failure and posts an error report.
         */
        public final void onPackStates(AssetPackManager am, Task<AssetPackStates> task) {
            try {
                AssetPackStates states = task.getResult();
                AssetPackState state = states.packStates().get(packName);
                if (state.status() != AssetPackStatus.COMPLETED) {
                    getInstance().showToast(packName + "开始请求下载：");
                    // The listener is registered before fetch so it is in place for every update
                    // that fetch produces.
                    am.registerListener(new PackStateListener(this, am));
                    am.fetch(Collections.singletonList(packName));
                } else {
                    timeoutHandler.removeCallbacksAndMessages(null);
                    copyAssets(am);
                    getInstance().setCurrentDownload(null);
                }
                callback.onSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                getInstance().setCurrentDownload(null);
                getInstance().showToast(packName + "下载出错：" + e.getLocalizedMessage());
                getInstance().fallback = true;
                timeoutHandler.removeCallbacksAndMessages(null);
                callback.onFailed();
                ThreadUtils.postToMain(new ErrorReportRunnable(this, e));
            }
        }

        public static class ErrorReportRunnable implements Runnable {

            public final PackTask packTask;
            public final Exception exception;

            public ErrorReportRunnable(PackTask packTask, Exception e) {
                this.packTask = packTask;
                this.exception = e;
            }

            /**
             * Reports only a pack's first error: the stored flag per pack name blocks every later
             * report.
             */
            @Override
            public void run() {
                boolean isReported = (Boolean) Sputils.getValue("GooglePlayDownloadErrorReport_" + packTask.packName, Boolean.FALSE);
                if (!isReported) {
                    Map<String, String> params = new HashMap<>();
                    params.put("errorCode", "-100 " + exception.getLocalizedMessage());
                    try {
                        // A failed installer lookup is caught, so the report is still sent without
                        // installSource.
                        params.put("installSource", "" + AppContextHolder.getContext().getPackageManager().getInstallerPackageName(AppContextHolder.getContext().getPackageName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventReporter.reportEvent("GooglePlayDownloadError", params);
                    EventReporter.logFirebaseEvent("GooglePlayDownloadError_" + packTask.packName);
                    Sputils.putEncodedApply("GooglePlayDownloadErrorReport_" + packTask.packName, true);
                }
            }
        }

        /**
         * Follows a fetch started by onPackStates. Updates carry a pack name, and this listener
         * acts only on its own task's pack.
         */
        public static class PackStateListener implements AssetPackStateUpdateListener {

            public final PackTask packTask;
            public final AssetPackManager manager;
            public Handler handler;

            public PackStateListener(PackTask packTask, AssetPackManager am) {
                this.packTask = packTask;
                this.manager = am;
                handler = new MainHandler();
                completeRunnable = new DelayedCopyRunnable(this);
            }

            public Runnable completeRunnable;

            @Override
            public void onStateUpdate(@NonNull AssetPackState assetPackState) {
                // Any update, even one for another pack, cancels this task's timeout, so after
                // that only completion, failure or cancel frees the slot.
                packTask.timeoutHandler.removeCallbacksAndMessages(null);
                getInstance().showToast(assetPackState.name() + "下载进度：" + assetPackState.bytesDownloaded() + "/" + assetPackState.totalBytesToDownload());
                if (packTask.packName.equals(assetPackState.name()) && assetPackState.status() == AssetPackStatus.COMPLETED) {
                    getInstance().showToast(assetPackState.name() + "下载完成");
                    // 在主线程确保只执行最后一次copy
                    handler.removeCallbacksAndMessages(null);
                    // If COMPLETED arrives at 0 ms and again at 300 ms, the first copy is removed
                    // and a single copy runs at 800 ms.
                    handler.postDelayed(completeRunnable, 500);
                } else if (packTask.packName.equals(assetPackState.name())
                        && (assetPackState.status() == AssetPackStatus.FAILED
                        || assetPackState.status() == AssetPackStatus.CANCELED)) {
                    // Failure or cancel frees the slot without calling the callback, which already
                    // got onSuccess from onPackStates.
                    manager.unregisterListener(this);
                    if (getInstance().getCurrentDownload() == packTask) {
                        getInstance().setCurrentDownload(null);
                    }
                }
            }

            public static class DelayedCopyRunnable implements Runnable {

                public final PackStateListener outer;

                public DelayedCopyRunnable(PackStateListener packStateListener) {
                    outer = packStateListener;
                }

                @Override
                public void run() {
                    // Unregistering first stops later updates from scheduling another copy. The
                    // slot is freed as soon as the copy jobs are queued, before they finish.
                    outer.manager.unregisterListener(outer);
                    invokeCopy(outer.packTask, outer.manager);
                    getInstance().setCurrentDownload(null);
                }
            }

        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setTargetDir(String targetDir) {
            this.targetDir = targetDir;
        }

        public void setDoneKey(String doneKey) {
            this.doneKey = doneKey;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * A single startDownload can end in onSuccess followed by onFailed, when the fetch is
         * requested but no state update arrives before the timeout.
         */
        public static interface Callback2 {
            void onSuccess();

            void onFailed();
        }
    }
}
