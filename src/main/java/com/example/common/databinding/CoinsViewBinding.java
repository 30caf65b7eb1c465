/*
 * Gives typed access to the coins_view layout's add-diamonds image and coin count text. inflate
 * attaches the layout's views to a required parent and binds that parent as root. bind finds the
 * two views by id beneath it and builds the instance, or throws a NullPointerException naming the
 * first one missing.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoinsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAddDiamonds;

    @NonNull
    public final CustomTextView tvCoinNum;

    private CoinsViewBinding(@NonNull View rootView, @NonNull ImageView ivAddDiamonds,
            @NonNull CustomTextView tvCoinNum) {
        this.rootView = rootView;
        this.ivAddDiamonds = ivAddDiamonds;
        this.tvCoinNum = tvCoinNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit check is needed because @NonNull is not checked at runtime; a null parent is
        // reported by name instead of failing inside LayoutInflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.coins_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CoinsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // iv_add_diamonds is looked up first, so if both views are absent the error names it
            // and not tv_coin_num.
            id = R.id.iv_add_diamonds;
            ImageView ivAddDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            CustomTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            // Both lookups returned views by this point, which is what the @NonNull fields rely
            // on.
            return new CoinsViewBinding(rootView, ivAddDiamonds, tvCoinNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
