/*
 * Gives typed access to the child views of the dialog_royall_store_address layout. Both inflate
 * overloads end in bind. That method resolves the required children by resource id in a fixed
 * order and passes them to the private constructor. rl_main is not looked up; bind takes the root
 * view itself for it. Construction stops with a NullPointerException naming the first missing id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallStoreAddressBinding implements ViewBinding {
    /**
     * Root of the layout, and the same object as rlMain, because bind passes the cast root view
     * for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of six CustomTextView fields; each is found as a child and cast, so the layout must give
     * these ids that view type, or the cast throws ClassCastException.
     */
    @NonNull
    public final CustomTextView ctvAreaCode;

    @NonNull
    public final CustomTextView ctvBottomTips;

    @NonNull
    public final CustomTextView ctvCity;

    @NonNull
    public final CustomTextView ctvCountry;

    @NonNull
    public final CustomTextView ctvSaveTip;

    @NonNull
    public final CustomTextView ctvShowSelectCountry;

    /**
     * One of four CustomEditText fields, resolved by the same lookup and cast as the text views.
     */
    @NonNull
    public final CustomEditText etvCitys;

    @NonNull
    public final CustomEditText etvFullAddress;

    @NonNull
    public final CustomEditText etvFullPhone;

    @NonNull
    public final CustomEditText etvPostCode;

    @NonNull
    public final FrameLayout flAddressContent;

    @NonNull
    public final FrameLayout flCitySelect;

    @NonNull
    public final FrameLayout flCountrySelect;

    @NonNull
    public final ImageView ivCityArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivCountryArrow;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llCitys;

    @NonNull
    public final LinearLayout llSaveTip;

    /**
     * A plain LinearLayout here, taken directly from the layout rather than wrapped in a nested
     * binding.
     */
    @NonNull
    public final LinearLayout mainDetail;

    /**
     * Both RecyclerView fields are only located here; their adapters and layout managers are not
     * set in this class.
     */
    @NonNull
    public final RecyclerView rcvCitys;

    @NonNull
    public final RecyclerView rcvCountry;

    /**
     * ViewBindings.findChildViewById searches only below the view it is given, so the root cannot
     * be found that way; bind instead uses the root view itself for this field.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final StrokeButton stvObtain;

    @NonNull
    public final StrokeTextView tvCostCoin;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Called only from bind after every lookup has succeeded; rootView and rlMain receive the same
     * reference.
     */
    private DialogRoyallStoreAddressBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvAreaCode,
            @NonNull CustomTextView ctvBottomTips, @NonNull CustomTextView ctvCity, @NonNull CustomTextView ctvCountry,
            @NonNull CustomTextView ctvSaveTip, @NonNull CustomTextView ctvShowSelectCountry,
            @NonNull CustomEditText etvCitys, @NonNull CustomEditText etvFullAddress,
            @NonNull CustomEditText etvFullPhone, @NonNull CustomEditText etvPostCode,
            @NonNull FrameLayout flAddressContent, @NonNull FrameLayout flCitySelect,
            @NonNull FrameLayout flCountrySelect, @NonNull ImageView ivCityArrow, @NonNull ImageView ivClose,
            @NonNull ImageView ivCoin, @NonNull ImageView ivCountry, @NonNull ImageView ivCountryArrow,
            @NonNull LinearLayout llBuy, @NonNull LinearLayout llCitys, @NonNull LinearLayout llSaveTip,
            @NonNull LinearLayout mainDetail, @NonNull RecyclerView rcvCitys, @NonNull RecyclerView rcvCountry,
            @NonNull RelativeLayout rlMain, @NonNull StrokeButton stvObtain, @NonNull StrokeTextView tvCostCoin,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ctvAreaCode = ctvAreaCode;
        this.ctvBottomTips = ctvBottomTips;
        this.ctvCity = ctvCity;
        this.ctvCountry = ctvCountry;
        this.ctvSaveTip = ctvSaveTip;
        this.ctvShowSelectCountry = ctvShowSelectCountry;
        this.etvCitys = etvCitys;
        this.etvFullAddress = etvFullAddress;
        this.etvFullPhone = etvFullPhone;
        this.etvPostCode = etvPostCode;
        this.flAddressContent = flAddressContent;
        this.flCitySelect = flCitySelect;
        this.flCountrySelect = flCountrySelect;
        this.ivCityArrow = ivCityArrow;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivCountry = ivCountry;
        this.ivCountryArrow = ivCountryArrow;
        this.llBuy = llBuy;
        this.llCitys = llCitys;
        this.llSaveTip = llSaveTip;
        this.mainDetail = mainDetail;
        this.rcvCitys = rcvCitys;
        this.rcvCountry = rcvCountry;
        this.rlMain = rlMain;
        this.stvObtain = stvObtain;
        this.tvCostCoin = tvCostCoin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, which is also what rlMain holds.
        return rootView;
    }

    @NonNull
    public static DialogRoyallStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and its XML layout parameters have
        // no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallStoreAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given false so that it returns the layout root, not the parent; the view
        // is added to the parent by hand below when requested.
        View root = inflater.inflate(R.layout.dialog_royall_store_address, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallStoreAddressBinding bind(@NonNull View rootView) {
        // On any missing child view, leave the block with its id for the error message.
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view's id;
        // success returns from inside, so only a break reaches the code after the block.
        missingId: {
            // Lookups run in this order, so if both ctv_city and tv_title are missing, id stays at
            // ctv_city and the error names ctv_city.
            id = R.id.ctv_areaCode;
            CustomTextView ctvAreaCode = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvAreaCode == null) {
                break missingId;
            }

            id = R.id.ctv_bottom_tips;
            CustomTextView ctvBottomTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvBottomTips == null) {
                break missingId;
            }

            id = R.id.ctv_city;
            CustomTextView ctvCity = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvCity == null) {
                break missingId;
            }

            id = R.id.ctv_country;
            CustomTextView ctvCountry = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvCountry == null) {
                break missingId;
            }

            id = R.id.ctv_save_tip;
            CustomTextView ctvSaveTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvSaveTip == null) {
                break missingId;
            }

            id = R.id.ctv_show_select_country;
            CustomTextView ctvShowSelectCountry = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvShowSelectCountry == null) {
                break missingId;
            }

            // Edit-text children are checked in the same order as the fields are declared, so the
            // first absent one among them is the one reported.
            id = R.id.etv_citys;
            CustomEditText etvCitys = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etvCitys == null) {
                break missingId;
            }

            id = R.id.etv_full_address;
            CustomEditText etvFullAddress = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etvFullAddress == null) {
                break missingId;
            }

            id = R.id.etv_full_phone;
            CustomEditText etvFullPhone = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etvFullPhone == null) {
                break missingId;
            }

            id = R.id.etv_post_code;
            CustomEditText etvPostCode = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etvPostCode == null) {
                break missingId;
            }

            // The FrameLayout containers are looked up separately from the views placed in them,
            // so each must carry its own id in the layout.
            id = R.id.fl_address_content;
            FrameLayout flAddressContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAddressContent == null) {
                break missingId;
            }

            id = R.id.fl_city_select;
            FrameLayout flCitySelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCitySelect == null) {
                break missingId;
            }

            id = R.id.fl_country_select;
            FrameLayout flCountrySelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCountrySelect == null) {
                break missingId;
            }

            id = R.id.iv_city_arrow;
            ImageView ivCityArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCityArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_country_arrow;
            ImageView ivCountryArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountryArrow == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.ll_citys;
            LinearLayout llCitys = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCitys == null) {
                break missingId;
            }

            id = R.id.ll_save_tip;
            LinearLayout llSaveTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSaveTip == null) {
                break missingId;
            }

            // Cast directly to LinearLayout; a main_detail view of any other type throws
            // ClassCastException rather than the missing-view error.
            id = R.id.main_detail;
            LinearLayout mainDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainDetail == null) {
                break missingId;
            }

            id = R.id.rcv_citys;
            RecyclerView rcvCitys = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvCitys == null) {
                break missingId;
            }

            id = R.id.rcv_country;
            RecyclerView rcvCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvCountry == null) {
                break missingId;
            }

            // The root view itself is the rl_main layout
            RelativeLayout rlMain = (RelativeLayout) rootView;

            // By this point rlMain has already been cast from the root, so a root that is not a
            // RelativeLayout fails with ClassCastException before this or any later lookup runs.
            id = R.id.stv_obtain;
            StrokeButton stvObtain = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (stvObtain == null) {
                break missingId;
            }

            id = R.id.tv_cost_coin;
            StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCostCoin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rlMain is passed twice, first as the root and again as the rlMain field, so
            // getRoot() and rlMain return the same view.
            return new DialogRoyallStoreAddressBinding(rlMain, ctvAreaCode, ctvBottomTips, ctvCity,
                    ctvCountry, ctvSaveTip, ctvShowSelectCountry, etvCitys, etvFullAddress, etvFullPhone, etvPostCode,
                    flAddressContent, flCitySelect, flCountrySelect, ivCityArrow, ivClose, ivCoin, ivCountry,
                    ivCountryArrow, llBuy, llCitys, llSaveTip, mainDetail, rcvCitys, rcvCountry, rlMain, stvObtain,
                    tvCostCoin, tvTitle);
        }
        // getResourceName turns the int id back into its full resource name for the message; id
        // here is always the last one tried.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it,
        // and callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
