/*
 * Shows a ranking screen whose only behaviour is status-bar top padding, a close button that
 * finishes the screen and a rules button that opens a rules page with a localized title.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.segRank.R;
import com.example.segRank.databinding.FragmentFriendRankBinding;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.SoundManager;

import app.game.ServiceRegistry;

public class FriendRankFragment extends BaseFragment implements View.OnClickListener {
	public FragmentFriendRankBinding binding;//布局类
	public RelativeLayout mainLayout;

	@Override
	public int setView() {
		return R.layout.fragment_friend_rank;
	}

	/**
	 * 根据安全区域矫正顶部
	 */
	@Override
	public void adjustNotch() {
		super.adjustNotch();
		int statusHeight = 0;
		// The status bar height is looked up by dimension name and stays 0 if the resource is
		// absent.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusHeight = getResources().getDimensionPixelSize(resourceId);
		}
		mainLayout.setPadding(0,statusHeight,0,0);
	}

	@Override
	public void initViews() {
		super.initViews();
		bindViews();
	}

	private void bindViews() {
		binding = FragmentFriendRankBinding.bind(mRootView);
		mainLayout = binding.rlMain;
		binding.ivClose.setOnClickListener(this);
		binding.ivRules.setOnClickListener(this);
	}

	public void handleClick(View v) {
		// The click sound plays for every tap, including rules taps later dropped by the
		// fast-click check.
		SoundManager.playClick();
		int id = v.getId();
		// These are two separate if checks, not else-if, so the id is tested against both.
		if (id == R.id.iv_close) {
			finish();
		}
		if (id == R.id.iv_rules) {
			if (ViewUtils.isFastClick()) return;
			CommonRulesDialog.showPage(
					ServiceRegistry.getInstance().getPreferences().getActivity(),
					ResourceUtils.getString(com.example.common.R.string.rule),
					"friendsRule.html",
					300
			);
		}
	}

	@Override
	public void onClick(View v) {
		handleClick(v);
	}

}
