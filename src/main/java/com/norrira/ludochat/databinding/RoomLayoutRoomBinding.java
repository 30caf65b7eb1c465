/*
 * Maps the room_layout_room layout onto typed fields: a FrameLayout root and thirty required
 * children, among them ConstraintLayouts, a Barrier, a RecyclerView, an ImageView, video and
 * animation views, and two included sub-layouts. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and hand the root to bind. bind resolves the
 * children in a fixed order and wraps each included sub-layout in its own binding object. It
 * returns an instance only when every lookup succeeds, and otherwise throws naming the first
 * missing ID. The root is exposed both through getRoot and through the contentView field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.videoplayer.view.AlphaVideoView;
import com.common.videoplayer.view.VideoBackgroundWrapper;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CountdownTimeView;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.GuessWhatSlideView;
import com.norrira.ludochat.view.MonsterFloatingView;
import com.norrira.ludochat.view.RedPacketEntryView;
import com.norrira.ludochat.view.RoomBottomInputView;
import com.norrira.ludochat.view.RoomTopicFloatingView;
import com.norrira.ludochat.view.SafeWebFloatingView;
import com.norrira.ludochat.view.ScoreboardSlideView;
import com.norrira.ludochat.view.StaticRoomBottomView;
import com.norrira.ludochat.view.StopwatchView;
import com.norrira.ludochat.view.ThunderControlView;
import com.norrira.ludochat.view.h5.RoomWebViewWrapper;
import com.norrira.ludochat.view.likeview.diverge.LikeDivergeView;
import com.norrira.ludochat.view.likeview.doubleclick.DoubleClickLikePanel;
import com.norrira.ludochat.view.likeview.particle.FallingSurfaceView;
import com.norrira.ludochat.view.svga.RocketChestSVGAView;
import com.yy.yyeva.view.EvaAnimViewV3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomBinding implements ViewBinding {
    /**
     * A Barrier is a ConstraintLayout helper view, but it is still required here. Without it bind
     * fails on its first lookup.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final NumberFrameLayout comboGiftNumber;

    /**
     * Not looked up as a child: bind casts the root view itself and stores it here as well as in
     * rootView.
     */
    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final CountdownTimeView countdownView;

    @NonNull
    public final EvaAnimViewV3 customMp4View;

    @NonNull
    public final DoubleClickLikePanel doubleClickLikePanel;

    @NonNull
    public final FallingSurfaceView fallingView;

    @NonNull
    public final FrameLayout flCombo;

    /**
     * Holds a nested binding over the included sub-layout rather than a bare view. Its fields
     * reach the views inside that sub-layout.
     */
    @NonNull
    public final RoomIncludeRoomBodyBinding flRoomBody;

    @NonNull
    public final GuessWhatSlideView guessWhatSlideView;

    @NonNull
    public final LudoSVGAView ivCombo;

    @NonNull
    public final ImageView ivRoomTheme;

    @NonNull
    public final LikeDivergeView likeDivergeView;

    @NonNull
    public final ConstraintLayout llRoomContent;

    @NonNull
    public final ConstraintLayout llRoomTop;

    @NonNull
    public final MonsterFloatingView monsterFloatingView;

    @NonNull
    public final AlphaVideoView mp4View;

    /**
     * Holds the same FrameLayout object as contentView. getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RedPacketEntryView redPacketEntryView;

    @NonNull
    public final RocketChestSVGAView rocketChestView;

    @NonNull
    public final RoomBottomInputView roomBottomInputView;

    /**
     * Nested binding for the second included sub-layout. It is built the same way as flRoomBody.
     */
    @NonNull
    public final RoomIncludeRoomBodyFloatBarBinding roomIncludeRoomBodyFloatBar;

    @NonNull
    public final RoomTopicFloatingView roomTopicFloatingView;

    @NonNull
    public final VideoBackgroundWrapper roomVideoView;

    @NonNull
    public final RoomWebViewWrapper roomWebViewWrapper;

    @NonNull
    public final RecyclerView rvRoomMic;

    @NonNull
    public final SafeWebFloatingView safeWebFloatingView;

    @NonNull
    public final ScoreboardSlideView scoreboardView;

    @NonNull
    public final CustomStrokeTextView skipSiteEffect;

    @NonNull
    public final StaticRoomBottomView staticRoomBottomView;

    @NonNull
    public final StopwatchView stopwatchView;

    @NonNull
    public final ThunderControlView thunderControlView;

    /**
     * The parameter order follows the field declarations, not the order in which bind looks the
     * views up. The single call in bind must pass the arguments in this order, and because many
     * parameters share a type, a swap would compile and put the wrong view in a field.
     */
    private RoomLayoutRoomBinding(@NonNull FrameLayout rootView, @NonNull Barrier bottomBarrier, @NonNull NumberFrameLayout comboGiftNumber, @NonNull FrameLayout contentView, @NonNull CountdownTimeView countdownView, @NonNull EvaAnimViewV3 customMp4View, @NonNull DoubleClickLikePanel doubleClickLikePanel, @NonNull FallingSurfaceView fallingView, @NonNull FrameLayout flCombo, @NonNull RoomIncludeRoomBodyBinding flRoomBody, @NonNull GuessWhatSlideView guessWhatSlideView, @NonNull LudoSVGAView ivCombo, @NonNull ImageView ivRoomTheme, @NonNull LikeDivergeView likeDivergeView, @NonNull ConstraintLayout llRoomContent, @NonNull ConstraintLayout llRoomTop, @NonNull MonsterFloatingView monsterFloatingView, @NonNull AlphaVideoView mp4View, @NonNull RedPacketEntryView redPacketEntryView, @NonNull RocketChestSVGAView rocketChestView, @NonNull RoomBottomInputView roomBottomInputView, @NonNull RoomIncludeRoomBodyFloatBarBinding roomIncludeRoomBodyFloatBar, @NonNull RoomTopicFloatingView roomTopicFloatingView, @NonNull VideoBackgroundWrapper roomVideoView, @NonNull RoomWebViewWrapper roomWebViewWrapper, @NonNull RecyclerView rvRoomMic, @NonNull SafeWebFloatingView safeWebFloatingView, @NonNull ScoreboardSlideView scoreboardView, @NonNull CustomStrokeTextView skipSiteEffect, @NonNull StaticRoomBottomView staticRoomBottomView, @NonNull StopwatchView stopwatchView, @NonNull ThunderControlView thunderControlView) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.comboGiftNumber = comboGiftNumber;
        this.contentView = contentView;
        this.countdownView = countdownView;
        this.customMp4View = customMp4View;
        this.doubleClickLikePanel = doubleClickLikePanel;
        this.fallingView = fallingView;
        this.flCombo = flCombo;
        this.flRoomBody = flRoomBody;
        this.guessWhatSlideView = guessWhatSlideView;
        this.ivCombo = ivCombo;
        this.ivRoomTheme = ivRoomTheme;
        this.likeDivergeView = likeDivergeView;
        this.llRoomContent = llRoomContent;
        this.llRoomTop = llRoomTop;
        this.monsterFloatingView = monsterFloatingView;
        this.mp4View = mp4View;
        this.redPacketEntryView = redPacketEntryView;
        this.rocketChestView = rocketChestView;
        this.roomBottomInputView = roomBottomInputView;
        this.roomIncludeRoomBodyFloatBar = roomIncludeRoomBodyFloatBar;
        this.roomTopicFloatingView = roomTopicFloatingView;
        this.roomVideoView = roomVideoView;
        this.roomWebViewWrapper = roomWebViewWrapper;
        this.rvRoomMic = rvRoomMic;
        this.safeWebFloatingView = safeWebFloatingView;
        this.scoreboardView = scoreboardView;
        this.skipSiteEffect = skipSiteEffect;
        this.staticRoomBottomView = staticRoomBottomView;
        this.stopwatchView = stopwatchView;
        this.thunderControlView = thunderControlView;
    }

    /**
     * The children are checked one at a time inside nested ifs. A null result skips all the
     * remaining lookups and falls through to the throw at the end, so the method either returns a
     * complete binding or throws.
     */
    @NonNull
    public static RoomLayoutRoomBinding bind(@NonNull View rootView) {
        // These three locals are declared before the chain but are assigned and used only inside
        // it.
        Barrier bottomBarrier;
        NumberFrameLayout numberFrameLayout;
        RedPacketEntryView redPacketEntryView;
        // id tracks the ID of the lookup in progress. After a failure it still holds the ID that
        // failed, which the error message relies on. Any new lookup must assign id before calling
        // findChildViewById.
        int id = R.id.bottom_barrier;
        bottomBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
        if (bottomBarrier != null) {
            id = R.id.comboGiftNumber;
            numberFrameLayout = (NumberFrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (numberFrameLayout != null) {
                // No lookup here: the root itself is the content view. If the root is not a
                // FrameLayout this cast throws ClassCastException instead of the missing-view
                // error, and no further children are checked.
                FrameLayout contentView = (FrameLayout)rootView;
                id = R.id.countdownView;
                CountdownTimeView countdownView = (CountdownTimeView)ViewBindings.findChildViewById(rootView, id);
                if (countdownView != null) {
                    id = R.id.customMp4View;
                    EvaAnimViewV3 customMp4View = (EvaAnimViewV3)ViewBindings.findChildViewById(rootView, id);
                    if (customMp4View != null) {
                        id = R.id.doubleClickLikePanel;
                        DoubleClickLikePanel doubleClickLikePanel = (DoubleClickLikePanel)ViewBindings.findChildViewById(rootView, id);
                        if (doubleClickLikePanel != null) {
                            id = R.id.fallingView;
                            FallingSurfaceView fallingView = (FallingSurfaceView)ViewBindings.findChildViewById(rootView, id);
                            if (fallingView != null) {
                                id = R.id.flCombo;
                                FrameLayout flCombo = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                if (flCombo != null) {
                                    // The included sub-layout is first found as a plain View by
                                    // its include ID and only then bound, so its absence is
                                    // reported like any other missing child.
                                    id = R.id.flRoomBody;
                                    View view1 = ViewBindings.findChildViewById(rootView, id);
                                    if (view1 != null) {
                                        // The found view is handed to the nested binding's own
                                        // bind. No try or catch surrounds the call, so anything
                                        // that bind throws leaves this method without a result.
                                        RoomIncludeRoomBodyBinding flRoomBody = RoomIncludeRoomBodyBinding.bind(view1);
                                        id = R.id.guessWhatSlideView;
                                        GuessWhatSlideView guessWhatSlideView = (GuessWhatSlideView)ViewBindings.findChildViewById(rootView, id);
                                        if (guessWhatSlideView != null) {
                                            id = R.id.ivCombo;
                                            LudoSVGAView ivCombo = (LudoSVGAView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivCombo != null) {
                                                id = R.id.iv_room_theme;
                                                ImageView ivRoomTheme = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (ivRoomTheme != null) {
                                                    id = R.id.likeDivergeView;
                                                    LikeDivergeView likeDivergeView = (LikeDivergeView)ViewBindings.findChildViewById(rootView, id);
                                                    if (likeDivergeView != null) {
                                                        id = R.id.llRoomContent;
                                                        ConstraintLayout llRoomContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if (llRoomContent != null) {
                                                            id = R.id.llRoomTop;
                                                            ConstraintLayout llRoomTop = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (llRoomTop != null) {
                                                                id = R.id.monsterFloatingView;
                                                                MonsterFloatingView monsterFloatingView = (MonsterFloatingView)ViewBindings.findChildViewById(rootView, id);
                                                                if (monsterFloatingView != null) {
                                                                    id = R.id.mp4View;
                                                                    // Because the checks run in order, only the earliest
                                                                    // missing view is reported. For example, if both
                                                                    // ivCombo and mp4View are absent, the chain stops at
                                                                    // ivCombo and the message names R.id.ivCombo, never
                                                                    // mp4View.
                                                                    AlphaVideoView mp4View = (AlphaVideoView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (mp4View != null) {
                                                                        id = R.id.redPacketEntryView;
                                                                        redPacketEntryView = (RedPacketEntryView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (redPacketEntryView != null) {
                                                                            id = R.id.rocketChestView;
                                                                            RocketChestSVGAView rocketChestView = (RocketChestSVGAView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (rocketChestView != null) {
                                                                                id = R.id.roomBottomInputView;
                                                                                RoomBottomInputView roomBottomInputView = (RoomBottomInputView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (roomBottomInputView != null) {
                                                                                    // This is the second include. Like flRoomBody, it is
                                                                                    // found as a plain View under its include ID and
                                                                                    // then wrapped by its binding class.
                                                                                    id = R.id.room_include_room_body_float_bar;
                                                                                    View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (view2 != null) {
                                                                                        // Same pattern as flRoomBody: the nested binding is
                                                                                        // built from the found view, and anything it throws
                                                                                        // propagates out of this method.
                                                                                        RoomIncludeRoomBodyFloatBarBinding roomIncludeRoomBodyFloatBar = RoomIncludeRoomBodyFloatBarBinding.bind(view2);
                                                                                        id = R.id.roomTopicFloatingView;
                                                                                        RoomTopicFloatingView roomTopicFloatingView = (RoomTopicFloatingView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (roomTopicFloatingView != null) {
                                                                                            id = R.id.roomVideoView;
                                                                                            VideoBackgroundWrapper roomVideoView = (VideoBackgroundWrapper)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (roomVideoView != null) {
                                                                                                id = R.id.roomWebViewWrapper;
                                                                                                RoomWebViewWrapper roomWebViewWrapper = (RoomWebViewWrapper)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (roomWebViewWrapper != null) {
                                                                                                    id = R.id.rvRoomMic;
                                                                                                    RecyclerView rvRoomMic = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rvRoomMic != null) {
                                                                                                        id = R.id.safeWebFloatingView;
                                                                                                        SafeWebFloatingView safeWebFloatingView = (SafeWebFloatingView)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (safeWebFloatingView != null) {
                                                                                                            id = R.id.scoreboardView;
                                                                                                            ScoreboardSlideView scoreboardView = (ScoreboardSlideView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (scoreboardView != null) {
                                                                                                                id = R.id.skipSiteEffect;
                                                                                                                CustomStrokeTextView skipSiteEffect = (CustomStrokeTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (skipSiteEffect != null) {
                                                                                                                    id = R.id.staticRoomBottomView;
                                                                                                                    StaticRoomBottomView staticRoomBottomView = (StaticRoomBottomView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (staticRoomBottomView != null) {
                                                                                                                        id = R.id.stopwatchView;
                                                                                                                        StopwatchView stopwatchView = (StopwatchView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (stopwatchView != null) {
                                                                                                                            id = R.id.thunderControlView;
                                                                                                                            // This is the last of the thirty lookups. Reaching
                                                                                                                            // the return therefore means every required child
                                                                                                                            // was found.
                                                                                                                            ThunderControlView thunderControlView = (ThunderControlView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                            // contentView is passed twice, once as rootView and
                                                                                                                            // once as the contentView field, so both refer to
                                                                                                                            // the root. numberFrameLayout fills the
                                                                                                                            // comboGiftNumber parameter.
                                                                                                                            if (thunderControlView != null)
                                                                                                                                return new RoomLayoutRoomBinding(contentView, bottomBarrier, numberFrameLayout, contentView, countdownView, customMp4View, doubleClickLikePanel, fallingView, flCombo, flRoomBody, guessWhatSlideView, ivCombo, ivRoomTheme, likeDivergeView, llRoomContent, llRoomTop, monsterFloatingView, mp4View, redPacketEntryView, rocketChestView, roomBottomInputView, roomIncludeRoomBodyFloatBar, roomTopicFloatingView, roomVideoView, roomWebViewWrapper, rvRoomMic, safeWebFloatingView, scoreboardView, skipSiteEffect, staticRoomBottomView, stopwatchView, thunderControlView);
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
        // Reached only after a null lookup, so id names the missing view. For example, if
        // rvRoomMic is absent, the earlier 23 lookups succeed, id is R.id.rvRoomMic, and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout child is reported as a NullPointerException with a descriptive message,
        // so callers that catch this exception type see layout mismatches too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomLayoutRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params, and
        // the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own FrameLayout rather
        // than parent, which bind and getRoot expect. A non-null parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.room_layout_room, parent, false);
        // Attaching by hand after inflating keeps the returned view as the layout root. Calling
        // this with attachToParent true and a null parent throws NullPointerException on addView.
        if (attachToParent)
            parent.addView(root);
        // The view is attached to the parent before bind runs. If bind then throws, the view stays
        // in the parent even though no binding is returned.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object held in contentView.
        return this.rootView;
    }
}
