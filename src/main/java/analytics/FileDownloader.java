/*
 * Downloads a URL asynchronously with the shared ApiClient2 HTTP client and saves the body as
 * fileName inside destination. The body is first streamed into fileName_temp and renamed only
 * after the whole stream is copied, so a partly written file never carries the final name.
 */
package analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import tracking.ApiClient;

public class FileDownloader {
    // 下载文件到指定目录
    public static void downloadFile(String url, String destination, String fileName, final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                byte[] buffer = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    File file = new File(destination);
                    // Creates the whole directory chain when it is missing. destination is treated
                    // as a directory, not a file path.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // 先创建一个临时文件用于存储下载内容
                    File tempFile = new File(file, fileName + "_temp");
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    inputStream = response.body().byteStream();
                    response.body().contentLength();
                    fos = new FileOutputStream(tempFile);
                    // Copies 2048 bytes at a time until read returns -1 at the end of the body.
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // 下载完成后，重命名临时文件为目标文件名
                    tempFile.renameTo(new File(file, fileName));
                } catch (Exception e) {
                } finally {
                    // Any exception, such as a failed read or a missing body, stops the copy
                    // before the rename and leaves at most a temp file. The streams are closed in
                    // every case.
                    try {
                        if (inputStream != null) inputStream.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    // 下载结果回调接口
    public interface DownloadCallback {

    }
}
