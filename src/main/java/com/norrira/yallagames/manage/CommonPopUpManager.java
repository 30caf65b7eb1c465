/*
 * Gathers common pop-up entries for the signed-in account and shows them together in one
 * CommonMessageRewardDialog. addPopUps merges new entries into an ordered id list and an id-keyed
 * map, skipping config ids already pending, and flushes at once when the main page is on top;
 * otherwise the entries wait for a later flushPopUps call. Both methods compare the stored account
 * index with the current one and drop pending entries when it has changed.
 */
package com.norrira.yallagames.manage;

import com.norrira.protobuf.HallProtobuf;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.yallagames.ui.dialog.CommonMessageRewardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tracking.CollectionUtils2;

import app.game.ServiceRegistry;
import app.session.UserManager;

public class CommonPopUpManager {

    public static class CommonPopUpManagerHolder {
        public static final CommonPopUpManager instance = new CommonPopUpManager();
    }

    public static CommonPopUpManager getInstance() {
        return CommonPopUpManagerHolder.instance;
    }

    /**
     * Keeps arrival order for the dialog, while pendingData holds the entry for each id; the two
     * are always filled together and cleared together.
     */
    public List<Long> pendingIds = new ArrayList<>();
    public HashMap<Long, HallProtobuf.HallCommonPopUpData> pendingData = new HashMap<>();

    /**
     * The account (user idx) the pending pop-ups belong to. A change of account discards them.
     */
    public int version = 0;

    public void flushPopUps() {
        if (CollectionUtils2.isNotEmpty(pendingIds)) {
            int gameVersion = UserManager.getInstance().getBasicInfo().getIdx();
            // If the account changed after the entries were added, they are discarded and no
            // dialog is shown.
            if (version != gameVersion) {
                version = gameVersion;
                pendingIds.clear();
                pendingData.clear();
                return;
            }

            List<HallProtobuf.HallCommonPopUpData> dataList = new ArrayList<>();

            // Entries reach the dialog in pendingIds order, so ids added as 9 then 5 show 9 first.
            for (Long configId : pendingIds) {
                HallProtobuf.HallCommonPopUpData data = pendingData.get(configId);
                if (data != null) {
                    dataList.add(data);
                }
            }

            // Cleared before the dialog is built, so a later addPopUps starts a fresh batch.
            pendingIds.clear();
            pendingData.clear();

            CommonMessageRewardDialog dialog = new CommonMessageRewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), dataList);
            dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            dialog.setTag("CommonMessageRewardDialog");
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 21);

        }
    }

    public void addPopUps(List<HallProtobuf.HallCommonPopUpData> dataList) {
        if (CollectionUtils2.isNotEmpty(dataList)) {
            int gameVersion = UserManager.getInstance().getBasicInfo().getIdx();
            if (version != gameVersion) {
                version = gameVersion;
                pendingIds.clear();
                pendingData.clear();
            }
            for (HallProtobuf.HallCommonPopUpData data : dataList) {
                // Duplicates by config id keep the first entry: ids 5, 5, 9 give pending ids 5 and
                // 9, and a later 5 is ignored while 5 is still pending.
                if (!pendingIds.contains(data.getConfigId())) {
                    pendingData.put(data.getConfigId(), data);
                    pendingIds.add(data.getConfigId());
                }
            }
            // While the hall is not the top page, entries stay pending until flushPopUps is called
            // later.
            if (ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                flushPopUps();
            }
        }
    }

}
