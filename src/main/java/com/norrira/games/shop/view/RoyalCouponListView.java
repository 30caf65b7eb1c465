/*
 * Lists royal coupons in a vertical RecyclerView and keeps one usable coupon (status 1)
 * highlighted through selectedId. outSelectId holds an id given from outside, and while it is
 * nonzero setDataList keeps that selection instead of picking the first usable coupon. When the
 * highlight moves by a tap, by setDataList's default pick or by setVisibility's fallback, the
 * coupon's id and paid golds go to ShopFragment.setCoupon, if that is the visible fragment.
 * setOutSelectId moves the highlight without telling ShopFragment. The adapter reads selectedId
 * and couponList directly, so both must be updated before notifyDataSetChanged is called.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.ShopFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;

import app.game.ServiceRegistry;

import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

public class RoyalCouponListView extends FrameLayout {
    public RoyalCouponListView(@NonNull Context context) {
        super(context);
        initRecyclerView(context);
    }

    public RoyalCouponListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public RoyalCouponListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }

    public RecyclerView recyclerView;
    //主动选中的券的id，0代表不选择
    public long selectedId;
    //外界传入的优惠券id，0代表无
    public long outSelectId;
    /**
     * The adapter is built over this list object, so callers refill it in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    public List<RoyalCoupon> couponList = new ArrayList<>();
    public BaseQuickAdapter<RoyalCoupon, BaseViewHolder> adapter;




    public void initRecyclerView(Context context) {
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
        // Wrap-content height lets the list grow with its rows inside this frame.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setBackgroundResource(R.drawable.royal_visual_ic);
        recyclerView.setPadding(0, ScreenUtils.dpToPxApp(13), 0, ScreenUtils.dpToPxApp(7));
        adapter = new BaseQuickAdapter<RoyalCoupon, BaseViewHolder>(R.layout.item_coupon_pop_item, couponList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, RoyalCoupon item) {
                CustomTextView royalLevelView = helper.getView(R.id.ctv_royal_level);
                royalLevelView.setText(RoyalLevelResources.getRoyalDescription(item.getRoyalLevel()));
                StrokeTextView paidView = helper.getView(R.id.stv_paid);
                // Paid golds is a fraction shown as a percentage, e.g. 0.5 gives "+50%". The decimal
                // point is moved, so 0.29 gives "+29%", and any decimal part is dropped.
                paidView.setText("+"+new BigDecimal(String.valueOf(item.getPaidGolds())).movePointRight(2).intValue()+"%");
                CustomTextView validView = helper.getView(R.id.ctv_validity);
                validView.setText(ResourceUtils.getString(R.string.pass_task_tap_to_validity) + ":" + (TextUtils.isEmpty(item.getValidDate()) ? "" : item.getValidDate()));
                CustomTextView titleView = helper.getView(R.id.ctv_title);
                // Royal levels above 5 get a different title string from levels 1 to 5.
                titleView.setText(ResourceUtils.getString(item.getRoyalLevel() > 5 ? R.string.G_1510_0287 : R.string.royal_coupon_title));

                CustomTextView useView = helper.getView(R.id.ctv_use);
                View selectorView = helper.getView(R.id.view_bg);
                ImageView checkView = helper.getView(R.id.iv_check);
                ImageView bgView = helper.getView(R.id.iv_coupon_bg);
                ImageView iconView = helper.getView(R.id.iv_coupon_ic);
                // A row is highlighted only if its id matches and it is usable. A used or expired
                // coupon with the selected id shows its status label instead of the check.
                if (selectedId == item.getAccountCouponKeyId() && item.getStatus() == 1) {
                    checkView.setVisibility(View.VISIBLE);
                    useView.setVisibility(View.GONE);
                    selectorView.setVisibility(View.VISIBLE);
                } else {
                    selectorView.setVisibility(View.INVISIBLE);
                    checkView.setVisibility(View.GONE);
                    // Statuses 1, 2 and 3 show the use, used and expired strings. Any other status
                    // hides the label but keeps its space.
                    if (item.getStatus() == 1) {
                        useView.setVisibility(View.VISIBLE);
                        useView.setText(ResourceUtils.getString(R.string.royal_coupon_use));
                    } else if (item.getStatus() == 2) {
                        useView.setVisibility(View.VISIBLE);
                        useView.setText(ResourceUtils.getString(R.string.royal_coupon_used));
                    } else if (item.getStatus() == 3) {
                        useView.setVisibility(View.VISIBLE);
                        useView.setText(ResourceUtils.getString(R.string.royal_coupon_expired));
                    } else {
                        useView.setVisibility(View.INVISIBLE);
                    }
                }
                // Coupons that cannot be used are drawn at half opacity.
                if (item.getStatus() == 1) {
                    helper.itemView.setAlpha(1);
                    // A color filter of 0 is fully transparent, so with the default SRC_ATOP mode
                    // the image draws unchanged.
                    bgView.setColorFilter(0);
                    iconView.setColorFilter(0);
                    titleView.setTextColor(Color.parseColor("#2C7762"));
                    paidView.setTextColor(Color.WHITE);
                    paidView.setStrokeColor(Color.parseColor("#2C7762"));
                    validView.setTextColor(Color.parseColor("#69AE9B"));
                    useView.setTextColor(Color.parseColor("#69AE9B"));
                    royalLevelView.setTextColor(Color.parseColor("#ab6e0f"));
                } else {
                    helper.itemView.setAlpha(0.5f);
                }
                // The click handler reads the coupon back from this tag, so it always sees the
                // item bound to the row.
                helper.itemView.setTag(item);
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        // Tapping a coupon that is not usable only plays the click sound.
                        if(v.getTag()!=null &&v.getTag() instanceof RoyalCoupon){
                            RoyalCoupon coupon = (RoyalCoupon) v.getTag();
                            if(coupon.getStatus()==1){
                                //可用
                                // When offline, neither the highlight nor ShopFragment changes.
                                if (!NetworkMonitor.isNetworkConnected(v.getContext())) { //net work no connect
                                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                    return;
                                }
                                selectedId = coupon.getAccountCouponKeyId();
                                // A tap clears the outside id, so the next setDataList picks the
                                // first usable coupon again.
                                outSelectId = 0;
                                // Every row is redrawn so the previously checked row loses its
                                // check.
                                adapter.notifyDataSetChanged();
                                // The visible fragment is looked up at tap time. If it is not a
                                // ShopFragment, only the highlight in this list changes.
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if(fragment instanceof ShopFragment){
                                    ((ShopFragment)fragment).setCoupon(coupon.getAccountCouponKeyId(),coupon.getPaidGolds());
                                }
                            }
                        }
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    public void setDataList(List<RoyalCoupon> list) {
        // A null list leaves the view empty, not unchanged.
        couponList.clear();
        if (list != null) {
            couponList.addAll(list);
        }
        //若外层未主动传入选中的ID，则默认选中第一个可用的
        if (outSelectId==0&&CollectionUtils2.isNotEmpty(couponList)) {
            RoyalCoupon first = null;
            for (RoyalCoupon coupon : couponList) {
                if (coupon.getStatus() == 1) {
                    first = coupon;
                    break;
                }
            }
            selectedId = first == null ? 0 : first.getAccountCouponKeyId();
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if(first != null && fragment instanceof ShopFragment){
                ((ShopFragment)fragment).setCoupon(first.getAccountCouponKeyId(),first.getPaidGolds());
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Sets both ids to the same value and redraws. Passing 0 lets the next setDataList choose the
     * first usable coupon.
     */
    public void setOutSelectId(long outSelectId) {
        this.outSelectId = outSelectId;
        // Unlike a tap or a default pick, this does not call ShopFragment.setCoupon.
        selectedId=outSelectId;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // On becoming visible with coupons, the list scrolls to the selected row. If no row has
        // selectedId, the first usable coupon becomes selected instead, with no scroll.
        if (visibility == View.VISIBLE && !couponList.isEmpty()) {
            // 找到 selectedId 所在的位置
            int position = -1;
            for (RoyalCoupon coupon : couponList) {
                position++;
                if (coupon.getAccountCouponKeyId() == selectedId) {
                    recyclerView.scrollToPosition(position);
                    break;
                }else if(position==couponList.size()-1){
                    //若未找到id，则选中第一个可用的
                    RoyalCoupon coupon2 = null;
                    for (RoyalCoupon usable : couponList) {
                        if (usable.getStatus() == 1) {
                            coupon2 = usable;
                            break;
                        }
                    }
                    // With no usable coupon, the loop ends and the selection stays as it was.
                    if (coupon2 == null) {
                        break;
                    }
                    selectedId = coupon2.getAccountCouponKeyId();
                    // Clearing outSelectId lets the next setDataList pick a default again.
                    outSelectId = 0;
                    adapter.notifyDataSetChanged();
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if(fragment instanceof ShopFragment){
                        ((ShopFragment)fragment).setCoupon(coupon2.getAccountCouponKeyId(),coupon2.getPaidGolds());
                    }
                }
            }
        }

    }
}
