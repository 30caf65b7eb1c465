/*
 * Chooses which game zip the app runs and installs downloaded replacements, keeping the active
 * version number in config under "new_game_version" and the replaced one under
 * "new_game_old_version". setDeviceInfo parses the bundled name and version, and setConfig must
 * run before any method that reads config. prepareGame runs ensureGameZip on the executor, which
 * returns either the stored update zip or a fresh copy of the bundled asset in the update
 * directory; it caches that path in localPath and deletes the superseded zip. downloadUpdate
 * fetches a newer zip and, on the same executor, writes it, checks its MD5 and records its
 * version. The new zip is used only once ensureGameZip runs again, because getGamePath returns the
 * cached localPath first.
 */
package app.assetdownload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norrira.engine.BuildType;
import com.norrira.games.address.Address;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.audio.api.ChatEventHandler;
import app.audio.api.CompletionCallback;
import app.audio.config.AppConfig2;

import network.RetrofitFactory;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 游戏更新器：
 * 1. 启动时先用 assets 中的 ${gameName}.zip
 * 2. 后台下载并校验 MD5 的新版本
 * 3. 通过切换版本码完成热更新
 */
public class GameUpdater {

    /**
     * Written on the executor thread by prepareGame, and by getGamePath in its debug branch, while
     * read on other threads, hence volatile; empty means the path has not been resolved yet.
     */
    public volatile String localPath;//本地
    /**
     * Set by loadCachedVersion to the first 8 characters of the app version; it names the bundled
     * asset game/<gameName>.zip.
     */
    public String gameName; // zip 基础名
    /**
     * Encoded as in parseVersionFromName; it stays 0 if parsing fails, and the bundled copy is
     * then stored as 0.zip.
     */
    public int currentVersion = 0; // 内置包版本号
    public AppConfig2 deviceInfo;

    public static GameUpdater getInstance() {

        return Holder.INSTANCE;
    }

    public GameUpdater() {
    }

    /**
     * 持有者模式
     */
    public static class Holder {
        /**
         * Built on the first getInstance call. By then the outer class's static updateDir has been
         * computed, which needs GameEnvironment's Context already set, or class initialization
         * fails.
         */
        public static final GameUpdater INSTANCE = new GameUpdater();
    }

    /**
     * 存放更新包的目录
     */
    public static final String updateDir = GameEnvironment.getContext().getCacheDir().getPath() + "/update/";
    /**
     * Used as a key-value store: invoke(key, default) reads a version key and onEvent(key, value)
     * writes one.
     */
    public ChatEventHandler config;
    /**
     * Single thread, so prepareGame work and download verification run one after another in
     * submission order and never touch the update directory at the same time.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Carries prepareGame's completion callback back to the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String getUpdateDir() {
        return updateDir;
    }

    public static String parseVersionFromName(String fileName) {
        /**
         * 6hytk.json_1.0.0.18.zip获取版本号
         */
        if (fileName == null || !fileName.contains(".zip")) {
            return null;
        }

        String substring = "";
        int _length = fileName.length();
        if (fileName.length() >= 12) {
            substring = fileName.substring(_length - 12, _length - 4);
        } else {
            return null;
        }
        if (substring == null || !substring.contains(".")) {
            return null;
        }
        String[] split = substring.split("\\.");
        if (split == null || split.length != 4) {
            return null;
        }

        int _versionNum = 0;
        try {
            for (int i = 3; i >= 0; i--) {
                _versionNum += (Integer.parseInt(split[i]) * Math.pow(10, 2 * (3 - i)));
            }
        } catch (NumberFormatException ex) {
            // 解析失败时保留已累加的部分
            ex.printStackTrace();
        }
        // A sum below 1000000 means the first part was 0, or a parse failure left only the lower
        // parts, and it is rejected.
        if (_versionNum < 1000000) {
            return null;
        }
        return "" + _versionNum;
    }

    /**
     * 如果存在更新文件，则返回更新文件路径，否则返回assets内置版本路径
     */
    public String ensureGameZip() {
        // 确保目录存在
        File directory = new File(getUpdateDir());
        if (!directory.exists()) {
            directory.mkdirs();
        }
        //有更新版本
        int _newVersion = (int) config.invoke("new_game_version", -1);
        // A stored update is used only when it is not older than the bundled version; -1 means
        // none is stored.
        if (_newVersion >= 0 && currentVersion <= _newVersion) {
            String _targetName = getUpdateDir() + _newVersion + ".zip";
            File file = new File(_targetName);
            if (file.exists()) {//验证更新版本
                return _targetName;
            } else {
                //更新文件被手动删除之类的
                //清空更新版本信息，使用应用内置游戏文件
                config.onEvent("new_game_version", -1);
                return ensureGameZip();
            }
        }
        // 1.优先从 assets 拷贝到 cache 目录【只拷贝build时的内置版本，当有更新时，之后不会再使用应用安装内置包】
        InputStream in = null;
        try {
            in = GameEnvironment.getContext().getAssets().open("game/" + gameName + ".zip");
            File outFile = new File(getUpdateDir() + currentVersion + ".zip");
            if (outFile.exists()) {//如果文件已经存在则删除
                outFile.delete();
            }
            copyStream(in, outFile);//这里只copy应用内置.zip文件
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Recording the bundled version as current makes the next call return this copy from the
        // branch above without copying again.
        config.onEvent("new_game_version", currentVersion);
        return getUpdateDir() + currentVersion + ".zip";
    }

    public String getGamePath() {
        /**测试.zip*/
        if (GameEnvironment.getBuildType() == BuildType.FAT && deviceInfo.isDebuggable()) {
            File file = new File(getUpdateDir() + "data.zip");
            if (file.exists()) {
                localPath = getUpdateDir() + "data.zip";
                return localPath;
            }
        }
        /**测试pkg*/
        else if (GameEnvironment.getBuildType() == BuildType.FAT && !deviceInfo.isDebuggable() && deviceInfo.getAppName() != null && deviceInfo.getAppName().endsWith("index.html")) {
            return "";
        }
        if (!TextUtils.isEmpty(localPath)) {
            return localPath;
        }
        // Without a cached path the zip is resolved again here, but the result is not stored in
        // localPath.
        return ensureGameZip();
    }

    /**
     * 热更新：下载并校验 MD5
     */
    public void downloadUpdate(String urlPath, String fileMd5) {
        // The version comes from the URL's file name, so ..._1.0.0.20.zip gives "1000020". A null
        // result makes the parse below fail and leaves _version at 0, and the isEmpty check then
        // ends the call.
        String version = parseVersionFromName(urlPath);
        int _version = 0;
        try {
            _version = Integer.parseInt(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int _oldVersion = (int) config.invoke("new_game_version", -1);
        // Stops a download of the active version or of an older one; for example, stored 1000020
        // against URL 1000018 returns at the next check.
        if (("" + _oldVersion).equals(version)) {
            return;
        }
        if (_oldVersion > _version) {
            return;
        }
        if (TextUtils.isEmpty(version)) {
            return;
        }

        Address apiService = RetrofitFactory.create4(Address.class);
        apiService.downloadUrl(urlPath).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    // The body stream is consumed on the executor rather than the network callback
                    // thread, and copyStream closes it.
                    final InputStream stream = response.body().byteStream();
                    getExecutor(GameUpdater.this).submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                /**下载更新包到存储目录并校验*/
                                handleDownload(GameUpdater.this, fileMd5, version, stream);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            }
        });
    }


    /**
     * These static helpers take the instance explicitly and are called from the anonymous Runnable
     * and Callback classes.
     */
    public static ExecutorService getExecutor(GameUpdater gameUpdater) {
        return gameUpdater.executor;
    }

    public static String setLocalPath(GameUpdater gameUpdater, String localPath) {
        gameUpdater.localPath = localPath;
        return localPath;
    }

    public static void handleDownload(GameUpdater gameUpdater, String fileMd5, String version, InputStream stream) {
        gameUpdater.verifyAndSave(fileMd5, version, stream);
    }

    public void prepareGame(CompletionCallback callback) {
        /**拷贝assets下的文件到/cache/update目录，同时清除原有的版本*/
        executor.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the executor because ensureGameZip may copy the whole bundled
                        // asset.
                        setLocalPath(GameUpdater.this, ensureGameZip());
                        int _old = (int) config.invoke("new_game_old_version", -1);
                        //如果有新版本，清空旧版本
                        if (_old != (int) config.invoke("new_game_version", -1)) {
                            String _deleteVersionFile = getUpdateDir() + _old + ".zip";
                            File file = new File(_deleteVersionFile);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        // The callback is posted only after localPath is set, so code it runs sees
                        // the resolved path through getGamePath.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * 清除所有版本
     */
    public void clearVersions() {
        int _new = (int) config.invoke("new_game_version", -1);
        String _deleteVersionFile = getUpdateDir() + _new + ".zip";
        File file = new File(_deleteVersionFile);
        if (file.exists()) {
            file.delete();
        }
        _new = (int) config.invoke("new_game_old_version", -1);
        _deleteVersionFile = getUpdateDir() + _new + ".zip";
        file = new File(_deleteVersionFile);
        if (file.exists()) {
            file.delete();
        }
        // Only new_game_version is reset and new_game_old_version keeps its value; the next
        // ensureGameZip then copies the bundled asset.
        config.onEvent("new_game_version", -1);
    }

    /**
     * 校验 MD5，若合法则切换到新版本
     */
    public final void verifyAndSave(String expectedMd5, String version, InputStream inputStream) {
        // Writes straight to <version>.zip; copyStream deletes any existing file first.
        File outFile = new File(getUpdateDir() + version + ".zip");
        copyStream(inputStream, outFile);
        String actualMd5 = computeMd5(outFile);
        // MD5 校验
        if (actualMd5 == null || !actualMd5.equalsIgnoreCase(expectedMd5)) {
            // 校验失败，删除无效包
            if (outFile.exists()) {
                outFile.delete();
            }
            return;
        }
        // From downloadUpdate, version is a non-empty digit string returned by
        // parseVersionFromName, so this parse succeeds.
        int _version = Integer.parseInt(version);
        // 校验通过，切换版本
        int _oldVersion = (int) config.invoke("new_game_version", -1);
        // The replaced version is remembered so the next prepareGame can delete its zip; saving
        // the same version again leaves the old key unchanged.
        if (_oldVersion != _version) {
            config.onEvent("new_game_old_version", _oldVersion);
        }
        try {
            config.onEvent("new_game_version", _version);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算文件的 MD5
     */
    public final String computeMd5(File file) {
        // A missing file or a directory gives null, which verifyAndSave treats as a mismatch.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        byte[] buffer = new byte[1024];
        int len;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            // Any read or digest error closes the stream and returns null.
            e.printStackTrace();
            closeQuietly(in);
            return null;
        }
        // Signum 1 treats the digest as a positive number, so its hex form has no minus sign.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // Padded to 32 digits: a digest with leading zero bytes would otherwise lose them and
        // never match the server's MD5.
        return String.format("%032x", bigInt);
    }

    /**
     * 从应用版本信息中解析内置包名和版本号
     */
    public final void loadCachedVersion() {
        try {
            // Expects a zip-style name: 6hytk.json_1.0.0.18.zip gives gameName 6hytk.js and
            // currentVersion 1000018.
            String appVersion = deviceInfo.getAppVersion();
            String version = parseVersionFromName(appVersion);
            if (TextUtils.isEmpty(version)) {
                return;
            }
            // Writes to the singleton rather than this; an exception before these lines leaves
            // both fields as they were.
            GameUpdater.getInstance().gameName = appVersion.substring(0, 8);
            GameUpdater.getInstance().currentVersion = Integer.parseInt(version);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 拷贝流到文件
     */
    public final void copyStream(InputStream in, File out) {
        if (out.exists()) {
            out.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // Both streams are closed here, including the caller's input stream.
            in.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(fos);
            closeQuietly(in);
            // On failure the partial file is removed, so a truncated zip is not left under a
            // version name.
            if (out.exists()) {
                out.delete();
            }
        }
    }

    /**
     * Used for cleanup after an error, where a failing close is ignored.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Must run before ensureGameZip, because it sets the gameName and currentVersion used to pick
     * and copy the bundled zip.
     */
    public void setDeviceInfo(AppConfig2 deviceInfo) {
        this.deviceInfo = deviceInfo;
        // 解析内置版本号
        loadCachedVersion();
    }

    /**
     * Must be set before any call that reads or writes the version keys.
     */
    public void setConfig(ChatEventHandler config) {
        this.config = config;
    }


}
