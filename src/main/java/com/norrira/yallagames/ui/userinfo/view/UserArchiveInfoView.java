/*
 * Builds one profile-card section that shows a user's royal level, album preview, medals, favorite
 * dice, nameplate and top received gifts, and turns taps on those areas into page openings and
 * tracking events. setupContent binds the child views and click handlers. applyRoyalStyle then
 * stores the UserInfoItem and Player and fills every section from the Player. loadData starts a
 * socket request for favorite dice and an HTTP request for album pictures, and shows any DataCache
 * copy first. Gift data arrives through LiveData that this view observes as its own
 * LifecycleOwner, driven by window attach and detach, while message-bus events refresh red dots or
 * swap the gift source; updateDividers recomputes divider visibility after section changes.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.state.DataCache;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.ext.ViewExtKtKt;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.AccountMedalCountInfo;
import com.norrira.games.service.entity.AccountMedalInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.proto.UserPropHonorReplyData;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.FavoriteDiceSkin;
import com.norrira.yallagames.entity.UserAlbumItem;
import com.norrira.yallagames.entity.UserAlbumItemWrapper;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.network.ApiServiceKt;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;
import com.norrira.yallagames.ui.userinfo.v2.GiftRankFragment;
import com.norrira.yallagames.ui.userinfo.v2.OtherGiftRankFragment;
import com.norrira.yallagames.ui.userinfo.v2.UserAlbumFragment;

import org.greenrobot.eventbus.Subscribe;
import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import analytics.ApiClient2;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.RoyalEntranceManager;
import tracking.RoyalLevelResources;
import tracking.SoundManager;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.session.UserManager;

/**
 * Acts as its own LifecycleOwner so LiveData delivery follows window attachment rather than a
 * fragment. It is the Observer that receives honor lists in onChanged and a MainThreadSubscriber
 * for MessageBus events.
 */
public class UserArchiveInfoView extends UserInfoItemView implements Observer<List<UserPropHonorReplyData>>, LifecycleOwner, MainThreadSubscriber {

    /**
     * LiveData reads this registry to decide whether onChanged is active; onAttachedToWindow moves
     * it to RESUMED and onDetachedFromWindow moves it to DESTROYED.
     */
    public LifecycleRegistry lifecycleRegistry=new LifecycleRegistry(this);
    public ImageView royalRedDot ;
    public View royalBg;
    public LudoSVGAView royalLevelSvga;
    public LudoSVGAView nameplateSvga;
    public StrokeTextView royalLevelText;
    public ImageView nameplateRedDot;
    public View dividerMain;
    public View dividerRoyal;
    public View dividerDice;
    public View dividerHonorTitle;
    public View dividerBadge;
    public ImageView redDot;
    public MedalQualityView medalQuality1;
    public MedalQualityView medalQuality2;
    public MedalQualityView medalQuality3;
    public MedalView medal1;
    public MedalView medal2;
    public MedalView medal3;
    public ViewRoomGift gift1;
    public ViewRoomGift gift2;
    public ViewRoomGift gift3;
    public ViewRoomGift gift4;
    public DiceView dice1;
    public DiceView dice2;
    public DiceView dice3;
    public LinearLayout giftContainer;
    public View giftLayout;
    public View gradeLayout;
    public View albumLayout;
    public View diceLayout;
    public View honorTitleLayout;
    public View arrowRoyal;
    public AlbumPicView albumPic1;
    public AlbumPicView albumPic2;
    public AlbumPicView albumPic3;
    public ImageView newRoyalTag;
    public ImageView albumRedDot;
    /**
     * unlockRequesting stops a second unlock query while one is in flight. unlockChecked becomes
     * true only after a successful answer received while attached, and from then on
     * checkAccountMedalUnlock returns at once.
     */
    public boolean unlockRequesting;
    public boolean unlockChecked;
    /**
     * viewParams and player are set in applyRoyalStyle and read by most click handlers and loaders
     * without a null check, so those paths depend on applyRoyalStyle having run first.
     */
    public UserInfoItem viewParams;
    public Player player;
    /**
     * Holds the last non-empty honor list from onChanged; applyRoyalStyle replays it, and the gift
     * click copies it into the rank page bundle.
     */
    public List<UserPropHonorReplyData> giftList;
    /**
     * Stays null until setAlbumList runs; applyRoyalStyle treats null as "nothing shown yet" and
     * fills placeholders.
     */
    public List<UserAlbumItem> albumItems;
    /**
     * Subscribed once from applyRoyalStyle and replaced in onEventMainThread for case 199.
     */
    public LiveData<List<UserPropHonorReplyData>> propHonorData;
    /**
     * Computed in applyRoyalStyle; it decides whether the album section is visible and whether
     * getUserAlbum fetches anything.
     */
    public boolean royalAlbumVisible = false;


    @Override
    public boolean isRoyalFrameAllowed(UserInfoItem viewParams, Player player) {
        // The decision rests on the player's own flag alone, and viewParams is ignored; player
        // must be non-null here.
        return player.isRoyalFrameVisible();
    }
    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.G_1390_12);
    }

    @Override
    public int getResourceId() {
        return R.layout.view_user_info_archive_item;
    }

    @Override
    public void setupContent() {
        // Must run before applyRoyalStyle, which reads every field bound here without null checks.
        medalQuality1 = findViewById(R.id.medal_quality_view_1);
        medalQuality2 = findViewById(R.id.medal_quality_view_2);
        medalQuality3 = findViewById(R.id.medal_quality_view_3);
        arrowRoyal  = findViewById(R.id.iv_arrow_royal);
        albumPic1 = findViewById(R.id.iv_album_pic1);
        albumPic2 = findViewById(R.id.iv_album_pic2);
        albumPic3 = findViewById(R.id.iv_album_pic3);
        albumRedDot = findViewById(R.id.iv_red_dot_album);
        medal1 = findViewById(R.id.medal_view_1);
        medal2 = findViewById(R.id.medal_view_2);
        medal3 = findViewById(R.id.medal_view_3);
        dice1 = findViewById(R.id.dice_view_1);
        dice2 = findViewById(R.id.dice_view_2);
        dice3 = findViewById(R.id.dice_view_3);
        // Clears all three dice slots so they show their empty state until getFavoriteDice
        // delivers skins.
        dice1.setDice(null);
        dice2.setDice(null);
        dice3.setDice(null);
        nameplateRedDot = findViewById(R.id.iv_red_dot_nameplate);
        gift1 = findViewById(R.id.gift_view_1);
        gift2 = findViewById(R.id.gift_view_2);
        gift3 = findViewById(R.id.gift_view_3);
        gift4 = findViewById(R.id.gift_view_4);
        royalRedDot=findViewById(R.id.iv_red_dot_royal);
        royalBg=findViewById(R.id.royal_bg);
        royalLevelSvga=(LudoSVGAView) findViewById(R.id.svga_royal_level);
        nameplateSvga = (LudoSVGAView) findViewById(R.id.svga_cur_nameplate);
        royalLevelText=(StrokeTextView)findViewById(R.id.tv_royal_level);
        royalBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking and the click sound run before the fast-click guard, so a rapid second
                // tap still logs and plays a sound but does not reach onSend.
                EventReporter.trackEventType1(10256);
                SoundManager.playClick();
                if(ViewUtils.isFastClick()){
                    return;
                }
                ServiceRegistry.getInstance().getChatCallback().onSend();
            }
        });

        redDot = findViewById(R.id.iv_red_dot);
        giftContainer = findViewById(R.id.ll_gift_view);
        dividerMain = findViewById(R.id.view_divider);
        dividerRoyal = findViewById(R.id.view_divider_royal);
        dividerDice = findViewById(R.id.view_divider_dice);
        dividerHonorTitle = findViewById(R.id.view_divider_honor_title);
        dividerBadge = findViewById(R.id.view_divider_badge);
        albumLayout = findViewById(R.id.cl_album);
        giftLayout =  findViewById(R.id.cl_gift);
        gradeLayout = findViewById(R.id.cl_grade);
        diceLayout = findViewById(R.id.cl_dice);
        honorTitleLayout = findViewById(R.id.cl_honor_title);

        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                Bundle bundle = new Bundle();
                // If no player has been set yet, the album page opens with an empty bundle.
                if (null != player) {
                    bundle.putInt("idx", player.getIdx());
                    bundle.putParcelable("player", player);
                }
                ServiceRegistry.getInstance().getPreferences().startPage(UserAlbumFragment.class, bundle);
                EventReporter.trackEventType1(10428);
            }
        });

        gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                openMedalProfile();
            }
        });

        diceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The dice section's handler calls clearMedalRedDot, which opens the dice detail
                // page for the shown player.
                clearMedalRedDot();
            }
        });

        honorTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The honor title section calls fetchMedalWall, which opens the nameplate detail
                // page.
                fetchMedalWall();
            }
        });

        giftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10258);
                Bundle bundle = new Bundle();
                bundle.putParcelable("player", player);
                // The bundle needs a Serializable, so the list is copied into an ArrayList, and a
                // null list becomes an empty one. giftFetched lets the rank page tell "no reply
                // yet" from "reply with no gifts".
                bundle.putSerializable("giftList", giftList == null ? new ArrayList<>() : new ArrayList<>(giftList));
                bundle.putBoolean("giftFetched", giftFetched);
                // The own profile opens GiftRankFragment and any other profile opens
                // OtherGiftRankFragment, with the same bundle.
                if (viewParams.isMe) {
                    ServiceRegistry.getInstance().getPreferences().startPage(GiftRankFragment.class, bundle);
                } else {
                    ServiceRegistry.getInstance().getPreferences().startPage(OtherGiftRankFragment.class, bundle);
                }
            }
        });

        newRoyalTag = findViewById(R.id.iv_new_royal_tag);
        // The tag is shown once the royal entrance has been opened; case 153 of onEventMainThread
        // hides it again.
        if (RoyalEntranceManager.isEntranceOpenedOnce()) {
            newRoyalTag.setVisibility(VISIBLE);
        }
        // Initial royal red dot state; applyRoyalStyle later forces it GONE on other users'
        // profiles.
        royalRedDot.setVisibility(isRoyalAlbumVisible() ? VISIBLE : GONE);
    }
    @Override
    public void applyRoyalStyle(UserInfoItem viewParams, Player player) {
        super.applyRoyalStyle(viewParams, player);
        this.viewParams = viewParams;
        this.player = player;

        // True when no player is given or when the player's idx equals the session user id. For
        // example, viewing your own idx gives true, and viewing another idx gives false.
        boolean currentUserIsRoyal1 = true;
        if (null != player) {
            currentUserIsRoyal1 = player.getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId();
        }
        // The album is visible for royal level 2 or more, unless the player hides it and the
        // viewer is someone else. For example, level 3 with the album hidden gives false for a
        // visitor and true for the owner, and level 1 always gives false.
        royalAlbumVisible = null != player
                && player.getRealRoyLevel() >= 2
                && (currentUserIsRoyal1 || !player.isRoyalAlbumHide());

        // This first pass sets sections and dividers by profile type; updateDividers at the end
        // resets every divider, so the divider settings here do not last.
        if(!viewParams.isMe) {
            setVisibility(VISIBLE);
            gradeLayout.setVisibility(VISIBLE);
            giftLayout.setVisibility(VISIBLE);
            dividerMain.setVisibility(View.VISIBLE);
            dividerRoyal.setVisibility(View.VISIBLE);
            royalBg.setVisibility(View.GONE);
        } else {
            // The red dot is set first from local and cached state, and checkAccountMedalUnlock
            // may then change it when its query answers.
            redDot.setVisibility(isMedalRedDotShown() ? VISIBLE : INVISIBLE);
            checkAccountMedalUnlock();
            setVisibility(VISIBLE);
            gradeLayout.setVisibility(VISIBLE);
            giftLayout.setVisibility(VISIBLE);
            dividerMain.setVisibility(View.VISIBLE);
            dividerRoyal.setVisibility(View.VISIBLE);
            royalBg.setVisibility(View.VISIBLE);
            dividerDice.setVisibility(View.VISIBLE);
        }

        albumLayout.setVisibility(royalAlbumVisible ? VISIBLE : GONE);
        albumPic1.setMe(viewParams.isMe);
        albumPic2.setMe(viewParams.isMe);
        albumPic3.setMe(viewParams.isMe);
        if(!viewParams.isMe) {
            royalRedDot.setVisibility(GONE);
            arrowRoyal.setVisibility(View.INVISIBLE);
        }
        // The album red dot shows on the own profile when the current royal level exceeds the
        // stored one. The stored value is written here only for levels below 2. For example, with
        // 0 stored and level 1, the dot shows and 1 is stored, so the next bind hides it; with
        // level 3 nothing is written here.
        int lastAlbumRoyalLevel = (Integer) Sputils.getValue("last_album_royal_level", 0);
        if (viewParams.isMe && player.getRealRoyLevel() > lastAlbumRoyalLevel) {
            albumRedDot.setVisibility(VISIBLE);
        } else {
            albumRedDot.setVisibility(GONE);
        }
        if (viewParams.isMe && player.getRealRoyLevel() < 2) {
            Sputils.putEncodedApply("last_album_royal_level", player.getRealRoyLevel());
        }

        if (viewParams.isMe) {
            dividerRoyal.setVisibility(View.VISIBLE);
            royalBg.setVisibility(View.VISIBLE);
            royalBg.setClickable(true);
        } else {
            royalBg.setVisibility(View.GONE);
            dividerRoyal.setVisibility(View.GONE);
        }
        // Level 0 or below gets flat colored text with no stroke or gradient, and higher levels
        // get a 1 dp stroke with a gradient. Both branches show the level name with a trailing
        // space.
        if (player.getRealRoyLevel() <= 0) {
            royalLevelText.setText(RoyalLevelResources.getRoyalName(player.getRealRoyLevel()) + " ");
            royalLevelText.setVisibility(VISIBLE);
            royalLevelText.setStrokeWidth(0.0F);
            royalLevelText.setTextColor(Color.parseColor("#428371"));
            royalLevelText.setGradient(false);
        } else {
            royalLevelText.setText(RoyalLevelResources.getRoyalName(player.getRealRoyLevel()) + " ");
            royalLevelText.setVisibility(VISIBLE);
            royalLevelText.setStrokeWidth(ScreenUtils.dpToPxApp(1.0F));
            royalLevelText.setGradient(true);
        }
        // A static drawable is set as the fallback before the animation path for the same level is
        // played.
        royalLevelSvga.setDefaultStaticPicResId(RoyalLevelResources.getRoyalShowDrawable(player.getRealRoyLevel()));
        royalLevelSvga.play(RoyalLevelResources.getRoyalSmallSvgaPath(player.getRealRoyLevel()));

        boolean showMedal1 = false;
        boolean showMedal2 = false;
        boolean showMedal3 = false;
        List<AccountMedalInfo> medalList = player.getAccountMedalInfoList();
        if (null != medalList && !medalList.isEmpty()) {
            // Each medal entry is converted to a Medal with level 3 and placed by its position: 1,
            // 2 and 3 map to medal1, medal2 and medal3. Other positions are skipped, and a later
            // entry with the same position overwrites the earlier one.
            for (AccountMedalInfo entity : medalList) {
                Medal medal = new Medal();
                medal.setFCurrentLevel(3L);
                medal.setFCurrentPosition(entity.getCurrentRank());
                medal.setFSite(entity.getPosition());
                medal.setFGoldImageUrl(entity.getGoldImageUrl());
                medal.setFArabicName(entity.getArabicName());
                medal.setFCurrentPosition((int) entity.getCurrentRank());
                medal.setFEnglishName(entity.getEnglishName());
                medal.setFMedalId(entity.getId());
                if (entity.getPosition() == 1) {
                    showMedal1 = true;
                    medal1.setMe(viewParams.isMe);
                    medal1.setMedal(medal);
                }
                if (entity.getPosition() == 2) {
                    showMedal2 = true;
                    medal2.setMe(viewParams.isMe);
                    medal2.setMedal(medal);
                }
                if (entity.getPosition() == 3) {
                    showMedal3 = true;
                    medal3.setMe(viewParams.isMe);
                    medal3.setMedal(medal);
                }
            }
        }

        // Slots that received no medal are reset to null so a rebind does not keep a previous
        // player's medal.
        if (!showMedal1) {
            medal1.setMe(viewParams.isMe);
            medal1.setMedal(null);
        }
        if (!showMedal2) {
            medal2.setMe(viewParams.isMe);
            medal2.setMedal(null);
        }
        if (!showMedal3) {
            medal3.setMe(viewParams.isMe);
            medal3.setMedal(null);
        }

        // All count badges are hidden first, then only counts above zero are shown, passed quality
        // 1 for gold, 2 for silver and 3 for copper. For example, gold 2, silver 0 and copper 5
        // shows badges 1 and 3.
        medalQuality1.setVisibility(GONE);
        medalQuality2.setVisibility(GONE);
        medalQuality3.setVisibility(GONE);
        AccountMedalCountInfo medalCountInfo = player.getMedalCountInfo();
        if (medalCountInfo != null) {
            if (medalCountInfo.getGoldCount() > 0) {
                medalQuality1.setVisibility(VISIBLE);
                medalQuality1.setValueAndQuality(medalCountInfo.getGoldCount(), 1);
            }
            if (medalCountInfo.getSilverCount() > 0) {
                medalQuality2.setVisibility(VISIBLE);
                medalQuality2.setValueAndQuality(medalCountInfo.getSilverCount(), 2);
            }
            if (medalCountInfo.getCopperCount() > 0) {
                medalQuality3.setVisibility(VISIBLE);
                medalQuality3.setValueAndQuality(medalCountInfo.getCopperCount(), 3);
            }
        }

        // Reads back the visibilities just set, so the grade section counts as having data if any
        // count badge is visible or any medal slot is not hidden.
        boolean gradeHasData = medalQuality1.getVisibility() == VISIBLE
                || medalQuality2.getVisibility() == VISIBLE
                || medalQuality3.getVisibility() == VISIBLE
                || !medal1.isMedalHidden() || !medal2.isMedalHidden() || !medal3.isMedalHidden();
        if (gradeHasData) {
            setVisibility(VISIBLE);
            gradeLayout.setVisibility(VISIBLE);
            if (giftLayout.getVisibility() == VISIBLE) {
                dividerMain.setVisibility(View.VISIBLE);
            }
        }

        // When no album list has arrived yet, placeholders are drawn now; loadData replaces them
        // later.
        if (null == albumItems) {
            setAlbumList(null);
        }
        // Replays gifts already received, so a rebind keeps them without waiting for LiveData.
        if (!CollectionUtils2.isEmpty(giftList)) {
            setGiftList(giftList);
        }
        // Nameplate and honor title UI exist only when the app config enables nameplates. The
        // nameplate view's visibility follows whether bindFirstNameplate reports that it bound
        // one.
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isNameplateEnable()) {
            nameplateSvga.setVisibility(
                    ViewExtKtKt.bindFirstNameplate(nameplateSvga, player.getWearNameplateInfo()) ? View.VISIBLE : View.GONE);
            if (viewParams.isMe && UserManager.getInstance().getUiStatusInfo().isShowNameplateRedDot()) {
                nameplateRedDot.setVisibility(View.VISIBLE);
            } else {
                nameplateRedDot.setVisibility(View.GONE);
            }
            honorTitleLayout.setVisibility(VISIBLE);
        } else {
            honorTitleLayout.setVisibility(View.GONE);
        }
        updateDividers();
        // Subscribes only when no source exists yet. Re-subscribing after detach is handled in
        // onAttachedToWindow, and swapping the source is handled by event case 199.
        if (propHonorData == null) {
            propHonorData = ServiceRegistry.getInstance().getRoomView().observeHonors(player.getIdx(),1);
            if (propHonorData != null) {
                propHonorData.observe(this, this);
            }
        }
    }

    /**
     * Id of the pending skin request, kept so onDetachedFromWindow can remove it.
     */
    public int favoriteDiceRequestId = 0;
    /**
     * Keys 0 to 2 map to dice1 to dice3; a missing key shows an empty slot.
     */
    public SparseArray<FavoriteDiceSkin> favoriteDiceSkins;
    private void getFavoriteDice() {
        if (player == null) {
            return;
        }
        int idx = player.getIdx();
        // A cached map for this idx is shown at once, and the socket reply then replaces it.
        SparseArray<FavoriteDiceSkin> cache = (SparseArray<FavoriteDiceSkin>) DataCache.getInstance().get("MY_FAVORITE_DICE" + idx);
        if (null != cache) {
            favoriteDiceSkins = cache;
            refreshDiceViews();
            updateDividers();
        }
        // Replies are accepted only when op is 8 and idx matches the requested one, so a reply for
        // another user or operation changes nothing.
        favoriteDiceRequestId = SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class)
                .setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("Idx", idx)
                .putParam("Op", 8)
                .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SkinResponse> dataProvider) {
                        if (dataProvider != null && dataProvider.getData() != null && dataProvider.getData().getOp() == 8
                                && dataProvider.getData().getIdx() == idx) {
                            List<HallProtobuf.LoveDiceSkinItem> list = dataProvider.getData().getLoveDiceSkinList();
                            SparseArray<FavoriteDiceSkin> skins = new SparseArray<>();
                            for (HallProtobuf.LoveDiceSkinItem item : list) {
                                // The server's site is stored one lower, so site 1 becomes key 0
                                // (dice1) and site 3 becomes key 2 (dice3); a site 4 would land on
                                // key 3, which refreshDiceViews never reads.
                                skins.put(item.getSite()-1, new FavoriteDiceSkin(
                                        item.getSkinId(), item.getUnlockTime(), item.getName(),
                                        item.getImageUrl(), item.getSpecialEffectUrl(), item.getSkinQuality(), item.getSite()-1, item.getNeedRoyalLevel()));
                            }
                            // The cache is only refreshed when an entry was already present
                            if (null != cache) {
                                DataCache.getInstance().put("MY_FAVORITE_DICE" + idx, skins);
                            }
                            favoriteDiceSkins = skins;
                            refreshDiceViews();
                            updateDividers();
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        // On timeout the map is emptied but the dice views and dividers are not
                        // refreshed, so whatever was shown stays on screen.
                        favoriteDiceSkins = new SparseArray<>();
                    }
                });
    }

    /**
     * Fills up to three album slots from the list in order, and each missing slot gets a
     * placeholder with a flag. Slot n's flag is true when the limit is below n.
     */
    public final void setAlbumList(List<UserAlbumItem> albumItems) {
        this.albumItems = albumItems;
        // The value comes from UserAlbumFragment.Companion.getAlbumLimit for the player's royal
        // level. For example, a limit of 2 with one item shows item 0, then pic2 flagged false and
        // pic3 flagged true.
        int myRoyalLevel = UserAlbumFragment.Companion.getAlbumLimit(player.getRealRoyLevel());
        if (null != albumItems) {
            int itemCount = albumItems.size();
            if (itemCount > 2) {
                albumPic1.setAlbumPic(albumItems.get(0).getImgUrl());
                albumPic2.setAlbumPic(albumItems.get(1).getImgUrl());
                albumPic3.setAlbumPic(albumItems.get(2).getImgUrl());
            } else if (itemCount > 1) {
                albumPic1.setAlbumPic(albumItems.get(0).getImgUrl());
                albumPic2.setAlbumPic(albumItems.get(1).getImgUrl());
                albumPic3.setAlbumPic(null, myRoyalLevel < 3);
            } else if (itemCount > 0) {
                albumPic1.setAlbumPic(albumItems.get(0).getImgUrl());
                albumPic2.setAlbumPic(null, myRoyalLevel < 2);
                albumPic3.setAlbumPic(null, myRoyalLevel < 3);
            } else {
                albumPic1.setAlbumPic(null, myRoyalLevel < 1);
                albumPic2.setAlbumPic(null, myRoyalLevel < 2);
                albumPic3.setAlbumPic(null, myRoyalLevel < 3);
            }
        } else {
            albumPic1.setAlbumPic(null, myRoyalLevel < 1);
            albumPic2.setAlbumPic(null, myRoyalLevel < 2);
            albumPic3.setAlbumPic(null, myRoyalLevel < 3);
        }
        updateDividers();
    }

    private void getUserAlbum() {
        // Nothing is loaded when the album section is hidden, so applyRoyalStyle must have set
        // royalAlbumVisible before loadData.
        if (!royalAlbumVisible) return;
        // A cached non-empty list is shown at once; otherwise placeholders are shown until the
        // request answers.
        UserAlbumItemWrapper itemWrapper = (UserAlbumItemWrapper) DataCache.getInstance().get(
                "ROAYL_USER_ALBUM_LIST" + player.getIdx());
        if (null != itemWrapper && CollectionUtils2.isNotEmpty(itemWrapper.getAlbums())) {
            setAlbumList(itemWrapper.getAlbums());
        } else {
            setAlbumList(null);
        }
        ApiClient.createPrimaryApi(ApiServiceKt.class)
                .getUserAlbumCall(player.getIdx()).enqueue(new Callback<UserAlbumItemWrapper>() {
                    @Override
                    public void onFailure(Call<UserAlbumItemWrapper> call, Throwable t) {
                        // A network failure replaces any cached pictures already shown with
                        // placeholders.
                        setAlbumList(null);
                    }

                    @Override
                    public void onResponse(Call<UserAlbumItemWrapper> call, Response<UserAlbumItemWrapper> response) {
                        List<UserAlbumItem> items = null;
                        // Only a successful HTTP reply whose body reports success is used and
                        // cached. Any other reply passes null and shows placeholders.
                        if (null != response
                                && response.isSuccessful()
                                && null != response.body()
                                && response.body().isSucceed()) {
                            items = response.body().getAlbums();
                            DataCache.getInstance().put("ROAYL_USER_ALBUM_LIST" + player.getIdx(),
                                    response.body());
                        }
                        setAlbumList(items);
                    }
                });
    }

    public final void clearMedalRedDot() {
        // Opens the dice detail page for the shown player's idx.
        ServiceRegistry.getInstance().getPreferences().openDiceDetail(player.getIdx());
    }
    public final void fetchMedalWall() {
        // Opens the nameplate detail page for the shown player, passing whether it is the own
        // profile and 0.
        ServiceRegistry.getInstance().getPreferences().openNameplateDetail(player.getIdx(), viewParams.isMe, 0);
    }
    public final void checkAccountMedalUnlock() {
        // The query runs only for the signed-in user's own idx, only with no request in flight and
        // only if no answer has been applied yet.
        if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()
                || unlockRequesting || unlockChecked) {
            return;
        }
        unlockRequesting = true;
        ApiClient2.createService(ApiService.class).getAccountHasMedalUnLock().enqueue(new BaseResultCallback<Boolean>() {
            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Clears the in-flight flag from the result hook, separately from the success
                // branch, so a later call can query again.
                unlockRequesting = false;
            }

            @Override
            public void onSuccess(Boolean unLock) {
                super.onSuccess(unLock);
                // If the view was detached meanwhile, the answer is dropped and unlockChecked
                // stays false, so the next call queries again.
                if (!isAttachedToWindow()) {
                    return;
                }
                if (unLock) {
                    // When opened from a game or room, the flag is cleared but redDot is left as
                    // it was; otherwise the dot follows the answer.
                    if (viewParams.isFromGame || viewParams.isFromRoom) {
                        medalRedDotShown = false;
                    } else {
                        medalRedDotShown = true;
                        redDot.setVisibility(isMedalRedDotShown() ? VISIBLE : INVISIBLE);
                    }
                } else {
                    medalRedDotShown = false;
                    redDot.setVisibility(isMedalRedDotShown() ? VISIBLE : INVISIBLE);
                }
                unlockChecked = true;
            }
        });
    }
    public boolean medalRedDotShown;
    /**
     * Clears the medal red dot locally, logs a tracking event with the player's idx, and logs a
     * Firebase event that depends on whether the profile is the user's own. It then opens the
     * medal detail page.
     */
    public final void openMedalProfile() {
        if (null != redDot) {
            medalRedDotShown = false;
            redDot.setVisibility(INVISIBLE);
        }
        EventReporter.trackEventType1(10257, String.valueOf(player.getIdx()));
        String event = player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()
                ? "Medal_Click_profile"
                : "Medal_Click_otherprofile";
        EventReporter.logFirebaseEvent(event);
        ServiceRegistry.getInstance().getPreferences().openMedalDetail(player.getIdx());
    }

    public boolean giftFetched;
    @Override
    public void onChanged(List<UserPropHonorReplyData> list) {
        if (list != null) {
            giftFetched = true;
        }
        if (CollectionUtils2.isNotEmpty(list)) {
            giftList = list;
            setGiftList(giftList);
        }
    }

    public void refreshMedalUnlock() {
        checkAccountMedalUnlock();
    }

    private static final int GIFT_COUNT = 4;

    /**
     * The list must be non-null. Up to four items fill gift1 to gift4 in order, and slots beyond
     * the list's size keep their previous content. An empty list still makes the section visible.
     */
    public final void setGiftList(List<UserPropHonorReplyData> userPropHonorReplyData) {
        setVisibility(VISIBLE);
        giftLayout.setVisibility(VISIBLE);
        for (int i = 0; i < userPropHonorReplyData.size(); i++) {
            UserPropHonorReplyData item = userPropHonorReplyData.get(i);
            if (i == 0) {
                gift1.setGift(item.getImageUrl(), item.getPropNum());
            }
            if (i == 1) {
                gift2.setGift(item.getImageUrl(), item.getPropNum());
            }
            if (i == 2) {
                gift3.setGift(item.getImageUrl(), item.getPropNum());
            }
            if (i == 3) {
                gift4.setGift(item.getImageUrl(), item.getPropNum());
            }
            // Ends the loop after index 3; for example, a list of six fills four slots and ignores
            // the rest.
            if (i >= GIFT_COUNT - 1) {
                break;
            }
        }
    }

    public final void refreshDiceViews() {
        // Needs viewParams set. SparseArray.get returns null for a missing key, so an absent site
        // shows an empty slot.
        dice1.setMe(viewParams.isMe);
        dice2.setMe(viewParams.isMe);
        dice3.setMe(viewParams.isMe);
        if (null != favoriteDiceSkins) {
            dice1.setDice(favoriteDiceSkins.get(0));
            dice2.setDice(favoriteDiceSkins.get(1));
            dice3.setDice(favoriteDiceSkins.get(2));
        } else {
            dice1.setDice(null);
            dice2.setDice(null);
            dice3.setDice(null);
        }
    }

    public UserArchiveInfoView(@NonNull Context context) {
        super(context);
    }

    public UserArchiveInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserArchiveInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // A divider is shown only when some section above it is visible
    public final void updateDividers() {
        // Every divider starts hidden, and each one is shown only if its own section and at least
        // one section listed above it are visible. For example, a visitor's profile with royal and
        // album hidden, grade visible and gifts visible shows only dividerMain.
        dividerRoyal.setVisibility(View.GONE);
        dividerBadge.setVisibility(View.GONE);
        dividerDice.setVisibility(View.GONE);
        dividerHonorTitle.setVisibility(View.GONE);
        dividerMain.setVisibility(View.GONE);
        if (albumLayout.getVisibility() == VISIBLE) {
            if (royalBg.getVisibility() == VISIBLE) {
                dividerRoyal.setVisibility(View.VISIBLE);
            }
        }
        if (gradeLayout.getVisibility() == VISIBLE) {
            if (royalBg.getVisibility() == VISIBLE
                    || albumLayout.getVisibility() == VISIBLE) {
                dividerBadge.setVisibility(View.VISIBLE);
            }
        }
        if (diceLayout.getVisibility() == VISIBLE) {
            if (royalBg.getVisibility() == VISIBLE
                    || albumLayout.getVisibility() == VISIBLE
                    || gradeLayout.getVisibility() == VISIBLE) {
                dividerDice.setVisibility(View.VISIBLE);
            }
        }
        if (honorTitleLayout.getVisibility() == VISIBLE) {
            if (royalBg.getVisibility() == VISIBLE
                    || albumLayout.getVisibility() == VISIBLE
                    || gradeLayout.getVisibility() == VISIBLE
                    || diceLayout.getVisibility() == VISIBLE) {
                dividerHonorTitle.setVisibility(View.VISIBLE);
            }
        }
        if (giftLayout.getVisibility() == VISIBLE) {
            if (gradeLayout.getVisibility() == VISIBLE
                    || albumLayout.getVisibility() == VISIBLE
                    || royalBg.getVisibility() == VISIBLE
                    || diceLayout.getVisibility() == VISIBLE
                    || honorTitleLayout.getVisibility() == VISIBLE) {
                dividerMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both requests read player, so applyRoyalStyle must run first, and the album request also
     * needs royalAlbumVisible.
     */
    public void loadData() {
        getFavoriteDice();
        getUserAlbum();
    }
    public final boolean isMedalRedDotShown() {
        // Always false on other users' profiles. On the own profile the local flag wins, otherwise
        // a Boolean cached under "medal_online_medal_red_dot" decides, and a missing entry counts
        // as false.
        if (!viewParams.isMe) return false;
        if (medalRedDotShown) {
            return true;
        } else {
            Boolean show = (Boolean) DataCache.getInstance().get("medal_online_medal_red_dot");
            return null != show && show;
        }
    }

    public final boolean isRoyalAlbumVisible() {
        // True when any of the three RoyalEntranceManager red-point checks holds and the entrance
        // has not yet been opened once; setupContent and onEventMainThread use it for the royal
        // red dot.
        return (RoyalEntranceManager.hasCouponRedPoint()
                || RoyalEntranceManager.isGiftRedActive()
                || RoyalEntranceManager.hasSuper5RedPoint())
                && !RoyalEntranceManager.isEntranceOpenedOnce();
    }
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stepping up to RESUMED makes this owner active, so LiveData observers registered against
        // it start receiving values in onChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (propHonorData != null) {
            propHonorData.observe(this, this);
        }
        try {
            // An exception from registration is printed rather than thrown, so attaching never
            // fails because of the bus.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData drop every observer bound to this owner. After a later
        // re-attach, propHonorData is already non-null, so applyRoyalStyle will not observe it
        // again; onAttachedToWindow re-subscribes it instead.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Removes the pending favorite-dice request by the id stored in getFavoriteDice.
        SocketManager.removeRequest(favoriteDiceRequestId);
        try {
            // Unregistration errors are printed, mirroring registration in onAttachedToWindow.
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // Cases 113, 160 and 161 recompute the royal red dot, 153 hides the new-royal tag and
        // recomputes the dot, 183 recomputes the medal red dot, and 199 swaps the honor LiveData
        // source.
        switch (event.what) {
            case 113:
            case 160:
            case 161:
                royalRedDot.setVisibility(isRoyalAlbumVisible() ? VISIBLE : GONE);
                // Other users' profiles never show the royal red dot, so it is forced GONE after
                // being recomputed.
                if (!viewParams.isMe) {
                    royalRedDot.setVisibility(GONE);
                }
                break;
            case 153:
                newRoyalTag.setVisibility(GONE);
                // Unlike the cases above, this case applies no own-profile check after recomputing
                // the dot.
                royalRedDot.setVisibility(isRoyalAlbumVisible() ? VISIBLE : GONE);
                break;
            case 183:
                redDot.setVisibility(isMedalRedDotShown() ? VISIBLE : INVISIBLE);
                break;
            case 199:
                // The old source is removed first so that only the newly returned LiveData feeds
                // onChanged.
                if (null != propHonorData) {
                    propHonorData.removeObserver(this);
                }
                propHonorData = ServiceRegistry.getInstance().getRoomView().observeHonors(player.getIdx(), 1);
                if (null != propHonorData) {
                    propHonorData.observe(this, this);
                }
                break;
        }
    }
}
