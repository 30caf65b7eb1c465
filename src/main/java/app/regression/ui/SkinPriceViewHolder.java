/*
 * Binds a skin row and keeps the base row click that opens the shop dialog. It shows the name and
 * price and loads the picture with no transform. It then shows either an exchanged or owned label
 * or the buy button, with no clock flag.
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

import app.util2.ResourceUtils;

import tracking.ImageLoader;

public class SkinPriceViewHolder extends BaseShopViewHolder{

    public SkinPriceViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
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

        title.setText(data.getName());
        // With an empty URL no load is started and the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(data.getPicUrl())) {
            ImageLoader.loadViewDrawable(gif, data.getPicUrl())
                    .into(gif);
        }
        cost.setText(String.valueOf(data.getPrice()));

        // Exchanged takes precedence over owned for the label. The buy button is hidden in both
        // cases and shown again otherwise, so recycled rows are reset.
        if (data.isExchanged() || data.isOwned()) {
            owned.setVisibility(View.VISIBLE);
            if (data.isExchanged()) {
                owned.setText(ResourceUtils.getString(R.string.G_1340_179));
            } else {
                owned.setText(ResourceUtils.getString(R.string.G_1340_178));
            }
            buy.setVisibility(View.GONE);
        } else {
            owned.setVisibility(View.GONE);
            buy.setVisibility(View.VISIBLE);
        }
    }
}
