package com.app.selectPicture.startForResult;

import app.activity.ActivityResultListener;

/**
 * 图片选择界面的结果回调：收到结果码和返回的 Intent（同 ActivityResultListener）
 */
public interface ActivityResultCallback extends ActivityResultListener {
}
