/*
 * Inflates or wraps the room_include_room_body_float_bar layout, whose LinearLayout root holds one
 * LudoSVGAView and five ViewStubs. Both inflate overloads hand the new tree to bind, which
 * resolves the six children in field order and returns a binding only if each is found. The stubs
 * are held uninflated, so each stays a ViewStub until a caller inflates it, and after that the
 * stub field no longer refers to a view in the tree.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

public final class RoomIncludeRoomBodyFloatBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LudoSVGAView enterCarSvga;

    @NonNull
    public final ViewStub vsEnterRunaway;

    @NonNull
    public final ViewStub vsGiftAnim;

    @NonNull
    public final ViewStub vsGiftAnimSecond;

    @NonNull
    public final ViewStub vsNoticeBoard;

    @NonNull
    public final ViewStub vsTopMessage;

    private RoomIncludeRoomBodyFloatBarBinding(@NonNull LinearLayout rootView, @NonNull LudoSVGAView enterCarSvga, @NonNull ViewStub vsEnterRunaway, @NonNull ViewStub vsGiftAnim, @NonNull ViewStub vsGiftAnimSecond, @NonNull ViewStub vsNoticeBoard, @NonNull ViewStub vsTopMessage) {
        this.rootView = rootView;
        this.enterCarSvga = enterCarSvga;
        this.vsEnterRunaway = vsEnterRunaway;
        this.vsGiftAnim = vsGiftAnim;
        this.vsGiftAnimSecond = vsGiftAnimSecond;
        this.vsNoticeBoard = vsNoticeBoard;
        this.vsTopMessage = vsTopMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout parameters; addView then attaches it,
        // so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.room_include_room_body_float_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatBarBinding bind(@NonNull View rootView) {
        int id = R.id.enterCarSvga;
        // A view with this id but of another class fails the cast with ClassCastException; only an
        // absent view takes the null path.
        LudoSVGAView enterCarSvga = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
        if (enterCarSvga != null) {
            id = R.id.vsEnterRunaway;
            ViewStub vsEnterRunaway = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsEnterRunaway != null) {
                id = R.id.vsGiftAnim;
                ViewStub vsGiftAnim = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                if (vsGiftAnim != null) {
                    id = R.id.vsGiftAnimSecond;
                    ViewStub vsGiftAnimSecond = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                    if (vsGiftAnimSecond != null) {
                        id = R.id.vsNoticeBoard;
                        ViewStub vsNoticeBoard = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                        if (vsNoticeBoard != null) {
                            id = R.id.vsTopMessage;
                            // Last of six lookups; if only this one fails, id already holds
                            // vsTopMessage's id and the message names it.
                            ViewStub vsTopMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                            if (vsTopMessage != null) {
                                // The root is cast to LinearLayout only after every child is
                                // found, so a missing child is reported before a wrong root type.
                                return new RoomIncludeRoomBodyFloatBarBinding((LinearLayout) rootView, enterCarSvga, vsEnterRunaway, vsGiftAnim, vsGiftAnimSecond, vsNoticeBoard, vsTopMessage);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
