/*
 * Shows a ranking screen: the first three entries of a ranking fill a fixed podium of name,
 * avatar, amount, privilege tag and badge views, later entries feed a vertical RecyclerView, and a
 * bottom bar shows the current user's own entry when their account is in the list. On start a list
 * cached in DataCache is drawn at once, and RankManager is then asked for a fresh list, which
 * comes back through onRankListUpdated. Both paths go through updateRanks. rankItems is the list
 * shared with the adapter, so it is cleared and refilled in place before each
 * notifyDataSetChanged. The listener and pending handler work are released in onDestroyView.
 */
package com.norrira.games.rank;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.FragmentBillionRankBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.NewRankInfo;
import com.norrira.games.user.data.UserBasicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import util.MainHandler;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.state.DataCache;
import rank.adapter.BillionRankAdapter;

public class BillionRankFragment extends BaseFragment implements View.OnClickListener, RankManager.RankListListener {
	public RecyclerView rankList;
	public FragmentBillionRankBinding binding;
	public RelativeLayout mainLayout;
	public LoopGradientTextView firstName;
	public HeadView firstHead;
	public CustomTextView firstNum;
	public PrivilegeFlagView firstVipTag;
	public BadgeView firstBadge;
	public LoopGradientTextView secondName;
	public HeadView secondHead;
	public CustomTextView secondNum;
	public PrivilegeFlagView secondVipTag;
	public BadgeView secondBadge;
	public LoopGradientTextView thirdName;
	public HeadView thirdHead;
	public CustomTextView thirdNum;
	public PrivilegeFlagView thirdVipTag;
	public LinearLayout firstStar;
	public LinearLayout secondStar;
	public LinearLayout thirdStar;
	public BadgeView thirdBadge;
	public StrokeTextView rankText;
	public HeadView myHead;
	public StrokeTextView earningText;
	public LoopGradientTextView myName;
	public ImageView countryFlag;
	public BadgeView myBadge;
	public RelativeLayout bottomInfo;
	public PrivilegeFlagView bottomVipTag;
	/**
	 * Backing list handed to BillionRankAdapter. It holds only the entries from the fourth onward,
	 * and it must be changed in place because the adapter keeps this same list reference.
	 */
	public List<NewRankInfo> rankItems = new ArrayList<>();
	/**
	 * Main-thread handler used to defer the first load in initData. Its pending callbacks are
	 * dropped in onDestroyView so they do not run against released views.
	 */
	public MainHandler handler = new MainHandler();

	@Override
	public int setView() {
		return R.layout.fragment_billion_rank;
	}

	/**
	 * 根据安全区域矫正顶部
	 */
	@Override
	public void adjustNotch() {
		super.adjustNotch();
		int statusHeight = 0;
		// Looks up the platform status bar height dimension by name. When the id is 0 (not found),
		// the padding stays 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusHeight = getResources().getDimensionPixelSize(resourceId);
		}
		mainLayout.setPadding(0,statusHeight,0,0);
	}

	@Override
	public void initData() {
		super.initData();
		// Posted to the main handler so the load runs after the current lifecycle call returns,
		// not inside it.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// A list cached under this key is drawn immediately. Without one, the three podium
				// avatars get the FrameConfig frame for id 0 and reload their images.
				List<NewRankInfo> eb = (List<NewRankInfo>) DataCache.getInstance().get("rank_billion_list");
				if (CollectionUtils2.isNotEmpty(eb)) {
					updateRanks(eb);
				} else {
					firstHead.setFrame(FrameConfig.getFrame(0));
					firstHead.refreshSrcImage();
					secondHead.setFrame(FrameConfig.getFrame(0));
					secondHead.refreshSrcImage();
					thirdHead.setFrame(FrameConfig.getFrame(0));
					thirdHead.refreshSrcImage();
				}
				// A fresh list is requested even after a cache hit. The result arrives through
				// onRankListUpdated and replaces what was drawn.
				RankManager.fetchBillionRank();
			}
		});

	}

	@Override
	public void initViews() {
		super.initViews();
		bindViews();
		setupRankList();
		// Registered here and removed in onDestroyView. Each list the manager delivers redraws the
		// whole screen through updateRanks.
		RankManager.addBillionRankListener(this);
	}

	@Override
	public void onRankListUpdated(List<NewRankInfo> eb, int rankType) {
		updateRanks(eb);
	}

	private void setupRankList() {
		LinearLayoutManager layoutManager = new LinearLayoutManager((getContext()));
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		rankList.setLayoutManager(layoutManager);
		// The adapter gets rankItems itself, which updateRanks later empties and refills.
		BaseQuickAdapter<NewRankInfo, BaseViewHolder> adapter = new BillionRankAdapter(R.layout.item_billion_rank,rankItems);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (ViewUtils.isFastClick()) return;
			}
		});
		rankList.setAdapter(adapter);
	}

	private void bindViews() {
		binding = FragmentBillionRankBinding.bind(mRootView);
		mainLayout = binding.rlMain;
		rankList = binding.recycleViewRank;
		firstName = binding.tvName1;
		firstHead = binding.ivHead1;
		firstNum = binding.ctvNum1;
		firstVipTag = binding.ivVipTag1;
		firstBadge = binding.badgeView1;
		secondName = binding.tvName2;
		secondHead = binding.ivHead2;
		secondNum = binding.ctvNum2;
		secondVipTag = binding.ivVipTag2;
		secondBadge = binding.badgeView2;
		thirdName = binding.tvName3;
		thirdHead = binding.ivHead3;
		thirdNum = binding.ctvNum3;
		thirdVipTag = binding.ivVipTag3;
		firstStar = binding.flStar1;
		secondStar = binding.flStar2;
		thirdStar = binding.flStar3;
		thirdBadge = binding.badgeView3;
		rankText = binding.tvRank;
		myHead = binding.ivHead;
		earningText = binding.tvEarning;
		myName = binding.tvName;
		countryFlag = binding.ivCountry;
		myBadge = binding.badgeView;
		bottomInfo = binding.rlBottomInfo;
		bottomVipTag = binding.ivVipBottom;
		binding.ivClose.setOnClickListener(this);
		binding.ivRules.setOnClickListener(this);
		binding.flStar1.setOnClickListener(this);
		binding.flStar2.setOnClickListener(this);
		binding.flStar3.setOnClickListener(this);
		binding.rlBottomInfo.setOnClickListener(this);
	}

	/**
	 * Redraws the podium, the list and the bottom bar from one complete ranking, with index 0
	 * taken as first place. A null or empty list resets the three avatars to frame 0, empties the
	 * list and hides the bar.
	 */
	private void updateRanks(List<NewRankInfo> ranks) {
		if (CollectionUtils2.isEmpty(ranks)) {
			firstHead.setFrame(FrameConfig.getFrame(0));
			firstHead.refreshSrcImage();
			secondHead.setFrame(FrameConfig.getFrame(0));
			secondHead.refreshSrcImage();
			thirdHead.setFrame(FrameConfig.getFrame(0));
			thirdHead.refreshSrcImage();
			rankItems.clear();
			rankList.getAdapter().notifyDataSetChanged();
			bottomInfo.setVisibility(View.GONE);
			// Removes the bottom padding that is reserved only while the bar is visible.
			rankList.setPadding(0, 0, 0, 0);
			return;
		}
		try {
			NewRankInfo myRankInfo = null;
			// Example: with two entries, indices 0 and 1 fill first and second place, and the
			// third avatar is reset to frame 0. With five entries, indices 0 to 2 fill the podium
			// and 3 to 4 go to the list.
			if (CollectionUtils2.size(ranks) > 0) {
				bindTopRank(firstName, firstHead, firstNum, firstVipTag, firstBadge, ranks.get(0));
				// The entry is stored as the star view's tag so the click handler can read which
				// entry was tapped.
				firstStar.setTag(ranks.get(0));
				if (CollectionUtils2.size(ranks) > 1) {
					bindTopRank(secondName, secondHead, secondNum, secondVipTag, secondBadge, ranks.get(1));
					secondStar.setTag(ranks.get(1));
					if (CollectionUtils2.size(ranks) > 2) {
						bindTopRank(thirdName, thirdHead, thirdNum, thirdVipTag, thirdBadge, ranks.get(2));
						thirdStar.setTag(ranks.get(2));
					} else {
						thirdHead.setFrame(FrameConfig.getFrame(0));
						thirdHead.refreshSrcImage();
					}
				} else {
					secondHead.setFrame(FrameConfig.getFrame(0));
					secondHead.refreshSrcImage();
					thirdHead.setFrame(FrameConfig.getFrame(0));
					thirdHead.refreshSrcImage();
				}
				// Scans the whole list for the logged-in account. If there is more than one match,
				// the last one wins. Each match calls reportEntryOnce, which sends its events only
				// once per account.
				UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
				for (int index = 0; index < ranks.size(); index++) {
					NewRankInfo rank = ranks.get(index);
					if (basicInfo.getIdx() == rank.getAccountId()) {
						reportEntryOnce();
						myRankInfo = rank;
					}
				}
				rankItems.clear();
				// Only entries past the podium go into the scrolling list, so with three or fewer
				// entries it stays empty.
				if (CollectionUtils2.size(ranks) > 3) {
					rankItems.addAll(ranks.subList(3, ranks.size()));
				}
				rankList.getAdapter().notifyDataSetChanged();
			}
			// the bottom bar is only shown when the current user is on the list
			if (myRankInfo == null) {
				bottomInfo.setVisibility(View.GONE);
				rankList.setPadding(0, 0, 0, 0);
				return;
			}
			bottomInfo.setVisibility(View.VISIBLE);
			// Reserves 47dp below the list, converted to pixels for this context, while the bar is
			// shown.
			rankList.setPadding(0, 0, 0, ScreenUtils.dpToPx(rankList.getContext(), 47.0f));
			bindMyRank(myRankInfo);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * The first time the current account is found in the ranking, sends the entry event to both
	 * analytics reporters with an empty parameter map. It then stores a per-account flag in
	 * preferences under the same id-based key, so later loads skip the reporting.
	 */
	private void reportEntryOnce() {
		String key = "ludo_billion_report_" + UserManager.getInstance().getBasicInfo().getIdx();
		boolean hasReported = (boolean) Sputils.getValue(key, false);
		if (!hasReported) {
			HashMap<String, Object> param = new HashMap<>();
			EventReporter.logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "ludobillionaire_entry", param);
			EventReporter.logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "af_ludobillionaire_entry", param);
			Sputils.putEncodedApply("ludo_billion_report_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
		}
	}

	/**
	 * Fills one podium slot. The name's layout direction follows the Arabic locale check. The name
	 * gets royal styling with a 1dp black stroke over white. The privilege tag is drawn at 0.8 of
	 * its size. The badge is shown only when the entry has worn medals, on a transparent colour.
	 */
	public final void bindTopRank(LoopGradientTextView name, HeadView head, CustomTextView num, PrivilegeFlagView TopVip, BadgeView badge, NewRankInfo rankInfo) {
		if (LocaleUtils.isArabic()) {
			name.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		} else {
			name.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		}
		TopVip.setShowSizePercent(0.8f);
		name.setText(rankInfo.getName());
		RoyalEntranceManager.applyRoyalTextStyleWithStroke(
				(int) rankInfo.getAccountId(),
				rankInfo.isRoyalLevelNameAnimation(),
				name,
				rankInfo.getRoyalLevelReal(),
				Color.WHITE,
				Color.BLACK,
				ScreenUtils.dpToPxApp(1.0f)
		);
		// The visibility field becomes true only when it equals exactly 1.
		TopVip.setVipInfo(false,
				rankInfo.getVipType(),
				rankInfo.isHideVip(),
				(int) rankInfo.getAccountId(),
				rankInfo.getVisibility() == 1,
				rankInfo.getRoyalLevelReal(),
				rankInfo.getPrettyNumLevel()
		);
		head.setHead(rankInfo.getAvatar());
		head.setFrame(FrameConfig.getFrame((int) rankInfo.getAvatarFrameId()));
		num.setText(rankInfo.getAcculateSpentAmount());
		if (CollectionUtils2.isNotEmpty(rankInfo.getWearMedalInfos())) {
			badge.setVisibility(View.VISIBLE);
			badge.setDataByRankMedal(rankInfo.getGoldMedalTotalCount(), rankInfo.getWearMedalInfos(), false, R.color.transparent);
		} else {
			badge.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the bottom bar with the current user's entry and returns unchanged on null. Unlike the
	 * podium, the name is styled without a stroke, and the badge is set with true and a drawable
	 * instead of false and a transparent colour.
	 */
	public final void bindMyRank(NewRankInfo newRankInfo) {
		if (newRankInfo == null) return;
		if (LocaleUtils.isArabic()) {
			myName.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		} else {
			myName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		}
		// Tagged so a tap on the bar can read this entry.
		bottomInfo.setTag(newRankInfo);
		myName.setText(newRankInfo.getName());
		RoyalEntranceManager.applyRoyalTextStyle(
				(int) newRankInfo.getAccountId(),
				newRankInfo.isRoyalLevelNameAnimation(),
				myName,
				newRankInfo.getRoyalLevelReal()
		);
		bottomVipTag.setVipInfo(false,
				newRankInfo.getVipType(),
				newRankInfo.isHideVip(),
				(int) newRankInfo.getAccountId(),
				newRankInfo.getVisibility() == 1,
				newRankInfo.getRoyalLevelReal(),
				newRankInfo.getPrettyNumLevel()
		);
		NationalityData.DataBean nationalityInfo = NationalityRepository.findById((int) newRankInfo.getNationalityID());
		// The hide flag is read for the logged-in session's user id, not for the entry's account
		// id.
		boolean isHide = (boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
		// When a nationality is found and hiding is on, it is swapped for a placeholder entry
		// whose flag is a bundled asset image and whose texts are all empty. The bar then shows
		// that image instead of the real flag.
		if (nationalityInfo != null && isHide) {
			nationalityInfo = new NationalityData.DataBean();
			nationalityInfo.setId(9999);
			nationalityInfo.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
			nationalityInfo.setName("");
			nationalityInfo.setName_ar("");
			nationalityInfo.setShortName("");
			nationalityInfo.setAreaCode("");
		}
		// A missing nationality or an empty flag URL leaves the flag INVISIBLE, which keeps its
		// space in the row so the layout does not shift.
		if (nationalityInfo != null && !TextUtils.isEmpty(nationalityInfo.getFlagUrl())) {
			countryFlag.setVisibility(View.VISIBLE);
			ImageLoader.loadContextDrawable(countryFlag.getContext(),nationalityInfo.getFlagUrl()).into(countryFlag);
		} else {
			countryFlag.setVisibility(View.INVISIBLE);
		}
		myHead.setHead(newRankInfo.getAvatar());
		myHead.setFrame(FrameConfig.getFrame((int) newRankInfo.getAvatarFrameId()));
		// Spaces pad the amount on both sides. Gravity then aligns it right for Arabic and left
		// otherwise.
		earningText.setText(" " + newRankInfo.getAcculateSpentAmount() + " ");
		if (LocaleUtils.isArabic()) {
			earningText.setGravity(Gravity.RIGHT);
		} else {
			earningText.setGravity(Gravity.LEFT);
		}
		rankText.setText(String.valueOf(newRankInfo.getRank()));
		if (CollectionUtils2.isNotEmpty(newRankInfo.getWearMedalInfos())) {
			myBadge.setVisibility(View.VISIBLE);
			myBadge.setDataByRankMedal(newRankInfo.getGoldMedalTotalCount(), newRankInfo.getWearMedalInfos(), true, R.drawable.new_rank_item_show_num_ic_);
		} else {
			myBadge.setVisibility(View.GONE);
		}
	}

	/**
	 * Dispatches taps by view id. Close plays the click sound and finishes the screen. Rules plays
	 * the sound first, then opens the billionaire rules page with a localized title unless the tap
	 * came too soon after the previous one. The bottom bar also plays its sound before the
	 * fast-click and tag checks.
	 */
	public void handleClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_close) {
			SoundManager.playClick();
			finish();
		} else if (id == R.id.iv_rules) {
			SoundManager.playClick();
			if (ViewUtils.isFastClick()) return;
			CommonRulesDialog.showPage(
					ServiceRegistry.getInstance().getPreferences().getActivity(),
					ResourceUtils.getString(com.example.common.R.string.rule),
					 "billionaireRule.html",
					330
			);
		} else if (id == R.id.fl_star_1) {
			if (ViewUtils.isFastClick() || v.getTag() == null) return;
			if (v.getTag() instanceof NewRankInfo) {
				NewRankInfo rankInfo = (NewRankInfo) v.getTag();
			}
		} else if (id == R.id.fl_star_2) {
			if (ViewUtils.isFastClick() || v.getTag() == null) return;
			if (v.getTag() instanceof NewRankInfo) {
				NewRankInfo rankInfo = (NewRankInfo) v.getTag();
			}
		} else if (id == R.id.fl_star_3) {
			if (ViewUtils.isFastClick() || v.getTag() == null) return;
			if (v.getTag() instanceof NewRankInfo) {
				NewRankInfo rankInfo = (NewRankInfo) v.getTag();
			}
		} else if (id == R.id.rl_bottom_info) {
			SoundManager.playClick();
			if (ViewUtils.isFastClick() || v.getTag() == null) return;
			if (v.getTag() instanceof NewRankInfo) {
				NewRankInfo rankInfo = (NewRankInfo) v.getTag();
			}
		}
	}

	@Override
	public void onClick(View v) {
		handleClick(v);
	}

	@Override
	public void onDestroyView() {
		// Unregistering first stops further list deliveries. Pending posted work is then dropped
		// before the base class releases the views.
		RankManager.removeBillionRankListener(this);
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}
}
