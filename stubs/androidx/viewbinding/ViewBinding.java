// Replacement of androidx.viewbinding (ViewBinding), written from the project's calls: the generated binding classes implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
