/*
 * Builds a player info card by inflating one shared frame (a header animation, a name label and a
 * content area) and filling the content area with a layout each subclass supplies. Construction
 * wires everything once through initView, which calls the subclass hooks in a fixed order and
 * gives the card its plain look. applyRoyalStyle can be called later, any number of times, to
 * restyle the background, header, name label and top padding by the player's royal level. A click
 * listener set on the card goes to the content area rather than the card itself.
 */
package com.norrira.yallagames.ui.userinfo.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import app.util2.LocaleUtils;
import app.util2.ScreenUtils;

public abstract class UserInfoItemView extends ConstraintLayout {
    /**
     * Kept so that applyRoyalStyle can load drawables with ContextCompat after construction.
     */
    public Context context;
    /**
     * Header animation at the top of the card; applyRoyalStyle hides it for levels below 3 and
     * plays it from level 3 up.
     */
    public LudoSVGAView svgaView;
    /**
     * Holds the subclass layout and takes the card background, top padding and any click listener
     * set on the card.
     */
    public FrameLayout contentLayout;

    public UserInfoItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UserInfoItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInfoItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs inside the superclass constructor, so getItemWidth, getResourceId, setupContent,
     * getName and getNameTextSize all run before any subclass field initializer; their overrides
     * must not rely on subclass fields. The frame must be inflated before any findViewById here,
     * and the subclass layout must be inflated before setupContent so that its views can be found.
     */
    private void initView(Context context) {
        this.context = context;
        // Lets child views draw outside this view's bounds instead of being clipped.
        setClipChildren(false);
        inflate(this.context, R.layout.view_user_info_item, this);

        contentLayout = findViewById(R.id.fl_info_content);
        // The hook returns dp, and 0 or below keeps the width from the XML layout; for example,
        // 300 becomes dpToPxApp(300) pixels.
        int itemWidth = getItemWidth();
        if (itemWidth > 0) {
            // The unqualified LayoutParams is ConstraintLayout's own, so this cast relies on
            // contentLayout sitting directly inside this ConstraintLayout.
            LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(itemWidth);
            contentLayout.requestLayout();
        }

        svgaView = findViewById(R.id.iv_top);
        svgaView.setLoops(-1);
        // Passing contentLayout as the root attaches the subclass layout as its child.
        LayoutInflater.from(this.context).inflate(getResourceId(), contentLayout);
        setupContent();
        StrokeTextView tvName = findViewById(R.id.tv_name);
        tvName.setText(getName());
        // Setting any listener makes the label clickable, so taps on the name are taken by the
        // label and do nothing.
        tvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Zero or below keeps the text size from the layout.
        float nameSize = getNameTextSize();
        if (nameSize > 0) {
            tvName.setTextSize(nameSize);
        }
        LudoSVGAView nameFrameView = findViewById(R.id.iv_name);
        nameFrameView.setLoops(-1);
        // Starts in the same plain look that applyRoyalStyle uses for players without a royal
        // level.
        contentLayout.setBackgroundResource(R.drawable.bg_user_info_item);
        tvName.setBackgroundResource(R.drawable.bg_user_info_title);
        nameFrameView.stopAnimation();
        nameFrameView.setVisibility(GONE);
        // Adds 36dp to whatever top padding the layout set. applyRoyalStyle later replaces the top
        // padding with an absolute value instead of adding to it.
        contentLayout.setPadding(contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop() + ScreenUtils.dpToPxApp(36.0F),
                contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
    }

    public abstract String getName();

    /**
     * Hook; 0 means the layout's text size is kept.
     */
    public float getNameTextSize() {
        return 0f;
    }

    /**
     * Layout resource that initView inflates into contentLayout.
     */
    public abstract int getResourceId();

    /**
     * Called once during construction, right after the getResourceId layout is in place.
     */
    public abstract void setupContent();

    /**
     * Hook that defaults to false. In the base class this sends any non-null player to the plain
     * style whatever their level, so subclasses must override it to get royal styles.
     */
    public boolean isRoyalFrameAllowed(UserInfoItem info, Player player) {
        return false;
    }

    // Styles the card background, header animation and name frame by the player's royal level.
    public void applyRoyalStyle(UserInfoItem info, Player player) {
        StrokeTextView tvName = findViewById(R.id.tv_name);

        ViewGroup.MarginLayoutParams tvLayoutParams = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
        LudoSVGAView nameFrameView = findViewById(R.id.iv_name);
        nameFrameView.setLoops(-1);

        // A null player counts as level 0. The permission hook is then never consulted, and the
        // plain branch runs.
        int level = player != null ? player.getRealRoyLevel() : 0;
        int contentPadding;
        // Plain style when the subclass disallows the royal frame or the level is 0 or below. For
        // example, level 3 with the hook returning false still gets the plain look.
        if ((player != null && !isRoyalFrameAllowed(info, player))
                || level <= 0) {
            contentLayout.setBackgroundResource(R.drawable.bg_user_info_item);
            svgaView.stopAnimation();
            svgaView.setVisibility(GONE);
            tvName.setBackgroundResource(R.drawable.bg_user_info_title);
            // In every branch the padding is 31dp more than the name's top margin (8 and 39, 9 and
            // 40, 19 and 50, 22 and 53, 21 and 52, 26 and 57). A new branch should keep the two in
            // step.
            tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(8.0F);
            contentPadding = ScreenUtils.dpToPxApp(39.0F);
            nameFrameView.stopAnimation();
            nameFrameView.setVisibility(GONE);
        } else {
            // Levels 1 and 2 change only the static backgrounds. From level 3 the header animation
            // plays. From level 5 the name label loses its background and the animated name frame
            // shows instead. Every level above 5 shares the default branch.
            switch (level) {
                case 1:
                    Drawable L1bg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r1);
                    contentLayout.setBackground(L1bg);
                    svgaView.stopAnimation();
                    svgaView.setVisibility(GONE);
                    tvName.setBackgroundResource(R.drawable.bg_user_info_title_r1);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(9.0F);
                    contentPadding = ScreenUtils.dpToPxApp(40.0F);
                    nameFrameView.stopAnimation();
                    nameFrameView.setVisibility(GONE);

                    break;
                case 2:
                    Drawable L2bg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r2);
                    contentLayout.setBackground(L2bg);
                    svgaView.stopAnimation();
                    svgaView.setVisibility(GONE);
                    tvName.setBackgroundResource(R.drawable.bg_user_info_title_r2);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(8.0F);
                    contentPadding = ScreenUtils.dpToPxApp(39.0F);
                    nameFrameView.stopAnimation();
                    nameFrameView.setVisibility(GONE);
                    break;
                case 3:
                    Drawable L3bg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r3);
                    contentLayout.setBackground(L3bg);
                    svgaView.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r3);
                    // The isAnimating check keeps a running header animation from restarting when
                    // this method is called again.
                    if (!svgaView.isAnimating()) {
                        svgaView.play("header_user_info_card_r3.svga");
                    }
                    svgaView.setVisibility(VISIBLE);
                    tvName.setBackgroundResource(R.drawable.bg_user_info_title_r3);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(19.0F);
                    contentPadding = ScreenUtils.dpToPxApp(50.0F);
                    nameFrameView.setDefaultStaticPicResId(R.drawable.bg_user_info_title_r3);
                    // In an Arabic locale the _rtl name frame asset is used; otherwise the plain
                    // asset is used.
                    if (LocaleUtils.isArabic()) {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r3_rtl.svga");
                        }
                    } else {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r3.svga");
                        }
                    }
                    break;
                case 4:
                    Drawable L4bg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r4);
                    contentLayout.setBackground(L4bg);
                    svgaView.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r4);
                    if (!svgaView.isAnimating()) {
                        svgaView.play("header_user_info_card_r4.svga");
                    }
                    svgaView.setVisibility(VISIBLE);
                    tvName.setBackgroundResource(R.drawable.bg_user_info_title_r4);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(22.0F);
                    contentPadding = ScreenUtils.dpToPxApp(53.0F);
                    nameFrameView.setDefaultStaticPicResId(R.drawable.bg_user_info_title_r4);
                    if (LocaleUtils.isArabic()) {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r4_rtl.svga");
                        }
                    } else {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r4.svga");
                        }
                    }
                    nameFrameView.stopAnimation();
                    nameFrameView.setVisibility(GONE);
                    break;
                case 5:
                    Drawable L5bg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r5);
                    contentLayout.setBackground(L5bg);
                    svgaView.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r5);
                    if (!svgaView.isAnimating()) {
                        svgaView.play("header_user_info_card_r5.svga");
                    }
                    svgaView.setVisibility(VISIBLE);
                    // The name frame view made visible below stands in for the label's background
                    // at this level.
                    tvName.setBackground(null);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(21.0F);
                    contentPadding = ScreenUtils.dpToPxApp(52.0F);
                    nameFrameView.setDefaultStaticPicResId(R.drawable.bg_user_info_title_r5);
                    if (LocaleUtils.isArabic()) {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r5_rtl.svga");
                        }
                    } else {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r5.svga");
                        }
                    }
                    nameFrameView.setVisibility(VISIBLE);
                    break;
                // Only levels above 5 reach here, since levels of 0 or below were handled by the
                // plain branch.
                default:
                    Drawable dbg = ContextCompat.getDrawable(context, R.drawable.bg_user_info_item_r5_plus);
                    contentLayout.setBackground(dbg);
                    svgaView.setDefaultStaticPicResId(R.drawable.bg_user_info_item_top_r5_plus);
                    if (!svgaView.isAnimating()) {
                        svgaView.play("header_user_info_card_r5_plus.svga");
                    }
                    svgaView.setVisibility(VISIBLE);
                    tvName.setBackground(null);
                    tvLayoutParams.topMargin = ScreenUtils.dpToPxApp(26.0F);
                    contentPadding = ScreenUtils.dpToPxApp(57.0F);
                    nameFrameView.setDefaultStaticPicResId(R.drawable.bg_user_info_title_r5);
                    if (LocaleUtils.isArabic()) {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r5_rtl.svga");
                        }
                    } else {
                        if (!nameFrameView.isAnimating()) {
                            nameFrameView.play("bg_user_info_title_r5.svga");
                        }
                    }
                    nameFrameView.setVisibility(VISIBLE);
                    break;
            }
        }
        // Setting the params back is what triggers a new layout pass for the changed top margin.
        tvName.setLayoutParams(tvLayoutParams);
        // Replacing the padding rather than adding to it keeps repeated calls from stacking
        // padding on top of the 36dp added in initView.
        contentLayout.setPadding(contentLayout.getPaddingLeft(),
                contentPadding,
                contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
    }

    /**
     * Hook returning a width in dp; 0 keeps the content area's width from the layout.
     */
    public int getItemWidth() {
        return 0;
    }

    /**
     * Passes the listener to the content area, so the card's own click handling never receives it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        contentLayout.setOnClickListener(l);
    }
}
