/*
 * Shows a dialog that lists lottery rewards in a grid and gives it one option button whose action
 * depends on the reward count and, for a single reward, on its type. The constructors store the
 * rewards, and show() builds the window, plays a reward sound in one fragment, fills each cell
 * from a DrawLotteryInfo and wires the button. For a single wearable reward, the button dismisses
 * the dialog and calls handleReward. That method sends a pendant, skin or ornament socket request
 * through applyReward or requestOrnament, and the result is reported by toast. Some other single
 * rewards open a shop view through ServiceRegistry, and the rest just close the dialog.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.store.NormeTorFragment;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

import org.json.JSONException;

public class LotteryResultDialog extends ManagedDialog {

  /**
   * Read only by show(), which renders nothing into the grid and leaves the button unwired when
   * CollectionUtils2.isEmpty reports this list empty.
   */
  public List<DrawLotteryInfo> rewards;

  public LotteryResultDialog(Context context, List<DrawLotteryInfo> rewards) {
    super(context, R.style.MyDialogStyle);
    this.rewards = rewards;
  }

  /**
   * Wraps one reward in a one-element list so show() handles it like a list; a null reward leaves
   * rewards null.
   */
  public LotteryResultDialog(Context context, DrawLotteryInfo reward) {
    super(context, R.style.MyDialogStyle);
    if (reward != null) {
      rewards = new ArrayList<>();
      rewards.add(reward);
    }
  }

  /**
   * Sends ORNAMENTS_SET with the reward id as Id, Op 2 and Type 1, and toasts a success or failure
   * string from the result.
   */
  public final void requestOrnament(DrawLotteryInfo ornament) {
    SocketManager.request(HallProtobuf.OrnamentsResponse.class)
        .setTargetClass(HallProtobuf.OrnamentsRequest.class)
        .putParam("Id",ornament.getRewardId())
        .putParam("Op", 2)
        .putParam("Type", 1)
        .putParam("Command",HallProtobuf.Command.ORNAMENTS_SET)
        .setRetryCount(HallProtobuf.Command.ORNAMENTS_SET_VALUE)
        .send(new ResponseHandler<HallProtobuf.OrnamentsResponse>() {
          @Override
          public void onResponse(DataProvider<HallProtobuf.OrnamentsResponse> data) {
            if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
              // On success the cached basic info is read, given the reward id as faceId and stored
              // back, so the local profile matches what the server accepted.
              UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
              userBasicInfo.setFaceId(ornament.getRewardId());
              UserManager.getInstance().setBasicInfo(userBasicInfo);
              ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
            } else {
              ToastUtil.showShort(ResourceUtils.getString(R.string.wear_fail));
            }
          }
        });
  }

  /**
   * Type 3 sends a PENDANT request with the user's Idx and the reward id as PendantId. Every other
   * type sends a SKIN request with Op 3. handleReward only passes types 1 and 3, so the skin path
   * serves type 1.
   */
  public final void applyReward(int type, DrawLotteryInfo ornament) {
    if (type == 3) {
      SocketManager.request(HallProtobuf.PendantResponse.class)
          .setTargetClass(HallProtobuf.PendantRequest.class)
          .setRetryCount(15)
          .putParam("Command", HallProtobuf.Command.PENDANT)
          .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
          .putParam("PendantId", ornament.getRewardId())
          .putParam("Op", 2)
          .send(new ResponseHandler<HallProtobuf.PendantResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.PendantResponse> data)
                throws InvalidProtocolBufferException, JSONException {
              // Only the pendant handler calls the base onResponse before checking the result.
              super.onResponse(data);
              if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
                MessageBus.post(143);
              } else if (data.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
              }
            }
          });
    } else {
      SocketManager.request(HallProtobuf.SkinResponse.class)
          .setTargetClass(HallProtobuf.SkinRequest.class)
          .setRetryCount(HallProtobuf.Command.SKIN_VALUE)
          .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
          .putParam("Command", HallProtobuf.Command.SKIN)
          .putParam("SkinId", ornament.getRewardId())
          .putParam("SkinType", HallProtobuf.SkinType.forNumber(ornament.getSkinType()))
          .putParam("Op", 3)
          .send(new ResponseHandler<HallProtobuf.SkinResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.SkinResponse> data) {
              Logger2.info("devlog","使用返回。。" + data.getData().getCode().getNumber());
              if (data.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_79));
              }
              // Posted on every response, success or not, whereas the pendant path posts its
              // message only on success.
              MessageBus.postDelayed(100, 500L);
            }
          });
    }
  }

  /**
   * Routes by reward type: 1 and 3 go to applyReward and 4 to requestOrnament. Any other type,
   * such as 0 or 2, sends nothing.
   */
  public final void handleReward(int type, DrawLotteryInfo ornament) {
    if (type == 1 || type == 3) {
      applyReward(type, ornament);
    }

    if (type == 4) {
      requestOrnament(ornament);
    }
  }

  /**
   * super.show() runs first so the window exists before its layout is set. The content view is set
   * afterwards.
   */
  @Override public void show() {
    super.show();

    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Posted to the main thread. The reward sound plays only when the visible fragment is a
    // NormeTorFragment and AppContextHolder reports it is initialized.
    ThreadUtils.postToMain(new Runnable() {
      @Override public void run() {
        Object fragment =
            ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof NormeTorFragment) {
          if (AppContextHolder.isInitialized()) {
            SoundManager.playRewards();
          }
        }
      }
    });

    setCanceledOnTouchOutside(true);
    setContentView(R.layout.dialog_royal_lottery_result);

    if (CollectionUtils2.isEmpty(rewards)) return;

    // The title is replaced only for two or more rewards; a single reward keeps the layout's
    // title.
    if (rewards.size() > 1) {
      StrokeTextView stvTitle = findViewById(R.id.stv_title);
      stvTitle.setText(ResourceUtils.getString(R.string.congratulations));
    }

    RecyclerView rcvRewards = findViewById(R.id.rcv_rewards);
    TextView tvOption = findViewById(R.id.tv_option);
    // Up to five rewards fit one row, so the container gets a fixed 120dp height. The grid spans
    // min(size, 5) columns: 3 rewards give 3 columns, and 7 rewards give 5 columns over two rows.
    if (CollectionUtils2.size(rewards) <= 5) {
      ViewUtils.setHeight(findViewById(R.id.fl_recycle), ScreenUtils.dpToPxApp(120.0F));
    }
    rcvRewards.setLayoutManager(new GridLayoutManager(rcvRewards.getContext(),
        Math.min(CollectionUtils2.size(rewards), 5)));
    rcvRewards.setAdapter(new BaseQuickAdapter<DrawLotteryInfo, BaseViewHolder>(
        R.layout.item_royal_lottery_result, rewards) {
      // Binds one cell; a null entry leaves the cell's views as they were.
      @Override public void convert(BaseViewHolder helper, DrawLotteryInfo ornament) {
        ImageView ivCorner = helper.getView(R.id.iv_corner);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivFragment = helper.getView(R.id.iv_fragment);

        if (ornament != null) {
          int rewardType = ornament.getRewardType();
          ornament.getQuality();
          int skinType = ornament.getSkinType();
          int color = ornament.getColor();

          // Visibility is reset before the switch because RecyclerView reuses cells whose corner
          // an earlier item may have hidden.
          ivCorner.setVisibility(View.VISIBLE);
          // Type 1 shows a tag only for skin types 4 and 5 and otherwise removes the corner.
          // Unlisted types use INVISIBLE, which keeps the corner's space.
          switch (rewardType) {
            case 1://皮肤
              if (skinType == 4) {
                ivCorner.setImageResource(R.drawable.common_regard_ludo_tag_ic);
              } else if (skinType == 5) {
                ivCorner.setImageResource(R.drawable.common_regard_donimo_tag_ic);
              } else {
                ivCorner.setVisibility(View.GONE);
              }
              break;
            case 2:
              ivCorner.setImageResource(R.drawable.common_regard_room_head_card_tag);
              break;
            case 4://形象
              ivCorner.setImageResource(R.drawable.common_regard_head_tag_ic);
              break;
            case 5: //房间背景
              ivCorner.setImageResource(com.example.common.R.drawable.common_regard_room_bg_tag_ic);
              break;
            default:
              ivCorner.setVisibility(View.INVISIBLE);
              break;
          }
          // Color 1, 2 and 3 map to bubbles 3, 2 and 1 in reverse order; any other value gets the
          // default bubble.
          if (color == 1) {
            ivBg.setImageResource(R.drawable.common_regard_bubble_3);
          } else if (color == 2) {
            ivBg.setImageResource(R.drawable.common_regard_bubble_2);
          } else if (color == 3) {
            ivBg.setImageResource(R.drawable.common_regard_bubble_1);
          } else {
            ivBg.setImageResource(R.drawable.common_regard_bubble_ic);
          }
          // The image is loaded through the activity held by the preferences, and only for a
          // non-empty path.
          if (!TextUtils.isEmpty(ornament.getImg())) {
            ImageLoader.loadActivityDrawable(ServiceRegistry.getInstance().getPreferences().getActivity(),
                    ornament.getImg())
                .into(ivImg);
          }
          // Expiry takes priority: with expireDay 7, the "X" in the string becomes "7". Otherwise
          // a count reward, meaning type 1 with ct 0 or types 100, 110, 120 and 130, shows "*"
          // plus its count. For example, a count of 3 shows "*3", and anything else shows "*1".
          if (ornament.getExpireDay() > 0) {
            tvTime.setText(
                ResourceUtils.getString(R.string.G_1460_0105).replace("X", String.valueOf(ornament.getExpireDay())));
          } else if ((rewardType == 1 && ornament.getCt() == 0)|| rewardType == 100 ||rewardType == 110|| rewardType == 120 || rewardType == 130) {
            tvTime.setText("*" + ornament.getRewardCount());
          }else {
            tvTime.setText("*1");
          }
          if (rewardType == 1 && ornament.getCt() == 0) {
            ivFragment.setVisibility(View.GONE);
          } else {
            ivFragment.setVisibility(View.GONE);
          }
          // The text direction follows the locale, right-to-left when LocaleUtils reports Arabic.
          tvTime.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        }
      }
    });

    // Only a single reward gets a type-specific button; two or more rewards get the close-only
    // button in the final else.
    if (CollectionUtils2.size(rewards) == 1) {
      DrawLotteryInfo reward = rewards.get(0);
      int rewardType = reward.getRewardType();
      // Types 5, 7, 8 and 2 get a button that opens the matching shop page, focused on this
      // reward's id, through the room view.
      if (rewardType == 5 || rewardType == 7 || rewardType == 8 || rewardType == 2) {
        tvOption.setText(ResourceUtils.getString(R.string.G_1460_0041));
        // Arabic text gets a fixed size of 16 for this label only.
        if (LocaleUtils.isArabic()) {
          tvOption.setTextSize(16);
        }
        tvOption.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            SoundManager.playClick();
            // The dialog is dismissed before the shop opens, so it does not remain over the shop
            // view.
            dismiss();

            if (rewardType == 5) {
              ServiceRegistry.getInstance().getRoomView()
                  .openRoomThemeShop("Game", reward.getRewardId());
            }

            if (rewardType == 7) {
              List<Integer> prizeIds = new ArrayList<>();
              prizeIds.add(reward.getRewardId());
              ServiceRegistry.getInstance().getRoomView()
                  .openEnterEffectShop(reward.getRewardId(), null);
            }

            if (rewardType == 8) {
              List<Integer> prizeIds = new ArrayList<>();
              prizeIds.add(reward.getRewardId());
              ServiceRegistry.getInstance().getRoomView()
                  .openCarShop(reward.getRewardId(), null);
            }

            if (rewardType == 2) {
              List<Integer> prizeIds = new ArrayList<>();
              prizeIds.add(reward.getRewardId());
              ServiceRegistry.getInstance().getRoomView()
                  .openProfileCardShop(reward.getRewardId(), null);
            }
          }
        });
      } else if (rewardType == 1) {
        // A type 1 reward with ct 1 offers the use action, which reaches the SKIN request through
        // handleReward and applyReward. Any other ct gives a close-only button.
        if (reward.getCt() == 1) {
          tvOption.setText(ResourceUtils.getString(R.string.G_1460_0042));
          tvOption.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              SoundManager.playClick();
              dismiss();
              handleReward(rewardType, reward);
            }
          });
        } else {
          tvOption.setText(ResourceUtils.getString(R.string.G_1460_0040));
          tvOption.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              SoundManager.playClick();
              dismiss();
            }
          });
        }
      } else if (rewardType <= 4) {
        tvOption.setText(ResourceUtils.getString(R.string.G_1460_0042));
        tvOption.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            SoundManager.playClick();
            dismiss();
            handleReward(rewardType, reward);
          }
        });
      } else {
        // Types above 4 other than 5, 7 and 8 only close the dialog.
        tvOption.setText(ResourceUtils.getString(R.string.G_1460_0040));
        tvOption.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            SoundManager.playClick();
            dismiss();
          }
        });
      }
    } else {
      tvOption.setText(ResourceUtils.getString(R.string.G_1460_0040));
      tvOption.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          SoundManager.playClick();
          dismiss();
        }
      });
    }
  }
}
