/*
 * Gives typed access to the ten child views of the dialog_raise layout under a LinearLayout root.
 * An instance comes either from an inflate overload, which inflates R.layout.dialog_raise and
 * passes the root to bind, or from bind called on an existing root. bind looks up each child by id
 * in declaration order, and the nested null checks stop at the first lookup that finds nothing.
 * That id is turned into its resource name and thrown inside a NullPointerException. Every field
 * is final and non-null once construction succeeds, because the private constructor is reached
 * only from bind's innermost branch.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * class.
 */
public final class DialogRaiseBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot as a LinearLayout; bind produces it by casting the view
     * it was passed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind casts the btn_raise view to StrokeButton, so the layout must declare that class at that
     * id or a ClassCastException follows.
     */
    @NonNull
    public final StrokeButton btnRaise;

    @NonNull
    public final FrameLayout ffCoin;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivCoinType;

    @NonNull
    public final CustomTextView raiseNum;

    /**
     * tv1, tv2 and tv3 hold the views from tv_1, tv_2 and tv_3, looked up in that order just after
     * raise_num.
     */
    @NonNull
    public final CustomTextView tv1;

    @NonNull
    public final CustomTextView tv2;

    @NonNull
    public final CustomTextView tv3;

    /**
     * tvCoinNum and tvDiaNum are the two StrokeTextViews and are the last two lookups in bind, so
     * they are checked only after every other child was found.
     */
    @NonNull
    public final StrokeTextView tvCoinNum;

    @NonNull
    public final StrokeTextView tvDiaNum;

    /**
     * Private, so only bind creates instances; the eleven parameters are stored in the order
     * received, and bind passes them in that same order.
     */
    private DialogRaiseBinding(
        @NonNull LinearLayout linearLayout,
        @NonNull StrokeButton strokeButton,
        @NonNull FrameLayout frameLayout,
        @NonNull ImageView imageView,
        @NonNull ImageView imageView2,
        @NonNull CustomTextView customTextView,
        @NonNull CustomTextView customTextView2,
        @NonNull CustomTextView customTextView3,
        @NonNull CustomTextView customTextView4,
        @NonNull StrokeTextView strokeTextView,
        @NonNull StrokeTextView strokeTextView2
    ) {
        this.rootView = linearLayout;
        this.btnRaise = strokeButton;
        this.ffCoin = frameLayout;
        this.ivCoin = imageView;
        this.ivCoinType = imageView2;
        this.raiseNum = customTextView;
        this.tv1 = customTextView2;
        this.tv2 = customTextView3;
        this.tv3 = customTextView4;
        this.tvCoinNum = strokeTextView;
        this.tvDiaNum = strokeTextView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Narrows the interface's View return type to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static DialogRaiseBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. If tv_2, the seventh of ten lookups,
        // returns null, the first six have succeeded, id is left as R.id.tv_2, and lookups eight
        // to ten never run.
        int id = R.id.btn_raise;
        // findChildViewById searches beneath view and returns null on no match; the cast assumes
        // the layout declares a StrokeButton at that id.
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, id);
        if (strokeButton != null) {
            id = R.id.ff_coin;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.iv_coin;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.iv_coin_type;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.raise_num;
                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                        if (customTextView != null) {
                            id = R.id.tv_1;
                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                            if (customTextView2 != null) {
                                id = R.id.tv_2;
                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                if (customTextView3 != null) {
                                    id = R.id.tv_3;
                                    CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                    if (customTextView4 != null) {
                                        id = R.id.tv_coin_num;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                        if (strokeTextView != null) {
                                            id = R.id.tv_dia_num;
                                            StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                            if (strokeTextView2 != null) {
                                                // Reached only when all ten lookups succeeded; view
                                                // must be a LinearLayout or this cast throws
                                                // ClassCastException.
                                                return new DialogRaiseBinding((LinearLayout) view, strokeButton, frameLayout, imageView, imageView2, customTextView, customTextView2, customTextView3, customTextView4, strokeTextView, strokeTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id into a name such as package:id/entry, so the exception
        // message identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogRaiseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the returned root carries no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRaiseBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root, not the parent;
        // viewGroup still supplies layout params when present.
        View inflate = layoutInflater.inflate(R.layout.dialog_raise, viewGroup, false);
        if (attachToParent) {
            // The root is attached by hand after inflation, so the binding stays built on the
            // layout root even when the caller wants it added to the parent.
            viewGroup.addView(inflate);
        }
        // All inflate paths go through bind, so a layout lacking any of the ten ids fails with the
        // same exception as a direct bind call.
        return bind(inflate);
    }
}
