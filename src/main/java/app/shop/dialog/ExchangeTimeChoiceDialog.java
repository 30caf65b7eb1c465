/*
 * Shows a quantity picker for one fragment exchange, where the user chooses how many times to run
 * it, from 1 up to maxCount. onDetailContentInflated fills in the reward icon, the reward amount
 * and the remaining-count tip from the FragmentExchange. It then wires the add, reduce, min and
 * max controls. Each of them changes the shared count field and calls refreshButtons, so every
 * control's clickable state and artwork match the new value. Confirming dismisses the dialog and,
 * when a callback was set through setCallback, passes it the chosen count, the exchange's rule id
 * and the choiceType given at construction.
 */
package app.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.shop.bean.FragmentExchange;

import app.shop.exchange.ExchangeContract;
import app.util2.ResourceUtils;

import tracking.SoundManager;

public class ExchangeTimeChoiceDialog extends BaseDetailDialog {

    public FragmentExchange exchange;
    public int maxCount;
    public ImageView addButton;
    public ImageView reduceButton;
    public TextView minButton;
    public TextView maxButton;

    /**
     * Starts at the lower bound 1. Add and reduce keep it within 1..maxCount, while the max button
     * copies maxCount as it is.
     */
    public int count = 1;
    public TextView tipsView;
    public ExchangeContract callback;
    /**
     * Not read here except to be passed back unchanged to ExchangeContract.exchange on confirm.
     */
    public int choiceType;

    public ExchangeTimeChoiceDialog(Context context, FragmentExchange exchange, int maxCount, int choiceType) {
        super(context, R.style.MyDialogStyle);
        this.exchange = exchange;
        this.maxCount = maxCount;
        this.choiceType = choiceType;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_190);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_time_choice;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return R.layout.dialog_time_choice_tips;
    }

    public void setCallback(ExchangeContract callback) {
        this.callback = callback;
    }

    @Override
    public void onDetailContentInflated() {

        ImageView ivType = findViewById(R.id.iv_type);
        TextView tvNum = findViewById(R.id.tv_num);
        minButton = findViewById(R.id.tv_min);
        maxButton = findViewById(R.id.tv_max);
        reduceButton = findViewById(R.id.tv_reduce);
        tipsView = findViewById(R.id.tv_tips);
        addButton = findViewById(R.id.tv_add);

        // A negative left count hides the tip. Otherwise the "XXX" placeholder in the string is
        // replaced by the number, so a left count of 3 puts "3" in its place.
        if(exchange.getLeftCount()<0){
            //这种情况下不显示剩余次数
            tipsView.setVisibility(View.GONE);
        }else{

            String tips = ResourceUtils.getString(R.string.G_1400_21).replace("XXX", exchange.getLeftCount()+"");
            tipsView.setText(tips);
        }

        TextView tvTimeNum = findViewById(R.id.tv_time_num);
        TextView tvOk = findViewById(R.id.btn_ok);

        final int destType = exchange.getDestType();
        // Types 1 to 3 pick one of three dest icons and show "x" plus the amount. Types 101 and
        // 102 also force the amount view visible before filling it. Any other type leaves the icon
        // and amount views as the layout defines them.
        if (destType == 1 || destType == 2 || destType == 3) {
            tvNum.setText("x" + exchange.getDestCount());
            if (destType == 1) {
                ivType.setImageResource(R.drawable.fragment_exchange_dest_blue);
            } else if (destType == 2) {
                ivType.setImageResource(R.drawable.fragment_exchange_dest_purple);
            } else if (destType == 3) {
                ivType.setImageResource(R.drawable.fragment_exchange_dest_gold);
            }
        } else {
            if (destType == 101 || destType == 102) {
                tvNum.setVisibility(View.VISIBLE);
                if (destType == 101) {
                    ivType.setImageResource(R.drawable.fragment_exchange_dest_coin);
                }
                if (destType == 102) {
                    ivType.setImageResource(R.drawable.fragment_exchange_dest_diamond);
                }
                tvNum.setText("x" + exchange.getDestCount());
            }
        }

        tvTimeNum.setText(String.valueOf(count));

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Capped at maxCount. With maxCount 5 and count 5, a tap changes nothing but still
                // refreshes the buttons and the number.
                if(count<maxCount){
                    count++;
                }
                refreshButtons();
                tvTimeNum.setText(String.valueOf(count));
            }
        });

        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Floored at 1, mirroring the cap on the add button.
                if(count>1){
                    count--;
                }
                refreshButtons();
                tvTimeNum.setText(String.valueOf(count));
            }
        });
        maxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                count = maxCount;
                refreshButtons();
                tvTimeNum.setText(String.valueOf(count));
            }
        });
        minButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                count = 1;
                refreshButtons();
                tvTimeNum.setText(String.valueOf(count));
            }
        });

        // Sets the button states for the starting count of 1 before any tap.
        refreshButtons();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SoundManager.playClick();
                // The dialog is dismissed before the callback runs. With no callback set,
                // confirming only closes the dialog.
                dismiss();
                if(callback!=null){
                    callback.exchange(count,exchange.getRuleId(),getChoiceType());
                }
            }
        });
    }



    /**
     * Chooses one of four states. The maxCount==1 case is tested first because, with count fixed
     * at 1, it would otherwise match count==maxCount and leave reduce and min enabled. Disabled
     * controls get setClickable(false) together with the greyed-out drawables.
     */
    public final void refreshButtons(){
        if(maxCount==1){
            addButton.setClickable(false);
            addButton.setImageResource(R.drawable.btn_add_unable);
            reduceButton.setClickable(false);
            reduceButton.setImageResource(R.drawable.btn_reduce_unable);
            minButton.setClickable(false);
            minButton.setBackgroundResource(R.drawable.bg_btn_fragment_exchange_un_click);
            maxButton.setClickable(false);
            maxButton.setBackgroundResource(R.drawable.bg_btn_fragment_exchange_un_click);

            return;
        }

        // At the top bound, add and max are disabled and reduce and min are enabled; for example
        // maxCount 5 with count 5.
        if(count==maxCount){
            addButton.setClickable(false);
            addButton.setImageResource(R.drawable.btn_add_unable);
            reduceButton.setClickable(true);
            reduceButton.setImageResource(R.drawable.btn_reduce);
            minButton.setClickable(true);
            minButton.setBackgroundResource(R.drawable.bg_btn_exchange_time_choice);
            maxButton.setClickable(false);
            maxButton.setBackgroundResource(R.drawable.bg_btn_fragment_exchange_un_click);
            return;
        }else if(count <=1){
            reduceButton.setClickable(false);
            reduceButton.setImageResource(R.drawable.btn_reduce_unable);

            addButton.setClickable(true);
            addButton.setImageResource(R.drawable.btn_add);

            minButton.setClickable(false);
            minButton.setBackgroundResource(R.drawable.bg_btn_fragment_exchange_un_click);

            maxButton.setClickable(true);
            maxButton.setBackgroundResource(R.drawable.bg_btn_exchange_time_choice);
        }else{
            reduceButton.setClickable(true);
            reduceButton.setImageResource(R.drawable.btn_reduce);

            addButton.setClickable(true);
            addButton.setImageResource(R.drawable.btn_add);

            minButton.setClickable(true);
            minButton.setBackgroundResource(R.drawable.bg_btn_exchange_time_choice);

            maxButton.setClickable(true);
            maxButton.setBackgroundResource(R.drawable.bg_btn_exchange_time_choice);
        }
    }

    public int getChoiceType() {
        return choiceType;
    }
}
