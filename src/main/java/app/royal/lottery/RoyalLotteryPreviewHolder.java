/*
 * Binds one LotteryData into the row: the start-time label and three fixed reward slots. bind
 * feeds the same detail list to bindReward three times, at indexes 0, 1 and 2. Each slot shows or
 * hides itself on its own. A null LotteryData leaves the row as it was last bound.
 */
package app.royal.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.ItemNormeTorLotteryPreviewBinding;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.shop.bean.LotteryData;

import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import tracking.ImageLoader;

/**
 * Preview row of a coming lottery in the royal store: its start time and its first three rewards
 * (picture, name and count, the count written as RoyalLotteryItemView writes it). Slots without a
 * reward are hidden.
 */
public class RoyalLotteryPreviewHolder extends RecyclerView.ViewHolder {
    public final ItemNormeTorLotteryPreviewBinding binding;
    public final boolean rightToLeft;

    public RoyalLotteryPreviewHolder(@NonNull View itemView, boolean rightToLeft) {
        super(itemView);
        this.rightToLeft = rightToLeft;
        binding = ItemNormeTorLotteryPreviewBinding.bind(itemView);
    }

    public void bind(LotteryData lotteryData) {
        if (lotteryData == null) {
            return;
        }
        binding.ctvTime.setText(lotteryData.getStartTimeStr() == null ? "" : lotteryData.getStartTimeStr());
        List<LotteryData.ItemLotteryDetail> details = lotteryData.getLotteryDetails();
        // Each slot reads the detail at its own index. A list of two details fills slots one and
        // two and hides the third. Details past the third are never shown.
        bindReward(binding.flReward1, binding.ivGoods1, binding.stvName1, binding.stvNum1, details, 0);
        bindReward(binding.flReward2, binding.ivGoods2, binding.stvName2, binding.stvNum2, details, 1);
        bindReward(binding.flReward3, binding.ivGoods3, binding.stvName3, binding.stvNum3, details, 2);
    }

    public final void bindReward(FrameLayout slot, ImageView goods, StrokeTextView name, StrokeTextView num,
                                 List<LotteryData.ItemLotteryDetail> details, int index) {
        // A null list, an index past the end and a null entry all count as empty. INVISIBLE rather
        // than GONE keeps the empty slot's space, so the filled slots stay where they are.
        if (details == null || index >= details.size() || details.get(index) == null) {
            slot.setVisibility(View.INVISIBLE);
            return;
        }
        LotteryData.ItemLotteryDetail detail = details.get(index);
        slot.setVisibility(View.VISIBLE);
        ImageLoader.loadViewDrawable(goods, detail.getImg()).into(goods);
        name.setText(LocaleUtils.isArabic() ? detail.getArName() : detail.getEnName());
        // The string resource marks the count's place with the letter X, and every X in it is
        // replaced. With a count of 5, each X becomes 5.
        num.setText(ResourceUtils.getString(R.string.G_1460_0104).replace("X", String.valueOf(detail.getRewardCount())));
    }
}
