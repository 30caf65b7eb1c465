/*
 * Callback that receives the request code and returned Intent of an activity result.
 */
package app.activity;

import android.content.Intent;

/**
 * Activity结果监听器接口
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, Intent data);
}
