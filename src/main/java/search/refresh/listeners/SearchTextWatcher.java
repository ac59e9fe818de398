/*
 * Provides a TextWatcher whose callbacks keep no state and change neither the edited text nor any
 * other object. Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order
 * around each edit.
 */
package search.refresh.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

public final class SearchTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void afterTextChanged(@NotNull Editable s) {
        s.length();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@NotNull CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@NotNull CharSequence s, int i, int i2, int i3) {
        s.length();
    }
}
