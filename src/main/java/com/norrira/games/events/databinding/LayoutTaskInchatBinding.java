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

public final class LayoutTaskInchatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding contract asks. It is the
     * same view object that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flBtnWatchAd;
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
     * Declared as AdWatchBtn even though the name starts with ll. Code using this field must treat
     * it as that type, not as a LinearLayout.
     */
    @NonNull
    public final AdWatchBtn llBtnWatchAd;
    /**
     * A RelativeLayout despite the ll prefix; the cast in bind fails if the layout declares
     * another type for ll_content.
     */
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final ProgressBar psTask;
    @NonNull
    public final RecyclerView rcyTask;
    @NonNull
    public final RelativeLayout rlBtnChatFreeRefresh;
    /**
     * A LinearLayout despite the rl prefix. bind casts it as a LinearLayout, so changing the XML
     * element type means changing this field too.
     */
    @NonNull
    public final LinearLayout rlBtnFreeRefresh;
    @NonNull
    public final RelativeLayout rlBtnRefresh;
    @NonNull
    public final RelativeLayout rlCompleteTask;
    @NonNull
    public final RelativeLayout rlMain;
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
     * Typed as plain View, so bind does no cast for it and any element type with this id is
     * accepted.
     */
    @NonNull
    public final View viewCompleteMiddle;
    /**
     * Like viewCompleteMiddle, only its presence is checked; its element type may be anything.
     */
    @NonNull
    public final View viewMiddle;

    /**
     * Private so that the non-null guarantee on the fields rests on bind alone. The parameter
     * order follows the field declaration order, and bind must pass the views in exactly that
     * order.
     */
    private LayoutTaskInchatBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imageView8,
            @NonNull LinearLayout linearLayout,
            @NonNull AdWatchBtn adWatchBtn,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull LinearLayout linearLayout2,
            @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5,
            @NonNull RelativeLayout relativeLayout6,
            @NonNull LudoSVGAView ludoSVGAView,
            @NonNull LudoSVGAView ludoSVGAView2,
            @NonNull StrokeTextView strokeTextView,
            @NonNull StrokeTextView strokeTextView2,
            @NonNull StrokeTextView strokeTextView3,
            @NonNull StrokeTextView strokeTextView4,
            @NonNull StrokeTextView strokeTextView5,
            @NonNull StrokeTextView strokeTextView6,
            @NonNull StrokeTextView strokeTextView7,
            @NonNull StrokeTextView strokeTextView8,
            @NonNull StrokeTextView strokeTextView9,
            @NonNull CustomTextView customTextView,
            @NonNull CustomTextView customTextView2,
            @NonNull StrokeTextView strokeTextView10,
            @NonNull StrokeTextView strokeTextView11,
            @NonNull StrokeTextView strokeTextView12,
            @NonNull View view,
            @NonNull View view2) {
        this.rootView = relativeLayout;
        this.flBtnWatchAd = frameLayout;
        this.ivChatIcon = imageView;
        this.ivClose = imageView2;
        this.ivComplete = imageView3;
        this.ivLight = imageView4;
        this.ivQuestion = imageView5;
        this.ivRoyalGiftTag = imageView6;
        this.ivTask = imageView7;
        this.ivTitle = imageView8;
        this.llBtnOpt = linearLayout;
        this.llBtnWatchAd = adWatchBtn;
        this.llContent = relativeLayout2;
        this.psTask = progressBar;
        this.rcyTask = recyclerView;
        this.rlBtnChatFreeRefresh = relativeLayout3;
        this.rlBtnFreeRefresh = linearLayout2;
        this.rlBtnRefresh = relativeLayout4;
        this.rlCompleteTask = relativeLayout5;
        this.rlMain = relativeLayout6;
        this.svgaOpenBox = ludoSVGAView;
        this.svgaUpgrade = ludoSVGAView2;
        this.tvChatFreeUpgrade = strokeTextView;
        this.tvCompleteDiamondsNum = strokeTextView2;
        this.tvCompleteTask = strokeTextView3;
        this.tvDiamondsNum = strokeTextView4;
        this.tvFree = strokeTextView5;
        this.tvFreeUpgrade = strokeTextView6;
        this.tvGo = strokeTextView7;
        this.tvProcess = strokeTextView8;
        this.tvReceive = strokeTextView9;
        this.tvRemainTimes = customTextView;
        this.tvShowAdTips = customTextView2;
        this.tvTask = strokeTextView10;
        this.tvUpgrade = strokeTextView11;
        this.tvWatchAdTips = strokeTextView12;
        this.viewCompleteMiddle = view;
        this.viewMiddle = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was handed to bind, which is the inflated root when one of the
        // inflate methods was used.
        return this.rootView;
    }

    @NonNull
    public static LayoutTaskInchatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // z is false here because there is no parent to attach to; passing true with a null parent
        // would throw.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTaskInchatBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build layout params for the root from the
        // parent's type; attachToRoot is always false here, and attaching is done by hand below.
        // Calling with z true and a null viewGroup throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_task_inchat, viewGroup, false);
        // The view is attached only after a successful inflate, but before bind checks the
        // children. So a layout missing a required id still leaves the inflated view added to
        // viewGroup when bind throws.
        if (z) {
            // Added with no explicit params, so it keeps the params the inflater built from
            // viewGroup above.
            viewGroup.addView(inflate);
        }
        // Children are checked only after inflation, so a layout that lacks one of the ids fails
        // here and not in the inflater.
        return bind(inflate);
    }

    /**
     * Binds to an existing view tree without inflating anything. The view passed in must be the
     * root of layout_task_inchat, or of a layout with the same ids and types. Lookups run in the
     * order of the fields, and the first null stops the search. No partial binding is ever
     * returned: either every field is non-null or an exception is thrown.
     */
    @NonNull
    public static LayoutTaskInchatBinding bind(@NonNull View view) {
        // i always holds the id of the lookup currently being tried. When a lookup returns null,
        // control falls through every closing brace to the throw at the end, and i names the first
        // missing view. It must be set before each lookup, not after, or the error would name the
        // previous, present view.
        int i = R.id.fl_btn_watch_ad;
        // Each cast applies to a non-null result only when the element in the XML has the matching
        // class or a subclass. A wrong type throws ClassCastException before the null check is
        // reached.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_btn_watch_ad);
        if (frameLayout != null) {
            i = R.id.iv_chat_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chat_icon);
            if (imageView != null) {
                i = R.id.iv_close;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView2 != null) {
                    i = R.id.iv_complete;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_complete);
                    if (imageView3 != null) {
                        i = R.id.iv_light;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_light);
                        if (imageView4 != null) {
                            i = R.id.iv_question;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_question);
                            if (imageView5 != null) {
                                i = R.id.iv_royal_gift_tag;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_royal_gift_tag);
                                if (imageView6 != null) {
                                    i = R.id.iv_task;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_task);
                                    if (imageView7 != null) {
                                        i = R.id.iv_title;
                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_title);
                                        if (imageView8 != null) {
                                            i = R.id.ll_btn_opt;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_btn_opt);
                                            if (linearLayout != null) {
                                                i = R.id.ll_btn_watch_ad;
                                                // The XML element for ll_btn_watch_ad must be an
                                                // AdWatchBtn or a subclass of it for this cast to
                                                // succeed.
                                                AdWatchBtn adWatchBtn = (AdWatchBtn) ViewBindings.findChildViewById(view, R.id.ll_btn_watch_ad);
                                                if (adWatchBtn != null) {
                                                    i = R.id.ll_content;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
                                                    if (relativeLayout != null) {
                                                        i = R.id.ps_task;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.ps_task);
                                                        if (progressBar != null) {
                                                            i = R.id.rcy_task;
                                                            // A RecyclerView from androidx. An element declared
                                                            // with another RecyclerView class fails this cast.
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_task);
                                                            if (recyclerView != null) {
                                                                i = R.id.rl_btn_chat_free_refresh;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_btn_chat_free_refresh);
                                                                if (relativeLayout2 != null) {
                                                                    i = R.id.rl_btn_free_refresh;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_btn_free_refresh);
                                                                    if (linearLayout2 != null) {
                                                                        i = R.id.rl_btn_refresh;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_btn_refresh);
                                                                        if (relativeLayout3 != null) {
                                                                            i = R.id.rl_complete_task;
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_complete_task);
                                                                            if (relativeLayout4 != null) {
                                                                                i = R.id.rl_main;
                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_main);
                                                                                if (relativeLayout5 != null) {
                                                                                    i = R.id.svga_open_box;
                                                                                    // Both svga views are cast to LudoSVGAView. The two
                                                                                    // ids differ, so each needs its own element in the
                                                                                    // layout.
                                                                                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, R.id.svga_open_box);
                                                                                    if (ludoSVGAView != null) {
                                                                                        i = R.id.svga_upgrade;
                                                                                        LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, R.id.svga_upgrade);
                                                                                        if (ludoSVGAView2 != null) {
                                                                                            i = R.id.tv_chat_free_upgrade;
                                                                                            StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_chat_free_upgrade);
                                                                                            if (strokeTextView != null) {
                                                                                                i = R.id.tv_complete_diamonds_num;
                                                                                                StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_complete_diamonds_num);
                                                                                                if (strokeTextView2 != null) {
                                                                                                    i = R.id.tv_complete_task;
                                                                                                    StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_complete_task);
                                                                                                    if (strokeTextView3 != null) {
                                                                                                        i = R.id.tv_diamonds_num;
                                                                                                        StrokeTextView strokeTextView4 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_diamonds_num);
                                                                                                        if (strokeTextView4 != null) {
                                                                                                            i = R.id.tv_free;
                                                                                                            StrokeTextView strokeTextView5 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_free);
                                                                                                            if (strokeTextView5 != null) {
                                                                                                                i = R.id.tv_free_upgrade;
                                                                                                                StrokeTextView strokeTextView6 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_free_upgrade);
                                                                                                                if (strokeTextView6 != null) {
                                                                                                                    i = R.id.tv_go;
                                                                                                                    StrokeTextView strokeTextView7 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_go);
                                                                                                                    if (strokeTextView7 != null) {
                                                                                                                        i = R.id.tv_process;
                                                                                                                        StrokeTextView strokeTextView8 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_process);
                                                                                                                        if (strokeTextView8 != null) {
                                                                                                                            i = R.id.tv_receive;
                                                                                                                            StrokeTextView strokeTextView9 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_receive);
                                                                                                                            if (strokeTextView9 != null) {
                                                                                                                                i = R.id.tv_remain_times;
                                                                                                                                // These two are CustomTextView, while the other text
                                                                                                                                // fields are StrokeTextView. Moving an id between
                                                                                                                                // the two kinds in the XML means changing both the
                                                                                                                                // cast and the field type.
                                                                                                                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_remain_times);
                                                                                                                                if (customTextView != null) {
                                                                                                                                    i = R.id.tv_show_ad_tips;
                                                                                                                                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_show_ad_tips);
                                                                                                                                    if (customTextView2 != null) {
                                                                                                                                        i = R.id.tv_task;
                                                                                                                                        StrokeTextView strokeTextView10 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_task);
                                                                                                                                        if (strokeTextView10 != null) {
                                                                                                                                            i = R.id.tv_upgrade;
                                                                                                                                            StrokeTextView strokeTextView11 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_upgrade);
                                                                                                                                            if (strokeTextView11 != null) {
                                                                                                                                                i = R.id.tv_watch_ad_tips;
                                                                                                                                                StrokeTextView strokeTextView12 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_watch_ad_tips);
                                                                                                                                                if (strokeTextView12 != null) {
                                                                                                                                                    i = R.id.view_complete_middle;
                                                                                                                                                    // No cast is made, so only a missing view can fail
                                                                                                                                                    // this step.
                                                                                                                                                    View completeMiddleView = ViewBindings.findChildViewById(view, R.id.view_complete_middle);
                                                                                                                                                    if (completeMiddleView != null) {
                                                                                                                                                        i = R.id.view_middle;
                                                                                                                                                        // This is the last lookup. When it succeeds, all
                                                                                                                                                        // thirty-seven children plus the root have been
                                                                                                                                                        // found and construction cannot fail.
                                                                                                                                                        View middleView = ViewBindings.findChildViewById(view, R.id.view_middle);
                                                                                                                                                        if (middleView != null) {
                                                                                                                                                            // The root is cast without a check, so the layout's
                                                                                                                                                            // top-level element must be a RelativeLayout or this
                                                                                                                                                            // throws ClassCastException. Arguments are
                                                                                                                                                            // positional and many share a type. Swapping two
                                                                                                                                                            // RelativeLayouts or StrokeTextViews here compiles
                                                                                                                                                            // but binds the wrong views to fields. The local
                                                                                                                                                            // names are shifted against the fields:
                                                                                                                                                            // relativeLayout is llContent, relativeLayout2 is
                                                                                                                                                            // rlBtnChatFreeRefresh, relativeLayout5 is rlMain,
                                                                                                                                                            // and the root goes in first as rootView.
                                                                                                                                                            return new LayoutTaskInchatBinding((RelativeLayout) view, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout, adWatchBtn, relativeLayout, progressBar, recyclerView, relativeLayout2, linearLayout2, relativeLayout3, relativeLayout4, relativeLayout5, ludoSVGAView, ludoSVGAView2, strokeTextView, strokeTextView2, strokeTextView3, strokeTextView4, strokeTextView5, strokeTextView6, strokeTextView7, strokeTextView8, strokeTextView9, customTextView, customTextView2, strokeTextView10, strokeTextView11, strokeTextView12, completeMiddleView, middleView);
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
        // is required. The message turns i into its resource name rather than a raw int, for
        // example "...:id/tv_go" when tv_go is absent. The resource lookup uses the root view's
        // Resources, so the id must belong to this package's R.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
