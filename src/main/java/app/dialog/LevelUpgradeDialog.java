/*
 * Drives the level-up popup and the claiming of level rewards. showLevelUpgrade reads the cached
 * "upgrade_reward" list; while any entry at or below the new level is unclaimed,
 * receiveLevelReward claims one per network call, chaining through showNextReward and merging the
 * rewards into one list that the final dialog shows. With nothing to claim it opens the plain
 * dialog, previewing the next higher unclaimed entry. buildDialog owns DialogQueue slot 10,
 * replacing any dialog there, and leaves view setup to ShowListener. Sharing renders the activity
 * and dialog windows into one image, saves it off the main thread and shares it from the main
 * thread.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.example.battle.R;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.battle.net.Address;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.service.entity.LevelRewardData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.ServiceRegistry;
import app.share.ShareBuilder;
import app.share.ShareCallback;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.DialogHelper;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import event.MessageBus;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.PassTaskHelper;
import tracking.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LevelUpgradeDialog {

    /**
     * Returns a dialog only when no claim is pending; when a claim starts it returns null and the
     * dialog appears later from the network callback. Also returns null for a null activity, a
     * logged-out user, or a missing or empty reward list.
     */
    public static Dialog showLevelUpgrade(Activity activity, int level,
                                          DialogInterface.OnDismissListener cancelListener, int entrance) {
        if (activity == null) {
            return null;
        }
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            return null;
        }
        if(level == 10){
            HashMap<String, Object> params = new HashMap<>();
            EventReporter.logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "level_10", params);
            EventReporter.logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "af_level_10", params);
        }
        // The cached list is cast unchecked; entries are compared with the current level through
        // getLevel and count as claimed once isIsReceived is true.
        List<LevelRewardData> upgradeReward = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(upgradeReward)) {
            // Finds the first unclaimed entry at or below the current level in list order. For
            // example, at level 12 with entry 5 claimed and entry 10 unclaimed, entry 10 is
            // claimed with a fresh empty accumulator.
            for (LevelRewardData levelRewardData : upgradeReward) {
                if (levelRewardData.getLevel() > level) {
                    continue;
                }
                if (!levelRewardData.isIsReceived()) {
                    receiveLevelReward(activity, cancelListener, level, levelRewardData, levelRewardData.getLevel(), entrance, upgradeReward, new ArrayList<>());
                    return null;
                }
            }
        }

        // rewards is never assigned here, so every dialog built by this method gets null rewards
        // and the plain upgrade layout.
        List<LevelRewardData.RewardsBean> rewards = null;
        List<LevelRewardData.RewardsBean> nextRewards = null;
        if (!CollectionUtils2.isEmpty(upgradeReward)) {
            int size = upgradeReward.size();
            // Each entry at or below the level is claimed by this point, so this finds the first
            // unclaimed higher entry and previews its rewards. For example, at level 12 an
            // unclaimed entry 15 is previewed.
            for (int i = 0; i < size; i++) {
                LevelRewardData levelRewardData = upgradeReward.get(i);
                if (level >= levelRewardData.getLevel()) {
                    continue;
                }
                if (levelRewardData.isIsReceived()) {
                    continue;
                } else {
                    return buildDialog(activity, level, cancelListener, rewards, levelRewardData.getRewards(), entrance);
                }
            }
            // If no higher entry is unclaimed, the plain dialog opens with no preview.
            return buildDialog(activity, level, cancelListener, rewards, nextRewards, entrance);
        }
        return null;
    }

    public static Dialog showRewardDialog(Activity activity, int level, DialogInterface.OnDismissListener cancelListener, List<LevelRewardData.RewardsBean> rewards, List<LevelRewardData.RewardsBean> nextRewards, int entrance) {
        return buildDialog(activity, level, cancelListener, rewards, nextRewards, entrance);
    }

    public static void showNextReward(Activity activity, DialogInterface.OnDismissListener cancelListener, int level, LevelRewardData levelRewardData, int currentRewardLevel, int entrance, List<LevelRewardData> upgradeReward, List<LevelRewardData.RewardsBean> lastRewards) {
        receiveLevelReward(activity, cancelListener, level, levelRewardData, currentRewardLevel, entrance, upgradeReward, lastRewards);
    }

    /**
     * Claims the entry for currentRewardLevel. On success it marks levelRewardData received,
     * stores the list back in the cache and looks for another unclaimed entry at or below level.
     * lastRewards is changed in place and becomes the reward list of the final dialog.
     */
    public static void receiveLevelReward(Activity activity,
                                           DialogInterface.OnDismissListener cancelListener,
                                           int level, LevelRewardData levelRewardData,
                                           int currentRewardLevel, int entrance,
                                           List<LevelRewardData> upgradeReward,
                                           List<LevelRewardData.RewardsBean> lastRewards) {
        // The request is signed from the login token and the current server time, and all three
        // values are sent.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, time);
        Address address = ApiClient.createPrimaryApi(Address.class);
        address.levelRewardReceive(token, time, sign, currentRewardLevel).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // A claim succeeds only with a successful HTTP status and a body whose isSuccess
                // is true; any other response shows what has been collected so far.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    MessageBus.post(56);
                    levelRewardData.setIsReceived(true);
                    LevelRewardData.changeLevelRewardData(upgradeReward, true);
                    if (CollectionUtils2.isNotEmpty(upgradeReward)) {
                        DataCache.getInstance().put("upgrade_reward", upgradeReward);
                        LevelRewardData nextLevelRewardData = null;
                        // The entry just claimed was marked received above, so this picks the next
                        // unclaimed one at or below the level.
                        for (LevelRewardData levelRewardData1 : upgradeReward) {
                            if (!levelRewardData1.isIsReceived() && level >= levelRewardData1.getLevel()) {
                                nextLevelRewardData = levelRewardData1;
                                break;
                            }
                        }
                        // Merges the claimed rewards into lastRewards. Types 1 and 2 combine by
                        // type alone, types 13 and 17 only when getRewardTypeValue also matches,
                        // and other types are appended. For example, [type 1 x100, type 13 value 7
                        // x1] plus new [type 2 x5, type 1 x50, type 13 value 7 x1] gives [type 1
                        // x150, type 2 x5, type 13 value 7 x2].
                        if (CollectionUtils2.isNotEmpty(levelRewardData.getRewards())) {
                            for (LevelRewardData.RewardsBean reward : levelRewardData.getRewards()) {
                                boolean isExist = false;
                                for (LevelRewardData.RewardsBean lastReward : lastRewards) {
                                    if (reward.getRewardType() == lastReward.getRewardType()
                                            && (reward.getRewardType() == 1 || (reward.getRewardType() == 2) || (reward.getRewardType() == 13 && reward.getRewardTypeValue() == lastReward.getRewardTypeValue()) || (reward.getRewardType() == 17 && reward.getRewardTypeValue() == lastReward.getRewardTypeValue()))) {
                                        lastReward.setRewardMaxCount(lastReward.getRewardMaxCount() + reward.getRewardMaxCount());
                                        isExist = true;
                                    }
                                }
                                // A new type 1 goes first; a new type 2 goes right after a leading
                                // type 1, or first otherwise; other types go last.
                                if (!isExist) {
                                    if (lastRewards.size() > 0) {
                                        if (reward.getRewardType() == 1) {
                                            lastRewards.add(0, reward);
                                        } else if (reward.getRewardType() == 2) {
                                            if (lastRewards.get(0).getRewardType() == 1) {
                                                lastRewards.add(1, reward);
                                            } else {
                                                lastRewards.add(0, reward);
                                            }
                                        } else {
                                            lastRewards.add(reward);
                                        }
                                    } else {
                                        lastRewards.add(reward);
                                    }
                                }
                            }
                        }

                        // The next claim runs this callback again. When there are no more claims,
                        // one dialog shows every reward collected in the chain.
                        if (nextLevelRewardData != null) {
                            showNextReward(activity, cancelListener, level, nextLevelRewardData, nextLevelRewardData.getLevel(), entrance, upgradeReward, lastRewards);
                        } else {
                            showRewardDialog(activity, level, cancelListener, lastRewards, null, entrance);
                        }
                        // Event 74 carries whether another claim follows.
                        MessageBus.post(74, (nextLevelRewardData != null) ? Boolean.TRUE : Boolean.FALSE);
                    }
                } else {
                    // A rejected claim ends the chain but still shows the earlier claims. If it
                    // was the first claim the list is empty, so the plain layout opens with no
                    // reward items.
                    showRewardDialog(activity, level, cancelListener, lastRewards, null, entrance);
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                // A network failure ends the chain the same way as a rejected claim.
                showRewardDialog(activity, level, cancelListener, lastRewards, null, entrance);
            }
        });
    }

    /**
     * Builds and registers the dialog but never calls show(). A null or empty rewards list selects
     * the plain layout and reports event 100062 with the next level, for example "13" at level 12.
     */
    public static Dialog buildDialog(Activity activity, int level, DialogInterface.OnDismissListener cancelListener, List<LevelRewardData.RewardsBean> rewards, List<LevelRewardData.RewardsBean> nextRewards, int entrance) {
        if (CollectionUtils2.isEmpty(rewards)) {
            EventReporter.trackEventCode(100062, (level + 1) + "");
        }
        ManagedDialog dialog = new ManagedDialog(activity, R.style.FullScreenDialogStyle);
        View root = activity.getLayoutInflater().inflate(CollectionUtils2.isEmpty(rewards) ? R.layout.dialog_upgrade : R.layout.dialog_event_level_upgrade_reward, new FrameLayout(activity), false);
        dialog.setTag("UpgradeDialog");
        dialog.setContentView(root);
        // Guests (tourist logins) bind the dialog to the home fragment; everyone else binds to the current
        // fragment.
        if (UserManager.getInstance().needBindAccount()) {
            dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getMainFragment());
        } else {
            dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        DialogHelper.register(dialog);
        dialog.setOnShowListener(new ShowListener(root, level, rewards, dialog, activity, nextRewards));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(cancelListener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {

                DialogQueue.getInstance().completeById(10);

            }
        });
        // Before the new dialog is attached, slot 10 is completed and any dialog still attached
        // there is dismissed, so an older upgrade dialog is replaced.
        DialogQueue.getInstance().completeById(10);
        Dialog existDialog = DialogQueue.getInstance().getDialogById(10);
        if (existDialog != null) {
            existDialog.dismiss();
        }
        DialogQueue.getInstance().attachDialog(dialog, 10, false);
        if (level == 8) {
            MessageBus.post(141);
        }
        // Entrance 1 above level 1 refreshes the pass-task received state.
        if (entrance == 1 && level > 1) {
            PassTaskHelper.fetchReceivedState();
        }
        return dialog;
    }

    /**
     * Types 1 and 2 always use the common bubble. Other types use skin quality: quality 2 gives
     * bubble_2, while 0 (no skin found) or any value above 3 falls back to the common bubble.
     */
    public static int getBubbleDrawable(int rewardType, int skinQuality) {
        if (rewardType == 1 || rewardType == 2) {
            return R.drawable.common_regard_bubble_ic;
        }
        if (skinQuality == 1) {
            return R.drawable.common_regard_bubble_1;
        } else if (skinQuality == 2) {
            return R.drawable.common_regard_bubble_2;
        } else if (skinQuality == 3) {
            return R.drawable.common_regard_bubble_3;
        } else {
            return R.drawable.common_regard_bubble_ic;
        }
    }

    public static void shareDialog(Dialog dialog, final Activity activity) {
        shareScreenshot(dialog, activity);
    }

    /**
     * Renders a window's decor view through its drawing cache. The software layer is forced only
     * while the cache is built, and the previous layer type is restored before the cached bitmap
     * is returned.
     */
    public static Bitmap captureWindow(Window dialog) {
        View decorView = dialog.getDecorView();
        int layerType = decorView.getLayerType();
        decorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        decorView.setLayerType(layerType, null);
        return decorView.getDrawingCache(true);
    }

    /**
     * Returns without doing anything for a null activity. Otherwise the image is twice the
     * activity window's size: the activity screenshot is stretched over it and dimmed, and the
     * dialog window is drawn at double size in the centre.
     */
    public static void shareScreenshot(final Dialog dialog, Activity activity) {

        if (activity == null) {
            return;
        }
        Bitmap dialogWindow = captureWindow(activity.getWindow());
        Bitmap mainWindow = captureWindow(dialog.getWindow());
        final Paint paintForMain = new Paint();

        Bitmap mainScreen = Bitmap.createBitmap(dialogWindow);
        Bitmap windowBitmap = Bitmap.createBitmap(mainWindow);

        Bitmap result = null;
        Canvas canvas = null;

        int screenWidth = mainScreen.getWidth();
        int screenHeight = mainScreen.getHeight();

        screenWidth = screenWidth * 2;
        screenHeight = screenHeight * 2;

        result = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(result);
        RectF mainRect = new RectF(0, 0, screenWidth, screenHeight);
        canvas.drawBitmap(mainScreen, null, mainRect, paintForMain);
        // drawColor blends black_80 over the whole stretched screenshot to dim it.
        canvas.drawColor(activity.getResources().getColor(R.color.black_80));

        // For example, a 1080x1920 activity gives a 2160x3840 image, and an 800x600 dialog is
        // drawn at (280,1320)-(1880,2520).
        int windowLeft = result.getWidth();
        windowLeft /= 2;
        windowLeft -= windowBitmap.getWidth();
        int windowTop = result.getHeight();
        windowTop /= 2;
        windowTop -= windowBitmap.getHeight();

        int windowRight = result.getWidth();
        windowRight /= 2;
        windowRight += windowBitmap.getWidth();
        int windowBottom = result.getHeight();
        windowBottom /= 2;
        windowBottom += windowBitmap.getHeight();
        RectF windowRect = new RectF(windowLeft, windowTop, windowRight, windowBottom);
        canvas.drawBitmap(windowBitmap, null, windowRect, paintForMain);
        final Bitmap finalResult = result;
        // PNG encoding and the file write run on a cached thread, and the share is posted back to
        // the main thread.
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                String path = "";
                if (finalResult != null) {
                    try {
                        // Each share reuses the same cache file name and overwrites the last
                        // image. If the write fails, the path is empty and the share still goes
                        // ahead.
                        path = activity.getCacheDir().getPath() + File.separator + "screenshotup.png";
                        File file = new File(path);
                        FileOutputStream fos = new FileOutputStream(file);
                        finalResult.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = "";

                    }
                }


                final String finalFile = path;
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed and event 60 is posted before sharing starts.
                        dialog.dismiss();
                        MessageBus.post(60);
                        new ShareBuilder()
                                .setMode(1)
                                .setTitle(ShareBuilder.SHARE_TITLE)
                                .setSubtitle("")
                                .setMessage(ShareBuilder.getShareUrl())
                                .setImageUrl(finalFile)
                                .setForceChooser(false)
                                .setRequestCode(3)
                                .setCallback(new ShareCallback() {
                                    // Every share outcome shows a toast and dismisses the dialog
                                    // again; cancel and error both use the failure text.
                                    @Override
                                    public void onCancel() {
                                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                                        if (dialog != null) {
                                            Logger2.info("luzhi", "对话框消失。。。。。。。。。。。。。");
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_failure));
                                        if (dialog != null) {
                                            Logger2.info("luzhi", "对话框消失。。。。。。。。。。。。。");
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                        ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.share_game_success));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }).share();
                    }
                });
            }
        });

    }

}
