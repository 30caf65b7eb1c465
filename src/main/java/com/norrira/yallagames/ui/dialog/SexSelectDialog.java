/*
 * Lets the player choose male, female or unspecified and saves the choice to the server. Callers
 * may preset sex and a listener before showing. onDetailContentInflated wires the three rows and
 * applies the preset. Each apply method redraws all six images, records its code in sex and
 * enables confirm only when the choice differs from the sex stored in UserManager. Confirm
 * dismisses the dialog and sends a PLAYER_SET request; on success the listener is told and
 * UserManager's basic and game info are overwritten from the returned player.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;

import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ButtonStateHelper;

import app.session.UserManager;

public class SexSelectDialog extends BaseDetailDialog {

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }

    /**
     * Assigned during inflation; the apply methods toggle its enabled state, so they must not run
     * before onDetailContentInflated.
     */
    public StrokeButton confirmButton;
    /**
     * Chosen code: 1 male, 2 female, 3 unspecified. setSex after inflation changes only the value
     * sent, not the images or the button state.
     */
    public int sex = 1;
    /**
     * Optional, and called only after the server reports success, with the code that was sent.
     */
    public SexSelectListener listener;

    public SexSelectDialog(Context context) {
        super(context);
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setListener(SexSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String titleName() {
        return mActivity.getString(R.string.select_sex_title);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_sex_select;
    }

    @Override
    public void onDetailContentInflated() {
        setTitleTextSize(18);
        View llMale = findViewById(R.id.ll_male);
        View llFemale = findViewById(R.id.ll_female);
        View llNoSex = findViewById(R.id.ll_no_sex);
        ImageView ivMale = findViewById(R.id.iv_male);
        ImageView ivFemale = findViewById(R.id.iv_female);
        ImageView ivFemaleCheck = findViewById(R.id.iv_check_female);
        ImageView ivMaleCheck = findViewById(R.id.iv_check_male);
        ImageView ivNoSex = findViewById(R.id.iv_no_sex);
        ImageView ivNoSexCheck = findViewById(R.id.iv_check_no_sex);
        confirmButton = findViewById(R.id.btn_confirm);

        // Each row calls its apply method, which redraws the images and updates both sex and the
        // confirm state in one step.
        llMale.setOnClickListener(v -> {
            applyMale(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
            SoundManager.playClick();
        });

        llFemale.setOnClickListener(v -> {
            applyFemale(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
            SoundManager.playClick();
        });

        llNoSex.setOnClickListener(v -> {
            applyNoSex(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
            SoundManager.playClick();
        });

        confirmButton.setOnClickListener(v -> {
            SoundManager.playClick();
            dismiss();
            // The request carries a fixed Op of 4 and the current sex; sex is read when the
            // confirm button is clicked.
            ProtoRequest.create(
                    HallProtobuf.PlayerInfoSetResponse.class).request(
                    HallProtobuf.PlayerInfoSetRequest.class)
                    .command(HallProtobuf.Command.PLAYER_SET.getNumber())
                    .param("Command", HallProtobuf.Command.PLAYER_SET)
                    .param("Op", 4)
                    .param("Sex", sex)
                    .send(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.PlayerInfoSetResponse> response) {
                            // The dialog was dismissed before sending, so the response is handled
                            // only while it stays hidden; if it has been shown again by then, the
                            // result is dropped.
                            if (isShowing()) return;
                            HallProtobuf.PlayerInfoSetResponse data = response.getData();
                            // A null body ends handling with no toast and no listener call.
                            if (data == null) return;
                            if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                //更新界面信息
                                if (listener != null) {
                                    listener.onSexSelected(sex);
                                }
                                // Local user data is rebuilt from the server's player, so newSex
                                // is the value the server stored. Names cross over: the server's
                                // money is stored as gold and its gold as diamond.
                                HallProtobuf.SelfPlayerInfo player = data.getPlayer();
                                long money = player.getMoney();
                                long gold = player.getGold();
                                int exp = player.getExp();
                                boolean isRecharged = player.getIsRecharged();
                                HallProtobuf.PlayerShowInfo playerShowInfo = player.getPlayerShowInfo();
                                int newCountry = playerShowInfo.getCountry();
                                int newSex = playerShowInfo.getSex();
                                int faceId = playerShowInfo.getFaceId();
                                int newLevel = playerShowInfo.getLevel();
                                String newHeadUrl = playerShowInfo.getFaceUrl();
                                String newNickname = playerShowInfo.getNikeName();
                                UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                                userGameInfo.setDiamond(gold);
                                userGameInfo.setExperience(exp);
                                userGameInfo.setGold(money);
                                // The old level is read before setLevel overwrites it, so OldLevel
                                // keeps the level held before this update; NewUser is set to true
                                // on every successful save.
                                userGameInfo.setOldLevel(userGameInfo.getLevel());
                                userGameInfo.setLevel(newLevel);
                                userGameInfo.setNewUser(true);
                                UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                                userBasicInfo.setCountry(newCountry);
                                userBasicInfo.setHeadImage(newHeadUrl);
                                userBasicInfo.setNickName(newNickname);
                                userBasicInfo.setRecharged(isRecharged);
                                userBasicInfo.setSex(newSex);
                                userBasicInfo.setFaceId(faceId);
                                // The changed objects are written back through UserManager's
                                // setters.
                                UserManager.getInstance().setBasicInfo(userBasicInfo);
                                UserManager.getInstance().setGameInfo(userGameInfo);
                            } else {
                                // Failures map to three toasts: a forbidden edit, a frozen or
                                // debt-punished account, and an unknown-error message for every
                                // other code.
                                if (data.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                                    ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.sign_save_failure));
                                } else if (data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_FROZEN ||
                                        data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_DEBT_PUNISHMENT) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_40));
                                } else {
                                    ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.unknow_error));
                                }
                            }
                        }

                        @Override
                        public boolean dealErrorCode() {
                            // Returns true for every error code; what that answer changes is
                            // decided inside ResponseCallback.
                            return true;
                        }
                    });

        });

        // Example: a preset of 0 falls to the last branch, and applyNoSex turns it into 3.
        if (sex == 1) {
            applyMale(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
        } else if (sex == 2) {
            applyFemale(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
        } else {
            applyNoSex(ivMale, ivFemale, ivNoSex, ivFemaleCheck, ivMaleCheck, ivNoSexCheck);
        }
    }

    /**
     * If the stored sex is already 1, picking male leaves confirm disabled because the save would
     * change nothing.
     */
    public final void applyMale(ImageView ivMale, ImageView ivFemale, ImageView ivNoSex, ImageView ivFemaleCheck, ImageView ivMaleCheck, ImageView ivNoSexCheck) {
        ivMale.setImageResource(R.drawable.male_head);
        ivFemale.setImageResource(R.drawable.female_head_gray);
        ivMaleCheck.setImageResource(R.drawable.sex_check);
        ivFemaleCheck.setImageResource(R.drawable.sex_uncheck);
        ivNoSexCheck.setImageResource(R.drawable.sex_uncheck);
        ivNoSex.setImageResource(R.drawable.no_sex_un_select);
        sex = 1;
        if (UserManager.getInstance().getBasicInfo().getSex() == 1) {
            ButtonStateHelper.setButtonEnabled(confirmButton, false);
        } else {
            ButtonStateHelper.setButtonEnabled(confirmButton, true);
        }
    }

    public final void applyFemale(ImageView ivMale, ImageView ivFemale, ImageView ivNoSex, ImageView ivFemaleCheck, ImageView ivMaleCheck, ImageView ivNoSexCheck) {
        ivMale.setImageResource(R.drawable.male_head_gray);
        ivFemale.setImageResource(R.drawable.female_head);
        ivMaleCheck.setImageResource(R.drawable.sex_uncheck);
        ivFemaleCheck.setImageResource(R.drawable.sex_check);
        ivNoSexCheck.setImageResource(R.drawable.sex_uncheck);
        ivNoSex.setImageResource(R.drawable.no_sex_un_select);
        sex = 2;
        if (UserManager.getInstance().getBasicInfo().getSex() == 2) {
            ButtonStateHelper.setButtonEnabled(confirmButton, false);
        } else {
            ButtonStateHelper.setButtonEnabled(confirmButton, true);
        }
    }

    /**
     * Confirm is enabled only when the stored sex is 1 or 2; a stored 0, 3 or any other value
     * already counts as unspecified, so it stays disabled.
     */
    public final void applyNoSex(ImageView ivMale, ImageView ivFemale, ImageView ivNoSex, ImageView ivFemaleCheck, ImageView ivMaleCheck, ImageView ivNoSexCheck) {
        ivMale.setImageResource(R.drawable.male_head_gray);
        ivFemale.setImageResource(R.drawable.female_head_gray);
        ivMaleCheck.setImageResource(R.drawable.sex_uncheck);
        ivFemaleCheck.setImageResource(R.drawable.sex_uncheck);
        ivNoSexCheck.setImageResource(R.drawable.sex_check);
        ivNoSex.setImageResource(R.drawable.no_sex_select);
        sex = 3;
        int userSex = UserManager.getInstance().getBasicInfo().getSex();
        if (userSex == 1 || userSex == 2) {
            ButtonStateHelper.setButtonEnabled(confirmButton, true);
        } else {
            ButtonStateHelper.setButtonEnabled(confirmButton, false);
        }
    }
}
