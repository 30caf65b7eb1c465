/*
 * Binds a fragment that switches between private and local modes to its views with Butter Knife.
 * The constructor looks up two mode buttons, two background images, a right-to-left aware view
 * pager and a close icon, and sends clicks on the buttons and the icon to the fragment's onClick.
 * unbind, callable once, nulls the fragment's fields and then removes the three listeners.
 */
package com.norrira.games.battle.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;

import com.example.battle.R;

public class PrivateLocalSwitchFragment_ViewBinding implements Unbinder {
    public PrivateLocalSwitchFragment target;

    /**
     * References to the three clickable views, kept so unbind can detach their listeners.
     */
    public View btnPrivateView;
    public View btnLocalView;
    public View ivCloseView;

    public PrivateLocalSwitchFragment_ViewBinding(final PrivateLocalSwitchFragment target, View source) {
        this.target = target;

        View view;
        // Both mode buttons are cast to RelativeLayout and share the fragment's onClick, which
        // must distinguish them by view id; debouncing suppresses rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.btn_private, "field 'mBtnPrivate' and method 'onClick'");
        target.mBtnPrivate = Utils.castView(view, R.id.btn_private, "field 'mBtnPrivate'", RelativeLayout.class);
        btnPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_local, "field 'mBtnLocal' and method 'onClick'");
        target.mBtnLocal = Utils.castView(view, R.id.btn_local, "field 'mBtnLocal'", RelativeLayout.class);
        btnLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The background images and pager are plain lookups without listeners; a missing view
        // throws during construction.
        target.mIvPrivate = Utils.findRequiredViewAsType(source, R.id.iv_bg_private, "field 'mIvPrivate'", ImageView.class);
        target.mIvLocal = Utils.findRequiredViewAsType(source, R.id.iv_bg_local, "field 'mIvLocal'", ImageView.class);
        target.mVpPrivateLocal = Utils.findRequiredViewAsType(source, R.id.vp_private_local, "field 'mVpPrivateLocal'", RtlViewPager.class);
        // The close icon has no fragment field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrivateLocalSwitchFragment target = this.target;
        // Guards against unbinding twice, since this.target is nulled right after the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnPrivate = null;
        target.mBtnLocal = null;
        target.mIvPrivate = null;
        target.mIvLocal = null;
        target.mVpPrivateLocal = null;

        // Detaching listeners releases the fragment captured by each anonymous listener.
        btnPrivateView.setOnClickListener(null);
        btnPrivateView = null;
        btnLocalView.setOnClickListener(null);
        btnLocalView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
