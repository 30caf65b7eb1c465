/*
 * Shows a detail dialog explaining media storage access and passes the user's choice to a
 * RequestAction. The header start icon maps to cancel and the confirm button to execute.
 */
package storagepermission;

import android.content.Context;

import com.example.common.R;
import com.norrira.games.common.dialog.BaseDetailDialog;

import app.util2.ResourceUtils;

import app.permission.RequestAction;

public class StoragePermissionDialog extends BaseDetailDialog {

  private RequestAction callback;

  public StoragePermissionDialog(Context context) {
    super(context);
  }

  @Override
  public int contentDetailResourceId() {
    return R.layout.dialog_storage_permission_explain;
  }

  @Override
  public void onDetailContentInflated() {
    // Unlike the mic and phone dialogs, the title size is 13 in every locale.
    header.setTitleTextSize(13);
    // Dismissal comes before cancel. With no callback set, the icon only closes the dialog.
    header.setStartIconClickListener(v -> {
      StoragePermissionDialog.this.dismiss();
      if (callback != null) {
        callback.cancel();
      }
    });
    findViewById(R.id.bt_confirm_info)
        .setOnClickListener(v -> {
          // The dialog is dismissed, then execute runs if a callback exists.
          StoragePermissionDialog.this.dismiss();
          if (callback != null) {
            callback.execute();
          }
        });
  }

  @Override
  public String titleName() {
    return ResourceUtils.getString(R.string.enable_media_permission);
  }

  public void setCallback(RequestAction callback) {
    this.callback = callback;
  }
}
