/*
 * Shows a ranking screen with status-bar top padding, a close button that finishes it and a rules
 * button that builds and shows a web dialog with a localized title.
 */
package com.norrira.games.rank;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.segRank.R;
import com.example.segRank.databinding.FragmentGlobalRankBinding;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.WebDialog2;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.SoundManager;

import ui.FeatureFlags;

public class GlobalRankFragment extends BaseFragment implements View.OnClickListener {
	public FragmentGlobalRankBinding binding;//布局类
	public RelativeLayout mainLayout;

	@Override
	public int setView() {
		return R.layout.fragment_global_rank;
	}

	/**
	 * 根据安全区域矫正顶部
	 */
	@Override
	public void adjustNotch() {
		super.adjustNotch();
		int statusHeight = 0;
		// The status bar height is looked up by dimension name and stays 0 when the resource is
		// not found.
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
		binding = FragmentGlobalRankBinding.bind(mRootView);
		mainLayout = binding.rlMain;
		binding.ivClose.setOnClickListener(this);
		binding.ivRules.setOnClickListener(this);
	}

	public void handleClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_close) {
			// Finishes before playing the click sound, the reverse of the order used for the rules
			// button.
			finish();
			SoundManager.playClick();
		}
		if (id == R.id.iv_rules) {
			// The fast-click check runs before the sound, so dropped taps stay silent.
			if (ViewUtils.isFastClick()) return;
			SoundManager.playClick();
			WebDialog2 webDialog = new WebDialog2(getActivityContext());
			webDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
			webDialog.setHeight(334);
			webDialog.setPageTitle(ResourceUtils.getString(com.example.common.R.string.rule));
			// The page address depends on FeatureFlags.featureC: one host is used when it is false
			// and the other when it is true. Both addresses end in the same page name.
			webDialog.setUrl(!FeatureFlags.featureC ? "https://fat-activity.play.example/front/nestedpage/globeRule.html" : "https://activity.play.example/front/nestedpage/globeRule.html");
			webDialog.show();
		}
	}

	@Override
	public void onClick(View v) {
		handleClick(v);
	}
}
