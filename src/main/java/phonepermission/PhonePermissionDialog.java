/*
 * Shows a detail dialog explaining the phone state permission and passes the user's choice to a
 * RequestAction. Tapping the header start icon calls cancel and tapping confirm calls execute.
 */
package phonepermission;

import android.content.Context;

import com.example.common.R;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import app.permission.RequestAction;

public class PhonePermissionDialog extends BaseDetailDialog {

  private RequestAction callback;

  public PhonePermissionDialog(Context context) {
    super(context);
  }

  @Override
  public int contentDetailResourceId() {
    return R.layout.dialog_phone_state_permission_explain;
  }

  @Override
  public void onDetailContentInflated() {
    // The title size becomes 15 except in Arabic locales, where the base dialog's size stays.
    if (!LocaleUtils.isArabic()) {
      header.setTitleTextSize(15);
    }
    // The dialog is dismissed before cancel runs. A null callback makes the click a plain dismiss.
    header.setStartIconClickListener(v -> {
      PhonePermissionDialog.this.dismiss();
      if (callback != null) {
        callback.cancel();
      }
    });
    findViewById(R.id.bt_confirm_info)
        .setOnClickListener(v -> {
          // The dialog is dismissed first; execute runs only if setCallback supplied an action.
          PhonePermissionDialog.this.dismiss();
          if (callback != null) {
            callback.execute();
          }
        });
  }

  @Override
  public String titleName() {
    return ResourceUtils.getString(R.string.G_1340_207);
  }

  /**
   * Without this call both buttons only close the dialog.
   */
  public void setCallback(RequestAction callback) {
    this.callback = callback;
  }
}
