/*
 * Copies the EditText's text into the order Union's note after each edit.
 */
package order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pridetro.module_order.bean.SubmitOrderBean;

import org.jetbrains.annotations.Nullable;

public final class NoteTextWatcher2 implements TextWatcher {

    /**
     * Nothing is done before or during a change; only the text after the change is stored.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Writes the whole current text, not just the changed span; changes made while the field
        // lacks focus leave the note as it was.
        if (editText.hasFocus()) {
            union.setNote(editText.getText().toString());
        }
    }

    public NoteTextWatcher2(EditText editText, SubmitOrderBean.Union union) {
        this.editText = editText;
        this.union = union;
    }

    public final EditText editText;

    public final SubmitOrderBean.Union union;
}
