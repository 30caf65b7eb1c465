/*
 * Gives typed access to the twenty-five child views of the dialog_regression_complete_task layout
 * under a RelativeLayout root. An instance comes from one of the inflate overloads, which inflate
 * that layout and pass its root to bind, or from bind on a root inflated elsewhere. bind looks the
 * children up one by one in a fixed order, and the nested checks stop at the first id that yields
 * null, which then appears in a thrown NullPointerException. Most of the children come in numbered
 * sets of three, with field names ending in 1, 2 and 3 to match ids ending in _1, _2 and _3. All
 * fields are final and set only by the private constructor.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete type.
 */
public final class DialogRegressionCompleteTaskBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind fills it by casting the passed view, and getRoot returns
     * it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ctvContent, ctvTitle and ctvTitleDes come from ctv_content, ctv_title and ctv_title_des, the
     * first three lookups in bind, so a layout missing ctv_content fails before any other id is
     * tried.
     */
    @NonNull
    public final CustomTextView ctvContent;

    @NonNull
    public final CustomTextView ctvTitle;

    @NonNull
    public final CustomTextView ctvTitleDes;

    /**
     * flCheck1 to flCheck3 hold the FrameLayouts from fl_check_1 to fl_check_3; the digit in each
     * field name matches the id suffix.
     */
    @NonNull
    public final FrameLayout flCheck1;

    @NonNull
    public final FrameLayout flCheck2;

    @NonNull
    public final FrameLayout flCheck3;

    /**
     * ivCheckBg1 to ivCheckBg3 come from iv_check_bg_1 to iv_check_bg_3 and are looked up just
     * before the ivCheckTop set.
     */
    @NonNull
    public final ImageView ivCheckBg1;

    @NonNull
    public final ImageView ivCheckBg2;

    @NonNull
    public final ImageView ivCheckBg3;

    /**
     * ivCheckTop1 to ivCheckTop3 come from iv_check_top_1 to iv_check_top_3; they follow the
     * ivCheckBg set in the constructor with the same type, so a swap between the two sets would
     * still compile.
     */
    @NonNull
    public final ImageView ivCheckTop1;

    @NonNull
    public final ImageView ivCheckTop2;

    @NonNull
    public final ImageView ivCheckTop3;

    /**
     * Bound from R.id.iv_close, the same id DialogPassTaskBinding uses; bind searches only beneath
     * the root it receives, so the two dialogs resolve their own views.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRegressionBg;

    /**
     * ivSkin1 to ivSkin3 come from iv_skin_1 to iv_skin_3, lookups fifteen to seventeen in bind.
     */
    @NonNull
    public final ImageView ivSkin1;

    @NonNull
    public final ImageView ivSkin2;

    @NonNull
    public final ImageView ivSkin3;

    /**
     * FrameLayout bound from ll_m_info, looked up between the iv_skin set and the ll_owned set.
     */
    @NonNull
    public final FrameLayout llMInfo;

    /**
     * llOwned1 to llOwned3 are LinearLayouts from ll_owned_1 to ll_owned_3, each paired by digit
     * with the matching stvOwned field.
     */
    @NonNull
    public final LinearLayout llOwned1;

    @NonNull
    public final LinearLayout llOwned2;

    @NonNull
    public final LinearLayout llOwned3;

    /**
     * StrokeTextView from stv_confirm; bind casts it to that class, so the layout must declare a
     * StrokeTextView at that id.
     */
    @NonNull
    public final StrokeTextView stvConfirm;

    /**
     * stvOwned1 to stvOwned3 come from stv_owned_1 to stv_owned_3, the last three lookups, so they
     * are checked only after all twenty-two earlier children were found.
     */
    @NonNull
    public final StrokeTextView stvOwned1;

    @NonNull
    public final StrokeTextView stvOwned2;

    @NonNull
    public final StrokeTextView stvOwned3;

    /**
     * Private and called only from bind, with twenty-six positional parameters mapped to fields by
     * position. Runs of same-typed parameters make order critical: the fourth ImageView, for
     * example, becomes ivCheckTop1, so any reordering here must be matched in bind's call.
     */
    private DialogRegressionCompleteTaskBinding(
        @NonNull RelativeLayout relativeLayout,
        @NonNull CustomTextView customTextView,
        @NonNull CustomTextView customTextView2,
        @NonNull CustomTextView customTextView3,
        @NonNull FrameLayout frameLayout,
        @NonNull FrameLayout frameLayout2,
        @NonNull FrameLayout frameLayout3,
        @NonNull ImageView imageView,
        @NonNull ImageView imageView2,
        @NonNull ImageView imageView3,
        @NonNull ImageView imageView4,
        @NonNull ImageView imageView5,
        @NonNull ImageView imageView6,
        @NonNull ImageView imageView7,
        @NonNull ImageView imageView8,
        @NonNull ImageView imageView9,
        @NonNull ImageView imageView10,
        @NonNull ImageView imageView11,
        @NonNull FrameLayout frameLayout4,
        @NonNull LinearLayout linearLayout,
        @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3,
        @NonNull StrokeTextView strokeTextView,
        @NonNull StrokeTextView strokeTextView2,
        @NonNull StrokeTextView strokeTextView3,
        @NonNull StrokeTextView strokeTextView4
    ) {
        // Each field takes the parameter in the same position; changing which parameter feeds
        // which field without changing bind's argument list would bind a field to a different view
        // of the same type.
        this.rootView = relativeLayout;
        this.ctvContent = customTextView;
        this.ctvTitle = customTextView2;
        this.ctvTitleDes = customTextView3;
        this.flCheck1 = frameLayout;
        this.flCheck2 = frameLayout2;
        this.flCheck3 = frameLayout3;
        this.ivCheckBg1 = imageView;
        this.ivCheckBg2 = imageView2;
        this.ivCheckBg3 = imageView3;
        this.ivCheckTop1 = imageView4;
        this.ivCheckTop2 = imageView5;
        this.ivCheckTop3 = imageView6;
        this.ivClose = imageView7;
        this.ivRegressionBg = imageView8;
        this.ivSkin1 = imageView9;
        this.ivSkin2 = imageView10;
        this.ivSkin3 = imageView11;
        this.llMInfo = frameLayout4;
        this.llOwned1 = linearLayout;
        this.llOwned2 = linearLayout2;
        this.llOwned3 = linearLayout3;
        this.stvConfirm = strokeTextView;
        this.stvOwned1 = strokeTextView2;
        this.stvOwned2 = strokeTextView3;
        this.stvOwned3 = strokeTextView4;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout, narrowing the interface's View return type.
        return rootView;
    }

    @NonNull
    public static DialogRegressionCompleteTaskBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the id just
        // tried; the code after the nested blocks relies on that to name the missing view.
        int id = R.id.ctv_content;
        // findChildViewById searches beneath view and yields null when no child has the id; each
        // cast assumes the layout declares the expected class at that id.
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (customTextView != null) {
            id = R.id.ctv_title;
            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (customTextView2 != null) {
                id = R.id.ctv_title_des;
                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (customTextView3 != null) {
                    // The fl_check, iv_check_bg and iv_check_top sets are each looked up in 1, 2,
                    // 3 order, making lookups four to twelve.
                    id = R.id.fl_check_1;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.fl_check_2;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            id = R.id.fl_check_3;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout3 != null) {
                                id = R.id.iv_check_bg_1;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.iv_check_bg_2;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = R.id.iv_check_bg_3;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = R.id.iv_check_top_1;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView4 != null) {
                                                id = R.id.iv_check_top_2;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView5 != null) {
                                                    id = R.id.iv_check_top_3;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView6 != null) {
                                                        // iv_close and iv_regression_bg are the two
                                                        // ImageViews outside the numbered sets, lookups
                                                        // thirteen and fourteen.
                                                        id = R.id.iv_close;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView7 != null) {
                                                            id = R.id.iv_regression_bg;
                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView8 != null) {
                                                                // Worked case: if iv_skin_2 is absent, lookups one
                                                                // to fifteen succeed, the sixteenth returns null, id
                                                                // stays R.id.iv_skin_2, and the remaining nine
                                                                // lookups are skipped.
                                                                id = R.id.iv_skin_1;
                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView9 != null) {
                                                                    id = R.id.iv_skin_2;
                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imageView10 != null) {
                                                                        id = R.id.iv_skin_3;
                                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imageView11 != null) {
                                                                            // ll_m_info is lookup eighteen, the single
                                                                            // FrameLayout outside the fl_check set.
                                                                            id = R.id.ll_m_info;
                                                                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (frameLayout4 != null) {
                                                                                id = R.id.ll_owned_1;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (linearLayout != null) {
                                                                                    id = R.id.ll_owned_2;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (linearLayout2 != null) {
                                                                                        id = R.id.ll_owned_3;
                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (linearLayout3 != null) {
                                                                                            // stv_confirm is lookup twenty-two; the stv_owned
                                                                                            // set follows it and closes the chain.
                                                                                            id = R.id.stv_confirm;
                                                                                            StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (strokeTextView != null) {
                                                                                                id = R.id.stv_owned_1;
                                                                                                StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (strokeTextView2 != null) {
                                                                                                    id = R.id.stv_owned_2;
                                                                                                    StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (strokeTextView3 != null) {
                                                                                                        id = R.id.stv_owned_3;
                                                                                                        StrokeTextView strokeTextView4 = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (strokeTextView4 != null) {
                                                                                                            // Reached only after all twenty-five lookups
                                                                                                            // returned a view. The argument order must match the
                                                                                                            // constructor exactly, because swapped same-typed
                                                                                                            // arguments still compile, and view must be a
                                                                                                            // RelativeLayout or the cast throws
                                                                                                            // ClassCastException.
                                                                                                            return new DialogRegressionCompleteTaskBinding((RelativeLayout) view, customTextView, customTextView2, customTextView3, frameLayout, frameLayout2, frameLayout3, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, frameLayout4, linearLayout, linearLayout2, linearLayout3, strokeTextView, strokeTextView2, strokeTextView3, strokeTextView4);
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
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName converts the last id tried
        // into a name of the form package:id/entry.
        String resourceName = view.getResources().getResourceName(id);
        // The message carries that resource name, so a missing ll_owned_3, for instance, is
        // reported by name rather than as a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogRegressionCompleteTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRegressionCompleteTaskBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; a non-null viewGroup
        // still supplies layout params for it.
        View inflate = layoutInflater.inflate(R.layout.dialog_regression_complete_task, viewGroup, false);
        if (attachToParent) {
            // Attaching after inflation keeps the binding built on the layout root while still
            // adding it to the parent when requested.
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end in bind, so an inflated layout missing any of the twenty-five
        // ids fails here the same way a direct bind call would.
        return bind(inflate);
    }
}
