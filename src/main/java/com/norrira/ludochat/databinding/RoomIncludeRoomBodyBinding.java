/*
 * Inflates or wraps the room_include_room_body layout, exposing its FrameLayout root twice, as
 * getRoot and as flRoomBody, together with five children including a RecyclerView, a plain View
 * and a ViewStub. bind takes the root as flRoomBody without any lookup, then resolves the five
 * children in order and builds the binding only when all are present. The ViewStub is held as the
 * stub itself; binding does not inflate it, so a caller has to.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GrowthBonusTipView;
import com.norrira.ludochat.view.ReturnRoomView;

public final class RoomIncludeRoomBodyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoomBody;

    @NonNull
    public final GrowthBonusTipView growthBonusTipView;

    @NonNull
    public final ReturnRoomView returnRoomView;

    @NonNull
    public final RecyclerView rvRoomChat;

    @NonNull
    public final View vInputMask;

    @NonNull
    public final ViewStub vsMagicCardAnim;

    private RoomIncludeRoomBodyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoomBody, @NonNull GrowthBonusTipView growthBonusTipView, @NonNull ReturnRoomView returnRoomView, @NonNull RecyclerView rvRoomChat, @NonNull View vInputMask, @NonNull ViewStub vsMagicCardAnim) {
        this.rootView = rootView;
        this.flRoomBody = flRoomBody;
        this.growthBonusTipView = growthBonusTipView;
        this.returnRoomView = returnRoomView;
        this.rvRoomChat = rvRoomChat;
        this.vInputMask = vInputMask;
        this.vsMagicCardAnim = vsMagicCardAnim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomIncludeRoomBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomIncludeRoomBodyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent shape the root's layout parameters while
        // attaching stays under attachToParent's control.
        View root = inflater.inflate(R.layout.room_include_room_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomIncludeRoomBodyBinding bind(@NonNull View rootView) {
        // flRoomBody is the root itself, cast rather than looked up, so it and getRoot return the
        // same object; a root that is not a FrameLayout throws ClassCastException here before any
        // child lookup.
        FrameLayout flRoomBody = (FrameLayout) rootView;
        int id = R.id.growthBonusTipView;
        GrowthBonusTipView growthBonusTipView = ViewBindings.findChildViewById(rootView, id);
        if (growthBonusTipView != null) {
            id = R.id.returnRoomView;
            ReturnRoomView returnRoomView = ViewBindings.findChildViewById(rootView, id);
            if (returnRoomView != null) {
                id = R.id.rvRoomChat;
                RecyclerView rvRoomChat = ViewBindings.findChildViewById(rootView, id);
                if (rvRoomChat != null) {
                    id = R.id.vInputMask;
                    // Typed as plain View, so any view class carrying this id satisfies the
                    // lookup.
                    View vInputMask = ViewBindings.findChildViewById(rootView, id);
                    if (vInputMask != null) {
                        id = R.id.vsMagicCardAnim;
                        // The stub must still be in the tree when bind runs; an inflated ViewStub
                        // removes itself from its parent, so binding after that point fails this
                        // lookup.
                        ViewStub vsMagicCardAnim = ViewBindings.findChildViewById(rootView, id);
                        if (vsMagicCardAnim != null) {
                            return new RoomIncludeRoomBodyBinding((FrameLayout) rootView, flRoomBody, growthBonusTipView, returnRoomView, rvRoomChat, vInputMask, vsMagicCardAnim);
                        }
                    }
                }
            }
        }
        // id names the first child in lookup order that was missing, turned into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
