// Replacement of the androidx.databinding adapters' text setter (the databinding-adapters AAR is not served here),
// written from the generated *BindingImpl classes' calls: sets a TextView's text when it differs from the shown one.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, current)) {
            return;
        }
        view.setText(text);
    }
}
