/*
 * Holds typed references to the views of one dialog layout, so callers reach each child through a
 * named field instead of repeated id lookups. Construction runs one way: inflate turns the layout
 * into a view tree, bind looks up each required child beneath that root, and only when all are
 * present does the private constructor store them. bind stops at the first lookup that yields null
 * and throws, naming that child's resource, so a binding is never built with an absent field.
 * After construction nothing in the class reassigns a reference, though the views themselves stay
 * mutable and belong to the tree under getRoot().
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). The class is final
 * and its only constructor is private, so bind is the sole way an instance is made.
 */
public final class DialogDivisionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), which narrows the return type to
     * RelativeLayout. bind casts the passed root to this type last, after every child lookup has
     * succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bgLevel0 through bgLevel6 are seven plain View references. bind applies no cast to them, so
     * a child of any widget class under those ids satisfies the binding.
     */
    @NonNull
    public final View bgLevel0;

    @NonNull
    public final View bgLevel1;

    @NonNull
    public final View bgLevel2;

    @NonNull
    public final View bgLevel3;

    @NonNull
    public final View bgLevel4;

    @NonNull
    public final View bgLevel5;

    @NonNull
    public final View bgLevel6;

    /**
     * flLevel1 through flLevel6 are numbered from 1, while bgLevel, ivLevel and rl start at 0.
     * Code that indexes these groups together must offset this group by one.
     */
    @NonNull
    public final FrameLayout flLevel1;

    @NonNull
    public final FrameLayout flLevel2;

    @NonNull
    public final FrameLayout flLevel3;

    @NonNull
    public final FrameLayout flLevel4;

    @NonNull
    public final FrameLayout flLevel5;

    @NonNull
    public final FrameLayout flLevel6;

    /**
     * bind casts this lookup to ImageView, so a child under this id that is neither ImageView nor
     * a subclass fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ivHead1 to ivHead6 are CircleImageView. The cast in bind requires the layout to declare that
     * class, or a subclass of it, for each of these ids.
     */
    @NonNull
    public final CircleImageView ivHead1;

    @NonNull
    public final CircleImageView ivHead2;

    @NonNull
    public final CircleImageView ivHead3;

    @NonNull
    public final CircleImageView ivHead4;

    @NonNull
    public final CircleImageView ivHead5;

    @NonNull
    public final CircleImageView ivHead6;

    /**
     * ivLevel0 to ivLevel6 are LudoSVGAView. Only levels 1 to 6 also carry three Top images and
     * three Top texts, so level 0 has none of them.
     */
    @NonNull
    public final LudoSVGAView ivLevel0;

    @NonNull
    public final LudoSVGAView ivLevel1;

    /**
     * ivLevel1Top1 to ivLevel1Top3 sit beside ivLevel1 in field order. The same pattern repeats
     * for levels 2 to 6, giving eighteen Top ImageView fields in all.
     */
    @NonNull
    public final ImageView ivLevel1Top1;

    @NonNull
    public final ImageView ivLevel1Top2;

    @NonNull
    public final ImageView ivLevel1Top3;

    @NonNull
    public final LudoSVGAView ivLevel2;

    @NonNull
    public final ImageView ivLevel2Top1;

    @NonNull
    public final ImageView ivLevel2Top2;

    @NonNull
    public final ImageView ivLevel2Top3;

    @NonNull
    public final LudoSVGAView ivLevel3;

    @NonNull
    public final ImageView ivLevel3Top1;

    @NonNull
    public final ImageView ivLevel3Top2;

    @NonNull
    public final ImageView ivLevel3Top3;

    @NonNull
    public final LudoSVGAView ivLevel4;

    @NonNull
    public final ImageView ivLevel4Top1;

    @NonNull
    public final ImageView ivLevel4Top2;

    @NonNull
    public final ImageView ivLevel4Top3;

    @NonNull
    public final LudoSVGAView ivLevel5;

    @NonNull
    public final ImageView ivLevel5Top1;

    @NonNull
    public final ImageView ivLevel5Top2;

    @NonNull
    public final ImageView ivLevel5Top3;

    @NonNull
    public final LudoSVGAView ivLevel6;

    @NonNull
    public final ImageView ivLevel6Top1;

    @NonNull
    public final ImageView ivLevel6Top2;

    @NonNull
    public final ImageView ivLevel6Top3;

    /**
     * rl0 to rl6 are seven RelativeLayout containers, numbered from 0 like bgLevel and ivLevel.
     * That is one more than the six ivHead, flLevel and splashLevel fields.
     */
    @NonNull
    public final RelativeLayout rl0;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * rlMain is found by searching beneath rootView, so it is a nested container distinct from the
     * RelativeLayout that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * splashLevel1 to splashLevel6 are six LudoSVGAView fields, numbered from 1 like flLevel and
     * ivHead.
     */
    @NonNull
    public final LudoSVGAView splashLevel1;

    @NonNull
    public final LudoSVGAView splashLevel2;

    @NonNull
    public final LudoSVGAView splashLevel3;

    @NonNull
    public final LudoSVGAView splashLevel4;

    @NonNull
    public final LudoSVGAView splashLevel5;

    @NonNull
    public final LudoSVGAView splashLevel6;

    /**
     * tvLevelNTopM holds eighteen StrokeTextView fields, three per level for levels 1 to 6. They
     * parallel the ivLevelNTopM images one for one.
     */
    @NonNull
    public final StrokeTextView tvLevel1Top1;

    @NonNull
    public final StrokeTextView tvLevel1Top2;

    @NonNull
    public final StrokeTextView tvLevel1Top3;

    @NonNull
    public final StrokeTextView tvLevel2Top1;

    @NonNull
    public final StrokeTextView tvLevel2Top2;

    @NonNull
    public final StrokeTextView tvLevel2Top3;

    @NonNull
    public final StrokeTextView tvLevel3Top1;

    @NonNull
    public final StrokeTextView tvLevel3Top2;

    @NonNull
    public final StrokeTextView tvLevel3Top3;

    @NonNull
    public final StrokeTextView tvLevel4Top1;

    @NonNull
    public final StrokeTextView tvLevel4Top2;

    @NonNull
    public final StrokeTextView tvLevel4Top3;

    @NonNull
    public final StrokeTextView tvLevel5Top1;

    @NonNull
    public final StrokeTextView tvLevel5Top2;

    @NonNull
    public final StrokeTextView tvLevel5Top3;

    @NonNull
    public final StrokeTextView tvLevel6Top1;

    @NonNull
    public final StrokeTextView tvLevel6Top2;

    @NonNull
    public final StrokeTextView tvLevel6Top3;

    /**
     * tvTitle is a StrokeTextView like the Top texts, but it stands alone rather than belonging to
     * a numbered level group.
     */
    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Private, and it checks nothing: it relies on bind to pass non-null views in exactly this
     * parameter order. Many neighbouring parameters share a type, so swapping two arguments in the
     * call at the end of bind compiles without error and cross-wires the fields. ivLevel1Top1 and
     * ivLevel1Top2 are one such pair.
     */
    private DialogDivisionBinding(@NonNull RelativeLayout rootView, @NonNull View bgLevel0,
            @NonNull View bgLevel1, @NonNull View bgLevel2, @NonNull View bgLevel3,
            @NonNull View bgLevel4, @NonNull View bgLevel5, @NonNull View bgLevel6,
            @NonNull FrameLayout flLevel1, @NonNull FrameLayout flLevel2,
            @NonNull FrameLayout flLevel3, @NonNull FrameLayout flLevel4,
            @NonNull FrameLayout flLevel5, @NonNull FrameLayout flLevel6,
            @NonNull ImageView ivClose, @NonNull CircleImageView ivHead1,
            @NonNull CircleImageView ivHead2, @NonNull CircleImageView ivHead3,
            @NonNull CircleImageView ivHead4, @NonNull CircleImageView ivHead5,
            @NonNull CircleImageView ivHead6, @NonNull LudoSVGAView ivLevel0,
            @NonNull LudoSVGAView ivLevel1, @NonNull ImageView ivLevel1Top1,
            @NonNull ImageView ivLevel1Top2, @NonNull ImageView ivLevel1Top3,
            @NonNull LudoSVGAView ivLevel2, @NonNull ImageView ivLevel2Top1,
            @NonNull ImageView ivLevel2Top2, @NonNull ImageView ivLevel2Top3,
            @NonNull LudoSVGAView ivLevel3, @NonNull ImageView ivLevel3Top1,
            @NonNull ImageView ivLevel3Top2, @NonNull ImageView ivLevel3Top3,
            @NonNull LudoSVGAView ivLevel4, @NonNull ImageView ivLevel4Top1,
            @NonNull ImageView ivLevel4Top2, @NonNull ImageView ivLevel4Top3,
            @NonNull LudoSVGAView ivLevel5, @NonNull ImageView ivLevel5Top1,
            @NonNull ImageView ivLevel5Top2, @NonNull ImageView ivLevel5Top3,
            @NonNull LudoSVGAView ivLevel6, @NonNull ImageView ivLevel6Top1,
            @NonNull ImageView ivLevel6Top2, @NonNull ImageView ivLevel6Top3,
            @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
            @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
            @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView splashLevel1,
            @NonNull LudoSVGAView splashLevel2, @NonNull LudoSVGAView splashLevel3,
            @NonNull LudoSVGAView splashLevel4, @NonNull LudoSVGAView splashLevel5,
            @NonNull LudoSVGAView splashLevel6, @NonNull StrokeTextView tvLevel1Top1,
            @NonNull StrokeTextView tvLevel1Top2, @NonNull StrokeTextView tvLevel1Top3,
            @NonNull StrokeTextView tvLevel2Top1, @NonNull StrokeTextView tvLevel2Top2,
            @NonNull StrokeTextView tvLevel2Top3, @NonNull StrokeTextView tvLevel3Top1,
            @NonNull StrokeTextView tvLevel3Top2, @NonNull StrokeTextView tvLevel3Top3,
            @NonNull StrokeTextView tvLevel4Top1, @NonNull StrokeTextView tvLevel4Top2,
            @NonNull StrokeTextView tvLevel4Top3, @NonNull StrokeTextView tvLevel5Top1,
            @NonNull StrokeTextView tvLevel5Top2, @NonNull StrokeTextView tvLevel5Top3,
            @NonNull StrokeTextView tvLevel6Top1, @NonNull StrokeTextView tvLevel6Top2,
            @NonNull StrokeTextView tvLevel6Top3, @NonNull StrokeTextView tvTitle) {
        // Only references are stored, so each field points at a live view inside rootView's tree.
        // Changes made through a field show up on screen.
        this.rootView = rootView;
        this.bgLevel0 = bgLevel0;
        this.bgLevel1 = bgLevel1;
        this.bgLevel2 = bgLevel2;
        this.bgLevel3 = bgLevel3;
        this.bgLevel4 = bgLevel4;
        this.bgLevel5 = bgLevel5;
        this.bgLevel6 = bgLevel6;
        this.flLevel1 = flLevel1;
        this.flLevel2 = flLevel2;
        this.flLevel3 = flLevel3;
        this.flLevel4 = flLevel4;
        this.flLevel5 = flLevel5;
        this.flLevel6 = flLevel6;
        this.ivClose = ivClose;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivHead4 = ivHead4;
        this.ivHead5 = ivHead5;
        this.ivHead6 = ivHead6;
        this.ivLevel0 = ivLevel0;
        this.ivLevel1 = ivLevel1;
        this.ivLevel1Top1 = ivLevel1Top1;
        this.ivLevel1Top2 = ivLevel1Top2;
        this.ivLevel1Top3 = ivLevel1Top3;
        this.ivLevel2 = ivLevel2;
        this.ivLevel2Top1 = ivLevel2Top1;
        this.ivLevel2Top2 = ivLevel2Top2;
        this.ivLevel2Top3 = ivLevel2Top3;
        this.ivLevel3 = ivLevel3;
        this.ivLevel3Top1 = ivLevel3Top1;
        this.ivLevel3Top2 = ivLevel3Top2;
        this.ivLevel3Top3 = ivLevel3Top3;
        this.ivLevel4 = ivLevel4;
        this.ivLevel4Top1 = ivLevel4Top1;
        this.ivLevel4Top2 = ivLevel4Top2;
        this.ivLevel4Top3 = ivLevel4Top3;
        this.ivLevel5 = ivLevel5;
        this.ivLevel5Top1 = ivLevel5Top1;
        this.ivLevel5Top2 = ivLevel5Top2;
        this.ivLevel5Top3 = ivLevel5Top3;
        this.ivLevel6 = ivLevel6;
        this.ivLevel6Top1 = ivLevel6Top1;
        this.ivLevel6Top2 = ivLevel6Top2;
        this.ivLevel6Top3 = ivLevel6Top3;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rlContent = rlContent;
        this.rlMain = rlMain;
        this.splashLevel1 = splashLevel1;
        this.splashLevel2 = splashLevel2;
        this.splashLevel3 = splashLevel3;
        this.splashLevel4 = splashLevel4;
        this.splashLevel5 = splashLevel5;
        this.splashLevel6 = splashLevel6;
        this.tvLevel1Top1 = tvLevel1Top1;
        this.tvLevel1Top2 = tvLevel1Top2;
        this.tvLevel1Top3 = tvLevel1Top3;
        this.tvLevel2Top1 = tvLevel2Top1;
        this.tvLevel2Top2 = tvLevel2Top2;
        this.tvLevel2Top3 = tvLevel2Top3;
        this.tvLevel3Top1 = tvLevel3Top1;
        this.tvLevel3Top2 = tvLevel3Top2;
        this.tvLevel3Top3 = tvLevel3Top3;
        this.tvLevel4Top1 = tvLevel4Top1;
        this.tvLevel4Top2 = tvLevel4Top2;
        this.tvLevel4Top3 = tvLevel4Top3;
        this.tvLevel5Top1 = tvLevel5Top1;
        this.tvLevel5Top2 = tvLevel5Top2;
        this.tvLevel5Top3 = tvLevel5Top3;
        this.tvLevel6Top1 = tvLevel6Top1;
        this.tvLevel6Top2 = tvLevel6Top2;
        this.tvLevel6Top3 = tvLevel6Top3;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the view that bind received, cast to RelativeLayout, so the caller can attach or
     * show the whole tree. Repeated calls return the same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the tree is left detached and the caller must add getRoot() to a
     * hierarchy itself. With no parent, LayoutInflater also has nothing from which to build layout
     * parameters for the root's XML layout attributes.
     */
    @NonNull
    public static DialogDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Because false is passed with the null parent, the addView branch of the three-argument
        // overload is never reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static DialogDivisionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout parameters of the parent's
        // type without attaching the view. Attaching is done in the next step by hand, because
        // inflate with true would return the parent rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.dialog_division, parent, false);
        // Attaching happens before bind runs. If bind then throws for a missing child, the
        // inflated tree stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives root, the inflated view, whatever attachToParent is.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only one produced by inflate. rootView must be a
     * RelativeLayout, because the final step casts it, and every id listed below must be among its
     * descendants.
     */
    @NonNull
    public static DialogDivisionBinding bind(@NonNull View rootView) {
        // Every child is required; the first one not found is reported by its resource name.
        int id;
        // Each failed check uses one break to jump past the return to the error path. The String
        // declared after the block has the same name as the label, which Java allows because
        // labels and variables are separate namespaces.
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the id whose
            // search just returned null. The error path reads it from there.
            id = R.id.bg_level_0;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. An id set on rootView alone would therefore not be found here.
            View bgLevel0 = ViewBindings.findChildViewById(rootView, id);
            // Example: if bg_level_0 and bg_level_1 resolve but bg_level_2 is absent, the break
            // leaves id equal to R.id.bg_level_2. No later id is searched at all.
            if (bgLevel0 == null) {
                break missingId;
            }

            id = R.id.bg_level_1;
            View bgLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel1 == null) {
                break missingId;
            }

            id = R.id.bg_level_2;
            View bgLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel2 == null) {
                break missingId;
            }

            id = R.id.bg_level_3;
            View bgLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel3 == null) {
                break missingId;
            }

            id = R.id.bg_level_4;
            View bgLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel4 == null) {
                break missingId;
            }

            id = R.id.bg_level_5;
            View bgLevel5 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel5 == null) {
                break missingId;
            }

            id = R.id.bg_level_6;
            View bgLevel6 = ViewBindings.findChildViewById(rootView, id);
            if (bgLevel6 == null) {
                break missingId;
            }

            id = R.id.fl_level_1;
            // From here on each result is cast before the null test. Casting null succeeds in
            // Java, so an absent view still reaches the null check, while a present view of the
            // wrong class throws ClassCastException at the cast.
            FrameLayout flLevel1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel1 == null) {
                break missingId;
            }

            id = R.id.fl_level_2;
            FrameLayout flLevel2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel2 == null) {
                break missingId;
            }

            id = R.id.fl_level_3;
            FrameLayout flLevel3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel3 == null) {
                break missingId;
            }

            id = R.id.fl_level_4;
            FrameLayout flLevel4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel4 == null) {
                break missingId;
            }

            id = R.id.fl_level_5;
            FrameLayout flLevel5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel5 == null) {
                break missingId;
            }

            id = R.id.fl_level_6;
            FrameLayout flLevel6 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel6 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_head1;
            // An ordinary ImageView under iv_head1 in the layout would pass the null check's
            // precondition only if it were a CircleImageView. Otherwise the cast here throws
            // before the null test is reached.
            CircleImageView ivHead1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead1 == null) {
                break missingId;
            }

            id = R.id.iv_head2;
            CircleImageView ivHead2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.iv_head3;
            CircleImageView ivHead3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead3 == null) {
                break missingId;
            }

            id = R.id.iv_head4;
            CircleImageView ivHead4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead4 == null) {
                break missingId;
            }

            id = R.id.iv_head5;
            CircleImageView ivHead5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead5 == null) {
                break missingId;
            }

            id = R.id.iv_head6;
            CircleImageView ivHead6 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead6 == null) {
                break missingId;
            }

            id = R.id.iv_level0;
            // iv_level0 comes first. From level 1 onward, each LudoSVGAView lookup is followed by
            // its three Top image lookups, so the search order interleaves the groups level by
            // level.
            LudoSVGAView ivLevel0 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel0 == null) {
                break missingId;
            }

            id = R.id.iv_level1;
            LudoSVGAView ivLevel1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel1 == null) {
                break missingId;
            }

            id = R.id.iv_level_1_top_1;
            ImageView ivLevel1Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel1Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_1_top_2;
            ImageView ivLevel1Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel1Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_1_top_3;
            ImageView ivLevel1Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel1Top3 == null) {
                break missingId;
            }

            id = R.id.iv_level2;
            LudoSVGAView ivLevel2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2 == null) {
                break missingId;
            }

            id = R.id.iv_level_2_top_1;
            ImageView ivLevel2Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_2_top_2;
            ImageView ivLevel2Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_2_top_3;
            ImageView ivLevel2Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2Top3 == null) {
                break missingId;
            }

            id = R.id.iv_level3;
            LudoSVGAView ivLevel3 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel3 == null) {
                break missingId;
            }

            id = R.id.iv_level_3_top_1;
            ImageView ivLevel3Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel3Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_3_top_2;
            ImageView ivLevel3Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel3Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_3_top_3;
            ImageView ivLevel3Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel3Top3 == null) {
                break missingId;
            }

            id = R.id.iv_level4;
            LudoSVGAView ivLevel4 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel4 == null) {
                break missingId;
            }

            id = R.id.iv_level_4_top_1;
            ImageView ivLevel4Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel4Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_4_top_2;
            ImageView ivLevel4Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel4Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_4_top_3;
            ImageView ivLevel4Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel4Top3 == null) {
                break missingId;
            }

            id = R.id.iv_level5;
            LudoSVGAView ivLevel5 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel5 == null) {
                break missingId;
            }

            id = R.id.iv_level_5_top_1;
            ImageView ivLevel5Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel5Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_5_top_2;
            ImageView ivLevel5Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel5Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_5_top_3;
            ImageView ivLevel5Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel5Top3 == null) {
                break missingId;
            }

            id = R.id.iv_level6;
            LudoSVGAView ivLevel6 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel6 == null) {
                break missingId;
            }

            id = R.id.iv_level_6_top_1;
            ImageView ivLevel6Top1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel6Top1 == null) {
                break missingId;
            }

            id = R.id.iv_level_6_top_2;
            ImageView ivLevel6Top2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel6Top2 == null) {
                break missingId;
            }

            id = R.id.iv_level_6_top_3;
            ImageView ivLevel6Top3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel6Top3 == null) {
                break missingId;
            }

            // The rl ids have no underscore before the digit, unlike bg_level_0 or splash_level_1,
            // and the ivLevel ids mix both styles. Any rename in the layout must keep each
            // spelling matched here.
            id = R.id.rl0;
            RelativeLayout rl0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl0 == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout rl4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout rl5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl6;
            RelativeLayout rl6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // rl_main is searched beneath rootView, so a layout whose root element itself carries
            // this id would fail this lookup.
            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            // The splash lookups cover only levels 1 to 6; splash_level_0 is not among the
            // required ids.
            id = R.id.splash_level_1;
            LudoSVGAView splashLevel1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel1 == null) {
                break missingId;
            }

            id = R.id.splash_level_2;
            LudoSVGAView splashLevel2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel2 == null) {
                break missingId;
            }

            id = R.id.splash_level_3;
            LudoSVGAView splashLevel3 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel3 == null) {
                break missingId;
            }

            id = R.id.splash_level_4;
            LudoSVGAView splashLevel4 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel4 == null) {
                break missingId;
            }

            id = R.id.splash_level_5;
            LudoSVGAView splashLevel5 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel5 == null) {
                break missingId;
            }

            id = R.id.splash_level_6;
            LudoSVGAView splashLevel6 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (splashLevel6 == null) {
                break missingId;
            }

            // The eighteen Top text lookups run after all the images, containers and splash views,
            // going level by level and then through positions 1 to 3. A missing tv id is reported
            // only once all of those earlier children were found.
            id = R.id.tv_level_1_top_1;
            StrokeTextView tvLevel1Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_1_top_2;
            StrokeTextView tvLevel1Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_1_top_3;
            StrokeTextView tvLevel1Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Top3 == null) {
                break missingId;
            }

            id = R.id.tv_level_2_top_1;
            StrokeTextView tvLevel2Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_2_top_2;
            StrokeTextView tvLevel2Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_2_top_3;
            StrokeTextView tvLevel2Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2Top3 == null) {
                break missingId;
            }

            id = R.id.tv_level_3_top_1;
            StrokeTextView tvLevel3Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel3Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_3_top_2;
            StrokeTextView tvLevel3Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel3Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_3_top_3;
            StrokeTextView tvLevel3Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel3Top3 == null) {
                break missingId;
            }

            id = R.id.tv_level_4_top_1;
            StrokeTextView tvLevel4Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel4Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_4_top_2;
            StrokeTextView tvLevel4Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel4Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_4_top_3;
            StrokeTextView tvLevel4Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel4Top3 == null) {
                break missingId;
            }

            id = R.id.tv_level_5_top_1;
            StrokeTextView tvLevel5Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel5Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_5_top_2;
            StrokeTextView tvLevel5Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel5Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_5_top_3;
            StrokeTextView tvLevel5Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel5Top3 == null) {
                break missingId;
            }

            id = R.id.tv_level_6_top_1;
            StrokeTextView tvLevel6Top1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel6Top1 == null) {
                break missingId;
            }

            id = R.id.tv_level_6_top_2;
            StrokeTextView tvLevel6Top2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel6Top2 == null) {
                break missingId;
            }

            id = R.id.tv_level_6_top_3;
            StrokeTextView tvLevel6Top3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel6Top3 == null) {
                break missingId;
            }

            // tv_title is searched last, so its absence is reported only when every other required
            // child exists.
            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The RelativeLayout cast of rootView
            // happens here, so a root of another type fails with ClassCastException only after the
            // whole search. The argument order must match the constructor's parameter list
            // exactly.
            return new DialogDivisionBinding((RelativeLayout) rootView, bgLevel0, bgLevel1, bgLevel2,
                    bgLevel3, bgLevel4, bgLevel5, bgLevel6, flLevel1, flLevel2, flLevel3, flLevel4,
                    flLevel5, flLevel6, ivClose, ivHead1, ivHead2, ivHead3, ivHead4, ivHead5,
                    ivHead6, ivLevel0, ivLevel1, ivLevel1Top1, ivLevel1Top2, ivLevel1Top3, ivLevel2,
                    ivLevel2Top1, ivLevel2Top2, ivLevel2Top3, ivLevel3, ivLevel3Top1, ivLevel3Top2,
                    ivLevel3Top3, ivLevel4, ivLevel4Top1, ivLevel4Top2, ivLevel4Top3, ivLevel5,
                    ivLevel5Top1, ivLevel5Top2, ivLevel5Top3, ivLevel6, ivLevel6Top1, ivLevel6Top2,
                    ivLevel6Top3, rl0, rl1, rl2, rl3, rl4, rl5, rl6, rlContent, rlMain,
                    splashLevel1, splashLevel2, splashLevel3, splashLevel4, splashLevel5,
                    splashLevel6, tvLevel1Top1, tvLevel1Top2, tvLevel1Top3, tvLevel2Top1,
                    tvLevel2Top2, tvLevel2Top3, tvLevel3Top1, tvLevel3Top2, tvLevel3Top3,
                    tvLevel4Top1, tvLevel4Top2, tvLevel4Top3, tvLevel5Top1, tvLevel5Top2,
                    tvLevel5Top3, tvLevel6Top1, tvLevel6Top2, tvLevel6Top3, tvTitle);
        }
        // getResourceName turns the int id left by the failed step into its full resource name of
        // package, type and entry for the message. This lookup cost is paid only on the failure
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate are not forced to catch it. The
        // message ends with the name resolved above, which identifies the first child that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
