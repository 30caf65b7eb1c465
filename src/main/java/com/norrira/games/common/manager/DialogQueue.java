/*
 * Orders a fixed set of dialog slots, each a DialogRecord keyed by an integer id, and shows
 * waiting dialogs one after another. registerDialogs builds the slots in priority order and links
 * each slot to the next. attachDialog fills a slot with a dialog, marks it waiting and calls
 * showNextWaiting, which picks the first waiting slot in list order. The processing flag holds
 * back further shows until setProcessing(false) or reset clears it.
 */
package com.norrira.games.common.manager;

import android.app.Dialog;
import android.os.SystemClock;

import com.norrira.games.common.base.ActivityBoundDialog;
import com.norrira.games.common.entity.DialogRecord;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;

public class DialogQueue {

    /**
     * List order is priority order for showNextWaiting. Ids are found by a linear scan, and the
     * first match wins.
     */
    public List<DialogRecord> records = new ArrayList<>();
    /**
     * Set while a dialog is being shown; showNextWaiting returns early while it is true.
     */
    public boolean processing;

    static {
        // Runs when the class first loads, so the shared instance already holds every slot before
        // getInstance can return it.
        registerDialogs();
    }

    public DialogQueue() {
    }


    public static class InstanceHolder {
        public static DialogQueue instance = new DialogQueue();
    }

    public static DialogQueue getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Adds the slots to the shared instance, not to this, in the order of the calls below. That
     * order, not the id values, sets priority, so id 23 is checked first and id 25 last. Calling
     * this again without clearing the list appends a second copy of each slot.
     */
    public static void registerDialogs() {
        /**强制更新*/
        InstanceHolder.instance.addRecord(23, "强制更新弹窗");

        InstanceHolder.instance.addRecord(26, "收集册卡包弹窗");

        /** 通用奖励弹窗*/
        InstanceHolder.instance.addRecord(19, "通用奖励弹窗");

        /** 生日礼 */
        InstanceHolder.instance.addRecord(17, "生日弹窗");
        /** 顶号*/
        InstanceHolder.instance.addRecord(1, "顶号弹窗");

        InstanceHolder.instance.addRecord(2, "新手引导");

        InstanceHolder.instance.addRecord(3, "段位引导弹窗");

        InstanceHolder.instance.addRecord(4, "回到游戏");

        /**
         * 段位升级
         * */
        InstanceHolder.instance.addRecord(5, "段位升级弹窗");
        /**
         * 段位榜奖励弹窗
         * */
        InstanceHolder.instance.addRecord(6, "段位榜奖励弹窗");

        InstanceHolder.instance.addRecord(7, "全球榜奖励弹窗");

        InstanceHolder.instance.addRecord(8, "头像框奖励弹窗");

        InstanceHolder.instance.addRecord(9, "Facebook 奖励");

        /**
         * 口令弹窗
         * */
        InstanceHolder.instance.addRecord(22, "口令弹窗");

        /**
         * 等级升级
         * */
        InstanceHolder.instance.addRecord(10, "等级升级弹窗");
        /**
         * PP充值
         * */
        InstanceHolder.instance.addRecord(11, "play point charge");

        /**
         * 在线奖励弹窗
         * */
        InstanceHolder.instance.addRecord(12, "在线奖励弹窗");
        /**
         * 回归弹窗
         * */
        InstanceHolder.instance.addRecord(13, "回归弹窗");

        /**
         * 大厅活动奖励弹窗
         * */
        InstanceHolder.instance.addRecord(21, "大厅活动奖励弹窗");

        /**
         * 签到弹窗
         */
        InstanceHolder.instance.addRecord(14, "签到弹窗");

        /**
         * 破产礼包弹窗
         */
        InstanceHolder.instance.addRecord(16, "破产礼包");
        /**
         * 破产礼包 有充值礼包的破产礼包弹窗
         */
        InstanceHolder.instance.addRecord(20, "破产礼包（有充值礼包）");

        /**
         * 隐私协议弹窗
         */
        InstanceHolder.instance.addRecord(15, "隐私协议");

        /**
         * 评分弹窗
         */
        InstanceHolder.instance.addRecord(18, "评分弹窗");

        /**
         * Ludo绑定第三方支付方式
         */
        InstanceHolder.instance.addRecord(24, "ludo pay auth");

        /**
         * 头像框选择奖励
         */
        InstanceHolder.instance.addRecord(25, "head frame select");

    }

    /**
     * 取消待定的对话框
     */
    public void cancelWaitShow(int dialogId) {
        // Clears the waiting flag on the first slot with this id only; its dialog stays attached,
        // and an unknown id does nothing.
        int size = records.size();
        for (int index = 0; index < size; index++) {
            DialogRecord record = records.get(index);
            int currentId = record.getId();
            if (currentId == dialogId) {
                record.setWaitShow(false);
                break;
            }
        }
    }

    public final void addRecord(int dialogId, String tips) {
        DialogRecord element = new DialogRecord();
        element.setTag(tips);
        // Each record gets a reference to the shared queue, whichever instance adds it.
        element.setDialogOrderManager(getInstance());
        element.setId(dialogId);

        int length = records.size();
        // Links the previous last record to this one, so the records form a chain in registration
        // order; the first record added has no predecessor.
        if (length > 0) records.get(length - 1).setNext(element);

        records.add(element);
    }


    public Dialog getDialogById(int dialogId) {
        int length = records.size();
        for (int idx = 0; idx < length; idx++) {
            DialogRecord record = records.get(idx);
            int id = record.getId();
            if (id == dialogId) {
                // Returns whatever dialog is attached, which is null for a slot that was never
                // filled; an unknown id also yields null.
                return record.getDialog();
            }
        }
        return null;
    }

    public boolean hasWaitingDialog() {
        for (DialogRecord record : records) {
            // Both checks matter: a slot marked waiting with no dialog attached does not count,
            // which matches the test in showNextWaiting.
            if (record.isWaitShow() && record.getDialog() != null) {
                return true;
            }
        }
        return false;
    }

    // 该id的对话框是否在等待显示。
    public boolean isWaitingById(int dialogId) {
        int size = records.size();
        Logger2.info("welmar", "受管理弹窗数 " + size);
        for (int index = 0; index < size; index++) {
            DialogRecord record = records.get(index);
            int currentId = record.getId();
            if (currentId == dialogId) {
                // Unlike hasWaitingDialog, this reads only the waiting flag, so it can return true
                // for a slot that has no dialog.
                return record.isWaitShow();
            }
        }
        return false;
    }

    // 当前状态是否处理中。
    public boolean isProcessing() {
        return processing;
    }

    public void completeById(int dialogId) {
        int size = records.size();
        for (int index = 0; index < size; index++) {
            DialogRecord record = records.get(index);
            if (record.getId() == dialogId) {
                // Only the first record with this id is completed; an id with no slot is ignored.
                record.complete();
                break;
            }
        }
    }

    public void reset() {
        // Clears this queue's slots, then registers the standard slots into the shared instance.
        // On the shared instance, this rebuilds a fresh list with every dialog detached and the
        // flag cleared.
        records.clear();
        registerDialogs();
        setProcessing(false);
    }

    // 设置是否在处理中
    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    public void showNextWaiting() {
        if (records.isEmpty()) return;
        if (isProcessing()) {
            Logger2.info("welmar","正在处理其他对话框。。。。。。。。。");
            return;
        }
        // Blocks the calling thread for one second before claiming the flag; on the main thread
        // this delays the show and all other work there.
        SystemClock.sleep(1000L);
        setProcessing(true);

        // Scans in priority order: if slots 19 and 5 are both waiting, slot 19 shows because it
        // was registered earlier. After a show the flag stays set.
        for (DialogRecord record : records) {
            if (record.isWaitShow() && record.getDialog() != null) {
                record.show();
                return;
            }
        }

        // Reached only when no slot qualifies, so the flag is released and a later attach can show
        // a dialog again.
        setProcessing(false);

    }


    public void attachDialog(ActivityBoundDialog dialog, int elementId, boolean completeOnDismiss) {
        int lengthOfRecord = records.size();
        Logger2.info("welmar", "受管理弹窗数 " + lengthOfRecord);
        for (int index = 0; index < lengthOfRecord; index++) {
            DialogRecord record = records.get(index);
            int recordId = record.getId();
            if (recordId == elementId) {
                record.setDialog(dialog);
                record.setCompleteOnDismiss(completeOnDismiss);
                record.setWaitShow(true);
                // The slot is filled before the show is tried. If another dialog is being
                // processed, this one waits until showNextWaiting is called again; an id with no
                // slot changes nothing.
                showNextWaiting();
                return;
            }
        }
    }


    /**
     * Shorthand for attachDialog with completeOnDismiss set to true.
     */
    public void attachDialogCompletingOnDismiss(ActivityBoundDialog dialog, int elementId) {
        attachDialog(dialog, elementId, true);
    }
}
