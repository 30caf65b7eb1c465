/*
 * Gives typed access to the views of the layout_task_inchat layout, so callers reach its children
 * through fields instead of searching by id each time. Both inflate overloads inflate that layout,
 * attach it to a parent only when asked, then pass the root to bind. bind looks up every child id
 * beneath the root in alphabetical order of id and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all 37 lookups succeed does it call the private
 * constructor, which stores the root and each child in a final field. An instance holds no other
 * state and never looks up views again.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either directly or through an inflate overload, because the
 * constructor is private. So every field of a returned binding has already passed its null check.
 */
public final class LayoutTaskInchatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
     * by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Checked first in bind. When it is absent, the error names the id that the id variable in
     * bind starts with.
     */
    @NonNull
    public final FrameLayout flBtnWatchAd;
    /**
     * The public fields are final, so callers cannot reassign them. The views they point to stay
     * mutable, and every change a caller makes goes to the live view in the tree.
     */
    @NonNull
    public final ImageView ivChatIcon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivRoyalGiftTag;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llBtnOpt;
    /**
     * bind casts the view at ll_btn_watch_ad to AdWatchBtn, so the layout element with that id
     * must be that class or a subclass. Any other class throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final AdWatchBtn llBtnWatchAd;
    /**
     * The declared type is RelativeLayout, and the cast in bind follows this type, not the field's
     * prefix. Changing the element's tag in the layout means changing this type, the constructor
     * parameter and the cast together.
     */
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final ProgressBar psTask;
    /**
     * bind only stores this RecyclerView. Nothing in this class sets an adapter or a layout
     * manager on it, so the caller has to do that.
     */
    @NonNull
    public final RecyclerView rcyTask;
    @NonNull
    public final RelativeLayout rlBtnChatFreeRefresh;
    /**
     * Declared as LinearLayout whatever its prefix, and bind casts to LinearLayout. The layout
     * element with id rl_btn_free_refresh must therefore be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout rlBtnFreeRefresh;
    @NonNull
    public final RelativeLayout rlBtnRefresh;
    @NonNull
    public final RelativeLayout rlCompleteTask;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * svgaOpenBox and svgaUpgrade share a type and sit next to each other in the constructor.
     * Swapping them would compile and silently exchange the two views.
     */
    @NonNull
    public final LudoSVGAView svgaOpenBox;
    @NonNull
    public final LudoSVGAView svgaUpgrade;
    @NonNull
    public final StrokeTextView tvChatFreeUpgrade;
    @NonNull
    public final StrokeTextView tvCompleteDiamondsNum;
    @NonNull
    public final StrokeTextView tvCompleteTask;
    @NonNull
    public final StrokeTextView tvDiamondsNum;
    @NonNull
    public final StrokeTextView tvFree;
    @NonNull
    public final StrokeTextView tvFreeUpgrade;
    @NonNull
    public final StrokeTextView tvGo;
    @NonNull
    public final StrokeTextView tvProcess;
    @NonNull
    public final StrokeTextView tvReceive;
    /**
     * tvRemainTimes and tvShowAdTips are CustomTextView, while the other text fields are
     * StrokeTextView. bind casts each one to its own declared class, so the layout must match each
     * one individually.
     */
    @NonNull
    public final CustomTextView tvRemainTimes;
    @NonNull
    public final CustomTextView tvShowAdTips;
    @NonNull
    public final StrokeTextView tvTask;
    @NonNull
    public final StrokeTextView tvUpgrade;
    @NonNull
    public final StrokeTextView tvWatchAdTips;
    /**
     * Declared as plain View, so bind does no cast here. Any view class at view_complete_middle is
     * accepted, and callers can use only View methods on it without a cast of their own.
     */
    @NonNull
    public final View viewCompleteMiddle;
    /**
     * Looked up last in bind. Only when this lookup also succeeds is the binding constructed.
     */
    @NonNull
    public final View viewMiddle;

    private LayoutTaskInchatBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flBtnWatchAd,
            @NonNull ImageView ivChatIcon,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivComplete,
            @NonNull ImageView ivLight,
            @NonNull ImageView ivQuestion,
            @NonNull ImageView ivRoyalGiftTag,
            @NonNull ImageView ivTask,
            @NonNull ImageView ivTitle,
            @NonNull LinearLayout llBtnOpt,
            @NonNull AdWatchBtn llBtnWatchAd,
            @NonNull RelativeLayout llContent,
            @NonNull ProgressBar psTask,
            @NonNull RecyclerView rcyTask,
            @NonNull RelativeLayout rlBtnChatFreeRefresh,
            @NonNull LinearLayout rlBtnFreeRefresh,
            @NonNull RelativeLayout rlBtnRefresh,
            @NonNull RelativeLayout rlCompleteTask,
            @NonNull RelativeLayout rlMain,
            @NonNull LudoSVGAView svgaOpenBox,
            @NonNull LudoSVGAView svgaUpgrade,
            @NonNull StrokeTextView tvChatFreeUpgrade,
            @NonNull StrokeTextView tvCompleteDiamondsNum,
            @NonNull StrokeTextView tvCompleteTask,
            @NonNull StrokeTextView tvDiamondsNum,
            @NonNull StrokeTextView tvFree,
            @NonNull StrokeTextView tvFreeUpgrade,
            @NonNull StrokeTextView tvGo,
            @NonNull StrokeTextView tvProcess,
            @NonNull StrokeTextView tvReceive,
            @NonNull CustomTextView tvRemainTimes,
            @NonNull CustomTextView tvShowAdTips,
            @NonNull StrokeTextView tvTask,
            @NonNull StrokeTextView tvUpgrade,
            @NonNull StrokeTextView tvWatchAdTips,
            @NonNull View viewCompleteMiddle,
            @NonNull View viewMiddle) {
        // rootView is the exact view bind received. getRoot later returns this same object, not a
        // copy or a lookup.
        this.rootView = rootView;
        // Each remaining assignment copies one parameter into the field of the same name. Renaming
        // a parameter without its assignment, or the other way round, leaves the field unset and
        // fails to compile because the field is final.
        this.flBtnWatchAd = flBtnWatchAd;
        this.ivChatIcon = ivChatIcon;
        this.ivClose = ivClose;
        this.ivComplete = ivComplete;
        this.ivLight = ivLight;
        this.ivQuestion = ivQuestion;
        this.ivRoyalGiftTag = ivRoyalGiftTag;
        this.ivTask = ivTask;
        this.ivTitle = ivTitle;
        this.llBtnOpt = llBtnOpt;
        this.llBtnWatchAd = llBtnWatchAd;
        this.llContent = llContent;
        this.psTask = psTask;
        this.rcyTask = rcyTask;
        this.rlBtnChatFreeRefresh = rlBtnChatFreeRefresh;
        this.rlBtnFreeRefresh = rlBtnFreeRefresh;
        this.rlBtnRefresh = rlBtnRefresh;
        this.rlCompleteTask = rlCompleteTask;
        this.rlMain = rlMain;
        this.svgaOpenBox = svgaOpenBox;
        this.svgaUpgrade = svgaUpgrade;
        this.tvChatFreeUpgrade = tvChatFreeUpgrade;
        this.tvCompleteDiamondsNum = tvCompleteDiamondsNum;
        this.tvCompleteTask = tvCompleteTask;
        this.tvDiamondsNum = tvDiamondsNum;
        this.tvFree = tvFree;
        this.tvFreeUpgrade = tvFreeUpgrade;
        this.tvGo = tvGo;
        this.tvProcess = tvProcess;
        this.tvReceive = tvReceive;
        this.tvRemainTimes = tvRemainTimes;
        this.tvShowAdTips = tvShowAdTips;
        this.tvTask = tvTask;
        this.tvUpgrade = tvUpgrade;
        this.tvWatchAdTips = tvWatchAdTips;
        this.viewCompleteMiddle = viewCompleteMiddle;
        this.viewMiddle = viewMiddle;
    }

    /**
     * This narrows the View return type of ViewBinding.getRoot to RelativeLayout, which Java
     * allows as a covariant return. Callers holding this class get the layout type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build layout params from, so the root
     * element's layout_ attributes are not turned into params here. The returned tree is detached,
     * and the caller must add it to a container.
     */
    @NonNull
    public static LayoutTaskInchatBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent is false here because there is no parent to attach to; passing true with a
        // null parent would throw.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null and attachToParent is false, the view gets params from parent but is
     * not added. The caller then adds it, as many list adapters and fragments do.
     */
    @NonNull
    public static LayoutTaskInchatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from the
        // parent's type; attachToRoot is always false here, and attaching is done by hand below.
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_task_inchat, parent, false);
        // The view is attached only after a successful inflate, but before bind checks the
        // children. So a layout missing a required id still leaves the inflated view added to
        // parent when bind throws.
        if (attachToParent) {
            // Added with no explicit params, so it keeps the params the inflater built from
            // parent above.
            parent.addView(root);
        }
        // The same root that was inflated, and maybe added to parent, is handed to bind. Any
        // exception from bind reaches the caller unchanged, and no binding is returned.
        return bind(root);
    }

    /**
     * Also usable on its own for a view tree that already exists, such as one inflated elsewhere.
     * rootView must be the root of this layout: bind neither inflates nor attaches anything, and
     * only reads the tree.
     */
    @NonNull
    public static LayoutTaskInchatBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup currently being tried. When a lookup returns null,
        // control falls through every closing brace to the throw at the end, and id names the first
        // missing view. It must be set before each lookup, not after, or the error would name the
        // previous, present view.
        int id = R.id.fl_btn_watch_ad;
        // Each findChildViewById call is a separate search beneath rootView, so a successful bind
        // runs 37 searches. The lookups go in alphabetical order of id, so when several views are
        // missing, only the alphabetically first one is reported. For example, with both iv_close
        // and tv_go absent, the message names iv_close.
        FrameLayout flBtnWatchAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_btn_watch_ad);
        // Each nested if guards the next lookup. A null here skips every later lookup and goes
        // straight to the throw, with id still set to fl_btn_watch_ad.
        if (flBtnWatchAd != null) {
            id = R.id.iv_chat_icon;
            // The cast happens before the null check. A view that exists with this id but is not
            // an ImageView throws ClassCastException at this line, not the NullPointerException at
            // the end.
            ImageView ivChatIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_chat_icon);
            if (ivChatIcon != null) {
                id = R.id.iv_close;
                // If iv_close is absent, id was set to iv_close just above, the lookup returns
                // null, and control falls to the throw. The views already found, fl_btn_watch_ad
                // and iv_chat_icon, are simply discarded.
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.iv_complete;
                    ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_complete);
                    if (ivComplete != null) {
                        id = R.id.iv_light;
                        ImageView ivLight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_light);
                        if (ivLight != null) {
                            id = R.id.iv_question;
                            ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_question);
                            if (ivQuestion != null) {
                                id = R.id.iv_royal_gift_tag;
                                ImageView ivRoyalGiftTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_royal_gift_tag);
                                if (ivRoyalGiftTag != null) {
                                    id = R.id.iv_task;
                                    ImageView ivTask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_task);
                                    if (ivTask != null) {
                                        id = R.id.iv_title;
                                        // If two views in the tree share an id, only one of them
                                        // can end up in this field. The other is not bound
                                        // anywhere.
                                        ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title);
                                        if (ivTitle != null) {
                                            id = R.id.ll_btn_opt;
                                            LinearLayout llBtnOpt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_btn_opt);
                                            if (llBtnOpt != null) {
                                                id = R.id.ll_btn_watch_ad;
                                                // Cast to AdWatchBtn, so the element at this id must
                                                // be that class. It must be a subclass of View for
                                                // the layout to inflate at all.
                                                AdWatchBtn llBtnWatchAd = (AdWatchBtn) ViewBindings.findChildViewById(rootView, R.id.ll_btn_watch_ad);
                                                if (llBtnWatchAd != null) {
                                                    id = R.id.ll_content;
                                                    // Cast to RelativeLayout, matching the declared
                                                    // field type rather than the ll prefix of the id.
                                                    RelativeLayout llContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                                                    if (llContent != null) {
                                                        id = R.id.ps_task;
                                                        ProgressBar psTask = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.ps_task);
                                                        if (psTask != null) {
                                                            id = R.id.rcy_task;
                                                            // Cast to the androidx RecyclerView. The layout must
                                                            // use that same class for the cast to succeed.
                                                            RecyclerView rcyTask = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcy_task);
                                                            if (rcyTask != null) {
                                                                id = R.id.rl_btn_chat_free_refresh;
                                                                RelativeLayout rlBtnChatFreeRefresh = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_btn_chat_free_refresh);
                                                                if (rlBtnChatFreeRefresh != null) {
                                                                    id = R.id.rl_btn_free_refresh;
                                                                    // Cast to LinearLayout, matching the field type
                                                                    // rather than the rl prefix of the id.
                                                                    LinearLayout rlBtnFreeRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_btn_free_refresh);
                                                                    if (rlBtnFreeRefresh != null) {
                                                                        id = R.id.rl_btn_refresh;
                                                                        RelativeLayout rlBtnRefresh = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_btn_refresh);
                                                                        if (rlBtnRefresh != null) {
                                                                            id = R.id.rl_complete_task;
                                                                            RelativeLayout rlCompleteTask = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_complete_task);
                                                                            if (rlCompleteTask != null) {
                                                                                id = R.id.rl_main;
                                                                                // rl_main is searched beneath rootView like every
                                                                                // other id, and its result is stored separately from
                                                                                // rootView.
                                                                                RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_main);
                                                                                if (rlMain != null) {
                                                                                    id = R.id.svga_open_box;
                                                                                    // Both svga lookups cast to LudoSVGAView. The two
                                                                                    // ids are different, so each field gets its own
                                                                                    // view.
                                                                                    LudoSVGAView svgaOpenBox = (LudoSVGAView) ViewBindings.findChildViewById(rootView, R.id.svga_open_box);
                                                                                    if (svgaOpenBox != null) {
                                                                                        id = R.id.svga_upgrade;
                                                                                        LudoSVGAView svgaUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, R.id.svga_upgrade);
                                                                                        if (svgaUpgrade != null) {
                                                                                            id = R.id.tv_chat_free_upgrade;
                                                                                            // From here on, most text lookups cast to
                                                                                            // StrokeTextView. A StrokeTextView element placed at
                                                                                            // a CustomTextView id, or the other way round, fails
                                                                                            // this cast unless one class extends the other.
                                                                                            StrokeTextView tvChatFreeUpgrade = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat_free_upgrade);
                                                                                            if (tvChatFreeUpgrade != null) {
                                                                                                id = R.id.tv_complete_diamonds_num;
                                                                                                StrokeTextView tvCompleteDiamondsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete_diamonds_num);
                                                                                                if (tvCompleteDiamondsNum != null) {
                                                                                                    id = R.id.tv_complete_task;
                                                                                                    StrokeTextView tvCompleteTask = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete_task);
                                                                                                    if (tvCompleteTask != null) {
                                                                                                        id = R.id.tv_diamonds_num;
                                                                                                        StrokeTextView tvDiamondsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_diamonds_num);
                                                                                                        if (tvDiamondsNum != null) {
                                                                                                            id = R.id.tv_free;
                                                                                                            StrokeTextView tvFree = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_free);
                                                                                                            if (tvFree != null) {
                                                                                                                id = R.id.tv_free_upgrade;
                                                                                                                StrokeTextView tvFreeUpgrade = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_free_upgrade);
                                                                                                                if (tvFreeUpgrade != null) {
                                                                                                                    id = R.id.tv_go;
                                                                                                                    // Reaching this lookup means every id from
                                                                                                                    // fl_btn_watch_ad through tv_free_upgrade was found.
                                                                                                                    // A null here reports tv_go, the case in the message
                                                                                                                    // example at the end of bind.
                                                                                                                    StrokeTextView tvGo = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_go);
                                                                                                                    if (tvGo != null) {
                                                                                                                        id = R.id.tv_process;
                                                                                                                        StrokeTextView tvProcess = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_process);
                                                                                                                        if (tvProcess != null) {
                                                                                                                            id = R.id.tv_receive;
                                                                                                                            StrokeTextView tvReceive = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_receive);
                                                                                                                            if (tvReceive != null) {
                                                                                                                                id = R.id.tv_remain_times;
                                                                                                                                // Cast to CustomTextView, unlike the StrokeTextView
                                                                                                                                // lookups around it.
                                                                                                                                CustomTextView tvRemainTimes = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_remain_times);
                                                                                                                                if (tvRemainTimes != null) {
                                                                                                                                    id = R.id.tv_show_ad_tips;
                                                                                                                                    // Also a CustomTextView cast. tvShowAdTips and
                                                                                                                                    // tvWatchAdTips have different declared classes, so
                                                                                                                                    // each layout element must match its own field.
                                                                                                                                    CustomTextView tvShowAdTips = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_show_ad_tips);
                                                                                                                                    if (tvShowAdTips != null) {
                                                                                                                                        id = R.id.tv_task;
                                                                                                                                        StrokeTextView tvTask = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_task);
                                                                                                                                        if (tvTask != null) {
                                                                                                                                            id = R.id.tv_upgrade;
                                                                                                                                            StrokeTextView tvUpgrade = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_upgrade);
                                                                                                                                            if (tvUpgrade != null) {
                                                                                                                                                id = R.id.tv_watch_ad_tips;
                                                                                                                                                StrokeTextView tvWatchAdTips = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_watch_ad_tips);
                                                                                                                                                if (tvWatchAdTips != null) {
                                                                                                                                                    id = R.id.view_complete_middle;
                                                                                                                                                    // No cast: findChildViewById already returns View,
                                                                                                                                                    // so this lookup can fail only by returning null.
                                                                                                                                                    View viewCompleteMiddle = ViewBindings.findChildViewById(rootView, R.id.view_complete_middle);
                                                                                                                                                    if (viewCompleteMiddle != null) {
                                                                                                                                                        id = R.id.view_middle;
                                                                                                                                                        // The last lookup. Both plain View fields come from
                                                                                                                                                        // here and the line above, and any view class
                                                                                                                                                        // satisfies them.
                                                                                                                                                        View viewMiddle = ViewBindings.findChildViewById(rootView, R.id.view_middle);
                                                                                                                                                        // Only this innermost branch returns. Every path
                                                                                                                                                        // that leaves the nest early ends at the throw below
                                                                                                                                                        // the closing braces.
                                                                                                                                                        if (viewMiddle != null) {
                                                                                                                                                            // The root is cast without a check, so the layout's
                                                                                                                                                            // top-level element must be a RelativeLayout or this
                                                                                                                                                            // throws ClassCastException. Arguments are
                                                                                                                                                            // positional and many share a type. Swapping two
                                                                                                                                                            // RelativeLayouts or StrokeTextViews here compiles
                                                                                                                                                            // but binds the wrong views to fields.
                                                                                                                                                            return new LayoutTaskInchatBinding((RelativeLayout) rootView, flBtnWatchAd, ivChatIcon, ivClose, ivComplete, ivLight, ivQuestion, ivRoyalGiftTag, ivTask, ivTitle, llBtnOpt, llBtnWatchAd, llContent, psTask, rcyTask, rlBtnChatFreeRefresh, rlBtnFreeRefresh, rlBtnRefresh, rlCompleteTask, rlMain, svgaOpenBox, svgaUpgrade, tvChatFreeUpgrade, tvCompleteDiamondsNum, tvCompleteTask, tvDiamondsNum, tvFree, tvFreeUpgrade, tvGo, tvProcess, tvReceive, tvRemainTimes, tvShowAdTips, tvTask, tvUpgrade, tvWatchAdTips, viewCompleteMiddle, viewMiddle);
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
        // This is reached only when some lookup returned null, so every view listed in this class
        // is required. The message turns id into its resource name rather than a raw int, for
        // example "...:id/tv_go" when tv_go is absent. The resource lookup uses the root view's
        // Resources, so the id must belong to this package's R.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
