/*
 * Inflates or wraps the room_header_member layout and keeps typed references to its
 * ConstraintLayout root and seven children: a Barrier, a FixEditText, four ImageViews and a
 * CustomTextView. inflate creates the view tree and passes it to bind, which resolves the children
 * in a fixed order and constructs the binding only when every one is present. Because the
 * constructor is private, bind is the only way an instance is made, so all public fields are
 * non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

public final class RoomHeaderMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FixEditText edtSearchRoomMember;

    @NonNull
    public final ImageView ivClearSearchMember;

    @NonNull
    public final ImageView ivDeleteMember;

    @NonNull
    public final ImageView ivMemberMark;

    @NonNull
    public final ImageView ivSearchMember;

    @NonNull
    public final CustomTextView tvMemberNumber;

    private RoomHeaderMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull FixEditText edtSearchRoomMember, @NonNull ImageView ivClearSearchMember, @NonNull ImageView ivDeleteMember, @NonNull ImageView ivMemberMark, @NonNull ImageView ivSearchMember, @NonNull CustomTextView tvMemberNumber) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.edtSearchRoomMember = edtSearchRoomMember;
        this.ivClearSearchMember = ivClearSearchMember;
        this.ivDeleteMember = ivDeleteMember;
        this.ivMemberMark = ivMemberMark;
        this.ivSearchMember = ivSearchMember;
        this.tvMemberNumber = tvMemberNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomHeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHeaderMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater never attaches; when attachToParent is true
        // the explicit addView below does it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_header_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomHeaderMemberBinding bind(@NonNull View rootView) {
        // Lookups run barrier, search field, clear icon, delete icon, mark icon, search icon, then
        // number text; id is reassigned before each, so the throw below reports the first id in
        // that order that was not found.
        int id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.edt_search_room_member;
            FixEditText edtSearchRoomMember = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchRoomMember != null) {
                id = R.id.iv_clear_search_member;
                ImageView ivClearSearchMember = ViewBindings.findChildViewById(rootView, id);
                if (ivClearSearchMember != null) {
                    id = R.id.ivDeleteMember;
                    ImageView ivDeleteMember = ViewBindings.findChildViewById(rootView, id);
                    if (ivDeleteMember != null) {
                        id = R.id.iv_MemberMark;
                        ImageView ivMemberMark = ViewBindings.findChildViewById(rootView, id);
                        if (ivMemberMark != null) {
                            id = R.id.ivSearchMember;
                            ImageView ivSearchMember = ViewBindings.findChildViewById(rootView, id);
                            if (ivSearchMember != null) {
                                id = R.id.tv_MemberNumber;
                                CustomTextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
                                if (tvMemberNumber != null) {
                                    // Reached only when all seven lookups succeeded; the root cast
                                    // requires the layout root to be a ConstraintLayout.
                                    return new RoomHeaderMemberBinding((ConstraintLayout) rootView, barrier, edtSearchRoomMember, ivClearSearchMember, ivDeleteMember, ivMemberMark, ivSearchMember, tvMemberNumber);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int id into its full package:type/entry name, e.g. a
        // missing tv_MemberNumber yields a message ending in that entry, so the absent view is
        // readable in the crash.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
