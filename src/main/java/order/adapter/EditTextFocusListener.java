/*
 * Links a note EditText to its NoteTextWatcher2 so the watcher is attached only while the field
 * has focus and removed when focus leaves, so text set without focus never reaches it.
 */
package order.adapter;

import android.view.View;
import android.widget.EditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public EditTextFocusListener(EditText editText, NoteTextWatcher2 watcher) {
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.addTextChangedListener(watcher);
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }

    public final EditText editText;

    public final NoteTextWatcher2 watcher;
}
