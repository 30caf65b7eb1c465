/*
 * Dialog that lets the user choose how many royal points to exchange, turns that amount into a
 * whole multiple of the per-exchange cost no larger than the owned total, and sends the exchange
 * request. setExchangeInfo must supply the owned total and the per-exchange cost before the
 * content is inflated. onDetailContentInflated then binds the views and wires the add, subtract,
 * min, max and exchange buttons, each of which goes through applySelection. applySelection clamps
 * the amount and updates selectedPoints, the input, the counters and the state of all five
 * buttons. A keyboard listener runs the same normalization 100 ms after the soft keyboard closes,
 * and exchange() sends the computed count, blocking parallel requests with requesting.
 */
package app.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shop.R;
import com.norrira.game.base.view.StokeEdittextView;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.solnenia.gift.NormeTorPresenter;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import tracking.ButtonStateHelper;
import tracking.ApiClient;
import tracking.SoftInputPaddingAdjuster;
import tracking.SoundManager;
import tracking.ToastUtil;

public class RoyalPointsExchangeDialog extends BaseDetailDialog {

    /**
     * Receives showRewardDialog() once any exchange request returns; may stay null, which the
     * callback checks.
     */
    public NormeTorPresenter exchangeListener;
    /**
     * Divisor in every count and rounding step, so it must be non-zero; zero would make the % and
     * / operations throw ArithmeticException.
     */
    public int exchangeStep; //每次兑换所需要的皇家积分数
    /**
     * maxPoints is never negative after setExchangeInfo, and selectedPoints holds the last amount
     * accepted by applySelection.
     */
    public long maxPoints, selectedPoints; //当前拥有的皇家积分数

    /**
     * After applySelection this shows the selected amount, not the owned total; it reads "0" when
     * nothing can be exchanged.
     */
    public TextView pointsText; //当前拥有皇家积分
    /**
     * Holds selectedPoints / exchangeStep as text; exchange() parses this text to get the request
     * count.
     */
    public TextView exchangeValueText; //可兑换皇家金币
    public StokeEdittextView countInput; //输入兑换的皇家积分数量
    public StrokeButton exchangeButton; //兑换
    public ImageView subButton, addButton; //减少按钮、增加按钮
    public CustomTextView minButton, maxButton; //最小按钮、最大按钮
    /**
     * Set once to maxPoints at inflation and not changed by applySelection.
     */
    public TextView leftValueText; //剩余皇家积分
    /**
     * Filled by computeRoundedStep in setExchangeInfo; it is always a multiple of exchangeStep, so
     * add and subtract keep the amount on whole exchanges.
     */
    public int roundedStep; //增加、减少按钮的步距
    /**
     * Used only for the delayed keyboard-close check; onDismiss clears it so no pending check runs
     * after the dialog closes.
     */
    public Handler handler = new MainHandler();
    /**
     * Set before the request is sent and cleared only in onResultReturn, so repeated taps
     * meanwhile are ignored.
     */
    public boolean requesting; //标记是否正在请求兑换接口
    public SoftInputPaddingAdjuster keyboardWatcher;
    
    /**
     * Static entry point used by the click handlers and the keyboard runnable; it delegates to
     * applySelection, which may change the value passed in.
     */
    public static void selectPoints(RoyalPointsExchangeDialog obj, long val) {
        obj.applySelection(val);
    }

    /**
     * Returns the smallest multiple of exchangeStep that is at least 100, e.g. step 30 gives mod
     * 10 and 30 - 10 + 100 = 120, step 100 gives 100, and step 200 gives 200 - 100 + 100 = 200.
     */
    private int computeRoundedStep() {
        int mod = 100 % exchangeStep;
        return mod > 0 ? exchangeStep - mod + 100 : 100;
    }

    public RoyalPointsExchangeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royal_points_exchange;
    }

    @Override
    public void onDetailContentInflated() {
        setTitleTextSize(15);
        View decorView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();
        Rect visibleRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleRect);
        int adjustedBottom = decorView.getBottom();
        // The watcher compares the decor view's bottom with the visible frame bottom measured here
        // to find the keyboard height.
        keyboardWatcher = new SoftInputPaddingAdjuster(ServiceRegistry.getInstance().getPreferences().getActivity(), decorView, adjustedBottom, visibleRect.bottom);
        // Padding is turned off, so the watcher only reports height changes to KeyboardListener.
        keyboardWatcher.setPaddingEnabled(false);
        keyboardWatcher.setKeyboardHeightListener(new KeyboardListener(this, decorView, adjustedBottom));
        // 输入内容过长时缩小字号
        final Runnable textSizeAdjuster = new Runnable() {
            @Override
            public void run() {
                // Font shrinks by 1.89 per character past five, e.g. 8 characters give 22 - 3 *
                // 1.89 = 16.33.
                int length = countInput.getText().length();
                if (length <= 5) {
                    countInput.setTextSize(22.0F);
                    return;
                }
                countInput.setTextSize(22.0F - (length - 5) * 1.89F);
            }
        };
        pointsText = (TextView)this.findViewById(R.id.tv_point);
        exchangeValueText = (TextView)this.findViewById(R.id.tv_exchange_value);
        countInput = (StokeEdittextView)this.findViewById(R.id.cet_select_count);
        countInput.setMaxLines(1);
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing any queued run before posting folds several edits in one frame,
                // including the setText calls from applySelection, into a single resize.
                countInput.removeCallbacks(textSizeAdjuster);
                countInput.post(textSizeAdjuster);
            }
        });
        exchangeButton = (StrokeButton)this.findViewById(R.id.btn_exchange);
        leftValueText = (TextView)this.findViewById(R.id.tv_left_value);
        pointsText.setText(String.valueOf(maxPoints));
        // These initial texts are replaced by the applySelection call below.
        exchangeValueText.setText(String.valueOf(maxPoints / exchangeStep));
        countInput.setText(Integer.toString(exchangeStep));
        countInput.setClickable(true);
        subButton = (ImageView)findViewById(R.id.iv_sub);
        addButton = (ImageView)findViewById(R.id.iv_add);
        minButton = (CustomTextView)findViewById(R.id.ctv_sub_min);
        maxButton = (CustomTextView)findViewById(R.id.ctv_sub_max);
        ImageView arrow = (ImageView) findViewById(R.id.iv_arrow);
        arrow.setImageResource(LocaleUtils.isArabic() ?
                R.drawable.royal_change_level_left_ic :
                R.drawable.royal_change_level_right_ic);
        // Starts the selection at one exchange; if maxPoints is below exchangeStep, applySelection
        // turns it into 0.
        selectPoints(this, selectedPoints = exchangeStep);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The field is bumped first and then passed, so applySelection receives the new
                // value, caps it at maxPoints and stores the result back in selectedPoints.
                selectPoints(RoyalPointsExchangeDialog.this, selectedPoints += roundedStep);
            }
        });
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Subtracting can go below exchangeStep or negative; applySelection raises it back
                // to exchangeStep.
                selectPoints(RoyalPointsExchangeDialog.this, selectedPoints -= roundedStep);
            }
        });
        minButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectPoints(RoyalPointsExchangeDialog.this, selectedPoints = exchangeStep);
            }
        });
        maxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectPoints(RoyalPointsExchangeDialog.this, selectedPoints = maxPoints);
            }
        });
        leftValueText.setText(String.valueOf(maxPoints));
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input does nothing, so no request is sent.
                if (TextUtils.isEmpty(countInput.getText())) {
                    return;
                }
                try {
                    // Text that is not an int, including numbers past the int range, throws here
                    // and the exchange is skipped; otherwise the typed amount is normalized first
                    // so exchange() reads an up-to-date count.
                    selectPoints(RoyalPointsExchangeDialog.this, Integer.parseInt(countInput.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                exchange();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaching stops keyboard callbacks, and clearing the handler drops any pending
        // CommitInputRunnable.
        keyboardWatcher.detach();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1460_0048);
    }

    /**
     * 设置参数
     */
    public void setExchangeInfo(long maxPoints, int exchangeStep) {
        // Negative totals are stored as 0, which makes every selection normalize to 0 and keeps
        // the exchange button disabled.
        this.maxPoints = maxPoints < 0 ? 0 : maxPoints;
        this.exchangeStep = exchangeStep;
        // Must follow the exchangeStep assignment, since computeRoundedStep divides by it.
        this.roundedStep = computeRoundedStep();
    }

    /**
     * 设置监听者
     */
    public void setExchangeListener(NormeTorPresenter listener) {
        this.exchangeListener = listener;
    }

    /**
     * 设置增加按钮状态
     */
    public final void setAddButtonState(boolean disabled) {
        if (disabled) {
            addButton.setImageResource(R.drawable.btn_add_unable);
            addButton.setEnabled(false);
        } else {
            addButton.setImageResource(R.drawable.btn_add);
            addButton.setEnabled(true);
        }
    }

    /**
     * 设置最大按钮状态
     */
    public final void setMaxButtonState(boolean disabled) {
        if (disabled) {
            maxButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            maxButton.setEnabled(false);
        } else {
            maxButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            maxButton.setEnabled(true);
        }
    }

    /**
     * 设置最小按钮状态
     */
    public final void setMinButtonState(boolean disabled) {
        if (disabled) {
            minButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            minButton.setEnabled(false);
        } else {
            minButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            minButton.setEnabled(true);
        }
    }

    /**
     * 设置减少按钮状态
     */
    public final void setSubButtonState(boolean disabled) {
        if (disabled) {
            subButton.setImageResource(R.drawable.btn_reduce_unable);
            subButton.setEnabled(false);
        } else {
            subButton.setImageResource(R.drawable.btn_reduce);
            subButton.setEnabled(true);
        }
    }

    /**
     * Resets all four stepper buttons to enabled, then disables them by rule; later rules override
     * earlier ones, so the order of the checks matters.
     */
    public final void applySelection(long option) {
        setSubButtonState(false);
        setMinButtonState(false);
        setMaxButtonState(false);
        setAddButtonState(false);

        // The lower clamp runs before the upper one, so when maxPoints is below exchangeStep the
        // value ends at maxPoints and then becomes 0 below.
        if (option < exchangeStep) {
            //输入小于每次兑换所需的积分
            option = exchangeStep;
        }
        if (option > maxPoints) {
            //输入大于最大皇家积分
            option = maxPoints;
        }
        // Rounds down to whole exchanges, e.g. step 30 and max 250 with input 100 give round 10
        // and an amount of 90.
        long round = option % exchangeStep;
        if (option >= exchangeStep) {
            //不小于兑换一次所需积分时，按整数倍处理
            if (round > 0) {
                //兑换所需积分非整数--向下取整
                option -= round;
            }
        } else {
            //输入小于兑换一次所需的积分值后，直接赋值0
            option = 0;
        }

        // At one exchange or fewer there is nothing to subtract.
        if (option <= exchangeStep) {
            setSubButtonState(true);
            setMinButtonState(true);
        }
        if (option < maxPoints) {
            // Because option is now 0 or a multiple of exchangeStep, this holds only when option
            // is 0 and maxPoints is 1.
            if (option + 1 >= maxPoints && option + 1 < exchangeStep){
                setMaxButtonState(true);
                setAddButtonState(true);
            }
        } else {
            setMaxButtonState(true);
            setAddButtonState(true);
        }
        //普通情况下启用所有按钮
        if (option > exchangeStep && option < maxPoints) {
            setSubButtonState(false);
            setMinButtonState(false);
            setMaxButtonState(false);
            setAddButtonState(false);
        }
        //剩余积分不足再兑换一次时，禁用增加和最大按钮
        if (maxPoints - option < exchangeStep) {
            setMaxButtonState(true);
            setAddButtonState(true);
        }
        countInput.setText(String.valueOf(option));
        selectedPoints = option;
        // Places the cursor after the last digit of the replaced text.
        countInput.setSelection(String.valueOf(option).length());

        if (selectedPoints < exchangeStep) {
            pointsText.setText("0");
        } else {
            pointsText.setText(String.valueOf(selectedPoints));
        }
        exchangeValueText.setText(String.valueOf(selectedPoints / exchangeStep));
        // The exchange button is enabled only when at least one full exchange is selected.
        ButtonStateHelper.setNormalButtonState(exchangeButton, selectedPoints >= exchangeStep);
    }

    /**
     * 请求兑换皇家金币
     */
    public void exchange() {
        int count = 0;
        try {
            // count is the number of exchanges, taken from the text applySelection wrote; if
            // parsing fails it stays 0 and nothing is sent.
            count = Integer.parseInt(exchangeValueText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count == 0) {
            return;
        }
        if (requesting) {
            return;
        }
        // Set before enqueueing so that a second tap before the callback returns is ignored.
        requesting = true;
        // The count is copied to a final local for use inside the callback's reward entry.
        final int result = count;
        ApiClient.createPrimaryApi( Address.class)
                .wealthCoinExchange(count).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onError(int code) {
                super.onError(code);
                // A result error closes the dialog, while an HTTP failure below only shows a toast
                // and leaves the dialog open.
                RoyalPointsExchangeDialog.this.dismiss();
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Clearing the flag here lets the user retry after an HTTP failure, since the
                // dialog stays open.
                requesting = false;
                if (null != exchangeListener) {
                    exchangeListener.showRewardDialog();
                }
            }

            @Override
            public void onSuccess(Object model) {
                super.onSuccess(model);
                // Builds a single reward entry whose count is the number of exchanges sent and
                // shows it in the currently visible fragment.
                List<RewardModelsBean> tmpList = new ArrayList<>();
                RewardModelsBean tmp = new RewardModelsBean();
                tmp.setRewardType(-3);
                tmp.setRewardCount(result);
                tmpList.add(tmp);
                RewardDialogs.showRewards(tmpList, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                RoyalPointsExchangeDialog.this.dismiss();
            }
        });
    }

    /**
     * Inner class, so it also uses the outer handler; dialog and decorView are kept to measure and
     * normalize the input after the keyboard moves.
     */
    private class KeyboardListener implements SoftInputPaddingAdjuster.KeyboardHeightListener {
        private final RoyalPointsExchangeDialog dialog;
        private final int bottom;
        private final View decorView;

        KeyboardListener(RoyalPointsExchangeDialog dialog, View decorView, int bottom) {
            this.dialog = dialog;
            this.decorView = decorView;
            this.bottom = bottom;
        }

        @Override
        public void onHeightChanged(int height) {
            // Height changes while the dialog is hidden are ignored.
            if (!dialog.isShowing()) {
                return;
            }
            handler.removeCallbacksAndMessages(null);
            // Debounces height changes: only the last change in a 100 ms window is measured.
            handler.postDelayed(new CommitInputRunnable(this), 100);
        }
        
        private class CommitInputRunnable implements Runnable {
            private final KeyboardListener keyboardListener;
            
            CommitInputRunnable(KeyboardListener keyboardListener) {
                this.keyboardListener = keyboardListener;
            }
            
            @Override
            public void run() {
                Rect visibleRect = new Rect();
                keyboardListener.decorView.getWindowVisibleDisplayFrame(visibleRect);
                // bottom is the decor view bottom at inflation, so this is the space the keyboard
                // covers now.
                int keyboardHeight = keyboardListener.bottom - visibleRect.bottom;
                // A covered height of 50 px or less counts as a closed keyboard; while it is open
                // the typed text is left alone.
                if (keyboardHeight <= 50) {
                    // 键盘已关闭
                    String value = keyboardListener.dialog.countInput.getText().toString();
                    if (TextUtils.isEmpty(value)) {
                        // An empty input returns to one exchange.
                        selectPoints(keyboardListener.dialog, keyboardListener.dialog.exchangeStep);
                    } else {
                        try {
                            // Focus is cleared only after a valid number has been normalized.
                            selectPoints(keyboardListener.dialog, Integer.parseInt(value));
                            keyboardListener.dialog.countInput.clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Unparsable text, such as a number too large for int, selects the
                            // full owned total.
                            selectPoints(keyboardListener.dialog, keyboardListener.dialog.maxPoints);
                        }
                    }
                }
            }
        }
    }
}
