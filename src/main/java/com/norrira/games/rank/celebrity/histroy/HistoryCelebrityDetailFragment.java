/*
 * Shows one historical ranking in detail. The code reads the layout type, year, rank type and
 * activity id from the fragment arguments, asks the presenter for the rows once the layout has
 * posted, and gets them back through submitList. submitList picks one of three podium layouts
 * (two-person, four-person or the common top three), fills the podium slots through bindRankItem
 * and gives the remaining rows to the RecyclerView adapter. Each filled podium view holds its
 * RankDTOBean as a view tag, and one shared click handler reads that tag to open the player
 * profile. The side margins of the second and third podium slots are worked out from the screen
 * width at start and again after each configuration change.
 */
package com.norrira.games.rank.celebrity.histroy;

import android.content.res.Configuration;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.example.segRank.databinding.FragmentHistroyCelebrityDetailBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.HistoricalDetailResult;
import com.norrira.games.rank.entity.HistoryCelebrityDetailInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;
import app.util2.NationalityRepository;

import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ScreenAdapter;
import tracking.RoyalEntranceManager;

import app.rank.presenter.HistoryRankItemCallback;
import app.rank.presenter.HistoryCelebrityRankAdapter;
import app.rank.presenter.HistoryRankDataCallback;
import app.rank.presenter.HistoricalRankPresenter;

import app.game.ServiceRegistry;
import app.session.UserManager;

/**
 * Serves as the view callback the presenter reports into through submitList, and as the click
 * listener for the close button.
 */
public class HistoryCelebrityDetailFragment extends BaseMvpFragment<HistoryRankItemCallback> implements HistoryRankDataCallback, View.OnClickListener {

    /**
     * Created in bindViews from mRootView. Every view field below is copied out of it, so they all
     * stay null until bindViews has run.
     */
    public FragmentHistroyCelebrityDetailBinding binding;
    public RecyclerView recyclerView;
    public StrokeTextView titleText;
    public CircleImageView firstHeadImage;
    public CircleImageView secondHeadImage;
    public CircleImageView thirdHeadImage;
    public LoopGradientTextView firstRankName;

    public LoopGradientTextView secondRankName;

    public LoopGradientTextView thirdRankName;
    public ImageView topBgImage;

    /**
     * Holds the rows shown below the podium. It is created in initRecyclerView, and submitList
     * replaces its items on every delivery.
     */
    public HistoryCelebrityRankAdapter rankAdapter;
    public ImageView firstFrame;
    public ImageView firstFrameRank;
    public PrivilegeFlagView firstTag;
    public ImageView firstCountry;
    public ImageView secondFrame;
    public ImageView secondFrameRank;
    public PrivilegeFlagView secondTag;
    public ImageView secondCountry;
    public ImageView thirdFrame;
    public ImageView thirdFrameRank;
    public PrivilegeFlagView thirdTag;
    public ImageView thirdCountry;

    /**
     * Three-slot podium used when activityType is neither 2 nor 3. initViews also posts the data
     * request through this view.
     */
    public RelativeLayout commonTypeLayout;

    //2、4人的布局
    public LinearLayout fourAcLayout;
    /**
     * Podium for activityType 2. Both of its slots show players who share rank 1.
     */
    public FrameLayout twoAcLayout;
    public CircleImageView twoAcFirstHead;
    public CircleImageView twoAcSecondHead;

    public LoopGradientTextView twoAcFirstRankName;
    public LoopGradientTextView twoAcSecondRankName;
    public ImageView twoAcFirstFrame;
    public ImageView twoAcSecondFrame;
    public ImageView twoAcFirstFrameRank;

    public ImageView twoAcSecondFrameRank;
    public PrivilegeFlagView twoAcFirstTag;
    public PrivilegeFlagView twoAcSecondTag;
    public ImageView twoAcFirstCountry;
    public ImageView twoAcSecondCountry;

    public CircleImageView fourAcFirstHead;
    public CircleImageView fourAcSecondHead;
    public CircleImageView fourAcThirdHead;
    public CircleImageView fourAcFourthHead;

    public LoopGradientTextView fourAcFirstRankName;
    public LoopGradientTextView fourAcSecondRankName;
    public LoopGradientTextView fourAcThirdRankName;
    public LoopGradientTextView fourAcFourthRankName;

    public ImageView fourAcFirstFrame;
    public ImageView fourAcSecondFrame;
    public ImageView fourAcThirdFrame;
    public ImageView fourAcFourthFrame;

    public ImageView fourAcFirstFrameRank;
    public ImageView fourAcSecondFrameRank;
    public ImageView fourAcThirdFrameRank;
    public ImageView fourAcFourthFrameRank;

    public PrivilegeFlagView fourAcFirstTag;
    public PrivilegeFlagView fourAcSecondTag;
    public PrivilegeFlagView fourAcThirdTag;
    public PrivilegeFlagView fourAcFourthTag;

    public ImageView twoAcFirstWing;
    public ImageView twoAcSecondWing;

    /**
     * Slot containers for activityType 3. submitList sets a container to GONE when it has no
     * player, so the remaining slots close up.
     */
    public FrameLayout fourAcFirstLayout;
    public FrameLayout fourAcSecondLayout;
    public FrameLayout fourAcThirdLayout;
    public FrameLayout fourAcFourthLayout;

    public ImageView fourAcFirstCountry;
    public ImageView fourAcSecondCountry;
    public ImageView fourAcThirdCountry;
    public ImageView fourAcFourthCountry;
    /**
     * These two containers, and the two country rows below, get their start and end margins from
     * applyLayoutMargins.
     */
    public FrameLayout thirdLayout;
    public FrameLayout secondLayout;
    public String title;

    /**
     * Each of these values comes from the fragment arguments and defaults to 0 when a key is
     * absent. Together they are passed to the presenter's onRankItemLayout.
     */
    public int activityType;//活动类型：2 两人布局，3 四人布局，其他为普通布局
    public int year;
    public int rankType;
    public int activityConfigId;//活动id
    public LinearLayout thirdCountryLayout;
    public LinearLayout secondCountryLayout;

    @Override
    public void initViews() {
        // bindViews has to run before initRecyclerView, because initRecyclerView uses the
        // recyclerView field that bindViews assigns.
        super.initViews();
        bindViews();
        initRecyclerView();

        BaseBundle args = getArguments();
        // Without arguments no data is requested and the title stays unset. The margins are still
        // applied below.
        if (args != null) {
            activityType = args.getInt("activityType", 0);
            year = args.getInt("year", 0);
            rankType = args.getInt("rankType", 0);
            activityConfigId = args.getInt("activityConfigId", 0);
            title = args.getString("title", "");
            titleText.setText(title != null ? title : "");
            if (activityType == 2 || activityType == 3) {
                topBgImage.setImageResource(R.drawable.cerbrity_histroy_detail_rank_top_2_4_bg);
            } else {
                // Only the common layout's background is mirrored horizontally for Arabic. The
                // 2/4-person background is never flipped.
                if (LocaleUtils.isArabic()) {
                   topBgImage.setScaleX(-1);
                }
                topBgImage.setImageResource(R.drawable.cerbrity_histroy_detail_rank_top_bg);
            }

            // Posting defers the loading dialog and the request until the view's queue runs. The
            // presenter answers through submitList, which dismisses the dialog again.
            commonTypeLayout.post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.norrira.games.base.R.string.in_the_load), true);
                    LoadingDialog.resumeLoading();
                    getPresenter().onRankItemLayout(HistoryCelebrityDetailFragment.this.year, rankType, activityConfigId, activityType);
                }
            });
        }
        applyLayoutMargins();
    }

    @Override
    public void submitList(List<HistoryCelebrityDetailInfo> dataList) {
        // count is the row total used for every bound check and subList call below.
        int count = CollectionUtils2.size(dataList);
        LoadingDialog.dismissLoading();
        // Two-person layout. The first row, if its rank is 1, carries up to two tied players in
        // its RankDTO list. Both are bound with slot family 1 and change false, so an absent
        // player clears the slot's tags but leaves its visibility alone. Example: rows ranked [1
        // (two players), 2, 3] put both players on the podium and send the rank 2 and 3 rows to
        // the list.
        if (activityType == 2) {
            commonTypeLayout.setVisibility(View.INVISIBLE);
            twoAcLayout.setVisibility(View.VISIBLE);
            fourAcLayout.setVisibility(View.INVISIBLE);
            HistoricalDetailResult.RankDTOBean firstPerson = null;
            HistoricalDetailResult.RankDTOBean secondPerson = null;
            // This reads getRankDTO without a null check, so a first row with rank 1 must have a
            // non-null list.
            if (count > 0 && dataList.get(0).getRank() == 1) {
                List<HistoricalDetailResult.RankDTOBean> rankDTOList = dataList.get(0).getRankDTO();

                if (rankDTOList.size() > 0) {
                    firstPerson = rankDTOList.get(0);
                }
                if (rankDTOList.size() > 1) {
                    secondPerson = rankDTOList.get(1);
                }
            }

            // Bind first person
            bindRankItem(1, twoAcFirstFrameRank, twoAcFirstTag, twoAcFirstCountry, twoAcFirstFrame, twoAcFirstHead, twoAcFirstRankName, firstPerson, false);
            // Bind second person
            bindRankItem(1, twoAcSecondFrameRank, twoAcSecondTag, twoAcSecondCountry, twoAcSecondFrame, twoAcSecondHead, twoAcSecondRankName, secondPerson, false);

            // With one row or none the list is cleared. With two or more, a leading rank 1 row is
            // left out because its players are already on the podium.
            if (count > 1) {
                // 如果第一个 rank 是 1，移除第一个元素
                if (dataList.get(0).getRank() == 1) {
                    rankAdapter.setItems(dataList.subList(1, count));
                } else {
                    rankAdapter.setItems(dataList);
                }
            } else {
                rankAdapter.setItems(null);
            }
            return;
        } else if (activityType == 3) {
            commonTypeLayout.setVisibility(View.INVISIBLE);
            twoAcLayout.setVisibility(View.INVISIBLE);
            fourAcLayout.setVisibility(View.VISIBLE);

            // Initialize all four persons as null
            HistoricalDetailResult.RankDTOBean firstPerson = null;
            HistoricalDetailResult.RankDTOBean secondPerson = null;
            HistoricalDetailResult.RankDTOBean thirdPerson = null;
            HistoricalDetailResult.RankDTOBean fourthPerson = null;

            if (count > 0 && dataList.get(0).getRank() == 1) {
                List<HistoricalDetailResult.RankDTOBean> rankDTOList = dataList.get(0).getRankDTO();

                if (rankDTOList.size() > 0) {
                    firstPerson = rankDTOList.get(0);
                }
                if (rankDTOList.size() > 1) {
                    secondPerson = rankDTOList.get(1);
                }
                if (rankDTOList.size() > 2) {
                    thirdPerson = rankDTOList.get(2);
                }
                if (rankDTOList.size() > 3) {
                    fourthPerson = rankDTOList.get(3);
                }
            }

            // Set visibility for each layout and bind person data (hidden when the person is missing)
            if (firstPerson != null) {
                fourAcFirstLayout.setVisibility(View.VISIBLE);
                bindRankItem(1, fourAcFirstFrameRank, fourAcFirstTag, fourAcFirstCountry, fourAcFirstFrame, fourAcFirstHead, fourAcFirstRankName, firstPerson, true);
            } else {
                fourAcFirstLayout.setVisibility(View.GONE);
            }

            if (secondPerson != null) {
                fourAcSecondLayout.setVisibility(View.VISIBLE);
                bindRankItem(1, fourAcSecondFrameRank, fourAcSecondTag, fourAcSecondCountry, fourAcSecondFrame, fourAcSecondHead, fourAcSecondRankName, secondPerson, true);
            } else {
                fourAcSecondLayout.setVisibility(View.GONE);
            }

            if (thirdPerson != null) {
                fourAcThirdLayout.setVisibility(View.VISIBLE);
                bindRankItem(1, fourAcThirdFrameRank, fourAcThirdTag, fourAcThirdCountry, fourAcThirdFrame, fourAcThirdHead, fourAcThirdRankName, thirdPerson, true);
            } else {
                fourAcThirdLayout.setVisibility(View.GONE);
            }

            if (fourthPerson != null) {
                fourAcFourthLayout.setVisibility(View.VISIBLE);
                bindRankItem(1, fourAcFourthFrameRank, fourAcFourthTag, fourAcFourthCountry, fourAcFourthFrame, fourAcFourthHead, fourAcFourthRankName, fourthPerson, true);
            } else {
                fourAcFourthLayout.setVisibility(View.GONE);
            }

            if (count > 1) {
                // 如果第一个 rank 是 1，移除第一个元素
                if (dataList.get(0).getRank() == 1) {
                    rankAdapter.setItems(dataList.subList(1, count));
                } else {
                    rankAdapter.setItems(dataList);
                }
            } else {
                rankAdapter.setItems(null);
            }
            return;
        } else {
            // Common layout. Only this path falls through to the top-three handling below, because
            // the two branches above return early.
            commonTypeLayout.setVisibility(View.VISIBLE);
            twoAcLayout.setVisibility(View.INVISIBLE);
            fourAcLayout.setVisibility(View.INVISIBLE);
        }
        if (count > 0) {
            HistoricalDetailResult.RankDTOBean firstPerson = null;
            HistoricalDetailResult.RankDTOBean secondPerson = null;
            HistoricalDetailResult.RankDTOBean thirdPerson = null;
            // With an activity id, the leading rows ranked below 4 are gathered, and gathering
            // stops at the first row ranked 4 or higher. Rows after that point are not checked,
            // even if they are ranked lower.
            if (activityConfigId > 0) {
                List<HistoryCelebrityDetailInfo> tempDatalist = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    HistoryCelebrityDetailInfo info = dataList.get(i);
                    if (info.getRank() < 4) {
                        tempDatalist.add(info);
                    } else {
                        break;
                    }
                }

                // With fewer than three leading rows, each slot is chosen by the row's rank value,
                // not its position. Example: ranks [2, 3, 7] leave slot one empty, put the rank 2
                // and rank 3 players in slots two and three, and send subList(2, 3), the rank 7
                // row, to the list. Each chosen row must have at least one RankDTO entry.
                if (tempDatalist.size() < 3) {
                    //如果小于则重新赋值
                    HistoricalDetailResult.RankDTOBean firstTempPerson = null;
                    HistoricalDetailResult.RankDTOBean secondTempPerson = null;
                    HistoricalDetailResult.RankDTOBean thirdTempPerson = null;
                    for (HistoryCelebrityDetailInfo info : tempDatalist) {
                        if (info.getRank() == 1) {
                            firstTempPerson = info.getRankDTO().get(0);
                        } else if (info.getRank() == 2) {
                            secondTempPerson = info.getRankDTO().get(0);
                        } else if (info.getRank() == 3) {
                            thirdTempPerson = info.getRankDTO().get(0);
                        }

                    }
                    firstPerson = firstTempPerson;
                    secondPerson = secondTempPerson;
                    thirdPerson = thirdTempPerson;
                    rankAdapter.setItems(dataList.subList(tempDatalist.size(), count));
                } else {
                    firstPerson = tempDatalist.get(0).getRankDTO().get(0);
                    secondPerson = tempDatalist.get(1).getRankDTO().get(0);
                    thirdPerson = tempDatalist.get(2).getRankDTO().get(0);
                    rankAdapter.setItems(dataList.subList(3, count));
                }

                // Bind first, second, and third persons to the top three area
                bindRankItem(1, firstFrameRank, firstTag, firstCountry, firstFrame, firstHeadImage, firstRankName, firstPerson, false);
                // Bind second person
                bindRankItem(2, secondFrameRank, secondTag, secondCountry, secondFrame, secondHeadImage, secondRankName, secondPerson, false);
                // Bind third person
                bindRankItem(3, thirdFrameRank, thirdTag, thirdCountry, thirdFrame, thirdHeadImage, thirdRankName, thirdPerson, false);
            } else {
                // Extract the first three entries
                HistoricalDetailResult.RankDTOBean firstPersonVip = null;
                HistoricalDetailResult.RankDTOBean secondPersonVip = null;
                HistoricalDetailResult.RankDTOBean thirdPersonVip = null;
                if (count > 0 && !dataList.get(0).getRankDTO().isEmpty()) {
                    firstPersonVip = dataList.get(0).getRankDTO().get(0);
                }
                if (count > 1 && !dataList.get(1).getRankDTO().isEmpty()) {
                    secondPersonVip = dataList.get(1).getRankDTO().get(0);
                }
                if (count > 2 && !dataList.get(2).getRankDTO().isEmpty()) {
                    thirdPersonVip = dataList.get(2).getRankDTO().get(0);
                }

                // Update RecyclerView with the remaining entries
                if (count > 3) {
                    rankAdapter.setItems(dataList.subList(3, count));
                } else {
                    rankAdapter.setItems(null);
                }
                // Bind first, second, and third persons to the top three area
                bindRankItem(1, firstFrameRank, firstTag, firstCountry, firstFrame, firstHeadImage, firstRankName, firstPersonVip, true);

                // Bind second person
                bindRankItem(2, secondFrameRank, secondTag, secondCountry, secondFrame, secondHeadImage, secondRankName, secondPersonVip, true);

                // Bind third person
                bindRankItem(3, thirdFrameRank, thirdTag, thirdCountry, thirdFrame, thirdHeadImage, thirdRankName, thirdPersonVip, true);
            }
        } else {
            // With no rows only the list is cleared. The podium views keep whatever they showed
            // before.
            rankAdapter.setItems(null);
        }
    }

    /**
     * The player is stored as the view's tag, and the listener reads the tag only when a click
     * happens. A later bindRankItem with a null player clears the tag, which makes the old
     * listener do nothing.
     */
    public void bindItemClick(View view, HistoricalDetailResult.RankDTOBean player) {
        view.setTag(player);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRankItemClick(v);
            }
        });

    }

    /**
     * Ignores rapid repeated clicks, views without a RankDTOBean tag and deleted players.
     * Otherwise it plays the click sound and opens the profile dialog on the activity held by
     * ServiceRegistry.
     */
    public static void onRankItemClick(View v) {
        if (ViewUtils.isFastClick()) return;
        if (v.getTag() != null && v.getTag() instanceof HistoricalDetailResult.RankDTOBean) {
            HistoricalDetailResult.RankDTOBean rankDTOBean = (HistoricalDetailResult.RankDTOBean) v.getTag();
            if (rankDTOBean.isDeleted()) return;
            SoundManager.playClick();
            PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), HistoricalDetailResult.getPlayer(rankDTOBean), false);
        }
    }

    @Override
    public HistoryRankItemCallback createPresenter() {
        return new HistoricalRankPresenter();
    }

    /**
     * Depends on bindViews having already set recyclerView. It sets up a vertical list backed by a
     * new adapter, which replaces the rankAdapter field.
     */
    public final void initRecyclerView() {

        rankAdapter = new HistoryCelebrityRankAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rankAdapter);
    }

    private void bindViews() {
        // Binds to the already inflated root view rather than inflating a new one.
        binding = FragmentHistroyCelebrityDetailBinding.bind(mRootView);
        recyclerView = binding.rcvDetail;
        titleText = binding.stvTitle;
        firstHeadImage = binding.ivFirstHead;
        firstRankName = binding.stvFirstRankName;
        firstFrame = binding.ivFrame1;
        firstFrameRank = binding.ivFrame1Rank;
        firstTag = binding.ivTag1;
        firstCountry = binding.ivCountry1;

        secondHeadImage = binding.ivSecondHead;
        secondRankName = binding.stvSecondRankName;
        secondFrame = binding.ivFrame2;
        secondFrameRank = binding.ivFrame2Rank;
        secondTag = binding.ivTag2;
        secondCountry = binding.ivCountry2;

        thirdHeadImage = binding.ivThridHead;
        thirdRankName = binding.stvThirdRankName;
        thirdFrame = binding.ivFrame3;
        thirdFrameRank = binding.ivFrame3Rank;
        thirdTag = binding.ivTag3;
        thirdCountry = binding.ivCountry3;

        topBgImage = binding.ivTopBg;

        commonTypeLayout = binding.flCommonType;

        //2、4人的布局
        twoAcLayout = binding.ll2AcType;
        twoAcFirstHead = binding.iv2AcFirstHead;
        twoAcFirstRankName = binding.stv2AcFirstRankName;
        twoAcFirstFrame = binding.iv2AcFrame1;
        twoAcFirstFrameRank = binding.iv2AcFrame1Rank;
        twoAcFirstTag = binding.iv2AcTag1;
        twoAcFirstCountry = binding.iv2AcCountry1;

        twoAcSecondHead = binding.iv2AcSecondHead;
        twoAcSecondRankName = binding.stv2AcSecondRankName;
        twoAcSecondFrame = binding.iv2AcFrame2;
        twoAcSecondFrameRank = binding.iv2AcFrame2Rank;
        twoAcSecondTag = binding.iv2AcTag2;
        twoAcSecondCountry = binding.iv2AcCountry2;

        fourAcLayout = binding.ll4AcType;
        fourAcFirstHead = binding.iv4Ac1Head;
        fourAcFirstRankName = binding.stv4Ac1RankName;
        fourAcFirstFrame = binding.iv4AcFrame1;
        fourAcFirstFrameRank = binding.iv4AcFrame1Rank;
        fourAcFirstTag = binding.iv4AcTag1;
        fourAcFirstCountry = binding.iv4AcCountry1;

        fourAcSecondHead = binding.iv4Ac2Head;
        fourAcSecondRankName = binding.stv4Ac2RankName;
        fourAcSecondFrame = binding.iv4AcFrame2;
        fourAcSecondFrameRank = binding.iv4AcFrame2Rank;
        fourAcSecondTag = binding.iv4AcTag2;
        fourAcSecondCountry = binding.iv4AcCountry2;

        fourAcThirdHead = binding.iv4Ac3Head;
        fourAcThirdRankName = binding.stv4Ac3RankName;
        fourAcThirdFrame = binding.iv4AcFrame3;
        fourAcThirdFrameRank = binding.iv4AcFrame3Rank;
        fourAcThirdTag = binding.iv4AcTag3;
        fourAcThirdCountry = binding.iv4AcCountry3;

        fourAcFourthHead = binding.iv4Ac4Head;
        fourAcFourthRankName = binding.stv4Ac4RankName;
        fourAcFourthFrame = binding.iv4AcFrame4;
        fourAcFourthFrameRank = binding.iv4AcFrame4Rank;
        fourAcFourthTag = binding.iv4AcTag4;
        fourAcFourthCountry = binding.iv4AcCountry4;

        twoAcFirstWing = binding.iv2AcFirstWing;
        twoAcSecondWing = binding.iv2AcSecondWing;

        fourAcFirstLayout = binding.fl4Ac1;
        fourAcSecondLayout = binding.fl4Ac2;
        fourAcThirdLayout = binding.fl4Ac3;
        fourAcFourthLayout = binding.fl4Ac4;
        thirdLayout = binding.flThird;
        secondLayout = binding.flSecond;

        thirdCountryLayout = binding.llCountryThird;
        secondCountryLayout = binding.llCountrySecond;
        // Only the close button is wired here. Podium views get their listeners per player in
        // bindRankItem.
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Fills one podium slot. titleRankPosition selects the badge family (first, second or third
     * slot), and person.getRank selects the badge inside that family. Example: titleRankPosition 2
     * with rank 2 shows celebrity_history_second_2_tag. Any value other than 1 or 2 uses the third
     * family, and a rank outside 1 to 3 hides the badge. When person is null, change true hides
     * the slot's views and change false keeps their current visibility. In both cases the click
     * tags are cleared.
     */
    public final void bindRankItem(int titleRankPosition, ImageView itemFrameRank, PrivilegeFlagView itemTag, ImageView itemCountry, ImageView itemFrame, CircleImageView itemHeadImage, LoopGradientTextView itemRankName, HistoricalDetailResult.RankDTOBean person, boolean change) {
        if (person == null) {
            if (change) {
                itemHeadImage.setVisibility(View.INVISIBLE);
                itemRankName.setVisibility(View.INVISIBLE);
                itemFrame.setVisibility(View.INVISIBLE);
                itemFrameRank.setVisibility(View.INVISIBLE);
                itemTag.setVisibility(View.GONE);
                itemCountry.setVisibility(View.GONE);
            }
            // itemFrameRank is left out here because it is never given a click tag or listener.
            itemHeadImage.setTag(null);
            itemRankName.setTag(null);
            itemFrame.setTag(null);
            itemTag.setTag(null);
            itemCountry.setTag(null);
        } else {
            bindItemClick(itemHeadImage, person);
            bindItemClick(itemRankName, person);
            bindItemClick(itemFrame, person);
            bindItemClick(itemTag, person);
            bindItemClick(itemCountry, person);
            // The country flag is left out here because its visibility is decided after the
            // nationality lookup below.
            itemFrame.setVisibility(View.VISIBLE);
            itemHeadImage.setVisibility(View.VISIBLE);
            itemFrameRank.setVisibility(View.VISIBLE);
            itemRankName.setVisibility(View.VISIBLE);
            itemTag.setVisibility(View.VISIBLE);
            if (titleRankPosition == 1) {
                if (person.getRank() == 1) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_first_1_tag);
                } else if (person.getRank() == 2) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_first_2_tag);
                } else if (person.getRank() == 3) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_first_3_tag);
                } else {
                    itemFrameRank.setVisibility(View.INVISIBLE);
                }
            } else if (titleRankPosition == 2) {
                if (person.getRank() == 1) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_second_1_tag);
                } else if (person.getRank() == 2) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_second_2_tag);
                } else if (person.getRank() == 3) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_second_3_tag);
                } else {
                    itemFrameRank.setVisibility(View.INVISIBLE);
                }
            } else {
                if (person.getRank() == 1) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_third_1_tag);
                } else if (person.getRank() == 2) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_third_2_tag);
                } else if (person.getRank() == 3) {
                    itemFrameRank.setImageResource(R.drawable.celebrity_history_third_3_tag);
                } else {
                    itemFrameRank.setVisibility(View.INVISIBLE);
                }
            }
            // The privilege flag takes the player's id, visibility flag and real royal level. The
            // other arguments are fixed constants.
            itemTag.setVipInfo(false, 0, false, person.getUserId(), person.isVisibility(), person.getRealRoyalLevel(), 0);
            NationalityData.DataBean nationality = NationalityRepository.findById(person.getNationalId());

            // When the player is the current user and the per-user preference
            // "hide_country_<userId>" is true, the looked-up nationality is replaced by a blank
            // entry with a bundled placeholder flag. This only happens when the lookup found a
            // nationality.
            if (nationality != null
                    && person.getUserId() == UserManager.getInstance().getBasicInfo().getIdx()
                    && (boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                nationality = new NationalityData.DataBean();
                nationality.setId(9999);
                nationality.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                nationality.setName("");
                nationality.setName_ar("");
                nationality.setShortName("");
                nationality.setAreaCode("");
            }

            // The flag is shown only when a nationality exists and has a non-empty flag URL.
            // Otherwise the view becomes GONE and takes no space.
            if (nationality != null && !TextUtils.isEmpty(nationality.getFlagUrl())) {
                itemCountry.setVisibility(View.VISIBLE);
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), nationality.getFlagUrl()).into(itemCountry);
            } else {
                itemCountry.setVisibility(View.GONE);
            }
            // Avatars load through the application context with a default photo as placeholder, so
            // loading does not depend on this fragment's context.
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), person.getImageUrl()).placeholder(R.drawable.default_photo).into(itemHeadImage);
            itemRankName.setText(person.getName() != null ? person.getName() : "");
            // The royal name style is applied after the text is set, and it uses the same user id
            // and royal level as the privilege flag.
            RoyalEntranceManager.applyRoyalTextStyle(person.getUserId(), person.getNameAnimation(), itemRankName, person.getRealRoyalLevel());
        }
    }

    /**
     * The click sound plays for any non-debounced click before the id is checked. Only the close
     * button then finishes the screen.
     */
    public void handleClick(View v) {
        if (!ViewUtils.isFastClick()) {
            SoundManager.playClick();
            if (v.getId() == R.id.iv_close) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(v);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted to the main thread rather than run inline, so the margins are recomputed after
        // this callback returns.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                applyLayoutMargins();
            }
        });
    }

    /**
     * Sets the start margin of the second slot and the end margin of the third slot, and gives
     * both country rows the same values. Above 360 dp the margin is ((width / 3) - 90) / 2 dp in
     * integer math. Example: 411 dp gives 137 - 90 = 47, halved to 23 dp on each side. At 360 dp
     * or less, fixed margins of 18 dp start and 20 dp end are used.
     */
    private void applyLayoutMargins() {
        int screenWidthDp = secondLayout.getResources().getConfiguration().screenWidthDp;
        // A width of 0 or less means the width is undefined, so the existing margins are kept.
        if (screenWidthDp <= 0) {
            return;
        }
        if (screenWidthDp > 360) {
            int averageWidthDp = (screenWidthDp / 3) - 90;
            int marginDp = averageWidthDp / 2;
            ((RelativeLayout.LayoutParams) secondLayout.getLayoutParams()).setMarginStart(ScreenUtils.dpToPxApp(marginDp));
            ((RelativeLayout.LayoutParams) thirdLayout.getLayoutParams()).setMarginEnd(ScreenUtils.dpToPxApp(marginDp));

            ((RelativeLayout.LayoutParams) secondCountryLayout.getLayoutParams()).setMarginStart(ScreenUtils.dpToPxApp(marginDp));
            ((RelativeLayout.LayoutParams) thirdCountryLayout.getLayoutParams()).setMarginEnd(ScreenUtils.dpToPxApp(marginDp));
        } else {
            ((RelativeLayout.LayoutParams) secondLayout.getLayoutParams()).setMarginStart(ScreenUtils.dpToPxApp(18.0F));
            ((RelativeLayout.LayoutParams) thirdLayout.getLayoutParams()).setMarginEnd(ScreenUtils.dpToPxApp(20.0F));

            ((RelativeLayout.LayoutParams) secondCountryLayout.getLayoutParams()).setMarginStart(ScreenUtils.dpToPxApp(18.0F));
            ((RelativeLayout.LayoutParams) thirdCountryLayout.getLayoutParams()).setMarginEnd(ScreenUtils.dpToPxApp(20.0F));
        }
        // The LayoutParams objects were changed in place, so each view must request a layout for
        // the new margins to take effect.
        secondLayout.requestLayout();
        thirdLayout.requestLayout();

        secondCountryLayout.requestLayout();
        thirdCountryLayout.requestLayout();
    }

    /**
     * Returns the layout that FragmentHistroyCelebrityDetailBinding in bindViews is generated
     * from. mRootView must be inflated from it for that bind call to find its views.
     */
    @Override
    public int setView() {
        return R.layout.fragment_histroy_celebrity_detail;
    }
}
