/*
 * Connects a NewFaceShopFragment to views found under a layout root. The constructor looks up each
 * required view by id and type, stores it in the fragment's fields, and sends clicks on the two
 * option containers to the fragment's onViewClicked. It also keeps those two containers in its own
 * fields so that unbind can detach their listeners. unbind clears every reference, and calling it
 * a second time throws.
 */
package com.norrira.games.shop.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.example.shop.R;

public class NewFaceShopFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings have already been cleared.
     */
    public NewFaceShopFragment target;

    /**
     * Kept so unbind can remove the click listener without looking the view up again.
     */
    public View llSingleView;

    public View llWholeView;

    public NewFaceShopFragment_ViewBinding(final NewFaceShopFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_shop_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'mLlLoadData'", LinearLayout.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        target.mTitleWithDiamondView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleWithDiamondView'", TitleWithDiamondView.class);
        View view;
        // The raw View is fetched first because it is needed both for the typed field and for the
        // listener. The description names both the field and the method, so a missing id reports
        // both.
        view = Utils.findRequiredView(source, R.id.ll_single, "field 'mLlSingle' and method 'onViewClicked'");
        target.mLlSingle = Utils.castView(view, R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
        llSingleView = view;
        // The debouncing listener drops rapid repeat clicks. Both containers call the same
        // onViewClicked, which has to tell them apart by clickedView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'mIvSingle'", ImageView.class);
        target.mTvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'mTvSingle'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_whole, "field 'mLlWhole' and method 'onViewClicked'");
        target.mLlWhole = Utils.castView(view, R.id.ll_whole, "field 'mLlWhole'", LinearLayout.class);
        llWholeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvWhole = Utils.findRequiredViewAsType(source, R.id.iv_whole, "field 'mIvWhole'", ImageView.class);
        target.mTvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'mTvWhole'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        NewFaceShopFragment target = this.target;
        // A second unbind call fails here instead of clearing an already-cleared fragment.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mLlLoadData = null;
        target.mTvTips = null;
        target.mRlContainer = null;
        target.mTitleWithDiamondView = null;
        target.mLlSingle = null;
        target.mIvSingle = null;
        target.mTvSingle = null;
        target.mLlWhole = null;
        target.mIvWhole = null;
        target.mTvWhole = null;
        // Removing the listener drops the anonymous listener, which captured target, so the
        // fragment is no longer reachable from the view.
        llSingleView.setOnClickListener(null);
        llSingleView = null;
        llWholeView.setOnClickListener(null);
        llWholeView = null;
    }
}
