/*
 * Dialog whose public show() does not display anything itself but passes the dialog to
 * DialogManager.showDialog; realShow is the step that actually displays it. The flags for waiting
 * on others, incompatibility, repeat showing and dismissing on a same dialog, together with the
 * incompatible class and dialog, are only stored and returned here.
 */
package com.norrira.games.common.base;

import android.content.Context;

import com.norrira.games.common.manager.DialogManager;

import app.game.ServiceRegistry;

/**
 * 可被DialogManager管理的弹窗，调用show()时交由DialogManager调度展示。
 */
public class ManagedDialog extends BaseDialog {

    private boolean showWhenOthersAllDismiss = false; // 当列表中的其他dialog都消失后才显示
    private boolean inCompatible; // 是否互斥的弹框

    private boolean showMoreTimes = false; // 是否在多次展示
    private Class inCompatibleClass; // 与其互斥的dialog类
    private ManagedDialog inCompatibleDialog;

    /**
     * Defaults to true; its getter is isDismissOnSameCateDialogShow.
     */
    private boolean isDismissOnSameDialogShow = true; // 相同的dialog已经展示时，是否需要dismiss

    public ManagedDialog(Context context) {
        super(context);
    }

    public ManagedDialog(Context context, int theme) {
        super(context, theme);
    }

    public ManagedDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public Class getInCompatibleClass() {
        return inCompatibleClass;
    }

    public ManagedDialog getInCompatibleDialog() {
        return inCompatibleDialog;
    }

    public boolean isDismissOnSameCateDialogShow() {
        return isDismissOnSameDialogShow;
    }

    public boolean isInCompatible() {
        return inCompatible;
    }

    public boolean isShowMoreTimes() {
        return showMoreTimes;
    }

    public boolean isShowWhenOthersAllDismiss() {
        return showWhenOthersAllDismiss;
    }

    /**
     * 实际展示小窗
     */
    public void realShow() {
        // Before displaying, binds the currently visible fragment when none is bound yet.
        // Subclasses can turn this off by overriding needBindFragment, which returns true here.
        if (!hasBindFragments() && needBindFragment()) {
            setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        // Calls the parent's show, not this class's override, so it does not route back into
        // DialogManager.
        super.show();
    }

    public boolean needBindFragment() {
        return true;
    }

    public void setDismissOnSameDialogShow(boolean isDismissOnSameDialogShow) {
        this.isDismissOnSameDialogShow = isDismissOnSameDialogShow;
    }

    public void setInCompatible(boolean inCompatible) {
        this.inCompatible = inCompatible;
    }

    public void setInCompatibleClass(Class inCompatibleClass) {
        this.inCompatibleClass = inCompatibleClass;
    }

    public void setInCompatibleDialog(ManagedDialog inCompatibleDialog) {
        this.inCompatibleDialog = inCompatibleDialog;
    }

    public void setShowMoreTimes(boolean showMoreTimes) {
        this.showMoreTimes = showMoreTimes;
    }

    public void setShowWhenOthersAllDismiss(boolean showWhenOthersAllDismiss) {
        this.showWhenOthersAllDismiss = showWhenOthersAllDismiss;
    }

    /**
     * 作为弹窗的显示调用接口
     */
    @Override
    public void show() {
        // Whether and when the dialog appears is left to DialogManager.
        DialogManager.getInstance().showDialog(this);
    }

}
