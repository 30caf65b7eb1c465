/*
 * Shows a scrolling leaderboard of RankEntity rows in a RecyclerView, with two floating copies of
 * the current user's row pinned at the top and bottom of the view. setData resets the user's
 * position and binds the floating rows through bindTopOrBottomItem or updateMyRankBottom. It then
 * refills rankList and scrolls the list by one pixel, so the scroll listener runs
 * updateFloatingRankVisibility. That method uses selectedIndex, firstIndex, lastIndex and
 * rankList, which setData fills, to decide which floating row shows for the visible range. Several
 * public methods return fixed defaults and act as hooks for titles, highlighting, rank-change
 * flags, event reporting and the off-list self entry when overridden.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.RankViewBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

public class RankView extends RelativeLayout {
    /**
     * The adapter binds rankList by reference, so rankList must be changed in place and then
     * followed by a notify call, as setData does.
     */
    public BaseQuickAdapter<RankEntity, BaseViewHolder> adapter;
    public View titleView;
    public RelativeLayout rankTitleLayout;
    public RecyclerView recyclerView;
    public LinearLayout noFriendsLayout;
    public LinearLayoutManager layoutManager;
    public RelativeLayout topRankLayout;
    public RelativeLayout bottomRankLayout;

    public LinearLayout timeLayout;
    public TextView startLeftTimeView;

    /**
     * This is the backing list handed to the adapter when it is built. It is cleared and refilled
     * but never replaced, so the adapter always sees the same instance.
     */
    public List<RankEntity> rankList = new ArrayList<>();
    /**
     * Zero-based position of the user's row. It is selfIndex when that falls inside the list,
     * otherwise the off-list entry's rank minus one, or -1 when unknown. It can be larger than the
     * list size.
     */
    public int selectedIndex = -1;
    /**
     * Last and first valid positions of rankList. setData sets them only for a non-empty list, and
     * updateFloatingRankVisibility does nothing while either is negative.
     */
    public int lastIndex = -1;
    public int firstIndex = -1;
    public Activity activity;

    public TextView timeTipView;
    /**
     * Size of the last non-empty list passed to setData, or 0. The 20% and 80% rank-change
     * cut-offs are computed from it.
     */
    public int itemCount;
    /**
     * Rank of the user's own row, compared against each item's rank to mark and highlight that
     * row; -1 when unknown.
     */
    public int myRank;
    /**
     * Set only when the user is not in the list and getMyRankInfo supplies an entry. Taps on the
     * floating rows then open this entry instead of a rankList row.
     */
    public RankEntity myRankEntity;

    public RankView(@NonNull Context context) {
        this(context, null);
    }

    public RankView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Layout resource for an optional title. The default 0 makes initViews skip inflating the
     * title stub.
     */
    public int getTitleLayoutRes() {
        return 0;
    }

    /**
     * Chooses which event code reportPlayerClick sends: 1 selects one code, and any other value
     * selects the other.
     */
    public int getReportType() {
        return 0;
    }

    public void onTitleReady() {
    }

    /**
     * Called right after the title stub is inflated, when titleView is already set.
     */
    public void onTitleCreated() {
    }

    public void initViews() {
        // The cast requires the view to be created with an Activity context; any other Context
        // throws ClassCastException here.
        this.activity = (Activity) getContext();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching the inflated layout to this view lets the findViewById calls below find its
        // children.
        RankViewBinding viewBinding = RankViewBinding.inflate(inflater, this, true);
        recyclerView = viewBinding.recycleViewRank;
        rankTitleLayout = findViewById(R.id.rl_rank_title);
        timeTipView = findViewById(R.id.tv_time_tip);
        noFriendsLayout = findViewById(R.id.ll_no_friends);

        bottomRankLayout = findViewById(R.id.item_rank_bottom);
        topRankLayout = findViewById(R.id.item_rank_top);
        // The top floating row always uses the own-row background; the bottom row keeps whatever
        // background its layout gives it.
        topRankLayout.setBackgroundResource(R.drawable.ranking_oneself);
        timeLayout = findViewById(R.id.ll_time);
        startLeftTimeView = findViewById(R.id.tv_start_left_time);

        adapter = new BaseQuickAdapter<RankEntity, BaseViewHolder>(R.layout.item_rank, rankList) {
            @Override
            public void convert(final BaseViewHolder helper, final RankEntity item) {
                LeagueView leagueView = helper.getView(R.id.iv_league_name);
                BadgeView badgeView = helper.getView(R.id.view_badge);
                LoopGradientTextView tvName = helper.getView(R.id.tv_name);
                RoyalEntranceManager.applyRoyalTextStyle(item.getPlayer().getIdx(), item.getPlayer().isRoyalLevelNameAnimation(), tvName, item.getPlayer().getRealRoyLevel());
                TextView rankTextView = helper.getView(R.id.tv_rank);
                // Ranks 1 to 3 show a medal image and hide the number. Every other rank, including
                // 0 or a negative rank, shows the number as text.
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

                // The background and text colours are first reset to the default row style; the
                // self-highlight branch further down may override them.
                helper.itemView.setBackgroundResource(R.drawable.ranking_others);
                tvName.setTextColor(Color.parseColor("#ffffff"));
                rankTextView.setTextColor(Color.parseColor("#ffffff"));
                // The cut-offs are truncated percentages of itemCount. For 23 items, topRank is
                // (int) 4.6 = 4 and bottomRank is (int) 18.4 = 18. So rank 4 gets the upgrade
                // flag, ranks 5 to 18 get the unchanged flag, and rank 19 onward gets the decline
                // flag.
                int topRank = (int) (RankView.this.itemCount * 0.2);
                int bottomRank = (int) (RankView.this.itemCount * 0.8);
                // Players below level 4 get no league badge. From level 4 up, the league and stars
                // are shown, marked as own when this row holds the user's rank.
                if (item.getPlayer().getLevel() < 4) {
                    leagueView.setNoLeague();
                } else {
                    ViewUtils.show(leagueView);
                    leagueView.setLeague(item.getPlayer().getLeague(), item.getPlayer().getStars(), item.getRank()
                            == myRank, true);
                }
                // The medal badge appears only when the player's worn-medal list is not empty;
                // otherwise it is removed from the layout with GONE.
                if (CollectionUtils2.isNotEmpty(item.getPlayer().getMedalWearInfoList())) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setData(item.getPlayer().getMedalNum(), item.getPlayer().getMedalWearInfoList(),
                            item.getRank() == myRank);
                } else {
                    badgeView.setVisibility(View.GONE);
                }
                // Flags are off unless isRankChangeShown is overridden. Ranks 1 to 3 never show a
                // flag because they already carry a medal image.
                if (isRankChangeShown()) {
                    if (item.getRank() <= 3) {
                        helper.setVisible(R.id.iv_flag, false);
                    } else {
                        helper.setVisible(R.id.iv_flag, true);
                        if (item.getRank() <= topRank) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.upgrade_level);
                        } else if (item.getRank() > topRank && item.getRank() <= bottomRank) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.invariant_level);
                        } else {
                            helper.setImageResource(R.id.iv_flag, R.drawable.decline_level);
                        }
                    }
                } else {
                    helper.setVisible(R.id.iv_flag, false);
                }
                // The name's direction follows the app locale, right-to-left for Arabic. It is set
                // on every bind because rows are recycled.
                if (LocaleUtils.isArabic()) {
                    tvName.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    tvName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                StrokeTextView coinTextView = helper.getView(R.id.tv_earning);
                // Only when highlighting is enabled does the user's row get the own-row background
                // and a different stroke colour on the earnings text. All other rows keep the
                // default stroke.
                if (isSelfHighlighted()) {
                    if (item.getRank() == myRank) {
                        helper.itemView.setBackgroundResource(R.drawable.ranking_oneself);
                        tvName.setTextColor(Color.parseColor("#ffffff"));
                        rankTextView.setTextColor(Color.parseColor("#ffffff"));
                        coinTextView.setStrokeColor(Color.parseColor("#C26C20"));
                    } else {
                        coinTextView.setStrokeColor(Color.parseColor("#0e6349"));
                    }
                } else {
                    coinTextView.setStrokeColor(Color.parseColor("#0e6349"));
                }
                tvName.setText(item.getName());
                PrivilegeFlagView vipFlagView = helper.getView(R.id.vip_flag);
                vipFlagView.setPlayerVipIcon(item.getPlayer());

                ImageView countryIcon = helper.itemView.findViewById(R.id.iv_country);
                NationalityData.DataBean nationalityData = NationalityRepository.findById(item.getCountry());
                // The hide-country preference is stored per user id, defaults to false, and
                // affects only the user's own row. A known country is swapped for a placeholder
                // entry whose flag is a bundled asset image. An unknown country stays null, and
                // its icon is hidden below.
                if (nationalityData != null && item.getRank() == myRank
                        && (Boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE)) {
                    nationalityData = new NationalityData.DataBean();
                    nationalityData.setId(9999);
                    nationalityData.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                    nationalityData.setName("");
                    nationalityData.setName_ar("");
                    nationalityData.setShortName("");
                    nationalityData.setAreaCode("");
                }
                if (nationalityData != null && !TextUtils.isEmpty(nationalityData.getFlagUrl())) {
                    countryIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadActivityDrawable(activity, nationalityData.getFlagUrl()).into(countryIcon);
                } else {
                    // INVISIBLE rather than GONE keeps the flag's space, so names stay aligned
                    // across rows.
                    countryIcon.setVisibility(View.INVISIBLE);
                }

                HeadView logoImageView = helper.itemView.findViewById(R.id.iv_head);
                // The head view is tied to the page state of the visible fragment only when that
                // fragment implements PageStateObservable; otherwise no binding is made.
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof PageStateObservable) {
                    logoImageView.setBindPageState((PageStateObservable) fragment);
                }
                logoImageView.setHead(item.getHeadUrl());
                logoImageView.setFrame(FrameConfig.getFrame(item.getPlayer().getFaceId()));
                // The formatted earnings are padded with one space on each side.
                helper.setText(R.id.tv_earning, " " + FormatUtils.formatCount(item.getEarning()) + " ");
                if (LocaleUtils.isArabic()) {
                    coinTextView.setGravity(Gravity.RIGHT);
                } else {
                    coinTextView.setGravity(Gravity.LEFT);
                }
            }
        };
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Items get 4 dp of spacing on the left and right and 3 dp below, converted to pixels with
        // truncation. At density 2.75 that is 11 px and 8 px.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) (getResources().getDisplayMetrics().density * 4), (int) (getResources().getDisplayMetrics().density * 3)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // last is the number of visible items minus one. It is forced to 0 when the last
                // visible position is 0, and an empty list also gives 0 because both positions are
                // -1. So the floating rows are recalculated only while at least two positions are
                // visible.
                int last = lastVisibleItemPosition - firstVisibleItemPosition;
                if (lastVisibleItemPosition == 0) {
                    last = 0;
                }
                if (last != 0) {
                    updateFloatingRankVisibility(firstVisibleItemPosition, lastVisibleItemPosition, dy);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();

                // position is used directly as an index into rankList. This holds because this
                // class adds no header views to the adapter.
                PlayerProfileDialog.showProfile(activity, rankList.get(position).getPlayer(), false);
                reportPlayerClick(rankList.get(position).getPlayer().getIdx());
            }
        });

        if (getTitleLayoutRes() != 0) {
            ViewStub stub = findViewById(R.id.vs_title);
            stub.setLayoutResource(getTitleLayoutRes());
            titleView = stub.inflate();

            onTitleCreated();
        }

        // Both floating rows behave the same way. They open the off-list self entry when one
        // exists, otherwise the in-list row at selectedIndex. With neither, a tap only plays the
        // click sound.
        bottomRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                if (myRankEntity != null) {
                    PlayerProfileDialog.showProfile(activity, myRankEntity.getPlayer(),false);
                    reportPlayerClick(myRankEntity.getPlayer().getIdx());
                } else if (selectedIndex >= 0 && selectedIndex < rankList.size()) {
                    PlayerProfileDialog.showProfile(activity, rankList.get(selectedIndex).getPlayer(),false);
                    reportPlayerClick(rankList.get(selectedIndex).getPlayer().getIdx());
                }
            }
        });

        topRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                if (myRankEntity != null) {
                    PlayerProfileDialog.showProfile(activity, myRankEntity.getPlayer(),false);
                    reportPlayerClick(myRankEntity.getPlayer().getIdx());
                } else if (selectedIndex >= 0 && selectedIndex < rankList.size()) {
                    PlayerProfileDialog.showProfile(activity, rankList.get(selectedIndex).getPlayer(),false);
                    reportPlayerClick(rankList.get(selectedIndex).getPlayer().getIdx());
                }
            }
        });
    }

    /**
     * Highlighting of the user's own row in the list is off by default.
     */
    public boolean isSelfHighlighted() {
        return false;
    }

    /**
     * Rank-change flags are off by default.
     */
    public boolean isRankChangeShown() {
        return false;
    }

    /**
     * Shows at most one floating copy of the user's row. The top copy shows when the user's row is
     * at or above the first visible position and the list can scroll up. The bottom copy shows
     * when the row is at or below the last visible position and the list can scroll down. Both
     * start hidden, so every early return leaves them hidden.
     */
    private void updateFloatingRankVisibility(int firstVisibleItemPosition, int lastVisibleItemPosition, int dy) {
        // 先隐藏悬浮layout
        topRankLayout.setVisibility(View.GONE);
        bottomRankLayout.setVisibility(View.GONE);
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition <= 0 || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }

        // Nothing floats until setData has recorded a non-empty list and a user position.
        if (firstIndex < 0 || lastIndex < 0 || selectedIndex < 0) {
            return;
        }
        if (selectedIndex <= firstVisibleItemPosition && recyclerView.canScrollVertically(-1)) {
            // 前置层显示
            topRankLayout.setVisibility(View.VISIBLE);
            bottomRankLayout.setVisibility(View.GONE);
        } else if (selectedIndex >= lastVisibleItemPosition && recyclerView.canScrollVertically(1)) {
            // 后置层显示
            bottomRankLayout.setVisibility(View.VISIBLE);
            topRankLayout.setVisibility(View.GONE);
        } else {
            // 隐藏前置层，自己不在列表中时显示后置层
            topRankLayout.setVisibility(View.GONE);
            // In the middle case the bottom row still shows when the user is outside the list.
            // Example: with 50 rows and an off-list rank of 120, selectedIndex is 119, which is at
            // least 50. So once the list reaches its end and cannot scroll down, the bottom row
            // stays visible.
            if (selectedIndex < rankList.size()) {
                bottomRankLayout.setVisibility(View.GONE);
            } else {
                bottomRankLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends one of two event codes, chosen by getReportType. A tap on the user's own entry sends
     * the code alone; a tap on anyone else also sends that player's idx as a string.
     */
    public void reportPlayerClick(int idx) {
        if (getReportType() == 1) {
            if (idx == ServiceRegistry.getInstance().getUserSession().getUserId()) {
                EventReporter.trackEventCode(10261);
            } else {
                EventReporter.trackEventCode(10261, idx + "");
            }
        } else
            if (idx == ServiceRegistry.getInstance().getUserSession().getUserId()) {
                EventReporter.trackEventCode(10282);
            } else {
                EventReporter.trackEventCode(10282, idx + "");
            }
    }

    /**
     * Entry for the user when they are not in the list. The default null leaves the off-list case
     * without a bound bottom row.
     */
    public RankEntity getMyRankInfo() {
        return null;
    }

    /**
     * Binds a floating row as the user's own row: the league and badges are always marked as own,
     * and the earnings use the own-row stroke colour. The league is skipped for a null player, but
     * later lines dereference the player, so the entity must carry one.
     */
    public void bindRankItem(View itemView, RankEntity entity, boolean hideCountry) {
        LeagueView leagueView = itemView.findViewById(R.id.iv_league_name);
        BadgeView badgeView = itemView.findViewById(R.id.view_badge);
        Player player = entity.getPlayer();
        if (player != null) {
            leagueView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            if (player.getLevel() < 4) {
                leagueView.setNoLeague();
            } else {
                leagueView.setLeague(player.getLeague(), player.getStars(), true, true);
            }
        }
        if (CollectionUtils2.isNotEmpty(entity.getPlayer().getMedalWearInfoList())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setData(entity.getPlayer().getMedalNum(), entity.getPlayer().getMedalWearInfoList(), true);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        TextView rankTextView = itemView.findViewById(R.id.tv_rank);
        LoopGradientTextView nameTextView = itemView.findViewById(R.id.tv_name);
        StrokeTextView coinTextView = itemView.findViewById(R.id.tv_earning);

        nameTextView.setTextColor(Color.parseColor("#ffffff"));
        rankTextView.setTextColor(Color.parseColor("#ffffff"));
        coinTextView.setText(" " + FormatUtils.formatCount(entity.getEarning()) + " ");
        coinTextView.setStrokeColor(Color.parseColor("#C26C20"));

        ImageView rankImageView = itemView.findViewById(R.id.iv_rank);
        // Same medal-or-number rule as the list rows, applied to plain views because no view
        // holder is involved here.
        if (entity.getRank() == 1) {
            rankImageView.setVisibility(VISIBLE);
            rankTextView.setVisibility(View.GONE);
            rankImageView.setImageResource(R.drawable.rank_no_1);
        } else if (entity.getRank() == 2) {
            rankImageView.setVisibility(VISIBLE);
            rankTextView.setVisibility(View.GONE);
            rankImageView.setImageResource(R.drawable.rank_no_2);
        } else if (entity.getRank() == 3) {
            rankImageView.setVisibility(VISIBLE);
            rankTextView.setVisibility(View.GONE);
            rankImageView.setImageResource(R.drawable.rank_no_3);
        } else {
            rankImageView.setVisibility(View.GONE);
            rankTextView.setVisibility(VISIBLE);
            rankTextView.setText(entity.getRank() + "");
        }

        if (LocaleUtils.isArabic()) {
            coinTextView.setGravity(Gravity.RIGHT);
        } else {
            coinTextView.setGravity(Gravity.LEFT);
        }
        if (LocaleUtils.isArabic()) {
            nameTextView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            nameTextView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        nameTextView.setText(entity.getName());
        RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameTextView, player.getRealRoyLevel());
        PrivilegeFlagView vipFlagView = itemView.findViewById(R.id.vip_flag);
        vipFlagView.setPlayerVipIcon(entity.getPlayer());
        ImageView countryIcon = itemView.findViewById(R.id.iv_country);
        NationalityData.DataBean nationalityData = NationalityRepository.findById(entity.getCountry());
        // Unlike in the list rows, the hide-country preference applies here without a rank check.
        // setData and updateMyRankBottom pass only the user's own entry.
        boolean hideCountryValue = (Boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.FALSE);
        if (nationalityData != null && hideCountryValue) {
            nationalityData = new NationalityData.DataBean();
            nationalityData.setId(9999);
            nationalityData.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            nationalityData.setName("");
            nationalityData.setName_ar("");
            nationalityData.setShortName("");
            nationalityData.setAreaCode("");
        }
        if (nationalityData != null && !TextUtils.isEmpty(nationalityData.getFlagUrl())) {
            countryIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadActivityDrawable(activity, nationalityData.getFlagUrl()).into(countryIcon);
        } else {
            countryIcon.setVisibility(View.INVISIBLE);
        }
        HeadView logoImageView = itemView.findViewById(R.id.iv_head);
        logoImageView.setHead(entity.getHeadUrl());
        logoImageView.setFrame(FrameConfig.getFrame(entity.getPlayer().getFaceId()));
    }

    /**
     * setData uses this for both floating rows when the user is found.
     */
    public void bindTopOrBottomItem(View itemView, RankEntity entity) {
        bindRankItem(itemView, entity, false);
    }

    /**
     * Rebuilds the list and the user's position. selfIndex is the user's position in list; any
     * value out of range, including -1, means the user is not in it. Per-list state is reset first
     * so the previous list's user position does not carry over.
     */
    public void setData(List<RankEntity> list, int selfIndex) {
        adapter.removeAllFooterView();
        itemCount = 0;
        selectedIndex = -1;
        myRank = -1;
        myRankEntity = null;
        // A null list empties the adapter but still tries the off-list self entry for the bottom
        // row.
        if (list == null) {
            topRankLayout.setVisibility(View.GONE);
            bottomRankLayout.setVisibility(View.GONE);
            rankList.clear();
            adapter.notifyDataSetChanged();
            updateMyRankBottom();
            return;
        }
        boolean found = false;
        if (!list.isEmpty()) {
            final int num = itemCount = list.size();
            if (selfIndex < 0 || selfIndex >= num) {
                // do nothing
            } else {
                found = true;
                selectedIndex = selfIndex;
                myRank = list.get(selfIndex).getRank();
                bindTopOrBottomItem(bottomRankLayout, list.get(selfIndex));
                bindTopOrBottomItem(topRankLayout, list.get(selfIndex));
                // The user is in the list, so no space is reserved below the list for the bottom
                // row.
                recyclerView.setPadding(0, 0, 0, 0);
            }
            if (!found) {
                topRankLayout.setVisibility(View.GONE);
                myRankEntity = getMyRankInfo();
                if (myRankEntity != null) {
                    // 53 dp of bottom padding lets the last list row scroll clear of the bottom
                    // floating row. The 1-based rank becomes a 0-based index, so rank 120 gives
                    // selectedIndex 119.
                    recyclerView.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53));
                    selectedIndex = myRankEntity.getRank() - 1;
                    myRank = myRankEntity.getRank();
                    bindTopOrBottomItem(bottomRankLayout, myRankEntity);
                    found = true;
                }
            }
            if (!found) {
                // Reached only when getMyRankInfo returned null, so updateMyRankBottom queries it
                // again; that call also reserves the bottom padding.
                updateMyRankBottom();
            }
        } else {
            topRankLayout.setVisibility(View.GONE);
            bottomRankLayout.setVisibility(View.GONE);
            updateMyRankBottom();
        }
        rankList.clear();
        rankList.addAll(list);
        // The first and last indexes are updated only for a non-empty list; an empty list leaves
        // them at their earlier values.
        if (rankList.size() > 0) {
            lastIndex = rankList.size() - 1;
            firstIndex = 0;
        }
        adapter.notifyDataSetChanged();

        // 轻微滚动一下以触发 onScrolled，刷新悬浮层
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first pixel always moves in a direction the list can go, down if possible
                // and otherwise up, and the second pixel undoes it. The position ends where it
                // started, but onScrolled still runs once the new items are laid out after the 100
                // ms delay.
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
     * Always reserves 53 dp below the list, even when no off-list entry comes back. With an entry,
     * its rank minus one becomes selectedIndex, and the bottom row is bound through bindRankItem.
     */
    public void updateMyRankBottom() {
        recyclerView.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53));
        myRankEntity = getMyRankInfo();
        if (myRankEntity != null) {
            selectedIndex = myRankEntity.getRank() - 1;
            myRank = myRankEntity.getRank();
            bindRankItem(bottomRankLayout, myRankEntity, true);
        }
    }


    /**
     * Adds the same fixed pixel gap to the left and right of every item and below it; the top
     * offset stays at 0.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int bottomSpace;
        public int horizontalSpace;

        public SpaceItemDecoration(int horizontalSpace, int bottomSpace) {
            this.bottomSpace = bottomSpace;
            this.horizontalSpace = horizontalSpace;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.left = rect.right = horizontalSpace;
            rect.bottom = bottomSpace;
        }
    }
}
