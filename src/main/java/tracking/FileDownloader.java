/*
 * Fetches a URL asynchronously with the shared OkHttp client and saves the body under a given
 * directory and file name. The body is streamed into name + "_temp" and renamed to the final name
 * only after the copy loop finishes and the stream is flushed, so a partly written download never
 * appears under the final name. Both streams are closed in every case.
 */
package tracking;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    /**
     * Runs on OkHttp's callback thread; the method itself returns as soon as the call is queued.
     */
    public static void download(final String url, final String dir, final String name, final DownloadCallback downloadCallback) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = ApiClient.getDefaultClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error answer (404, 500) is no file: nothing is saved, so a later call tries again.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                InputStream is = null;
                // Copies in chunks of at most 2048 bytes; a 5000-byte body takes at least three
                // reads, for example 2048, 2048 and 904, and read may return fewer bytes.
                byte[] buffer = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    File file = new File(dir);
                    // Missing parent directories are created so the temp file can be opened.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File temFile = new File(dir, name + "_temp");
                    is = response.body().byteStream();

                    response.body().contentLength();
                    fos = new FileOutputStream(temFile);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // The rename happens only after every chunk is written and flushed; an
                    // exception thrown earlier leaves at most the temp file.
                    temFile.renameTo(new File(dir, name));
                } catch (Exception e) {
                } finally {
                    // Closes both streams whether the copy succeeded or threw; close errors are
                    // ignored.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface DownloadCallback {

    }
}
