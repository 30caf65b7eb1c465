/*
 * Holds the views of the dialog_net_check layout: a FrameLayout root and four step views, one per
 * field. Either inflate overload leads into bind, which looks the four children up by id in step
 * order. It builds the holder only when every lookup succeeds. If a child is absent, bind throws a
 * NullPointerException naming the first missing id, so callers never receive a partly filled
 * binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckStepFourView;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckStepOneView;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckStepThreeView;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckStepTwoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNetCheckBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the View passed to bind, cast to FrameLayout only after all four
     * children are found.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NetCheckStepOneView netCheck1;
    @NonNull
    public final NetCheckStepTwoView netCheck2;
    @NonNull
    public final NetCheckStepThreeView netCheck3;
    @NonNull
    public final NetCheckStepFourView netCheck4;

    private DialogNetCheckBinding(@NonNull FrameLayout rootView, @NonNull NetCheckStepOneView netCheck1, @NonNull NetCheckStepTwoView netCheck2, @NonNull NetCheckStepThreeView netCheck3, @NonNull NetCheckStepFourView netCheck4) {
        this.rootView = rootView;
        this.netCheck1 = netCheck1;
        this.netCheck2 = netCheck2;
        this.netCheck3 = netCheck3;
        this.netCheck4 = netCheck4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogNetCheckBinding bind(@NonNull View rootView) {
        // id is moved forward before each lookup so that, on failure, it holds the id that was not
        // found; e.g. if net_check_1 and net_check_2 resolve but net_check_3 does not, the message
        // names net_check_3.
        int id = R.id.net_check_1;
        NetCheckStepOneView netCheckOne = (NetCheckStepOneView) ViewBindings.findChildViewById(rootView, R.id.net_check_1);
        if (netCheckOne != null) {
            id = R.id.net_check_2;
            NetCheckStepTwoView netCheckTwo = (NetCheckStepTwoView) ViewBindings.findChildViewById(rootView, R.id.net_check_2);
            if (netCheckTwo != null) {
                id = R.id.net_check_3;
                NetCheckStepThreeView netCheckThree = (NetCheckStepThreeView) ViewBindings.findChildViewById(rootView, R.id.net_check_3);
                if (netCheckThree != null) {
                    id = R.id.net_check_4;
                    NetCheckStepFourView netCheckFour = (NetCheckStepFourView) ViewBindings.findChildViewById(rootView, R.id.net_check_4);
                    if (netCheckFour != null) {
                        return new DialogNetCheckBinding((FrameLayout) rootView, netCheckOne, netCheckTwo, netCheckThree, netCheckFour);
                    }
                }
            }
        }
        // Each null lookup falls through to here; getResourceName turns the stored int id back
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogNetCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent only supplies layout params and the
        // returned View is the layout root that bind searches. It is attached by hand afterwards,
        // and when attachToParent is true parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_net_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
