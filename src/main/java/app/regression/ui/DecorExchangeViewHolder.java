/*
 * Binds a decoration row and keeps the base row click that opens the shop dialog. Type 7 items are
 * resolved through FrameConfig.getFrame by source id, shown as an animation or a still image, and
 * marked exchanged or owned. Other types show a remaining-exchange count and the item's picture
 * URL. They switch to the unavailable look once that count reaches zero. The title is always
 * cleared and the cost always set from the price.
 */
package app.regression.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionShopData;
import com.norrira.games.user.data.FrameData;

import java.util.List;

import app.util2.ResourceUtils;

import app.frame.FrameConfig;

public class DecorExchangeViewHolder extends BaseShopViewHolder {

    public DecorExchangeViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
        super(itemView, businessType, items, context);
    }

    @Override
    public void bindData(RegressionShopData data) {
        super.bindData(data);

        TextView title = (TextView) itemView.findViewById(R.id.tv_title);
        LudoSVGAView gif = (LudoSVGAView) itemView.findViewById(R.id.iv_decor);

        gif.setResumeOnAttach(true);
        TextView cost = (StrokeTextView) itemView.findViewById(R.id.tv_cost_coin);

        ImageView coinIcon = (ImageView) itemView.findViewById(R.id.iv_coin);
        TextView owned = (TextView) itemView.findViewById(R.id.tv_owed);

        LinearLayout buy = (LinearLayout) itemView.findViewById(R.id.ll_buy);

        StrokeTextView freshCount = (StrokeTextView) itemView.findViewById(R.id.tv_left_times);

        if (data.getType() == 7) {
            freshCount.setVisibility(View.GONE);

            FrameData frameData = null;
            try {
                // A source id that fails to parse, or any exception from the lookup, is printed
                // and leaves frameData null.
                frameData = FrameConfig.getFrame(Integer.parseInt("" + data.getSourceId()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (frameData != null) {
                String path = frameData.getPath();

                if (frameData.isAnim()) {
                    if (path.contains("file:///android_asset/")) {
                        path = path.replace("file:///android_asset/", "");
                    }
                    gif.play(path);
                } else {
                    gif.showImage(path);
                }
            } else {
                gif.showImage("");
            }
        } else {
            freshCount.setVisibility(View.VISIBLE);
            // The placeholder "XXX" in the string is replaced with the remaining count, such as 3.
            freshCount.setText(ResourceUtils.getString(R.string.G_1390_104).replace("XXX", "" + data.getLeftExchangeCount()));
            gif.showImage(data.getPicUrl());
        }
        title.setText("");

        cost.setText(String.valueOf(data.getPrice()));

        // These views are reset before branching because recycled holders keep the previous row's
        // visibility.
        owned.setVisibility(View.GONE);
        buy.setVisibility(View.VISIBLE);
        if (data.getType() == 7) {
            if (data.isExchanged() || data.isOwned()) {
                // An item both exchanged and owned gets the exchanged label.
                if (data.isExchanged()) {
                    owned.setText(ResourceUtils.getString(R.string.G_1340_179));
                } else {
                    owned.setText(ResourceUtils.getString(R.string.G_1340_178));
                }
                owned.setVisibility(View.VISIBLE);
                buy.setVisibility(View.GONE);
            } else {
                owned.setVisibility(View.GONE);
                buy.setVisibility(View.VISIBLE);
            }
        } else {
            // 次数
            if (data.getLeftExchangeCount() <= 0) {
                // A count of zero or below greys the counter, hides buy and shows the same label
                // as an exchanged frame.
                freshCount.setTextColor(Color.parseColor("#858585"));
                freshCount.setStrokeColor(Color.parseColor("#E3E3E3"));
                owned.setVisibility(View.VISIBLE);
                buy.setVisibility(View.GONE);
                owned.setText(ResourceUtils.getString(R.string.G_1340_179));
            } else {
                // Colours are set back here so a recycled row that was greyed out looks active
                // again. The coin icon is set only in this branch.
                freshCount.setTextColor(Color.parseColor("#FFFFFF"));
                freshCount.setStrokeColor(Color.parseColor("#000000"));
                buy.setVisibility(View.VISIBLE);
                coinIcon.setImageResource(R.drawable.regression_shop_icon_gold);

                owned.setVisibility(View.GONE);
            }
        }
    }
}
