/*
 * Text watcher that, after every edit, calls clampNumber on the fragment view's mAddSubView
 * widget. The before-change and during-change callbacks are empty.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.Nullable;

public final class ZbzyAddSubWatcher implements TextWatcher {
    public final CommentZBZYFragment fragment;

    public ZbzyAddSubWatcher(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so this watcher must
     * not fire after the fragment's view is destroyed.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) this.fragment.requireView().findViewById(R.id.mAddSubView)).clampNumber();
    }

    /**
     * Nothing is done before the change. Only the final text is handled.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
