/*
 * Fetches a manifest of game assets from the server, downloads each listed file into assetDir, and
 * unzips zip files once every basic asset has arrived. fetchAssetList starts the flow;
 * AssetListCallback turns the manifest into DownloadTask objects in pendingTasks, with basic
 * assets also tracked in pendingAssets and diff paths in pendingDiffPaths, and only then executes
 * them all. Each task calls downloadFile, whose Retrofit call is handled by FileDownloadCallback;
 * that callback writes the body through saveStreamToFile and writeToFile and retries on failure.
 * Zip files are MD5-checked and flagged in preferences so later runs skip them. When pendingTasks
 * empties, the manifest's new version is saved under "game_asset_version".
 */
package app.assetdownload;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.data.GameAssetsData;
import com.norrira.games.net.Address;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.session.UserManager;

import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.ThreadUtils;

import network.RetrofitFactory;

import tracking.CollectionUtils2;
import tracking.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetDownloader {

    /**
     * Resolved once, when the class loads. The trailing slash lets it serve both as a plain
     * directory string and as a File parent.
     */
    public static final String assetDir = AppContextHolder.getContext().getFilesDir() + "/game_assets/";

    // 待下载的资源
    public List<DownloadTask> pendingTasks = new CopyOnWriteArrayList<>();
    /**
     * Basic assets whose download has not yet succeeded. Its emptying, checked under a lock on the
     * downloader, is what triggers unzipping.
     */
    public List<GameAssetsData.Asset> pendingAssets = new CopyOnWriteArrayList<>();
    /**
     * Every diff path is added here before its download runs. isExcluded reads this list so that
     * unzip skips archive entries named like a diff file.
     */
    public List<String> pendingDiffPaths = new CopyOnWriteArrayList<>();

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which is on the
     * first call here.
     */
    public static AssetDownloader getInstance() {
        return AssetDownloader.InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static AssetDownloader instance = new AssetDownloader();
    }

    /**
     * Inner (non-static) class, so it is created as downloader.new DownloadTask(). The same task
     * object is passed back into downloadFile on every retry, so its retryCount counts attempts
     * across the whole chain. path is set only for diff tasks and is used only in a log line.
     */
    public class DownloadTask {
        private String path;
        private int retryCount;
        private Runnable runnable;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        /**
         * Runs the stored runnable on the caller's thread. Does nothing if no runnable was set.
         */
        public void execute() {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    // 计算文件的 MD5 哈希值
    public static String computeMd5(File file) {
        // Reads the file in 1024-byte chunks. Any exception, such as a missing file, is printed
        // and the method returns null.
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream inputStream = new FileInputStream(file);

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }

            byte[] hash = digest.digest();
            inputStream.close();

            // 将字节数组转换为十六进制字符串
            StringBuilder builder = new StringBuilder();
            // Each byte is masked to 0..255 and 0x100 is added so the hex text always has three
            // digits, then the first is dropped. For example, 0x0A gives 266, then "10a", then
            // "0a"; -1 gives 511, then "1ff", then "ff". The result is 32 lowercase hex
            // characters.
            for (byte aHash : hash) {
                builder.append(Integer
                        .toString((aHash & 0xff) + 0x100, 16)
                        .substring(1));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles the HTTP result for one file. On any failed attempt it retries while task.retryCount
     * is below 2, incrementing it first, so a file gets at most three attempts before
     * callback.onFailure fires.
     */
    public static class FileDownloadCallback implements Callback<ResponseBody> {

        private final AssetDownloader downloader;
        private final DownloadTask task;
        private final String url;
        private final String fileName;
        private final String md5;
        private final String originPath;
        private final DownloadCallback callback;

        public FileDownloadCallback(AssetDownloader downloader, String fileName, String originPath, String md5, DownloadTask task, String url, DownloadCallback callback) {
            this.downloader = downloader;
            this.fileName = fileName;
            this.originPath = originPath;
            this.md5 = md5;
            this.task = task;
            this.url = url;
            this.callback = callback;
        }
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Retrofit gives a null body for non-2xx responses, so those fall to the retry branch
            // below. Otherwise the stream is read and written on a cached thread rather than
            // inside this callback.
            if (response != null && response.body() != null) {
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InputStream is = response.body().byteStream();
                            // An empty file name ends the work here with no retry and neither
                            // callback fired.
                            if (TextUtils.isEmpty(fileName)) {
                                return;
                            }
                            // Returns 0 on success. It returns -1 when the write or the rename
                            // fails, or when a zip's MD5 does not match.
                            int saveFileStatus = downloader.saveStreamToFile(originPath, is, fileName, md5);
                            if (saveFileStatus != 0 && task.getRetryCount() < 2) {
                                task.setRetryCount(task.getRetryCount() + 1);
                                downloader.downloadFile(task, md5, originPath, url, callback);
                            } else if (saveFileStatus == 0) {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        } catch (Exception e) {
                            // A thrown exception counts as one attempt, just like a non-zero save
                            // status.
                            e.printStackTrace();
                            if (task.getRetryCount() < 2) {
                                task.setRetryCount(task.getRetryCount() + 1);
                                downloader.downloadFile(task, md5, originPath, url, callback);
                            } else {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        }
                    }
                });
            } else {
                // A missing response or body counts as a failed attempt.
                if (task.getRetryCount() < 2) {
                    task.setRetryCount(task.getRetryCount() + 1);
                    downloader.downloadFile(task, md5, originPath, url, callback);
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport-level failure, such as no connection or a timeout, uses the same retry
            // rule.
            Logger2.info("tamsin", "download file failure " + url);
            if (task.getRetryCount() < 2) {
                task.setRetryCount(task.getRetryCount() + 1);
                downloader.downloadFile(task, md5, originPath, url, callback);
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }

    /**
     * Turns the manifest into download tasks. It queues them all first and then runs them, so
     * pendingTasks cannot empty before every task is in it.
     */
    public static class AssetListCallback implements Callback<GameAssetsData> {
        private final AssetDownloader downloader;

        public AssetListCallback(AssetDownloader downloader) {
            this.downloader = downloader;
        }

        /**
         * Joins relative paths onto the proxy host. For example, "a/b.zip" and "/a/b.zip" both
         * become host + "/a/b.zip". Anything starting with "http", including https, is returned as
         * is, and null stays null.
         */
        private String buildUrl(String path) {
            if (path != null && path.startsWith("http")) {
                return path;
            } else if (path != null && path.startsWith("/")) {
                return ProxyHostManager.getInstance().getProxyHost(3000) + path;
            } else if (path != null) {
                return ProxyHostManager.getInstance().getProxyHost(3000) + "/" + path;
            }
            return path;
        }

        /**
         * Unzips each asset by the last segment of its path. A path without "/" yields an empty
         * name, and the return then stops the whole loop, not just that asset. Names not ending in
         * ".zip" are ignored by unzipAssetFile.
         */
        private void unzipAssetNames(List<GameAssetsData.Asset> assets) {
            if (assets == null || assets.isEmpty()) {
                return;
            }
            for (GameAssetsData.Asset asset : assets) {
                String path = asset.getPath();
                String fileName = "";
                if (path.contains("/")) {
                    fileName = path.substring(path.lastIndexOf("/") + 1);
                }
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }
                downloader.unzipAssetFile(fileName);
            }
        }

        @Override
        public void onResponse(Call<GameAssetsData> call, Response<GameAssetsData> response) {
            // With no manifest body, nothing is queued and the stored version is unchanged.
            if (response == null || response.body() == null) {
                return;
            }

            GameAssetsData res = response.body();
            List<GameAssetsData.Asset> resAssets = res.getBasicAsset();
            List<GameAssetsData.DiffAsset> diffAssets = res.getDiffAsset();
            // The config path is appended as one more basic asset with only its path set. Its md5
            // and originPath are therefore null, and its preference key becomes
            // "zip_download_path_null".
            if (!TextUtils.isEmpty(res.getConfigPath())) {
                if (resAssets == null) {
                    resAssets = new ArrayList<>();
                }
                GameAssetsData.Asset asset = new GameAssetsData.Asset();
                asset.setPath(res.getConfigPath());
                resAssets.add(asset);
            }

            // 遍历获取全量资源
            if (CollectionUtils2.isNotEmpty(resAssets)) {
                // Effectively final copy so the anonymous callback can pass the full list to
                // unzipAssetNames.
                final List<GameAssetsData.Asset> finalResAssets = resAssets;
                for (GameAssetsData.Asset asset : resAssets) {
                    DownloadTask task = downloader.new DownloadTask();
                    task.setRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Basic assets use asset.getPath() directly as the URL, without
                            // buildUrl.
                            downloader.downloadFile(task, asset.getMd5(), asset.getOriginPath(), asset.getPath(), new DownloadCallback() {
                                @Override
                                public void onSuccess() {
                                    // Removal and the emptiness check happen under one lock. This
                                    // way two assets finishing at once cannot both miss, or both
                                    // see, the moment the list becomes empty, so unzip runs once
                                    // per round.
                                    final boolean allAssetsDone;
                                    synchronized (downloader) {
                                        downloader.pendingAssets.remove(asset);
                                        allAssetsDone = downloader.pendingAssets.isEmpty();
                                    }
                                    downloader.pendingTasks.remove(task);
                                    Logger2.info("tamsin", "下载剩余......" + downloader.pendingTasks.size());
                                    // The version is stored only after every basic and diff task
                                    // has succeeded. A failed task stays in pendingTasks, so the
                                    // next fetchAssetList sends the old version again.
                                    if (downloader.pendingTasks.isEmpty()) {
                                        // 下载完成
                                        Sputils.putEncodedApply("game_asset_version", res.getNewVersion());
                                    }
                                    try {
                                        if (allAssetsDone) {
                                            // 解压zip包
                                            unzipAssetNames(finalResAssets);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Left empty, so a failed asset stays in both pending lists.
                                // Neither unzip nor the version save happens in this round.
                                @Override
                                public void onFailure() {

                                }
                            });
                        }
                    });
                    downloader.pendingTasks.add(task);
                    downloader.pendingAssets.add(asset);
                }
            }

            if (CollectionUtils2.isNotEmpty(diffAssets)) {
                for (GameAssetsData.DiffAsset asset : diffAssets) {
                    List<String> diffPaths = asset.getPath();
                    if (CollectionUtils2.isNotEmpty(diffPaths)) {
                        for (String diffPath : diffPaths) {
                            // Recorded before downloading, so an archive unzipped later in the
                            // same process skips entries with this file's name.
                            downloader.pendingDiffPaths.add(diffPath);
                            DownloadTask task = downloader.new DownloadTask();
                            task.setRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    String url = buildUrl(diffPath);
                                    // Passes an empty md5 and uses the raw diff path as
                                    // originPath, which becomes the key of the preference flag.
                                    downloader.downloadFile(task, "", diffPath, url, new DownloadCallback() {
                                        @Override
                                        public void onSuccess() {
                                            downloader.pendingTasks.remove(task);
                                            Logger2.info("tamsin", "下载剩余。。。。" + downloader.pendingTasks.size());
                                            // Logs which task is last to finish. Only diff tasks
                                            // have a path, so a basic task left last logs null.
                                            if (downloader.pendingTasks.size() == 1) {
                                                Logger2.info("tamsin", "下载剩余。。。。" + downloader.pendingTasks.get(0).getPath());
                                            }
                                            if (downloader.pendingTasks.isEmpty()) {
                                                // 下载完成
                                                Sputils.putEncodedApply("game_asset_version", res.getNewVersion());
                                            }
                                        }

                                        @Override
                                        public void onFailure() {

                                        }
                                    });
                                }
                            });
                            // Set before execution; read only by the log line above.
                            task.setPath(diffPath);
                            downloader.pendingTasks.add(task);
                        }
                    }
                }
            }

            // pendingTasks is a CopyOnWriteArrayList, so this loop walks a snapshot. A task that
            // completes synchronously, via the already-downloaded branch of downloadFile, can
            // remove itself without breaking the iteration. Tasks left over from an earlier failed
            // round are in the list too and run again.
            if (!downloader.pendingTasks.isEmpty()) {
                for (DownloadTask task : downloader.pendingTasks) {
                    task.execute();
                }
            }
        }

        @Override
        public void onFailure(Call<GameAssetsData> call, Throwable t) {
            t.printStackTrace();
            Logger2.info("tamsin", "getClientAsset....Error...");
        }
    }

    /**
     * Compares a zip entry name with the last segment of each diff path. For example, diff
     * "x/y/a.png" excludes the entry "a.png" but not "sub/a.png", because the whole entry name is
     * compared. Diff paths without "/" never match.
     */
    public boolean isExcluded(String path) {
        if (pendingDiffPaths.isEmpty()) {
            return false;
        }
        for (String pendingDiffPath : pendingDiffPaths) {
            if (TextUtils.isEmpty(pendingDiffPath)) {
                continue;
            }
            String fileName = "";
            if (pendingDiffPath.contains("/")) {
                fileName = pendingDiffPath.substring(pendingDiffPath.lastIndexOf("/") + 1);
            }
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            if (TextUtils.equals(path, fileName)) {
                return true;
            }
        }
        return false;
    }

    // 解压下载的资源
    private void unzipAssetFile(String fileName) {
        // Only ".zip" names are handled. The archive is deleted after a successful unzip; if it is
        // already gone, only the completion log line runs.
        if (fileName != null && fileName.endsWith(".zip")) {
            try {
                File file = new File(assetDir, fileName);
                if (file.exists()) {
                    File dir = new File(assetDir);
                    unzip(file, dir);
                    file.delete();
                }
                Logger2.info("tamsin", "unzip download file complete ...." + fileName);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.info("tamsin", "unzip download file error ...." + fileName);
            }
        }
    }

    /**
     * Extracts entries into targetDirectory. Existing files are overwritten by the
     * FileOutputStream.
     */
    private void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            String canonicalBase = targetDirectory.getCanonicalPath();
            while ((ze = zis.getNextEntry()) != null) {
                if (isExcluded(ze.getName())) {
                    continue;
                }
                File file = new File(targetDirectory, ze.getName());
                // Entries whose canonical path resolves outside targetDirectory, such as "../x",
                // are skipped. The base directory itself is accepted.
                String canonicalPath = file.getCanonicalPath();
                if (!canonicalPath.equals(canonicalBase)
                        && !canonicalPath.startsWith(canonicalBase + File.separator)) {
                    continue;
                }
                // Directory entries create themselves and file entries create their parent. A
                // mkdirs failure throws, which stops the rest of the archive; unzipAssetFile then
                // catches it and does not delete the zip.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    fout.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    private void downloadFile(DownloadTask task, String md5, String originPath, String url, DownloadCallback callback) {
        Logger2.info("tamsin", "开始下载文件 " + url);

        // Uses the last URL segment as the file name. A URL without "/", or one ending in "/",
        // returns here with no callback, so its task stays pending.
        String fileName = "";
        if (url.contains("/")) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        }
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        // The flag is set only after a zip's MD5 matched in writeToFile. When it is set, the
        // network is skipped, unzip is attempted again, and success is reported synchronously.
        boolean isDownload = (boolean) Sputils.getValue("zip_download_path_" + originPath, false);
        Logger2.info("tamsin", "开始下载文件 是否已下载 " + fileName + "  " + isDownload);
        if (!isDownload) {
            Address api = RetrofitFactory.create4(Address.class);
            Call<ResponseBody> call = api.downloadUrl(url);
            call.enqueue(new FileDownloadCallback(this, fileName, originPath, md5, task, url, callback));
        } else {
            unzipAssetFile(fileName);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public void fetchAssetList() {
        // Defaults to 0 when no version has been stored. It is sent with the user's getIdx() value
        // so the server can reply relative to this version.
        Integer localAssetVersion = (Integer) Sputils.getValue("game_asset_version", 0);
        Call<GameAssetsData> resultCall = ApiClient.createPrimaryApi(Address.class).getClientAsset(localAssetVersion, UserManager.getInstance().getBasicInfo().getIdx());
        resultCall.enqueue(new AssetListCallback(this));
    }

    /**
     * Writes to "<name>_tmp" first, so an incomplete download never sits under the final name. The
     * result of mkdirs is not checked.
     */
    private int saveStreamToFile(String originPath, InputStream is, String fileName, String md5) {
        File dirFile = new File(assetDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dirFile, fileName + "_tmp");
        return writeToFile(originPath, is, file, fileName, md5);
    }

    private int writeToFile(String originPath, InputStream is, File file, String fileName, String md5) {
        // Removes a leftover temp file from an earlier attempt.
        if (file.exists()) {
            file.delete();
        }
        try {
            // The nested finally blocks close both the output file and the response stream even if
            // a write throws. An IOException becomes -1.
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    int len;
                    byte[] buf = new byte[1024];
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                } finally {
                    fos.close();
                }
            } finally {
                is.close();
            }

            File finalFile = new File(assetDir, fileName);
            // 重命名文件
            boolean isSuccess = file.renameTo(finalFile);
            if (!isSuccess) {
                return -1;
            }

            // zip 包保存下载状态，普通文件不保存，每次都下载
            if (fileName != null && fileName.endsWith(".zip")) {
                // The hash is taken over the renamed final file. A match sets the skip flag, keyed
                // by originPath. A mismatch returns -1 and leaves the file in place for the retry
                // to overwrite. Non-zip files return 0 with no check and no flag, so they are
                // downloaded on every run.
                String localMd5 = computeMd5(new File(assetDir, fileName));
                Logger2.info("tamsin", "开始下载文件 比较md5 " + fileName + md5 + "  " + localMd5);
                if (TextUtils.equals(md5, localMd5)) {
                    // 标记已下载
                    Sputils.putEncodedApply("zip_download_path_" + originPath, true);
                } else {
                    return -1;
                }
            }
            Logger2.info("tamsin", "download file complete ...." + fileName);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Reported by FileDownloadCallback after its retries, or directly by downloadFile when the zip
     * is already flagged.
     */
    public interface DownloadCallback {
        public void onSuccess();

        public void onFailure();
    }
}
