/*
 * Base FrameLayout for the account-deletion views; it holds the owning dialog so that subclasses
 * can navigate through that dialog's controller.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util2.ViewNavigator;

/**
 * 账号注销相关视图的基础类。
 * 提供与 DeleteAccountDialog 的关联，用于导航。
 */
class DeleteAccountView extends FrameLayout {
    // 关联的对话框实例，用于视图间导航
    public DeleteAccountDialog dialog;

    public DeleteAccountView(@NonNull Context context) {
        super(context);
    }

    public DeleteAccountView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteAccountView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 获取视图导航控制器
    public ViewNavigator getViewController() {
        // Returns null until setDialog has been called, so callers check the result before pushing
        // a view.
        return dialog != null ? dialog.getController() : null;
    }

    // 设置关联的对话框
    public void setDialog(DeleteAccountDialog dialog) {
        this.dialog = dialog;
    }
}
