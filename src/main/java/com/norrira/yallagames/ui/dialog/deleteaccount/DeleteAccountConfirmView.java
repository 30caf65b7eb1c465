/*
 * The final page of account deletion: it greets the user by nickname, fetches the account's
 * valuable holdings and shows one row per holding, hiding each row whose count is zero. The number
 * of hidden rows, together with dataLoaded, sets the scroll area's height, both when the page
 * becomes visible and when the data arrives while it is already visible. Setters supply the token,
 * secret, codes, platform type and subpackage flag before the user acts. The delete button asks
 * for confirmation in a NoteDialog, closes the delete dialog and sends an account status update.
 * On success the local session is logged out and the app returns to the login screen.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountActivationData;
import com.norrira.yallagames.entity.PreciousData;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.network.ApiService;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ApiClient;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.session.UserManager;

public class DeleteAccountConfirmView extends DeleteAccountView {

    public DeleteAccountConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public TextView deleteHint;
    public ScrollView scrollView;
    public LinearLayout scrollContent;
    
    public RelativeLayout friendRow, levelRow, skinsRow, profileRow, badgeRow, uniqueIdRow, goldsRow, diamondsRow;
    public TextView friendsText, levelText, skinsText, profileText, badgeText, uniqueIdText, goldsText, diamondsText;
    /**
     * Set to true only after a non-null response arrives while the view is attached; this code
     * never sets it back to false.
     */
    public boolean dataLoaded = false; // 标记数据是否已加载完成
    /**
     * Incremented once for each zero-valued row, so one response adds at most eight.
     */
    public int hiddenRowCount = 0; // 记录隐藏的行数

    public String token;
    public String secret;
    /**
     * Fields whose setters are not called are sent as they stand: authCode as the empty string,
     * the ints as 0, and the strings as null.
     */
    public String authCode = "";
    public int recordCode = 0;
    public int subpackageFlag = 0;
    public int platType = 0;
    public String smsCode;
    public String emailCode;
    /**
     * Height cap in dp: 410 when the screen aspect ratio is above 1.8, otherwise 300. Field
     * initializers run after the super constructor, so getContext() is available here, and before
     * initView.
     */
    public int maxHeight = ScreenUtils.getScreenAspectRatio(getContext()) > 1.8?410:300;

    public DeleteAccountConfirmView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountConfirmView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setRecordCode(int recordCode) {
        this.recordCode = recordCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setIsSubpackage(int isSubpackage) {
        this.subpackageFlag = isSubpackage;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility==View.VISIBLE){
            // 延后到下一次消息循环再设置高度
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // 检查视图是否已附加到窗口
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    
                    // 根据隐藏的行数动态调整 scrollView 高度
                    if (dataLoaded && hiddenRowCount > 0) {
                        // 每隐藏一行减少 23dp
                        int baseHeight = 440; // 原始基础高度
                        // Example: 3 hidden rows give 440 - 69 = 371 dp, which stays 371 under a
                        // 410 cap but becomes 300 under a 300 cap; 8 hidden rows give 256 dp under
                        // either cap.
                        int heightReduction = hiddenRowCount * 23; // 计算需要减少的高度
                        int finalHeight = Math.min(baseHeight - heightReduction, maxHeight);
                        scrollView.getLayoutParams().height = ScreenUtils.dpToPxApp(finalHeight);
                        scrollView.requestLayout();
                    }else{
                        // Used before the data arrives, when nothing was hidden, and after a
                        // detached or null response; in all these cases the height is the full
                        // cap.
                        scrollView.getLayoutParams().height = ScreenUtils.dpToPxApp(maxHeight);
                        scrollView.requestLayout();
                    }
                }
            });
        }
    }

    @Override
    public void setDialog(DeleteAccountDialog dialog) {
        // Stores into the dialog field declared by the superclass; submitDeleteRequest and the
        // delete button read it from there.
        this.dialog = dialog;
    }


    public final void submitDeleteRequest(String smsCode, String emailCode) {
        // A null or empty SMS code is sent as an empty string, while emailCode is passed on
        // unchanged, null included.
        if (TextUtils.isEmpty(smsCode)) {
            smsCode = "";
        }
        // Without login info the method returns before the loading dialog is shown and before any
        // request is made.
        if (UserManager.getInstance().getLoginInfo() == null) {
            return;
        }
        Dialog loadingDialog = LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.connect) + "...");
        loadingDialog.show();
        // With no dialog attached, the verify type is sent as 0.
        int verifyType = dialog != null ? dialog.getVerifyType() : 0;
        int optype = 1;
        // The arguments are positional, so their order must match the parameters of
        // ApiService.accountStatusUpdate.
        ApiClient.createPrimaryApi(ApiService.class).accountStatusUpdate(
                        optype,
                        verifyType,
                        smsCode,
                        emailCode,
                        token,
                        secret,
                        platType,
                        subpackageFlag,
                        LocaleUtils.getLanguageIndex(),
                        recordCode,
                        authCode)
                .enqueue(new SimpleApiResultCallback<AccountActivationData>() {
                    @Override
                    public void onSuccess(AccountActivationData response) {
                        super.onSuccess(response);
                        // Local state is torn down only after the server reports success: the user
                        // logs out, then the login manager's listeners are cleared and it is
                        // released.
                        UserManager.getInstance().logout();
                        GameLoginManager.getInstance().clearListeners();
                        GameLoginManager.getInstance().release();
                        // Navigation is skipped when the login screen is already the visible
                        // fragment.
                        if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment)) {
                            ServiceRegistry.getInstance().getPreferences().logoutToLogin();
                        }
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_has_been_delete));
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // Error code 313 gets its own message; every other code gets the generic
                        // failure string.
                        if (code == 313) {
                            ToastUtil.showShortRes(R.string.delete_not_bind_norrira_ludo);
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.delete_fail_to_connect));
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // The loading dialog is closed only in this callback, not in onSuccess or
                        // onError.
                        loadingDialog.dismiss();
                    }
                });
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_delete_account_info, this);
        deleteHint = findViewById(R.id.tv_sure_delete);
        scrollContent = findViewById(R.id.ll_scroll_content);
        scrollView = findViewById(R.id.scroll_view);
        friendsText = findViewById(R.id.tv_old_friend);
        levelText = findViewById(R.id.tv_old_level);
        skinsText = findViewById(R.id.tv_old_skins);
        profileText = findViewById(R.id.tv_old_profile);
        badgeText = findViewById(R.id.tv_old_badge);
        uniqueIdText = findViewById(R.id.tv_old_unique_id);

        goldsText = findViewById(R.id.tv_old_Golds);
        diamondsText = findViewById(R.id.tv_old_diamonds);
        
        friendRow = findViewById(R.id.rl_friend_num);
        levelRow = findViewById(R.id.rl_level_num);
        skinsRow = findViewById(R.id.rl_skin_num);
        profileRow = findViewById(R.id.rl_profile_num);
        badgeRow = findViewById(R.id.rl_badge_num);
        uniqueIdRow = findViewById(R.id.rl_unique_id_num);
        goldsRow = findViewById(R.id.rl_golds_num);
        diamondsRow = findViewById(R.id.rl_diamonds_num);

        String nickname = UserManager.getInstance().getSelfPlayer().getNickName();
        // The string's "xxx" placeholder becomes the nickname, or an empty string when the
        // nickname is null; the same replacement is done for the confirmation text below.
        deleteHint.setText(ResourceUtils.getString(R.string.you_are_about_to_delete_your_account).replace("xxx", nickname==null?"":nickname));
        // The fetch starts during construction, usually before the view is attached, which is why
        // the callback checks attachment and the height is recalculated once the data arrives.
        loadPreciousInfo();
        findViewById(R.id.btn_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                NoteDialog noteDialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SoundManager.playClick();
                        // The delete dialog closes before the request is sent; the request uses
                        // whatever smsCode and emailCode the setters had stored when the user
                        // confirmed.
                        dialog.dismiss();
                        submitDeleteRequest(smsCode, emailCode);
                    }
                });
                noteDialog.setYesText(ResourceUtils.getString(R.string.delete_ensure));
                noteDialog.setContentText(ResourceUtils.getString(R.string.are_you_sure_delete).replace("xxx", nickname==null?"":nickname)).setNoText(ResourceUtils.getString(R.string.cancel_delete)).show();
            }
        });

    }

    /**
     * 加载贵重信息
     */
    public final void loadPreciousInfo() {
        // The user's idx is widened to long for the request.
        ApiClient.createPrimaryApi(ApiService.class).accountPreciousInfo((long) UserManager.getInstance().getBasicInfo().getIdx()).enqueue(new SimpleApiResultCallback<PreciousData>() {
            @Override
            public void onSuccess(PreciousData response) {
                super.onSuccess(response);
                // A response that arrives after the view is detached is ignored: no rows change
                // and dataLoaded stays false.
                if (!isAttachedToWindow()) {
                    return;
                }
                
                // A null response leaves all eight rows visible and dataLoaded false, so the
                // height stays at maxHeight.
                if (response != null) {
                    // 处理钻石数量
                    if (response.getDiamondNum() == 0) {
                        // Each of the eight counts follows the same rule: zero hides its row and
                        // increments hiddenRowCount, and any other value is written into its text
                        // view as a decimal string.
                        diamondsRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        diamondsText.setText(String.valueOf(response.getDiamondNum()));
                    }
                    
                    // 处理好友数量
                    if (response.getFriendsNum() == 0) {
                        friendRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        friendsText.setText(String.valueOf(response.getFriendsNum()));
                    }
                    
                    // 处理金币数量
                    if (response.getGoldNum() == 0) {
                        goldsRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        goldsText.setText(String.valueOf(response.getGoldNum()));
                    }
                    
                    // 处理等级
                    if (response.getLevel() == 0) {
                        levelRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        levelText.setText(String.valueOf(response.getLevel()));
                    }
                    
                    // 处理徽章数量
                    if (response.getBadgeNum() == 0) {
                        badgeRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        badgeText.setText(String.valueOf(response.getBadgeNum()));
                    }
                    
                    // 处理漂亮号码数量
                    if (response.getPrettyNumCount() == 0) {
                        uniqueIdRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        uniqueIdText.setText(String.valueOf(response.getPrettyNumCount()));
                    }
                    
                    // 处理头像框数量
                    if (response.getProfileFrameNum() == 0) {
                        profileRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        profileText.setText(String.valueOf(response.getProfileFrameNum()));
                    }
                    
                    // 处理皮肤数量
                    if (response.getSkinsNum() == 0) {
                        skinsRow.setVisibility(GONE);
                        hiddenRowCount++;
                    } else {
                        skinsText.setText(String.valueOf(response.getSkinsNum()));
                    }
                    // 数据加载完成，标记为已加载
                    dataLoaded = true;
                    
                    // 如果当前页面已经可见，需要根据隐藏的行数更新高度
                    if (getVisibility() == VISIBLE && hiddenRowCount > 0) {
                        // 每隐藏一行减少 23dp
                        int baseHeight = 440; // 原始基础高度
                        // Repeats the setVisibility calculation because the posted runnable may
                        // already have run with dataLoaded still false. When nothing is hidden the
                        // height is left alone, since it is already maxHeight.
                        int heightReduction = hiddenRowCount * 23; // 计算需要减少的高度
                        int finalHeight = Math.min(baseHeight - heightReduction, maxHeight);
                        scrollView.getLayoutParams().height = ScreenUtils.dpToPxApp(finalHeight);
                        scrollView.requestLayout();
                    }
                }
            }
        });
    }
}
