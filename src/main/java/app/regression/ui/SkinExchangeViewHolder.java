/*
 * Binds a skin row and keeps the base row click that opens the shop dialog. It shows the name and
 * price and loads the picture centre-cropped with rounded corners. It then shows either an
 * exchanged or owned label with a clock flag, or the buy button.
 */
package app.regression.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionShopData;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import tracking.ImageLoader;

public class SkinExchangeViewHolder extends BaseShopViewHolder {

    public SkinExchangeViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
        super(itemView, businessType, items, context);
    }

    @Override
    public void bindData(RegressionShopData data) {
        super.bindData(data);

        TextView title = (TextView) itemView.findViewById(R.id.tv_title);
        ImageView gif = (ImageView) itemView.findViewById(R.id.iv_skin);
        TextView cost = (TextView) itemView.findViewById(R.id.tv_cost_coin);
        TextView owned = (TextView) itemView.findViewById(R.id.tv_owed);

        LinearLayout buy = (LinearLayout) itemView.findViewById(R.id.ll_buy);
        ImageView clockFlag = (ImageView) itemView.findViewById(R.id.clock_flag);

        title.setText(data.getName());
        // With an empty URL no load is started and the image view is left as it was.
        if (!TextUtils.isEmpty(data.getPicUrl())) {
            ImageLoader.loadViewDrawable(gif, data.getPicUrl())
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dpToPxApp(3.0F))
                    ).into(gif);
        }
        cost.setText(String.valueOf(data.getPrice()));

        if (data.isExchanged() || data.isOwned()) {
            // An item both exchanged and owned gets the exchanged label.
            if (data.isExchanged()) {
                owned.setText(ResourceUtils.getString(R.string.G_1340_179));
            } else {
                owned.setText(ResourceUtils.getString(R.string.G_1340_178));
            }
            owned.setVisibility(View.VISIBLE);
            buy.setVisibility(View.GONE);

            // The clock flag appears only together with the exchanged or owned label, and is
            // hidden again on rows that can be bought.
            clockFlag.setVisibility(View.VISIBLE);
        } else {
            owned.setVisibility(View.GONE);
            buy.setVisibility(View.VISIBLE);

            clockFlag.setVisibility(View.GONE);
        }
    }
}
