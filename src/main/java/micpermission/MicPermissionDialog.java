/*
 * Shows a detail dialog explaining the microphone permission and passes the user's choice to a
 * RequestAction. The header's start icon leads to cancel and the confirm button to execute.
 */
package micpermission;

import android.content.Context;

import com.example.common.R;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import app.permission.RequestAction;

public class MicPermissionDialog extends BaseDetailDialog {

  private RequestAction callback;

  public MicPermissionDialog(Context context) {
    super(context);
  }

  @Override
  public int contentDetailResourceId() {
    return R.layout.dialog_mic_permission_explain;
  }

  @Override
  public void onDetailContentInflated() {
    // Non-Arabic locales get a 15 title size; Arabic keeps the base dialog's size.
    if (!LocaleUtils.isArabic()) {
      header.setTitleTextSize(15);
    }
    // Dismiss runs before the callback, so the dialog is already closing when cancel runs. With no
    // callback set, the click only dismisses.
    header.setStartIconClickListener(v -> {
      MicPermissionDialog.this.dismiss();
      if (callback != null) {
        callback.cancel();
      }
    });
    findViewById(R.id.bt_confirm_info)
        .setOnClickListener(v -> {
          // Same order as the header icon: dismiss first, then execute if a callback was set.
          MicPermissionDialog.this.dismiss();
          if (callback != null) {
            callback.execute();
          }
        });
  }

  @Override
  public String titleName() {
    return ResourceUtils.getString(R.string.enable_mic_phone_permission);
  }

  @Override
  public void show() {
    super.show();
  }

  /**
   * Must be called before the user taps, or those taps only dismiss the dialog.
   */
  public void setCallback(RequestAction callback) {
    this.callback = callback;
  }
}
