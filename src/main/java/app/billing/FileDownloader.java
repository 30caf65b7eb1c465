/*
 * Downloads a URL asynchronously through the shared OkHttp client into a directory, and maps URLs
 * to local cache files. download streams the body into a temporary file with a suffixed name,
 * reports percent progress, then renames it to the final name and reports completion or any error
 * to an optional listener. resolveFilePath, isCached and prefetch share one naming rule: the file
 * sits in the getCacheDirPath subdirectory and is named by hashName of the proxied URL when the
 * proxy changes it, otherwise of the original URL. prefetch downloads under that name only when no
 * such file exists yet.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.manager.ProxyHostManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util2.AppContextHolder;
import tracking.ApiClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * 下载文件的方法
     *
     * @param url      文件 URL
     * @param fileDir  文件保存目录
     * @param fileName 文件保存名称
     * @param listener 下载监听器
     */
    public static Call download(String url, String fileDir, String fileName, DownloadListener listener) {
        // Request.Builder.url throws IllegalArgumentException at once for an unparseable URL. The
        // Call is returned so the caller can cancel it, and enqueue makes every listener callback
        // run on an OkHttp worker thread.
        Request request = new Request.Builder().url(url).build();
        // 使用共享的 OkHttpClient 创建请求
        Call newCall = ApiClient.getHttpClient().newCall(request);

        // 使用 enqueue 方法异步下载，而不是使用 execute 方法同步下载
        newCall.enqueue(new Callback() {
            // Called for connection failures and cancellation; an HTTP error status does not
            // arrive here but goes through onResponse.
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败的回调
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Each read copies at most 2048 bytes from the body stream into the temporary
                // file.
                byte[] buffer = new byte[2048];
                int len;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // 文件保存路径
                    File dir = new File(fileDir);
                    // 如果目录不存在的话，就创建一个目录
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Writing to fileName plus a _temp suffix means the final name appears only
                    // after the whole body has been written, so isCached does not treat a partly
                    // written file as cached.
                    File tmpFile = new File(dir, fileName + "_temp");
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException so it reaches the same onError path
                    // as stream and file errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    long total = response.body().contentLength(); // 文件总大小
                    long current = 0L; // 当前下载进度
                    fos = new FileOutputStream(tmpFile);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        current += len;
                        // Multiplying by 1.0f forces float division; plain long division would
                        // turn 512 / 2048 into 0. For 512 of 2048 bytes this gives 0.25 * 100 =
                        // 25.
                        int progress = (int) (1.0f * current / total * 100);
                        // 更新下载进度
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }
                    fos.flush();
                    // 下载成功的回调
                    File targetFile = new File(dir, fileName);
                    tmpFile.renameTo(targetFile);
                    if (listener != null) {
                        listener.onComplete(targetFile);
                    }
                } catch (Exception e) {
                    // 下载失败的回调
                    if (listener != null) {
                        // Any exception in the try, including the status error thrown above, goes
                        // to onError, and onComplete is not called.
                        listener.onError(e);
                    }
                } finally {
                    // Both streams are closed after success or failure; close errors are ignored
                    // so they cannot replace the result already reported.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
        return newCall;
    }

    /**
     * 下载文件的监听器
     */
    public interface DownloadListener {
        /**
         * Receives the percentage of bytes written so far out of the body's content length, once
         * per buffer read.
         */
        void onProgress(int progress);

        /**
         * Receives the file under its final name, after the temporary file was renamed.
         */
        void onComplete(File file);

        /**
         * Receives both network failures from onFailure and exceptions raised while writing the
         * response.
         */
        void onError(Exception e);
    }

    /**
     * 判断url资源是否已缓存
     */
    public static boolean isCached(String url) {
        // True when a file exists at resolveFilePath; its content is not checked.
        String filePath = resolveFilePath(url);
        return new File(filePath).exists();
    }

    /**
     * 解析url对应的文件本地路径
     */
    public static String resolveFilePath(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL skips the proxy and is hashed as given, with hashName passing
            // null on as an empty string.
            return getCacheDirPath() + File.separator + hashName(url);
        }
        // applyProxyHost may rewrite the host; when it returns the same URL or an empty one, the
        // name comes from the original URL.
        String proxyUrl = ProxyHostManager.applyProxyHost(url, 3000);
        String hashUrl = "";
        if (url.equals(proxyUrl) || TextUtils.isEmpty(proxyUrl)) {
            return getCacheDirPath() + File.separator + hashName(url);
        } else {
            hashUrl = hashName(proxyUrl);
        }

        // Falls back to the original URL's hash if the proxied URL hashes to an empty name.
        if (TextUtils.isEmpty(hashUrl)) {
            return getCacheDirPath() + File.separator + hashName(url);
        } else {
            return getCacheDirPath() + File.separator + hashUrl;
        }
    }

    public static String getCacheDirPath() {
        Context context = AppContextHolder.getContext();
        // Cache files live in a fixed subdirectory of the app's cache directory; AppContextHolder
        // must already hold a context.
        return context.getCacheDir() + File.separator + "normeTorEffect";
    }

    public static String hashName(String url) {
        // The file name is whatever CodeUtil.encode returns; null input is passed on as an empty
        // string.
        return CodeUtil.encode(url == null ? "" : url);
    }

    public static void prefetch(String url) {
        // Nothing is fetched for an empty URL or for one whose cache file already exists.
        if (TextUtils.isEmpty(url) || isCached(url)) {
            return;
        }
        // Downloads the proxied URL into the cache directory under its hash, the name
        // resolveFilePath picks when applyProxyHost changes the URL; with no listener, progress
        // and errors go unreported.
        download(ProxyHostManager.applyProxyHost(url, 3000), getCacheDirPath(),
                hashName(ProxyHostManager.applyProxyHost(url, 3000)), null);
    }
}
