/*
 * Coordinates dialogs through three lists: registered BaseDialog instances, ManagedDialogs currently
 * shown, and a queue of dialogs waiting until nothing is shown. showDialog decides whether an
 * incoming dialog is queued, dropped or shown, and it may replace one conflicting shown dialog.
 * The dismiss listener it installs removes the dialog from the shown list and pulls the next
 * queued one. The queue advances only when shownDialogs becomes empty. CopyOnWriteArrayList lets
 * the loops below remove entries while iterating over a snapshot.
 */
package com.norrira.games.common.manager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.base.BaseDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.FormatUtils;

/**
 * 管理弹窗的显示与排队
 */
public class DialogManager {

    /**
     * Registry separate from the shown and queued lists; only dismissRegisteredByTag acts on it.
     */
    public List<BaseDialog> dialogs = new CopyOnWriteArrayList<>();
    public List<ManagedDialog> shownDialogs = new CopyOnWriteArrayList<>();
    public List<ManagedDialog> queuedDialogs = new CopyOnWriteArrayList<>();

    public DialogManager(ConstructorTag tag) {
        this();
    }

    public DialogManager() {
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.instance;
    }

    public boolean hasShownDialogs() {
        return !shownDialogs.isEmpty();
    }

    /**
     * 注册-其实就是保存弹窗的对象。可能有多个实例
     */
    public void registerDialog(BaseDialog dialog) {
        // The contains check keeps each instance in the registry only once.
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    /**
     * 取消注册-其实就是去掉该弹窗
     */
    public void unregisterDialog(BaseDialog dialog) {
        if (dialogs.contains(dialog)) {
            dialogs.remove(dialog);
        }

    }

    public void dismissAll() {
        // The queue is cleared first, so no queued dialog can be pulled in while the shown ones
        // close.
        queuedDialogs.clear();
        if (shownDialogs.isEmpty()) {
            return;
        }
        for (ManagedDialog dialog : shownDialogs) {
            dialog.dismiss();
        }
        shownDialogs.clear();
    }

    /**
     * 关闭所有同一类弹窗
     *
     * @param cls 类
     */
    public void dismissShownByClass(Class cls) {
        if (shownDialogs.isEmpty()) {
            return;
        }
        // Matching is by exact class, so subclasses of cls are left open.
        for (Dialog dialog : shownDialogs) {
            if (dialog.getClass() == cls) {
                dialog.dismiss();
                shownDialogs.remove(dialog);
            }
        }
    }

    /**
     * 关闭所有同一tag的弹窗
     */
    public void dismissRegisteredByTag(String dialogTag) {
        if (dialogs.isEmpty()) {
            return;
        }
        for (BaseDialog dialog : dialogs) {
            if (FormatUtils.contentEquals(dialog.getTag(), dialogTag)) {
                dialog.dismiss();
                dialogs.remove(dialog);
            }
        }
    }

    /**
     * 关闭所有同一tag的弹窗
     */
    public void dismissShownByTag(String dialogTag) {
        if (shownDialogs.isEmpty()) {
            return;
        }
        // Unlike dismissShownByClass, this loop removes no entry from shownDialogs itself.
        for (ManagedDialog dialog : shownDialogs) {
            if (FormatUtils.contentEquals(dialog.getTag(), dialogTag)) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 获取已经在显示的弹窗
     *
     * @param cls 类
     */
    public <T> T findShownDialog(Class<T> cls) {
        if (shownDialogs.isEmpty()) {
            return null;
        }
        // Returns the first exact-class match in shown order, or null. The cast is unchecked.
        for (Dialog dialog : shownDialogs) {
            if (dialog.getClass() == cls) {
                return (T) dialog;
            }
        }
        return null;
    }

    /**
     * 是否有任意一个弹窗正在显示
     */
    public boolean isAnyShowing() {
        if (shownDialogs.isEmpty()) {
            return false;
        }
        // shownDialogs can hold entries whose window is not showing, so each one is checked.
        for (ManagedDialog dialog : shownDialogs) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示队列中的下一个弹窗
     */
    public final void showNextFromQueue() {
        if (shownDialogs.isEmpty() && !queuedDialogs.isEmpty()) {
            // Takes the oldest queued dialog. Because shownDialogs is empty, showDialog displays
            // it straight away instead of queueing it again.
            ManagedDialog remove = queuedDialogs.remove(0);
            showDialog(remove);
        }
    }

    public void removeShownDialog(Dialog dialogface) {
        // Only ManagedDialog instances can be in the list.
        if ((dialogface instanceof ManagedDialog) && shownDialogs.contains(dialogface)) {
            shownDialogs.remove(dialogface);
        }
    }

    /**
     * 顶部弹框，系统push，一定要展示的，都可以通过队列协调
     * 其他的进行预检查
     */
    public void showDialog(ManagedDialog dialog) {
        if (dialog == null) {
            return;
        }

        ManagedDialog incompatible = null;
        ManagedDialog sameDialog = null;
        if (!shownDialogs.isEmpty()) {
            // While anything is shown, a dialog with this flag waits in the queue. With nothing
            // shown, this whole block is skipped and it shows at once.
            if (dialog.isShowWhenOthersAllDismiss()) {
                //队列
                if (!queuedDialogs.isEmpty()) {
                    for (ManagedDialog queued : queuedDialogs) {
                        // Example: queue [A1], new A2 of the same class with isShowMoreTimes false
                        // gives A1 dismissed and the queue [A2].
                        if (queued.getClass() == dialog.getClass() && !dialog.isShowMoreTimes()) {
                            queued.dismiss();
                            queuedDialogs.remove(queued);
                        }
                    }
                }
                if (!queuedDialogs.contains(dialog)) {
                    queuedDialogs.add(dialog);
                }
                return;
            }

            //检查同一类或者不兼容的弹窗
            for (ManagedDialog shownDialog : shownDialogs) {
                // The new dialog is dropped when a same-class dialog is showing that neither
                // closes for its own category nor allows repeats.
                if (!shownDialog.isDismissOnSameCateDialogShow() && shownDialog.isShowing()
                        && shownDialog.getClass() == dialog.getClass() && !shownDialog.isShowMoreTimes()) {
                    return;
                }

                // The first shown dialog meeting any of these is picked for replacement: same
                // class and tag while flagged to close for its category, or incompatible with all,
                // naming the new class, or named by the new dialog. The last three apply only when
                // the shown one does not allow repeats.
                if ((shownDialog.isDismissOnSameCateDialogShow() && shownDialog.getClass() == dialog.getClass()
                        && TextUtils.equals(shownDialog.getTag(), dialog.getTag()))
                        || (shownDialog.isInCompatible() && !shownDialog.isShowMoreTimes())
                        || (shownDialog.getInCompatibleClass() == dialog.getClass() && !shownDialog.isShowMoreTimes())
                        || (dialog.getInCompatibleDialog() == shownDialog && !shownDialog.isShowMoreTimes())
                ) {
                    incompatible = shownDialog;
                    break;
                }
            }
        }

        //不兼容的，先关掉
        if (incompatible != null && incompatible != dialog) {
            sameDialog = incompatible;
        }

        //添加到显示队列中
        shownDialogs.add(dialog);

        //设置监听，等调用dismiss的时候，判断是否需要从队列显示下一个弹窗
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogface) {

                // The contains check makes the listener skip dialogs already removed elsewhere, so
                // those do not advance the queue.
                if (shownDialogs.contains(dialog)) {
                    shownDialogs.remove(dialog);
                    showNextFromQueue();
                }
            }
        });

        dialog.realShow();

        // The replaced dialog leaves the list and closes only after the new one is shown.
        // shownDialogs then still holds the new dialog, so showNextFromQueue does not advance
        // here.
        if (sameDialog != null) {
            shownDialogs.remove(sameDialog);
            sameDialog.dismissNotNotify();
            showNextFromQueue();
        }
    }

    /**
     * Holder class; the shared instance is created on first access through getInstance.
     */
    public static class DialogManagerHolder {
        public static final DialogManager instance = new DialogManager(null);
    }
}
