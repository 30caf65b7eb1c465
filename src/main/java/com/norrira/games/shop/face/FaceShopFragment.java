/*
 * Shows a vertical list of chat face packs, each with its price, its ownership state or
 * royal-level requirement, and a grid of image cells, and lets the user buy a pack through the
 * presenter. initViews() wires the title bar, builds the adapter over the shared faces list and
 * requests the data. The presenter answers through showFaces(), which refills that list in place,
 * while markOwned() marks one entry as owned. The single popupWindow field holds the enlarged
 * preview now shown, so a new tap or destroying the view dismisses the old one. initViews() must
 * run before showFaces() or markOwned(), because both use the adapter.
 */
package com.norrira.games.shop.face;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.shop.R;

import app.util2.LocaleUtils;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;
import util.ScreenUtil;

import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.EventReporter;
import tracking.ImageLoader;
import presenter.FaceShopPresenter;
import presenter.FaceShopPresenterImpl;
import presenter.EventTracker;

import app.session.UserManager;

import debug.DebugFlags;
import org.json.JSONArray;

@Deprecated
public class FaceShopFragment extends BaseMvpFragment<FaceShopPresenter> implements EventTracker {
  /**
   * The list given to the adapter is cleared and refilled in place rather than replaced, so the
   * adapter keeps seeing the same instance.
   */
  public List<UserChatFace> faces = new ArrayList<>();
  public BaseQuickAdapter<UserChatFace, BaseViewHolder> adapter;
  @BindView(R.id.rcy_shop_list) public RecyclerView mRecyclerView;
  @BindView(R.id.ll_load_data) public LinearLayout mLlLoadData;
  @BindView(R.id.tv_tips) public TextView mTvTips;
  @BindView(R.id.rl_container) public RelativeLayout mRlContainer;
  @BindView(R.id.title_view) public TitleWithDiamondView mTitleWithDiamondView;
  /**
   * Tracks at most one preview popup, and a newer popup replaces it only after the old one is
   * dismissed.
   */
  public PopupWindow popupWindow;

  @Override
  public void markOwned(int faceId) {
    if (faces.isEmpty()) {
      return;
    }
    // Stops at the first matching id, so later entries with the same id stay unchanged; if no id
    // matches, the list is not refreshed.
    for (UserChatFace f : faces) {
      if (f.getId() == faceId) {
        f.setOwn(true);
        adapter.notifyDataSetChanged();
        break;
      }
    }
  }

  @Override
  public void initViews() {
    super.initViews();
    mTitleWithDiamondView.setOnCloseClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SoundManager.playClosePanel();
            FaceShopFragment.this.finish();
          }
        });
    mTitleWithDiamondView.setShowCoins(true);
    mTitleWithDiamondView.setOnRulesClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SoundManager.playClick();
            // A new dialog is built on every tap, with a fixed height of 450 and a rules page
            // chosen by DebugFlags.enabled.
            WebDialog2 dialog = new WebDialog2(getActivityContext());
            dialog.setTextDirection(LocaleUtils.getTextDirection());
            dialog.setHeight(450);
            dialog.setTitle(ResourceUtils.getString(R.string.rules));
            dialog.setUrl(
                DebugFlags.enabled
                    ? "https://fat-activity.app.example/front/nestedpage/stickers.html"
                    : "https://activity.app.example/front/nestedpage/stickers.html");
            dialog.show();
          }
        });
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    adapter =
        new BaseQuickAdapter<UserChatFace, BaseViewHolder>(R.layout.item_chat_face, faces) {
          @Override
          public void convert(BaseViewHolder holder, UserChatFace userChatFace) {
            // Child views are looked up again on every bind rather than cached in the holder.
            TextView view = (TextView) holder.itemView.findViewById(R.id.tv_title);
            GridLayout gl_content = (GridLayout) holder.itemView.findViewById(R.id.gl_content);
            FrameLayout fl_cover = holder.itemView.findViewById(R.id.fl_cover);
            FrameLayout btn_buy = holder.itemView.findViewById(R.id.btn_buy);
            View view_buy_bg = holder.itemView.findViewById(R.id.view_buy_bg);
            TextView tv_cost = (TextView) holder.itemView.findViewById(R.id.tv_cost);
            ImageView iv_diamonds_type =
                (ImageView) holder.itemView.findViewById(R.id.iv_cost_type);
            TextView tv_owned = (TextView) holder.itemView.findViewById(R.id.tv_owned);
            // Three states are checked in order. An owned pack shows the owned label. Otherwise,
            // if the user's real royal level is below the pack's requirement, the pack's
            // description (the Arabic one under an Arabic locale) replaces the buy button.
            // Otherwise the buy button is shown. For example, at level 2 an unowned pack needing
            // level 3 shows its description and no button. The cover is hidden in all three
            // states.
            if (userChatFace.isOwn()) {
              fl_cover.setVisibility(View.GONE);
              btn_buy.setVisibility(View.GONE);
              tv_owned.setVisibility(View.VISIBLE);
              view_buy_bg.setVisibility(View.VISIBLE);
              tv_owned.setText(ResourceUtils.getString(R.string.G_1470_0162));
            } else if (UserManager.getInstance().getGameInfo().getRealRoyLevel()
                < userChatFace.getNeedRoyalLevel()) {
              fl_cover.setVisibility(View.GONE);
              btn_buy.setVisibility(View.GONE);
              view_buy_bg.setVisibility(View.VISIBLE);
              tv_owned.setVisibility(View.VISIBLE);
              tv_owned.setText(
                  LocaleUtils.isArabic()
                      ? userChatFace.getArbicNameDesc()
                      : userChatFace.getNameDesc());
            } else {
              fl_cover.setVisibility(View.GONE);
              btn_buy.setVisibility(View.VISIBLE);
              tv_owned.setVisibility(View.GONE);
              view_buy_bg.setVisibility(View.VISIBLE);
            }
            // Any positive currency price wins: the coin icon and that price are shown, and
            // otherwise the diamond price is shown even if it is zero. A pack at 500 coins and 10
            // diamonds shows 500 with the coin icon.
            if (userChatFace.getCurrencyPrice() > 0) {
              iv_diamonds_type.setImageResource(R.drawable.coin);
              tv_cost.setText(FormatUtils.formatCount(userChatFace.getCurrencyPrice()));
            } else {
              iv_diamonds_type.setImageResource(R.drawable.diamonds);
              tv_cost.setText(FormatUtils.formatCount(userChatFace.getDiamondPrice()));
            }
            // The listener is set again on each bind, so it always captures the item now shown in
            // this row, even when the row view is reused.
            btn_buy.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    SoundManager.playClick();
                    EventReporter.reportEvent(10146, "" + userChatFace.getId());
                    new ConfirmDialog(
                            getActivityContext(),
                            new ConfirmDialog.OnConfirmListener() {
                              @Override
                              public void onAction() {
                                // The pack id and both prices are forwarded as stored on the item,
                                // with a constant false as the last argument.
                                getPresenter()
                                    .buyFace(
                                        userChatFace.getId(),
                                        userChatFace.getCurrencyPrice(),
                                        userChatFace.getDiamondPrice(),
                                        false);
                              }
                            })
                        .setNegativeListener(
                            new ConfirmDialog.OnConfirmListener() {
                              @Override
                              public void onAction() {
                                // do nothing
                              }
                            })
                        .setMessage(ResourceUtils.getString(R.string.G_1470_0127))
                        .show();
                  }
                });
            // Cleared first because a reused row still holds the image cells of the pack it showed
            // before.
            gl_content.removeAllViews();
            List<UserChatFace.Img> configs = userChatFace.getEmojiConfig();
            // With no image config the title is still set before returning, so such a pack shows
            // its name above an empty grid.
            if (CollectionUtils2.isEmpty(configs)) {
              view.setText(userChatFace.getName());
              return;
            }
            for (UserChatFace.Img config : configs) {
              ImageView imageView = new ImageView(getActivityContext());
              GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
              // Each cell is 48 by 52 dp. The wider 13 dp side margin goes on the left for Arabic
              // and on the right otherwise, which mirrors the grid for right-to-left text.
              layoutParams.width = ScreenUtil.dp(48);
              layoutParams.height = ScreenUtil.dp(52);
              if (LocaleUtils.isArabic()) {
                layoutParams.setMargins(
                    ScreenUtil.dp(13), ScreenUtil.dp(5), ScreenUtil.dp(2), ScreenUtil.dp(5));
              } else {
                layoutParams.setMargins(
                    ScreenUtil.dp(2), ScreenUtil.dp(5), ScreenUtil.dp(13), ScreenUtil.dp(5));
              }
              imageView.setLayoutParams(layoutParams);
              // An empty image URL leaves the cell blank but still adds it, so the grid keeps one
              // cell for each config entry.
              if (!TextUtils.isEmpty(config.getUrl())) {
                ImageLoader.loadViewDrawable(imageView, config.getUrl()).into(imageView);
              }
              gl_content.addView(imageView);
              imageView.setOnClickListener(
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      SoundManager.playClick();
                      // The reported value joins the pack id and the image id with an underscore,
                      // so pack 7 and image 3 give 7_3.
                      EventReporter.reportEvent(
                          10145,
                          userChatFace.getId() + "_" + config.getId());
                      // The previous preview is dismissed before the field is overwritten, so only
                      // one preview is on screen at a time.
                      if (popupWindow != null) {
                        popupWindow.dismiss();
                      }
                      popupWindow = new PopupWindow(getActivityContext());
                      View preview =
                          LayoutInflater.from(getActivityContext())
                              .inflate(R.layout.pop_face_preview, null);
                      ImageView iv_preview = preview.findViewById(R.id.iv_preview);
                      if (!TextUtils.isEmpty(config.getAnimalUrl())) {
                        ImageLoader.loadViewDrawable(iv_preview, config.getAnimalUrl()).into(iv_preview);
                      }
                      popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                      popupWindow.setOutsideTouchable(true);
                      // The popup takes neither focus nor touches, and it shows at a fixed size of
                      // 80 by 86 dp.
                      popupWindow.setFocusable(false);
                      popupWindow.setTouchable(false);
                      popupWindow.setWidth(ScreenUtil.dp(80));
                      popupWindow.setHeight(ScreenUtil.dp(86));
                      popupWindow.setContentView(preview);
                      // Anchored to the tapped cell and lifted 141 dp so it appears above it,
                      // shifted 12 dp right under an Arabic locale and 12 dp left otherwise.
                      if (LocaleUtils.isArabic()) {
                        popupWindow.showAsDropDown(
                            imageView, ScreenUtil.dp(12), -ScreenUtil.dp(141));
                      } else {
                        popupWindow.showAsDropDown(
                            imageView, -ScreenUtil.dp(12), -ScreenUtil.dp(141));
                      }
                    }
                  });
            }
            view.setText(userChatFace.getName());
          }
        };
    mRecyclerView.setAdapter(adapter);
    // The data is requested only after the adapter is attached, because showFaces() calls
    // adapter.notifyDataSetChanged().
    getPresenter().getList();
  }

  @Override
  public FaceShopPresenter createPresenter() {
    return new FaceShopPresenterImpl();
  }

  @Override
  public int setView() {
    return R.layout.fragment_face_shop;
  }

  @Override
  public void adjustNotch() {
    super.adjustNotch();
    // Pads the top of the container by the notch height so the content starts below it.
    mRlContainer.setPadding(0, ScreenUtil.getNotchHeight(), 0, 0);
  }

  @Override
  public void showFaces(List<UserChatFace> userChatFaces, List<SingleUserChatFace> sellChatFaces) {
    // sellChatFaces is not used here. A null or empty userChatFaces leaves the list empty and
    // shows the no-data tip in its place.
    faces.clear();
    if (CollectionUtils2.isNotEmpty(userChatFaces)) {
      faces.addAll(userChatFaces);
    }
    adapter.notifyDataSetChanged();
    if (faces.isEmpty()) {
      mRecyclerView.setVisibility(View.GONE);
      mLlLoadData.setVisibility(View.VISIBLE);
      mTvTips.setText(ResourceUtils.getString(R.string.no_data));
    } else {
      mRecyclerView.setVisibility(View.VISIBLE);
      mLlLoadData.setVisibility(View.GONE);
    }
    // Reports the ids of the shown packs as a JSON array such as [4,9], only when at least one
    // pack arrived. The loop reads userChatFaces, which at this point holds the same entries as
    // faces.
    JSONArray jsonArray = new JSONArray();
    if (CollectionUtils2.isNotEmpty(faces)) {
      for (UserChatFace f : userChatFaces) {
        jsonArray.put(f.getId());
      }
      EventReporter.reportPayload(200005, jsonArray.toString());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dismisses any open preview so it does not stay on screen after the fragment's views are
    // gone.
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  @Override
  public void loadImage(final ImageView iv, String url, int width, int height) {
    // do nothing
  }

  @Override
  public void onUserInfoChange(GameUser user) {
    super.onUserInfoChange(user);
    // Reloads the list only when the user's real royal level is above zero, since each row's
    // locked state depends on that level; at level 0 the current rows are kept.
    if (UserManager.getInstance().getGameInfo().getRealRoyLevel() > 0) {
      getPresenter().getList();
    }
  }
}
