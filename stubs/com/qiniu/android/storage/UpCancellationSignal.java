// Replacement of the Qiniu upload SDK (storage.UpCancellationSignal), written from the project's calls.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
