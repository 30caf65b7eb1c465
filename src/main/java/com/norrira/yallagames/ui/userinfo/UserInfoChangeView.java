/*
 * Provides the panel where the logged-in player changes their avatar and avatar frame, with a
 * two-page ViewPager: page 0 holds the frame grid and page 1 holds built-in avatars plus an upload
 * button. The frame list is built by loadOrnaments from an ornaments socket reply and lives in
 * frameData. selectFrame reads that list, fills selectedBean and selectedIndex, redraws the
 * preview and buy/status controls, and may send an equip request. Built-in avatar taps and
 * finished uploads both end in settingUserInfo, whose reply is handled by the subscription that
 * fetchPlayerInfo opens on attach and cancels on detach. Uploads run permission check, image
 * picker, upload token request, downscale to PNG, storage upload, then profile update.
 */
package com.norrira.yallagames.ui.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.selectPicture.activity.AllImagesActivity;
import com.app.selectPicture.startForResult.ActivityResultCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import app.util2.ViewUtils;
import com.norrira.game.base.utils.ThreadUtils;
import com.norrira.game.base.utils.TimeFormatter;
import app.util2.JsonUtils;
import com.norrira.game.base.utils.RetrofitHolder;
import tracking.ToastUtil;
import util.Logger;
import app.util2.ScreenUtils;
import com.norrira.games.PermissionCallback;
import com.norrira.games.PermissionFragment;
import app.session.UserManager;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.entity.AvatarData;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.FrameData;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.support.stats.ScreenShotRegistry;
import com.norrira.games.support.util.Analytics;
import com.norrira.games.support.util.Analytics2;
import com.norrira.games.support.util.BitmapLoader;
import com.norrira.games.support.util.ResourceHelper;
import com.norrira.games.tracker.ActivityTracker;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.ludochat.R;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.adapter.AvatarAdapter;
import com.norrira.yallagames.adapter.FrameAdapter;
import com.norrira.yallagames.entity.AvatarFrameData;
import com.norrira.yallagames.entity.FileUploadInfo;
import com.norrira.yallagames.network.ApiService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sdk.core.base.app.lifecycle.KotlinUtils;
import sdk.core.base.socket.SocketRequest;
import response.ResponseCallback;
import sdk.core.base.socket.callback.SocketResponse;
import sdk.picker.result.ImagePickerResult;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoChangeView extends LinearLayout {

    private FrameLayout framePanel;
    private ViewPager viewPager;
    private List<RecyclerView> pageViews = new ArrayList<>();
    /**
     * Three runtime permission names, decoded at construction. hasStoragePermissions checks all of
     * them, the upload button requests them together, and showPermissionDeniedDialog asks for a
     * rationale on each.
     */
    private String[] permissions = {com.norrira.yallagames.StringDecoder.decode(""),
            com.norrira.yallagames.StringDecoder.decode(""),
            com.norrira.yallagames.StringDecoder.decode("")};
    private Context context;
    private RecyclerView frameRecyclerView;
    private RecyclerView avatarRecyclerView;
    private TextView statusButton;
    private HeadView headView;
    private TextView introText;
    private TextView uploadTip;
    private TextView timeText;
    private TextView avatarTab;
    private TextView frameTab;
    private LinearLayout uploadLayout;
    private LinearLayout buyLayout;
    private TextView priceText;

    private ImageView priceIcon;

    /**
     * Replaced by the list parsed from the assets file in initAvatarList and stays empty if that
     * file cannot be read or is empty. The item click listener indexes this field by adapter
     * position, so it must hold the list the adapter was built with.
     */
    private List<AvatarData.DataBean> avatarData = new ArrayList<>();
    private AvatarAdapter avatarAdapter;

    /**
     * Kept as one list object. loadOrnaments clears and refills it in place, then notifies
     * frameAdapter, which was constructed with this same object. Index 0 is the "no frame" entry
     * once a non-empty reply has been loaded.
     */
    private List<AvatarFrameData.DataBean> frameData = new ArrayList<>();
    /**
     * Entry most recently passed to selectFrame; the buy button sends it to buyFrame. refreshView
     * sets it to null, so a buy tap does nothing until a new entry is selected.
     */
    private AvatarFrameData.DataBean selectedBean;
    private FrameAdapter frameAdapter;
    /**
     * Position of selectedBean in frameData. refreshView sets it to -1, so showFrameTab's
     * selectFrame(selectedIndex) is ignored until a real selection happens; loadOrnaments reads it
     * to decide whether to scroll.
     */
    private int selectedIndex;

    static {
        com.norrira.yallagames.StringDecoder.decode("");
    }

    public UserInfoChangeView(Context context) {
        this(context, null);
    }

    public UserInfoChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initView runs because initView inflates the layout, builds both
        // RecyclerViews and reads assets through this context.
        this.context = context;
        initView();
    }

    /**
     * Holds at most one loading dialog; showLoadingDialog dismisses the previous one before
     * replacing it, and every upload outcome calls dismissLoadingDialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Runs in a fixed order: inflate and look up views, attach the tab listeners (always), then
     * return if nobody is logged in; otherwise build both lists, the pager, the preview and the
     * buy and upload handlers.
     */
    private void initView() {
        setOrientation(VERTICAL);

        // The layout is inflated with this view as its root, so the findViewById lookups below
        // search the inflated children.
        inflate(context, 2131558585, this);
        // Both grids are created in code rather than found in the layout; they become the two
        // pager pages through pageViews.
        frameRecyclerView = new RecyclerView(context);
        avatarRecyclerView = new RecyclerView(context);

        statusButton = (TextView) findViewById(R.id.textView1);
        headView = (HeadView) findViewById(R.id.iv_photo);
        headView.setLoop(true);
        introText = (TextView) findViewById(R.id.intro_text);
        uploadTip = (TextView) findViewById(R.id.upload_tip);
        timeText = (TextView) findViewById(R.id.time_text);
        avatarTab = (TextView) findViewById(R.id.textView2);
        frameTab = (TextView) findViewById(R.id.textView3);
        uploadLayout = (LinearLayout) findViewById(R.id.ll_upload);
        buyLayout = (LinearLayout) findViewById(R.id.layout_buy);
        priceText = (TextView) findViewById(R.id.textView5);
        priceIcon = (ImageView) findViewById(R.id.imageView3);

        framePanel = (FrameLayout) findViewById(R.id.layout_frame);
        viewPager = (ViewPager) findViewById(R.id.content_viewpager);

        avatarTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.trackClick();
                showAvatarTab();

            }
        });

        // A frame tab tap only starts a load when no frames have been loaded yet, so switching
        // back to the tab reuses the list already held.
        frameTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.trackClick();
                showFrameTab();
                if (frameData.isEmpty()) {
                    loadOrnaments();
                }
            }
        });

        //判断是否已经登录
        if (!UserManager.getInstance().isLoggedIn()) {
            // When nobody is logged in, the lists, pager adapter, preview, and buy and upload
            // listeners are never set up, and only the tab listeners exist.
            return;
        }

        // initFrameList runs selectFrame(0) on a freshly cleared list, which returns at its empty
        // check; the real selection arrives later from the loadOrnaments reply.
        initAvatarList();

        initFrameList();

        // Order matters: page 0 must be the frame grid and page 1 the avatar grid, matching
        // onPageSelected and the setCurrentItem calls in showFrameTab and showAvatarTab.
        pageViews.add(frameRecyclerView);
        pageViews.add(avatarRecyclerView);

        RecyclerPagerAdapter adapter = new RecyclerPagerAdapter();
        viewPager.setAdapter(adapter);

        frameTab.performLongClick();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab styling in step with swipes; page 0 maps to the frame tab and any
                // other page to the avatar tab. The tab methods call setCurrentItem with the page
                // already shown.
                if (i == 0) {
                    showFrameTab();
                    Analytics2.logEvent(com.norrira.yallagames.StringDecoder.decode(""));
                } else {
                    showAvatarTab();
                    Analytics2.logEvent(com.norrira.yallagames.StringDecoder.decode(""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //默认显示头像框选择界面
        showFrameTab();

        // Draws the preview from the stored profile before any server reply, so the current head
        // image and frame show immediately.
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        headView.setHead(basicInfo.getHeadImage());
        FrameData frameData = basicInfo.getFrame();
        headView.setFrame(frameData.isAnim(), frameData.getPath());

        buyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // isFastClick drops rapid repeat taps, so one burst of taps sends at most one
                // purchase request.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                buyFrame(selectedBean);
            }
        });

        uploadLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                Analytics2.logEvent(com.norrira.yallagames.StringDecoder.decode(""));
                // If any of the three permissions is missing, all are requested together; the
                // picker opens only when every one is granted, otherwise the denied dialog path
                // runs. The return stops the picker from opening before the result arrives.
                if (!hasStoragePermissions()) {


                    PermissionFragment.requestPermission(permissions, new PermissionCallback() {
                        @Override
                        public void onResult(boolean allGranted) {
                            if (allGranted) {
                                openImagePicker();
                            } else {
                                showPermissionDeniedDialog();
                            }
                        }
                    });
                    return;
                }

                // Reached only when every permission is already granted, which on older platforms
                // hasStoragePermissions always reports.
                openImagePicker();

            }
        });
    }

    //从assets读取默认头像列表
    private void initAvatarList() {
        // Name, sex and country are read once here and captured by the click listener below, so an
        // avatar tap sends the values current when the list was built, not when the tap happens.
        String nickName = UserManager.getInstance().getBasicInfo().getNickName();
        int sex = UserManager.getInstance().getBasicInfo().getSex();
        int country = UserManager.getInstance().getBasicInfo().getCountry();
        String json = null;
        try {
            // Reads the whole asset in one call sized by available(). On IOException json stays
            // null, the parse is skipped and the grid shows the empty initial list.
            InputStream stream = context.getAssets()
                    .open(com.norrira.yallagames.StringDecoder.decode(""));
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            json = new String(bytes);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            avatarData = JsonUtils.parseList(json, AvatarData.DataBean.class);
        }
        // Four columns per row, the same as the frame grid.
        GridLayoutManager manager = new GridLayoutManager(context, 4);

        avatarAdapter = new AvatarAdapter(2131558686, avatarData, context);

        avatarRecyclerView.setLayoutManager(manager);
        avatarRecyclerView.setAdapter(avatarAdapter);

        avatarAdapter.setOnItemClickListener(new AvatarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The preview updates at once with the local avatar, while the profile change
                // sends the server-side path; the stored profile is only updated later by the
                // fetchPlayerInfo subscription.
                AvatarData.DataBean bean = avatarData.get(position);
                headView.setHead(bean.getAvatar());
                settingUserInfo(nickName, bean.getServerAvatar(), sex, country, 0);
            }
        });
    }

    private void initFrameList() {
        // Emptied before the adapter is built, so frameData only holds entries produced by
        // loadOrnaments replies.
        frameData.clear();
        GridLayoutManager manager = new GridLayoutManager(context, 4);

        frameAdapter = new FrameAdapter(2131558687, frameData, context);

        frameRecyclerView.setLayoutManager(manager);
        frameRecyclerView.setAdapter(frameAdapter);

        frameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectFrame(position);
            }
        });

        selectFrame(0);
        loadOrnaments();
    }

    //用户信息监听的请求ID，detach时取消
    private int requestId;

    /**
     * Checks the stored balance only for spend type 1 (gold) and 2 (diamond); any other type goes
     * straight to the request. Example: type 1, cost 500, gold 300 shows the gold-store dialog and
     * sends nothing; gold 600 sends the purchase.
     */
    private void buyFrame(AvatarFrameData.DataBean buyData) {
        if (buyData == null) {
            return;
        }


        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                com.norrira.yallagames.StringDecoder.decode("") + buyData.getId());

        int id = buyData.getId();

        UserGameInfo gameData = UserManager.getInstance().getGameInfo();
        long gold = gameData.getGold();
        long diamond = gameData.getDiamond();


        //金币不足
        if (buyData.getGotSpendType() == 1 && gold < buyData.getGotSpendCount()) {
            Analytics2.logEventWithCode(10005, com.norrira.yallagames.StringDecoder.decode(""));
            // The dialog is shown only when a top activity exists, but the method returns either
            // way, so a short balance never sends the request.
            Activity activity = KotlinUtils.getInstance().getTopActivity();
            if (activity != null) {
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityTracker.getInstance().getNavigator().openGoldStore();
                    }
                });

                confirmDialog.setConfirmText(ResourceHelper.getString(R.string.get_more_golds));
                confirmDialog.setShowConfirm(true);
                confirmDialog.setShowClose(true);
                confirmDialog.setShowCancel(false);
                confirmDialog.setMessage(ResourceHelper.getString(R.string.insufficient_golds));
                confirmDialog.show();
            }
            return;
        }

        //钻石不足
        if (buyData.getGotSpendType() == 2 && diamond < buyData.getGotSpendCount()) {
            Analytics2.logEventWithCode(10005, com.norrira.yallagames.StringDecoder.decode(""));
            Activity activity = KotlinUtils.getInstance().getTopActivity();
            if (activity != null) {
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityTracker.getInstance().getNavigator().openDiamondStore();
                    }
                });

                confirmDialog.setConfirmText(ResourceHelper.getString(R.string.get_more_diamonds_button));
                confirmDialog.setShowConfirm(true);
                confirmDialog.setShowClose(true);
                confirmDialog.setShowCancel(false);
                confirmDialog.setMessage(ResourceHelper.getString(R.string.insufficient_diamonds));
                confirmDialog.show();
            }
            return;

        }


        // Same request shape as loadOrnaments, setOrnament and wearFrame: the frame id, a second
        // value (4 here, 0, 2 and 3 in the others), a constant 1 and the command. The command is
        // also set as the envelope command number.
        SocketRequest.Builder builder = SocketRequest.create(HallProtobuf.OrnamentsResponse.class);
        builder.setRequestClass(HallProtobuf.OrnamentsRequest.class);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), id);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 4);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 1);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        builder.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        builder.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.OrnamentsResponse> response) {

                HallProtobuf.OrnamentsResponse resp = response.getBody();

                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + resp.getResult().getNumber());

                // Only SUCCESS continues: it records event 56, then setOrnament(id, true) equips
                // the bought frame and reloads the list so its lock state updates. Other results
                // give no feedback.
                if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    //购买成功

                    ScreenShotRegistry.record(56);
                    //购买后装备并重新加载
                    setOrnament(id, true);
                }
            }
        });
    }

    /**
     * Builds the frame list from two lists in one reply: entries from getListList come in
     * unlocked, then getOrnamentslistList either enriches a matching entry or adds a new, normally
     * locked one. The merged list is sorted, a "no frame" entry goes in front, and the checked
     * entry is selected.
     */
    private void loadOrnaments() {
        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                com.norrira.yallagames.StringDecoder.decode(""));

        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();

        SocketRequest.Builder builder = SocketRequest.create(HallProtobuf.OrnamentsResponse.class);
        builder.setRequestClass(HallProtobuf.OrnamentsRequest.class);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 0);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 0);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 1);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        builder.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        builder.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.OrnamentsResponse> response) {

                HallProtobuf.OrnamentsResponse resp = response.getBody();
                // A reply with no body, or one that arrives after the view left the window, is
                // discarded without touching frameData or any views.
                if (resp == null) {
                    return;
                }
                if (!isAttachedToWindow()) {
                    return;
                }
                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + resp.getResult().getNumber());

                List<AvatarFrameData.DataBean> result = new ArrayList<>();
                List<HallProtobuf.OrnamentsFace> list = resp.getListList();

                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + list.size());
                if (list != null && !list.isEmpty()) {

                    for (HallProtobuf.OrnamentsFace face : list) {


                        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                                com.norrira.yallagames.StringDecoder.decode("")
                                + (face.getId() == basicInfo.getFrame().getId()) + " " + face.getId() + "  "
                                + face.getIsLimited());


                        AvatarFrameData.DataBean data = new AvatarFrameData.DataBean();
                        data.setId(face.getId());
                        // Marked checked when its id equals the currently worn frame's id; the
                        // loop near the end selects checked entries.
                        data.setCheck(face.getId() == basicInfo.getFrame().getId() ? true : false);
                        data.setExpiresTime(face.getFExpiresTime());
                        data.setGotTime(face.getFGotTime());
                        // The wire value 1 means limited; any other number maps to false. The same
                        // mapping is applied to getFIsLimit below.
                        data.setIsLimited(face.getIsLimited() == 1 ? true : false);
                        data.setIsWear(face.getFIsWear());
                        data.setLock(false);
                        result.add(data);
                    }
                }

                List<HallProtobuf.OrnamentsFaceItem> list1 = resp.getOrnamentslistList();
                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + list1.size());
                if (list1 != null && !list1.isEmpty()) {
                    for (HallProtobuf.OrnamentsFaceItem item : list1) {

                        // Linear search of the first list by id; for n first-list entries and m
                        // items this costs up to n times m comparisons.
                        boolean found = false;
                        for (AvatarFrameData.DataBean bean : result) {
                            if (bean.getId() != item.getFId()) {
                                continue;
                            }
                            found = true;

                            Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                                    com.norrira.yallagames.StringDecoder.decode("")
                                    + (item.getFId() + " " + item.getFEffectiveTime() * 60 * 1000));
                            // Converts minutes to milliseconds: 1440 minutes gives 1440*60 =
                            // 86,400 as int, then times 1000L gives 86,400,000 ms, one day. Only
                            // effective time, got way and sort are merged into an existing entry.
                            bean.setEffectiveTime(item.getFEffectiveTime() * 60 * 1000l);
                            bean.setGotWay(item.getFGotWay());
                            bean.setSort(item.getFSort());
                            break;
                        }

                        if (!found) {
                            AvatarFrameData.DataBean bean = new AvatarFrameData.DataBean();

                            // For got way 3 the lock depends on stars: 30 stars against a count of
                            // 25 unlocks, 20 stars keeps it locked. Every other got way starts
                            // locked.
                            if (item.getFGotWay() == 3) {

                                //成就,判断星星是否足够
                                int star = UserManager.getInstance().getGameInfo().getStar();
                                if (star >= item.getFGotSpendCount()) {
                                    bean.setLock(false);
                                } else {
                                    bean.setLock(true);
                                }
                            } else {
                                bean.setLock(true);
                            }
                            bean.setCheck(item.getFId() == basicInfo.getFrame().getId() ? true : false);

                            bean.setId(item.getFId());
                            bean.setGotWay(item.getFGotWay());
                            bean.setIsLimited(item.getFIsLimit() == 1 ? true : false);
                            bean.setEffectiveTime(item.getFEffectiveTime() * 60 * 1000l);
                            bean.setGotSpendType(item.getFGotSpendType());
                            bean.setGotSpendCount(item.getFGotSpendCount());
                            bean.setSort(item.getFSort());
                            result.add(bean);
                        }
                    }
                }
                // An empty merge returns before frameData is touched, so the previous list stays
                // on screen and no "no frame" entry is added.
                if (result.isEmpty()) {

                    return;
                }

                frameData.clear();
                frameData.addAll(result);

                // Ordering comes from DataBean.compareTo; the "no frame" entry is inserted after
                // sorting so compareTo never moves it.
                Collections.sort(frameData, new Comparator<AvatarFrameData.DataBean>() {
                    @Override
                    public int compare(AvatarFrameData.DataBean o1, AvatarFrameData.DataBean o2) {
                        return o1.compareTo(o2);
                    }
                });

                // Synthetic entry with id 0 placed at index 0, checked when no frame is worn.
                // Being unlocked with got way 2, selecting it takes the owned branch in
                // selectFrame, which calls wearFrame.
                AvatarFrameData.DataBean dataNoWear = new AvatarFrameData.DataBean();
                dataNoWear.setLock(false);
                dataNoWear.setId(0);
                dataNoWear.setCheck(basicInfo.getFrame().getId() == 0);
                dataNoWear.setGotWay(2);
                dataNoWear.setIsLimited(false);
                dataNoWear.setEffectiveTime(0l);
                dataNoWear.setGotSpendType(0);
                dataNoWear.setGotSpendCount(0);
                dataNoWear.setSort(0);
                frameData.add(0, dataNoWear);


                int size = frameData.size();
                // Every checked entry is passed to selectFrame, so if several are checked the last
                // one wins. Selecting an unlocked entry also sends an equip request, so each
                // successful load resends one for the worn frame.
                for (int i = 0; i < size; i++) {

                    Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                            com.norrira.yallagames.StringDecoder.decode("") + frameData.get(i).getSort()
                            + com.norrira.yallagames.StringDecoder.decode(""));

                    if (frameData.get(i).isCheck()) {
                        //找到默认选中的头像框
                        selectFrame(i);
                    }
                }

                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + frameData.size());
                frameAdapter.notifyDataSetChanged();

                //滚动到选中的头像框
                if (selectedIndex > 0 && selectedIndex < size - 1) {
                    frameRecyclerView.scrollToPosition(selectedIndex);
                }
            }
        });
    }

    /**
     * Attaches the dialog to the activity of the current page, not to this view's context.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = new LoadingDialog(ActivityTracker.getInstance().getCurrentPage().getActivity());
        loadingDialog.setMessage(ResourceHelper.getString(R.string.upload)
                + com.norrira.yallagames.StringDecoder.decode(""));
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Sends the equip request for id. On SUCCESS the stored profile's face id becomes id. When
     * reload is true the list is reloaded whatever the result, which is how buyFrame refreshes
     * lock states.
     */
    private void setOrnament(int id, boolean reload) {

        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                com.norrira.yallagames.StringDecoder.decode("") + id);

        SocketRequest.Builder builder = SocketRequest.create(HallProtobuf.OrnamentsResponse.class);
        builder.setRequestClass(HallProtobuf.OrnamentsRequest.class);

        builder.put(com.norrira.yallagames.StringDecoder.decode(""), id);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 2);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 1);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        builder.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        builder.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.OrnamentsResponse> response) {

                HallProtobuf.OrnamentsResponse resp = response.getBody();
                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + resp.getResult().getNumber());
                if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {

                    //更新头像框ID
                    UserBasicInfo bean = UserManager.getInstance().getBasicInfo();
                    bean.setFaceId(id);
                    //更新用户信息
                    UserManager.getInstance().setBasicInfo(bean);

                }

                //重新加载一次
                if (reload) {
                    loadOrnaments();
                }
            }
        });
    }

    /**
     * 设置当前view的显示与隐藏
     */
    @Override
    public void setVisibility(int visibility) {
        // The superclass call runs first so the visibility change takes effect before the keyboard
        // is hidden or the view is refreshed.
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            //隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                    com.norrira.yallagames.StringDecoder.decode(""));
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        } else {

            // Each time the view is shown it redraws from the stored profile and resynchronises
            // which frame entry is checked.
            refreshView();

        }
    }

    /**
     * Clears the selection first so showFrameTab's selectFrame(-1) does nothing, then draws the
     * stored head and frame. An empty list triggers a load instead; otherwise the check flag is
     * recomputed for every entry and the matching one is selected.
     */
    private void refreshView() {
        selectedBean = null;
        selectedIndex = -1;
        showFrameTab();

        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        headView.setHead(basicInfo.getHeadImage());

        FrameData frameData = basicInfo.getFrame();

        headView.setFrame(frameData.isAnim(), frameData.getPath());

        if (this.frameData.isEmpty()) {
            loadOrnaments();
            return;
        }

        int size = this.frameData.size();
        for (int i = 0; i < size; i++) {

            AvatarFrameData.DataBean bean = this.frameData.get(i);
            // The "no frame" entry has id 0, so it is the match when the stored frame id is 0.
            if (bean.getId() == frameData.getId()) {
                bean.setCheck(true);
                selectFrame(i);
            } else {
                bean.setCheck(false);
            }
        }
        frameAdapter.notifyDataSetChanged();

    }

    //Dialog 上级对象
    private UserInfoDialog currentDialog;

    public void setCurrentDialog(UserInfoDialog currentDialog) {
        this.currentDialog = currentDialog;
    }

    //修改用户信息
    public void settingUserInfo(String name, String image, int sex, int conuntry, int callback) {
        SocketRequest.Builder builder1 = SocketRequest.create(HallProtobuf.PlayerInfoSetResponse.class);
        builder1.setRequestClass(HallProtobuf.PlayerInfoSetRequest.class);
        builder1.setCommand(HallProtobuf.Command.PLAYER_SET.getNumber());
        builder1.put(com.norrira.yallagames.StringDecoder.decode(""), HallProtobuf.Command.PLAYER_SET);

        builder1.put(com.norrira.yallagames.StringDecoder.decode(""), conuntry);
        builder1.put(com.norrira.yallagames.StringDecoder.decode(""), name);
        builder1.put(com.norrira.yallagames.StringDecoder.decode(""), image);
        builder1.put(com.norrira.yallagames.StringDecoder.decode(""), sex);
        //结果由fetchPlayerInfo中的监听处理
        builder1.send(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.PlayerInfoSetResponse> response) {
            }
        });

    }

    //监听用户信息修改结果
    public void fetchPlayerInfo() {
        SocketRequest.Builder builder1 = SocketRequest.create(HallProtobuf.PlayerInfoSetResponse.class);
        builder1.setRequestClass(HallProtobuf.PlayerInfoSetRequest.class);
        builder1.setCommand(HallProtobuf.Command.PLAYER_SET.getNumber());

        requestId = builder1.subscribe(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.PlayerInfoSetResponse> response) {
                HallProtobuf.PlayerInfoSetResponse resp = response.getBody();
                if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    HallProtobuf.SelfPlayerInfo data = resp.getPlayer();

                    long money = data.getMoney();
                    long gold = data.getGold();
                    int exp = data.getExp();
                    data.getVipexp();
                    boolean isRecharged = data.getIsRecharged();
                    data.getUnreadFmsg();

                    HallProtobuf.PlayerShowInfo player = data.getPlayerShowInfo();

                    int country = player.getCountry();
                    int faceId = player.getFaceId();


                    Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                            com.norrira.yallagames.StringDecoder.decode("") + faceId);

                    int level = player.getLevel();
                    player.getViplevel();
                    String faceUrl = player.getFaceUrl();

                    Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                            com.norrira.yallagames.StringDecoder.decode("") + faceUrl);

                    int idx = player.getIdx();
                    int sex = player.getSex();
                    String nikeName = player.getNikeName();

                    //更新资源数据
                    UserGameInfo playerData = UserManager.getInstance().getGameInfo();
                    playerData.setDiamond(gold);
                    playerData.setExperience(exp);
                    playerData.setGold(money);
                    // The old level is saved before the new one is written; swapping the two lines
                    // would copy the new level into both.
                    playerData.setOldLevel(playerData.getLevel());
                    playerData.setLevel(level);
                    playerData.setNewUser(true);

                    //更新玩家数据
                    UserBasicInfo bean = UserManager.getInstance().getBasicInfo();
                    bean.setCountry(country);
                    bean.setHeadImage(faceUrl);
                    bean.setIdx(idx);
                    bean.setSex(sex);
                    bean.setNickName(nikeName);
                    bean.setRecharged(isRecharged);
                    bean.setFaceId(faceId);

                    //更新用户信息
                    UserManager.getInstance().setBasicInfo(bean);

                    //用户资源数据更新
                    UserManager.getInstance().setGameInfo(playerData);

                    // Stored profile data is already updated at this point, so a reply arriving
                    // after detach still reaches UserManager but touches no views.
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    headView.setHead(faceUrl);
                    // When the new face URL is null or lacks the substring checked here, the
                    // built-in avatar grid drops its highlighted item.
                    if (faceUrl == null || !faceUrl.contains(com.norrira.yallagames.StringDecoder.decode(""))) {
                        avatarAdapter.clearSelection();
                    }

                    currentDialog.getPageHolder().getPage(UserInfoView.class).refresh();

                    Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                            com.norrira.yallagames.StringDecoder.decode(""));
                } else if (resp.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                    ToastUtil.showShortWithContext(context, ResourceHelper.getString(R.string.banned_words));
                } else {
                    ToastUtil.showShortWithContext(context, ResourceHelper.getString(R.string.unknow_error));
                }
            }
        });
    }


    /**
     * Ignores empty lists and out-of-range positions, such as the -1 set by refreshView. It then
     * redraws the frame preview and intro, and picks one of three layouts: got way 3 by star
     * count, locked entries with a price or inactive badge, and unlocked entries with an active
     * badge plus an equip request.
     */
    private void selectFrame(int position) {

        if (frameData.isEmpty()) {
            return;
        }

        if (position < 0) {
            return;
        }

        if (position > frameData.size() - 1) {
            return;
        }

        introText.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);

        AvatarFrameData.DataBean bean = frameData.get(position);
        // This local is the selected entry's FrameData and shadows the frameData list field for
        // the rest of the method.
        FrameData frameData = bean.getFrame();

        //头像框数据
        selectedBean = bean;
        // Stored before any branch, so the buy button acts on this entry even when the buy layout
        // is hidden.
        selectedIndex = position;

        headView.setFrame(frameData);


        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                com.norrira.yallagames.StringDecoder.decode("") + bean.getGotWay());
        // Limited items with got way 1 show the purchase template with the duration text inserted
        // at its placeholder; all other entries show the frame's own introduction.
        if (bean.getGotWay() == 1 && bean.getIsLimited()) {

            long duration = bean.getEffectiveTime();

            String durationText = TimeFormatter.formatDuration(duration);

            String purchaseText = ResourceHelper.getString(R.string.purchase_for_days);
            purchaseText = purchaseText.replace(com.norrira.yallagames.StringDecoder.decode(""), durationText);
            introText.setText(purchaseText);
        } else {
            introText.setText(frameData.getIntroduce());
        }

        // Got way 3 is decided by stars regardless of the lock flag. With enough stars, selecting
        // the entry equips it at once, or calls wearFrame for the "no frame" entry; with too few
        // it only shows the inactive badge.
        if (bean.getGotWay() == 3) {
            //成就头像框
            timeText.setVisibility(View.GONE);

            int gotSpendCount = bean.getGotSpendCount();

            //成就,判断星星是否足够
            int star = UserManager.getInstance().getGameInfo().getStar();
            if (star >= gotSpendCount) {

                buyLayout.setVisibility(View.GONE);
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
                statusButton.setBackgroundResource(R.drawable.active);
                statusButton.setText(ResourceHelper.getString(R.string.active));

                if (bean.getId() == 0) {
                    wearFrame(UserManager.getInstance().getBasicInfo().getFrame().getId());
                } else {

                    Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                            com.norrira.yallagames.StringDecoder.decode("") + bean.getId());

                    //成就头像框，通知后台装备上
                    setOrnament(bean.getId(), false);
                }
            } else {
                buyLayout.setVisibility(View.GONE);
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setText(ResourceHelper.getString(R.string.inactive));
                statusButton.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
                statusButton.setBackgroundResource(R.drawable.inactive);
            }


        } else if (bean.isLock()) {
            //没有拥有的头像框

            //for time
            if (bean.getIsLimited()) {
                long leftTime = bean.getEffectiveTime();
                // A zero or negative effective time hides the text with INVISIBLE, which keeps its
                // space in the layout, while got way 3 uses GONE.
                if (leftTime <= 0) {
                    timeText.setVisibility(View.INVISIBLE);
                } else {
                    timeText.setText(TimeFormatter.formatLeftTime(leftTime));
                    timeText.setVisibility(View.VISIBLE);
                }
            } else {
                timeText.setVisibility(View.INVISIBLE);

            }


            // Only got way 1 can be bought; spend type 1 shows the coin icon and every other type
            // the diamond icon.
            if (bean.getGotWay() == 1) {
                //可以购买
                priceText.setText(TimeFormatter.formatCount(bean.getGotSpendCount()));
                //1金币,其他钻石
                if (bean.getGotSpendType() == 1) {
                    priceIcon.setImageResource(R.drawable.coin);
                } else {
                    priceIcon.setImageResource(R.drawable.diamonds);
                }
                buyLayout.setVisibility(View.VISIBLE);
                statusButton.setVisibility(View.GONE);
                statusButton.setBackgroundResource(R.drawable.active);
                statusButton.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));

            } else {

                buyLayout.setVisibility(View.GONE);
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setText(ResourceHelper.getString(R.string.inactive));
                statusButton.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
                statusButton.setBackgroundResource(R.drawable.inactive);
            }


        } else {
            //已经拥有的头像框
            if (bean.getIsLimited()) {
                //有效期判断
                long duration = bean.getLeftTime();
                timeText.setText(TimeFormatter.formatLeftTime(duration));
                timeText.setVisibility(View.VISIBLE);
            } else {
                timeText.setVisibility(View.INVISIBLE);
            }

            buyLayout.setVisibility(View.GONE);
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setBackgroundResource(R.drawable.active);
            statusButton.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
            statusButton.setText(ResourceHelper.getString(R.string.active));

            //id为0表示不佩戴头像框
            if (bean.getId() == 0) {
                wearFrame(UserManager.getInstance().getBasicInfo().getFrame().getId());
            } else {
                //发送设置命令给，后台记录
                setOrnament(bean.getId(), false);
            }
        }
    }

    /**
     * Sends the request carrying the currently worn frame's id with second value 3. On SUCCESS the
     * stored face id is set to 0; no list reload follows.
     */
    private void wearFrame(int faceId) {


        Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                com.norrira.yallagames.StringDecoder.decode("") + faceId);

        SocketRequest.Builder builder = SocketRequest.create(HallProtobuf.OrnamentsResponse.class);
        builder.setRequestClass(HallProtobuf.OrnamentsRequest.class);

        builder.put(com.norrira.yallagames.StringDecoder.decode(""), faceId);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 3);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), 1);
        builder.put(com.norrira.yallagames.StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        builder.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        builder.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(SocketResponse<HallProtobuf.OrnamentsResponse> response) {

                HallProtobuf.OrnamentsResponse resp = response.getBody();

                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("") + resp.getResult().getNumber());
                if (resp.getResult() == HallProtobuf.OperateResult.SUCCESS) {

                    //重置id
                    UserBasicInfo bean = UserManager.getInstance().getBasicInfo();
                    bean.setFaceId(0);
                    UserManager.getInstance().setBasicInfo(bean);
                }
            }
        });
    }

    /**
     * 切换到头像框选项卡
     */
    private void showFrameTab() {
        framePanel.setVisibility(View.VISIBLE);
        uploadTip.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.GONE);

        viewPager.setCurrentItem(0);

        avatarTab.setBackgroundResource(R.drawable.select_head_2);
        frameTab.setBackgroundResource(R.drawable.select_head_1);
        frameTab.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
        avatarTab.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));

        selectFrame(selectedIndex);

        //定位第一个位置
        if (!frameData.isEmpty()) {
            // The scroll to the top happens on every switch; only loadOrnaments later scrolls to
            // the selected entry.
            frameRecyclerView.scrollToPosition(0);
        }

        if (frameData.isEmpty()) {
            loadOrnaments();
        }

    }

    /**
     * 切换到相册选项卡
     */
    private void showAvatarTab() {
        introText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);
        uploadTip.setVisibility(View.VISIBLE);
        uploadLayout.setVisibility(View.VISIBLE);

        viewPager.setCurrentItem(1);

        avatarTab.setBackgroundResource(R.drawable.select_head_1);
        frameTab.setBackgroundResource(R.drawable.select_head_2);
        avatarTab.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
        frameTab.setTextColor(Color.parseColor(com.norrira.yallagames.StringDecoder.decode("")));
    }

    /**
     * 打开相册选择图片
     */
    private void openImagePicker() {
        AllImagesActivity.startSelect(ActivityTracker.getInstance().getCurrentPage().getActivity(), true, true, false, new ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // A cancelled pick gives null data or an empty path; either one ends here before
                // any dialog is shown.
                if (data == null) {
                    return;
                }
                String imagePath = ImagePickerResult.from(data)
                        .getPath(ActivityTracker.getInstance().getCurrentPage().getActivity());
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                // fileName is the text between the last occurrence of the first delimiter and the
                // last occurrence of the second; fileAppendName is the tail starting at the second
                // delimiter's last occurrence.
                String fileName = imagePath.substring(
                        imagePath.lastIndexOf(com.norrira.yallagames.StringDecoder.decode("")) + 1,
                        imagePath.lastIndexOf(com.norrira.yallagames.StringDecoder.decode("")));
                String fileAppendName = imagePath.substring(
                        imagePath.lastIndexOf(com.norrira.yallagames.StringDecoder.decode("")));

                // The loading dialog opens before the token request; the token failure, empty
                // reply, undecodable bitmap and upload completion paths each dismiss it.
                showLoadingDialog();
                requestUploadToken(imagePath, fileName, fileAppendName);
                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("")
                        + imagePath + "   " + fileName + " " + fileAppendName);
            }

        });
    }

    private void requestUploadToken(String imagePath, String fileName, String fileAppendName) {
        // Returns silently when nobody is logged in.
        if (!UserManager.getInstance().isLoggedIn()) return;
        RetrofitHolder.create(ApiService.class)
                .getFileUploadInfo()
                .enqueue(new Callback<BaseResult<FileUploadInfo>>() {
                    @Override
                    public void onFailure(Call<BaseResult<FileUploadInfo>> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_failed));

                    }

                    @Override
                    public void onResponse(Call<BaseResult<FileUploadInfo>> call, Response<BaseResult<FileUploadInfo>> response) {
                        // An error, empty body or empty data field all count as failure: the
                        // dialog closes and the upload-failed toast shows.
                        if (response == null || response.body() == null || response.body().getData() == null) {
                            dismissLoadingDialog();
                            ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_failed));
                            return;
                        }
                        String fileAddress = response.body().getData().getFileAddress();
                        String fileUploadToken = response.body().getData().getFileUploadToken();
                        // The server-provided address becomes the start of the upload key, and the
                        // token authorises the upload.
                        uploadFile(fileAddress, fileUploadToken, new File(imagePath), fileName, fileAppendName);
                    }
                });
    }


    // 检查是否有所有需要的权限
    private boolean hasStoragePermissions() {
        // Before Android 6.0 permissions are granted at install time, so the method reports true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(
                        ActivityTracker.getInstance().getCurrentPage().getActivity(),
                        permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Builds the upload key from the host, a delimiter, the picked file's base name, another
     * delimiter, the user's idx and the extension, so each user gets their own key for a given
     * file name. Exceptions are printed and not rethrown.
     */
    private void uploadFile(String uploadHost, String token, File file, String fileName, String fileAppendName) {
        try {
            uploadToQiniu(uploadHost + com.norrira.yallagames.StringDecoder.decode("") + fileName
                    + com.norrira.yallagames.StringDecoder.decode("") + UserManager.getInstance()
                    .getBasicInfo().getIdx() + fileAppendName, token, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If any permission still warrants a rationale, nothing is shown. When none does, which after
     * a denial is how Android reports a request the user will not be asked again, a dialog offers
     * to open this app's entry in system settings.
     */
    private void showPermissionDeniedDialog() {
        boolean showRate = false;
        Fragment r = ActivityTracker.getInstance().getCurrentPage().getFragment();
        Activity activity = ActivityTracker.getInstance().getCurrentPage().getActivity();

        for (String permission : permissions) {
            if (r.shouldShowRequestPermissionRationale(permission)) {
                showRate = true;
                break;
            }
        }

        if (!showRate) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The action and URI scheme come from decoded strings, with the package name
                    // as the scheme-specific part. NEW_TASK is added so the target opens as its
                    // own task.
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction(com.norrira.yallagames.StringDecoder.decode(""));
                    localIntent.setData(Uri.fromParts(com.norrira.yallagames.StringDecoder.decode(""),
                            activity.getPackageName(), null));
                    activity.startActivity(localIntent);
                }
            });
            confirmDialog.setMessage(ResourceHelper.getString(2131886794));
            confirmDialog.setMessageTextSize(15);
            confirmDialog.setDismissOnClick(true);
            confirmDialog.setShowCancel(true);
            confirmDialog.setCancelText(ResourceHelper.getString(2131886252));
            confirmDialog.setConfirmText(ResourceHelper.getString(R.string.setting));
            confirmDialog.show();
        }
    }

    /**
     * Decodes the picked file downsampled toward a square of a quarter of the screen width, for
     * example 270 by 270 on a 1080-pixel screen. It then encodes it as PNG, where Android ignores
     * the quality value, and uploads the bytes under fullPath with token. Every return, including
     * the success path, returns null.
     */
    public String uploadToQiniu(String fullPath, String token, File file) throws IOException {
        Bitmap bm = BitmapLoader.decodeSampled(file.getPath(), ScreenUtils.getScreenWidth(getContext()) / 4
                , ScreenUtils.getScreenWidth(getContext()) / 4);
        // An undecodable file closes the dialog and gives up without a toast.
        if (bm == null) {
            dismissLoadingDialog();
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] imgBytes = outputStream.toByteArray();
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(imgBytes, fullPath, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                Logger.d(com.norrira.yallagames.StringDecoder.decode(""),
                        com.norrira.yallagames.StringDecoder.decode("")
                        + info.statusCode + "  " + key + "  " + res);
                dismissLoadingDialog();
                // Only status 200 counts as success. The new avatar URL is a decoded prefix plus
                // the returned key, and is sent with the profile values read at completion time.
                if (info.statusCode == 200) {

                    String downloadPath = com.norrira.yallagames.StringDecoder.decode("") + key;
                    int sex = UserManager.getInstance().getBasicInfo().getSex();
                    String nikeName = UserManager.getInstance().getBasicInfo().getNickName();
                    int country = UserManager.getInstance().getBasicInfo().getCountry();
                    //更新用户信息
                    settingUserInfo(nikeName, downloadPath, sex, country, 1);

                    ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_successfully));
                } else {
                    // The failure toast is posted through ThreadUtils.runOnUiThread, while the
                    // success toast above is shown directly from the completion callback.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_failed));
                        }
                    });

                }
            }
        }, null);
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach opens a new subscription and overwrites requestId; onDetachedFromWindow
        // cancels it, so replies are only handled while the view is on screen.
        fetchPlayerInfo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //取消命令
        SocketRequest.cancel(requestId);
    }

    /**
     * Serves the two prebuilt grids from pageViews as pages; no page is created or inflated here.
     */
    class RecyclerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so a grid still held by an old container is
            // detached first. Calling removeAllViews on that parent removes every child it holds,
            // not just this grid.
            RecyclerView pageView = pageViews.get(position);
            ViewGroup parent = (ViewGroup) pageView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page from the pager but keeps the RecyclerView in pageViews so it can be
            // added again later.
            container.removeView((View) object);
        }
    }


}
