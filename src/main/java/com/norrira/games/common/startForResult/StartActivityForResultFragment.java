/*
 * Launches activities through this fragment and routes each result to the listener registered
 * under its request code.
 */
package com.norrira.games.common.startForResult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activity.ActivityResultListener;

/**
 * Fragment类[StartActivityForResultFragment]：按请求码转发 startActivityForResult 的结果
 */
public final class StartActivityForResultFragment extends Fragment {

    /**
     * Maps request code to listener; reusing a code before its result arrives replaces the earlier
     * listener.
     */
    public SparseArray<ActivityResultListener> callbacks = new SparseArray<>();

    public void launchForResult(Intent intent, int requestCode, ActivityResultListener listener) {
        this.callbacks.put(requestCode, listener);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultListener listener = this.callbacks.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removing the entry before calling makes each listener one-shot; results with no
        // registered code are ignored above.
        this.callbacks.remove(requestCode);
        listener.onActivityResult(resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the callbacks map across configuration changes, so a result
        // arriving after rotation still finds its listener.
        this.setRetainInstance(true);
    }
}
