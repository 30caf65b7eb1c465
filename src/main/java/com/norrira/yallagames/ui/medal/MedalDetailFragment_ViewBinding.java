/*
 * Connects a MedalDetailFragment to the views of an already inflated hierarchy. The constructor
 * looks up each view by id in source, checks its type, and writes it into one of twenty fragment
 * fields. For each of the seven clickable views, the binding also keeps its own reference and
 * installs a listener that passes the click to target.onClick. unbind() reverses this in a fixed
 * order: first it clears target, then the twenty fragment fields, then the seven listeners. After
 * that, the fragment must not read those fields until a new binding is built.
 */
package com.norrira.yallagames.ui.medal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires views from the fragment's layout into fields of MedalDetailFragment and sends every click
 * below to its one onClick(View). unbind() undoes both, and only one call per instance
 * succeeds.
 */
public class MedalDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind(), which treats null here as proof that
     * the bindings are already gone.
     */
    public MedalDetailFragment target;

    /**
     * Untyped references to the clickable views, kept only so unbind() can remove their listeners.
     * The four click-only views further down are held by these fields alone.
     */
    public View flMyBadgeView;

    public View flAchievementView;

    public View flHonorView;

    public View constraintLayoutView;

    public View sparklePointView;

    public View reloadView;

    public View wearMedalView;

    /**
     * Expects source to already contain every id used below. If an id is missing, or a typed
     * lookup finds a view of another class, Utils throws and the fragment is left partly bound,
     * because the fields are written one at a time.
     */
    public MedalDetailFragment_ViewBinding(final MedalDetailFragment target, View source) {
        this.target = target;

        View view;
        // Finds and casts in one call. The quoted string names the field in the error message if
        // the lookup fails.
        target.vpMedal = Utils.findRequiredViewAsType(source, R.id.vpMedal, "field 'vpMedal'", RtlViewPager.class);
        target.mTvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'mTvHonor'", TextView.class);
        target.ivRules = Utils.findRequiredViewAsType(source, R.id.iv_rules, "field 'ivRules'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'mTvAchievement'", TextView.class);
        target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'mTvPoints'", TextView.class);
        target.mIvPointStar = Utils.findRequiredViewAsType(source, R.id.iv_point_star, "field 'mIvPointStar'", ImageView.class);
        target.ownMedalView1 = Utils.findRequiredViewAsType(source, R.id.ownMedalView1, "field 'ownMedalView1'", OwnMedalView.class);
        target.ownMedalView2 = Utils.findRequiredViewAsType(source, R.id.ownMedalView2, "field 'ownMedalView2'", OwnMedalView.class);
        target.ownMedalView3 = Utils.findRequiredViewAsType(source, R.id.ownMedalView3, "field 'ownMedalView3'", OwnMedalView.class);
        // A clickable view with a fragment field takes two steps. An untyped lookup supplies the
        // reference for flMyBadgeView and the listener, then castView checks that it is a
        // FrameLayout before it goes into mFlMyBadge, so both fields point at the same view.
        view = Utils.findRequiredView(source, R.id.fl_my_badge, "field 'mFlMyBadge' and method 'onViewClicked'");
        target.mFlMyBadge = Utils.castView(view, R.id.fl_my_badge, "field 'mFlMyBadge'", FrameLayout.class);
        flMyBadgeView = view;
        // DebouncingOnClickListener filters out quick repeated clicks before calling doClick, so a
        // fast double tap normally reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view reports here with itself as v, so onClick has to tell
                // them apart by v's id. A view added here needs a matching branch there.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_achievement, "field 'mFlAchievement' and method 'onViewClicked'");
        target.mFlAchievement = Utils.castView(view, R.id.fl_achievement, "field 'mFlAchievement'", FrameLayout.class);
        flAchievementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_honor, "field 'mFlHonor' and method 'onViewClicked'");
        target.mFlHonor = Utils.castView(view, R.id.fl_honor, "field 'mFlHonor'", FrameLayout.class);
        flHonorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These five views get no listener, so unbind() only has to null their fragment fields.
        target.mIvAchievementTagMark = Utils.findRequiredViewAsType(source, R.id.iv_achievement_tag_mark, "field 'mIvAchievementTagMark'", ImageView.class);
        target.mIvHonorTagMark = Utils.findRequiredViewAsType(source, R.id.iv_honor_tag_mark, "field 'mIvHonorTagMark'", ImageView.class);
        target.mFlNewGuid = Utils.findRequiredViewAsType(source, R.id.fl_new_guid, "field 'mFlNewGuid'", FrameLayout.class);
        target.mSvgaFinger = Utils.findRequiredViewAsType(source, R.id.svgaFinger, "field 'mSvgaFinger'", LudoSVGAView.class);
        target.mIvGuideBg = Utils.findRequiredViewAsType(source, R.id.iv_guide_bg, "field 'mIvGuideBg'", ImageView.class);
        // This view is click-only: no fragment field is assigned, so the fragment meets it only as
        // v in onClick.
        view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'onViewClicked'");
        constraintLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_sparkle_point, tv_reload and ctl_wearMedal follow the click-only pattern, where no
        // cast is done and any View class passes.
        view = Utils.findRequiredView(source, R.id.tv_sparkle_point, "method 'onViewClicked'");
        sparklePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_wearMedal, "method 'onViewClicked'");
        wearMedalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local because this.target is cleared before the fragment fields are.
        MedalDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before any other work means a second unbind() fails at the check above
        // instead of touching the views again.
        this.target = null;

        // Nulling these drops the fragment's references to this hierarchy. Fragment code that runs
        // later and reads, say, vpMedal or mSvgaFinger gets null.
        target.vpMedal = null;
        target.mTvHonor = null;
        target.ivRules = null;
        target.tvTitle = null;
        target.mRlMain = null;
        target.mRlTitle = null;
        target.mTvAchievement = null;
        target.mTvPoints = null;
        target.mIvPointStar = null;
        target.ownMedalView1 = null;
        target.ownMedalView2 = null;
        target.ownMedalView3 = null;
        target.mFlMyBadge = null;
        target.mFlAchievement = null;
        target.mFlHonor = null;
        target.mIvAchievementTagMark = null;
        target.mIvHonorTagMark = null;
        target.mFlNewGuid = null;
        target.mSvgaFinger = null;
        target.mIvGuideBg = null;

        // Each listener holds target. Detaching it stops later clicks from reaching onClick and
        // stops the view from keeping the fragment reachable. The binding's own reference is
        // dropped right after.
        flMyBadgeView.setOnClickListener(null);
        flMyBadgeView = null;
        flAchievementView.setOnClickListener(null);
        flAchievementView = null;
        flHonorView.setOnClickListener(null);
        flHonorView = null;
        constraintLayoutView.setOnClickListener(null);
        constraintLayoutView = null;
        sparklePointView.setOnClickListener(null);
        sparklePointView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        wearMedalView.setOnClickListener(null);
        wearMedalView = null;
    }
}
