/*
 * A RelativeLayout that shows a ranked player list in a RecyclerView, highlights the current
 * user's row, and pins a copy of that row at the top or bottom while the real row is scrolled out
 * of view. setRankList resets the state, finds the user's entry, fills both pinned layouts with
 * bindRankItem, refreshes the adapter, and then nudges the scroll position. The nudge fires
 * onScrolled, which calls updateScrollHints to choose which pinned copy to show.
 * getTitleLayoutRes, onTitleInflated, isShowLevelFlag and the empty load and refresh methods can
 * be overridden. Their defaults add no title and no level flags.
 */
package com.norrira.games.rank.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.RankViewMyBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import java.util.ArrayList;
import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.session.UserManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

public class RankViewMy extends RelativeLayout {
    public RecyclerView recyclerView;
    public BaseQuickAdapter<RankEntity, BaseViewHolder> adapter;
    /**
     * This is the same list instance the adapter was built with, so setRankList changes it in
     * place and adapter positions index straight into it.
     */
    public List<RankEntity> rankList = new ArrayList<>();
    public Activity activity;
    /**
     * The size of the last non-empty list passed to setRankList, or 0. The 20% and 80% level-flag
     * thresholds are computed from it.
     */
    public int totalCount;

    /**
     * The rank value of the current user's entry, or -1 when the user is not in the list. Rows and
     * badges are highlighted by comparing each entry's rank with this value.
     */
    public int myRank;

    /**
     * 自己的tab
     */
    public RelativeLayout topItemLayout;
    /**
     * 自己的tab
     */
    public RelativeLayout bottomItemLayout;
    /**
     * 自己在榜单中的位置
     */
    public int myIndex = -1;
    /**
     * lastIndex and firstIndex get real values only when a non-empty list arrives. While either is
     * still -1, updateScrollHints shows no pinned copy.
     */
    public int lastIndex = -1;
    public int firstIndex = -1;

    public RankViewMy(@NonNull Context context) {
        this(context, null);
    }

    public RankViewMy(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs inside the constructor, so every field below is ready once construction ends.
     * The context must be an Activity, or the cast in initView throws.
     */
    public RankViewMy(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 获取榜单标题布局
     *
     * @return
     */
    public int getTitleLayoutRes() {
        // A return of 0 means no title layout is inflated into the vs_title stub. A subclass
        // returns a layout id to add one.
        return 0;
    }

    public void initView() {
        activity = (Activity) getContext();
        // Because the binding is attached to this view, the findViewById calls below can find the
        // inflated children.
        RankViewMyBinding binding = RankViewMyBinding.inflate(LayoutInflater.from(getContext()), this, true);
        recyclerView = binding.recycleViewRank;
        titleLayout = findViewById(R.id.rl_rank_title);
        timeTipText = findViewById(R.id.tv_time_tip);
        noFriendsLayout = findViewById(R.id.ll_no_friends);
        topItemLayout = findViewById(R.id.item_rank_top);
        bottomItemLayout = findViewById(R.id.item_rank_bottom);
        // Both pinned copies always show the user's own row, so they always get the self-highlight
        // background.
        topItemLayout.setBackgroundResource(R.drawable.ranking_my_myself);
        bottomItemLayout.setBackgroundResource(R.drawable.ranking_my_myself);
        timeLayout = findViewById(R.id.ll_time);
        startLeftTimeText = findViewById(R.id.tv_start_left_time);
        adapter = new BaseQuickAdapter<RankEntity, BaseViewHolder>(R.layout.item_rank_my, rankList) {
            @Override
            public void convert(BaseViewHolder helper, RankEntity item) {
                LoopGradientTextView userName = helper.getView(R.id.tv_name);
                TextView rankText = helper.getView(R.id.tv_rank);
                BadgeView itemBadgeView = helper.getView(R.id.view_badge);
                if (CollectionUtils2.isNotEmpty(item.getPlayer().getMedalWearInfoList())) {
                    itemBadgeView.setVisibility(View.VISIBLE);
                    // The third argument tells the badge whether this row is the current user's.
                    // The last argument is the drawable for the medal count.
                    itemBadgeView.setData(item.getPlayer().getMedalNum(), item.getPlayer().getMedalWearInfoList(), item.getRank() == myRank, R.drawable.new_my_rank_item_show_num_ic);
                } else {
                    itemBadgeView.setVisibility(View.GONE);
                }
                // Ranks 1 to 3 show a medal image instead of a number, and the number text is
                // hidden.
                if (item.getRank() == 1) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_1);
                } else if (item.getRank() == 2) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_2);
                } else if (item.getRank() == 3) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_3);
                } else {
                    helper.setVisible(R.id.iv_rank, false);
                    helper.setVisible(R.id.tv_rank, true);
                    helper.setText(R.id.tv_rank, item.getRank() + "");
                }

                StrokeTextView coinView = helper.getView(R.id.tv_earning);
                //设置自己背景高亮
                if (item.getRank() == myRank) {
                    helper.itemView.setBackgroundResource(R.drawable.ranking_my_myself);
                    userName.setTextColor(Color.parseColor("#ffffff"));
                    rankText.setTextColor(Color.parseColor("#ffffff"));
                    coinView.setStrokeColor(Color.parseColor("#C26C20"));
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.bg_rank_item_my);
                    userName.setTextColor(Color.parseColor("#428371"));
                    rankText.setTextColor(Color.parseColor("#428371"));
                    coinView.setStrokeColor(Color.parseColor("#0e6349"));
                }
                //显示升降级标志
                int top20 = (int) (totalCount * 0.2);
                int bottom80 = (int) (totalCount * 0.8);

                // isShowLevelFlag returns false by default, so iv_flag stays hidden unless a
                // subclass turns it on.
                if (isShowLevelFlag()) {
                    if (item.getRank() <= 3) {
                        helper.setVisible(R.id.iv_flag, false);
                    } else {
                        helper.setVisible(R.id.iv_flag, true);
                        if (item.getRank() <= top20) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.upgrade_level);
                        } else if (item.getRank() > top20 && item.getRank() <= bottom80) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.invariant_level);
                        } else {
                            helper.setImageResource(R.id.iv_flag, R.drawable.decline_level);
                        }
                    }

                } else {
                    helper.setVisible(R.id.iv_flag, false);
                }

                helper.setText(R.id.tv_name, item.getName());
                RoyalEntranceManager.applyRoyalTextStyle(item.getPlayer().getIdx(),item.getPlayer().isRoyalLevelNameAnimation(),userName,item.getPlayer().getRealRoyLevel());

                PrivilegeFlagView vipFlag = helper.getView(R.id.vip_flag);
                vipFlag.setPlayerVipIcon(item.getPlayer());

                ImageView nationalityIv = helper.itemView.findViewById(R.id.iv_country);
                NationalityData.DataBean dataBean = NationalityRepository.findById(item.getCountry());

                // The country can be hidden only on the user's own row, and only when a
                // nationality was found for its country id. The setting is a stored boolean keyed
                // by the session user id, with false as the default. When it is set, the real flag
                // is replaced by a placeholder bean that points to a bundled asset image.
                if (dataBean != null && item.getRank() == myRank
                        && (boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                    dataBean = new NationalityData.DataBean();
                    dataBean.setId(9999);
                    dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                    dataBean.setName("");
                    dataBean.setName_ar("");
                    dataBean.setShortName("");
                    dataBean.setAreaCode("");
                }

                if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl())) {
                    nationalityIv.setVisibility(VISIBLE);
                    ImageLoader.loadActivityDrawable(activity, dataBean.getFlagUrl())
                            .into(nationalityIv);
                } else {
                    // INVISIBLE rather than GONE keeps the flag's space, so the rest of the row
                    // does not shift.
                    nationalityIv.setVisibility(INVISIBLE);
                }

                HeadView avatarView = helper.itemView.findViewById(R.id.iv_head);
                avatarView.setHead(item.getHeadUrl());
                avatarView.setFrame(FrameConfig.getFrame(item.getPlayer().getFaceId()));
                helper.setText(R.id.tv_earning, " " + FormatUtils.formatCount(item.getEarning()) + " ");
                // In Arabic locales the earnings text is aligned right, and in other locales left.
                if (LocaleUtils.isArabic()) {
                    coinView.setGravity(Gravity.RIGHT);
                } else {
                    coinView.setGravity(Gravity.LEFT);
                }

            }
        };

        // The scroll listener below reads this field to get the visible positions.
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing is 4dp left and right and 3dp below each row, converted to pixels by screen
        // density. At density 2.0 that is 8px and 6px.
        recyclerView.addItemDecoration(new RankItemDecoration((int) (getResources().getDisplayMetrics().density * 4), (int) (getResources().getDisplayMetrics().density * 3)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // When lastPosition is 0, the value tested is 0 and nothing updates. Otherwise the
                // update runs only when the first and last visible positions differ. For example,
                // positions 2 and 9 give 7 and the update runs. When nothing is laid out, both
                // positions are -1, which gives 0 and no update.
                if ((lastPosition == 0 ? 0 : lastPosition - firstPosition) != 0) {
                    updateScrollHints(firstPosition, lastPosition, dy);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoundManager.playClick();
                // The position indexes rankList directly because the adapter shows that same list.
                PlayerProfileDialog.showProfile(activity, rankList.get(position).getPlayer(), false);
            }
        });

        // The title stub is inflated only when a subclass returns a non-zero layout, and
        // onTitleInflated runs right after titleView is set.
        int layout = getTitleLayoutRes();
        if (layout != 0) {
            ViewStub stub = findViewById(R.id.vs_title);
            stub.setLayoutResource(layout);
            titleView = stub.inflate();
            onTitleInflated();
        }

        bottomItemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The bounds check stops a myIndex of -1, or one left over from earlier data, from
                // reading outside rankList.
                if (myIndex >= 0 && myIndex < rankList.size()) {
                    PlayerProfileDialog.showProfile(activity, rankList.get(myIndex).getPlayer(), false);
                }
            }
        });

        topItemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (myIndex >= 0 && myIndex < rankList.size()) {
                    PlayerProfileDialog.showProfile(activity, rankList.get(myIndex).getPlayer(), false);
                }
            }
        });
    }

    public void onTitleInflated() {

    }

    /**
     * Only left, right and bottom offsets are set, so rows are spaced by the bottom gap and the
     * first row has no top gap.
     */
    public static class RankItemDecoration extends RecyclerView.ItemDecoration {
        public int verticalSpace, horizontalSpace;

        public RankItemDecoration(int horizontalSpace, int verticalSpace) {
            this.verticalSpace = verticalSpace;
            this.horizontalSpace = horizontalSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    /**
     * 手势滚动列表-更新列表上下的榜單預覽
     *
     * @param firstPosition 第一个显示元素的索引
     * @param lastPosition  最后一个显示元素的索引
     * @param dy            手指滚动的上下y坐标
     */
    private void updateScrollHints(int firstPosition, int lastPosition, int dy) {
        // Both copies are hidden first, so every early return below leaves neither one showing.
        topItemLayout.setVisibility(GONE);
        bottomItemLayout.setVisibility(GONE);
        if (firstPosition < 0 || lastPosition <= 0 || recyclerView.getVisibility() != VISIBLE || firstIndex < 0 || lastIndex < 0 || myIndex < 0) {
            return;
        }

        /**
         * 1. 当前页面的自己的排名小于等于页面的第一个显示滚动条位置,则展示第一个预览，类似第一个view
         * 2. 当前页面的自己的排名大于等于页面的最后一个显示滚动条位置,则展示最后一个预览，类似最后一个view
         * 3. 其他情况，页面正中部分不显示预览
         */
        if (myIndex <= firstPosition && recyclerView.canScrollVertically(-1)) {
            topItemLayout.setVisibility(VISIBLE);
            bottomItemLayout.setVisibility(GONE);
        } else if (myIndex >= lastPosition && recyclerView.canScrollVertically(1)) {
            bottomItemLayout.setVisibility(VISIBLE);
            topItemLayout.setVisibility(GONE);
        } else {
            topItemLayout.setVisibility(GONE);
            bottomItemLayout.setVisibility(GONE);
        }
    }

    /**
     * Call this with new data. It resets totalCount, myIndex and myRank first, so data from an
     * earlier call never leaks into a highlight. A null list clears the rows and hides both
     * copies. An empty list is copied in normally.
     */
    public void setRankList(List<RankEntity> list) {
        totalCount = 0;
        myIndex = -1;
        myRank = -1;
        if (list == null) {
            topItemLayout.setVisibility(GONE);
            bottomItemLayout.setVisibility(GONE);
            rankList.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        if (!list.isEmpty()) {
            totalCount = list.size();
            for (int i = 0; i < list.size(); i++) {

                //获取我自己的位置信息
                if (list.get(i).getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    myIndex = i;
                    // myRank must be set before bindRankItem runs, because bindRankItem compares
                    // the item's rank with it to pick the highlight background.
                    myRank = list.get(i).getRank();
                    bindRankItem(bottomItemLayout, list.get(i));
                    bindRankItem(topItemLayout, list.get(i));
                    break;
                }
                // This runs only on the last iteration with no match, because a match breaks out
                // of the loop first. It hides both copies when the user is absent.
                if (i == list.size() - 1) {
                    topItemLayout.setVisibility(GONE);
                    bottomItemLayout.setVisibility(GONE);
                }
            }
        } else {
            topItemLayout.setVisibility(GONE);
            bottomItemLayout.setVisibility(GONE);
        }
        // Only the entries are copied, so later changes to the caller's list object do not reach
        // the adapter.
        rankList.clear();
        rankList.addAll(list);

        // These stay unchanged for an empty list.
        if (rankList.size() > 0) {
            lastIndex = rankList.size() - 1;
            firstIndex = 0;
        }
        adapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged has had time to lay out the new rows. Scrolling 1px
        // and back leaves the list where it was, but it sends onScrolled, so the pinned
        // previews are worked out for the new data without the user touching the list.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first scrollBy goes in a direction the list can move, so the pair really
                // moves the list and then returns it to the same spot.
                if (recyclerView.canScrollVertically(1)) {
                    recyclerView.scrollBy(0, 1);
                    recyclerView.scrollBy(0, -1);
                } else {
                    recyclerView.scrollBy(0, -1);
                    recyclerView.scrollBy(0, 1);
                }
            }
        }, 100);
    }

    /**
     * Fills one pinned layout. It uses the same child ids as item_rank_my rows and mirrors the
     * adapter's convert. Here the name and rank text are always white, and the badge is always
     * marked as the user's own.
     */
    private void bindRankItem(View view, RankEntity item) {
        BadgeView itemBadgeView = view.findViewById(R.id.view_badge);
        ImageView rankIcon = view.findViewById(R.id.iv_rank);
        TextView rankText = view.findViewById(R.id.tv_rank);
        LoopGradientTextView userName = view.findViewById(R.id.tv_name);
        rankText.setTextColor(Color.parseColor("#ffffff"));
        userName.setTextColor(Color.parseColor("#ffffff"));
        StrokeTextView coinView = view.findViewById(R.id.tv_earning);
        coinView.setText(" " + FormatUtils.formatCount(item.getEarning()) + " ");
        if (LocaleUtils.isArabic()) {
            coinView.setGravity(Gravity.RIGHT);
        } else {
            coinView.setGravity(Gravity.LEFT);
        }
        if (CollectionUtils2.isNotEmpty(item.getPlayer().getMedalWearInfoList())) {
            itemBadgeView.setVisibility(View.VISIBLE);
            itemBadgeView.setData(item.getPlayer().getMedalNum(), item.getPlayer().getMedalWearInfoList(), true);
        } else {
            itemBadgeView.setVisibility(View.GONE);
        }
        if (item.getRank() == 1) {
            rankIcon.setVisibility(VISIBLE);
            rankText.setVisibility(GONE);
            rankIcon.setImageResource(R.drawable.rank_no_1);
        } else if (item.getRank() == 2) {
            rankIcon.setVisibility(VISIBLE);
            rankText.setVisibility(GONE);
            rankIcon.setImageResource(R.drawable.rank_no_2);
        } else if (item.getRank() == 3) {
            rankIcon.setVisibility(VISIBLE);
            rankText.setVisibility(GONE);
            rankIcon.setImageResource(R.drawable.rank_no_3);
        } else {
            rankIcon.setVisibility(GONE);
            rankText.setVisibility(VISIBLE);
            rankText.setText(item.getRank() + "");
        }

        //设置自己背景高亮
        if (item.getRank() == myRank) {
            view.setBackgroundResource(R.drawable.ranking_my_myself);
            coinView.setStrokeColor(Color.parseColor("#C26C20"));
        } else {
            view.setBackgroundResource(R.drawable.bg_rank_item_my);
            coinView.setStrokeColor(Color.parseColor("#0e6349"));
        }

        ImageView rankFlag = ((ImageView) view.findViewById(R.id.iv_flag));
        if (isShowLevelFlag()) {
            // These are the same rank-value thresholds as in the adapter. With totalCount 23, rank
            // 4 gets the upgrade flag, 5 to 18 the unchanged flag, and 19 and above the decline
            // flag.
            int top20 = (int) (totalCount * 0.2);
            int bottom80 = (int) (totalCount * 0.8);

            if (item.getRank() <= 3) {
                rankFlag.setVisibility(GONE);
            } else {
                rankFlag.setVisibility(VISIBLE);
                if (item.getRank() <= top20) {
                    rankFlag.setImageResource(R.drawable.upgrade_level);
                } else if (item.getRank() > top20 && item.getRank() <= bottom80) {
                    rankFlag.setImageResource(R.drawable.invariant_level);
                } else {
                    rankFlag.setImageResource(R.drawable.decline_level);
                }
            }
        } else {
            rankFlag.setVisibility(GONE);
        }

        userName.setText(item.getName());
        RoyalEntranceManager.applyRoyalTextStyle(item.getPlayer().getIdx(),item.getPlayer().isRoyalLevelNameAnimation(),userName,item.getPlayer().getRealRoyLevel());

        PrivilegeFlagView vipFlag = view.findViewById(R.id.vip_flag);
        vipFlag.setPlayerVipIcon(item.getPlayer());

        ImageView nationalityIv = view.findViewById(R.id.iv_country);
        NationalityData.DataBean dataBean = NationalityRepository.findById(item.getCountry());
        boolean isHidden = (boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);

        // Unlike the adapter, this does not check myRank, because only the user's own entry is
        // ever bound here. The hide setting alone decides whether the placeholder flag replaces a
        // found nationality.
        if (dataBean != null && isHidden) {
            dataBean = new NationalityData.DataBean();
            dataBean.setId(9999);
            dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            dataBean.setName("");
            dataBean.setName_ar("");
            dataBean.setShortName("");
            dataBean.setAreaCode("");
        }

        if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl())) {
            nationalityIv.setVisibility(VISIBLE);
            ImageLoader.loadActivityDrawable(activity, dataBean.getFlagUrl())
                    .into(nationalityIv);
        } else {
            nationalityIv.setVisibility(INVISIBLE);
        }


        HeadView avatarView = view.findViewById(R.id.iv_head);
        avatarView.setHead(item.getHeadUrl());
        avatarView.setFrame(FrameConfig.getFrame(item.getPlayer().getFaceId()));

    }


    public void onInitExtras() {
    }

    /**
     * Forwards to onInitExtras, which does nothing by default.
     */
    public void initExtras() {
        onInitExtras();
    }

    /**
     * 是否显示升降级标志
     *
     * @return
     */
    public boolean isShowLevelFlag() {
        // The default of false hides iv_flag both in list rows and in the pinned copies.
        return false;
    }

    /**
     * Assigned in initView before the scroll listener can use it.
     */
    public LinearLayoutManager layoutManager;
    public RelativeLayout titleLayout;
    public TextView timeTipText;
    public LinearLayout noFriendsLayout;
    public LinearLayout timeLayout;
    public TextView startLeftTimeText;

    /**
     * Stays null unless getTitleLayoutRes returns a non-zero layout.
     */
    public View titleView;

    /**
     * onLoadStart, onLoadFinish and onRefresh do nothing here, so a subclass decides what they do.
     */
    public void onLoadStart() {
    }

    public void onLoadFinish() {
    }

    public void onRefresh() {
    }


}
