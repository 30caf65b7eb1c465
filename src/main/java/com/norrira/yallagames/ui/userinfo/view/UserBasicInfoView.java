/*
 * Renders one player's profile header inside a ConstraintLayout and wires the actions behind it:
 * avatar, name, alias, IDs, badges, level progress, country, decorations and royal-tier styling.
 * initView inflates the layout, looks up each child once and installs click handlers. bindPlayer
 * then stores a UserInfoItem and a Player in fields and recomputes the children's visibility and
 * content from them. It must run before any handler fires, because the handlers read those fields.
 * Handlers that change the player, such as an alias edit or a friend deletion, write back to the
 * Player and call bindPlayer again to redraw. While attached, the view listens on MessageBus for
 * level reward updates.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortavo.client.share.LudoShareUnit;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.ImagePreviewDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.ext.ViewExtKtKt;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.data.ReportData;
import com.norrira.games.service.entity.EditBanInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.PlayerEditInfo;
import com.norrira.games.skin.decor.DecorShopFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.userinfo.modify.HeadFrameSelectDialog;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;
import com.norrira.yallagames.ui.userinfo.v2.UserEditFragment;

import com.norrira.games.common.http.retrofit.BaseResultCallback;

import java.util.List;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.Message2;
import event.MessageBus;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.RoyalLevelResources;
import tracking.UniqueIdLevelRes;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.player.ui.RemarkNameDialog;

import app.hall.ShopPendantCache;

import app.game.ServiceRegistry;
import app.core.SessionHub;

import app.session.UserManager;

import androidx.core.content.ContextCompat;

import ui.FeatureFlags;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * A compound profile header. Its state lives in the public fields below, and the view keeps no
 * copy of the player beyond the reference that bindPlayer stores.
 */
public class UserBasicInfoView extends ConstraintLayout {

    public ImageView topBgImage;
    public View dividerView;
    public HeadView headView;
    public LoopGradientTextView nameText;
    public UniqueIDView uniqueIdView;
    public ImageView sexImage;
    public TextView birthDayText;
    public ImageView norriraFlagImage;
    public LudoSVGAView vipSvga;
    /**
     * Royal badge animation. bindPlayer shows it only for a real royal level above zero, and hides
     * it when that royalty is marked hidden and the player is not the logged-in user.
     */
    public  LudoSVGAView             royalSvga;
    public  LudoSVGAView             uniqueTagSvga;
    public  LudoSVGAView             nameplateSvga;
    public  LudoSVGAView             fingerSvga;
    public TextView descText;
    public ImageView countryImage;
    public ProgressBar levelProgress;
    public TextView psLevelText;
    public LevelFlagView levelFlag;
    public LevelFlagView otherLevelFlag;
    /**
     * Animated top card for royal tiers 3 and above. It loops indefinitely and is stopped and
     * hidden for tiers 0 to 2.
     */
    public  LudoSVGAView             topCardSvga;
    /**
     * Context captured in initView. It is used for the clipboard, for remark and confirm dialogs
     * and for loading royal background drawables.
     */
    public Context context;
    public ImageView editImage;
    public ImageView editProfileImage;
    /**
     * Display mode supplied by the caller of bindPlayer. Its flags (isMe, showUniqueTag, the
     * report kinds, trackDelete, canPreviewHead) decide which controls appear and what the
     * handlers do.
     */
    public UserInfoItem viewState;

    /**
     * Popup for viewing another player. Each open creates a fresh window, and a second tap while
     * it is showing only dismisses it.
     */
    public PopupWindow reportPopup;
    public PopupWindow meOptionPopup;
    public Player player;
    public ImageView redDotEdit;
    public ImageView copyImage;
    /**
     * True when the bound player's idx equals the logged-in user's idx. This is independent of
     * viewState.isMe, so a screen can show the user's own card in non-self mode.
     */
    public boolean isOwnProfile;
    public LinearLayout commonIdLayout;
    public TextView idText;
    public ImageView aliasEditImage;

    public  LudoSVGAView             profileBgSvga;
    public  LudoSVGAView             decorSvga;
    public  ImageView                decorImage;
    public View                expView;
    /**
     * URL of the static profile card last handed to profileBgSvga. It lets a rebind with the same
     * static URL skip reloading the image.
     */
    public String                   lastCardUrl;
    public View                  expFrame;
    /**
     * Top padding of the level strip, captured once after its default background is applied. The
     * royal tiers add their extra offset to this base rather than to the current padding, so
     * repeated binds do not accumulate.
     */
    private int                  expPaddingTop;

    public ImageView levelRewardDot;
    public View nameDivider;

    /**
     * All three constructors funnel into initView, so the child lookups and listeners exist
     * whether the view is created from code or inflated from XML.
     */
    public UserBasicInfoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UserBasicInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserBasicInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LinearLayout idLayout;

    public TextView aliasText;

    /**
     * Inflates the layout with this view as parent and caches each child. No player data is read
     * here, so text and badges keep their layout defaults until bindPlayer runs. The only state
     * set from outside is the level reward dot.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_user_basic_info, this);

        idLayout = findViewById(R.id.ll_id);

        editImage = findViewById(R.id.iv_edit);
        redDotEdit = findViewById(R.id.iv_red_dot_edit);
        topCardSvga = findViewById(R.id.iv_top);
        topCardSvga.setLoops(-1);

        royalSvga = findViewById(R.id.svga_royal);
        uniqueTagSvga = findViewById(R.id.svga_unique_Tag_Id);
        nameplateSvga = findViewById(R.id.svga_nameplate);

        fingerSvga = findViewById(R.id.iv_finger);

        otherLevelFlag = findViewById(R.id.level_flag_view_other);

        expView = findViewById(R.id.view_exp);
        expFrame = findViewById(R.id.fl_exp);

        nameDivider = findViewById(R.id.view_name_divider);
        aliasText = findViewById(R.id.tv_alias);
        aliasEditImage = findViewById(R.id.iv_alias);
        // Opens the remark dialog seeded with the current alias. On change, the alias is written
        // into the shared Player and bindPlayer reruns, which swaps the friend placeholder text
        // for the new alias in the alias row.
        aliasEditImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                SoundManager.playClick();
                RemarkNameDialog dialog = new RemarkNameDialog(player.getIdx(), context);
                dialog.setInitialAlias(player.getAlias()); // 设置已存在的别名
                dialog.setAliasListener(new RemarkNameDialog.AliasListener() {
                    @Override
                    public void onAliasChanged(String alias) {
                        player.setAlias(alias);
                        bindPlayer(viewState, player);
                    }
                });
                dialog.show();
            }
        });
        aliasText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the alias text reuses the pencil icon's handler, so both entry points
                // behave identically.
                aliasEditImage.performClick();
            }
        });

        levelFlag = findViewById(R.id.level_flag_view);

        profileBgSvga = findViewById(R.id.svga_profile_bg);
        profileBgSvga.setLoops(-1);
        profileBgSvga.setResumeOnAttach(true);

        // The level strip opens the upgrade reward dialog from the session notify controller. It
        // reads no player fields.
        expView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10230);
                SoundManager.playClick();
                SessionHub.getInstance().getNotifyController().showUpgradeRewardDialog();
            }
        });
        decorSvga = findViewById(R.id.svga_decor);
        decorImage = findViewById(R.id.iv_decor);

        decorSvga.setLoops(-1);
        decorSvga.setResumeOnAttach(true);

        topBgImage = findViewById(R.id.iv_top_bg);
        // A default background is loaded immediately so the header is not blank before bindPlayer
        // resolves the player's own background.
        ImageLoader.loadResourceDrawable(this, R.drawable.user_bg_default).into(topBgImage);
        headView = findViewById(R.id.iv_head);
        nameText = findViewById(R.id.tv_name);
        uniqueIdView = findViewById(R.id.svga_unique_id);
        commonIdLayout = findViewById(R.id.ll_common_id);
        idText = findViewById(R.id.tv_id);
        copyImage = findViewById(R.id.iv_copy);
        copyImage.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                copyId();
            }
        });
        // There are two paths. In self mode, when the bound player really is the logged-in user,
        // the tap opens the avatar frame picker unless an edit ban blocks it. In any other mode it
        // opens a full-size preview of the face URL.
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewState.isMe) {
                    EventReporter.trackEventCode(10278, String.valueOf(player.getIdx()));
                    // isMe alone is not enough. This idx check keeps the picker from opening for
                    // anyone but the logged-in account. When it fails, nothing happens beyond the
                    // tracking event.
                    if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                        SoundManager.playClick();
                        // Any head tap in self mode counts as having seen the new-user hint, so
                        // the finger animation and its flag are cleared before the ban check.
                        clearNewUserRedDot();
                        // A ban entry with status 1 replaces the picker with a note dialog showing
                        // the ban's description. The method returns without opening
                        // HeadFrameSelectDialog.
                        EditBanInfo editBanInfo = findEditBanInfo(1);
                        if (editBanInfo != null) {
                            showMessageDialog(findEditBanInfo(1).getDes());
                            return;
                        }
                        HeadFrameSelectDialog dialog = new HeadFrameSelectDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                        dialog.setListener(new HeadFrameSelectDialog.OnHeadFrameSelectListener() {
                            @Override
                            public void onHeadFrameSelected(String faceUrl) {
                                // Only the face URL on the Player object is updated here. This
                                // listener does not redraw the head view itself.
                                player.setFaceUrl(faceUrl);
                            }
                        });
                        dialog.open();
                    }
                } else {
                    // Preview of another player's avatar is allowed only when the viewer's real
                    // royal level is at least 1 or when viewState.canPreviewHead() permits it.
                    // Otherwise the tap is ignored and not tracked.
                    if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < 1 && !viewState.canPreviewHead()) {
                        return;
                    }
                    EventReporter.trackEventCode(10278, String.valueOf(player.getIdx()));
                    ImagePreviewDialog dialog = new ImagePreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    dialog.setImageUrl(player.getFaceUrl());
                    dialog.show();
                }
            }
        });
        vipSvga = findViewById(R.id.svga_vip);
        norriraFlagImage = findViewById(R.id.iv_norrira_flag);
        countryImage = findViewById(R.id.iv_country);
        sexImage = findViewById(R.id.iv_sex);
        birthDayText = findViewById(R.id.tv_birth_day);
        descText = findViewById(R.id.tv_des);
        dividerView = findViewById(R.id.view_divider);
        levelProgress = findViewById(R.id.ps_level);
        psLevelText = findViewById(R.id.tv_ps_level);


        // One icon serves both modes. For another player it toggles the report/remark popup. In
        // self mode it first stores false under "user_info_option_new", so the red dot that
        // bindPlayer shows by default stays hidden on later binds.
        editImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (!viewState.isMe) {
                    showUserOptions();
                    return;
                }
                Sputils.putEncodedApply("user_info_option_new", false);
                redDotEdit.setVisibility(View.GONE);
                showMeOptions();
            }
        });

        editProfileImage = findViewById(R.id.iv_edit_profile);
        editProfileImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound Player is passed as a Parcelable under the key "player" to
                // UserEditFragment, which is opened through the preferences service.
                Bundle bundle = new Bundle();
                bundle.putParcelable("player", player);
                EventReporter.trackEventType1(10250);
                ServiceRegistry.getInstance().getPreferences().startPage(UserEditFragment.class, bundle);
            }
        });

        levelRewardDot = findViewById(R.id.iv_dot_leve_reward);
        // The reward dot starts from the notify controller's current state. Afterwards it changes
        // only through message 74 in onEventMainThread.
        levelRewardDot.setVisibility(SessionHub.getInstance().getNotifyController().hasLevelReward() ? View.VISIBLE : View.GONE);
        expView.setBackgroundResource(R.drawable.user_info_item_level_bg);
        // Setting a background resource can replace the view's padding with the drawable's own
        // padding. Reading the padding after that call captures the base that the royal tiers
        // build on.
        expPaddingTop = expView.getPaddingTop();
    }

    /**
     * The runnable reads the player field when it runs, not when it was posted, so it always draws
     * the most recently bound player. It does nothing if no player has been bound.
     */
    public Runnable updateHeadRunnable = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            headView.setHead(player.getFaceUrl());
            headView.setFrame(player.getFaceId());
        }
    };


    /**
     * Shows the looping finger hint over the avatar only in self mode while the per-user flag
     * "head_new_user_red_dot_<idx>" is still true. The flag defaults to true, so a new account
     * sees it. Tapping the finger forwards to the avatar's own handler.
     */
    private void updateFingerHint() {
        if (viewState.isMe) {
            Boolean newUserRedDot = (Boolean) Sputils.getValue("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
            if (newUserRedDot) {
                fingerSvga.setVisibility(VISIBLE);
                fingerSvga.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headView.performClick();
                    }
                });
                // If the finger animation is already playing, it is left running so a rebind does
                // not restart it from the first frame.
                if (fingerSvga.isAnimating() && "finger".equals(fingerSvga.getSource())) {
                    return;
                }
                fingerSvga.play("finger");
            } else {
                fingerSvga.setVisibility(GONE);
            }
        } else {
            fingerSvga.setVisibility(GONE);
        }
    }

    /**
     * Copies the player's pretty ID (the displayed ID) to the clipboard as plain text labelled
     * "id" and shows a toast. Any exception, including a missing player or clipboard service, is
     * printed and swallowed.
     */
    public final void copyId() {
        try {
            ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("id", String.valueOf(player.getPrettyId()));
            systemService.setPrimaryClip(clipData);
            ToastUtil.showShort(ResourceUtils.getString(R.string.copy_id_success));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Sends a friend-delete socket request for the bound player and updates local state from the
     * reply. The request is built entirely from this.player fields.
     */
    public final void deleteFriend(int friendIdx) {
        // Protobuf builders reject null strings, so a missing nickname or face URL is sent as an
        // empty string. The friend type and place ID are fixed at 0.
        HallProtobuf.PlayerShowInfo showInfo = HallProtobuf.PlayerShowInfo.newBuilder()
                .setIdx(this.player.getIdx())
                .setNikeName(this.player.getNickName() == null ? "" : this.player.getNickName())
                .setFaceUrl(this.player.getFaceUrl() != null ? this.player.getFaceUrl() : "")
                .setFaceId(this.player.getFaceId())
                .setFtype(0)
                .setViplevel(this.player.getVipLevel())
                .setCountry(this.player.getCountry())
                .setLevel(this.player.getLevel())
                .setPlaceId(0)
                .build();
        // The command is passed both as a request parameter and through setRetryCount. The
        // response is parsed as DelFriendResponse.
        SocketManager.request(HallProtobuf.DelFriendResponse.class)
                .setTargetClass(HallProtobuf.DelFriendRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_DEL.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_DEL)
                .putParam("Idx", this.player.getIdx())
                .putParam("Player", showInfo)
                .send(new ResponseHandler<HallProtobuf.DelFriendResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DelFriendResponse> provider) {
                        HallProtobuf.DelFriendResponse data = provider.getData();
                        // The reply may arrive after the view has left the window. In that case,
                        // or when no data came back, it is dropped without touching the UI or the
                        // friend list.
                        if (data == null || !isAttachedToWindow()) {
                            return;
                        }
                        // On success the friend is removed from UserManager before rebinding. As a
                        // result, the alias row hides unless an alias is still set. Messages 82
                        // (with the removed idx) and 83 are then posted for other screens.
                        if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            Logger2.errorWithDefaultTag("删除好友的成功返回包");
                            ToastUtil.showShort(ResourceUtils.getString(R.string.delete_friend_succed));
                            UserManager.getInstance().removeFriend(player.getIdx());
                            bindPlayer(viewState, player);
                            MessageBus.post(82, player.getIdx());
                            MessageBus.post(83);
                            return;
                        }
                        // Any result other than SUCCESS shows the failure toast and posts message
                        // 84. The local friend list is left unchanged.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.delete_friend_failed));

                        // 通知列表刷新删除状态
                        MessageBus.post(84);
                    }
                });
    }
    /**
     * Dismisses whichever option popup exists. It is called before opening dialogs so no popup
     * stays layered over them.
     */
    public void dismissPopups() {
        if (meOptionPopup != null) {
            meOptionPopup.dismiss();
        }
        if (reportPopup != null) {
            reportPopup.dismiss();
        }
    }

   /**
    * Returns the first ban entry whose status equals type. It returns null when the player has no
    * edit info, when the list is empty, or when nothing matches. For example, with statuses [3, 1,
    * 1] and type 1, the second entry is returned.
    */
   public EditBanInfo findEditBanInfo(int type) {
        PlayerEditInfo editInfo = player.getPlayerEditInfo();
        if (editInfo == null) {
            return null;
        }
        List<EditBanInfo> infoEditBanList = editInfo.getInfoEditBanList();
        if (CollectionUtils2.isEmpty(infoEditBanList)) {
            return null;
        }
        for (EditBanInfo editBanInfo : infoEditBanList) {
            if (editBanInfo.getStatus() == type) {
                return editBanInfo;
            }
        }
        return null;
    }

    /**
     * Runs only in self mode. It flips the per-user hint flag to false and stops the finger
     * animation if the flag was still set. Message 98 is posted on every self-mode call, even when
     * the flag was already cleared.
     */
    public final void clearNewUserRedDot() {
        if (viewState.isMe) {
            Boolean redDot = (Boolean) Sputils.getValue("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
            if (redDot) {
                Sputils.putEncodedApply("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                fingerSvga.setVisibility(GONE);
                fingerSvga.stopAnimation(true);
            }
            MessageBus.post(98);
        }
    }

    /**
     * Stores both arguments and then sets every child from them. Handlers call it again after
     * editing the same Player. Each badge uses the pattern "play only if not already playing this
     * source", so a rebind with unchanged data keeps the animations running smoothly.
     */
    public void bindPlayer(UserInfoItem viewState, Player player) {
        this.viewState = viewState;
        this.player = player;
        updateFingerHint();
        // With a unique tag shown, the plain ID row is hidden entirely.
        idLayout.setVisibility(this.viewState.showUniqueTag ? View.GONE : View.VISIBLE);
        RoyalEntranceManager.applyRoyalTextStyle(this.player.getIdx(), this.player.isRoyalLevelNameAnimation(), nameText, this.player.getRealRoyLevel());
        // isOwnProfile is recomputed on each bind and is later used for the royal, alias, VIP and
        // edit-icon decisions.
        isOwnProfile = (this.player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx());
        // A royal level above zero shows the static fallback picture and the large animation for
        // that level. Hidden royalty is respected only when someone else views the profile; the
        // owner always sees their own badge.
        if (this.player.getRealRoyLevel() > 0) {
            //是不是自己
            if (this.player.isRoyVisibility() && !isOwnProfile) {
                royalSvga.setVisibility(GONE);
            } else {
                royalSvga.setVisibility(VISIBLE);
                royalSvga.setDefaultStaticPicResId(RoyalLevelResources.getRoyalShowDrawable(this.player.getRealRoyLevel()));
                royalSvga.play(RoyalLevelResources.getRoyalBigSvgaPath(this.player.getRealRoyLevel()));
            }
        } else {
            royalSvga.setVisibility(GONE);
        }
        //唯一Id显示
        if (this.player.getUniqueIdLevel() != 0) {
            if(this.viewState.showUniqueTag){
                uniqueTagSvga.setVisibility(VISIBLE);
                if (!uniqueTagSvga.isAnimating() || !TextUtils.equals(uniqueTagSvga.getSource(), UniqueIdLevelRes.levelSvgPath(this.player.getUniqueIdLevel()))) {
                    uniqueTagSvga.play(UniqueIdLevelRes.levelSvgPath(this.player.getUniqueIdLevel()));
                }
            }else {
                uniqueTagSvga.setVisibility(GONE);
            }
        }else{
            uniqueTagSvga.setVisibility(GONE);
        }
        // Self mode shows the edit-profile button and the experience frame and uses the self edit
        // icon. Other modes make the edit button invisible, which keeps its layout space, and
        // remove the experience frame.
        if (this.viewState.isMe) {
            editProfileImage.setVisibility(VISIBLE);
            expFrame.setVisibility(VISIBLE);
            editImage.setImageResource(R.drawable.icon_user_edit);
        } else {
            editProfileImage.setVisibility(INVISIBLE);
            expFrame.setVisibility(GONE);
            editImage.setImageResource(R.drawable.icon_user_edit_in_game);
        }
        // A non-self view of the logged-in user's own profile hides the options icon, since
        // reporting or deleting oneself makes no sense.
        if (!this.viewState.isMe && isOwnProfile){
            editImage.setVisibility(INVISIBLE);
        }else{
            editImage.setVisibility(VISIBLE);
        }
        // The options red dot follows the "user_info_option_new" flag, which defaults to true and
        // is cleared in the edit icon's handler. It is only ever shown in self mode.
        Boolean showOptionDot = (Boolean) Sputils.getValue("user_info_option_new", true);
        if (showOptionDot && this.viewState.isMe) {
            redDotEdit.setVisibility(View.VISIBLE);
        } else {
            redDotEdit.setVisibility(View.GONE);
        }
        // Nameplates depend on a global config switch. When enabled, bindFirstNameplate reports
        // whether it found something to show, and that result drives visibility.
        boolean enable =GameNavigator.getInstance().getAppConfig().isNameplateEnable();
        if (enable) {
            boolean show = ViewExtKtKt.bindFirstNameplate(nameplateSvga, this.player.getWearNameplateInfo());
            nameplateSvga.setVisibility(show ? VISIBLE : GONE);
        }else {
            nameplateSvga.setVisibility(GONE);
        }

        // Alias row rules: it is hidden on one's own profile and shows the alias when one is set.
        // A friend without an alias gets a placeholder string that invites adding one. A
        // non-friend without an alias gets no row.
        if(isOwnProfile){
            nameDivider.setVisibility(View.GONE);
            aliasText.setVisibility(View.GONE);
            aliasEditImage.setVisibility(View.GONE);

        }else{
            if (!TextUtils.isEmpty(this.player.getAlias())) {
                nameDivider.setVisibility(View.VISIBLE);
                aliasText.setText(this.player.getAlias());
                aliasText.setVisibility(View.VISIBLE);
                aliasEditImage.setVisibility(View.VISIBLE);
            } else {
                if (UserManager.getInstance().getFriend(this.player.getIdx()) != null) {
                    nameDivider.setVisibility(View.VISIBLE);
                    aliasText.setVisibility(View.VISIBLE);
                    aliasEditImage.setVisibility(View.VISIBLE);
                    aliasText.setText(ResourceUtils.getString(R.string.G_1390_25));
                }
                else {
                    nameDivider.setVisibility(View.GONE);
                    aliasText.setVisibility(View.GONE);
                    aliasEditImage.setVisibility(View.GONE);
                }
            }
        }
        //显示等级标签
        if (!this.viewState.isMe) {
            otherLevelFlag.setVisibility(VISIBLE);
        } else {
            otherLevelFlag.setVisibility(GONE);
        }
        otherLevelFlag.setLevel(this.player.getLevel());
        // Removing before posting ensures that several binds in quick succession cause only one
        // head redraw on the next frame.
        headView.removeCallbacks(updateHeadRunnable);
        headView.post(updateHeadRunnable);
        nameText.setText(this.player.getNickName());
        // An empty signature hides the description line instead of leaving an empty gap.
        if (TextUtils.isEmpty(this.player.getSignature())) {
            descText.setVisibility(GONE);
        } else {
            descText.setText(this.player.getSignature());
            descText.setVisibility(VISIBLE);
        }
        idText.setText(String.valueOf(this.player.getPrettyId()));

        //userId显示样式
        if (this.player.getUniqueIdLevel() != 0 && !this.viewState.showUniqueTag) {
            nameText.setTextSize(17);
            aliasText.setTextSize(17);

            uniqueIdView.setVisibility(View.VISIBLE);
            uniqueIdView.setUniqueId(this.player.getPrettyId(), this.player.getUniqueIdLevel());
            ViewUtils.setMarginStart(copyImage, ScreenUtils.dpToPxApp(5));
            ViewUtils.setTopMargin(copyImage, -ScreenUtils.dpToPxApp(5));
            commonIdLayout.setVisibility(View.GONE);
        } else {
            nameText.setTextSize(15);
            aliasText.setTextSize(15);

            uniqueIdView.setVisibility(View.GONE);
            commonIdLayout.setVisibility(View.VISIBLE);
            ViewUtils.setMarginStart(copyImage, ScreenUtils.dpToPxApp(3));
            ViewUtils.setTopMargin(copyImage, ScreenUtils.dpToPxApp(4));
        }

        // VIP 0 hides the badge, as does a hidden VIP viewed by someone else. Levels 1 and 2 each
        // play their own tag animation. Any other level leaves the badge as the previous bind set
        // it.
        if (this.player.getVipLevel() == 0 || (!isOwnProfile && this.player.isHideVip())) {
            vipSvga.setVisibility(GONE);
        } else if (this.player.getVipLevel() == 1) {
            vipSvga.setVisibility(VISIBLE);
            if (!vipSvga.isAnimating() || !TextUtils.equals(vipSvga.getSource(), "vip_knight_tag.svga")) {
                vipSvga.play("vip_knight_tag.svga");
            }
        } else if (this.player.getVipLevel() == 2) {
            vipSvga.setVisibility(VISIBLE);
            if (!vipSvga.isAnimating() || !TextUtils.equals(vipSvga.getSource(), "vip_baron_tag.svga")) {
                vipSvga.play("vip_baron_tag.svga");
            }
        }
        norriraFlagImage.setVisibility(this.player.isOfficial() ? VISIBLE : GONE);
        // The divider separates the badge group from what follows, so it appears only if at least
        // one of VIP, official flag or royal badge ended up visible.
        if (vipSvga.getVisibility() == VISIBLE || norriraFlagImage.getVisibility() == VISIBLE || royalSvga.getVisibility() == VISIBLE) {
            dividerView.setVisibility(VISIBLE);
        } else {
            dividerView.setVisibility(GONE);
        }

        // When a nation is found but the player hides it from others, a placeholder entry with a
        // bundled "no country" flag and empty names replaces it. An unknown country yields null,
        // and the flag image is hidden.
        NationalityData.DataBean national = NationalityRepository.findById(this.player.getCountry());
        if (national != null && this.player.isHideNation() && !this.viewState.isMe) {
            national = new NationalityData.DataBean();
            national.setId(9999);
            national.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            national.setName("");
            national.setName_ar("");
            national.setShortName("");
            national.setAreaCode("");
        }

        // The flag is shown only when there is a non-empty flag URL to load.
        if (national != null && !TextUtils.isEmpty(national.getFlagUrl())) {
            countryImage.setVisibility(VISIBLE);
            ImageLoader.loadViewDrawable(this, national.getFlagUrl()).into(countryImage);
        } else {
            countryImage.setVisibility(GONE);
        }
        // Sex 1 and 2 select the male and female icons. Every other value, including 0, shows the
        // unknown icon, so the sex image is always visible.
        if (this.player.getSex() == 1) {
            sexImage.setVisibility(VISIBLE);
            sexImage.setImageResource(R.drawable.male);
        } else if (this.player.getSex() == 2) {
            sexImage.setVisibility(VISIBLE);
            sexImage.setImageResource(R.drawable.female);
        } else {
            sexImage.setVisibility(VISIBLE);
            sexImage.setImageResource(R.drawable.sex_unknow);
        }
        // The birthday line appears only when the server supplied a birthday description.
        if (TextUtils.isEmpty(this.player.getBirthDayDes())) {
            birthDayText.setVisibility(GONE);
        } else {
            birthDayText.setVisibility(VISIBLE);
            birthDayText.setText(this.player.getBirthDayDes());
        }
        // Progress is clamped to the maximum, but the label shows the raw values. For example,
        // with 130 experience and a max of 100, the bar is full and the text reads "130/100".
        levelProgress.setMax(this.player.getMaxExp());
        levelProgress.setProgress(Math.min(this.player.getExperience(),this.player.getMaxExp()));
        psLevelText.setText(this.player.getExperience()+"/"+this.player.getMaxExp());

        levelFlag.setLevel(this.player.getLevel());
        // The background, data card and pendant are shop item IDs resolved through
        // ShopPendantCache. The background becomes an image URL, the card a URL that may point to
        // an SVGA file, and the pendant a full config.
        long background = this.player.getBackground();
        long dataCard = player.getDataCard();
        long pendantId = player.getPendent();
        String bgUrl = ShopPendantCache.getShopItemImageUrl(background);
        String cardUrl = ShopPendantCache.getGiftGifUrl(dataCard);
        HallProtobuf.PendantConfig pendantConfig = ShopPendantCache.findPendantConfig(pendantId);
        // Pendant type number 2 shows nothing. Otherwise an animated gift image wins over a static
        // image, and with neither both views are hidden. When no config is found, both decor views
        // are left as they are.
        if (pendantConfig != null) {
            if (pendantConfig.getType().getNumber() == 2) {
                decorSvga.setVisibility(GONE);
                decorImage.setVisibility(GONE);
            } else if (!TextUtils.isEmpty(pendantConfig.getGiftImage())) {
                // 挂件存在且是动图
                decorSvga.setVisibility(VISIBLE);
                if (!decorSvga.isAnimating() || !TextUtils.equals(decorSvga.getSource(), pendantConfig.getGiftImage())) {
                    decorSvga.play(pendantConfig.getGiftImage());
                }
                decorImage.setVisibility(GONE);
            } else if (!TextUtils.isEmpty(pendantConfig.getImage())) {
                // 挂件是静态图
                decorSvga.setVisibility(GONE);
                decorImage.setVisibility(VISIBLE);
                ImageLoader.loadViewDrawable(this, pendantConfig.getImage()).into(decorImage);
            } else {
                // 挂件为空
                decorSvga.setVisibility(GONE);
                decorImage.setVisibility(GONE);
            }
        }

        // A card URL ending in ".svga" plays as an animation. Any other non-empty URL is drawn as
        // a static image in the same view. An empty card makes the view invisible, keeping its
        // space.
        if (cardUrl != null && cardUrl.endsWith(".svga")) {
            // SVGA 资源
            lastCardUrl = "";
            profileBgSvga.setVisibility(VISIBLE);
            if (!profileBgSvga.isAnimating() || !TextUtils.equals(profileBgSvga.getSource(), cardUrl)) {
                profileBgSvga.play(cardUrl);
            }
        } else if (!TextUtils.isEmpty(cardUrl)) {
            // 静态资源
            profileBgSvga.setVisibility(VISIBLE);
            // Static cards are reloaded only when the URL changes. lastCardUrl is cleared in the
            // other two branches so a later static card is always drawn.
            if (!cardUrl.equals(lastCardUrl)) {
                profileBgSvga.showImage(cardUrl);
                lastCardUrl = cardUrl;
            }
        } else {
            // 资源为空
            lastCardUrl = "";
            profileBgSvga.setVisibility(INVISIBLE);
        }

        // A missing background falls back to the bundled default, so the previous player's
        // background never remains after a rebind.
        if (!TextUtils.isEmpty(bgUrl)) {
            ImageLoader.loadViewDrawable(this, bgUrl).into(topBgImage);
        } else {
            ImageLoader.loadResourceDrawable(this, R.drawable.user_bg_default).into(topBgImage);
        }
        int royLevel =this.player.getRealRoyLevel();
        // A player who turned off the royal frame is styled as tier 0 even with a real royal
        // level.
        if (!this.player.isRoyalFrameVisible()) {
            royLevel = 0;
        }
        // Each tier sets the level strip's background and, from tier 2 up, its top padding as
        // expPaddingTop plus an offset. For example, tier 4 gives a base of 16 dp, and tier 7
        // falls to the default branch with 18 dp.
        if (royLevel>0) {
            switch (royLevel) {
                // Tiers 1 and 2 have no top card, so the animation is stopped and the view
                // removed. Only the strip background differs.
                case 1:
                    topCardSvga.stopAnimation();
                    topCardSvga.setVisibility(GONE);
                    Drawable draw8 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r1);
                    expView.setBackground(draw8);
                 break;
                case 2:
                    topCardSvga.stopAnimation();
                    topCardSvga.setVisibility(GONE);
                    Drawable draw7 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r2);
                    expView.setBackground(draw7);
                  expView.setPadding(expView.getPaddingLeft(),expPaddingTop+ScreenUtils.dpToPxApp(6),expView.getPaddingRight(),expView.getPaddingBottom());
                    break;
                // Tiers 3 to 5 set a static fallback before playing their card animation. The
                // animation is started only if none is running, so a rebind at the same tier does
                // not restart it.
                case 3:
                    topCardSvga.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r3);
                    if (!topCardSvga.isAnimating()) {
                        topCardSvga.play("header_user_info_card_r3.svga");
                    }
                    topCardSvga.setVisibility(VISIBLE);
                    Drawable draw6 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r3);
                    expView.setBackground(draw6);
                    expView.setPadding(expView.getPaddingLeft(),expPaddingTop+ScreenUtils.dpToPxApp(9),expView.getPaddingRight(),expView.getPaddingBottom());
                    break;
                case 4:
                    // SVGA 资源
                    topCardSvga.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r4);
                    if (!topCardSvga.isAnimating()) {
                        topCardSvga.play("header_user_info_card_r4.svga");
                    }
                    topCardSvga.setVisibility(VISIBLE);
                    Drawable draw5 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r4);
                    expView.setBackground(draw5);
                expView.setPadding(expView.getPaddingLeft(),expPaddingTop+ScreenUtils.dpToPxApp(16),expView.getPaddingRight(),expView.getPaddingBottom());
                    break;
                case 5:
                    // SVGA 资源
                    topCardSvga.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r5);
                    if (!topCardSvga.isAnimating()) {
                        topCardSvga.play("header_user_info_card_r5.svga");
                    }
                    topCardSvga.setVisibility(VISIBLE);
                    Drawable draw4 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r5);
                    expView.setBackground(draw4);
                    expView.setPadding(expView.getPaddingLeft(),expPaddingTop+ScreenUtils.dpToPxApp(15),expView.getPaddingRight(),expView.getPaddingBottom());

                    break;

                // Every tier above 5 shares the same "plus" card and background.
                default:
                    topCardSvga.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r5_plus);
                    if (!topCardSvga.isAnimating()) {
                        topCardSvga.play("header_user_info_card_r5_plus.svga");
                    }
                    topCardSvga.setVisibility(VISIBLE);
                    Drawable draw3 = ContextCompat.getDrawable(context,R.drawable.bg_user_info_item_r5_plus);
                    expView.setBackground(draw3);
                    expView.setPadding(expView.getPaddingLeft(),expPaddingTop+ScreenUtils.dpToPxApp(18),expView.getPaddingRight(),expView.getPaddingBottom());
                    break;
            }
        } else {
            // Without a royal tier, the top card is removed and the strip returns to its default
            // background.
            topCardSvga.stopAnimation();
            topCardSvga.setVisibility(GONE);
            expView.setBackgroundResource(R.drawable.user_info_item_level_bg);
        }
    }

    /**
     * Shows a single-button centred note dialog, 235 dp tall, on the current activity. It is used
     * to explain edit bans.
     */
    public void showMessageDialog(String res) {
        NoteDialog messageDialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        messageDialog.setContentText(res)
                .setYesText(ResourceUtils.getString(R.string.ok))
                .setContentTextSize(14)
                .setContentGravity(Gravity.CENTER)
                .setContentHeight(ScreenUtils.dpToPxApp(235))
                .setShowYesButton(true)
                .setShowNoButton(false)
                .show();
    }

    /**
     * Opens the report web dialog with a JSON ReportData payload describing the reported player
     * and the reporter. The chat info is always an empty JSON array. In each branch
     * FeatureFlags.featureC selects one of two report pages.
     */
    public final void reportUser() {
        // Game reports use source 2 and also set sourceId to the reported idx and module 1.
        if (viewState.isGameReport) {
            ReportData reportData = new ReportData();
            reportData.setBeReportedUserId(player.getIdx());
            reportData.setUserName(player.getNickName());
            reportData.setUserSignature(player.getSignature());
            reportData.setHeadImage(player.getFaceUrl());
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            reportData.setChatInfo(new JSONArray().toString());
            reportData.setSource(2);
            reportData.setSourceId(player.getIdx());
            reportData.setMoudle(1);
            String reportUrl = FeatureFlags.featureC ? "https://activity.report.example/front/ludoroomh5/reportCenter/dist/?reportType=1" : "https://fat-activity.report.example/front/ludoroomh5/reportCenter/disttest?reportType=1";
            WebDialog.openDataDialog(reportUrl, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
        } else if (viewState.isGroupChatReport) {
            ReportData reportData = new ReportData();
            reportData.setSource(13);
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            reportData.setBeReportedUserId(player.getIdx());
            reportData.setUserName(player.getNickName());
            reportData.setUserSignature(player.getSignature());
            reportData.setHeadImage(player.getFaceUrl());
            reportData.setChatInfo(new JSONArray().toString());
            reportData.setGroupId(LudoShareUnit.Companion.getGroupChatModule().getGroupChatId());
            String reportUrl = FeatureFlags.featureC ? "https://activity.report.example/front/ludoroomh5/reportCenter/dist/?reportType=4" : "https://fat-activity.report.example/front/ludoroomh5/reportCenter/dist/?reportType=4";
            WebDialog.openDataDialog(reportUrl, JsonUtils.toJson(reportData), WebDialog.WebType.GROUP_CHAT_REPORT);
        } else {
            ReportData reportData = new ReportData();
            reportData.setSource(1);
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            reportData.setBeReportedUserId(player.getIdx());
            reportData.setUserName(player.getNickName());
            reportData.setUserSignature(player.getSignature());
            reportData.setHeadImage(player.getFaceUrl());
            reportData.setChatInfo(new JSONArray().toString());
            String reportUrl = FeatureFlags.featureC ? "https://activity.report.example/front/ludoroomh5/reportCenter/dist/?reportType=1" : "https://fat-activity.report.example/front/ludoroomh5/reportCenter/disttest/?reportType=1";
            WebDialog.openDataDialog(reportUrl, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
        }
    }

    /**
     * Builds a fresh popup anchored under the options icon. Non-friends get a 169x45 dp
     * report-only menu. Friends get a 189x135 dp menu with remark, delete and report.
     */
    public final void showUserOptions() {
        // 检查是否已经有 popup 显示，如果有，则关闭
        if (reportPopup != null && reportPopup.isShowing()) {
            reportPopup.dismiss();
            return; // 关闭后直接返回，避免继续执行
        }

        // 创建新的 PopupWindow
        reportPopup = new PopupWindow(getContext());
        // A background drawable is set together with outside touchability so a tap outside the
        // popup dismisses it.
        reportPopup.setOutsideTouchable(true);
        reportPopup.setBackgroundDrawable(new BitmapDrawable());

        // 判断是否是好友，决定显示某个布局
        boolean isFriend = UserManager.getInstance().getFriend(player.getIdx()) != null;
        View popupView;
        if (!isFriend) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.user_option_report_pop, new FrameLayout(getContext()), false);
            CustomTextView reportBtn = popupView.findViewById(R.id.btn_report);
            reportBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.trackEventType1(10252);
                    SoundManager.playClick();
                    reportPopup.dismiss();
                    reportUser();
                }
            });
            // 设置 PopupWindow 内容
            reportPopup.setContentView(popupView);
            reportPopup.setWidth(ScreenUtils.dpToPxApp(169));
            reportPopup.setHeight(ScreenUtils.dpToPxApp(45));
            // In Arabic the popup is aligned to the anchor's right with a mirrored 3 dp offset,
            // matching the right-to-left layout.
            if (LocaleUtils.isArabic()) {
                reportPopup.showAsDropDown(editImage, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 3), 0, Gravity.RIGHT);

            } else {
                reportPopup.showAsDropDown(editImage, ScreenUtils.dpToPx(AppContextHolder.getContext(), 3), 0, Gravity.LEFT);
            }
            // The non-friend menu is complete at this point. Returning skips the friend-only
            // buttons, which that layout does not contain.
            return;
        }else {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_user_option_popupwindow, new FrameLayout(getContext()), false);
        }
        // 初始化视图
        CustomTextView reportBtn = popupView.findViewById(R.id.btn_report);
        CustomTextView deleteBtn = popupView.findViewById(R.id.btn_delete);
        CustomTextView remarkBtn = popupView.findViewById(R.id.tv_remark);



        // 设置点击监听器
        remarkBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                SoundManager.playClick();
                RemarkNameDialog dialog = new RemarkNameDialog(player.getIdx(), context);
                dialog.setInitialAlias(player.getAlias()); // 设置已存在的别名
                dialog.setAliasListener(new RemarkNameDialog.AliasListener() {
                    @Override
                    public void onAliasChanged(String alias) {
                        player.setAlias(alias);
                        bindPlayer(viewState, player);
                    }
                });
                dialog.show();
            }
        });
        // Deletion asks for confirmation first. The optional tracking event fires only when the
        // mode's trackDelete flag is set, and only after the user confirms.
        deleteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismissPopups();
                EventReporter.reportEvent("Me_profile_delete", null);
                new NoteDialog(context, new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (viewState.trackDelete) {
                            EventReporter.trackEventType1(10159);
                        }
                        deleteFriend(player.getIdx());
                    }
                }).setNoText(ResourceUtils.getString(R.string.cancel))
                        .setYesText(ResourceUtils.getString(R.string.confirm))
                        .setContentText(ResourceUtils.getString(R.string.do_you_want_to_delete_friends))
                        .show();
            }
        });
        reportBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                reportUser();
            }
        });

        // 设置 PopupWindow 内容
        reportPopup.setContentView(popupView);
        reportPopup.setWidth(ScreenUtils.dpToPxApp(189));
        reportPopup.setHeight(ScreenUtils.dpToPxApp(135));
        if (LocaleUtils.isArabic()) {
            reportPopup.showAsDropDown(editImage, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 3), 0, Gravity.RIGHT);

        } else {
            reportPopup.showAsDropDown(editImage, ScreenUtils.dpToPx(AppContextHolder.getContext(), 3), 0, Gravity.LEFT);
        }

    }

    /**
     * Toggles the self-mode popup with shortcuts to the profile card shop, the avatar picker,
     * background settings and the decor shop, plus the hide-birthday switch.
     */
    public final void showMeOptions() {
        if (meOptionPopup != null && meOptionPopup.isShowing()) {
            meOptionPopup.dismiss();
            return;
        }
        meOptionPopup = new PopupWindow(getContext());
        meOptionPopup.setOutsideTouchable(true);
        meOptionPopup.setBackgroundDrawable(new BitmapDrawable());
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.view_me_option_popupwindow, new FrameLayout(getContext()), false);
        CustomTextView setBgBtn = popView.findViewById(R.id.tv_set_bg);
        CustomTextView setDecorBtn = popView.findViewById(R.id.tv_set_decor);
        CustomTextView setProfileCard = popView.findViewById(R.id.tv_set_profile_card);
        CustomTextView setHead = popView.findViewById(R.id.tv_set_head);
        setProfileCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10283, String.valueOf(player.getIdx()));
                SoundManager.playClick();
                dismissPopups();
                ServiceRegistry.getInstance().getRoomView().openProfileCardShop(-1, null);
            }
        });
        // "Set head" reuses the avatar's click handler, so the ban check and hint clearing apply
        // here too.
        setHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10284, String.valueOf(player.getIdx()));
                meOptionPopup.dismiss();
                headView.performClick();
            }
        });
        LinearLayout hideBirthLayout = popView.findViewById(R.id.ll_birth_day);
        ImageView ivHideBirthState = popView.findViewById(R.id.iv_hide_birth_day);
        // The switch icon reflects the stored "hide_birth_<userId>" flag, which defaults to false.
        // That flag changes only after the server accepts a change.
        Boolean ivHideBirth = (Boolean) Sputils.getValue("hide_birth_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
        if (ivHideBirth) {
            ivHideBirthState.setImageResource(R.drawable.btn_on);
        } else {
            ivHideBirthState.setImageResource(R.drawable.btn_off);
        }

        setBgBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10254);
                SoundManager.playClick();
                meOptionPopup.dismiss();
                ServiceRegistry.getInstance().getPreferences().showBgSetting();
            }
        });
        setDecorBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10253);
                SoundManager.playClick();
                meOptionPopup.dismiss();
                ServiceRegistry.getInstance().getPreferences().navigateTo(DecorShopFragment.class);
            }
        });
        // The birthday row is handled by HideBirthClickListener, which drives a confirm dialog and
        // the request callbacks below.
        hideBirthLayout.setOnClickListener(new UserBasicInfoView.HideBirthClickListener(this, ivHideBirthState));

        meOptionPopup.setContentView(popView);
        meOptionPopup.setWidth(ScreenUtils.dpToPxApp(189));
        meOptionPopup.setHeight(ScreenUtils.dpToPxApp(170));
        if (LocaleUtils.isArabic()) {
            meOptionPopup.showAsDropDown(editImage, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 1.5f), 0, Gravity.RIGHT);
        } else {
            meOptionPopup.showAsDropDown(editImage, ScreenUtils.dpToPx(AppContextHolder.getContext(), 1.5f), 0, Gravity.LEFT);
        }
    }

    /**
     * Registers on MessageBus while attached so onEventMainThread receives messages. Registration
     * errors, such as double registration, are printed and ignored.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unregisters when detached so the bus holds no reference to a view that is off screen.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * First link in the hide-birthday chain. It holds the outer view to dismiss its popup and
     * holds the switch icon so later callbacks can update it.
     */
    class HideBirthClickListener implements OnClickListener {

        private final UserBasicInfoView userInfoView;
        private final ImageView imageView;

        public HideBirthClickListener(UserBasicInfoView userBasicInfoView2, ImageView ivHideBirth) {
            this.userInfoView = userBasicInfoView2;
            this.imageView = ivHideBirth;
        }

        @Override
        public void onClick(View v) {
            userInfoView.meOptionPopup.dismiss();
            SoundManager.playClick();
            Boolean ivHideBirth = (Boolean) Sputils.getValue("hide_birth_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
            // Hiding requires confirmation through a note dialog. Un-hiding sends the request
            // immediately. Either way the stored flag is re-read on each click instead of trusting
            // the icon.
            if (!ivHideBirth) {
                new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new HideBirthConfirmListener(this)).
                        setContentText(ResourceUtils.getString(R.string.G_1390_24))
                        .setContentTextSize(15)
                        .setContentHeight(ScreenUtils.dpToPxApp(LocaleUtils.isArabic() ? 180f : 220f))
                        .setNoText(ResourceUtils.getString(R.string.cancel))
                        .setYesText(ResourceUtils.getString(R.string.G_1370_136))
                        .show();
            } else {
                EventReporter.trackEventCode(10169, "2");
                // The value 0 asks the server to stop hiding the birthday. The switch and the flag
                // change only in the success callback.
                ApiClient.createService(ApiService.class).openHideBirth(0).enqueue(new HideBirthDisableCallback(this));
            }
        }
    }

    /**
     * On success, turns the switch off and stores false for the current user. On failure it does
     * nothing beyond the base callback, so the old state remains.
     */
    class HideBirthDisableCallback extends BaseResultCallback<Object> {
        private final HideBirthClickListener clickListener;

        public HideBirthDisableCallback(HideBirthClickListener hideBirthClickListener) {
            this.clickListener = hideBirthClickListener;
        }

        @Override
        public void onSuccess(Object contentModel) {
            super.onSuccess(contentModel);
            this.clickListener.imageView.setImageResource(R.drawable.btn_off);
            Sputils.putEncodedApply("hide_birth_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
            EventReporter.trackEventCode(10067, "false");
        }
    }

    /**
     * Runs after the user confirms hiding and sends the request with value 1.
     */
    class HideBirthConfirmListener implements NoteDialog.ConfirmListener {
        private final HideBirthClickListener clickListener;

        public HideBirthConfirmListener(HideBirthClickListener hideBirthClickListener) {
            this.clickListener = hideBirthClickListener;
        }

        @Override
        public void onConfirm() {
            EventReporter.trackEventCode(10169, "1");
            ApiClient.createService(ApiService.class).openHideBirth(1).enqueue(new HideBirthEnableCallback(this));
        }
    }

    /**
     * On success, turns the switch on and stores true. It reaches the icon through the confirm
     * listener and the click listener it wraps.
     */
    class HideBirthEnableCallback extends BaseResultCallback<Object> {
        private final HideBirthConfirmListener confirmListener;

        public HideBirthEnableCallback(HideBirthConfirmListener hideBirthConfirmListener) {
            this.confirmListener = hideBirthConfirmListener;

        }

        @Override
        public void onSuccess(Object contentModel) {
            super.onSuccess(contentModel);
            this.confirmListener.clickListener.imageView.setImageResource(R.drawable.btn_on);
            Sputils.putEncodedApply("hide_birth_" + ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.valueOf(true));
        }
    }

    /**
     * Delivered on the main thread. Only message 74 is handled: a Boolean payload sets the level
     * reward dot's visibility, and any other payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        switch (message.what) {
            case 74:
                Object obj = message.obj;
                if (obj != null && (obj instanceof Boolean)) {
                    levelRewardDot.setVisibility((Boolean) obj ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }
}
