/*
 * Shows a vertical panel where the logged-in user picks a profile photo, either from a bundled
 * default set or by uploading one, and picks, buys, equips or removes an avatar frame. Frame data
 * comes from the socket server. On attach, a listener is registered that joins chunked gzip
 * responses and parses them off the main thread. handleOrnamentsResponse then rebuilds frameList
 * as tag groups, each led by a title row, and caches it per user idx; the constructor first fills
 * the list from that cache. Picking a frame goes through showFrameDetail, which updates the
 * preview, texts and buy or active controls and, when asked, sends equip or unequip requests.
 * editMode keeps the two-page ViewPager and the two tab labels in step.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.protobuf.ByteString;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.ImagePreviewDialog;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.AvatarData;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.user.data.FrameData;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AvatarFrameData;
import com.norrira.yallagames.entity.HeadFrameLabel;
import com.norrira.yallagames.entity.HeadFrameTag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.game.achievement.AchievementRewards;
import app.request.SocketManager;
import app.room.visitor.AvatarAdapter;
import app.signin.HeadFrameDialogs;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.ActivityStack;
import app.state.DataCache;
import app.upload2.FileUploader;
import app.upload2.UploadCallback;
import app.upload2.UploadOptions2;
import app.session.UserManager;
import app.util2.ClickGuard;
import app.util2.FormatUtils;
import app.util2.GzipUtils;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import event.MessageBus;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

public class HeadFrameChangeView extends LinearLayout {
    /**
     * Context given to the constructor; initView inflates with it, initAvatarList reads assets
     * through it, and the player-info error toasts use it.
     */
    public Context context;
    public ViewPager headPager;
    public TextView activeText;
    public LinearLayout descLayout;
    public LinearLayout buyLayout;
    public LinearLayout uploadLayout;
    public FrameLayout optionLayout;
    public TextView selectPhotoText;
    public HeadView headView;
    public TextView tipText;
    public TextView descriptionText;
    public TextView headTabText;
    public TextView headFrameTabText;
    public TextView spentNumText;
    public ImageView spentTypeImage;
    /**
     * Created once in initAvatarList around avatarList; requestPlayerInfo later asks it to refresh
     * its checked states after a new head arrives.
     */
    public AvatarAdapter avatarAdapter;
    /**
     * Set from outside through setCurrentDialog. It must be set before any avatar item is clicked,
     * because the item click handler calls getListener on it directly.
     */
    public HeadFrameSelectDialog currentDialog;
    /**
     * Replaced by the list parsed from the bundled asset when that read yields text; otherwise the
     * adapter is built on this empty list. Item clicks index into it, so it must stay the
     * adapter's backing list.
     */
    public List<AvatarData.DataBean> avatarList = new ArrayList<>();
    /**
     * Flat list behind the tag grid. It holds title rows (type 1), an optional no-tag header (type
     * 2) and frame items, and selectedIndex, the jump lookups and the scroll calls all index into
     * it. It is only changed in place with clear and addAll, so the same instance handed to
     * tagSelectView stays current.
     */
    public List<AvatarFrameData.DataBean> frameList = new ArrayList<>();
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    public ImageView giftImage;
    public LoadingDialog loadingDialog;
    public FrameLayout popMonthsClickLayout;
    public FrameLayout monthsPopLayout;
    public ImageView questionImage;
    public CustomTextView popNameText;
    public RecyclerView avatarRecyclerView;
    public RecyclerView monthListView;
    public LinearLayout titleDescLayout;
    public CustomTextView titleDescText;
    public CustomTextView titleText;

    /**
     * Bean and index of the last frame shown by showFrameDetail. The buy button acts on this bean,
     * and refreshCurrentHead resets the index to -1, which makes showFrameDetail ignore it.
     */
    public AvatarFrameData.DataBean selectedBean;
    public HeadFrameTagSelectView tagSelectView;
    /**
     * The page order fixes the pager layout: index 0 is the frame tag grid and index 1 is the
     * avatar grid. editMode, onPageSelected and both tab switches depend on this order.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * Nothing in this class posts to it; onDetachedFromWindow still clears every callback and
     * message on it.
     */
    public Handler handler = new MainHandler();
    /**
     * jumpYear, jumpHeadId and autoShowMonthPop are one-shot targets. applyJumpYear and
     * applyJumpHeadId use them at the end of the next list rebuild and then reset the ids to 0.
     */
    public int jumpYear;
    public int jumpHeadId;
    public boolean autoShowMonthPop;
    /**
     * Twelve labels that showMonthList reads with month - 1, so each month value it shows must lie
     * in 1 to 12.
     */
    public String[] monthNames = {ResourceUtils.getString(R.string.G_1370_005),
            ResourceUtils.getString(R.string.G_1370_006),
            ResourceUtils.getString(R.string.G_1370_007),
            ResourceUtils.getString(R.string.G_1370_008),
            ResourceUtils.getString(R.string.G_1370_009),
            ResourceUtils.getString(R.string.G_1370_010),
            ResourceUtils.getString(R.string.G_1370_011),
            ResourceUtils.getString(R.string.G_1370_012),
            ResourceUtils.getString(R.string.G_1370_013),
            ResourceUtils.getString(R.string.G_1370_014),
            ResourceUtils.getString(R.string.G_1370_015),
            ResourceUtils.getString(R.string.G_1370_016)};
    /**
     * 0 while the frame tab is shown and 1 while the photo tab is shown. showFrameDetail reads it
     * to decide which description views to reveal, and finishes on the photo tab layout when it is
     * 1.
     */
    public int editMode;
    public int selectedIndex;
    /**
     * Ids of the two silent listeners registered on attach, kept so that detach can remove them.
     * An ornamentsRequestId of 0 means no chunk listener has been registered yet.
     */
    public int playerInfoRequestId;
    public int ornamentsRequestId;
    /**
     * Set on detach. The next attach then requests the full frame list, but only if frameList is
     * still empty.
     */
    public boolean needReload;

    public HeadFrameChangeView(Context context) {
        this(context, null);
    }

    public HeadFrameChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. initView runs after the context field is stored because
     * it inflates the layout and reads assets with it.
     */
    public HeadFrameChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this view, so every findViewById below searches the children of this
        // layout.
        inflate(context, R.layout.dialog_user_info_setting_new, this);
        // The tag grid gets this view as a reference. It becomes pager page 0 and receives the
        // frame list through setTagsAndFrames.
        tagSelectView = new HeadFrameTagSelectView(context, this);
        avatarRecyclerView = new RecyclerView(context);
        activeText = findViewById(R.id.tv_active);
        headView = findViewById(R.id.iv_photo);
        headView.setLoop(true);
        descriptionText = findViewById(R.id.tv_description);
        descLayout = findViewById(R.id.ll_des);
        titleDescLayout = findViewById(R.id.ll_title_des);
        titleText = findViewById(R.id.tv_title);
        titleDescText = findViewById(R.id.tv_title_des);
        questionImage = findViewById(R.id.iv_title_des_question);
        // The question icon only works for yearly frames: showFrameDetail puts the frame bean into
        // its tag, and toggleMonthPopup reads the month list from that tag.
        questionImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag stays null until a yearly frame has been shown, so before that a click
                // plays no sound and sends no tracking event.
                if (v.getTag() == null) return;
                SoundManager.playClick();
                toggleMonthPopup(v);
                EventReporter.trackEventType1(10206);
            }
        });
        giftImage = findViewById(R.id.iv_gift);
        selectPhotoText = findViewById(R.id.tv_select_photo);
        tipText = findViewById(R.id.tv_tip);
        headTabText = findViewById(R.id.tv_head);
        headFrameTabText = findViewById(R.id.tv_head_frame);

        uploadLayout = findViewById(R.id.ll_upload);
        buyLayout = findViewById(R.id.btn_buy);
        spentNumText = findViewById(R.id.tv_spent_num);
        spentTypeImage = findViewById(R.id.iv_spent_type);
        optionLayout = findViewById(R.id.fl_option);

        // 头饰月份列表
        popNameText = findViewById(R.id.ctv_pop_name);
        monthListView = findViewById(R.id.rcv_month_list);
        monthsPopLayout = findViewById(R.id.fl_pop_months);
        popMonthsClickLayout = findViewById(R.id.fl_pop_months_click);
        // A click-catching layer behind the month popup. It hides itself, then replays the
        // question-icon click so that the toggle closes the popup and resets the icon.
        popMonthsClickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popMonthsClickLayout.setVisibility(GONE);
                if (ViewUtils.isVisible(monthsPopLayout)) {
                    if (ViewUtils.isVisible(questionImage)) {
                        // performClick goes through the icon listener above, so closing the popup
                        // this way also plays the click sound and sends the tracking event.
                        questionImage.performClick();
                    }
                }
            }
        });
        // 滑动
        headPager = findViewById(R.id.vp_head);

        headTabText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                switchToPhotoTab();
            }
        });
        headFrameTabText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                switchToFrameTab();
            }
        });
        // Everything below reads UserManager user data. When no user is logged in, the pager gets
        // no adapter and the head, buy and upload views get no listeners.
        if (UserManager.getInstance().isLoggedIn()) {
            // The avatar grid is built before the pages are registered, and the cached frame list
            // is loaded before refreshCurrentHead so that the equipped frame can be matched
            // against it at once.
            initAvatarList();
            loadFrameListFromCache();
            pageViews.add(tagSelectView);
            pageViews.add(avatarRecyclerView);
            FramePagerAdapter adapter = new FramePagerAdapter();
            headPager.setAdapter(adapter);
            headPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps editMode in step with swipes. Page 0 brings up the frame tab layout
                    // and page 1 the photo tab layout.
                    editMode = position;
                    if (position == 0) {
                        switchToFrameTab();
                        EventReporter.logFirebaseEvent("BasicInfo_ProfileFrame");
                    } else {
                        switchToPhotoTab();
                        EventReporter.logFirebaseEvent("BasicInfo_ProfilePhoto");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Clears the selection, shows the frame tab, forces a fresh list request and marks the
            // equipped frame in the cached list.
            refreshCurrentHead();
            // Puts the stored head image and equipped frame back on the preview after the refresh
            // above.
            UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
            headView.setHead(basicInfo.getHeadImage());
            FrameData frame = basicInfo.getFrame();
            headView.setFrame(frame.isAnim(), frame.getPath(), frame.getId());
            headView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full-size preview opens only when getRealRoyLevel is at least 1. An
                    // empty string is passed when the head view has no current URL.
                    if (UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 1) {
                        ImagePreviewDialog previewDialog = new ImagePreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                        previewDialog.setImageUrl(headView.getCurrentHeadUrl() == null ? "" : headView.getCurrentHeadUrl());
                        previewDialog.show();
                    }
                }
            });

            buyLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores clicks that ClickGuard reports as too quick, so one tap cannot send
                    // the purchase twice.
                    if (ClickGuard.isRapidClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    if (selectedBean != null) {
                        // Spend type 2 is the diamond branch of purchaseFrame. A cost of 5000 or
                        // more first shows a confirm dialog, and only its confirm buys; for
                        // example 5000 asks first while 4999 buys at once.
                        if (selectedBean.getGotSpendType() == 2) {
                            if (selectedBean.getGotSpendCount() >= 5000) {
                                // 钻石购买需要二次提醒
                                new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        purchaseFrame(selectedBean);
                                    }
                                }).setContentText(ResourceUtils.getString(R.string.G_1340_191)).setYesText(ResourceUtils.getString(R.string.yes)).setContentTextSize(15).setNoText(ResourceUtils.getString(R.string.no)).show();
                            } else {
                                purchaseFrame(selectedBean);
                            }
                        } else {
                            purchaseFrame(selectedBean);
                        }
                    }
                }
            });
            // Upload flow: the picker chooses a file, onFileReady shows a loading dialog, and
            // onSuccess sends the uploaded URL as the new face URL. Error and timeout both just
            // close the dialog, and only the error shows a toast.
            uploadLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    EventReporter.logFirebaseEvent("BasicInfo_Photo_Upload");
                    FileUploader fileUploader = new FileUploader();
                    UploadOptions2 options = new UploadOptions2();
                    // Compression is lossy, the aspect ratio is kept, and auto-rotate is on only
                    // when getRealRoyLevel is at least 3.
                    options.setLossless(false);
                    options.setKeepRatio(true);
                    options.setAutoRotate(UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 3);
                    fileUploader.setCancelled(true);
                    fileUploader.setOptions(options);
                    fileUploader.setCallback(new UploadCallback() {
                        @Override
                        public void onFileReady(String localPath, Uri fileUri) {
                            // Any earlier loading dialog is dismissed before the reference is
                            // replaced, so an older dialog cannot stay on screen with nothing
                            // pointing to it.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = new LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                            loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.setCancelable(false);
                            // Not cancelable by touch or back, so it stays until onSuccess,
                            // onError or onTimeOut dismisses it.
                            loadingDialog.show();
                        }

                        @Override
                        public void onSuccess(String imageUrl) {
                            // Sends the uploaded URL to the server. The new head itself appears
                            // later, when requestPlayerInfo's listener receives the player info.
                            settingUserInfo(imageUrl, 1);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showShortRes(R.string.uploaded_failed);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onTimeOut() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    fileUploader.requestPickMedia();
                }
            });
            // Posting delays the scroll until the tag grid has been laid out. The index comes from
            // refreshCurrentHead's match against the cached list.
            if (selectedIndex != 0 && selectedIndex < frameList.size()) {
                tagSelectView.post(() -> scrollToSelectedFrame());
            }
        }
    }

    /**
     * 头像列表
     */
    public final void initAvatarList() {
        String nickName = UserManager.getInstance().getBasicInfo().getNickName();
        int sex = UserManager.getInstance().getBasicInfo().getSex();
        int country = UserManager.getInstance().getBasicInfo().getCountry();
        String content = null;
        try {
            // Reads the whole bundled asset in one go: available() gives the buffer size and the
            // bytes are decoded with the platform default charset. A failed read leaves content
            // null, so avatarList stays empty.
            InputStream is = context.getAssets().open("app/defaultAvatar");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            content = new String(buffer);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(content)) {
            avatarList = JsonUtils.parseList(content, AvatarData.DataBean.class);
        }

        // A grid of four avatars per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        avatarAdapter = new AvatarAdapter(R.layout.item_head, avatarList, context);
        avatarRecyclerView.setLayoutManager(layoutManager);
        avatarRecyclerView.setAdapter(avatarAdapter);
        avatarAdapter.setItemClickListener(new AvatarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes avatarList, which is the same list the adapter was built
                // on.
                AvatarData.DataBean bean = avatarList.get(position);
                // The preview changes at once; then the dialog listener receives the server-side
                // avatar value, and the same value is sent with settingUserInfo.
                headView.setHead(bean.getAvatar());
                if (currentDialog.getListener() != null) {
                    currentDialog.getListener().onHeadFrameSelected(bean.getServerAvatar());
                }
                settingUserInfo(bean.getServerAvatar(), 0);
            }
        });
    }

    /**
     * 滚动到选中的位置
     */
    public final void scrollToSelectedFrame() {
        // Scrolls the tag grid to selectedIndex. It is posted from initView so that it runs after
        // layout.
        tagSelectView.scrollToFrame(selectedIndex);
    }

    /**
     * 选择位置
     */
    public final void selectFrameAt(int position) {
        // Because readyResetList is true, showing an owned frame through this path also sends an
        // equip or unequip request for it.
        selectFrame(position, true);
    }

    /**
     * Checks the balance only for spend types 1 (gold) and 2 (diamonds); any other type goes
     * straight to the request. For example, 800 gold against a cost of 1000 opens the gold
     * shortage dialog and sends nothing.
     */
    public final void purchaseFrame(AvatarFrameData.DataBean bean) {
        if (bean != null) {
            Logger2.info("framelog", "购买 id " + bean.getId());
            int id = bean.getId();
            UserGameInfo info = UserManager.getInstance().getGameInfo();
            long golds = info.getGold();
            long diamonds = info.getDiamond();
            if (bean.getGotSpendType() == 1 && golds < bean.getGotSpendCount()) {
                // 金币不足
                Activity activity = ActivityStack.getInstance().peek();
                if (activity != null) {
                    new InsufficientCurrencyDialog(activity, 1, ResourceUtils.getString(R.string.insufficient_golds), null).show();
                }
            } else if (bean.getGotSpendType() == 2 && diamonds < bean.getGotSpendCount()) {
                // 钻石不足
                Activity activity = ActivityStack.getInstance().peek();
                if (activity != null) {
                    new InsufficientCurrencyDialog(activity, 2, ResourceUtils.getString(R.string.insufficient_diamonds), null).show();
                }
            } else {
                // 发送包 购买
                SocketManager.RequestBuilder sendRequest = SocketManager.request(HallProtobuf.OrnamentsResponse.class);
                sendRequest.setTargetClass(HallProtobuf.OrnamentsRequest.class);
                sendRequest.putParam("Id", id);
                // Sends the purchase as an ornaments request with Op 4 and Type 1 for this frame
                // id.
                sendRequest.putParam("Op", 4);
                sendRequest.putParam("Type", 1);
                sendRequest.putParam("Command", HallProtobuf.Command.ORNAMENTS_SET).setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE).send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
                        HallProtobuf.OrnamentsResponse response = dataProvider.getData();
                        Logger2.info("framelog", "购买返回 " + response.getResult().getNumber());
                        // Only SUCCESS is acted on; any other result leaves the panel unchanged
                        // with no message.
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            // After a successful purchase, posts message 56 on the bus, then
                            // equips the frame with readyRequestList true, so the list is fetched
                            // again and shows the new lock state.
                            MessageBus.post(56);
                            equipFrame(id, true);
                        }
                    }
                });
            }
        }
    }

    public final void refreshCurrentHead() {
        // Setting the index to -1 makes showFrameTab's selectFrameAt(-1) return at once, so that
        // call cannot send an equip request.
        selectedBean = null;
        selectedIndex = -1;
        // Passing true always sends a fresh list request, even when the cached list is not empty.
        showFrameTab(true);
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        headView.setHead(basicInfo.getHeadImage());
        FrameData frame = basicInfo.getFrame();
        headView.setFrame(frame.isAnim(), frame.getPath(), frame.getId());
        // Marks only frames whose id equals the equipped frame id as checked. selectFrame(j,
        // false) updates the detail views without sending any request; with no match, the index
        // stays -1.
        if (!frameList.isEmpty()) {
            int size = frameList.size();
            for (int j = 0; j < size; j++) {
                AvatarFrameData.DataBean bean = frameList.get(j);
                if (bean.getId() == frame.getId()) {
                    bean.setCheck(true);
                    selectFrame(j, false);
                } else {
                    bean.setCheck(false);
                }
            }
            // Redraws the grid so that the new check marks show.
            tagSelectView.refreshFrames();
        }
    }

    public final void switchToFrameTab() {
        showFrameTab(false);
    }

    /**
     * needReset true always asks the server for the list; false asks only while frameList is
     * empty.
     */
    public final void showFrameTab(boolean needReset) {
        editMode = 0;
        optionLayout.setVisibility(VISIBLE);
        selectPhotoText.setVisibility(GONE);
        uploadLayout.setVisibility(GONE);
        headPager.setCurrentItem(0);
        headTabText.setBackgroundResource(R.drawable.select_head_2);
        headFrameTabText.setBackgroundResource(R.drawable.select_head_1);
        headFrameTabText.setTextColor(Color.parseColor("#6bd5b7"));
        headTabText.setTextColor(Color.parseColor("#676364"));
        // 选中的头像
        selectFrameAt(selectedIndex);
        if (frameList.isEmpty() || needReset) {
            requestOrnamentList();
        }
    }

    /**
     * Colours only the first occurrence of highlight in green and leaves the text plain when it is
     * absent. For example, with text ending " (5/12)" and that suffix as highlight, just the
     * suffix is coloured. highlight must not be null.
     */
    public final void highlightText(CustomTextView textView, String text, String highlight) {
        SpannableString spannableString = new SpannableString(text);
        String highlightColor = "#1BCB5F";
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highlightColor));
        if (text.indexOf(highlight) >= 0) {
            spannableString.setSpan(foregroundColorSpan, text.indexOf(highlight), text.indexOf(highlight) + highlight.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableString);
    }

    public void selectFrame(int position, boolean readyResetList) {
        // Details only, with no month popup; readyResetList decides whether an owned frame is also
        // equipped or unequipped on the server.
        showFrameDetail(position, readyResetList, false);
    }

    /**
     * Picks the detail layout by how the frame is obtained: gotWay 3 needs enough stars, gotWay 10
     * with a year and month 0 is a yearly frame, and everything else follows the lock flag. For
     * unlocked frames, readyResetList true sends the equip request, or for id 0 an unequip
     * request.
     */
    public final void showFrameDetail(int position, boolean readyResetList, boolean showMonthPop) {
        // An empty list or an index outside 0 to size - 1 leaves every view and the current
        // selection unchanged.
        if (frameList.isEmpty()) return;
        if (position < 0) return;
        if (position > frameList.size() - 1) return;
        // The description and tip belong to the frame tab. The tip shows only while the
        // select-photo text is hidden, that is, while the photo tab layout is not on screen.
        if (editMode == 0) {
            descriptionText.setVisibility(VISIBLE);
            if (selectPhotoText.getVisibility() != VISIBLE) {
                tipText.setVisibility(VISIBLE);
            }
        } else {
            descriptionText.setVisibility(GONE);
            tipText.setVisibility(GONE);
        }
        AvatarFrameData.DataBean bean = frameList.get(position);
        FrameData frame = bean.getFrame();
        // The reward gift image shows only when the bean has a gift URL.
        String giftUrl = bean.getRewardGiftUrl();
        if (!TextUtils.isEmpty(giftUrl)) {
            giftImage.setVisibility(VISIBLE);
            ImageLoader.loadViewDrawable(this, giftUrl).into(giftImage);
        } else {
            giftImage.setVisibility(GONE);
        }
        // 选中的头像
        selectedBean = bean;
        selectedIndex = position;
        headView.setFrame(frame);

        // For a limited frame bought with currency, the frame's introduce text wins. Only when it
        // is empty does the description use the limit label with XX replaced by the formatted
        // effective time.
        if (bean.getGotWay() == 1 && bean.getIsLimited()) {
            long expiresTime = bean.getEffectiveTime();
            String days = FormatUtils.formatDays(expiresTime);
            // 限时
            String limitLabel = ResourceUtils.getString(R.string.G_1360_35).replace("XX", days);
            if (TextUtils.isEmpty(frame.getIntroduce())) {
                descriptionText.setText(limitLabel);
            } else {
                descriptionText.setText(frame.getIntroduce());
            }
        } else {
            descriptionText.setText(frame.getIntroduce());
        }

        // Star frames are active when the user's star count reaches GotSpendCount. For example,
        // 120 stars against 100 shows active and may equip; 80 shows inactive. The buy button is
        // hidden either way.
        if (bean.getGotWay() == 3) {
            descLayout.setVisibility(VISIBLE);
            titleDescLayout.setVisibility(GONE);
            // 明星
            tipText.setVisibility(INVISIBLE);
            int starLabel = bean.getGotSpendCount();
            // GotSpendCount holds the required star count here, substituted for X in the label.
            String starLabelText = ResourceUtils.getString(R.string.G_1350_43).replace("X", "" + starLabel);
            if (TextUtils.isEmpty(frame.getIntroduce())) {
                descriptionText.setText(starLabelText);
            } else {
                descriptionText.setText(frame.getIntroduce());
            }
            long myStars = UserManager.getInstance().getGameInfo().getStar();
            if (myStars >= starLabel) {
                // 激活
                buyLayout.setVisibility(GONE);
                activeText.setVisibility(VISIBLE);
                activeText.setBackgroundResource(R.drawable.active);
                activeText.setText(ResourceUtils.getString(R.string.active));
                activeText.setTextColor(Color.parseColor("#ffffff"));
                // Id 0 is the default no-frame entry built in handleOrnamentsResponse. Choosing it
                // unequips whichever frame the user currently wears, using the id stored in the
                // basic info.
                if (bean.getId() == 0) {
                    if (readyResetList) {
                        // 卸载
                        unequipFrame(UserManager.getInstance().getBasicInfo().getFrame().getId());
                    }
                } else {
                    if (readyResetList) {
                        // 佩戴
                        equipFrame(bean.getId(), false);
                    }
                }
            } else {
                // 未激活
                buyLayout.setVisibility(GONE);
                activeText.setVisibility(VISIBLE);
                activeText.setText(ResourceUtils.getString(R.string.inactive));
                activeText.setTextColor(Color.parseColor("#676364"));
                activeText.setBackgroundResource(R.drawable.inactive);
            }
        } else if (bean.getGotWay() == 10 && bean.getYear() > 0 && bean.getMonth() == 0) {
            descLayout.setVisibility(GONE);
            if (editMode == 0) {
                titleDescLayout.setVisibility(VISIBLE);
            }
            // XXXX in the title string is replaced by the frame year.
            titleText.setText(ResourceUtils.getString(R.string.G_1380_173).replace("XXXX", "" + bean.getYear()));

            List<AvatarFrameData.DataBean.MonthFrameData> monthFrameList = bean.getMonthFrameList();
            // Both tags hold the bean, so the question icon click and toggleMonthPopup can reach
            // this frame's month list.
            questionImage.setTag(bean);
            titleDescLayout.setTag(bean);

            // Arabic text gets 12sp instead of 13sp.
            popNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, LocaleUtils.isArabic() ? 12 : 13);
            popNameText.setText(ResourceUtils.getString(R.string.G_1380_165).replace("YYYY", "" + bean.getYear()));
            String showText = "";
            // The frame's introduce text has XXX replaced by the year; with no introduce text it
            // stays empty.
            if (!TextUtils.isEmpty(frame.getIntroduce())) {
                showText = frame.getIntroduce().replace("XXX", "" + bean.getYear());
            }
            // Appends the owned-month count. For example, 5 unlocked out of 12 month entries
            // appends " (5/12)", and only that suffix is highlighted.
            if (CollectionUtils2.isNotEmpty(monthFrameList)) {
                int unlockedCount = countUnlockedMonths(monthFrameList);
                String suffix = " (" + unlockedCount + "/" + monthFrameList.size() + ")";
                highlightText(titleDescText, showText + suffix, suffix);
            } else {
                titleDescText.setText(showText);
            }

            buyLayout.setVisibility(GONE);
            // Ownership comes only from the bean's lock flag, which handleOrnamentsResponse set
            // from the owned list.
            if (bean.isLock()) {
                // 未拥有
                activeText.setVisibility(VISIBLE);
                activeText.setText(ResourceUtils.getString(R.string.inactive));
                activeText.setTextColor(Color.parseColor("#676364"));
                activeText.setBackgroundResource(R.drawable.inactive);
            } else {
                // 已拥有
                buyLayout.setVisibility(GONE);
                activeText.setVisibility(VISIBLE);
                activeText.setBackgroundResource(R.drawable.active);
                activeText.setTextColor(Color.parseColor("#ffffff"));
                activeText.setText(ResourceUtils.getString(R.string.active));
                if (bean.getId() == 0) {
                    // 默认头像，卸载头像框
                    if (readyResetList) {
                        unequipFrame(UserManager.getInstance().getBasicInfo().getFrame().getId());
                    }
                } else {
                    Logger2.info("framelog", "佩戴。。。" + bean.getId());
                    if (readyResetList) {
                        // 佩戴
                        equipFrame(bean.getId(), false);
                    }
                }
            }
            // 需要时直接展开月份弹窗
            if (showMonthPop && editMode == 0) {
                toggleMonthPopup(questionImage);
            }
        } else {
            // Locked, non-star, non-yearly frame: the tip shows the remaining effective time only
            // when the frame is limited and that time is positive.
            if (bean.isLock()) { // 锁住的
                descLayout.setVisibility(VISIBLE);
                titleDescLayout.setVisibility(GONE);
                // 未激活
                if (bean.getIsLimited()) {
                    long time = bean.getEffectiveTime();
                    if (time <= 0) {
                        // 不限时
                        tipText.setVisibility(INVISIBLE);
                    } else {
                        if (selectPhotoText.getVisibility() != VISIBLE) {
                            tipText.setText(FormatUtils.formatDaysAndHours(time));
                            tipText.setVisibility(VISIBLE);
                        }
                    }
                } else {
                    // 永久
                    tipText.setVisibility(INVISIBLE);
                }
                // gotWay 1 shows the buy button with the formatted price. Spend type 1 gets the
                // coin icon and any other type the diamond icon.
                if (bean.getGotWay() == 1) {
                    // 付费购买
                    spentNumText.setText(FormatUtils.formatCount(bean.getGotSpendCount()));
                    if (bean.getGotSpendType() == 1) {
                        spentTypeImage.setImageResource(R.drawable.coin);
                    } else {
                        spentTypeImage.setImageResource(R.drawable.diamonds);
                    }
                    buyLayout.setVisibility(VISIBLE);
                    // The active label is hidden while the buy button shows, but it keeps the
                    // active styling ready for the next frame shown.
                    activeText.setVisibility(GONE);
                    activeText.setBackgroundResource(R.drawable.active);
                    activeText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // 其他 未拥有
                    buyLayout.setVisibility(GONE);
                    activeText.setVisibility(VISIBLE);
                    activeText.setText(ResourceUtils.getString(R.string.inactive));
                    activeText.setTextColor(Color.parseColor("#676364"));
                    activeText.setBackgroundResource(R.drawable.inactive);
                }
            } else {
                descLayout.setVisibility(VISIBLE);
                titleDescLayout.setVisibility(GONE);

                // 限时
                if (bean.getIsLimited()) {
                    // Owned limited frames count down with the left time, not with the effective
                    // time used for locked ones.
                    long time = bean.getLeftTime();
                    if (selectPhotoText.getVisibility() != VISIBLE) {
                        tipText.setText(FormatUtils.formatDaysAndHours(time));
                        tipText.setVisibility(VISIBLE);
                    }
                } else {
                    // 永久
                    tipText.setVisibility(INVISIBLE);
                }
                // 拥有
                buyLayout.setVisibility(GONE);
                activeText.setVisibility(VISIBLE);
                activeText.setBackgroundResource(R.drawable.active);
                activeText.setTextColor(Color.parseColor("#ffffff"));
                activeText.setText(ResourceUtils.getString(R.string.active));
                if (bean.getId() == 0) {
                    // 卸载
                    if (readyResetList) {
                        unequipFrame(UserManager.getInstance().getBasicInfo().getFrame().getId());
                    }
                } else {
                    // 佩戴
                    if (readyResetList) {
                        equipFrame(bean.getId(), false);
                    }
                }
            }
        }
        // On the photo tab, this reapplies the photo tab layout, which hides the description, tip
        // and gift views the branches above may have shown.
        if (editMode == 1) {
            // 相册
            switchToPhotoTab();
        }
    }

    /**
     * Sets editMode 1, hides every frame-only view, closes the month popup and resets its icon, so
     * no yearly popup stays open behind the avatar grid.
     */
    public final void switchToPhotoTab() {
        editMode = 1;
        descriptionText.setVisibility(GONE);
        titleDescLayout.setVisibility(GONE);
        giftImage.setVisibility(GONE);
        tipText.setVisibility(GONE);

        optionLayout.setVisibility(GONE);
        selectPhotoText.setVisibility(VISIBLE);
        uploadLayout.setVisibility(VISIBLE);
        headPager.setCurrentItem(1);
        headTabText.setBackgroundResource(R.drawable.select_head_1);
        headFrameTabText.setBackgroundResource(R.drawable.select_head_2);
        headTabText.setTextColor(Color.parseColor("#6bd5b7"));
        headFrameTabText.setTextColor(Color.parseColor("#676364"));
        // 切换到相册 收起下拉框
        monthsPopLayout.setVisibility(GONE);
        questionImage.setImageResource(R.drawable.vip_room_create_rule);
    }

    public void smoothSwitchToFrameTab() {
        // Smooth scroll; the pager's page listener then updates editMode and the tab layout.
        headPager.setCurrentItem(0, true);
    }

    public void smoothSwitchToPhotoTab() {
        headPager.setCurrentItem(1, true);
    }

    /**
     * If the popup is open, any call closes it and restores the question icon. Opening needs a
     * frame bean in the view's tag with a non-empty month list; otherwise nothing happens.
     */
    public final void toggleMonthPopup(View view) {
        if (ViewUtils.isVisible(monthsPopLayout)) {
            monthsPopLayout.setVisibility(GONE);
            questionImage.setImageResource(R.drawable.vip_room_create_rule);
        } else {
            if (view.getTag() != null) {
                // 点击问号
                AvatarFrameData.DataBean bean = (AvatarFrameData.DataBean) view.getTag();
                List<AvatarFrameData.DataBean.MonthFrameData> monthFrameList = bean.getMonthFrameList();
                if (CollectionUtils2.isNotEmpty(monthFrameList)) {
                    questionImage.setImageResource(R.drawable.user_head_year_pop_close);
                    showMonthList(bean);
                    // The click-catching layer shows together with the popup, so a tap outside it
                    // closes the popup.
                    popMonthsClickLayout.setVisibility(VISIBLE);
                    monthsPopLayout.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Builds a new four-column grid and adapter on every open, so the month list always reflects
     * the bean given here.
     */
    public final void showMonthList(AvatarFrameData.DataBean bean) {
        GridLayoutManager layoutManager = new GridLayoutManager(monthListView.getContext(), 4);
        monthListView.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter = new BaseQuickAdapter<AvatarFrameData.DataBean.MonthFrameData, BaseViewHolder>(R.layout.pop_user_info_mouth_list_item, bean.getMonthFrameList()) {
            @Override
            public void convert(BaseViewHolder helper, AvatarFrameData.DataBean.MonthFrameData item) {
                StrokeTextView monthText = helper.getView(R.id.stv_month);
                // Month 1 maps to monthNames[0], and so on up to 12.
                monthText.setText(monthNames[item.getMonth() - 1]);
                View itemLayout = helper.getView(R.id.ll_item);
                // Locked months are dimmed to half alpha with no stroke. Owned months are green
                // with a 1dp white stroke at full alpha.
                if (item.isLock()) {
                    monthText.setTextColor(Color.parseColor("#A4CCC1"));
                    monthText.setStrokeColor(0);
                    monthText.setStrokeWidth(0);
                    itemLayout.setAlpha(0.5f);
                } else {
                    monthText.setTextColor(Color.parseColor("#1BCB5F"));
                    monthText.setStrokeColor(Color.WHITE);
                    monthText.setStrokeWidth(ScreenUtils.dpToPxApp(1));
                    itemLayout.setAlpha(1f);
                }
                HeadFrameView headFrameView = helper.getView(R.id.head_frame_view);

                // The month frame image comes from FrameConfig by id. The grid's own lock overlay
                // and timer are turned off, since locking is shown by the dimming above.
                FrameData frameData = FrameConfig.getFrame(item.getId());
                headFrameView.setFrameData(frameData);
                headFrameView.setIsLock(false);
                headFrameView.setTimeVisible(false);
            }
        };
        monthListView.setAdapter(adapter);
    }

    /**
     * Sends an ornaments request with Op 3 for the given id and ignores the direct response. The
     * listener set up in requestOrnamentsChunks holds the Op 3 handling, which sets faceId to 0.
     */
    public final void unequipFrame(int headId) {
        SocketManager.RequestBuilder sendRequest = SocketManager.request(HallProtobuf.OrnamentsResponse.class);
        sendRequest.setTargetClass(HallProtobuf.OrnamentsRequest.class);
        sendRequest.putParam("Id", headId);
        sendRequest.putParam("Op", 3);
        sendRequest.putParam("Type", 1);
        sendRequest.putParam("Command", HallProtobuf.Command.ORNAMENTS_SET).setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE).send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
            }
        });
    }

    /**
     * 装备
     */
    public final void equipFrame(int headId, boolean readyRequestList) {
        // Starts report 600015 and tracks event 10222 with the frame id before sending an
        // ornaments request with Op 2.
        ProxyHostManager.getInstance().startReport(600015);

        EventReporter.trackEventCode(10222, "" + headId);

        SocketManager.RequestBuilder sendRequest = SocketManager.request(HallProtobuf.OrnamentsResponse.class);
        sendRequest.setTargetClass(HallProtobuf.OrnamentsRequest.class);
        sendRequest.putParam("Id", headId);
        sendRequest.putParam("Op", 2);
        sendRequest.putParam("Type", 1);
        sendRequest.putParam("Command", HallProtobuf.Command.ORNAMENTS_SET).setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE).send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
                // Only the purchase path passes true. The list request then goes out whatever the
                // result, so the grid shows the newly bought frame.
                if (readyRequestList) {
                    // 购买后再佩戴 刷新列表
                    requestOrnamentList();
                }
            }
        });
    }

    /**
     * Counts month entries whose lock flag is false; an empty list gives 0.
     */
    public int countUnlockedMonths(List<AvatarFrameData.DataBean.MonthFrameData> monthFrameData) {
        int count = 0;
        for (AvatarFrameData.DataBean.MonthFrameData monthData : monthFrameData) {
            if (!monthData.isLock()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Stores a year jump for the next list rebuild. applyJumpYear consumes it, so it has to be set
     * before the server list arrives.
     */
    public void setSignHeadFrameInfo(boolean autoShowMonthPop, int year) {
        this.jumpYear = year;
        this.autoShowMonthPop = autoShowMonthPop;
    }

    /**
     * Stores a frame id jump that applyJumpHeadId consumes at the end of the next list rebuild.
     */
    public void setJumpHeadId(int headId) {
        this.jumpHeadId = headId;
    }

    /**
     * Selects the first frame with a matching year and month 0 or less, opening its month popup
     * without sending an equip request. If it is owned and autoShowMonthPop is set, the reward
     * dialog also shows with that frame's month count.
     */
    public void applyJumpYear() {
        if (jumpYear > 0) {
            int findIndex = -1;
            if (CollectionUtils2.isNotEmpty(frameList)) {
                for (int j = 0; j < frameList.size(); j++) {
                    AvatarFrameData.DataBean bean = frameList.get(j);
                    if (bean.getYear() == jumpYear && bean.getMonth() <= 0) {
                        findIndex = j;
                        // 已拥有时弹出年度头像框弹窗
                        if (autoShowMonthPop && !bean.isLock()) {
                            HeadFrameDialogs.showRewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), bean.getId(), CollectionUtils2.size(bean.getMonthFrameList()), bean.getYear());
                        }
                        break;
                    }
                }
                if (findIndex > -1) {
                    int size = frameList.size();
                    for (int j = 0; j < size; j++) {
                        AvatarFrameData.DataBean bean = frameList.get(j);
                        if (j == findIndex) {
                            bean.setCheck(true);
                            showFrameDetail(j, false, true);
                        } else {
                            bean.setCheck(false);
                        }
                    }
                    tagSelectView.refreshFrames();
                }
            }
            // Reset even when nothing matched, so a later rebuild does not repeat the jump.
            jumpYear = 0;
        }
    }

    /**
     * The loop has no break, so if several frames share the id, the last match is selected.
     * readyResetList true means an owned match is also equipped.
     */
    public final void applyJumpHeadId() {
        if (jumpHeadId > 0) {
            int findIndex = -1;
            if (CollectionUtils2.isNotEmpty(frameList)) {
                for (int j = 0; j < frameList.size(); j++) {
                    AvatarFrameData.DataBean bean = frameList.get(j);
                    if (jumpHeadId == bean.getId()) {
                        findIndex = j;
                    }
                }
                if (findIndex > -1) {
                    int size = frameList.size();
                    for (int j = 0; j < size; j++) {
                        AvatarFrameData.DataBean bean = frameList.get(j);
                        if (j == findIndex) {
                            bean.setCheck(true);
                            showFrameDetail(j, true, false);
                        } else {
                            bean.setCheck(false);
                        }
                    }
                    tagSelectView.refreshFrames();
                    // With a grid layout manager, scrolls so that the chosen frame sits at the top
                    // with no offset.
                    RecyclerView.LayoutManager manager = tagSelectView.getLayoutManager();
                    if (manager instanceof GridLayoutManager) {
                        ((GridLayoutManager) manager).scrollToPositionWithOffset(findIndex, 0);
                    }
                }
            }
            // Reset after the attempt, matched or not, so the jump runs at most once per rebuild.
            jumpHeadId = 0;
        }
    }

    /**
     * Registered silently on every attach; the id is kept so that detach can remove the listener.
     */
    public void requestPlayerInfo() {
        playerInfoRequestId = SocketManager.request(HallProtobuf.PlayerInfoSetResponse.class).setTargetClass(HallProtobuf.PlayerInfoSetRequest.class).setRetryCount(HallProtobuf.Command.PLAYER_SET_VALUE).sendSilently(new ResponseHandler<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.PlayerInfoSetResponse> dataProvider) {
                HallProtobuf.PlayerInfoSetResponse response = dataProvider.getData();
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    HallProtobuf.SelfPlayerInfo info = response.getPlayer();
                    // The proto's money field is stored as gold and its gold field as diamonds in
                    // UserGameInfo. The old level is saved before the new one is written.
                    long newMoney = info.getMoney();
                    long newDiamond = info.getGold();
                    int newExp = info.getExp();
                    boolean isRecharged = info.getIsRecharged();
                    HallProtobuf.PlayerShowInfo item = info.getPlayerShowInfo();
                    int country = item.getCountry();
                    int type = item.getFaceId();
                    int level = item.getLevel();
                    String head = item.getFaceUrl();
                    item.getIdx();
                    int sex = item.getSex();
                    String nikeName = item.getNikeName();
                    UserGameInfo userInfo = UserManager.getInstance().getGameInfo();
                    userInfo.setDiamond(newDiamond);
                    userInfo.setExperience(newExp);
                    userInfo.setGold(newMoney);
                    userInfo.setOldLevel(userInfo.getLevel());
                    userInfo.setLevel(level);
                    userInfo.setNewUser(true);
                    UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                    basicInfo.setCountry(country);
                    basicInfo.setHeadImage(head);
                    basicInfo.setSex(sex);
                    basicInfo.setNickName(nikeName);
                    basicInfo.setRecharged(isRecharged);
                    basicInfo.setFaceId(type);
                    UserManager.getInstance().setBasicInfo(basicInfo);
                    UserManager.getInstance().setGameInfo(userInfo);
                    // View updates run only while attached. The new head is shown, with a success
                    // toast, only when it is null or does not contain the fixed substring checked
                    // here.
                    if (isAttachedToWindow()) {
                        if (head == null || !head.contains("file.example/DefaultHeadPicture")) {
                            headView.setHead(head);
                            ToastUtil.showShort(ResourceUtils.getString(R.string.uploaded_successfully));
                        }
                        if (head == null || !head.contains("file.example/DefaultHeadPicture")) {
                            avatarAdapter.updateCheckedStates();
                        }
                        Logger2.info("framelog", "隐藏界面。。");
                    }
                } else {
                    // Failures map to messages by error code. An account limitation shows a dialog
                    // that cannot be dismissed, with the freeze reason in Arabic or English to
                    // match the locale.
                    if (response.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                        ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.banned_words));
                    } else if (response.getCode() == HallProtobuf.ErrorCode.ACCOUNT_BE_LIMITATION) {
                        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            new NoteDialog(activity).setContentText(LocaleUtils.isArabic() ? response.getFreezeReasonAr() : response.getFreezeReasonEn()).setYesText(ResourceUtils.getString(R.string.ok)).setContentTextSize(14).setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL).setMinContentWidth(ScreenUtils.dpToPxApp(235)).setShowNoButton(false).setDismissable(false).show();
                        }
                    } else if (response.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_HEADURL_ERR) {
                        ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.illegal_head_url));
                    } else {
                        ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.unknow_error));
                    }
                }
            }
        });
    }

    public final void requestOrnamentsChunks() {
        // Removes the earlier registration first, so only one chunk listener and one zipData
        // buffer exist at a time.
        if (ornamentsRequestId != 0) {
            SocketManager.removeRequest(ornamentsRequestId);
        }
        ornamentsRequestId = SocketManager.request(HallProtobuf.OrnamentsResponse.class).setTargetClass(HallProtobuf.OrnamentsRequest.class).setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE).sendSilently(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {

            // Holds the compressed bytes joined so far for one chunked list. It lives in this
            // listener instance and is cleared whenever a packet with packno 0 arrives.
            public ByteString zipData;

            // Unzips and parses on a cached thread, then posts the result to the main thread,
            // where handleOrnamentsResponse rebuilds the list. Unzip or parse errors are printed
            // and dropped, and the list stays as it was.
            private void parseZipData(ByteString byteString) {
                if (byteString == null) {
                    return;
                }
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] zipBytes = byteString.toByteArray();
                        try {
                            byte[] bytes = GzipUtils.gunzip(zipBytes);
                            HallProtobuf.OrnamentsResponse ornamentsResponse = HallProtobuf.OrnamentsResponse.parseFrom(bytes);
                            if (ornamentsResponse != null) {
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ornamentsResponse == null) {
                                            return;
                                        }
                                        handleOrnamentsResponse(ornamentsResponse, UserManager.getInstance().getBasicInfo());
                                    }
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
                HallProtobuf.OrnamentsResponse response = dataProvider.getData();
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                    // Op 3 and Op 2 responses keep the stored faceId in step: 0 after removal, or
                    // the returned id after wearing.
                    if (response.getOp() == 3) {
                        // 卸下逻辑，裸头像
                        basicInfo.setFaceId(0);
                        UserManager.getInstance().setBasicInfo(basicInfo);
                    } else if (response.getOp() == 2) {
                        basicInfo.setFaceId(response.getId());
                        UserManager.getInstance().setBasicInfo(basicInfo);
                    } else if (response.getOp() == 6) {
                        // 是否为切片数据
                        if (response.getPackno() == 0) {
                            zipData = null;
                        }
                        // Packets before the last one are collected. For example, with packnum 3,
                        // packno 0 starts the buffer, packno 1 is appended, and packno 2 appends
                        // and parses. A later packet that finds no buffer is dropped.
                        if (response.getPacknum() > 1 && ((response.getPacknum() - 1) > response.getPackno())) {
                            if (response.getPackno() == 0) {
                                zipData = response.getZipData();
                            } else if (zipData != null) {
                                zipData = zipData.concat(response.getZipData());
                            }
                        } else if (zipData != null) {
                            // 最后一个包了
                            zipData = zipData.concat(response.getZipData());
                            parseZipData(zipData);
                        } else {
                            zipData = response.getZipData();
                            parseZipData(zipData);
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求头像框全量数据，分包结果由已注册的监听处理
     */
    public final void requestOrnamentList() {
        // Asks for the whole list with Op 6 and frame id 0. This callback only checks whether the
        // view is still attached.
        SocketManager.request(HallProtobuf.OrnamentsResponse.class).setTargetClass(HallProtobuf.OrnamentsRequest.class).putParam("Id", 0).putParam("Op", 6).putParam("Type", 1).putParam("Command", HallProtobuf.Command.ORNAMENTS_SET).setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE).send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> dataProvider) {
                HallProtobuf.OrnamentsResponse response = dataProvider.getData();
                if (response != null) {
                    if (!isAttachedToWindow()) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Builds groups in a LinkedHashMap keyed by tag id: a virtual tag 0 holds the default entry
     * plus owned and reachable frames, and the server tags hold the locked ones. Locked frames
     * with tag 0 go to a separate no-tag group. The groups are then flattened into frameList with
     * title rows, the checked frame is selected, the list is cached and the pending jumps run.
     */
    public final void handleOrnamentsResponse(HallProtobuf.OrnamentsResponse ornamentsResponse, UserBasicInfo userBasicInfo) {
        List<HallProtobuf.TagItem> tagItems = ornamentsResponse.getTagItemList();
        List<HallProtobuf.SkinLable> skinLables = ornamentsResponse.getSkinLableList();

        // oneTagList first only records whether any catalog item was handled; it is then cleared
        // and reused for the flattened output.
        List<AvatarFrameData.DataBean> oneTagList = new ArrayList<>();
        List<AvatarFrameData.DataBean> noTagList = new ArrayList<>();
        List<HeadFrameTag> tempTagBeans = new ArrayList<>();

        // 标签
        if (CollectionUtils2.isNotEmpty(tagItems)) {
            for (HallProtobuf.TagItem item : tagItems) {
                HeadFrameTag frameTagBean = new HeadFrameTag();
                String ar = item.getTagArName();
                String en = item.getTagEnName();
                int tagId = item.getTagId();
                frameTagBean.setAr(ar);
                frameTagBean.setEn(en);
                frameTagBean.setTagId(tagId);
                tempTagBeans.add(frameTagBean);
            }
        }
        // Labels are keyed by id. A repeated id keeps the last one, and the whole map
        // replaces the cached one.
        Map<Integer, HeadFrameLabel> cacheLabels = new HashMap<>();
        if (CollectionUtils2.isNotEmpty(skinLables)) {
            for (HallProtobuf.SkinLable item : skinLables) {
                HeadFrameLabel label = new HeadFrameLabel();
                int tagId = item.getId();
                label.setTagId(tagId);
                label.setUrl(item.getImageUrl());
                cacheLabels.put(tagId, label);
            }
        }
        DataCache.getInstance().put("head_frame_label_list", cacheLabels);

        // 默认（无头像框）项
        AvatarFrameData.DataBean oneHead = new AvatarFrameData.DataBean();
        oneHead.setLock(false);
        oneHead.setId(0);
        oneHead.setTag(0);
        oneHead.setLabel(0);
        oneHead.setCheck(userBasicInfo.getFrame().getId() == 0);
        oneHead.setGotWay(2);
        oneHead.setIsLimited(false);
        oneHead.setEffectiveTime(0);
        oneHead.setGotSpendType(0);
        oneHead.setGotSpendCount(0);
        oneHead.setSort(0);
        oneHead.setDefault(true);

        // 在第一列虚拟一个标签
        HeadFrameTag headFrameTag = new HeadFrameTag();
        if (LocaleUtils.isArabic()) {
            headFrameTag.setAr(ResourceUtils.getString(R.string.G_1492_0165));
        } else {
            headFrameTag.setEn(ResourceUtils.getString(R.string.G_1492_0165));
        }
        headFrameTag.setTagId(0);
        // Put first so that its group comes first when the LinkedHashMap below is filled in this
        // order.
        tempTagBeans.add(0, headFrameTag);

        // If the server also sends tag id 0, its later put replaces the virtual tag's list and tag
        // but keeps the first position in the map.
        HashMap<Integer, List<AvatarFrameData.DataBean>> tempMap = new LinkedHashMap<>();
        Map<Integer, HeadFrameTag> tempTagsMap = new LinkedHashMap<>();
        for (HeadFrameTag tag : tempTagBeans) {
            tempMap.put(tag.getTagId(), new ArrayList<>());
            tempTagsMap.put(tag.getTagId(), tag);
        }

        // 默认可以装备，加入默认可拥有列表
        List<AvatarFrameData.DataBean> original = tempMap.get(0);
        if (original != null) {
            original.add(oneHead);
        }

        // 普通头像部分
        List<HallProtobuf.OrnamentsFace> normalHeads = ornamentsResponse.getListList();
        List<AvatarFrameData.DataBean> tempMyHeads = new ArrayList<>();
        if (normalHeads != null && !normalHeads.isEmpty()) {
            for (HallProtobuf.OrnamentsFace item : normalHeads) {
                AvatarFrameData.DataBean dataBean = new AvatarFrameData.DataBean();
                dataBean.setId(item.getId());
                dataBean.setCheck(item.getId() == userBasicInfo.getFrame().getId());
                dataBean.setExpiresTime(item.getFExpiresTime());
                dataBean.setGotTime(item.getFGotTime());
                dataBean.setIsLimited(item.getIsLimited() == 1);
                dataBean.setIsWear(item.getFIsWear());
                dataBean.setLock(false);
                // 服务器标记为锁定的月份头像框
                if (item.hasFIsLock() && item.getFIsLock() == 1) {
                    dataBean.setTempMonthFIsLock(1);
                }
                tempMyHeads.add(dataBean);
            }
        }

        // 头像框、头饰部分
        List<HallProtobuf.OrnamentsFaceItem> ornamentsFaceItemList = ornamentsResponse.getOrnamentslistList();
        if (ornamentsFaceItemList != null && !ornamentsFaceItemList.isEmpty()) {
            for (HallProtobuf.OrnamentsFaceItem item : ornamentsFaceItemList) {
                boolean isFind = false;
                // A catalog item is matched against owned entries by id; the first match is
                // updated and the search stops.
                for (AvatarFrameData.DataBean one : tempMyHeads) {
                    if (one.getId() == item.getFId()) {
                        isFind = true;
                        one.setRewardGiftUrl(item.getRewardByTheGift());
                        Logger2.info("framelog", "有效时长 " + item.getFId() + " " + item.getFEffectiveTime());
                        // The effective time is multiplied by 60 * 1000, so it is read as minutes
                        // and stored as milliseconds; for example 1440 becomes 86,400,000.
                        one.setEffectiveTime(item.getFEffectiveTime() * 60 * 1000L);
                        one.setGotWay(item.getFGotWay());
                        one.setSort(item.getFSort());
                        one.setMonth(item.getMonth());
                        one.setTag(0);
                        one.setLabel(item.getLabelId());
                        one.setYear(item.getYear());
                        // 年度头像框，生成月份列表
                        if (one.getYear() > 0 && one.getMonth() <= 0 && item.getMonthFaceItem() != null && CollectionUtils2.isNotEmpty(item.getMonthFaceItem().getMonthFaceList())) {
                            List<HallProtobuf.OrnamentsFaceItem> monthFaceList = item.getMonthFaceItem().getMonthFaceList();
                            one.setMonthFrameList(buildMonthFrameList(monthFaceList, ornamentsResponse.getListList()));
                        }
                        // 锁定标签处理
                        boolean isLock = false;
                        // A month item (year and month both positive) that the server flagged as
                        // locked is treated as locked and filed under its catalog tag instead of
                        // tag 0.
                        if (one.getYear() > 0 && one.getMonth() > 0) {
                            if (one.getTempMonthFIsLock() == 1) {
                                isLock = true;
                                one.setLock(true);
                                one.setTag(item.getTagId());
                            }
                        }
                        oneTagList.add(one);
                        if (!isLock) {
                            List<AvatarFrameData.DataBean> firstTags = tempMap.get(0);
                            if (firstTags != null) {
                                firstTags.add(one);
                            }
                        } else {
                            if (item.getTagId() == 0) {
                                one.setTag(-1);
                                noTagList.add(one);
                            } else {
                                // A locked item whose tag id was not in the server tag list finds
                                // no group and is left out of the grid.
                                List<AvatarFrameData.DataBean> list = tempMap.get(item.getTagId());
                                if (list != null) {
                                    list.add(one);
                                }
                            }
                        }
                        break;
                    }
                }
                if (!isFind) {
                    AvatarFrameData.DataBean dataBean = new AvatarFrameData.DataBean();
                    // Catalog items the user does not own are locked unless they are star frames
                    // whose target the user's star count already meets.
                    boolean isLock = true;
                    if (item.getFGotWay() == 3) {
                        long myStars = UserManager.getInstance().getGameInfo().getStar();
                        long targetStar = item.getFGotSpendCount();
                        if (myStars >= targetStar) {
                            isLock = false;
                            dataBean.setLock(false);
                            dataBean.setTag(0);
                        }
                    }
                    if (isLock) {
                        dataBean.setLock(true);
                        dataBean.setTag(item.getTagId());
                    }
                    dataBean.setCheck(item.getFId() == userBasicInfo.getFrame().getId());
                    dataBean.setId(item.getFId());
                    dataBean.setGotWay(item.getFGotWay());
                    dataBean.setLabel(item.getLabelId());
                    dataBean.setIsLimited(item.getFIsLimit() == 1);
                    dataBean.setEffectiveTime(item.getFEffectiveTime() * 60 * 1000L);
                    dataBean.setGotSpendType(item.getFGotSpendType());
                    dataBean.setGotSpendCount(item.getFGotSpendCount());
                    dataBean.setRewardGiftUrl(item.getRewardByTheGift());
                    dataBean.setSort(item.getFSort());
                    dataBean.setMonth(item.getMonth());
                    dataBean.setYear(item.getYear());
                    // 年度头像框，生成月份列表
                    if (dataBean.getYear() > 0 && dataBean.getMonth() <= 0 && item.getMonthFaceItem() != null && CollectionUtils2.isNotEmpty(item.getMonthFaceItem().getMonthFaceList())) {
                        List<HallProtobuf.OrnamentsFaceItem> monthFaceList = item.getMonthFaceItem().getMonthFaceList();
                        dataBean.setMonthFrameList(buildMonthFrameList(monthFaceList, ornamentsResponse.getListList()));
                    }
                    oneTagList.add(dataBean);
                    // Tag 0 sends the item to the no-tag group even when the star check unlocked
                    // it.
                    if (item.getTagId() == 0) {
                        dataBean.setTag(-1);
                        noTagList.add(dataBean);
                    } else {
                        if (!isLock) {
                            List<AvatarFrameData.DataBean> firstTags = tempMap.get(0);
                            if (firstTags != null) {
                                firstTags.add(dataBean);
                            }
                        } else {
                            List<AvatarFrameData.DataBean> list = tempMap.get(item.getTagId());
                            if (list != null) {
                                list.add(dataBean);
                            }
                        }
                    }
                }
            }
        }

        // An empty catalog leaves frameList, its cache and the selection untouched.
        if (oneTagList.isEmpty()) {
            return;
        }

        oneTagList.clear(); // 清空列表，准备添加数据

        // 按标签组装列表，每组前加标题项
        List<HeadFrameTag> tagBeans = new ArrayList<>();
        if (!tempMap.isEmpty()) {
            Set<Map.Entry<Integer, List<AvatarFrameData.DataBean>>> dataSet = tempMap.entrySet();
            for (Map.Entry<Integer, List<AvatarFrameData.DataBean>> entry : dataSet) {
                Integer key = entry.getKey();
                List<AvatarFrameData.DataBean> tagList = entry.getValue();
                // Only non-empty groups get a title row (type 1, typeId and tag set to the key).
                // Each group is sorted with the beans' own compareTo.
                if (CollectionUtils2.isNotEmpty(tagList)) {
                    // 需要开头占一个title位置
                    AvatarFrameData.DataBean firstBean = new AvatarFrameData.DataBean();
                    // 标志是标签 标题
                    firstBean.setType(1);
                    firstBean.setTypeId(key);
                    firstBean.setTag(key);
                    HeadFrameTag headFrameTag1 = tempTagsMap.get(key);
                    if (headFrameTag1 != null) {
                        String tagName = headFrameTag1.getName();
                        firstBean.setTypeTitle(tagName);
                    }
                    oneTagList.add(firstBean);
                    Collections.sort(tagList, new Comparator<AvatarFrameData.DataBean>() {
                        @Override
                        public int compare(AvatarFrameData.DataBean o1, AvatarFrameData.DataBean o2) {
                            return o1.compareTo(o2);
                        }
                    });
                    oneTagList.addAll(tagList);
                    // tagBeans lists one tag per emitted title row, in the same order, for the tag
                    // selector.
                    tagBeans.add(headFrameTag1);
                }
            }
        }
        // Replaced in place, so the list instance held by tagSelectView is the one updated.
        frameList.clear();
        frameList.addAll(oneTagList);
        // 无标签，需要加一个[无标签]
        if (CollectionUtils2.isNotEmpty(noTagList)) {
            Collections.sort(noTagList, new Comparator<AvatarFrameData.DataBean>() {
                @Override
                public int compare(AvatarFrameData.DataBean o1, AvatarFrameData.DataBean o2) {
                    return o1.compareTo(o2);
                }
            });
            // The no-tag group is led by a type 2 header with tag -1 and has no entry in tagBeans.
            AvatarFrameData.DataBean noTagHead = new AvatarFrameData.DataBean();
            noTagHead.setType(2);
            noTagHead.setTag(-1);
            frameList.add(noTagHead);
            frameList.addAll(noTagList);
        }

        tagSelectView.setTagsAndFrames(tagBeans, frameList);

        // Each checked frame is selected without sending requests; if several are checked, the
        // last one wins.
        int sum = frameList.size();
        for (int j = 0; j < sum; j++) {
            AvatarFrameData.DataBean bean = frameList.get(j);
            if (bean.isCheck()) {
                // 刷新选中逻辑
                selectFrame(j, false);
            }
        }
        // 刷新列表
        tagSelectView.refreshFrames();
        // 滚动列表到选中的位置
        if (selectedIndex > 0 && selectedIndex < sum - 1) {
            tagSelectView.post(() -> postScrollToSelectedFrame());
        }

        // 缓存列表
        DataCache.getInstance().put("head_frame_list_" + UserManager.getInstance().getBasicInfo().getIdx(), frameList);
        DataCache.getInstance().put("head_frame_tag_list_" + UserManager.getInstance().getBasicInfo().getIdx(), tagBeans);
        // The jumps run after the list is final; the head-id jump runs last, so its selection wins
        // over the year jump.
        applyJumpYear();
        applyJumpHeadId();
    }

    public final void postScrollToSelectedFrame() {
        tagSelectView.scrollToFrame(selectedIndex);
    }

    /**
     * A month is unlocked only if its id appears in the owned list; an empty owned list locks
     * every month. The result is sorted by ascending month, so months 3, 1, 2 come out as 1, 2, 3.
     */
    public List<AvatarFrameData.DataBean.MonthFrameData> buildMonthFrameList(List<HallProtobuf.OrnamentsFaceItem> items, List<HallProtobuf.OrnamentsFace> allOrnaments) {
        List<AvatarFrameData.DataBean.MonthFrameData> result = new ArrayList<>();
        boolean isNotEmpty = CollectionUtils2.isNotEmpty(allOrnaments);
        AvatarFrameData.DataBean.MonthFrameData frameData;
        boolean isLock;
        for (HallProtobuf.OrnamentsFaceItem item : items) {
            isLock = true;
            if (isNotEmpty) {
                // 在已拥有列表中按ID查找
                for (HallProtobuf.OrnamentsFace face : allOrnaments) {
                    if (face.getId() == item.getFId()) {
                        // 找到就是拥有
                        isLock = false;
                        break;
                    }
                }
            }
            frameData = new AvatarFrameData.DataBean.MonthFrameData(item.getFId(), isLock, item.getMonth());
            result.add(frameData);
        }
        Collections.sort(result, new Comparator<AvatarFrameData.DataBean.MonthFrameData>() {
            @Override
            public int compare(AvatarFrameData.DataBean.MonthFrameData o1, AvatarFrameData.DataBean.MonthFrameData o2) {
                if (o1.getMonth() < o2.getMonth()) {
                    return -1;
                } else if (o1.getMonth() > o2.getMonth()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return result;
    }

    /**
     * Copies cached items into the existing frameList and passes the cached tags, which may be
     * null, straight to the tag view.
     */
    public final void loadFrameListFromCache() {
        frameList.clear();
        List<AvatarFrameData.DataBean> tempCache = (List<AvatarFrameData.DataBean>) DataCache.getInstance().get("head_frame_list_" + UserManager.getInstance().getBasicInfo().getIdx());
        List<HeadFrameTag> tagCache = (List<HeadFrameTag>) DataCache.getInstance().get("head_frame_tag_list_" + UserManager.getInstance().getBasicInfo().getIdx());
        if (tempCache != null && !tempCache.isEmpty()) {
            frameList.addAll(tempCache);
        }
        tagSelectView.setTagsAndFrames(tagCache, frameList);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the player-info and chunk listeners on every attach; detach removes them.
        requestPlayerInfo();
        // 注册头像框分包数据监听
        requestOrnamentsChunks();

        // A list request goes out only when the view was detached before and still has no frames.
        if (needReload && frameList.isEmpty()) {
            requestOrnamentList();
        }
        needReload = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SocketManager.removeRequest(playerInfoRequestId);
        if (ornamentsRequestId != 0) {
            SocketManager.removeRequest(ornamentsRequestId);
        }
        handler.removeCallbacksAndMessages(null);
        // Marks that the next attach may need to fetch the list again.
        needReload = true;
    }

    public void setCurrentDialog(HeadFrameSelectDialog dialog) {
        this.currentDialog = dialog;
    }

    /**
     * Sends the given face URL with Op 2. On SUCCESS the achievement callback is told about
     * namedUser; the proxy report for 600015 is sent whatever the result.
     */
    public void settingUserInfo(String url, int type) {
        ProxyHostManager.getInstance().startReport(600015);
        SocketManager.request(HallProtobuf.PlayerInfoSetResponse.class).setTargetClass(HallProtobuf.PlayerInfoSetRequest.class).setRetryCount(HallProtobuf.Command.PLAYER_SET_VALUE).putParam("Command", HallProtobuf.Command.PLAYER_SET).putParam("FaceUrl", url).
                putParam("Op", 2).send(new ResponseHandler<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.PlayerInfoSetResponse> dataProvider) {
                HallProtobuf.PlayerInfoSetResponse response = dataProvider.getData();
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getAchievementCallback().onAchievementUnlocked(AchievementRewards.namedUser);
                }
                ProxyHostManager.getInstance().reportProxyEvent(600015);
            }
        });
    }

    /**
     * Serves the two fixed views from pageViews instead of building new pages; destroyItem only
     * detaches them, so they are reused.
     */
    public class FramePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pageViews.get(position);
            // If the view still has a parent from an earlier attach, removeAllViews clears every
            // child of that parent, not only this view, before it is added here.
            ViewGroup viewParent = (ViewGroup) view.getParent();
            if (viewParent != null) {
                viewParent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
