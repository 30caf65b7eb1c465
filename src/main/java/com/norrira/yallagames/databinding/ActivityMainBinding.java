/*
 * Wraps the activity_main layout. inflate builds the tree and passes its root to bind, which finds
 * four required descendants by ID and keeps them with the root. A missing ID stops bind at the
 * first gap in its fixed order and throws a NullPointerException naming that resource. The root
 * must be a ScrollContainerFrameLayout, because bind casts it to that type before constructing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.NoticeView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.view.ScrollContainerFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view given to bind, returned as is by getRoot; its declared type comes from the cast in
     * bind.
     */
    @NonNull
    private final ScrollContainerFrameLayout rootView;

    @NonNull
    public final TextView engineSwitch;

    @NonNull
    public final FrameLayout ffContainer;

    @NonNull
    public final FrameLayout ffGameContainer;

    @NonNull
    public final NoticeView noticeView;

    /**
     * Private, so every instance comes from bind with all four fields already checked non-null.
     */
    private ActivityMainBinding(@NonNull ScrollContainerFrameLayout rootView,
            @NonNull TextView engineSwitch, @NonNull FrameLayout ffContainer,
            @NonNull FrameLayout ffGameContainer, @NonNull NoticeView noticeView) {
        this.rootView = rootView;
        this.engineSwitch = engineSwitch;
        this.ffContainer = ffContainer;
        this.ffGameContainer = ffGameContainer;
        this.noticeView = noticeView;
    }

    @Override
    @NonNull
    public ScrollContainerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so root is always
        // the layout's own root. A true attach flag with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw after the block can report which ID was missing.
        // For example, if ff_game_container is absent, id holds R.id.ff_game_container and
        // notice_view is never checked.
        int id;
        missingId: {
            id = R.id.engine_switch;
            TextView engineSwitch = ViewBindings.findChildViewById(rootView, id);
            if (engineSwitch == null) {
                break missingId;
            }

            id = R.id.ff_container;
            FrameLayout ffContainer = ViewBindings.findChildViewById(rootView, id);
            if (ffContainer == null) {
                break missingId;
            }

            id = R.id.ff_game_container;
            FrameLayout ffGameContainer = ViewBindings.findChildViewById(rootView, id);
            if (ffGameContainer == null) {
                break missingId;
            }

            id = R.id.notice_view;
            NoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root cast throws
            // ClassCastException if the root is another view class.
            return new ActivityMainBinding((ScrollContainerFrameLayout) rootView, engineSwitch,
                    ffContainer, ffGameContainer, noticeView);
        }
        // The int ID is converted to its package:id/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
