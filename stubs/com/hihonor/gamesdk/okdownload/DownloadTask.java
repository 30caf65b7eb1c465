// Replacement of Honor's game SDK okdownload DownloadTask, written from the project's calls: a running download that can be
// cancelled.
package com.hihonor.gamesdk.okdownload;

import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadTask {
    private final String url;
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void cancel() {
        cancelled.set(true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
