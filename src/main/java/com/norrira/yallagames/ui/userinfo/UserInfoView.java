/*
 * A LinearLayout that shows the logged-in user's profile inside a UserInfoDialog and lets the user
 * edit their nickname, avatar and country. Construction runs initView, which does nothing past
 * setting the orientation unless a user is logged in; otherwise it inflates the layout, wires
 * listeners, fills the fields from UserManager, requests win rates and sets up the guide finger.
 * Pending edits live in the nickname field, selectedAvatar and nationality, and the confirm button
 * is enabled or greyed as these differ from the stored info. Confirm either closes the dialog when
 * nothing changed or sends a PLAYER_SET request whose success is written back into UserManager.
 * While attached to a window the view listens to UserManager so outside changes refresh it, and
 * setDialog must be called before any click, touch or confirm, because those paths use the dialog.
 */
package com.norrira.yallagames.ui.userinfo;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.utils.KeyboardUtils;
import util.Logger;
import com.norrira.game.base.utils.ScreenUtils;
import tracking.ToastUtil;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.constant.GameTypeConstant.GameType;
import com.norrira.games.common.entity.AvatarData;
import com.norrira.games.common.entity.FrameData;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.view.CustomSVGAView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.support.helper.Analytics;
import com.norrira.games.support.helper.EventTracker;
import com.norrira.games.support.helper.ImageLoader;
import com.norrira.games.support.helper.NationalityLookup;
import com.norrira.games.support.helper.RegionProvider;
import app.util2.ResourceUtils;
import app.session.UserManager;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LevelData;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.ludochat.R;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameWinRate;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.PlayerInfoSetRequest;
import com.norrira.protobuf.HallProtobuf.PlayerInfoSetResponse;
import com.norrira.protobuf.HallProtobuf.PlayerShowInfo;
import com.norrira.protobuf.HallProtobuf.SelfPlayerInfo;
import com.norrira.protobuf.HallProtobuf.WinRateListRequest;
import com.norrira.protobuf.HallProtobuf.WinRateListResponse;
import com.norrira.yallagames.StringDecoder;

import java.util.List;
import java.util.Locale;

import request.ProtoRequest;
import network.socket.proto.request.callback.Response;
import response.ResponseCallback;
/**
 * Description 用户信息显示视图
 */
public class UserInfoView extends LinearLayout implements UserManager.UserInfoListener {
    /**
     * Avatar with frame; tapping it is forwarded to avatarEdit, so both open the same avatar page.
     */
    private HeadView headView;
    private TextView prettyIdText;
    private ImageView vipIcon;
    /**
     * Guide finger animation; its visibility and click handling are decided at the end of initView
     * and can be changed later through setGuideVisibility.
     */
    private CustomSVGAView fingerAnim;
    private ImageView avatarEdit;
    private ImageView flagView;
    private TextView countryText;
    private TextView levelText;
    private ProgressBar levelProgress;
    private TextView experienceText;
    private TextView goldText;
    private TextView diamondText;
    private EditText nicknameEdit;
    private ImageView nicknameEditIcon;
    private RelativeLayout countryLayout;
    /**
     * Constructor context, used for inflation, image loading, system services and toasts.
     */
    private Context context;
    /**
     * Host dialog, which supplies the navigator, the current focus and dismiss; it is only read
     * when a click, touch or response arrives, so it can be set after construction.
     */
    private UserInfoDialog dialog;
    /**
     * Null until setSelectAvatar is called; on confirm, null means keep the stored head image.
     */
    private AvatarData.DataBean selectedAvatar;
    private StrokeTextView confirmButton;

    private TextView ludoWinRate;
    private TextView ludoWinCount;
    private TextView dominoWinRate;
    private TextView dominoWinCount;
    /**
     * Country currently shown, taken from the stored country or from setCountryData; its id is
     * sent on confirm, or 0 when it is null.
     */
    private NationalityData.DataBean nationality;
    /**
     * Baseline taken in initView and used by the text watcher and setCountryData to decide whether
     * anything has changed.
     */
    private UserBasicInfo userBasicInfo;

    private View.OnClickListener etClickListener;//输入框点击监听

    // 是否已经释放当前View
    private boolean detached;

    // 将组件初始化
    private void initView() {
        // Orientation is set before the login check, so a logged-out view is an empty vertical
        // layout and every child field stays null; all later methods that touch those fields rely
        // on a login having existed at construction.
        setOrientation(VERTICAL);
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // confirmButton is not assigned yet, so this call stops at the null check in
        // updateConfirmButton.
        updateConfirmButton(false);
        userBasicInfo = UserManager.getInstance().getBasicInfo();
        // Inflates the dialog layout into this view itself, so the findViewById calls below search
        // this view.
        inflate(context, R.layout.user_info_dialog, this);
        headView = findViewById(R.id.iv_head);
        fingerAnim = findViewById(R.id.iv_finger);
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarEdit.performClick();
            }
        });
        headView.setLoop(true);
        prettyIdText = findViewById(R.id.tv_id);
        vipIcon = findViewById(R.id.iv_vip);
        avatarEdit = findViewById(R.id.iv_avatar_edit);
        flagView = findViewById(R.id.iv_flag);
        levelText = findViewById(R.id.tv_level);
        levelProgress = findViewById(R.id.pb_level);
        experienceText = findViewById(R.id.tv_xp);
        goldText = findViewById(R.id.tv_gold);
        diamondText = findViewById(R.id.tv_diamonds);
        ludoWinRate = findViewById(R.id.user_ludo_win_rate);
        ludoWinCount = findViewById(R.id.user_ludo_win_count);
        dominoWinRate = findViewById(R.id.user_domino_win_rate);
        dominoWinCount = findViewById(R.id.user_domino_win_count);

        countryText = findViewById(R.id.tv_country);
        nicknameEditIcon = findViewById(R.id.iv_edit_user_nickname);

        //用户昵称
        nicknameEdit = findViewById(R.id.et_user_nick_name);
        // The tap is logged and then passed to the outside listener, if
        // setOnEtUserInfoClickListener registered one.
        nicknameEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                if (etClickListener != null) {
                    etClickListener.onClick(v);
                }
            }
        });
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edContent = "";
                if (editable != null) {
                    edContent = editable.toString();
                }
                // The button is disabled when the text equals the stored nickname or is empty; for
                // example, stored "Sam" typed as "Sami" enables it, and deleting back to "Sam"
                // disables it again. This compares the untrimmed text, while confirm trims before
                // it compares.
                if (TextUtils.equals(userBasicInfo.getNickName(), edContent)) {
                    updateConfirmButton(false);
                } else if (TextUtils.isEmpty(edContent)) {
                    updateConfirmButton(false);
                } else {
                    updateConfirmButton(true);
                }
            }
        });
        // 更新基础信息
        updateBasicInfo(UserManager.getInstance().getBasicInfo());
        // 更新游戏相关信息
        updateGameInfo(UserManager.getInstance().getGameInfo());
        // Opens the avatar page inside the dialog's navigator; the chosen avatar is expected back
        // through setSelectAvatar.
        avatarEdit.setOnClickListener(new OnClickListener() {//打开头像选择
            @Override
            public void onClick(View view) {
                Analytics.trackClick();
                dialog.getNavigator().navigateTo(UserInfoChangeView.class);
            }
        });
        countryLayout = this.findViewById(R.id.rl_country);
        // Opens the country page in the same navigator; setCountryData is the entry point for a
        // chosen country.
        countryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(StringDecoder.decode(""));//切换国家
                Analytics.trackClick();
                dialog.getNavigator().navigateTo(CountrySelectView.class);
            }
        });
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        nicknameEdit.setText(basicInfo.getNickName());
        // Focuses the nickname field, moves the cursor to the end when there is text, and asks the
        // input method to show the keyboard; the null check covers a missing service.
        nicknameEditIcon.setOnClickListener(v -> {//昵称编辑事件
            Analytics.trackClick();
            nicknameEdit.requestFocus();
            if (nicknameEdit.getText() != null && !TextUtils.isEmpty(nicknameEdit.getText().toString())) {
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));//输入法设置
            if (imm != null) {
                imm.showSoftInput(nicknameEdit, 0);
            }
        });
        confirmButton = this.findViewById(R.id.tv_confirm);
        // Confirm flow: reject an empty trimmed name, ignore the tap when the view is hidden, hide
        // the keyboard, resolve the avatar and country, then either close without a request or
        // send the change.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent(StringDecoder.decode(""));
                Analytics.trackClick();
                String userNickname = nicknameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(userNickname)) {
                    // 如果名称为空，则Toast警告！
                    ToastUtil.showShort(ResourceUtils.getString(R.string.userName_empty));
                    return;
                }
                // 如果当前dialog没有展示，不再执行其他代码
                if (getVisibility() != View.VISIBLE) {
                    return;
                }
                KeyboardUtils.hideKeyboard(nicknameEdit, context);
                String serverAvatar;
                // Without a new selection the stored head image is reused, so that only real
                // differences count as changes.
                if (selectedAvatar == null) {
                    serverAvatar = UserManager.getInstance().getBasicInfo().getHeadImage();
                } else {
                    serverAvatar = selectedAvatar.getServerAvatar();
                }

                // A missing nationality is sent as country 0.
                int country = nationality == null ? 0 : nationality.getId();
                UserBasicInfo basicInfo1 = UserManager.getInstance().getBasicInfo();
                // 检验国家、头像和用户名是否与上一次相同
                if (country == basicInfo1.getCountry()
                        && TextUtils.equals(basicInfo1.getHeadImage(), serverAvatar)
                        && TextUtils.equals(userNickname, basicInfo1.getNickName())) {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    refreshUserInfo();
                    dialog.dismiss();
                    return;
                }
                // Sex is not editable here, so the stored value is sent back unchanged.
                settingUserInfo(userNickname, serverAvatar, basicInfo1.getSex(), country);
            }
        });

        // 初始化国籍信息
        NationalityData.DataBean data = NationalityLookup.findById(basicInfo.getCountry());
        nationality = data;
        if (nationality != null && !TextUtils.isEmpty(nationality.getFlagUrl())) {
            ImageLoader.with(context).load(nationality.getFlagUrl()).into(flagView);
        }
        if (nationality != null && nationality.getName() != null) {
            countryText.setText(nationality.getName());
        }
        // By now confirmButton exists, so this setText fires the watcher with the stored nickname
        // and leaves the button in its disabled state.
        nicknameEdit.setText(basicInfo.getNickName());
        // 初始化胜率信息
        requestWinRate(UserManager.getInstance().getBasicInfo().getIdx());

        // 展示新手引导
        boolean isActivityGuide = (Boolean) Sputils.getValue(StringDecoder.decode("") + UserManager.getInstance().getBasicInfo().getIdx(), Boolean.TRUE);
        if (isActivityGuide) {
            // In the special region only the finger's start margin is moved by 25dp; its
            // visibility and click handler are left unchanged. Elsewhere it is shown and tapping
            // it opens the avatar page.
            if (RegionProvider.isSpecialRegion()) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) fingerAnim.getLayoutParams();
                relativeParams.setMarginStart(ScreenUtils.dp2px(context, 25.0F));
                fingerAnim.setLayoutParams(relativeParams);
                fingerAnim.requestLayout();
            } else {
                fingerAnim.setVisibility(VISIBLE);
                // 设置动画点击事件
                fingerAnim.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.getNavigator().navigateTo(UserInfoChangeView.class);
                    }
                });
            }
        } else {
            // When the guide is off, the finger is put in animation-only mode and hidden.
            fingerAnim.setCanOnlyAnim(true);
            fingerAnim.setVisibility(GONE);
        }
    }

    // 本地点击View事件外的事件消耗
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, if the dialog's focused view is an EditText and the touch is
        // outside both it and the edit icon, focus is cleared and the keyboard hidden. The event
        // is always passed on to super, so children still get the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = dialog.getCurrentFocus();
            if (view == null) {
                return super.dispatchTouchEvent(event);
            }
            if (isTouchOutside(view, event)) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }


    // 更新基础信息（主要包含头像和名称信息）
    private void updateBasicInfo(UserBasicInfo info) {
        // The nickname setText here fires the watcher, which re-evaluates the confirm button. Only
        // the flag is refreshed, not the country name, and the VIP icon depends on the game info's
        // VIP level being above 0.
        if (info == null) {
            return;
        }
        String headImageUrl = info.getHeadImage();
        nicknameEdit.setText(info.getNickName());
        headView.setFrame(info.getFrame());
        headView.setHead(headImageUrl);
        prettyIdText.setText(info.getPrettyId() + "");
        vipIcon.setVisibility(UserManager.getInstance().getGameInfo().getVipLevel() > 0 ? VISIBLE : GONE);
        // 设置国家信息
        NationalityData.DataBean data = NationalityLookup.findById(info.getCountry());
        if (data != null && !TextUtils.isEmpty(data.getFlagUrl())) {
            // Image loading is wrapped so that a failure only prints a trace and does not break
            // the update.
            try{
                ImageLoader.with(context).load(data.getFlagUrl()).into(flagView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    // 更新游戏信息(主要包含金币钻石级别等信息）
    private void updateGameInfo(UserGameInfo info) {
        // Level, gold and diamonds are shown as plain numbers; a null info leaves every field as
        // it was.
        if (info == null) {
            return;
        }
        levelText.setText(info.getLevel() + "");
        goldText.setText(info.getGold() + "");
        diamondText.setText(info.getDiamond() + "");

        // 初始化等级进度
        LevelData.DataBean data = UserManager.getInstance().getLevelData(info.getLevel());
        // Without level data for this level, the progress bar and experience text keep their
        // previous values.
        if (data == null) {
            return;
        }
        // For example, experience 150 with max 400 gives a bar at 150 of 400 and a text of 150 and
        // 400 joined by a separator string.
        levelProgress.setMax(data.getMaxExperience());
        levelProgress.setProgress(info.getExperience());
        experienceText.setText(info.getExperience() + StringDecoder.decode("") + data.getMaxExperience());
    }

    /**
     * 是否点击在输入框和昵称编辑按钮之外
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        // Returns false for a null view or one that is not an EditText, so dispatchTouchEvent then
        // leaves focus alone.
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        // 获取当前视图的坐标
        int[] leftTop = {0, 0};
        view.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        boolean textCover = true;
        // Strict comparisons mean a touch exactly on an edge counts as outside.
        if (event.getRawX() > left && event.getRawX() < right
                && event.getRawY() > top && event.getRawY() < bottom) {
            // 点击EditText的事件，忽略它。
            textCover = false;
        }

        // 如果点击了昵称编辑按钮，保持焦点在EditText上
        boolean deleteCover = true;
        //用户名编辑标
        int[] leftUserTop = {0, 0};
        nicknameEditIcon.getLocationInWindow(leftUserTop);
        int leftUser = leftUserTop[0];
        int topUser = leftUserTop[1];
        int bottomUser = topUser + view.getHeight();
        int rightUser = leftUser + view.getWidth();

        if (event.getRawX() > leftUser && event.getRawX() < rightUser
                && event.getRawY() > topUser && event.getRawY() < bottomUser) {
            // 点击编辑按钮的事件，忽略它。
            deleteCover = false;
        }

        // True only when the touch is in neither box, which is the only case where focus is
        // dropped.
        return textCover && deleteCover;
    }

    /***
     * 性别 头像 昵称 国家
     * @param nickName 昵称
     * @param serverAvatar 头像地址
     * @param gender 性别
     * @param country 国籍
     */
    public void settingUserInfo(final String nickName, final String serverAvatar, final int gender, final int country) {
        // Builds a PLAYER_SET protobuf request carrying country, nickname, avatar and gender, and
        // handles the reply in the callback below.
        ProtoRequest builder = ProtoRequest.create(PlayerInfoSetResponse.class);
        builder.setRequestType(PlayerInfoSetRequest.class);
        builder.setCommand(Command.PLAYER_SET.getNumber());
        builder.addParam(StringDecoder.decode(""), Command.PLAYER_SET);
        builder.addParam(StringDecoder.decode(""), country);
        builder.addParam(StringDecoder.decode(""), nickName);
        builder.addParam(StringDecoder.decode(""), serverAvatar);
        builder.addParam(StringDecoder.decode(""), gender);
        builder.execute(new ResponseCallback<PlayerInfoSetResponse>() {
            @Override
            public void onResponse(Response<PlayerInfoSetResponse> response) {
                // 如果当前dialog没有展示，不再执行其他代码
                if (getVisibility() != View.VISIBLE) {
                    return;
                }
                PlayerInfoSetResponse body = response.getBody();

                // On success the server's player data becomes the new stored state; otherwise a
                // forbidden-content code shows the banned-words toast and any other failure shows
                // a generic error.
                if (body.getResult() == OperateResult.SUCCESS) {
                    SelfPlayerInfo info = body.getPlayer();
                    long money = info.getMoney();
                    long gold = info.getGold();
                    int exp = info.getExp();
                    info.getVipexp();
                    boolean isRecharged = info.getIsRecharged();
                    info.getUnreadFmsg();

                    PlayerShowInfo showInfo = info.getPlayerShowInfo();
                    int playerCountry = showInfo.getCountry();
                    int faceId = showInfo.getFaceId();
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + faceId);
                    int level = showInfo.getLevel();
                    showInfo.getViplevel();
                    String faceUrl = showInfo.getFaceUrl();
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + faceUrl);
                    int id = showInfo.getIdx();
                    String mNickName = showInfo.getNikeName();

                    // 更改游戏数据
                    UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                    // The server's gold field is stored as diamonds and its money field as gold,
                    // so these two mappings are not name-for-name.
                    gameInfo.setDiamond(gold);
                    gameInfo.setExperience(exp);
                    gameInfo.setGold(money);
                    // The previous level is saved before it is overwritten, so the old and new
                    // level can be compared afterwards.
                    gameInfo.setOldLevel(gameInfo.getLevel());
                    gameInfo.setLevel(level);
                    gameInfo.setNewUser(true);

                    // 更改玩家信息
                    UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                    basicInfo.setCountry(playerCountry);
                    basicInfo.setHeadImage(faceUrl);
                    basicInfo.setIdx(id);
                    basicInfo.setNickName(mNickName);
                    basicInfo.setRecharged(isRecharged);
                    basicInfo.setFaceId(faceId);
                    // The updated objects are written back before refreshUserInfo, which reads
                    // from UserManager, and before the dialog closes.
                    UserManager.getInstance().setBasicInfo(basicInfo);
                    UserManager.getInstance().setGameInfo(gameInfo);
                    // 重置信息
                    refreshUserInfo();
                    dialog.dismiss();
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    if (body.getCode() == ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                        ToastUtil.showShort(context,ResourceUtils.getString(R.string.banned_words));
                    } else {
                        ToastUtil.showShort(context,ResourceUtils.getString(R.string.unknow_error));
                    }
                }
            }
        });
    }

    // 按当前登录的用户信息刷新昵称和国家显示
    public void refreshUserInfo() {
        // Resets the nickname field and pending nationality from the stored info; when the country
        // lookup fails, the old flag and country text stay on screen.
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        nicknameEdit.setText(basicInfo.getNickName());
        NationalityData.DataBean data = NationalityLookup.findById(basicInfo.getCountry());
        nationality = data;
        if (nationality != null && !TextUtils.isEmpty(nationality.getFlagUrl())) {
            ImageLoader.with(context).load(nationality.getFlagUrl()).into(flagView);
        }
        if (nationality != null && nationality.getName() != null) {
            countryText.setText(nationality.getName());
        }
    }

    // 请求获得用户胜率的相关数据
    public void requestWinRate(int userId) {
        // Sends a WINRATE_LIST request for the given user id and fills in the ludo and domino rows
        // from the reply.
        ProtoRequest builder = ProtoRequest.create(WinRateListResponse.class);
        builder.setRequestType(WinRateListRequest.class);
        builder.setCommand(Command.WINRATE_LIST.getNumber());
        builder.addParam(StringDecoder.decode(""), Command.WINRATE_LIST);
        builder.addParam(StringDecoder.decode(""), userId);
        builder.execute(new ResponseCallback<WinRateListResponse>() {

            @Override
            public void onResponse(Response<WinRateListResponse> response) {
                List<GameWinRate> winRateList = response.getBody().getWinRateList();
                // An empty list or a detached view leaves the rows untouched.
                if (winRateList.size() == 0) {
                    return;
                }
                if (detached) {
                    return;
                }
                for (int i = 0; i < winRateList.size(); i++) {
                    int gameId = winRateList.get(i).getGameId();
                    Logger.log(StringDecoder.decode("") + gameId);
                    // Only the ludo and domino ids are shown; entries for any other game are
                    // logged and skipped.
                    if (gameId == GameType.LUDO.getId()) {
                        int totalNum = winRateList.get(i).getTotalNum();
                        int winNum = winRateList.get(i).getWinNum();
                        ludoWinCount.setText(winNum + StringDecoder.decode("") + totalNum);
                        // The cast to float before dividing avoids integer division; for example,
                        // 3 wins of 12 gives 25.0 before formatting, where integer division would
                        // give 0. Locale.ENGLISH keeps the decimal mark independent of the device
                        // language.
                        String rate = String.format(Locale.ENGLISH, StringDecoder.decode(""), (float) winNum / totalNum * 100.0F);
                        rate += StringDecoder.decode("");
                        ludoWinRate.setText(rate + "");
                    } else if (gameId == GameType.DOMINO.getId()) {
                        int totalNum = winRateList.get(i).getTotalNum();
                        int winNum = winRateList.get(i).getWinNum();
                        dominoWinCount.setText(winNum + StringDecoder.decode("") + totalNum);
                        String rate = String.format(Locale.ENGLISH, StringDecoder.decode(""), (float) winNum / totalNum * 100.0F);
                        rate += StringDecoder.decode("");
                        dominoWinRate.setText(rate + "");
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow keeps UserManager callbacks tied
        // to the time the view is on screen.
        UserManager.getInstance().addListener(this);
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before unregistering, so a pending win-rate response finds the view detached.
        detached = true;
        UserManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // Forwards both parts of the changed user to the update methods, each of which ignores a
        // null part.
        if (user == null) {
            return;
        }
        updateBasicInfo(user.getUserBasicInfo());
        updateGameInfo(user.getUserGameInfo());
    }

    /***
     *  切换国家返回时国家显示信息
     */
    protected void setCountryData(NationalityData.DataBean data) {
        // Stores the chosen country and shows its flag and name. The confirm button is enabled
        // whenever the chosen id differs from the stored country, and also when data is null.
        nationality = data;
        if (data != null && !TextUtils.isEmpty(data.getFlagUrl())) {
            ImageLoader.with(context).load(data.getFlagUrl()).into(flagView);
        }
        if (data != null && data.getName() != null) {
            countryText.setText(data.getName());
        }
        if (data != null && data.getId() == userBasicInfo.getCountry()) {
            updateConfirmButton(false);
        } else {
            updateConfirmButton(true);
        }
    }

    // 初始化view
    public UserInfoView(Context context) {
        // All constructors chain to the three-argument one, which keeps the context and runs
        // initView before setDialog can be called.
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 初始化界面
        initView();
    }

    /**
     * Must be called before the user interacts with the view, because clicks, touches and confirm
     * use the dialog.
     */
    public void setDialog(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Lets the host show or hide the guide finger later, overriding the choice made in initView.
     */
    public void setGuideVisibility(boolean visible) {
        fingerAnim.setVisibility(visible ? VISIBLE : GONE);
    }

    /***
     *
     * 更新选择的头像
     * @param avatar 头像
     */
    public void setSelectAvatar(AvatarData.DataBean avatar) {
        // The avatar is kept even when its server avatar is empty, so confirm sends it, but the
        // preview changes only for a non-empty avatar and uses the stored frame. The confirm
        // button state is not touched here.
        selectedAvatar = avatar;
        UserBasicInfo info = UserManager.getInstance().getBasicInfo();
        if (!TextUtils.isEmpty(avatar.getServerAvatar())) {
            FrameData dress = info.getFrame();
            // 设置头像框
            headView.setFrame(dress.isAnim(), dress.getPath());
            headView.setHead(avatar.getServerAvatar());

        }
    }

    /**
     * Stored listener that is called when the nickname field is tapped; it may stay null.
     */
    public void setOnEtUserInfoClickListener(View.OnClickListener etClickListener) {
        this.etClickListener = etClickListener;
    }

    /**
     * Shows the enabled style or the grey disabled style. The null check is needed because
     * initView and the text watcher call this before confirmButton is assigned.
     */
    private void updateConfirmButton(boolean hasBeenChanged) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + hasBeenChanged);
        if (confirmButton == null) {
            return;
        }
        if (hasBeenChanged) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.bn_yes_big);
            confirmButton.setStrokeColor(Color.parseColor(StringDecoder.decode("")));
            confirmButton.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            confirmButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }
}
