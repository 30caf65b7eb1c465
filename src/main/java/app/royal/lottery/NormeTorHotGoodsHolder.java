package app.royal.lottery;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.ItemNormeTorHotGoodsItemBinding;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.store.NormeTorFragment;

import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import tracking.ImageLoader;
import tracking.SoundManager;

/**
 * One hot-goods row of the royal store: a store item with its picture, reward count, monthly stock,
 * price and owned or sold-out state, bound the way NormeTorNewGoodsView binds its items. A tap on
 * the row or its buy button opens the item on the store page.
 */
public class NormeTorHotGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemNormeTorHotGoodsItemBinding binding;
    public final boolean rightToLeft;
    public NormeTorItem item;

    public NormeTorHotGoodsHolder(@NonNull View itemView, boolean rightToLeft) {
        super(itemView);
        this.rightToLeft = rightToLeft;
        binding = ItemNormeTorHotGoodsItemBinding.bind(itemView);
        binding.llItem.setOnClickListener(this);
        binding.flBuy1.setOnClickListener(this);
    }

    public void bind(NormeTorItem item) {
        this.item = item;
        if (item == null) {
            return;
        }
        boolean isEnglish = !LocaleUtils.isArabic();
        ImageLoader.loadContextDrawable(itemView.getContext(), item.getImg()).into(binding.ivPic);

        // Reward types 2 and 11 show the count in the exp label with their own colours, other
        // types in the reward label; a count of 0 or less shows neither.
        if (item.getRewardType() == 2 && item.getRewardCount() > 0) {
            binding.stvRewardNum.setVisibility(View.GONE);
            binding.stvExpNum.setVisibility(View.VISIBLE);
            binding.stvExpNum.setText(" " + item.getRewardCount() + " ");
            binding.stvExpNum.setTextColor(Color.parseColor("#00FFF6"));
            binding.stvExpNum.setStrokeColor(Color.parseColor("#236DC0"));
        } else if (item.getRewardType() == 11 && item.getRewardCount() > 0) {
            binding.stvRewardNum.setVisibility(View.GONE);
            binding.stvExpNum.setVisibility(View.VISIBLE);
            binding.stvExpNum.setText(" " + item.getRewardCount() + " ");
            binding.stvExpNum.setTextColor(Color.parseColor("#00FF42"));
            binding.stvExpNum.setStrokeColor(Color.parseColor("#007C00"));
        } else {
            binding.stvExpNum.setVisibility(View.GONE);
            if (item.getRewardCount() > 0) {
                binding.stvRewardNum.setVisibility(View.VISIBLE);
                binding.stvRewardNum.setText(isEnglish ? " *" + item.getRewardCount() + " " : " " + item.getRewardCount() + "* ");
            } else {
                binding.stvRewardNum.setVisibility(View.GONE);
            }
        }

        binding.ctvName.setText(isEnglish ? item.getEnName() : item.getArName());
        binding.stvNum.setText(item.getMonthBuyCount() + "");
        binding.tvBuyNum.setText(item.getPrice() + "");

        // With no monthly stock left the count turns red and the button and coin gray; the button
        // still takes taps.
        if (item.getMonthBuyCount() > 0) {
            binding.stvNum.setTextColor(Color.parseColor("#7FFF00"));
            binding.flBuy1.setBackgroundResource(R.drawable.btn_royall);
            binding.ivPriceCoin.setImageResource(R.drawable.royal_store_coin_ic);
            binding.tvBuyNum.setStrokeColor(itemView.getResources().getColor(R.color.yes_stroke_color));
            binding.tvBuyNum.setTextColor(itemView.getResources().getColor(R.color.yes_solid_color));
        } else {
            binding.stvNum.setTextColor(Color.parseColor("#FF0000"));
            binding.flBuy1.setBackgroundResource(R.drawable.btn_royal_gray);
            binding.ivPriceCoin.setImageResource(R.drawable.royal_store_coin_gray_ic);
            binding.tvBuyNum.setStrokeColor(itemView.getResources().getColor(R.color.gray_stroke_color));
            binding.tvBuyNum.setTextColor(itemView.getResources().getColor(R.color.gray_solid_color));
        }

        // Owned comes before sold out, and sold out counts only for reward type 7.
        if (item.isOwn()) {
            binding.llNum.setVisibility(View.INVISIBLE);
            binding.flBuy1.setVisibility(View.INVISIBLE);
            binding.stvSoldOut.setVisibility(View.INVISIBLE);
            binding.stvRedeemed.setVisibility(View.VISIBLE);
        } else if (item.getRewardType() == 7 && item.isSoldOut()) {
            binding.llNum.setVisibility(View.INVISIBLE);
            binding.flBuy1.setVisibility(View.INVISIBLE);
            binding.stvSoldOut.setVisibility(View.VISIBLE);
            binding.stvRedeemed.setVisibility(View.INVISIBLE);
        } else {
            binding.llNum.setVisibility(View.VISIBLE);
            binding.flBuy1.setVisibility(View.VISIBLE);
            binding.stvSoldOut.setVisibility(View.INVISIBLE);
            binding.stvRedeemed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick() || item == null) {
            return;
        }
        SoundManager.playClick();
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof NormeTorFragment) {
            ((NormeTorFragment) fragment).onStoreItemClick(item);
        }
    }
}
