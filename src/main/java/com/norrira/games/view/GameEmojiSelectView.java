/*
 * Builds a chat picker panel with a row of tab icons over a set of paged grids: standard emojis,
 * chat images, one fixed face set, then the user's recent custom face sets. Tabs and pages share
 * indexes, so tab i moves the pager to page i, and every page change runs selectPosition, which
 * highlights the tab, shows a purchase cover or tip, and scrolls the tab row. Selections are
 * reported through EmojiSelectListener. A locked face set is bought through BuyClickListener, a
 * confirmation dialog and buyFace's socket request. Bus message 134 rebuilds tabs and pages,
 * deferred to the next setVisibility call while the panel is shown.
 */
package com.norrira.games.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.game.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.chat.entity.Emoji;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatImageAdapter;
import app.chat.EmojiAdapter;
import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.eventbus.EventBus2;
import chat.ChatImageCache;
import chat.EmojiCache;
import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;
import org.greenrobot.eventbus.Subscribe;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Listens for user info changes to track royal status and for bus messages to rebuild itself; both
 * registrations follow window attach and detach.
 */
public class GameEmojiSelectView extends RelativeLayout implements UserManager.UserInfoListener, MainThreadSubscriber {

    public HorizontalScrollView tabScrollView;
    public RtlViewPager viewPager;
    public RecyclerView emojiRecycler;
    public RecyclerView chatImageRecycler;
    public List<Emoji> emojiList = new ArrayList<>();
    public List<ChatImage> chatImageList = new ArrayList<>();
    public List<UserChatFace.Img> faceImages = new ArrayList<>();
    public Activity activity;
    public ImageView selectIcon1;
    public ImageView selectIcon2;
    public ImageView selectIconSingle;
    public TextView singleChatTip;
    public RelativeLayout coverLayout;
    public TextView diamondNumText;
    public LinearLayout buyLayout;
    public ImageView typeIcon;
    public TextView tipsText;
    /**
     * Receives every selection and delete click; it may be null, and each call site checks for
     * that.
     */
    public EmojiSelectListener emojiChangeListener;
    /**
     * Grids for the recent custom face sets; entry i is page i + 3 and pairs with tab i + 3. It is
     * null when there are no recent faces.
     */
    public List<RecyclerView> chatFaceViews;
    public LinearLayout faceContainer;
    /**
     * Index of the last selected page, which is also the tab index; it is shared by the pager
     * callback, refresh and buyFace.
     */
    public int selectedPosition;
    /**
     * Tab currently drawn with the highlight color, so that the next selection can reset it to
     * white.
     */
    public ImageView selectedTabIcon;
    /**
     * Kept so that initPages can detach the previous listener before it attaches a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Serves a fixed list of prebuilt RecyclerViews; the same view instances are handed to the
     * pager again after each rebuild, so pages are attached rather than inflated.
     */
    public class PageAdapter extends PagerAdapter {
        public List<RecyclerView> pages;

        public PageAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }

        /**
         * Returns the page view, or null when the list is empty or the position is out of range,
         * e.g. 5 for a five-page list.
         */
        public View getPageView(int position) {
            if (CollectionUtils2.isEmpty(pages))
                return null;
            if (position < 0 || position >= pages.size())
                return null;
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView view = pages.get(position);
            // A reused page may still sit in an earlier pager container, and Android refuses to
            // add a child that already has a parent, so the page is detached first.
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
            container.addView(view);
            // The view itself serves as the page key, which isViewFromObject compares by identity.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }

    public GameEmojiSelectView(Context context) {
        this(context, null);
    }

    public GameEmojiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameEmojiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; the view keeps it for inflating tabs, grids and
        // dialogs.
        activity = (Activity) context;
        initViews();
    }

    /**
     * Inflates the layout and wires tabs and pages; refreshFaceTabs runs before initPages so that
     * a tab child exists for every page index selectPosition will read.
     */
    private void initViews() {
        View.inflate(activity, R.layout.game_emoji_select, this);
        tabScrollView = findViewById(R.id.scroll_view);
        viewPager = findViewById(R.id.vp_emoji);
        coverLayout = findViewById(R.id.ll_cover);
        singleChatTip = findViewById(R.id.tv_tip_single_chat);
        buyLayout = findViewById(R.id.ll_buy);
        typeIcon = findViewById(R.id.iv_type);
        diamondNumText = findViewById(R.id.tv_diamond_num);
        tipsText = findViewById(R.id.tv_tips);
        selectIcon1 = findViewById(R.id.iv_select_1);
        selectIcon2 = findViewById(R.id.iv_select_2);
        selectIconSingle = findViewById(R.id.iv_select_single);
        faceContainer = findViewById(R.id.ll_face);
        refreshFaceTabs();
        findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GameEmojiSelectView.this.emojiChangeListener != null)
                    GameEmojiSelectView.this.emojiChangeListener.onDeleteClicked();
            }
        });
        // The emoji grid and the chat image grid must exist before initPages collects them as
        // pages 0 and 1.
        initEmojiPage();
        initChatImagePage();
        initPages();

        selectIcon1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, false);
            }
        });

        selectIcon2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, false);
            }
        });

        selectIconSingle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2, false);
            }
        });
        // Starts on page 0. selectPosition is then called directly, in case a pager already on
        // page 0 does not report a page change.
        selectIcon1.performClick();

        selectPosition(0);
    }

    /**
     * Rebuilds the custom face tabs after the fixed ones, using the same recent-face query as
     * getChatFaceList so that the tab count and the custom page count agree.
     */
    public void refreshFaceTabs() {
        List<UserChatFace> chatFaces = ServiceRegistry.getInstance().getChatCallback().getRecentFaces(2);
        // the first three tabs are fixed, custom face tabs follow them
        int childCount = faceContainer.getChildCount();
        if (childCount > 3) {
            // For example, with five children this removes the two custom tabs at indexes 3 and 4.
            faceContainer.removeViewsInLayout(3, childCount - 3);
        }
        if (!CollectionUtils2.isEmpty(chatFaces)) {
            int tabCount = chatFaces.size();
            for (int i = 0; i < tabCount; i++) {
                UserChatFace chatFace = chatFaces.get(i);
                ImageView iv = new ImageView(activity);
                iv.setPadding(0, ScreenUtils.dpToPxApp(5.5f), 0, ScreenUtils.dpToPxApp(5.5f));
                // Each tab is 63 by 38 dp, with 5.5 dp of vertical padding.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(63), ScreenUtils.dpToPxApp(38));
                iv.setLayoutParams(lp);
                faceContainer.addView(iv);
                String backgroundUrl = chatFace.getUrl();
                if (!TextUtils.isEmpty(backgroundUrl)) {
                   ImageLoader.loadViewDrawable(iv, backgroundUrl).into(iv);
                }
                // Copied into a local so the listener captures this iteration's index; tab i maps
                // to page i + 3, so the first custom tab opens page 3.
                int index = i;
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index + 3, false);
                    }
                });
            }
        }
    }


    /**
     * Builds a five-column grid for one face set and tags the grid with that set, which
     * selectPosition and BuyClickListener later read back.
     */
    private RecyclerView createFaceGrid(UserChatFace chatFace) {
        RecyclerView recyclerView = new RecyclerView(activity);
        List<UserChatFace.Img> userChatFaceList = chatFace.getEmojiConfig();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        recyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter emojiAdapter = new BaseQuickAdapter<UserChatFace.Img, BaseViewHolder>(R.layout.game_face_layout, userChatFaceList) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, UserChatFace.Img chatFace) {
                ImageView faceImage = baseViewHolder.itemView.findViewById(R.id.iv_face);
                // Clears any image left from a recycled holder before the new load, and keeps the
                // cell blank when the url is empty.
                faceImage.setImageResource(0);
                String url = chatFace.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.loadViewDrawable(faceImage, url).into(faceImage);
                }
            }
        };
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Clicks on a set the user does not own are ignored; buying goes through the cover
                // that selectPosition shows instead.
                if (chatFace.isOwn()) {
                    UserChatFace.Img getImg = userChatFaceList.get(position);
                    if (getImg != null) {
                        // An expiry of zero or less means the image has no expiry; otherwise it is
                        // compared with the current time in milliseconds. Each failed check shows
                        // a toast, posts message 133 and returns, so onFaceSelected is reached
                        // only when every check passes.
                        if (getImg.getExpireTimes() > 0 && System.currentTimeMillis() > getImg.getExpireTimes()) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0086));
                            MessageBus.post(133);
                            return;
                        }
                        // The VIP checks come first, and the royal check runs only when neither
                        // VIP branch matched. For example, a VIP 1 image chosen by a VIP 1 user
                        // falls through to the royal check.
                        if (getImg.getVipLevel() == 1 && UserManager.getInstance().getGameInfo().getVipLevel() < 1) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0094));
                            MessageBus.post(133);
                            return;
                        } else if (getImg.getVipLevel() == 2 && UserManager.getInstance().getGameInfo().getVipLevel() < 2) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0095));
                            MessageBus.post(133);
                            return;
                        } else if (getImg.getRoyalLevel() > 0 && getImg.getRoyalLevel() > UserManager.getInstance().getGameInfo().getRealRoyLevel()) {
                            if (getImg.getRoyalLevel() == 1) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0096));
                            }
                            if (getImg.getRoyalLevel() == 2) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0097));
                            }
                            if (getImg.getRoyalLevel() == 3) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0098));
                            }
                            if (getImg.getRoyalLevel() == 4) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0099));
                            }
                            if (getImg.getRoyalLevel() == 5) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0100));
                            }
                            if (getImg.getRoyalLevel() == 6) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0105));
                            }
                            MessageBus.post(133);
                            return;
                        }
                        // The label joins the set id and the image id, e.g. set 7 and image 12
                        // give "7_12".
                        EventReporter.trackEventType1(10149, chatFace.getId() + "" + "_" + getImg.getId());
                        if (GameEmojiSelectView.this.emojiChangeListener != null)
                            GameEmojiSelectView.this.emojiChangeListener.onFaceSelected(getImg);
                    }
                }
            }
        });
        recyclerView.setAdapter(emojiAdapter);
        // The tag is how selectPosition and the position-2 tip check find out which face set a
        // grid shows.
        recyclerView.setTag(chatFace);
        return recyclerView;
    }

    /**
     * Builds the seven-column emoji grid from the emoji cache; the list is cleared first so that
     * refresh does not append duplicates.
     */
    private void initEmojiPage() {
        emojiRecycler = new RecyclerView(activity);
        emojiList.clear();
        emojiList.addAll(EmojiCache.getEmojis());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 7);
        emojiRecycler.setLayoutManager(layoutManager);
        BaseQuickAdapter emojiAdapter = new EmojiAdapter(R.layout.game_emoji_layout, emojiList, activity);
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes emojiList, the same list the adapter displays.
                Emoji emoji = GameEmojiSelectView.this.emojiList.get(position);
                if (GameEmojiSelectView.this.emojiChangeListener != null)
                    GameEmojiSelectView.this.emojiChangeListener.onEmojiSelected(emoji);
            }
        });
        emojiRecycler.setAdapter(emojiAdapter);
    }

    /**
     * Builds the five-column chat image grid, refilling chatImageList from its cache in the same
     * way.
     */
    private void initChatImagePage() {
        chatImageRecycler = new RecyclerView(activity);
        chatImageList.clear();
        chatImageList.addAll(ChatImageCache.getImages());
        Logger2.info("devtag", "小马列表数量。。。。" + chatImageList.size());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        chatImageRecycler.setLayoutManager(layoutManager);
        BaseQuickAdapter chatImageAdapter = new ChatImageAdapter(R.layout.game_horse_layout, chatImageList, activity);
        chatImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ChatImage chatImage = GameEmojiSelectView.this.chatImageList.get(position);
                if (GameEmojiSelectView.this.emojiChangeListener != null)
                    GameEmojiSelectView.this.emojiChangeListener.onChatImageSelected(chatImage);
            }
        });
        chatImageRecycler.setAdapter(chatImageAdapter);
    }

    /**
     * Applies a page selection: it swaps the tab highlight, decides which cover and tips the page
     * shows, then scrolls the tab row until the tab is fully visible. The position must index both
     * a tab in faceContainer and a pager page.
     */
    private void selectPosition(int position) {
        Logger2.info("devtag", "select position ..." + position);
        selectedPosition = position;
        if (selectedTabIcon != null) {
            selectedTabIcon.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Tab children must be ImageViews because of this cast.
        selectedTabIcon = (ImageView) faceContainer.getChildAt(position);
        selectedTabIcon.setBackgroundColor(Color.parseColor("#D6D6D6"));
        if (position >= 3) {
            singleChatTip.setVisibility(View.GONE);
            // Custom pages start at 3, so page 4 reads entry 1 of chatFaceViews.
            int chatFacePos = position - 3;
            RecyclerView faceGrid = chatFaceViews.get(chatFacePos);
            UserChatFace tag = (UserChatFace) faceGrid.getTag();
            EventReporter.trackEventType1(10147, tag.getId() + "");
            // Owned sets need no cover; unowned sets show either a royal-requirement note or a
            // price with a buy button.
            if (tag.isOwn()) {
                coverLayout.setVisibility(View.GONE);
            } else {
                coverLayout.setVisibility(View.VISIBLE);
                singleChatTip.setVisibility(View.GONE);
                // A set that needs a royal level cannot be bought here, so only its localized
                // description is shown.
                if (tag.getNeedRoyalLevel() > 0) {
                    tipsText.setText(LocaleUtils.isArabic() ? tag.getArbicNameDesc() : tag.getNameDesc());
                    buyLayout.setVisibility(View.GONE);
                } else {
                    tipsText.setText(ResourceUtils.getString(R.string.G_1360_16));
                    tipsText.setText(ResourceUtils.getString(R.string.G_1360_16));
                    buyLayout.setVisibility(View.VISIBLE);
                    // A positive diamond price is shown when there is one; otherwise the coin
                    // price is shown, even when it is zero.
                    if (tag.getDiamondPrice() > 0) {
                        typeIcon.setImageResource(R.drawable.diamonds);
                        diamondNumText.setText(String.valueOf(tag.getDiamondPrice()));
                    } else {
                        typeIcon.setImageResource(R.drawable.coin);
                        diamondNumText.setText(String.valueOf(tag.getCurrencyPrice()));
                    }
                    // A new listener replaces the old one on each selection, so the buy strip
                    // always targets the page now shown.
                    buyLayout.setOnClickListener(new BuyClickListener(GameEmojiSelectView.this, position, tag));
                }
            }
        } else {
            coverLayout.setVisibility(View.GONE);
            // 判断是否是第3页，如果是则，判断当前第3个向自定义表情tab更换图片有没有配置。
            if (position == 2) {
                // The tip appears only for a fixed face set with id 0 and no images; a tag that is
                // not a face set hides it.
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter instanceof PageAdapter) {
                    PageAdapter pa = (PageAdapter) adapter;
                    View pageView = pa.getPageView(position);
                    if (pageView instanceof RecyclerView) {
                        Object tag = pageView.getTag();
                        if (tag instanceof UserChatFace) {
                            UserChatFace chatFace = (UserChatFace) tag;
                            List<UserChatFace.Img> emojiConfig = chatFace.getEmojiConfig();
                            if (chatFace.getId() == 0 && CollectionUtils2.isEmpty(emojiConfig)) {
                                singleChatTip.setVisibility(View.VISIBLE);
                            } else
                                singleChatTip.setVisibility(View.GONE);
                        } else {
                            singleChatTip.setVisibility(View.GONE);
                        }
                    }
                }
            } else singleChatTip.setVisibility(View.GONE);
        }
        Rect rect = new Rect();
        // A tab is fully visible when its visible rectangle is as wide as its measured width, and
        // then no scrolling is needed.
        if (selectedTabIcon.getLocalVisibleRect(rect) && (rect.right - rect.left) >= selectedTabIcon.getMeasuredWidth()) {
            return;
        } else {
            // A tab cut off on the right is scrolled until its right edge meets the row's edge;
            // for example, a right edge of 400 in a 360-wide row gives scrollX 40. Otherwise the
            // row scrolls to the tab's left edge.
            if (selectedTabIcon.getRight() > tabScrollView.getMeasuredWidth() && selectedTabIcon.getX() > tabScrollView.getX()) {
                int scrollX = selectedTabIcon.getRight() - tabScrollView.getMeasuredWidth();
                // The scroll is posted so that it runs after the pending layout pass.
                tabScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tabScrollView != null) {
                            tabScrollView.scrollTo(scrollX, 0);
                        }
                    }
                });
            } else {
                tabScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tabScrollView != null) {
                            tabScrollView.scrollTo(selectedTabIcon.getLeft(), 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Assembles the pages in tab order: the emoji grid, the chat image grid, the fixed face set
     * from getFace(2), then the recent face grids.
     */
    private void initPages() {
        List<RecyclerView> pages = new ArrayList<>();
        pages.add(emojiRecycler);
        pages.add(chatImageRecycler);

        UserChatFace chatFace = ServiceRegistry.getInstance().getChatCallback().getFace(2);
        RecyclerView card = createFaceGrid(chatFace);
        pages.add(card);

        // Stored in the field because selectPosition maps positions 3 and above into this list.
        chatFaceViews = getChatFaceList();
        if (chatFaceViews != null) {
            pages.addAll(chatFaceViews);
        }

        // Keeps every page alive so the reused grids are not destroyed while off screen; for
        // example, five pages give a limit of 4.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(new PageAdapter(pages));
        // Removing the previous listener keeps each rebuild from adding another callback that
        // would run selectPosition again.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Rebuilds tabs, grids and the pager from current data, then applies selectedPosition to the
     * tab highlight and the pager again.
     */
    private void refresh() {
        // 刷新自定义聊天表情tab
        refreshFaceTabs();
        getChatFaceList();
        // 刷新表情,horse
        initEmojiPage();
        initChatImagePage();
        initPages();
        // The click moves the pager to page 0 before the stored position is applied again.
        selectIcon1.performClick();
        selectPosition(selectedPosition);
        viewPager.setCurrentItem(selectedPosition, false);
    }

    /**
     * Creates one grid per recent face set, in the same order in which refreshFaceTabs adds their
     * tabs; returns null rather than an empty list when there are none.
     */
    private List<RecyclerView> getChatFaceList() {
        List<UserChatFace> chatFaces = ServiceRegistry.getInstance().getChatCallback().getRecentFaces(2);
        if (CollectionUtils2.isEmpty(chatFaces))
            return null;
        List<RecyclerView> cardViews = new ArrayList<>();
        for (UserChatFace chatFace : chatFaces) {
            RecyclerView recyclerView = createFaceGrid(chatFace);
            cardViews.add(recyclerView);
        }
        return cardViews;
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnEmojiChangeListener(EmojiSelectListener listener) {
        this.emojiChangeListener = listener;
    }

    /**
     * Sends a purchase request for the face set and updates the view when the reply arrives;
     * position is the page the buy strip belonged to.
     */
    public void buyFace(int position, UserChatFace face) {
        EventReporter.trackEventType1(10211, face.getId() + "");
        SocketManager.RequestBuilder<HallProtobuf.EmojiResponse> requestBuilder = SocketManager.request(HallProtobuf.EmojiResponse.class);
        // The request carries the user's idx, operation 1 and the face id.
        requestBuilder.setRetryCount(HallProtobuf.Command.EMOJI.getNumber()).setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 1)
                .putParam("EmojiId", face.getId())
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        // On success the face object is marked as owned. It is the same object
                        // stored as the grid tag and captured by the grid's click handler, so the
                        // grid then accepts clicks and later selections hide the cover.
                        if (dataProvider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            EventReporter.trackEventType1(10220, face.getId() + "");
                            MessageBus.post(133);
                            EventBus2.INSTANCE.observeRoom("118").post("Other");
                            face.setOwn(true);
                            // The cover is hidden right away only if the user is still on the tab
                            // that was bought.
                            if (position == selectedPosition) {
                                coverLayout.setVisibility(View.GONE);
                            }
                        } else if (dataProvider.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            MessageBus.post(26);
                            ToastUtil.showShort(ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_31));
                        } else if (dataProvider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                            ToastUtil.showShort(ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_32));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_151));
                        }
                    }
                });
    }

    /**
     * Bus and user manager registration is tied to window attachment and undone in
     * onDetachedFromWindow; registration errors are printed and otherwise ignored.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 message) {
        // Only message 134 is handled; other codes are ignored.
        switch (message.what) {
            case 134:
                // while shown the rebuild is deferred to the next visibility change
                if (getVisibility() != View.VISIBLE) {
                    refresh();
                } else {
                    pendingRefresh = true;
                }
                break;
        }
    }

    /**
     * Last seen royal state, used to detect when it changes.
     */
    public boolean isRoyal;
    /**
     * Set when a rebuild was requested while the panel was visible; the next setVisibility call
     * consumes it.
     */
    public boolean pendingRefresh;

    @Override
    public void onUserInfoChange(GameUser user) {
        if (user != null) {
            UserGameInfo userGameInfo = user.getUserGameInfo();
            if (userGameInfo != null) {
                // Message 133 is posted only when the royal state flips; for example, level 0 to 2
                // posts it, but 2 to 3 does not.
                if (isRoyal != userGameInfo.getRealRoyLevel() > 0) {
                    isRoyal = userGameInfo.getRealRoyLevel() > 0;
                    MessageBus.post(133);
                }
            }
        }
    }

    /**
     * This overload and onUserSwitched hand off to UserInfoNotifier with this view as the
     * listener.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isSelf) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isSelf);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding a visible panel resets it to the first page.
        if (getVisibility() == VISIBLE && visibility == GONE) {
            viewPager.setCurrentItem(0, false);
        }
        super.setVisibility(visibility);
        // A deferred rebuild runs on any visibility change, after the new visibility has been
        // applied.
        if (pendingRefresh) {
            pendingRefresh = false;
            refresh();
        }
    }

    /**
     * Callbacks for each kind of selection plus the delete key; onFaceSelected fires only after
     * the ownership, expiry, VIP and royal checks pass.
     */
    public interface EmojiSelectListener {
        void onEmojiSelected(Emoji emoji);

        void onChatImageSelected(ChatImage chatImage);

        void onDeleteClicked();

        void onFaceSelected(UserChatFace.Img face);
    }

}
