/*
 * Keeps the user's accepted privacy policy version in line with the version the server reports.
 * requestPrivacyVersion fetches the version, and a successful non-empty reply reaches
 * verifyLocalPrivacy through checkPrivacyVersion. verifyLocalPrivacy compares it on a background
 * thread with a JSON list of (idx, version) entries stored under one Sputils key. If the current
 * user's stored version differs, the dialog is posted to the main thread. If the user has no
 * entry, the version is written through saveLocalPrivacyInfo.
 */
package app.hall;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.yallagames.entity.LocalPrivacyInfo;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.PrivacyAgreeDialog;

import java.util.ArrayList;
import java.util.List;

import app.util2.ThreadUtils;
import app.util2.JsonUtils;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.session.UserManager;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPolicyHelper {
    /**
     * Compares the server privacy version with the locally stored one.
     *
     * @param privacyVersion Privacy Version value for this operation.
     */
    public static void checkPrivacyVersion(String privacyVersion) {
        verifyLocalPrivacy(privacyVersion);
    }

    /**
     * Shows the privacy dialog.
     *
     * @param privacyVersion Privacy Version value for this operation.
     */
    public static void showPrivacyDialog(String privacyVersion) {
        showPrivacyDialogNow(privacyVersion);
    }

    /**
     * Persists state for save local privacy info.
     *
     * @param idx Idx value for this operation.
     * @param privacyVersion Privacy Version value for this operation.
     */
    public static void saveLocalPrivacyInfo(int idx, String privacyVersion) {
        try {
            // The stored value is a JSON list holding one entry per user idx, so several accounts
            // on one device each keep their own version.
            String localPrivacyInfo = (String) Sputils.getValue("sp_last_local_privacy_info", "");
            List<LocalPrivacyInfo> infoList;

            if (TextUtils.isEmpty(localPrivacyInfo)) {
                infoList = new ArrayList<>();
            } else {
                // A list that cannot be parsed into entries falls back to an empty list, which is
                // then replaced by a single new entry.
                infoList = JsonUtils.parseList(localPrivacyInfo, LocalPrivacyInfo.class);
                if (infoList == null) {
                    infoList = new ArrayList<>();
                }
            }

            List<LocalPrivacyInfo> privacyInfoList = infoList;
            if (CollectionUtils2.isEmpty(privacyInfoList)) {
                privacyInfoList.add(new LocalPrivacyInfo(idx, privacyVersion));
                Sputils.putEncodedApply("sp_last_local_privacy_info", JsonUtils.toJson(privacyInfoList));
            } else {
                boolean found = false;
                // Every entry whose idx matches is updated, so duplicate entries for one user all
                // take the new version.
                for (LocalPrivacyInfo privacyInfo1 : privacyInfoList) {
                    if (privacyInfo1.idx == idx) {
                        privacyInfo1.privacyVersion = privacyVersion;
                        found = true;
                    }
                }
                if (!found) {
                    privacyInfoList.add(new LocalPrivacyInfo(idx, privacyVersion));
                }
                // The whole list is written back as JSON, which keeps the other users' entries
                // unchanged.
                Sputils.putEncodedApply("sp_last_local_privacy_info", JsonUtils.toJson(privacyInfoList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 检查隐私政策 */
    public static void fetchPrivacyVersion() {
        // Only the network request starts here; the comparison and any dialog follow in its
        // callback.
        requestPrivacyVersion();
    }

    /**
     * Shows the privacy dialog if the current user accepted another version, otherwise stores the version.
     *
     * @param privacyVersion Privacy Version value for this operation.
     */
    public static void verifyLocalPrivacy(String privacyVersion) {
        // Runs on a cached background thread so that reading and parsing preferences stays off the
        // caller's thread; the dialog is posted back to the main thread.
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String localPrivacyInfo = (String) Sputils.getValue("sp_last_local_privacy_info", "");
                    if (TextUtils.isEmpty(localPrivacyInfo)) {
                        // With nothing stored yet, the server version is saved as accepted and no
                        // dialog is shown.
                        saveLocalPrivacyInfo(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                    List<LocalPrivacyInfo> infoList = JsonUtils.parseList(localPrivacyInfo, LocalPrivacyInfo.class);
                    int idx = UserManager.getInstance().getBasicInfo().getIdx();
                    if (CollectionUtils2.isEmpty(infoList)) {
                        saveLocalPrivacyInfo(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                    boolean needSave = false;
                    // Example: stored [(7,"v1")], current idx 7, server "v2" shows the dialog;
                    // server "v1" sets needSave and nothing is written; idx 9 finds no entry and
                    // saves (9,"v2").
                    for (LocalPrivacyInfo localPrivacyInfo1 : infoList) {
                        if (localPrivacyInfo1.idx == idx) {
                            // A mismatch shows the dialog and returns without saving the new
                            // version.
                            if(!privacyVersion.equals(localPrivacyInfo1.privacyVersion)){
                                showPrivacyDialog(privacyVersion);
                                return;
                            }
                            needSave = true;
                        }
                    }
                    // needSave stays false only when no entry matched the current idx, so despite
                    // its name it triggers the save.
                    if (!needSave) {
                        saveLocalPrivacyInfo(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the current privacy version from the server.
     */
    public static void requestPrivacyVersion() {
        ApiClient.createService(ApiService.class).getPrivacyVersion().enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                try {
                    // Any failed, unsuccessful or empty response is dropped silently and no check
                    // runs.
                    if (response != null && response.body() != null && response.body().isSuccess() && !TextUtils.isEmpty(response.body().getData())) {
                        //  文件版本
                        checkPrivacyVersion(response.body().getData());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored; the check happens again only when fetchPrivacyVersion
            // is called again.
            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the privacy dialog on the main thread.
     *
     * @param privacyVersion Privacy Version value for this operation.
     */
    public static void showPrivacyDialogNow(String privacyVersion) {
        // Posted to the main thread because verifyLocalPrivacy calls this from a background
        // thread; the activity is read when the runnable runs, not when it is posted.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                PrivacyAgreeDialog.showPrivacyDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), privacyVersion);
            }
        });
    }
}
