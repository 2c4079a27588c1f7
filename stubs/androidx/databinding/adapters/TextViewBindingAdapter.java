// Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it differs from what the view shows (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
