/*
 * Shows a chat input bar over a running game and passes what the user types or picks to the game's
 * script through runJs calls to onNativeInput. Each call carries a JSON object whose type is 1 for
 * text, 2 for an image or 3 for a face. initViews reads the start mode from the arguments, opens
 * either the keyboard or the emoji panel, and attaches a keyboard watcher. The watcher reports the
 * keyboard height to the engine and closes the fragment once both the keyboard and the panel are
 * gone. A tap outside the bar, the watcher's close path and onDestroyView each tell the engine the
 * keyboard is down.
 */
package com.norrira.games.dialog;

import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.example.game.R;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.view.GameChatBottomView;
import com.norrira.yallagames.NorriraGameBridge;

import app.util2.KeyboardUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import app.vip.room.ScreenUtil;
import tracking.SoftInputPaddingAdjuster;

import app.game.ServiceRegistry;

import app.engine.EngineManager;

import org.json.JSONObject;

public class GameChatInputFragment extends BaseFragment
{
    public GameChatBottomView chatBottomView;
    /**
     * Start mode taken from the arguments: 1 opens the soft keyboard and any other value opens the
     * emoji panel.
     */
    public int inputType;
    public String inputText = "";
    /**
     * Read by the watcher's close test through isShowKeyboard; while it is true, the fragment
     * stays open even when the keyboard looks closed.
     */
    public boolean showKeyboard;
    public SoftInputPaddingAdjuster keyboardWatcher;
    public Handler handler = new Handler();

    @Override
    public void initViews()
    {
        super.initViews();
        // With no arguments, inputType stays 0 and inputText stays "", so the emoji path is taken
        // with an empty field.
        BaseBundle bundle = getArguments();
        if(null != bundle)
        {
            inputType = bundle.getInt("input_type");
            inputText = bundle.getString("input_msg");
        }

        chatBottomView = (GameChatBottomView) findViewById(R.id.bottom_view);
        TouchListenRelativeLayout mainView = (TouchListenRelativeLayout) findViewById(R.id.rl_main);
        mainView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only an ACTION_DOWN outside the bar closes the fragment; returning false leaves
                // every touch unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN && !ViewUtils.isTouchInView(event.getX(), event.getY(), chatBottomView))
                {
                    //同步当前输入内容（未发送）
                    try
                    {
                        // The current draft goes to the game with isSend false before the engine
                        // reset, the keyboard hide and the finish.
                        if(chatBottomView.getEditText().getText() != null)
                        {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", 1);

                            jsonObject.put("msg", chatBottomView.getEditText().getText().toString());
                            jsonObject.put("isSend", false);

                            NorriraGameBridge.getInstance().runJs("onNativeInput(" + jsonObject + ")");
                        }
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    // 通知引擎键盘已收起
                    try
                    {
                        // Engine type 1 gets callKeyBoard set to 0 through setJsonParameter, and
                        // any other engine gets setVolumeIndicator(0, 0). Errors are caught as
                        // well as exceptions, so neither kind thrown by the engine call escapes
                        // the touch handler.
                        if(1 == ServiceRegistry.getInstance().getPreferences().getEngineType())
                        {
                            EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("callKeyBoard"), "callKeyBoard", 0);
                        }
                        else
                        {
                            EngineManager.getInstance().setVolumeIndicator(0, 0);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }catch (Error e)
                    {
                        e.printStackTrace();
                    }
                    //隐藏键盘
                    KeyboardUtils.hideKeyboard(chatBottomView.getEditText(), getActivityContext());
                    //直接关闭
                    closeFragment();
                }
                return false;
            }
        });

        chatBottomView.setOnViewStateChangeListener(new GameChatBottomView.Listener2()
        {
            @Override
            public void onInputShown()
            {
                showKeyboard = true;
            }

            @Override
            public void onInputHidden()
            {
                if(!chatBottomView.isEmojiShowing())
                {
                    showKeyboard = true;
                }
            }

            @Override
            public void onTextSent(String text)
            {
                // The field is cleared first; the text argument still carries the message that is
                // sent.
                chatBottomView.getEditText().setText("");
                //发送文字
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 1);
                    jsonObject.put("msg", text);

                    jsonObject.put("isSend", true);
                    NorriraGameBridge.getInstance().runJs("onNativeInput(" + jsonObject + ")");
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFaceSelected(UserChatFace.Img face)
            {
                //发送表情
                try
                {
                    //传递表情的UniqueID
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 3);
                    jsonObject.put("msg", "");
                    // The face's UniqueID goes out as a string in id, with msg left empty.
                    jsonObject.put("id", "" + face.getUniqueID());

                    jsonObject.put("isSend", true);
                    NorriraGameBridge.getInstance().runJs("onNativeInput(" + jsonObject + ")");
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onImageSelected(ChatImage image)
            {
                //发送图片
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 2);
                    // Only the image's name is sent, in msg.
                    jsonObject.put("msg", image.getName());
                    jsonObject.put("isSend", true);
                    NorriraGameBridge.getInstance().runJs("onNativeInput(" + jsonObject + ")");
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        // The text is set before the selection calls, so setSelection(inputText.length()) lands at
        // its end; for example, "hello" puts the cursor at 5.
        chatBottomView.getEditText().setText(inputText);

        if(inputType == 1)
        {
            showKeyboard = true;
            chatBottomView.getEditText().setCursorVisible(true);
            if(!TextUtils.isEmpty(inputText))
            {
                chatBottomView.getEditText().setSelection(inputText.length());
            }
            chatBottomView.getEditText().requestFocus();
            KeyboardUtils.showKeyboard(chatBottomView.getEditText(), getActivityContext());
        }
        else
        {
            chatBottomView.getEditText().setCursorVisible(true);
            chatBottomView.getEditText().requestFocus();
            if(!TextUtils.isEmpty(inputText))
            {
                chatBottomView.getEditText().setSelection(inputText.length());
            }
            // Posted to run after the current pass, then sets the panel height to 277 dp converted
            // to pixels and shows the panel.
            chatBottomView.post(new Runnable() {
                @Override
                public void run() {
                    chatBottomView.setEmojiHeight(ScreenUtils.dpToPxApp(277.f));
                    chatBottomView.showEmojiSelect();
                }
            });
        }

        // rect is the visible frame captured once here; its bottom is the baseline that the
        // watcher later measures the frame and the bar against.
        View decorView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenBottom = decorView.getBottom();

        keyboardWatcher = new SoftInputPaddingAdjuster(ServiceRegistry.getInstance().getPreferences().getActivity(), mainView, screenBottom, rect.bottom);
        keyboardWatcher.setKeyboardShowListener(new SoftInputPaddingAdjuster.KeyboardShowListener()
        {
            @Override
            public void onShown()
            {
                // Returns early when getBindFlag is false, so nothing below touches the views.
                if(!getBindFlag())
                {
                    return;
                }

                //如果被收起了
                Rect rect2 = new Rect();
                chatBottomView.getGlobalVisibleRect(rect2);

                Rect rect3 = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect3);
                // Closes only when every check says the keyboard and the panel are gone: the frame
                // and the bar's bottom are within 30 px of the baseline, mainView's bottom padding
                // is under 30 px, no panel is shown or pending, and showKeyboard is false. For
                // example, baseline 2000, frame bottom 1985 and bar bottom 1990 pass the pixel
                // tests.
                if (rect.bottom - rect3.bottom < 30 && mainView.getPaddingBottom() < 30 && !chatBottomView.getReadyShowEmojiSelect() && !isShowKeyboard()
                && rect.bottom - rect2.bottom <= 30 && !chatBottomView.isEmojiShowing())
                {
                    //同步当前输入内容（未发送）
                    try
                    {
                        // Same draft sync and engine reset as the tap path, except that here the
                        // keyboard is hidden before the engine call.
                        if(chatBottomView.getEditText().getText() != null)
                        {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", 1);

                            jsonObject.put("msg", chatBottomView.getEditText().getText().toString());
                            jsonObject.put("isSend", false);

                            NorriraGameBridge.getInstance().runJs("onNativeInput(" + jsonObject + ")");
                        }
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    //隐藏键盘
                    KeyboardUtils.hideKeyboard(chatBottomView.getEditText(), ServiceRegistry.getInstance().getPreferences().getActivity());
                    // 通知引擎键盘已收起
                    try
                    {
                        if(1 == ServiceRegistry.getInstance().getPreferences().getEngineType())
                        {
                            EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("callKeyBoard"), "callKeyBoard", 0);
                        }
                        else
                        {
                            EngineManager.getInstance().setVolumeIndicator(0, 0);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }catch (Error e)
                    {
                        e.printStackTrace();
                    }

                    dismissFragment();
                }
                else
                {
                    // A gap of more than 200 px clears showKeyboard, so a later drop back to the
                    // closed state can pass the close test above.
                    if (rect.bottom - rect2.top > 200) {
                        showKeyboard = false;
                    }
                    // Height is the baseline minus the bar's top, for example 2000 − 1200 = 800
                    // px, and engine type 1 receives it as a fraction of the baseline, 800 / 2000
                    // = 0.4.
                    float keyboardHeight = rect.bottom - rect2.top;
                    float ratio = keyboardHeight / (float) rect.bottom;
                    try
                    {
                        if(1 == ServiceRegistry.getInstance().getPreferences().getEngineType())
                        {
                            EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("callKeyBoard"), "callKeyBoard", ratio);
                      } else
                      {
                          // Other engines get the pixel height minus a per-game offset: for LUDO,
                          // 85 dp with a navigation bar and 50 dp without one; for DOMINO, 50 dp;
                          // otherwise 0. The call is skipped when the height does not exceed the
                          // offset.
                          GamePlayDetailInfo info = ServiceRegistry.getInstance().getPrimaryHandler().getGameDetail();
                          int diffHeight = 0;
                          if (info != null && info.getGameInfo() != null && info.getGameInfo().getType() == GameTypeConstant.GameType.LUDO) {
                              diffHeight = ScreenUtils.dpToPxApp(85.f);
                              if (!ScreenUtil.hasNavigationBar(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                                  diffHeight = ScreenUtils.dpToPxApp(50.f);
                              }
                          }
                          else if (info != null && info.getGameInfo() != null && info.getGameInfo().getType() == GameTypeConstant.GameType.DOMINO)
                          {
                              diffHeight = ScreenUtils.dpToPxApp(50.f);
                          }
                          if (keyboardHeight > diffHeight) {
                              EngineManager.getInstance().setVolumeIndicator(0, (int) (keyboardHeight - diffHeight));
                          }
                      }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }catch (Error e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
        keyboardWatcher.setPaddingEnabled(false);
        keyboardWatcher.setKeyboardHeightListener(new SoftInputPaddingAdjuster.KeyboardHeightListener()
        {
            @Override
            public void onHeightChanged(int height)
            {
                // The panel height follows the keyboard height only while no panel is shown or
                // pending and the height is positive.
                if (!chatBottomView.isEmojiShowing() && !chatBottomView.isReadyShowEmojiSelect() && height > 0)
                {
                    chatBottomView.setEmojiHeight(height);
                }
            }
        });
    }

    boolean isShowKeyboard()
    {
        return showKeyboard;
    }

    @Override
    public boolean processBgMusic()
    {
        return false;
    }

    void closeFragment()
    {
        finish();
    }

    void dismissFragment()
    {
        finish();
    }

    @Override
    public int setView()
    {
        return R.layout.game_chat_dialog;
    }

    /**
     * Does nothing until initViews has set chatBottomView.
     */
    public void hideKeyboard()
    {
        if(chatBottomView != null)
        {
            KeyboardUtils.hideKeyboard(chatBottomView.getEditText(), getActivityContext());
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears pending posts and detaches the watcher, then resets the engine keyboard state as
        // the other close paths do.
        handler.removeCallbacksAndMessages(null);
        if(keyboardWatcher != null)
        {
            keyboardWatcher.detach();
        }
        // 通知引擎键盘已收起
        try
        {
            if(1 == ServiceRegistry.getInstance().getPreferences().getEngineType())
            {
                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("callKeyBoard"), "callKeyBoard", 0);
            }
            else
            {
                EngineManager.getInstance().setVolumeIndicator(0, 0);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }catch (Error e)
        {
            e.printStackTrace();
        }
    }
}
