/*
 * Links one managed dialog into a chain of records run by a DialogQueue. show walks forward along
 * next: a record that is waiting and has a dialog shows it and stops, otherwise control passes to
 * next, and the last record clears the queue's processing flag and asks it to show any waiting
 * dialog. complete moves on the same way and is called by the dismiss listener that setDialog
 * installs when isCompleteOnDismiss is true. setDialogOrderManager must run before show or
 * complete reach the end of a chain, or that step throws a NullPointerException.
 */
package com.norrira.games.common.entity;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.base.ActivityBoundDialog;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.base.FragmentHelper;
import com.norrira.games.common.manager.DialogQueue;

import app.util2.Logger2;

public class DialogRecord {


    private int id;

    private String tag;

    private DialogRecord pre;

    private DialogRecord next;

    private boolean isWaitShow;

    private ActivityBoundDialog dialog;

    /**
     * 关闭的时候，自己通知下一个弹窗 show，没有完成就完成
     */
    private boolean isCompleteOnDismiss;

    private DialogQueue dialogOrderManager;

    private BaseFragment.FragmentShowStateListener fragmentShowListener;

    /**
     * Clears the waiting flag before advancing, so a later show on this record skips its dialog;
     * with no next record the queue is released and restarted if anything waits.
     */
    public void complete() {

        isWaitShow = false;
        if (next != null) {
            next.show();
        } else {
            dialogOrderManager.setProcessing(false);
            if (dialogOrderManager.hasWaitingDialog()) {
                dialogOrderManager.showNextWaiting();
            }
        }

    }

    public Dialog getDialog() {

        return dialog;
    }

    public int getId() {
        return id;
    }

    /**
     * For a BaseDialog that cannot show on the current fragment it returns false even when the
     * waiting flag is set, so show skips ahead; it also registers one listener that, once the
     * fragment is shown, clears itself, unregisters and asks the queue for the next waiting
     * dialog.
     */
    public boolean isWaitShow() {

        if (dialog instanceof BaseDialog) {
            BaseDialog dialog1 = (BaseDialog) dialog;
            if (!dialog1.canShowOnCurrentFragment()) {

                // A listener is already pending, so none is added twice.
                if (fragmentShowListener != null) {
                    return false;
                }
                fragmentShowListener = new BaseFragment.FragmentShowStateListener() {
                    @Override
                    public void onChange(boolean isShow) {
                        if (isShow) {
                            fragmentShowListener = null;
                            dialogOrderManager.showNextWaiting();
                            dialog1.unregisterFragmentShowStateListener(this);
                        }
                    }

                    @Deprecated
                    @Override
                    public void onChildChange(Fragment f, boolean isShow) {
                        FragmentHelper.attachFragment(this, f, isShow);
                    }
                };
                dialog1.registerFragmentShowStateListener(fragmentShowListener);

                return false;
            }
        }
        return isWaitShow;
    }

    public static DialogQueue getDialogOrderManager(DialogRecord record) {
        return record.dialogOrderManager;
    }

    public static boolean isCompleteOnDismiss(DialogRecord record) {
        return record.isCompleteOnDismiss;
    }

    public static String getTag(DialogRecord record) {
        return record.tag;
    }

    public void setCompleteOnDismiss(boolean completeOnDismiss) {
        isCompleteOnDismiss = completeOnDismiss;
    }

    public void setDialog(ActivityBoundDialog dialog) {

        this.dialog = dialog;

        // Dismissal advances the chain only when isCompleteOnDismiss is true at dismiss time;
        // otherwise complete has to be called directly.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Logger2.infoWithDefaultTag("受管理对话框消失。。" + getTag(DialogRecord.this));
                if (isCompleteOnDismiss(DialogRecord.this)) {
                    complete();
                }
            }
        });

    }

    public void setDialogOrderManager(DialogQueue dialogOrderManager) {
        this.dialogOrderManager = dialogOrderManager;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNext(DialogRecord next) {
        this.next = next;
    }

    public void setPre(DialogRecord pre) {
        this.pre = pre;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWaitShow(boolean waitShow) {
        isWaitShow = waitShow;
    }

    /**
     * Skipped records recurse into next.show, e.g. for A, B, C with only C waiting, A.show reaches
     * C and shows its dialog; after dialog.show the chain stops until complete runs for that
     * record.
     */
    public void show() {

        Logger2.info("luzhi", "弹窗" + tag);
        if (isWaitShow() && dialog != null) {
            Logger2.info("luzhi", "弹窗可以展示" + tag);
            dialog.show();
            return;
        }
        if (next != null) {
            Logger2.info("luzhi", "下个弹窗" + next.tag);
             next.show();
        } else {
            Logger2.info("luzhi", "下个弹窗为空,当前弹窗" + tag);
            // Cleared before the waiting check, so the queue is no longer marked busy when
            // showNextWaiting runs.
            dialogOrderManager.setProcessing(false);
            if (dialogOrderManager.hasWaitingDialog()) {
                Logger2.info("luzhi", "重新展示弹窗");
                dialogOrderManager.showNextWaiting();
            }

        }
    }

}
