/*
 * Keeps a per-user record of the privacy version last stored locally and shows the privacy popup
 * when the server's version differs. requestPrivacyVersion fetches the current version, and a
 * successful non-empty answer goes through checkAndSavePrivacy to syncPrivacyVersion. That method
 * compares the version with the entry for the logged-in user. All records live as one JSON list in
 * Sputils under a single key, which savePrivacyRecord reads and rewrites whole. A user with no
 * entry gets the current version stored without a popup, while a mismatch only shows the popup and
 * writes nothing.
 */
package app.calroto;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.yallagames.entity.LocalPrivacyInfo;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.ChatRoomEntry;

import java.util.ArrayList;
import java.util.List;

import util.MainThreadHelper;
import app.util2.JsonUtils;
import analytics.ApiClient2;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyStore {
    
    private static final String KEY_LAST_LOCAL_PRIVACY_INFO = "sp_last_local_privacy_info";

    /**
     * Wrappers like this one just forward to the matching worker method below.
     */
    public static void checkAndSavePrivacy(String privacyVersion) {
        syncPrivacyVersion(privacyVersion);
    }

    public static void showPrivacyDialog(String privacyVersion) {
        showPrivacyPopup(privacyVersion);
    }

    /**
     * Updates the version for userId, or appends a new entry if the id is absent, then writes the
     * whole list back; e.g. stored [{1,v1}] with (2,v2) becomes [{1,v1},{2,v2}].
     */
    public static void savePrivacyRecord(int userId, String privacyVersion) {
        try {
            String localInfo = (String) Sputils.getValue(KEY_LAST_LOCAL_PRIVACY_INFO, "");
            List<LocalPrivacyInfo> list;
            if (TextUtils.isEmpty(localInfo)) {
                list = new ArrayList<>();
            } else {
                list = JsonUtils.parseList(localInfo, LocalPrivacyInfo.class);
                // If parsing yields null, an empty list is used so this user's record is still
                // saved.
                if (list == null) {
                    list = new ArrayList<>();
                }
            }
            
            if (CollectionUtils2.isEmpty(list)) {
                list.add(new LocalPrivacyInfo(userId, privacyVersion));
                Sputils.putEncodedApply(KEY_LAST_LOCAL_PRIVACY_INFO, JsonUtils.toJson(list));
                return;
            }
            
            boolean isAdd = false;
            for (LocalPrivacyInfo info : list) {
                // Every entry with this id is updated, not just the first, so duplicate entries
                // stay in step.
                if (info.idx == userId) {
                    info.privacyVersion = privacyVersion;
                    isAdd = true;
                }
            }
            
            if (!isAdd) {
                list.add(new LocalPrivacyInfo(userId, privacyVersion));
            }
            Sputils.putEncodedApply(KEY_LAST_LOCAL_PRIVACY_INFO, JsonUtils.toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchPrivacyVersion() {
        requestPrivacyVersion();
    }

    public static void syncPrivacyVersion(String privacyVersion) {
        MainThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String localInfo = (String) Sputils.getValue(KEY_LAST_LOCAL_PRIVACY_INFO, "");
                    if (TextUtils.isEmpty(localInfo)) {
                        savePrivacyRecord(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                    
                    List<LocalPrivacyInfo> list = JsonUtils.parseList(localInfo, LocalPrivacyInfo.class);
                    int userId = UserManager.getInstance().getBasicInfo().getIdx();
                    
                    // An empty stored list is treated like no data: the current version is saved
                    // for this user.
                    if (CollectionUtils2.isEmpty(list)) {
                        savePrivacyRecord(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                    
                    boolean isAdd = false;
                    for (LocalPrivacyInfo info : list) {
                        if (info.idx == userId) {
                            // On a mismatch the method returns right after requesting the popup,
                            // and nothing is saved here.
                            if (!privacyVersion.equals(info.privacyVersion)) {
                                showPrivacyDialog(privacyVersion);
                                return;
                            }
                            isAdd = true;
                        }
                    }
                    
                    // Only a user absent from the list is saved here; a matching version falls
                    // through with no write.
                    if (!isAdd) {
                        savePrivacyRecord(UserManager.getInstance().getBasicInfo().getIdx(), privacyVersion);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void requestPrivacyVersion() {
        ApiClient2.createService(ApiService.class)
                .getPrivacyVersion()
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        try {
                            // Each null check guards the next access, and an empty data string is
                            // ignored, so it never reaches the comparison.
                            if (response != null && 
                                    response.body() != null && 
                                    response.body().isSuccess() && 
                                    !TextUtils.isEmpty(response.body().getData())) {
                                checkAndSavePrivacy(response.body().getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored, and the version check simply does not run.
                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                    }
                });
    }

    public static void showPrivacyPopup(String privacyVersion) {
        // The popup always runs on the UI thread with the lobby activity, whatever thread ran the
        // check.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ChatRoomEntry.show(SessionHub.getInstance().getLobbyView().getHostActivity(), privacyVersion);
            }
        });
    }
}
