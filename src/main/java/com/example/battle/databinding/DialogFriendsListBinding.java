/*
 * Gives typed access to the friends list dialog: a tips label, a bottom bar, the list view and an
 * empty-state panel under a FrameLayout root. The single-argument inflate delegates to the
 * three-argument one, which inflates and then calls bind. bind checks the four children in order
 * and throws for the first one that is absent. The root is cast to FrameLayout only after all four
 * checks pass.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

public final class DialogFriendsListBinding implements ViewBinding {
    @NonNull
    public final CustomTextView ctvBottomTips;
    @NonNull
    public final LinearLayout etButtom;
    @NonNull
    public final RecyclerView friendsListview;
    @NonNull
    public final LinearLayout llNoFriends;
    /**
     * Private and returned by getRoot as the FrameLayout the layout was inflated into.
     */
    @NonNull
    private final FrameLayout rootView;

    private DialogFriendsListBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView ctvBottomTips,
                                     @NonNull LinearLayout etButtom, @NonNull RecyclerView friendsListview,
                                     @NonNull LinearLayout llNoFriends) {
        this.rootView = rootView;
        this.ctvBottomTips = ctvBottomTips;
        this.etButtom = etButtom;
        this.friendsListview = friendsListview;
        this.llNoFriends = llNoFriends;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendsListBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the result is the layout root even when parent is given.
        // Attaching is done separately, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing the result, so the exception below can name the view
        // that stopped the chain. For example, if et_buttom is missing, ctv_bottom_tips has
        // already passed and the message names et_buttom.
        missingId:
        {
            id = R.id.ctv_bottom_tips;
            CustomTextView ctvBottomTips = ViewBindings.findChildViewById(rootView, id);
            if (ctvBottomTips == null) {
                break missingId;
            }

            id = R.id.et_buttom;
            LinearLayout etButtom = ViewBindings.findChildViewById(rootView, id);
            if (etButtom == null) {
                break missingId;
            }

            id = R.id.friends_listview;
            RecyclerView friendsListview = ViewBindings.findChildViewById(rootView, id);
            if (friendsListview == null) {
                break missingId;
            }

            id = R.id.ll_no_friends;
            LinearLayout llNoFriends = ViewBindings.findChildViewById(rootView, id);
            if (llNoFriends == null) {
                break missingId;
            }

            // All four children are non-null here; a root that is not a FrameLayout throws a
            // ClassCastException at this cast.
            return new DialogFriendsListBinding((FrameLayout) rootView, ctvBottomTips, etButtom,
                    friendsListview, llNoFriends);
        }
        // Only a break reaches this point, so id is the first required child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
