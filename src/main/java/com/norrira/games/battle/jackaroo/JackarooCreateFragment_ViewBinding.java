/*
 * Binds a JackarooCreateFragment to the views found under a given root. The constructor fills the
 * fragment's view fields and attaches a debouncing click listener to eight views, each forwarding
 * to the fragment's onViewClicked. Those eight views are also kept in this object's fields so
 * unbind can later detach every listener; four of them (bt_ludo, join_btn, fl_rule, bt_single)
 * have no fragment field at all. unbind nulls every fragment field and listener view, and may be
 * called only once per instance.
 */
package com.norrira.games.battle.jackaroo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.games.battle.view.GameOptionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

public class JackarooCreateFragment_ViewBinding implements Unbinder {
    public JackarooCreateFragment target;

    /**
     * Held only for unbind; the last four are the sole reference this code keeps to their views.
     */
    public View propView;
    public View flPropView;
    public View closeView;
    public View startButtonView;
    public View ludoView;
    public View joinView;
    public View ruleView;
    public View singleView;

    public JackarooCreateFragment_ViewBinding(final JackarooCreateFragment target, View source) {
        this.target = target;

        View view;
        target.mGameOptionView = Utils.findRequiredViewAsType(source, R.id.game_option_view, "field 'mGameOptionView'", GameOptionView.class);
        // The description names both the field and the method, so a missing ll_prop produces a
        // lookup error that mentions both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_prop, "field 'mLlProp' and method 'onViewClicked'");
        target.mLlProp = Utils.castView(view, R.id.ll_prop, "field 'mLlProp'", LinearLayout.class);
        propView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mIvProp and mIvProp2 are display-only: no listener is attached, so unbind only nulls
        // them.
        target.mIvProp = Utils.findRequiredViewAsType(source, R.id.iv_prop, "field 'mIvProp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_prop, "field 'mFlProp' and method 'onViewClicked'");
        target.mFlProp = Utils.castView(view, R.id.fl_prop, "field 'mFlProp'", FrameLayout.class);
        flPropView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvProp2 = Utils.findRequiredViewAsType(source, R.id.iv_prop2, "field 'mIvProp2'", ImageView.class);
        target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        target.mRlShowContent = Utils.findRequiredViewAsType(source, R.id.rl_show_content, "field 'mRlShowContent'", RelativeLayout.class);
        target.mIvComplexLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvComplexLogo'", ImageView.class);
        // Kept as a plain View with no cast, so any view type under iv_divider is accepted.
        target.mIvComplexDivider = Utils.findRequiredView(source, R.id.iv_divider, "field 'mIvComplexDivider'");
        target.mRlModelContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlModelContent'", RelativeLayout.class);
        target.mIvTopLogo = Utils.findRequiredViewAsType(source, R.id.jackaroo_logo, "field 'mIvTopLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cha, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_cha, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnStart is stored as a plain View, so unlike the other clickable fields no castView
        // type check is made for btn_start.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = view;
        startButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bottomView and rlCreateBtn are likewise untyped and carry no listener.
        target.bottomView = Utils.findRequiredView(source, R.id.rl2, "field 'bottomView'");
        target.rlCreateBtn = Utils.findRequiredView(source, R.id.rl_btn, "field 'rlCreateBtn'");
        // From here on the clickable views get no fragment field; the listener and the matching
        // field in this binding are their only ties.
        view = Utils.findRequiredView(source, R.id.bt_ludo, "method 'onViewClicked'");
        ludoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_btn, "method 'onViewClicked'");
        joinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_rule, "method 'onViewClicked'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_single, "method 'onViewClicked'");
        singleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of the method null the
        // fragment's views, while a repeated call fails at the check below.
        JackarooCreateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGameOptionView = null;
        target.mLlProp = null;
        target.mIvProp = null;
        target.mFlProp = null;
        target.mIvProp2 = null;
        target.mRlMain = null;
        target.mRlShowContent = null;
        target.mIvComplexLogo = null;
        target.mIvComplexDivider = null;
        target.mRlModelContent = null;
        target.mIvTopLogo = null;
        target.mIvClose = null;
        target.btnStart = null;
        target.bottomView = null;
        target.rlCreateBtn = null;

        // Each listener captures target, so detaching them stops these views from holding the
        // fragment after unbind; the binding's own view references are then dropped too.
        propView.setOnClickListener(null);
        propView = null;
        flPropView.setOnClickListener(null);
        flPropView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        startButtonView.setOnClickListener(null);
        startButtonView = null;
        ludoView.setOnClickListener(null);
        ludoView = null;
        joinView.setOnClickListener(null);
        joinView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        singleView.setOnClickListener(null);
        singleView = null;
    }
}
