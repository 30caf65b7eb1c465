/*
 * Shows a store item in a dialog with its image, a localized title, a monthly count, an optional
 * time-left line and a buy button styled by ownership and that count. The constructor runs init3,
 * which sets the direction flag, inflates the layout and calls populate to bind views and
 * listeners. populate ends with updateState, which styles the buy button through setBuyDisabled.
 * The dialog registers on MessageBus in init3, unregisters in dismiss, and closes itself when
 * message 152 arrives.
 */
package app.normetor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorItem;

import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import event.Message2;
import event.MessageBus;
import tracking.ImageLoader;
import tracking.SoundManager;
import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NormeTorItemDialog extends ManagedDialog {
    public ImageView itemImage;
    public TextView titleText;
    public CustomTextView remainText;
    /**
     * Item passed to the AddressDialog when buy is tapped; assigned in init3 before populate runs.
     */
    public NormeTorItem storeItem;
    public LinearLayout buyButton;
    public StrokeTextView costText;
    /**
     * True when LocaleUtils.isArabic reports false; then the title uses the English name with LTR
     * direction, otherwise the Arabic name with RTL.
     */
    public boolean rtl;
    public ImageView coinIcon;

    public NormeTorItemDialog(Context context, NormeTorItem item) {
        super(context, R.style.MyDialogStyle);
        init3(item);
    }

    /**
     * Looks up views in the layout set by init3, so it must run after setContentView or
     * findViewById finds nothing.
     */
    public void populate(NormeTorItem item) {
        if (!TextUtils.isEmpty(item.getTimeLeft())) {
            CustomTextView timeLeftText = (CustomTextView) this.findViewById(R.id.ctv_time_left);
            timeLeftText.setVisibility(View.VISIBLE);
            // The string resource carries a literal XXX placeholder that is replaced with the
            // time-left text; an empty value leaves this view as the layout defines it.
            timeLeftText.setText(ResourceUtils.getString(R.string.G_1400_200).replace("XXX", item.getTimeLeft()));
        }
        itemImage = (ImageView) this.findViewById(R.id.static_image);
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getImg()).into(itemImage);

        costText = this.findViewById(R.id.tv_cost_coin);
        titleText = (TextView) this.findViewById(R.id.tv_title);
        titleText.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        remainText = (CustomTextView) this.findViewById(R.id.ctv_remai_num);
        // Appending an empty string turns the int into text; an int passed straight to setText
        // would be read as a resource id.
        remainText.setText(item.getMonthBuyCount() + "");

        RelativeLayout relative = (RelativeLayout) this.findViewById(R.id.rl_main);
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buyButton = (LinearLayout) this.findViewById(R.id.ll_buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ViewUtils.isFastClick flags are dropped before any sound or dialog.
                if (ViewUtils.isFastClick())
                    return;
                SoundManager.playClick();
                AddressDialog addressDialog = new AddressDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), storeItem);
                addressDialog.show();
            }
        });
        coinIcon = (ImageView) findViewById(R.id.iv_coin);

        this.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        // Even an empty listener makes the view clickable, so taps on it are consumed here rather
        // than passed to an enclosing view's handler.
        this.findViewById(R.id.main_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

            }
        });
        // Runs last because it uses titleText, buyButton, costText and coinIcon, all assigned
        // above.
        updateState(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message2) {
        switch (message2.what) {
            case 152:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // An exception from the bus is printed rather than escaping dismiss, which the close
        // button, background tap, cancel and message 152 all reach.
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: an owned item hides buy; an unowned item with a monthly count of 0 shows its price
     * on a gray, disabled button; any other count enables it.
     */
    public final void updateState(NormeTorItem item) {
        titleText.setText(" " + (rtl ? item.getEnName() : item.getArName()) + " ");
        if (item.isOwn()) {
            buyButton.setVisibility(View.GONE);
        } else {
            if (item.getMonthBuyCount() == 0) {
                buyButton.setVisibility(View.VISIBLE);
                costText.setText(String.valueOf(item.getPrice()));
                setBuyDisabled(true);
            } else {
                buyButton.setVisibility(View.VISIBLE);
                setBuyDisabled(false);
                costText.setText(String.valueOf(item.getPrice()));
            }
        }

    }

    /**
     * Switches the enabled state together with the background, coin icon and both price text
     * colors.
     */
    public void setBuyDisabled(boolean disabled) {
        if (disabled) {
            buyButton.setEnabled(false);
            buyButton.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.gray_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.gray_solid_color));
        } else {
            buyButton.setEnabled(true);
            buyButton.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costText.setStrokeColor(costText.getResources().getColor(R.color.yes_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.yes_solid_color));
        }
    }


    /**
     * rtl must be set before populate reads it, and registration comes last so events reach only a
     * fully built dialog.
     */
    public final void init3(NormeTorItem item) {
        // Back press and outside touches cancel the dialog, which goes through the dismiss
        // override and unregisters it.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.storeItem = item;
        rtl = !LocaleUtils.isArabic();
        this.setContentView(R.layout.dialog_royall_real_goods);
        this.populate(item);
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
