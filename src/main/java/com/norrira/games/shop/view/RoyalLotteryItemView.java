/*
 * Shows one lottery reward slot, either as a closed box through showLocked or opened through
 * setData with the reward's image, count, a day or type tag and an owned badge. Both methods set
 * the visibility of the same views, so the slot can move between the two states in either order.
 * The child views are looked up once when the view is built and kept in public fields.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.shop.bean.LotteryData;

import app.util2.ResourceUtils;

import tracking.ImageLoader;

public class RoyalLotteryItemView extends FrameLayout{
    public RoyalLotteryItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoyalLotteryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoyalLotteryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public StrokeTextView numText;
    public StrokeTextView dayText;
    public ImageView goodsImage;
    public ImageView fragmentImage;
    public ImageView ownedImage;
    public ImageView goodsOpenImage;
    public ImageView goodsCloseImage;
    public FrameLayout goodsLayout;
    public FrameLayout dayLayout;
    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        View view = View.inflate(context, R.layout.item_royal_store_lottery_goods_item,this);
        numText = view.findViewById(R.id.stv_num);
        dayText = view.findViewById(R.id.stv_day);
        goodsImage = view.findViewById(R.id.iv_goods);
        ownedImage = view.findViewById(R.id.iv_owned);
        goodsOpenImage = view.findViewById(R.id.iv_goods_open);
        goodsCloseImage = view.findViewById(R.id.iv_goods_close);
        fragmentImage = view.findViewById(R.id.iv_fragment);
        goodsLayout = view.findViewById(R.id.fl_goods);
        dayLayout  = view.findViewById(R.id.fl_day);


    }

    /**
     * INVISIBLE keeps the hidden views' layout space, so the slot keeps its size when locked.
     */
    public void showLocked(){
        //盲盒未解锁，只显示盲盒
        goodsCloseImage.setVisibility(VISIBLE);
        numText.setVisibility(INVISIBLE);
        dayLayout.setVisibility(INVISIBLE);
        ownedImage.setVisibility(INVISIBLE);
        goodsOpenImage.setVisibility(INVISIBLE);
        goodsLayout.setVisibility(INVISIBLE);

    }

    public void setData(LotteryData.ItemLotteryDetail itemLotteryDetail){
        // A null detail leaves the slot as it was, for example still locked.
        if(itemLotteryDetail == null){
            return;
        }
        // These lines undo showLocked. The owned badge is set separately at the end.
        goodsCloseImage.setVisibility(INVISIBLE);
        goodsLayout.setVisibility(VISIBLE);
        goodsOpenImage.setVisibility(VISIBLE);
        numText.setVisibility(VISIBLE);
        dayLayout.setVisibility(VISIBLE);

        // A positive expire day gives a blue tag. Exactly 1 uses one string and any other count
        // another. Every N in the string is replaced by the count, so 7 turns each N into "7".
        if(itemLotteryDetail.getExpireDay()>0){
            //天数
            dayText.setTextColor(Color.parseColor("#0477C3"));
            dayText.setStartColor(Color.parseColor("#0563B1"));
            dayText.setEndColor(Color.parseColor("#018FD9"));
            if(itemLotteryDetail.getExpireDay()==1){
                dayText.setText (ResourceUtils.getString(R.string.G_1492_0230).replace("N",String.valueOf(itemLotteryDetail.getExpireDay())));
            }else {
                dayText.setText ( ResourceUtils.getString(R.string.G_1492_0229).replace("N",String.valueOf(itemLotteryDetail.getExpireDay())));
            }
            dayLayout.setBackgroundResource(R.drawable.royal_lottely_time_tag_type_2);
        }else {
            // Zero or negative days give an orange tag whose text depends only on
            // isPositiveRewardType.
            dayText.setTextColor(Color.parseColor("#AA5911"));
            dayText.setStartColor(Color.parseColor("#B15605"));
            dayText.setEndColor(Color.parseColor("#E7920C"));
            if(itemLotteryDetail.isPositiveRewardType()){
                dayText.setText( ResourceUtils.getString(R.string.G_1492_0219));
            }else {
                dayText.setText( ResourceUtils.getString(R.string.G_1492_0217));
            }
            dayLayout.setBackgroundResource(R.drawable.royal_lottely_time_tag_type_1);
        }
        //数量
        numText.setText(ResourceUtils.getString(R.string.G_1460_0104).replace("X",String.valueOf(itemLotteryDetail.getRewardCount())));
        ImageLoader.loadViewDrawable(goodsImage,itemLotteryDetail.getImg()).into(goodsImage);
        // GONE here, unlike the INVISIBLE used by showLocked, lets the layout reclaim the badge's
        // space when the reward is not owned.
        ownedImage.setVisibility(itemLotteryDetail.isOwn()?VISIBLE:GONE);
    }


}
