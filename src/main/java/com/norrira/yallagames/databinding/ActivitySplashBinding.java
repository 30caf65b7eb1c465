/*
 * Wraps the activity_splash layout. The inflate overloads build its tree and hand the root to
 * bind, which looks up eight required descendant views by ID and stores them in final fields. The
 * first ID that finds nothing, in bind's fixed order, ends the lookups and raises a
 * NullPointerException naming that resource. An instance is created only when every view was found
 * and the root casts to FrameLayout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The root passed to bind, typed as FrameLayout because of the cast in bind, and returned
     * unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field holds a descendant looked up by its layout ID, set once in the constructor
     * and never null.
     */
    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivDynamicSplash;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout llConnecting;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * Declared as FrameLayout, matching the cast applied to the rl_splash lookup in bind. The
     * field type follows that lookup, whatever the prefix suggests.
     */
    @NonNull
    public final FrameLayout rlSplash;

    @NonNull
    public final CustomTextView tipTextView;

    @NonNull
    public final CustomTextView tvDescriptionLoading;

    /**
     * Private, so only bind can create an instance, and only after all eight lookups returned
     * views.
     */
    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAppLogo,
            @NonNull ImageView ivDynamicSplash, @NonNull ImageView ivLoading,
            @NonNull LinearLayout llConnecting, @NonNull RelativeLayout rlLoading,
            @NonNull FrameLayout rlSplash, @NonNull CustomTextView tipTextView,
            @NonNull CustomTextView tvDescriptionLoading) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivDynamicSplash = ivDynamicSplash;
        this.ivLoading = ivLoading;
        this.llConnecting = llConnecting;
        this.rlLoading = rlLoading;
        this.rlSplash = rlSplash;
        this.tipTextView = tipTextView;
        this.tvDescriptionLoading = tvDescriptionLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own root. The parent, when
        // given, only provides layout params. Attaching is done after this by addView, which needs
        // a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the one that failed.
        int id;
        // A labeled block used as one failure exit. Any break jumps past the return to the throw,
        // and success returns from inside.
        missingId: {
            id = R.id.iv_app_logo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_splash;
            ImageView ivDynamicSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivDynamicSplash == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_connecting;
            LinearLayout llConnecting = ViewBindings.findChildViewById(rootView, id);
            if (llConnecting == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rl_splash;
            // The assignment casts the found view to FrameLayout, so a view of another class under
            // rl_splash fails with ClassCastException rather than null.
            FrameLayout rlSplash = ViewBindings.findChildViewById(rootView, id);
            if (rlSplash == null) {
                break missingId;
            }

            // Example of stopping early: if iv_app_logo through rl_splash exist but tipTextView
            // does not, id holds R.id.tipTextView and the final lookup never runs.
            id = R.id.tipTextView;
            CustomTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            id = R.id.tv_description_loading;
            CustomTextView tvDescriptionLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionLoading == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after every child was found.
            return new ActivitySplashBinding((FrameLayout) rootView, ivAppLogo, ivDynamicSplash,
                    ivLoading, llConnecting, rlLoading, rlSplash, tipTextView, tvDescriptionLoading);
        }
        // getResourceName gives the package:id/entry form of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
