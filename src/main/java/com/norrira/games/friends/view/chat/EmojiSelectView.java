/*
 * Chat input panel built from swipeable pages. Page 0 is an emoji grid, page 1 a chat-image grid,
 * page 2 the default face set, and pages 3 and up one grid per recent face set, each with a
 * matching tab at the same index in faceTabLayout. Swipes and tab taps reach updateSelection
 * through the pager listener, which highlights the tab, covers unowned face sets with a buy or
 * locked notice, and scrolls the tab row. Picks go out through EmojiListener and purchases through
 * buyFace. Message 134 rebuilds everything via refresh, deferred while the panel is visible.
 */
package com.norrira.games.friends.view.chat;

import app.core.SessionHub;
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

import friends.adapter.ChatImageAdapter;
import friends.adapter.EmojiAdapter;
import app.eventbus.EventBus2;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import chat.ChatImageCache;
import chat.EmojiCache;
import com.booking.rtlviewpager.RtlViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.chat.entity.Emoji;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;
import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;
import org.greenrobot.eventbus.Subscribe;
import app.game.ServiceRegistry;
import app.request.SocketManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.ToastUtil;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class EmojiSelectView extends RelativeLayout implements UserManager.UserInfoListener, MainThreadSubscriber {
    /**
     * Tab icons that jump straight to pages 0, 1 and 2.
     */
    public ImageView selectIcon1;
    public ImageView selectIcon2;
    public ImageView singleSelectIcon;

    public RtlViewPager viewPager;
    public RelativeLayout coverLayout;
    public TextView singleChatTipText;
    public RecyclerView emojiGrid;
    public RecyclerView chatImageGrid;
    /**
     * Pages for recent face sets, sitting at pager positions 3 and up; null when there are no
     * recent faces, so updateSelection only reads it for positions that exist.
     */
    public List<RecyclerView> facePages;

    //scroll view
    public HorizontalScrollView tabScrollView;
    //icon layout
    public LinearLayout faceTabLayout;

    public LinearLayout buyLayout;
    public ImageView typeIcon;
    public TextView diamondNumText;
    public TextView tipsText;

    public Activity activity;
    /**
     * Last known royal status, used by onUserInfoChange so message 133 is posted only when the
     * status flips.
     */
    public boolean isRoyal;

    /**
     * The same list object is handed to EmojiAdapter, so initEmojiPage clears and refills it
     * rather than replacing it.
     */
    public List<Emoji> emojiList = new ArrayList<Emoji>();
    public List<ChatImage> chatImageList = new ArrayList<ChatImage>();

    //current selected image
    public ImageView selectedTab;
    //current selected page pos
    public int selectedIndex;

    /**
     *whether a refresh is pending for the next setVisibility call
     */
    public boolean pendingRefresh;

    /**
     * Created once and kept so repeated initPager calls do not stack listeners on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public EmojiSelectView(Context context) {
        this(context, null);
    }

    public EmojiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity or this cast throws; the Activity is used to build pages
        // and by the purchase dialog.
        activity = (Activity) context;
        initViews();
    }

    private void initViews() {


        // Inflation must come first, since every findViewById below looks inside the inflated
        // layout.
        inflate(activity, R.layout.emoji_select, this);

        tabScrollView = (HorizontalScrollView) this.findViewById(R.id.scroll_view);

        coverLayout = (RelativeLayout) this.findViewById(R.id.ll_cover);
        singleChatTipText = (TextView) this.findViewById(R.id.tv_tip_single_chat);
        buyLayout = (LinearLayout) this.findViewById(R.id.ll_buy);
        typeIcon = (ImageView) this.findViewById(R.id.iv_type);
        diamondNumText = (TextView) this.findViewById(R.id.tv_diamond_num);
        tipsText = (TextView) this.findViewById(R.id.tv_tips);

        viewPager = (RtlViewPager) this.findViewById(R.id.vp_emoji);
        selectIcon1 = (ImageView) this.findViewById(R.id.iv_select_1);
        selectIcon2 = (ImageView) this.findViewById(R.id.iv_select_2);
        singleSelectIcon = (ImageView) this.findViewById(R.id.iv_select_single);


        faceTabLayout = (LinearLayout) this.findViewById(R.id.ll_face);
        // Tabs must exist before updateSelection runs at the end of this method, because it reads
        // faceTabLayout children by position.
        addFaceTabs();

        ImageView iconDelete = (ImageView) this.findViewById(R.id.iv_delete);
        iconDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiListener != null) {
                    emojiListener.onDeleteClicked();
                }
            }
        });

        //page content
        //emoji
        initEmojiPage();
        //chat image
        initChatImagePage();

        // Built after both grids, since initPager puts emojiGrid and chatImageGrid in positions 0
        // and 1.
        initPager();

        //tab icon action
        selectIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, false);
            }
        });
        selectIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, false);
            }
        });
        singleSelectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2, false);
            }
        });
        selectIcon1.performClick();
        // Called directly so the tab highlight and cover state are set for page 0 without relying
        // on a page-change callback.
        updateSelection(0);
    }

    private void refresh() {
        // Rebuilds tabs, grids and pager in the same order as initViews, so tab indexes and page
        // indexes line up again.
        addFaceTabs();
        getChatFaceList();
        initEmojiPage();
        initChatImagePage();
        initPager();
        selectIcon1.performClick();

        // Keeps the previous page if it still exists, otherwise falls back to page 0; for example,
        // selectedIndex 5 with only 4 pages gives 0.
        int index = selectedIndex < viewPager.getAdapter().getCount() ? selectedIndex : 0;
        updateSelection(index);
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Builds one page per recent face set, in the order getRecentFaces returns them; returns null
     * rather than an empty list when there are none.
     */
    private List<RecyclerView> getChatFaceList() {
        List<UserChatFace> list = ServiceRegistry.getInstance().getChatCallback().getRecentFaces(1);
        if (CollectionUtils2.isEmpty(list)) {
            return null;
        }
        List<RecyclerView> pages = new ArrayList<>();
        for (UserChatFace item : list) {
            pages.add(createFacePage(item));
        }
        return pages;
    }


    /**
     * Rebuilds the tabs for recent face sets. Each tab's index in faceTabLayout equals its pager
     * position, because both this method and getChatFaceList use the list from getRecentFaces(1).
     */
    public void addFaceTabs() {
        List<UserChatFace> list = ServiceRegistry.getInstance().getChatCallback().getRecentFaces(1);
        int count = faceTabLayout.getChildCount();

        // The first three children are the fixed tabs for pages 0 to 2 and are kept; everything
        // after them is an earlier set of face tabs and is dropped.
        if (count > 3) {
            faceTabLayout.removeViewsInLayout(3, count - 3);
        }
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }

        int size = list.size();

        for (int i = 0; i < size; i++) {
            final UserChatFace face = list.get(i);
            ImageView image = new ImageView(activity);
            image.setPadding(0, ScreenUtils.dpToPxApp(5.5f), 0, ScreenUtils.dpToPxApp(5.5f));
            image.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(63f), ScreenUtils.dpToPxApp(38f)));


            faceTabLayout.addView(image);
            String url = face.getUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadViewDrawable(image, url).into(image);
            }
            // Copied into a final local so each click handler keeps its own index.
            final int faceIndex = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recent-face pages start after the three fixed pages, so the first face tab
                    // (i = 0) opens pager position 3.
                    viewPager.setCurrentItem(faceIndex + 3, false);
                }
            });
        }

    }

    /**
     * Sends a purchase request for the face over the socket. On success it marks the face owned
     * and hides the cover if the bought page is still selected. A lack of money or diamonds, or
     * any other failure, shows a toast.
     */
    public void buyFace(final int pos, final UserChatFace face) {
        EventReporter.trackEventType1(10209, "" + face.getId());
        SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.EMOJI.getNumber())
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 1)
                .putParam("EmojiId", face.getId())
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        // The overall result is checked first; the error code is only consulted
                        // when the result is not SUCCESS.
                        if (provider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            EventReporter.trackEventType1(10210, "" + face.getId());
                            MessageBus.post(133);
                            EventBus2.INSTANCE.observeRoom("118").post("Other");
                            // Marking the face owned here makes later updateSelection calls hide
                            // the cover and lets createFacePage's click handler accept taps.
                            face.setOwn(true);
                            // The user may have swiped away while the request was in flight, so
                            // the cover is hidden only if pos is still the selected page.
                            if (pos == selectedIndex) {
                                coverLayout.setVisibility(GONE);
                            }

                        } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            // NO_MONEY passes true and NO_DIAMOND passes false to the same mailbox
                            // status update.
                            SessionHub.getInstance().getMailBox().updateStatus(true, 0);
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_31));
                        } else if (provider.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_32));
                            SessionHub.getInstance().getMailBox().updateStatus(false, 0);
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_151));
                        }
                    }
                });
    }

    /**
     * Builds a five-column grid for one face set and tags the RecyclerView with its UserChatFace,
     * which updateSelection reads back. A tap passes checks in order (owned, add cell, expiry,
     * VIP, royal) before onFaceSelected is called.
     */
    public final RecyclerView createFacePage(final UserChatFace face) {
        RecyclerView result = new RecyclerView(activity);
        List<UserChatFace.Img> list = face.getEmojiConfig();
        GridLayoutManager manager = new GridLayoutManager(activity, 5);

        result.setLayoutManager(manager);

        final List<UserChatFace.Img> emojiConfig = list;
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<UserChatFace.Img, BaseViewHolder>(R.layout.face_layout, list) {
            @Override
            public void convert(BaseViewHolder helper, final UserChatFace.Img img) {
                ImageView imageView = helper.itemView.findViewById(R.id.iv_face);
                // For the face set with id 0, the first cell shows a local add icon instead of a
                // loaded image.
                if (face.getId() == 0 && helper.getAdapterPosition() == 0) {
                    imageView.setImageResource(R.drawable.single_chat_face_add);
                } else {
                    // Clears the recycled holder's old image first, so a previous face does not
                    // show while the new URL loads or when the URL is empty.
                    imageView.setImageResource(0);
                    if (!TextUtils.isEmpty(img.getUrl())) {
                        ImageLoader.loadViewDrawable(imageView, img.getUrl())
                                .into(imageView);
                    }
                }
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on an unowned face set are ignored; buying happens through the cover's buy
                // button.
                if (!face.isOwn()) {
                    return;
                }
                if (face.getId() == 0 && position == 0) {
                    //add face
                    ServiceRegistry.getInstance().getPreferences().navigateTo(com.norrira.games.shop.face.NewFaceShopFragment.class);
                    return;
                }
                UserChatFace.Img img = emojiConfig.get(position);
                if (img == null) {
                    return;
                }
                // An expiry of 0 or less means no expiry; otherwise it is compared with the
                // current time in milliseconds.
                if (img.getExpireTimes() > 0 && System.currentTimeMillis() > img.getExpireTimes()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0086));
                    MessageBus.post(133);
                    return;
                }
                // VIP levels 1 and 2 each need at least that VIP level; each rejection shows its
                // own toast and posts message 133 before returning.
                if (img.getVipLevel() == 1 && UserManager.getInstance().getGameInfo().getVipLevel() < 1) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0094));
                    MessageBus.post(133);
                    return;
                }
                if (img.getVipLevel() == 2 && UserManager.getInstance().getGameInfo().getVipLevel() < 2) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0095));
                    MessageBus.post(133);
                    return;
                }
                // Any royal requirement above the user's real royal level blocks the pick. Levels
                // 1 to 6 each show their own toast, a higher level shows none, and message 133 is
                // posted in every blocked case.
                if (img.getRoyalLevel() > 0 && img.getRoyalLevel() > UserManager.getInstance().getGameInfo().getRealRoyLevel()) {
                    if (img.getRoyalLevel() == 1) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0096));
                    }
                    if (img.getRoyalLevel() == 2) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0097));
                    }
                    if (img.getRoyalLevel() == 3) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0098));
                    }
                    if (img.getRoyalLevel() == 4) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0099));
                    }
                    if (img.getRoyalLevel() == 5) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0100));
                    }
                    if (img.getRoyalLevel() == 6) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0105));
                    }
                    MessageBus.post(133);
                    return;
                }
                EventReporter.trackEventType1(10149, face.getId() + "_" + img.getId());
                if (emojiListener != null) {
                    emojiListener.onFaceSelected(img);
                }
            }
        });

        result.setAdapter(baseQuickAdapter);
        result.setTag(face);
        return result;
    }

    /**
     * Builds the seven-column emoji grid from EmojiCache; clearing emojiList first keeps repeated
     * calls from duplicating emojis.
     */
    public final void initEmojiPage() {
        emojiGrid = new RecyclerView(activity);

        emojiList.clear();
        emojiList.addAll(EmojiCache.getEmojis());
        GridLayoutManager manager = new GridLayoutManager(activity, 7);
        emojiGrid.setLayoutManager(manager);

        BaseQuickAdapter baseQuickAdapter = new EmojiAdapter(R.layout.emoji_layout, emojiList, activity);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Emoji emoji = emojiList.get(position);
                if (emojiListener != null) {
                    emojiListener.onEmojiSelected(emoji);
                }
            }
        });

        emojiGrid.setAdapter(baseQuickAdapter);

    }

    /**
     * Builds the five-column chat-image grid from ChatImageCache. The list is cleared before
     * refilling for the same reason as the emoji list.
     */
    public final void initChatImagePage() {
        chatImageGrid = new RecyclerView(activity);

        chatImageList.clear();
        chatImageList.addAll(ChatImageCache.getImages());

        GridLayoutManager manager = new GridLayoutManager(activity, 5);
        chatImageGrid.setLayoutManager(manager);

        BaseQuickAdapter baseQuickAdapter = new ChatImageAdapter(R.layout.horse_layout, chatImageList, activity);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatImage chatImage = chatImageList.get(position);
                if (emojiListener != null) {
                    emojiListener.onChatImageSelected(chatImage);
                }
            }
        });

        chatImageGrid.setAdapter(baseQuickAdapter);
    }

    /**
     * update tab icon, cover layout and tips for the selected page
     */
    public final void updateSelection(int position) {
        // Set first so buyFace and refresh see the new position even if the rest of the method
        // returns early.
        selectedIndex = position;
        if (selectedTab != null) {
            selectedTab.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Relies on a tab existing at this index; tab and page counts stay equal because both come
        // from getRecentFaces(1).
        selectedTab = (ImageView) faceTabLayout.getChildAt(position);
        selectedTab.setBackgroundColor(Color.parseColor("#D6D6D6"));

        if (position >= 3) {
            singleChatTipText.setVisibility(GONE);
            // Turns the pager position into an index in facePages; for example, position 4 is
            // facePages entry 1.
            int index  = position - 3;
            RecyclerView recyclerView = facePages.get(index);
            UserChatFace face = (UserChatFace) recyclerView.getTag();
            //face page
            EventReporter.trackEventType1(10154, "" + face.getId());
            if (face.isOwn()) {
                coverLayout.setVisibility(GONE);
            } else {
                coverLayout.setVisibility(VISIBLE);
                singleChatTipText.setVisibility(GONE);
                //update buy
                if (face.getNeedRoyalLevel() > 0) {
                    tipsText.setText(LocaleUtils.isArabic() ? face.getArbicNameDesc() : face.getNameDesc());
                    buyLayout.setVisibility(GONE);

                } else {
                    tipsText.setText(ResourceUtils.getString(R.string.G_1360_16));
                    buyLayout.setVisibility(VISIBLE);
                    // A diamond price above 0 wins; otherwise the currency price is shown with a
                    // coin icon. For example, diamond 0 and currency 500 shows a coin and "500".
                    if (face.getDiamondPrice() > 0) {
                        typeIcon.setImageResource(R.drawable.diamonds);
                        diamondNumText.setText(String.valueOf(face.getDiamondPrice()));
                    } else {
                        typeIcon.setImageResource(R.drawable.coin);
                        diamondNumText.setText(String.valueOf(face.getCurrencyPrice()));

                    }
                    // A new listener is attached on each selection so the buy button always refers
                    // to the face and position now shown.
                    buyLayout.setOnClickListener(new EmojiSelectView$BuyFaceClickListener(this, position, face));
                }
            }

        } else {
            //other not show cover layout
            coverLayout.setVisibility(GONE);
            // The single-chat tip shows only on page 2, and only when the default face set has id
            // 0 and exactly one entry in its config.
            if (position == 2) {
                //default face page
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter instanceof FacePagerAdapter) {
                    View view = ((FacePagerAdapter) adapter).getPageView(position);
                    if (view instanceof RecyclerView) {
                        Object tag =  ((RecyclerView) view).getTag();
                        if (tag instanceof UserChatFace) {
                            UserChatFace face = (UserChatFace) tag;
                            List<UserChatFace.Img> emojiConfig = face.getEmojiConfig();
                            if ((face.getId() == 0) && !CollectionUtils2.isEmpty(emojiConfig) && emojiConfig.size() == 1) {
                                singleChatTipText.setVisibility(VISIBLE);
                            } else {
                                singleChatTipText.setVisibility(GONE);

                            }
                        } else {
                            singleChatTipText.setVisibility(GONE);
                        }
                    }
                }
            } else {
                singleChatTipText.setVisibility(GONE);
            }
        }

        // getLocalVisibleRect reports whether any part of the tab is visible; the tab counts as
        // fully visible only if the visible width reaches its measured width.
        Rect scrollBounds = new Rect();
        boolean bRes = selectedTab.getLocalVisibleRect(scrollBounds);
        if (bRes && (scrollBounds.right - scrollBounds.left >= selectedTab.getMeasuredWidth())) {
            // Imageview is fully visible
        } else{
            //Imageview is not fully visible
            if (selectedTab.getRight() > tabScrollView.getMeasuredWidth() && selectedTab.getX() > tabScrollView.getX()) {
                int scrollX  = selectedTab.getRight() - tabScrollView.getMeasuredWidth();
                // Posted so the scroll runs after the current layout pass, once positions are up
                // to date.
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
                            tabScrollView.scrollTo(selectedTab.getLeft(), 0);
                        }
                    }
                });
            }
        }

    }

    /**
     * Assembles pages in the fixed order emoji, chat image, default face set, recent face sets,
     * and installs a new adapter; facePages is replaced on every call.
     */
    public final void initPager() {
        List<RecyclerView> list = new ArrayList<>();
        list.add(emojiGrid);
        list.add(chatImageGrid);
        list.add(createFacePage(ServiceRegistry.getInstance().getChatCallback().getFace(1)));
        List<RecyclerView> facePages = getChatFaceList();
        this.facePages = facePages;
        if (facePages != null) {
            list.addAll(facePages);
        }

        // Keeping every page but one off screen means all RecyclerViews stay alive, so getPageView
        // can inspect page 2 at any time.
        viewPager.setOffscreenPageLimit(list.size() - 1);
        FacePagerAdapter adapter = new FacePagerAdapter(list);
        viewPager.setAdapter(adapter);
        // Guarded so refresh, which calls this again, does not add a second listener.
        if (pageChangeListener == null) {
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateSelection(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Pager adapter whose page objects are the RecyclerViews themselves, so isViewFromObject
     * compares them by identity.
     */
    public class FacePagerAdapter extends PagerAdapter {

        public List<RecyclerView> pages;

        public FacePagerAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }

        /**
         * Returns null for an empty page list or an out-of-range position, instead of throwing.
         */
        public View getPageView(final int position) {
            if (CollectionUtils2.isEmpty(pages)) {
                return null;
            }

            if (position < 0 || position >= pages.size()) {
                return null;
            }
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            RecyclerView view = pages.get(position);
            // A page can still be attached to an earlier container after the adapter is rebuilt,
            // and a view can have only one parent, so it is detached before being added.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    /**
     * Registers for bus messages and user-info changes only while attached; onDetachedFromWindow
     * undoes both. A registration failure is only logged, so attachment continues.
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

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final Message2 message) {
        switch (message.what) {
            case 134:
                // A hidden panel is rebuilt at once; a visible one is marked and rebuilt on the
                // next setVisibility call, so it is not rebuilt while shown.
                if (getVisibility() != VISIBLE) {
                    refresh();
                } else {
                    pendingRefresh = true;
                }
                break;
        }

    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isGoldChange) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isGoldChange);
    }

    /**
     * Posts message 133 only when royal status flips. For example, going from no royal level to
     * level 2 posts; a later change from 2 to 3 does not.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser) {
        if (gameUser == null) return;

        UserGameInfo gameInfo = gameUser.getUserGameInfo();
        if (gameInfo == null) return;

        if (isRoyal == (gameInfo.getRealRoyLevel() > 0)) return;

        isRoyal = gameInfo.getRealRoyLevel() > 0;
        MessageBus.post(133);
    }

    /**
     * May be null; every call site checks it before use.
     */
    public EmojiListener emojiListener;


    public void setOnEmojiChangeListener(EmojiListener listener) {
        this.emojiListener = listener;
    }

    /**
     * Going from VISIBLE to GONE resets the pager to page 0 first. Any pending refresh then runs
     * after the visibility change, whatever the new value.
     */
    @Override
    public void setVisibility(int visibility) {
        if (this.getVisibility() == View.VISIBLE && visibility == View.GONE) {
            viewPager.setCurrentItem(0, false);
        }

        super.setVisibility(visibility);
        if (pendingRefresh) {
            pendingRefresh = false;
            refresh();
        }


    }

    /**
     * Static accessor used by BuyFaceClickListener to get the Activity for its dialog.
     */
    public static Activity getActivity(EmojiSelectView emojiSelectView) {
        return emojiSelectView.activity;

    }

    /**
     * Callbacks for picks from the emoji, chat-image and face pages and for the delete icon.
     */
    public interface EmojiListener {
        void onEmojiSelected(Emoji emoji);

        void onFaceSelected(UserChatFace.Img img);

        void onDeleteClicked();

        void onChatImageSelected(ChatImage chatImage);
    }
}
