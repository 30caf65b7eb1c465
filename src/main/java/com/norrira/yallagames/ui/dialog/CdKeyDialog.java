/*
 * Redemption-code dialog. It limits input to ASCII letters and digits, keeps a tip line in step
 * with the input, sends the code to exchangeReward on confirm, and turns the returned reward list
 * into reward popups. Two fields gate sending: submitting blocks clicks while a request is in
 * flight, and lastSubmittedCode blocks resending a code the server just rejected. All views are
 * looked up in onDetailContentInflated, and the text and click listeners rely on it having run. A
 * redemption that returns rewards closes this dialog, shows the normal rewards in one reward
 * dialog and shows each type-4 reward through the gateway's settle dialog.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.CdKeyResult;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import event.MessageBus;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换码弹窗
 */
public class CdKeyDialog extends BaseDetailDialog {
    /**
     * Code the server last rejected; starts null, so the first click always goes through, and is
     * reset to "" after a successful response.
     */
    public String lastSubmittedCode;
    public StrokeButton confirmButton;
    public EditText cdKeyInput;
    public TextView tipsView;
    /**
     * True from enqueue until onResponse or onFailure runs; while true, confirm clicks are
     * ignored.
     */
    public boolean submitting;

    public CdKeyDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // Returns the header's end icon as the single view listed for this hook.
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.cd_key);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_cd_key;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        header.setIvHeaderIconResourceId(R.drawable.cd_key_icon);
        cdKeyInput = findViewById(R.id.et_cd_key);
        SpannableString ss = new SpannableString(ResourceUtils.getString(R.string.please_enter_the_redemption_code));
        // Sets the whole hint to 14dp; the span covers 0 to length, so the hint text can be any
        // length.
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cdKeyInput.setHint(new SpannedString(ss));
        // Filters typed and pasted characters to the 62 ASCII letters and digits; any other
        // character is dropped before it reaches the text.
        cdKeyInput.setKeyListener(new DigitsKeyListener() {
            @Override
            public char[] getAcceptedChars() {
                return "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                // Reports the visible-password variation to the keyboard, not a plain text type.
                return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            }
        });
        confirmButton = findViewById(R.id.btn_confirm);
        ButtonStateHelper.bindDefaultWatchers(confirmButton, cdKeyInput);
        tipsView = findViewById(R.id.tv_tips);
        // Sets the same grey tip as the empty-text branch of the watcher, so the dialog opens in
        // the empty-input state.
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setText(ResourceUtils.getString(R.string.enter_numbers_or_letters_only));
        tipsView.setTextColor(Color.parseColor("#888888"));
        cdKeyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input restores the grey tip. Any text hides it, including a red server
                // message, so a rejection message only stays until the user edits. INVISIBLE keeps
                // the line's space, so the layout does not shift.
                if (TextUtils.isEmpty(s)){
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setText(ResourceUtils.getString(R.string.enter_numbers_or_letters_only));
                    tipsView.setTextColor(Color.parseColor("#888888"));
                }else {
                    if (tipsView.getVisibility()==View.VISIBLE){
                        tipsView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // A click is dropped when isWithinInterval(2000L) holds or a request is
                // still pending. Either condition alone blocks it.
                if (DeviceInfo2.isWithinInterval(2000L) || submitting) {
                    return;
                }
                final String code = cdKeyInput.getText().toString();
                // Resending the code that was just rejected is a no-op with no request; changing
                // even one character allows a new request.
                if (TextUtils.equals(code, lastSubmittedCode)) {
                    return;
                }
                submitting = true;
                // Hides any old message while the request is in flight.
                tipsView.setVisibility(View.INVISIBLE);
                // Sends the code with the user's idx and the language index.
                ApiClient.createPrimaryApi(ApiService.class).exchangeReward(code, UserManager.getInstance().getBasicInfo().getIdx(), LocaleUtils.getLanguageIndex()).enqueue(new Callback<CdKeyResult>() {
                    @Override
                    public void onResponse(Call<CdKeyResult> call, Response<CdKeyResult> response) {
                        // Cleared first so that every return path below allows the next click.
                        submitting = false;
                        // On an HTTP error or empty body nothing is shown and lastSubmittedCode is
                        // unchanged, so the same code can be tried again.
                        if (response == null || !response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        CdKeyResult resp = response.body();
                        // Server rejection: the red message is shown only when tips are non-empty,
                        // and the code is stored so the same code is not resent.
                        if (!resp.isSuccess()) {
                            if (!TextUtils.isEmpty(resp.getTips())) {
                                tipsView.setTextColor(Color.parseColor("#EA334D"));
                                tipsView.setVisibility(View.VISIBLE);
                                tipsView.setText(resp.getTips());
                            }
                            lastSubmittedCode = code;
                            return;
                        }
                        lastSubmittedCode = "";
                        List<CdKeyResult.Reward> rewards = resp.getRewards();
                        // A success with no rewards leaves the dialog open and reports no event.
                        if (rewards == null || rewards.isEmpty()) {
                            return;
                        }
                        EventReporter.trackEventType1(10093);
                        // Dismisses before the reward popups open, so they are not shown over this
                        // dialog.
                        dismiss();
                        List<RewardModelsBean> normalList = new ArrayList<>();
                        List<CdKeyResult.Reward> propsList = new ArrayList<>();
                        // Maps server types to reward types: 0 to 6, 3 to 5, 1 and 2 unchanged, 5
                        // to -10000 with tag type 5, any other to -10000. Type 4 goes to propsList
                        // instead. For types [0, 4, 2], normalList holds beans of type 6 and 2,
                        // and one settle dialog opens for the type-4 entry.
                        for (CdKeyResult.Reward reward : rewards) {
                            RewardModelsBean bean = new RewardModelsBean();
                            if (reward.getType() == 0) {
                                bean.setRewardType(6);
                            } else if (reward.getType() == 3) {
                                bean.setRewardType(5);
                            } else if (reward.getType() == 4) {
                                propsList.add(reward);
                                continue;
                            } else if (reward.getType() == 1 || reward.getType() == 2) {
                                bean.setRewardType(reward.getType());
                            } else if (reward.getType() == 5) {
                                bean.setRewardTagType(5);
                                bean.setRewardType(-10000);
                            } else {
                                bean.setRewardType(-10000);
                            }
                            bean.setRewardId(reward.getRewardId());
                            bean.setRewardCount(reward.getNum());
                            bean.setRewardImgUrl(reward.getUrl());
                            normalList.add(bean);
                        }
                        if (!normalList.isEmpty()) {
                            RewardDialogs.showRewardsWithCurrentFragment(normalList);
                        }
                        if (!propsList.isEmpty()) {
                            for (CdKeyResult.Reward reward : propsList) {
                                // Opens one settle dialog for each type-4 reward, passing its
                                // reward id and days.
                                ServiceRegistry.getInstance().getGateway().showSettleDialog(reward.getRewardId(), reward.getDays(), true);
                            }
                        }
                        // Posted after all popups have been requested, whichever lists were
                        // non-empty.
                        MessageBus.post(56);
                    }

                    @Override
                    public void onFailure(Call<CdKeyResult> call, Throwable t) {
                        // Network failure only re-enables clicking; no message is shown.
                        submitting = false;
                    }
                });
            }
        });
        // Placed after setOnClickListener because Android's setOnClickListener makes the view
        // clickable; reversing the order would leave the button clickable at start.
        confirmButton.setClickable(false);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posted to the input's queue so focus and the keyboard request run after the
                // shown dialog's views are laid out.
                cdKeyInput.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cdKeyInput == null) {
                            return;
                        }
                        cdKeyInput.requestFocus();
                        // Puts the cursor after any existing text, or at 0 when the text is empty.
                        int index = TextUtils.isEmpty(cdKeyInput.getText() == null ? "" : cdKeyInput.getText().toString()) ? 0 : cdKeyInput.getText().length();
                        cdKeyInput.setSelection(index);
                        ((InputMethodManager) mActivity
                                .getSystemService(Context.INPUT_METHOD_SERVICE))
                                .showSoftInput(cdKeyInput, 0);
                    }
                });
            }
        });
    }
}
