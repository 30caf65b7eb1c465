/*
 * Shows a list of coupons in a recycler view and styles each card by its pretty id level. The
 * constructor copies the given coupons into the dialog's own list and fixes the locale choice.
 * onDetailContentInflated runs after the base dialog inflates the layout and binds that list to a
 * BaseQuickAdapter whose convert method paints one row. Each row takes one of four palettes and
 * backgrounds, and shows the coupon percent and an expiry date formatted by the server time
 * helper.
 */
package app.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.UniqueIdCouponInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

public class RoyalCouponDialog extends BaseDetailDialog {
    
    /**
     * Filled once in the constructor and handed to the adapter, so later changes to the caller's
     * own list do not reach the rows.
     */
    public List<UniqueIdCouponInfo> coupons = new ArrayList<>();
    public RecyclerView couponList;
    public LinearLayout emptyView;

    /**
     * Computed once from LocaleUtils.isArabic. It is true for every non-Arabic locale and decides
     * which of the two off labels a row shows.
     */
    public boolean englishLayout;

    public RoyalCouponDialog(Context context , List<UniqueIdCouponInfo> coupons) {
        super(context , R.style.MyDialogStyle);
        // addAll throws a NullPointerException for a null list, so callers must pass an empty list
        // when there are no coupons.
        this.coupons.clear();
        this.coupons.addAll(coupons);
        this.englishLayout = !LocaleUtils.isArabic();
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royall_id_coupon;
    }

    @Override
    public int getContentHeight() {
        // Fixed content height reported to the base dialog. It does not vary with the number of
        // coupons.
        return 454;
    }

    @Override
    public void onDetailContentInflated() {
        emptyView = findViewById(R.id.ll_no_data);
        couponList = findViewById(R.id.rcv_coupon);
        // The recycler view needs a LinearLayoutManager before it can lay out any row.
        couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        
        BaseQuickAdapter<UniqueIdCouponInfo, BaseViewHolder> couponAdapter = new BaseQuickAdapter<UniqueIdCouponInfo, BaseViewHolder>(R.layout.dialog_item_unique_id_coupon,
                coupons) {
            @Override
            public void convert(BaseViewHolder holder, UniqueIdCouponInfo info) {
                FrameLayout parentLayout = holder.getView(R.id.fl_coupon);
                StrokeTextView strokeTextView = holder.getView(R.id.stv_royal_coupon_off_num);
                StrokeTextView percent = holder.getView(R.id.stv_royal_coupon_percent);
                CustomTextView ctvOffEn = holder.getView(R.id.ctv_off_en);
                CustomTextView ctvOffAr = holder.getView(R.id.ctv_off_ar);
                ImageView ivTitle = holder.getView(R.id.iv_title);
                StrokeTextView expiredAtTime = holder.getView(R.id.stv_time);
                
                // Holds whichever off label is visible, so the palette code below colors only that
                // one. Both branches assign it, so it is never null after this point.
                CustomTextView ctvOff = null ;
                if (englishLayout){
                    ctvOffEn.setVisibility(View.VISIBLE);
                    ctvOffAr.setVisibility(View.GONE);
                    ctvOff = ctvOffEn ;
                }else {
                    ctvOffEn.setVisibility(View.GONE);
                    ctvOffAr.setVisibility(View.VISIBLE);
                    ctvOff = ctvOffAr;
                }

                // Levels are tested from the highest threshold down and the first match wins.
                // Level 5 takes the level 3 style, level 2 the second style, level 1 the third,
                // and 0 or any negative value the base style.
                if (info.getPrettyIdLevel() >= 3) {
                    parentLayout.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_3_big_ic);
                    strokeTextView.setGradientColor(new int[]{Color.parseColor("#D28B0E"), Color.parseColor("#BD5B04"), Color.parseColor("#D59A0C")});
                    percent.setGradientColor(new int[]{Color.parseColor("#D28B0E"), Color.parseColor("#BD5B04"), Color.parseColor("#D59A0C")});   
                    ctvOff.setTextColor(Color.parseColor("#BD5C04"));
                    expiredAtTime.setTextColor(Color.parseColor("#FEF1B0"));
                    expiredAtTime.setStrokeColor(Color.parseColor("#8F4200"));
                    ivTitle.setImageResource(R.drawable.unique_coupon_item_title_level_3_ic);
                } else if (info.getPrettyIdLevel() >= 2) {
                    parentLayout.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_2_big_ic);
                    strokeTextView.setGradientColor(new int[]{Color.parseColor("#E02FB4"), Color.parseColor("#CB1CA1"), Color.parseColor("#E02FB4")});
                    percent.setGradientColor(new int[]{Color.parseColor("#E02FB4"), Color.parseColor("#CB1CA1"), Color.parseColor("#E02FB4")});
                    ctvOff.setTextColor(Color.parseColor("#CB1CA1"));
                    expiredAtTime.setTextColor(Color.parseColor("#FDDBEA"));
                    expiredAtTime.setStrokeColor(Color.parseColor("#98185D"));
                    ivTitle.setImageResource(R.drawable.unique_coupon_item_title_level_2_ic);
                } else if (info.getPrettyIdLevel() >= 1) {
                    parentLayout.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_1_big_ic);
                    strokeTextView.setGradientColor(new int[]{Color.parseColor("#AE3EFF"), Color.parseColor("#7113F9"), Color.parseColor("#AE3EFF")});
                    percent.setGradientColor(new int[]{Color.parseColor("#AE3EFF"), Color.parseColor("#7113F9"), Color.parseColor("#AE3EFF")});
                    ctvOff.setTextColor(Color.parseColor("#8C26FB"));
                    expiredAtTime.setTextColor(Color.parseColor("#F9D5FF"));
                    expiredAtTime.setStrokeColor(Color.parseColor("#642087"));
                    ivTitle.setImageResource(R.drawable.unique_coupon_item_title_level_1_ic);
                }else {
                    parentLayout.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_0_big_ic);
                    strokeTextView.setGradientColor(new int[]{Color.parseColor("#1594F0"), Color.parseColor("#0E5ED9"), Color.parseColor("#1DA0FF")});
                    percent.setGradientColor(new int[]{Color.parseColor("#1594F0"), Color.parseColor("#0E5ED9"), Color.parseColor("#1DA0FF")});
                    ctvOff.setTextColor(Color.parseColor("#1071E1"));
                    expiredAtTime.setTextColor(Color.parseColor("#D0ECFF"));
                    expiredAtTime.setStrokeColor(Color.parseColor("#194B9A"));
                    ivTitle.setImageResource(R.drawable.unique_coupon_item_title_level_0_ic);
                }

                // Gradient mode is switched on for both percent views after their colors are set.
                // Only the number view gets text here, from getCouponPercent, so a value of 30
                // shows as "30".
                strokeTextView.setGradient(true);
                strokeTextView.setText(String.valueOf(info.getCouponPercent()));
                
                percent.setGradient(true);
                
                // The expiry span is treated as seconds and multiplied by 1000L, so the product is
                // computed as a long. For example, 3,000,000 seconds gives 3,000,000,000 ms, which
                // would overflow an int.
                expiredAtTime.setText(ResourceUtils.getString(R.string.G_1480_0151) + ServerTimeUtils.formatWithPattern(info.getExpireTimeSpan() * 1000L, "dd/MM/yyyy"));
            }
        };
        couponList.setAdapter(couponAdapter);
    }

    @Override
    public String titleName() { 
        return ResourceUtils.getString(R.string.G_1480_0074);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only delegates to the base class; no adapter or list cleanup happens on dismiss.
        super.onDismiss(dialog);
    }
}
