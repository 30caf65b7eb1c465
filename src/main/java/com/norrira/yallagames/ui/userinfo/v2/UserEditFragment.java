/*
 * Shows the current player's profile (avatar, nickname, sex, birthday, country and signature) in a
 * full-screen editing fragment and lets the owner change it. initViews reads a Player from the
 * arguments, fills each UserEditItemView row from it and wires each row to a dialog. The name,
 * sex, birthday and signature dialogs write back into that same Player object, update the row and
 * post bus event 143. The country row instead sends a PLAYER_SET request and copies the server's
 * reply into UserManager. Edit bans from the player's PlayerEditInfo are applied last so that they
 * override the earlier click handlers: status 1 blocks the avatar, 2 the name and 3 the signature.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.service.entity.EditBanInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.PlayerEditInfo;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.SexSelectDialog;
import com.norrira.yallagames.ui.userinfo.modify.CountrySelectDialog;
import com.norrira.yallagames.ui.userinfo.modify.HeadFrameSelectDialog;
import com.norrira.yallagames.ui.userinfo.view.UserEditItemView;

import java.util.List;

import app.util2.AppContextHolder;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.player.ui.BirthdayPickerDialog;
import app.player.ui.NameEditDialog;
import app.player.ui.SignEditDialog;

import app.game.ServiceRegistry;

import app.session.UserManager;

/**
 * BaseFragment calls setView for the layout and initViews to bind it. Views are kept in fields so
 * that dialog callbacks and showBirthDialog can update rows after the dialogs close.
 */
public class UserEditFragment extends BaseFragment {

    public ImageView editHeadView;
    public HeadView headView;
    public ImageView headBandView;
    public UserEditItemView nameItem;
    public UserEditItemView sexItem;
    public UserEditItemView birthDayItem;
    public UserEditItemView birthMonthItem;
    public UserEditItemView countryItem;
    public UserEditItemView desItem;

    /**
     * Profile being edited, read from the 'player' argument in initViews. Name, sex, birthday and
     * signature edits change this object in place, and findEditBanInfo and showBirthDialog read
     * it, so it must be set before any of them run.
     */
    public Player player;

    @Override
    public int setView() {
        return R.layout.view_edit_user_info;
    }

    /**
     * Returns false while ServiceRegistry's primary handler is playing, so this fragment's
     * background music is allowed only when that handler is idle.
     */
    @Override
    public boolean isCanPlayBgMusic() {
        return !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
    }

    /**
     * Notices are refused in two cases, checked in order: while the primary handler is playing, or
     * while the room view is interactive. Otherwise it returns true.
     */
    @Override
    public boolean needReceiveNotice() {
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) return false;
        return !ServiceRegistry.getInstance().getRoomView().isInteractive();
    }

    /**
     * Picks music by room state: the chat-room track when the room view is interactive or
     * preferences report a private room, the VIP-room track when a VIP room fragment exists, else
     * the base class choice. The first test wins, so an interactive room gets the chat-room track
     * even if a VIP fragment exists.
     */
    @Override
    public int customMusicResourceId() {
        if (ServiceRegistry.getInstance().getRoomView().isInteractive() || ServiceRegistry.getInstance().getPreferences().isPrivateRoom())
            return R.raw.bgm_chatroom;
        else if ((ServiceRegistry.getInstance().getPreferences().getVipRoomFragment() != null)) {
            return R.raw.bgm_viproom;
        }
        return super.customMusicResourceId();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform status-bar height by resource name; getIdentifier returns 0 when
        // the resource is absent, so height stays 0 and no top padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }

        // Top padding equal to the status-bar height pushes the root layout's content below the
        // status bar.
        findViewById(R.id.rl_main).setPadding(0, height, 0, 0);
    }

    /**
     * Copies the latest head image and face id from UserManager into both the edited Player and
     * the head view so they stay in step; does nothing when basic info is null.
     */
    @Override
    public void onUserInfoChange(GameUser user) {
        super.onUserInfoChange(user);

        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        if (basicInfo != null) {
            player.setFaceId(basicInfo.getFaceId());
            player.setFaceUrl(basicInfo.getHeadImage());
            headView.setHead(basicInfo.getHeadImage());
            headView.setFrame(basicInfo.getFaceId());
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Expects a Player under the 'player' key. The rest of initViews dereferences player
        // without a null check, so a missing argument fails there.
        Bundle args = getArguments();
        if (args != null) {
            player = args.getParcelable("player");
        }

        // Final alias to the same Player object for use inside the anonymous listeners; writes
        // through it are also visible through player.
        final Player currentPlayer = player;
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            SoundManager.playClosePanel();
            finishFragment(UserEditFragment.this);
        });

        headView = findViewById(R.id.iv_head);
        editHeadView = findViewById(R.id.iv_edit_head);
        headBandView = findViewById(R.id.iv_head_band);
        // Only the logged-in user may edit the avatar. When the player's idx differs from
        // UserManager's basic info idx, the click does nothing, not even the sound or the tracking
        // event.
        editHeadView.setOnClickListener(view -> {
            if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                return;
            }

            EventReporter.trackEventType1(10285, player.getIdx() + "");
            // 播放声音
            SoundManager.playClick();

            // A status-1 ban entry blocks avatar editing, and its description is shown instead of
            // the head frame picker.
            EditBanInfo banInfo = findEditBanInfo(1);
            if (banInfo != null) {
                showMessageDialog(findEditBanInfo(1).getDes());
            } else {
                HeadFrameSelectDialog headFrameSelectDialog = new HeadFrameSelectDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                headFrameSelectDialog.setListener(new HeadFrameSelectDialog.OnHeadFrameSelectListener() {
                    @Override
                    public void onHeadFrameSelected(String headUrl) {
                        // Only the Player's face URL is updated here; this callback does not
                        // redraw the head view.
                        player.setFaceUrl(headUrl);
                    }
                });
                headFrameSelectDialog.open();
            }
        });

        // The head band is shown when avatar editing is banned. INVISIBLE rather than GONE keeps
        // its layout space when it is hidden.
        if (findEditBanInfo(1) != null) {
            headBandView.setVisibility(View.VISIBLE);
        } else {
            headBandView.setVisibility(View.INVISIBLE);
        }

        // Tapping the avatar records its own event and then reuses the edit icon's click path, so
        // the same owner check and ban handling apply.
        headView.setOnClickListener(view -> {
            EventReporter.trackEventType1(10278,
                    player.getIdx() + "");
            editHeadView.performClick();
        });

        headView.setHead(player.getFaceUrl());
        headView.setFrame(player.getFaceId());


        nameItem = findViewById(R.id.item_name);
        sexItem = findViewById(R.id.item_sex);
        birthDayItem = findViewById(R.id.item_birth_day);
        birthMonthItem = findViewById(R.id.item_birth_month);
        countryItem = findViewById(R.id.item_country);
        desItem = findViewById(R.id.item_user_des);
        desItem.setContentAlignStart();
        //name 昵称
        final PlayerEditInfo editInfo = player.getPlayerEditInfo();
        if (editInfo != null) {
            // Builds the rename counter by replacing the '0/' and '/3' substrings of the resource
            // text with the used count and the limit. If the text holds '0/3', then 1 used of 5
            // gives '1/5'. If neither substring is present, the text passes through unchanged.
            String content = ResourceUtils.getString(R.string.G_1390_244).replace("0/", editInfo.getNameModifyTime() + "/").replace("/3", "/" + editInfo.getNameModifyLimit());
            nameItem.setName(ResourceUtils.getString(R.string.G_1390_28) + " " + content);
        }
        // All six rows share one style: size 13 for labels and 15 for content, each with a fixed
        // colour.
        nameItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        nameItem.setContentStyle(15f, Color.parseColor("#458371"));
        //sex 性别
        sexItem.setName(ResourceUtils.getString(R.string.G_1390_30));
        sexItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        sexItem.setContentStyle(15f, Color.parseColor("#458371"));
        //birthday 出生日
        birthDayItem.setName(ResourceUtils.getString(R.string.G_1390_34));
        birthDayItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        birthDayItem.setContentStyle(15f, Color.parseColor("#458371"));
        //birthMonth 出生月
        birthMonthItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        birthMonthItem.setContentStyle(15f, Color.parseColor("#458371"));
        //country 国家
        countryItem.setName(ResourceUtils.getString(R.string.G_1390_35));
        countryItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        countryItem.setContentStyle(15f, Color.parseColor("#458371"));
        //signature 简介
        desItem.setName(ResourceUtils.getString(R.string.G_1390_36));
        desItem.setNameStyle(13f, Color.parseColor("#7AB8A6"));
        desItem.setContentStyle(15f, Color.parseColor("#458371"));
        desItem.setHintViewVisible(true);
        desItem.setHintStyle(12f, Color.parseColor("#89A09B"));
        desItem.setContent("" + currentPlayer.getSignature());

        nameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // The dialog gets the current name and, when edit info exists, how many renames
                // are used and allowed. The cast narrows the long count to int.
                NameEditDialog nameDialog = new NameEditDialog(getActivityContext());
                nameDialog.setInitialName(currentPlayer.getNickName());
                final PlayerEditInfo editInfo = player.getPlayerEditInfo();
                if (editInfo != null) {
                    nameDialog.setUsedCount((int) editInfo.getNameModifyTime());
                    nameDialog.setLimit(editInfo.getNameModifyLimit());
                }
                nameDialog.setNameListener(new NameEditDialog.NameListener() {
                    @Override
                    public void onNameChanged(String nickName) {
                        currentPlayer.setNickName(nickName);
                        nameItem.setContent(nickName);
                        PlayerEditInfo editInfo = player.getPlayerEditInfo();
                        if (editInfo != null) {
                            long time = editInfo.getNameModifyTime();
                            // The used count rises by one per rename but never past the limit.
                            // With 2 used of limit 3 it becomes 3, and at 3 of 3 it stays 3. The
                            // label is then rebuilt with the same substitution used when the rows
                            // are first filled.
                            if (time < editInfo.getNameModifyLimit()) {
                                editInfo.setNameModifyTime(time + 1);
                            }
                            String content = ResourceUtils.getString(R.string.G_1390_244).replace("0/", editInfo.getNameModifyTime() + "/").replace("/3", "/" + editInfo.getNameModifyLimit());
                            nameItem.setName(ResourceUtils.getString(R.string.G_1390_28) + " " + content);
                        }
                        // Posts bus event 143 after a local profile change; the sex, country,
                        // birthday and signature paths post the same code.
                        MessageBus.post(143);
                    }
                });
                nameDialog.show();
            }
        });
        nameItem.setContent(currentPlayer.getNickName());

        // Sex codes: 1 is male and 2 is female; any other value, including 0, shows the unknown
        // icon and text. The sex dialog callback repeats this mapping.
        if (currentPlayer.getSex() == 1) {
            sexItem.setIcon(R.drawable.male);
            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_31));
        } else if (currentPlayer.getSex() == 2) {
            sexItem.setIcon(R.drawable.female);
            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_32));
        } else {
            sexItem.setIcon(R.drawable.sex_unknow);
            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_33));
        }

        // A day of 0 or less means unset and shows a placeholder. Days 1 to 9 are zero-padded, so
        // 7 shows as '07' and 15 as '15'. showBirthDialog's callback formats the day the same way.
        int day = currentPlayer.getBirthDay();
        if (day <= 0) {
            birthDayItem.setContent(ResourceUtils.getString(R.string.G_1370_004));
        } else {
            if (day < 10) {
                birthDayItem.setContent("0" + day);
            } else {
                birthDayItem.setContent(day + "");
            }
        }

        // A month of 0 or less shows a placeholder; otherwise the Player supplies the month text.
        if (currentPlayer.getBirthMonth() <= 0) {
            birthMonthItem.setContent(ResourceUtils.getString(R.string.G_1370_003));
        } else {
            birthMonthItem.setContent(currentPlayer.getBirthMonthString());
        }

        // The country id is resolved through NationalityRepository. With no match, the flag and
        // name keep their layout defaults, and the flag is also skipped when its URL is empty.
        NationalityData.DataBean dataBean = NationalityRepository.findById(currentPlayer.getCountry());

        if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl()))
            ImageLoader.loadActivityDrawable(getActivityContext(), dataBean.getFlagUrl())
                    .into(countryItem.getIvIcon());

        if (dataBean != null) {
            countryItem.setContent(dataBean.getName());
        }

        desItem.setContent("" + currentPlayer.getSignature());

        sexItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                SexSelectDialog sexSelectDialog = new SexSelectDialog(getActivityContext());
                sexSelectDialog.setSex(currentPlayer.getSex());
                sexSelectDialog.setListener(new SexSelectDialog.SexSelectListener() {
                    @Override
                    public void onSexSelected(int sex) {
                        // The new sex is stored only on the local Player; this fragment sends no
                        // request for it.
                        currentPlayer.setSex(sex);
                        if (sex == 1) {
                            sexItem.setIcon(R.drawable.male);
                            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_31));
                        } else if (sex == 2) {
                            sexItem.setIcon(R.drawable.female);
                            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_32));
                        } else {
                            sexItem.setIcon(R.drawable.sex_unknow);
                            sexItem.setContent(ResourceUtils.getString(R.string.G_1390_33));
                        }
                        MessageBus.post(143);
                    }
                });
                sexSelectDialog.show();
            }
        });

        birthMonthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                showBirthDialog();
            }
        });

        birthDayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.trackEventCode(10167);
                showBirthDialog();
            }
        });

        countryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                final CountrySelectDialog countrySelectDialog = new CountrySelectDialog(getActivityContext());
                countrySelectDialog.open();
                countrySelectDialog.setListener(new CountrySelectDialog.OnCountrySelectListener() {
                    @Override
                    public void onCountrySelected(final NationalityData.DataBean country) {

                        // Country changes go to the server at once as a PLAYER_SET request with Op
                        // 4 and the chosen CountryID. The other rows only update the local Player.
                        SocketManager.request(HallProtobuf.PlayerInfoSetResponse.class).setTargetClass(HallProtobuf.PlayerInfoSetRequest.class).setRetryCount(HallProtobuf.Command.PLAYER_SET.getNumber())
                                .putParam("Command", HallProtobuf.Command.PLAYER_SET)
                                .putParam("Op", 4)
                                .putParam("CountryID", country.getId())
                                .send(new ResponseHandler<HallProtobuf.PlayerInfoSetResponse>() {
                                    @Override
                                    public void onResponse(DataProvider<HallProtobuf.PlayerInfoSetResponse> response) {
                                        HallProtobuf.PlayerInfoSetResponse _data = response.getData();
                                        // A response without data is ignored silently: no toast is
                                        // shown and the picker is not dismissed.
                                        if (_data == null) {
                                            return;
                                        }

                                        // On success, the server's player snapshot replaces the
                                        // cached values, not just the country. The mapping crosses
                                        // names: the reply's money becomes local gold and its gold
                                        // becomes local diamond.
                                        if (_data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                            HallProtobuf.SelfPlayerInfo _player = _data.getPlayer();
                                            long money = _player.getMoney();
                                            long gold = _player.getGold();
                                            int exp = _player.getExp();
                                            boolean recharged = _player.getIsRecharged();
                                            HallProtobuf.PlayerShowInfo _playerShowInfo = _player.getPlayerShowInfo();
                                            int countryId = _playerShowInfo.getCountry();
                                            int sex = _playerShowInfo.getSex();
                                            int faceId = _playerShowInfo.getFaceId();
                                            int level = _playerShowInfo.getLevel();
                                            String headImage = _playerShowInfo.getFaceUrl();
                                            String nickName = _playerShowInfo.getNikeName();

                                            UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                                            gameInfo.setDiamond(gold);
                                            gameInfo.setExperience(exp);
                                            gameInfo.setGold(money);
                                            // The current level is stored as the old level before
                                            // setLevel overwrites it, so both values are kept.
                                            gameInfo.setOldLevel(gameInfo.getLevel());
                                            gameInfo.setLevel(level);
                                            gameInfo.setNewUser(true);

                                            UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                                            basicInfo.setCountry(countryId);
                                            basicInfo.setHeadImage(headImage);
                                            basicInfo.setNickName(nickName);
                                            basicInfo.setRecharged(recharged);
                                            basicInfo.setSex(sex);
                                            basicInfo.setFaceId(faceId);

                                            // Writes both edited objects back to UserManager.
                                            UserManager.getInstance().setBasicInfo(basicInfo);
                                            UserManager.getInstance().setGameInfo(gameInfo);

                                            // The picker is closed only in this success branch.
                                            // The row is updated from the locally chosen country,
                                            // not from the countryId in the reply.
                                            countrySelectDialog.dismiss();
                                            final NationalityData.DataBean finalCountry = country;
                                            if (finalCountry != null && !TextUtils.isEmpty(finalCountry.getFlagUrl()))
                                                ImageLoader.loadActivityDrawable(getActivityContext(), country.getFlagUrl())
                                                        .into(countryItem.getIvIcon());
                                            if (finalCountry != null)
                                                countryItem.setContent(finalCountry.getName());
                                            MessageBus.post(143);
                                            return;
                                        }

                                        // Failures map to three toasts: a forbidden edit, a frozen
                                        // or debt-punished account, and anything else shown as an
                                        // unknown error.
                                        if (_data.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                                            ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.sign_save_failure));
                                        } else if (_data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_FROZEN ||
                                                _data.getCode() == HallProtobuf.ErrorCode.ACCOUNT_DEBT_PUNISHMENT) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_40));
                                        } else {
                                            ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.unknow_error));
                                        }
                                    }

                                    @Override
                                    public boolean dealErrorCode() {
                                        return true;
                                    }
                                });
                    }
                });
                countrySelectDialog.setKeepOpen(true);
                countrySelectDialog.open();
            }
        });

        birthMonthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                showBirthDialog();
            }
        });

        desItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                SignEditDialog signDialog = new SignEditDialog(getActivityContext());
                signDialog.setSignText("" + currentPlayer.getSignature());
                signDialog.setListener(new SignEditDialog.OnSignSavedListener() {
                    @Override
                    public void onSaved(String signContent) {
                        currentPlayer.setSignature(signContent);
                        desItem.setContent(signContent);
                        MessageBus.post(143);
                    }
                });
                signDialog.show();
            }
        });

        EditBanInfo info1 = new EditBanInfo();
        info1.setArMsg("xxxx");
        info1.setEnMsg("deeee");
        info1.setStatus(2);

        // Bans are applied after all click listeners are set, so the listeners below replace the
        // editors on banned rows. Moving this block earlier would let banned rows open their edit
        // dialogs again.
        if (editInfo != null) {
            List<EditBanInfo> editBanList = editInfo.getInfoEditBanList();
            if (CollectionUtils2.isNotEmpty(editBanList)) {
                //验证对应的禁用状态
                for (final EditBanInfo info : editBanList) {
                    // Status 2 locks the name row: it is marked not editable, and a tap shows the
                    // ban's description instead of the rename dialog. Unlike the signature case,
                    // no click sound plays.
                    if (info.getStatus() == 2) {
                        nameItem.setEditAble(false);
                        nameItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showMessageDialog(info.getDes());
                            }
                        });
                    }
                    // Status 3 does the same for the signature row. Each entry is checked against
                    // both statuses, so one list can lock both rows.
                    if (info.getStatus() == 3) {
                        desItem.setEditAble(false);
                        desItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SoundManager.playClick();
                                showMessageDialog(info.getDes());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns the first ban entry whose status equals the argument. Returns null when the player
     * has no edit info, its ban list is empty, or nothing matches. Requires player to be set.
     */
    public EditBanInfo findEditBanInfo(int status) {
        final PlayerEditInfo editInfo = player.getPlayerEditInfo();
        if (editInfo == null) return null;

        List<EditBanInfo> editBanInfoList = editInfo.getInfoEditBanList();
        if (CollectionUtils2.isEmpty(editBanInfoList)) return null;

        for (EditBanInfo editBanInfo : editBanInfoList) {
            if (editBanInfo.getStatus() == status) return editBanInfo;
        }

        return null;
    }

    /**
     * Shows a notice with one OK button and the text centred at size 14, with a content height of
     * 235 dp converted to pixels. It is built on the activity from ServiceRegistry preferences
     * rather than on getActivityContext.
     */
    public void showMessageDialog(String message) {
        NoteDialog noteDialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        noteDialog.setContentText(message)
                .setYesText(ResourceUtils.getString(R.string.ok))
                .setContentTextSize(14)
                .setContentGravity(Gravity.CENTER)
                .setContentHeight(ScreenUtils.dpToPxApp(235f))
                .setShowYesButton(true)
                .setShowNoButton(false)
                .show();
    }

    public void showBirthDialog() {
        // The dialog receives the Player itself and its gift-obtained time span. The callback
        // ignores its string argument and rereads the day and month from player, so the rows show
        // whatever the dialog stored there.
        BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(player, player.getGiftObtainedTimeSpan(), getActivityContext());
        birthdayPickerDialog.setBirthdayListener(new BirthdayPickerDialog.OnBirthdaySetListener() {
            @Override
            public void onBirthdaySet(String birthday) {

                int day = player.getBirthDay();
                if (day <= 0) {
                    birthDayItem.setContent(ResourceUtils.getString(R.string.G_1370_004));
                } else {
                    if (day < 10) {
                        birthDayItem.setContent("0" + day);
                    } else {
                        birthDayItem.setContent(day + "");
                    }
                }

                if (player.getBirthMonth() <= 0) {
                    birthMonthItem.setContent(ResourceUtils.getString(R.string.G_1370_003));
                } else {
                    birthMonthItem.setContent(player.getBirthMonthString());
                }
                // Posts the same change event as the other editors.
                MessageBus.post(143);
            }
        });
        birthdayPickerDialog.show();
    }

    /**
     * Static helper that calls finish on the given fragment; the close button passes this fragment
     * to it.
     */
    public static void finishFragment(UserEditFragment fragment) {
        fragment.finish();
    }
}
