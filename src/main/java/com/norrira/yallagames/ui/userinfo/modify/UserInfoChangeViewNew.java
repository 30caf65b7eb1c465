/*
 * Lets the logged-in user change their head image and head frame inside a vertical layout. A
 * two-page ViewPager holds a 4-column grid of frames built from a game-server response and a
 * 4-column grid of preset avatars read from an asset JSON file, with an upload button that sends a
 * picked photo to cloud storage. Picking a frame previews it in headView, shows its price or
 * status, and for usable frames sends a wear request at once; buying sends a purchase request,
 * then wears the frame and reloads the list. Server calls go through ProtoClient with the
 * ORNAMENTS_SET or PLAYER_SET command, and successful results are written into LoginManager's
 * cached user info. Attaching to a window fetches player info, becoming visible resets the frame
 * selection, and setCurrentDialog must be called before avatar clicks or player-info responses
 * arrive, because both read currentDialog.
 */
package com.norrira.yallagames.ui.userinfo.modify;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import app.util2.JsonUtils;
import util.Logger;
import com.norrira.game.base.utils.RetrofitHolder;
import app.util2.ScreenUtils;
import com.norrira.game.base.utils.TimeFormatter;
import com.norrira.game.base.utils.ThreadUtils;
import tracking.ToastUtil;
import com.norrira.games.PermissionCallback;
import com.norrira.games.PermissionFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.entity.AvatarData;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.FrameData;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.support.util.Analytics;
import com.norrira.games.support.util.Analytics2;
import com.norrira.games.support.util.BitmapLoader;
import com.norrira.games.support.util.ResourceHelper;
import com.norrira.games.support.event.ScreenShotRegistry;
import com.norrira.games.account.session.LoginManager;
import com.norrira.games.tracker.ActivityTracker;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.ludochat.R;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.entity.AvatarFrameData;
import com.norrira.yallagames.entity.FileUploadInfo;
import com.norrira.yallagames.adapter.AvatarAdapter;
import com.norrira.yallagames.adapter.FrameAdapter;
import com.norrira.yallagames.StringDecoder;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.userinfo.UserInfoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import framework.picker.result.ImageResultParser;
import framework.runtime.core.proto.ProtoClient;
import response.ProtoResponse;
import response.ResponseCallback;
import framework.runtime.core.lifecycle.stack.ActivityStack;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoChangeViewNew extends LinearLayout {
    /**
     * Permission names used in three places: hasStoragePermissions checks each one, the upload
     * click requests them all, and showPermissionDialog scans them for a rationale.
     */
    private final String[] permissions = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    /**
     * Replaced as a whole by setupAvatarList when the asset JSON parses. The avatar adapter is
     * built with whatever list is held at that moment, and the avatar click handler indexes into
     * this field by adapter position.
     */
    private List<AvatarData.DataBean> avatarList = new ArrayList<>();
    /**
     * Final so that FrameAdapter keeps the same list reference. loadFrameList clears and refills
     * it in place, and notifyDataSetChanged then shows the new content. After a successful load,
     * index 0 always holds the synthetic id-0 entry.
     */
    private final List<AvatarFrameData.DataBean> frameList = new ArrayList<>();
    private TextView headTab;
    private TextView frameTab;
    private LinearLayout uploadLayout;
    private HeadView headView;
    private TextView statusText;
    private FrameLayout headContainer;
    private RecyclerView frameRecyclerView;
    private FrameAdapter frameAdapter;
    private RecyclerView avatarRecyclerView;
    private ViewPager viewPager;
    /**
     * Pager pages in fixed order: index 0 is the frame grid and index 1 is the avatar grid.
     * showHeadTab selects item 0 and showFrameTab selects item 1, so the order of the two adds in
     * initView must match.
     */
    private List<RecyclerView> pages = new ArrayList<>();
    private LinearLayout purchaseLayout;
    private TextView priceText;
    private ImageView priceIcon;
    private AvatarAdapter avatarAdapter;
    private LoadingDialog uploadDialog;
    /**
     * Position in frameList of the last frame accepted by selectFrame. It is set to -1 by
     * refreshUserInfo, so the next showHeadTab call to selectFrame is ignored until a load or a
     * tap picks an entry.
     */
    private int selectedIndex;
    /**
     * Bean that the purchase button hands to buyFrame. It is cleared by refreshUserInfo, and in
     * that case buyFrame returns without doing anything.
     */
    private AvatarFrameData.DataBean selectedFrame;
    /**
     * 0 while the frame page is shown and 1 while the avatar/upload page is shown. selectFrame
     * reads it to decide whether the description and time texts are visible.
     */
    private int currentPage;
    private TextView descriptionText;
    private TextView leftTimeText;
    private TextView uploadText;
    /**
     * Id returned by sendWithId in requestPlayerInfo. onDetachedFromWindow cancels the request by
     * this id.
     */
    private int infoRequestId;
    private Context context;
    /**
     * Host that supplies the avatar-selected callback and the manager used to refresh
     * UserInfoView. It is set only through setCurrentDialog.
     */
    private DialogHost currentDialog;

    // Decoder call run once on class load
    static {
        StringDecoder.decode("");
    }

    public UserInfoChangeViewNew(Context context) {
        this(context, null);
    }

    public UserInfoChangeViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain into this one. The context is stored before initView runs
     * because initView inflates the layout and builds the RecyclerViews with it.
     */
    public UserInfoChangeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * Inflates the layout, binds views and wires listeners. The two tab listeners are set before
     * the login check, so they exist even when no user is logged in. The pager adapter, the page
     * listener, both lists, the head preview and the purchase and upload listeners are set up only
     * for a logged-in user.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(2131558585, this);

        // 头像配置初始化
        frameRecyclerView = new RecyclerView(context);
        // Both grids are created in code rather than found in the layout, because they are handed
        // to the ViewPager as its pages.
        avatarRecyclerView = new RecyclerView(context);

        statusText = findViewById(R.id.tv_bg);
        headView = findViewById(R.id.iv_photo);
        headView.setLoop(true);

        descriptionText = findViewById(R.id.tv_head_bg_name);
        uploadText = findViewById(R.id.tv_upload_tip);
        leftTimeText = findViewById(R.id.tv_left_time);

        headTab = findViewById(R.id.tv_default_head);
        frameTab = findViewById(R.id.tv_head_bg);

        uploadLayout = findViewById(R.id.ll_upload);
        purchaseLayout = findViewById(R.id.ll_bg_purchase);
        priceText = findViewById(R.id.tv_price);
        priceIcon = findViewById(R.id.iv_currency_type);
        headContainer = findViewById(R.id.ll_head_container);

        viewPager = findViewById(R.id.viewpager);

        // Tracks the click, then calls showFrameTab, which moves the pager to item 1 (the avatar
        // grid with the upload button) and styles the tabs to match.
        headTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackClick();
                showFrameTab();
            }
        });

        // Tracks the click and calls showHeadTab, which moves the pager to item 0 (the frame
        // grid). The frame list is fetched again only if no load has filled it yet.
        frameTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackClick();
                showHeadTab();
                if (frameList.isEmpty()) {
                    loadFrameList();
                }
            }
        });

        if (!LoginManager.getInstance().isLogin()) {
            return;
        }

        // The avatars are set up before the frames. setupFrameList's selectFrame(0) returns at
        // once because frameList is still empty, and then the first network load starts.
        setupAvatarList();
        setupFrameList();

        pages.add(frameRecyclerView);
        pages.add(avatarRecyclerView);

        RecyclerPageAdapter pageAdapter = new RecyclerPageAdapter();
        viewPager.setAdapter(pageAdapter);
        frameTab.performLongClick();

        // Keeps currentPage and the tab styling in step when the user swipes instead of tapping a
        // tab, and logs a separate analytics event for each page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (position == 0) {
                    showHeadTab();
                    Analytics2.logEvent(StringDecoder.decode(""));
                } else {
                    showFrameTab();
                    Analytics2.logEvent(StringDecoder.decode(""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Ends setup on page 0. At this point selectFrame(selectedIndex) finds an empty list and
        // returns, and loadFrameList is sent again while the list is still empty.
        showHeadTab();

        // 加载显示头像
        UserBasicInfo userInfo = LoginManager.getInstance().getUserInfo();
        headView.setHead(userInfo.getHeadImage());
        FrameData frame = userInfo.getFrame();
        headView.setFrame(frame.isAnim(), frame.getPath());

        purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, so that one purchase request is not sent twice in
                // quick succession.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                Analytics.trackClick();
                buyFrame(selectedFrame);
            }
        });

        uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackClick();
                Analytics2.logEvent(StringDecoder.decode(""));
                // Opens the picker directly when every permission is granted. Otherwise it asks
                // for the permissions first and opens the picker only if they are granted; on
                // denial it may offer the settings screen.
                if (!hasStoragePermissions()) {
                    PermissionFragment.requestPermission(permissions, new PermissionCallback() {

                        @Override
                        public void onResult(boolean granted) {
                            if (granted) {
                                openImagePicker();
                            } else {
                                showPermissionDialog();
                            }
                        }
                    });
                } else {
                    openImagePicker();
                }
            }
        });
    }

    /**
     * Serves the two prebuilt RecyclerViews from pages instead of creating new views, and uses the
     * view itself as the page key.
     */
    class RecyclerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewGroup parent;
            RecyclerView page = pages.get(position);
            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere. The page is therefore detached from any earlier parent first, and
            // removeAllViews clears every child of that old parent.
            parent = (ViewGroup) page.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only removes the view from the pager. The RecyclerView stays in pages and is
            // reattached by the next instantiateItem.
            container.removeView((View) object);
        }

    }

    /**
     * Runs each time the view is set VISIBLE. It clears the selection, shows page 0 (where
     * selectFrame(-1) is a no-op), redraws the head from the cache and then either loads the
     * frames or re-marks which entry is worn. Example: with ids [0, 5, 9] and a current frame id
     * of 9, index 2 gets check=true and is selected, and the other two are unchecked.
     */
    private void refreshUserInfo() {
        selectedFrame = null;
        selectedIndex = -1;

        showHeadTab();
        UserBasicInfo userInfo = LoginManager.getInstance().getUserInfo();
        headView.setHead(userInfo.getHeadImage());
        FrameData frame = userInfo.getFrame();
        headView.setFrame(frame.isAnim(), frame.getPath());

        if (frameList.isEmpty()) {
            loadFrameList();
        } else {
            int size = frameList.size();
            for (int i = 0; i < size; i++) {
                AvatarFrameData.DataBean bean = frameList.get(i);
                if (bean.getId() == frame.getId()) {
                    bean.setCheck(true);
                    // Besides updating the preview, selecting an unlocked entry also sends its
                    // wear request again.
                    selectFrame(i);
                } else {
                    bean.setCheck(false);
                }
            }
            frameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the frame grid on the shared frameList. A tapped position goes straight to
     * selectFrame, which previews the frame and, for usable frames, wears it without a
     * confirmation step.
     */
    private void setupFrameList() {
        frameList.clear();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        frameAdapter = new FrameAdapter(2131558687, frameList, context);
        frameRecyclerView.setLayoutManager(layoutManager);
        frameRecyclerView.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectFrame(position);
            }
        });
        selectFrame(0);
        loadFrameList();
    }

    /**
     * The nickname, sex and country are read once here and captured by the click listener, so each
     * avatar change sends these setup-time values. The asset is read in one pass sized by
     * available(). On IOException json stays null, avatarList keeps its empty list, and the grid
     * shows nothing.
     */
    private void setupAvatarList() {
        String nickName = LoginManager.getInstance().getUserInfo().getNickName();
        int sex = LoginManager.getInstance().getUserInfo().getSex();
        int country = LoginManager.getInstance().getUserInfo().getCountry();
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open(StringDecoder.decode(""));
            int len = inputStream.available();
            byte[] array = new byte[len];
            inputStream.read(array);
            json = new String(array);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            avatarList = JsonUtils.fromJson(json, AvatarData.DataBean.class);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        avatarAdapter = new AvatarAdapter(2131558686, avatarList, context);
        avatarRecyclerView.setLayoutManager(layoutManager);
        avatarRecyclerView.setAdapter(avatarAdapter);

        avatarAdapter.setOnItemClickListener(new AvatarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Previews the avatar locally, passes its server form to the host callback if one
                // exists, then sends PLAYER_SET with type 0; an uploaded photo uses type 1. The
                // settingUserInfo response is ignored, so the cached user info is not changed
                // here.
                AvatarData.DataBean bean = avatarList.get(position);
                headView.setHead(bean.getAvatar());
                if (currentDialog.getCallback() != null) {
                    currentDialog.getCallback().onAvatarSelected(bean.getServerAvatar());
                }
                settingUserInfo(nickName, bean.getServerAvatar(), sex, country, 0);
            }
        });
    }

    /**
     * Fetches the frame data with ORNAMENTS_SET and rebuilds frameList from two response lists.
     * Entries from getListList carry got/expiry times and a wear flag and are always unlocked.
     * Items from getOrnamentslistList either enrich a matching entry or are added as new entries.
     */
    private void loadFrameList() {

        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));

        final UserBasicInfo userInfo = LoginManager.getInstance().getUserInfo();

        ProtoClient.Request<HallProtobuf.OrnamentsResponse> request = ProtoClient.create(HallProtobuf.OrnamentsResponse.class);
        request.setRequestType(HallProtobuf.OrnamentsRequest.class);
        request.addParam(StringDecoder.decode(""), 0);
        request.addParam(StringDecoder.decode(""), 0);
        request.addParam(StringDecoder.decode(""), 1);
        request.addParam(StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        request.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        request.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> response) {
                HallProtobuf.OrnamentsResponse body = response.getData();
                // A null body or a view that has left its window drops the reply, and frameList
                // keeps its previous contents.
                if (body == null) {
                    return;
                }

                if (!isAttachedToWindow()) {
                    return;
                }

                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + body.getResult().getNumber());

                List<AvatarFrameData.DataBean> dataBeans = new ArrayList<>();

                List<HallProtobuf.OrnamentsFace> list = body.getListList();

                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + list.size());

                if (!(list == null || list.isEmpty())) {
                    for (HallProtobuf.OrnamentsFace ornamentFace : list) {

                        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + (ornamentFace.getId() == userInfo.getFrame().getId())
                                + " " + ornamentFace.getId() + "  " + ornamentFace.getIsLimited());
                        AvatarFrameData.DataBean dataBean = new AvatarFrameData.DataBean();
                        dataBean.setId(ornamentFace.getId());
                        // An entry is checked when its id equals the frame id in the cached user
                        // info. A limited flag of 1 becomes true and any other value becomes
                        // false.
                        dataBean.setCheck(ornamentFace.getId() == userInfo.getFrame().getId());
                        dataBean.setExpiresTime(ornamentFace.getFExpiresTime());
                        dataBean.setGotTime(ornamentFace.getFGotTime());
                        dataBean.setIsLimited(ornamentFace.getIsLimited() == 1);
                        dataBean.setIsWear(ornamentFace.getFIsWear());
                        dataBean.setLock(false);
                        dataBeans.add(dataBean);
                    }
                }

                List<HallProtobuf.OrnamentsFaceItem> faceList = body.getOrnamentslistList();

                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + faceList.size());

                if (!(faceList == null || faceList.isEmpty())) {
                    // Each catalogue item is matched by id with a linear search over the entries
                    // built so far. A match copies the effective time, got-way and sort key.
                    // Without a match, a new entry is added that stays locked unless its got-way
                    // is 3 and the user's star count covers the spend count; for example, 40 stars
                    // against a count of 30 unlocks it.
                    for (HallProtobuf.OrnamentsFaceItem face : faceList) {
                        boolean found = false;
                        for (AvatarFrameData.DataBean item : dataBeans) {
                            if (item.getId() == face.getFId()) {
                                found = true;
                                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + face.getFId() + " " + (face.getFEffectiveTime() * 60 * 1000));
                                // The effective time arrives in minutes and is stored in
                                // milliseconds; for example, 1440 becomes 1440 × 60 × 1000 =
                                // 86,400,000.
                                item.setEffectiveTime(face.getFEffectiveTime() * 60 * 1000L);
                                item.setGotWay(face.getFGotWay());
                                item.setSort(face.getFSort());
                                break;
                            }
                        }
                        if (!found) {
                            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + face.getFId() + "   " + face.getFIsLimit());
                            AvatarFrameData.DataBean dataBean = new AvatarFrameData.DataBean();
                            if (face.getFGotWay() == 3 && LoginManager.getInstance().getUserGameInfo().getStar() >= face.getFGotSpendCount()) {
                                dataBean.setLock(false);
                            } else {
                                dataBean.setLock(true);
                            }
                            dataBean.setCheck(face.getFId() == userInfo.getFrame().getId());
                            dataBean.setId(face.getFId());
                            dataBean.setGotWay(face.getFGotWay());
                            dataBean.setIsLimited(face.getFIsLimit() == 1);
                            dataBean.setEffectiveTime(face.getFEffectiveTime() * 60 * 1000L);
                            dataBean.setGotSpendType(face.getFGotSpendType());
                            dataBean.setGotSpendCount(face.getFGotSpendCount());
                            dataBean.setSort(face.getFSort());
                            dataBeans.add(dataBean);
                        }
                    }
                }

                // If both lists are empty, the current frameList and its selection are left as
                // they were.
                if (dataBeans.isEmpty()) {
                    return;
                }

                frameList.clear();
                frameList.addAll(dataBeans);

                // The order comes entirely from DataBean.compareTo, and it is applied before the
                // id-0 entry is inserted.
                Collections.sort(frameList, new Comparator<AvatarFrameData.DataBean>() {
                    @Override
                    public int compare(AvatarFrameData.DataBean lhs, AvatarFrameData.DataBean rhs) {
                        return lhs.compareTo(rhs);
                    }
                });

                // A free, unlocked entry with id 0 and got-way 2 is inserted at index 0 after
                // sorting, so it is always first. It is checked when the user's current frame id
                // is 0, and selecting it sends applyOrnament instead of wearFrame.
                AvatarFrameData.DataBean dataBean = new AvatarFrameData.DataBean();
                dataBean.setLock(false);
                dataBean.setId(0);
                dataBean.setCheck(userInfo.getFrame().getId() == 0);
                dataBean.setGotWay(2);
                dataBean.setIsLimited(false);
                dataBean.setEffectiveTime(0);
                dataBean.setGotSpendType(0);
                dataBean.setGotSpendCount(0);
                dataBean.setSort(0);
                frameList.add(0, dataBean);

                int size = frameList.size();

                // selectFrame is called for each checked entry, so the last checked one ends up
                // selected. Because that entry is usable, a wear or apply request goes out with
                // reload=false, which keeps this from starting another load.
                for (int i = 0; i < size; i++) {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + frameList.get(i).getSort() + StringDecoder.decode(""));
                    if (frameList.get(i).isCheck()) {
                        selectFrame(i);
                    }
                }

                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + frameList.size());

                frameAdapter.notifyDataSetChanged();

                // Scrolls only when the selection lies strictly between the first and last
                // entries. With 10 entries, indexes 1 to 8 scroll, while 0 and 9 do not.
                if (selectedIndex > 0 && selectedIndex < size - 1) {
                    frameRecyclerView.scrollToPosition(selectedIndex);
                }
            }
        });
    }

    /**
     * Previews the frame at position and fills in the description, the remaining time, the price
     * and the active/inactive status. An empty list or an out-of-range position changes nothing,
     * and selectedIndex keeps its old value. For unlocked entries, and for got-way 3 entries
     * covered by the user's stars, this also sends a wear or apply request to the server.
     */
    private void selectFrame(int position) {

        if (frameList.isEmpty()) {
            return;
        }

        if (position < 0) {
            return;
        }

        if (position > frameList.size() - 1) {
            return;
        }

        if (currentPage == 0) {
            descriptionText.setVisibility(View.VISIBLE);
            leftTimeText.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setVisibility(View.GONE);
            leftTimeText.setVisibility(View.GONE);
        }
        AvatarFrameData.DataBean dataBean = frameList.get(position);
        FrameData headFrame = dataBean.getFrame();
        selectedFrame = dataBean;
        selectedIndex = position;
        headView.setFrame(headFrame);

        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + dataBean.getGotWay());

        // Limited frames with got-way 1 show the purchase_for_days text with its placeholder
        // replaced by the effective time formatted in days. Every other frame shows its own
        // introduction.
        if (dataBean.getGotWay() == 1 && dataBean.getIsLimited()) {
            String content = ResourceHelper.getString(R.string.purchase_for_days).replace(StringDecoder.decode(""), TimeFormatter.formatDays(dataBean.getEffectiveTime()));
            descriptionText.setText(content);
        } else {
            descriptionText.setText(headFrame.getIntroduce());
        }

        // Got-way 3 frames are never bought. The user's star count alone decides the status: for
        // example, 30 required and 42 held shows active and wears the frame, while 12 held shows
        // inactive.
        if (dataBean.getGotWay() == 3) {
            leftTimeText.setVisibility(View.GONE);
            int requiredStar = dataBean.getGotSpendCount();
            if (LoginManager.getInstance().getUserGameInfo().getStar() >= requiredStar) {
                purchaseLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setBackgroundResource(R.drawable.active);
                statusText.setText(ResourceHelper.getString(R.string.active));
                statusText.setTextColor(Color.parseColor(StringDecoder.decode("")));

                if (dataBean.getId() == 0) {
                    applyOrnament(LoginManager.getInstance().getUserInfo().getFrame().getId());
                } else {
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + dataBean.getId());
                    wearFrame(dataBean.getId(), false);
                }
            } else {
                purchaseLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(ResourceHelper.getString(R.string.inactive));
                statusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
                statusText.setBackgroundResource(R.drawable.inactive);
            }
        } else {
            // For a locked frame, the remaining time is shown only if it is limited and has a
            // positive effective time. Got-way 1 shows the price button with a coin icon for spend
            // type 1 and a diamond icon for any other type. Any other got-way shows the inactive
            // status.
            if (dataBean.isLock()) {
                if (dataBean.getIsLimited()) {
                    long time = dataBean.getEffectiveTime();
                    if (time <= 0) {
                        leftTimeText.setVisibility(View.INVISIBLE);
                    } else {
                        leftTimeText.setText(TimeFormatter.formatRemaining(time));
                        leftTimeText.setVisibility(View.VISIBLE);
                    }
                } else {
                    leftTimeText.setVisibility(View.INVISIBLE);
                }
                if (dataBean.getGotWay() == 1) {
                    priceText.setText(TimeFormatter.formatNumber(dataBean.getGotSpendCount()));
                    if (dataBean.getGotSpendType() == 1) {
                        priceIcon.setImageResource(R.drawable.coin);
                    } else {
                        priceIcon.setImageResource(R.drawable.diamonds);
                    }
                    purchaseLayout.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    statusText.setBackgroundResource(R.drawable.active);
                    statusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
                } else {
                    purchaseLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(ResourceHelper.getString(R.string.inactive));
                    statusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
                    statusText.setBackgroundResource(R.drawable.inactive);
                }
            } else {
                // For an unlocked frame, limited ones show the time left from getLeftTime, which
                // differs from the effective time used for locked ones.
                if (dataBean.getIsLimited()) {
                    long time = dataBean.getLeftTime();
                    leftTimeText.setText(TimeFormatter.formatRemaining(time));
                    leftTimeText.setVisibility(View.VISIBLE);
                } else {
                    leftTimeText.setVisibility(View.INVISIBLE);
                }
                purchaseLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setBackgroundResource(R.drawable.active);
                statusText.setTextColor(Color.parseColor(StringDecoder.decode("")));
                statusText.setText(ResourceHelper.getString(R.string.active));
                // The id-0 entry sends applyOrnament with the user's current frame id; any other
                // id is worn directly.
                if (dataBean.getId() == 0) {
                    applyOrnament(LoginManager.getInstance().getUserInfo().getFrame().getId());
                } else {
                    wearFrame(dataBean.getId(), false);
                }
            }
        }
    }

    /**
     * Dismisses any earlier dialog before creating a new one, so only one upload dialog is
     * tracked. The dialog is attached to the activity currently on top.
     */
    private void showUploadDialog() {
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
        uploadDialog = new LoadingDialog(ActivityTracker.getInstance().getTop().getActivity());
        uploadDialog.setMessage(ResourceHelper.getString(R.string.upload) + StringDecoder.decode(""));
        uploadDialog.show();
    }

    /**
     * Switches to page 1. It hides the frame description and time texts, shows the upload controls
     * and swaps the tab backgrounds and colours.
     */
    private void showFrameTab() {
        currentPage = 1;
        descriptionText.setVisibility(View.GONE);
        leftTimeText.setVisibility(View.GONE);
        headContainer.setVisibility(View.GONE);
        uploadText.setVisibility(View.VISIBLE);
        uploadLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(1);

        headTab.setBackgroundResource(R.drawable.select_head_1);
        frameTab.setBackgroundResource(R.drawable.select_head_2);

        headTab.setTextColor(Color.parseColor(StringDecoder.decode("")));
        frameTab.setTextColor(Color.parseColor(StringDecoder.decode("")));
    }

    /**
     * Builds the storage key from the returned address, the file name, the user's idx and the type
     * suffix. Exceptions are caught and printed only.
     */
    private void uploadFile(final String addr, final String token, final File file, String name, String type) {
        try {
            String key = addr + StringDecoder.decode("") + name + StringDecoder.decode("") + LoginManager.getInstance().getUserInfo().getIdx() + type;
//压缩
            uploadToQiniu(key, token, file);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Runtime permissions exist only from API 23, so older devices always report true. Otherwise
     * the check returns false at the first permission that is not granted.
     */
    private boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                int permissionState = ContextCompat.checkSelfPermission(ActivityTracker.getInstance().getTop().getActivity(), permission);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the image picker for a single result. A null intent or an empty path ends the flow
     * with no dialog shown. Otherwise the name and type are cut from the path at the last
     * positions of two markers, the upload dialog is shown and the upload info is requested.
     */
    private void openImagePicker() {
        AllImagesActivity.startSelect(ActivityTracker.getInstance().getTop().getActivity(), true, true, false, new ActivityResultCallback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                if (data == null) {
                    return;
                }
                String path = ImageResultParser.fromIntent(data).getPath(ActivityTracker.getInstance().getTop().getActivity());
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                String name = path.substring(path.lastIndexOf(StringDecoder.decode("")) + 1, path.lastIndexOf(StringDecoder.decode("")));
                String type = path.substring(path.lastIndexOf(StringDecoder.decode("")));

//upload
                showUploadDialog();
                requestUploadInfo(path, name, type);

                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + path + "   " + name + " " + type);
            }
        });
    }

    /**
     * Sends ORNAMENTS_SET with the given id and mode value 3. On SUCCESS the cached face id is set
     * to 0 and saved. selectFrame calls this when the id-0 entry is chosen.
     */
    private void applyOrnament(int id) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + id);

        ProtoClient.Request<HallProtobuf.OrnamentsResponse> request = ProtoClient.create(HallProtobuf.OrnamentsResponse.class);
        request.setRequestType(HallProtobuf.OrnamentsRequest.class);
        request.addParam(StringDecoder.decode(""), id);
        request.addParam(StringDecoder.decode(""), 3);
        request.addParam(StringDecoder.decode(""), 1);
        request.addParam(StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        request.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        request.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> response) {
                HallProtobuf.OrnamentsResponse body = response.getData();
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + body.getResult().getNumber());
                if (body.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    UserBasicInfo userInfo = LoginManager.getInstance().getUserInfo();
                    userInfo.setFaceId(0);
                    LoginManager.getInstance().saveUserInfo(userInfo);
                }
            }
        });
    }

    /**
     * Asks the HTTP API for an upload address and token, then hands them to uploadFile. If the
     * user is not logged in, it returns before any request. An empty reply or a transport failure
     * dismisses the dialog and shows the upload-failed toast.
     */
    private void requestUploadInfo(String path, String name, String type) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        ApiService service =
                RetrofitHolder.createService(ApiService.class);

        Call<BaseResult<FileUploadInfo>> info = service.getFileUploadInfo();
        info.enqueue(new Callback<BaseResult<FileUploadInfo>>() {
            @Override
            public void onResponse(Call<BaseResult<FileUploadInfo>> call, Response<BaseResult<FileUploadInfo>> response) {
                if (response == null || response.getData() == null || response.getData().getData() == null) {
                    dismissUploadDialog();
                    ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_failed));
                    return;
                }

                String address = response.getData().getData().getFileAddress();
                String token = response.getData().getData().getFileUploadToken();

                uploadFile(address, token, new File(path), name, type);
            }

            @Override
            public void onFailure(Call<BaseResult<FileUploadInfo>> call, Throwable t) {
                dismissUploadDialog();
                ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_failed));
            }
        });
    }

    /**
     * If any permission still has a rationale, nothing is shown, and the next tap asks again.
     * Otherwise a cancelable dialog offers a button that launches, in a new task, an intent whose
     * data URI carries this app's package name.
     */
    private void showPermissionDialog() {
        Fragment fragment = ActivityTracker.getInstance().getTop().getFragment();
        Activity activity = ActivityTracker.getInstance().getTop().getActivity();
        boolean hasShown = false;

        for (String item : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(item)) {
                hasShown = true;
                break;
            }
        }

        if (!hasShown) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(StringDecoder.decode(""));
                    Uri uri = Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                }
            });
            confirmDialog.setMessage(ResourceHelper.getString(2131886794));
            confirmDialog.setTextSize(15);
            confirmDialog.setCancelable(true);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setNegativeText(ResourceHelper.getString(2131886252));
            confirmDialog.setConfirmText(ResourceHelper.getString(R.string.setting));
            confirmDialog.show();
        }
    }

    /**
     * Dismisses the dialog but keeps the reference; showUploadDialog replaces it next time.
     */
    private void dismissUploadDialog() {
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    /**
     * Checks the balance before buying: spend type 1 is compared with gold and type 2 with
     * diamonds. For example, a cost of 500 with 300 gold shows a dialog linking to the gold store
     * and sends nothing. Other spend types skip both checks. On SUCCESS the frame is worn with
     * reload=true, so the list is fetched again and shows the purchase.
     */
    private void buyFrame(AvatarFrameData.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + dataBean.getId());

        final int id = dataBean.getId();
        final UserGameInfo gameInfo = LoginManager.getInstance().getUserGameInfo();
        long gold = gameInfo.getGold();
        long diamond = gameInfo.getDiamond();
        if (dataBean.getGotSpendType() == 1 && gold < dataBean.getGotSpendCount()) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityTracker.getInstance().getNavigator().openGoldStore();
                    }
                });
                dialog.setConfirmText(ResourceHelper.getString(R.string.get_more_golds));
                dialog.setShowCancel(true);
                dialog.setShowConfirm(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage(ResourceHelper.getString(R.string.insufficient_golds));
                dialog.show();
            }

            return;
        }

        if (dataBean.getGotSpendType() == 2 && diamond < dataBean.getGotSpendCount()) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityTracker.getInstance().getNavigator().openDiamondStore();
                    }
                });
                dialog.setConfirmText(ResourceHelper.getString(R.string.get_more_diamonds_button));
                dialog.setShowCancel(true);
                dialog.setShowConfirm(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage(ResourceHelper.getString(R.string.insufficient_diamonds));
                dialog.show();
            }

            return;
        }

        ProtoClient.Request<HallProtobuf.OrnamentsResponse> request = ProtoClient.create(HallProtobuf.OrnamentsResponse.class);
        request.setRequestType(HallProtobuf.OrnamentsRequest.class);
        request.addParam(StringDecoder.decode(""), id);
        // Mode value 4 is used for purchase requests, 2 for wearing and 3 for applyOrnament;
        // loadFrameList sends 0.
        request.addParam(StringDecoder.decode(""), 4);
        request.addParam(StringDecoder.decode(""), 1);
        request.addParam(StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        request.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        request.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> response) {
                HallProtobuf.OrnamentsResponse body = response.getData();
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + body.getResult().getNumber());

                if (body.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ScreenShotRegistry.register(56);
                    wearFrame(id, true);
                }
            }
        });
    }

    /**
     * Switches to page 0 and reselects selectedIndex, which refreshes the status texts and, for a
     * usable frame, resends its wear request. It also scrolls the grid to the top and starts a
     * load if the list is still empty.
     */
    private void showHeadTab() {
        currentPage = 0;
        headContainer.setVisibility(View.VISIBLE);
        uploadText.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);

        headTab.setBackgroundResource(R.drawable.select_head_2);
        frameTab.setBackgroundResource(R.drawable.select_head_1);

        frameTab.setTextColor(Color.parseColor(StringDecoder.decode("")));
        headTab.setTextColor(Color.parseColor(StringDecoder.decode("")));
        selectFrame(selectedIndex);
        if (!frameList.isEmpty()) {
            frameRecyclerView.scrollToPosition(0);
        }

        if (frameList.isEmpty()) {
            loadFrameList();
        }
    }

    /**
     * Sends ORNAMENTS_SET with mode value 2 for the given id, and on SUCCESS stores that id as the
     * cached face id. With reload set, the list is fetched again whatever the result, so after a
     * purchase the entries come back from the server in their new state.
     */
    private void wearFrame(int id, boolean reload) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + id);
        ProtoClient.Request<HallProtobuf.OrnamentsResponse> request = ProtoClient.create(HallProtobuf.OrnamentsResponse.class);
        request.setRequestType(HallProtobuf.OrnamentsRequest.class);
        request.addParam(StringDecoder.decode(""), id);
        request.addParam(StringDecoder.decode(""), 2);
        request.addParam(StringDecoder.decode(""), 1);
        request.addParam(StringDecoder.decode(""), HallProtobuf.Command.ORNAMENTS_SET);
        request.setCommand(HallProtobuf.Command.ORNAMENTS_SET.getNumber());
        request.send(new ResponseCallback<HallProtobuf.OrnamentsResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.OrnamentsResponse> response) {
                HallProtobuf.OrnamentsResponse body = response.getData();
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + body.getResult().getNumber());
                if (body.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    UserBasicInfo userInfo = LoginManager.getInstance().getUserInfo();
                    userInfo.setFaceId(id);
                    LoginManager.getInstance().saveUserInfo(userInfo);
                }
                if (reload) {
                    loadFrameList();
                }
            }
        });
    }

    /**
     * Decodes the image sampled to a quarter of the screen width in both bounds; for example, a
     * 1080-pixel-wide screen gives 270 × 270. It re-encodes the bitmap as PNG, where the quality
     * value has no effect, and uploads the bytes asynchronously. A failed decode dismisses the
     * dialog. The return value is always null.
     */
    public String uploadToQiniu(final String key, String token, File inputFile) throws IOException {
        Bitmap bitmap
                = BitmapLoader.decodeSampled(inputFile.getPath(), ScreenUtils.getScreenWidth(getContext()) / 4, ScreenUtils.getScreenWidth(getContext()) / 4);
        if (bitmap == null) {
            dismissUploadDialog();
            return null;
        }
        byte[] data = null;

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        data = output.toByteArray();

        UploadManager uploadManager = new UploadManager();
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key2, ResponseInfo info, JSONObject res) {
                        // Dismisses the dialog first in every case. Status 200 builds the image
                        // URL from a prefix plus the returned key and sends PLAYER_SET with type 1
                        // and the cached nickname, sex and country. Any other status shows the
                        // failure toast on the main thread.
                        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + info.statusCode + "  " + key2 + "  " + res);

                        dismissUploadDialog();

                        if (info.statusCode == 200) {
                            String url = StringDecoder.decode("") + key2;

                            int sex = LoginManager.getInstance().getUserInfo().getSex();
                            String head = LoginManager.getInstance().getUserInfo().getNickName();
                            int country = LoginManager.getInstance().getUserInfo().getCountry();
                            settingUserInfo(head, url, sex, country, 1);
                            ToastUtil.showShort(ResourceHelper.getString(R.string.uploaded_successfully));
                        } else {
                            ThreadUtils.runOnMainThread(new Runnable() {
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

    /**
     * Sends PLAYER_SET with no fields, which the success branch treats as a read of the player's
     * state. The returned id is kept so the request can be cancelled on detach. The cache is saved
     * before the attachment check, so it is updated even if the view has already left its window.
     */
    public void requestPlayerInfo() {
        ProtoClient.Request<HallProtobuf.PlayerInfoSetResponse> request =
                ProtoClient.create(HallProtobuf.PlayerInfoSetResponse.class);
        request.setRequestType(HallProtobuf.PlayerInfoSetRequest.class);
        request.setCommand(HallProtobuf.Command.PLAYER_SET.getNumber());
        infoRequestId = request.sendWithId(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.PlayerInfoSetResponse> response) {

                HallProtobuf.PlayerInfoSetResponse body = response.getData();

                if (body.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    HallProtobuf.SelfPlayerInfo playerInfo = body.getPlayer();
                    long coin = playerInfo.getMoney();
                    // The proto's money field is stored as gold and its gold field as diamonds.
                    long diamond = playerInfo.getGold();
                    int exp = playerInfo.getExp();
                    int vipExp = playerInfo.getVipexp();
                    boolean isRecharged = playerInfo.getIsRecharged();
                    int unreadFmsg = playerInfo.getUnreadFmsg();
                    HallProtobuf.PlayerShowInfo showInfo = playerInfo.getPlayerShowInfo();
                    int country = showInfo.getCountry();
                    int faceId = showInfo.getFaceId();
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + faceId);
                    int level = showInfo.getLevel();
                    int vipLevel = showInfo.getViplevel();
                    String faceUrl = showInfo.getFaceUrl();
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + faceUrl);
                    int idx = showInfo.getIdx();
                    int gender = showInfo.getSex();
                    String nickName = showInfo.getNikeName();

                    UserGameInfo userGameInfo = LoginManager.getInstance().getUserGameInfo();
                    userGameInfo.setDiamond(diamond);
                    userGameInfo.setExperience(exp);
                    userGameInfo.setGold(coin);
                    // The old level is copied before it is overwritten, so the previous level is
                    // still available next to the new one.
                    userGameInfo.setOldLevel(userGameInfo.getLevel());
                    userGameInfo.setLevel(level);
                    userGameInfo.setNewUser(true);

                    UserBasicInfo basicInfo = LoginManager.getInstance().getUserInfo();
                    basicInfo.setCountry(country);
                    basicInfo.setHeadImage(faceUrl);
                    basicInfo.setIdx(idx);
                    basicInfo.setSex(gender);
                    basicInfo.setNickName(nickName);
                    basicInfo.setRecharged(isRecharged);
                    basicInfo.setFaceId(faceId);

                    LoginManager.getInstance().saveUserInfo(basicInfo);
                    LoginManager.getInstance().saveGameInfo(userGameInfo);

                    if (!isAttachedToWindow()) {
                        return;
                    }

                    headView.setHead(faceUrl);

                    // The avatar grid is refreshed when faceUrl is null or lacks the checked
                    // marker. The UserInfoView found through the host is refreshed in every
                    // success case.
                    if (faceUrl == null || !faceUrl.contains(StringDecoder.decode(""))) {
                        avatarAdapter.refresh();
                    }
                    currentDialog.getManager().find(UserInfoView.class).refresh();

                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (body.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                    ToastUtil.showShort(context, ResourceHelper.getString(R.string.banned_words));
                } else {
                    ToastUtil.showShort(context, ResourceHelper.getString(R.string.unknow_error));
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach to a window starts a fresh player-info request.
        requestPlayerInfo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending player-info request by the id stored when it was sent.
        ProtoClient.cancel(infoRequestId);
    }

    public void setCurrentDialog(DialogHost currentDialog) {
        this.currentDialog = currentDialog;
    }

    /**
     * Hiding the view also hides the soft keyboard for this window. Showing it calls
     * refreshUserInfo, which resets the frame selection.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            // The returned service is cast to InputMethodManager, and a null result skips hiding.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0); //强制隐藏键盘
            }
            return;
        }

        refreshUserInfo();
    }

    /**
     * Sends PLAYER_SET carrying the country, the nickname (passed as head), the photo and the sex.
     * The empty callback ignores the reply, so the local cache is not updated here.
     */
    public void settingUserInfo(String head, String photo, final int sex, final int country, final int type) {
        ProtoClient.Request<HallProtobuf.PlayerInfoSetResponse> request =
                ProtoClient.create(HallProtobuf.PlayerInfoSetResponse.class);
        request.setRequestType(HallProtobuf.PlayerInfoSetRequest.class);
        request.setCommand(HallProtobuf.Command.PLAYER_SET.getNumber());
        request.addParam(StringDecoder.decode(""), HallProtobuf.Command.PLAYER_SET);
        request.addParam(StringDecoder.decode(""), country);
        request.addParam(StringDecoder.decode(""), head);
        request.addParam(StringDecoder.decode(""), photo);
        request.addParam(StringDecoder.decode(""), sex);
        request.send(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.PlayerInfoSetResponse> response) {

            }
        });
    }
}
