/*
 * Static helpers for the pass-task feature: level rounding, tier labels, and a cached entrance
 * record kept in step with the server. Successful refreshes and the error fallback store the
 * record under one DataCache key and broadcast it as MessageBus event 110. Refreshing is throttled
 * through the shared lastCheckTime.
 */
package tracking;

import com.example.common.R;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.PassTaskRedInfo;
import com.norrira.games.common.http.retrofit.BaseResultCallback;

import app.util2.ResourceUtils;

import event.MessageBus;

import app.game.ServiceRegistry;

import app.state.DataCache;

public class PassTaskHelper {

    public static long lastCheckTime;

    /**
     * Rounds a level up to the next multiple of 7, with 7 as the floor and 50 for anything above
     * 42. For example, 15 gives 21, 14 gives 14, 0 or a negative level gives 7, and 43 or 100
     * gives 50.
     */
    public static int levelCeiling(int i) {
        if (i > 42) {
            return 50;
        }
        if (i > 35) {
            return 42;
        }
        if (i > 28) {
            return 35;
        }
        if (i > 21) {
            return 28;
        }
        if (i > 14) {
            return 21;
        }
        return i > 7 ? 14 : 7;
    }

    /**
     * Types 1 to 4 select a specific label and any other value the generic one; each is prefixed
     * by the tier string and a space.
     */
    public static String tierLabel(int i) {
        String str;
        if (i == 1) {
            str = ResourceUtils.getString(R.string.pass_task_skin_dice);
        } else if (i == 2) {
            str = ResourceUtils.getString(R.string.pass_task_skin_token);
        } else if (i == 3) {
            str = ResourceUtils.getString(R.string.pass_task_skin_bubble);
        } else if (i != 4) {
            str = ResourceUtils.getString(R.string.pass_task_skin);
        } else {
            str = ResourceUtils.getString(R.string.pass_task_skin_theme);
        }
        return ResourceUtils.getString(R.string.pass_task_tier) + " " + str;
    }

    /**
     * Stores a placeholder record for the current user with expiry span 0, which keeps
     * refreshEntranceInfo from fetching for this user while that record stays cached.
     */
    public static void saveEntranceInfo() {
        PassTaskRedInfo passTaskRedInfo = new PassTaskRedInfo();
        passTaskRedInfo.setBattlePassExpireTimeSpan(0);
        passTaskRedInfo.setPassTaskUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
        DataCache.getInstance().put("pass_task_entrance_info", passTaskRedInfo);
        MessageBus.post(110, passTaskRedInfo);
    }

    public static void refreshEntranceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = lastCheckTime;
        // Calls less than 3000 ms apart are skipped, and abs makes a backwards clock jump count as
        // elapsed time. The time is recorded even when no request follows.
        if (j == 0 || Math.abs(currentTimeMillis - j) >= 3000) {
            lastCheckTime = currentTimeMillis;
            PassTaskRedInfo passTaskRedInfo = (PassTaskRedInfo) DataCache.getInstance().get("pass_task_entrance_info");
            // A fetch happens only when there is no cached record, the record belongs to another
            // user, or its expiry span is at least 5000.
            if (passTaskRedInfo == null || ServiceRegistry.getInstance().getUserSession().getUserId() != passTaskRedInfo.getPassTaskUserId() || passTaskRedInfo.getBattlePassExpireTimeSpan() >= 5000) {
                ApiClient.createService(Address.class).getBattlePassRedHot(ServiceRegistry.getInstance().getUserSession().getUserToken()).enqueue(new BaseResultCallback<PassTaskRedInfo>() {
                    @Override
                    public void onError(int i) {
                        super.onError(i);
                        // Codes 606 and 611 store the placeholder, which stops further server
                        // calls for this user.
                        if (i == 606 || i == 611) {
                            PassTaskHelper.saveEntranceInfo();
                        }
                    }

                    @Override
                    public void onSuccess(PassTaskRedInfo passTaskRedInfo) {
                        super.onSuccess(passTaskRedInfo);
                        if (passTaskRedInfo != null) {
                            passTaskRedInfo.setPassTaskUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
                            DataCache.getInstance().put("pass_task_entrance_info", passTaskRedInfo);
                            MessageBus.post(110, passTaskRedInfo);
                        }
                    }
                });
            }
        }
    }

    public static void fetchReceivedState() {
        ApiClient.createService(Address.class).getBattlePassIsReceived(ServiceRegistry.getInstance().getUserSession().getUserToken()).enqueue(new BaseResultCallback<Boolean>() {
            @Override
            public void onError(int i) {
                super.onError(i);
                if (i == 606 || i == 611) {
                    PassTaskHelper.saveEntranceInfo();
                }
            }

            @Override
            public void onSuccess(Boolean bool) {
                super.onSuccess(bool);
                // Event 142 is posted when the answer is false or missing.
                if (bool == null || !bool.booleanValue()) {
                    MessageBus.post(142);
                }
            }
        });
    }
}
