/*
 * Text watcher that, after every edit, calls clampNumber on the fragment view's
 * mAddSubViewValidPeriod widget. The other callbacks do nothing.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.Nullable;

public final class ZbzyPeriodWatcher implements TextWatcher {
    public final CommentZBZYFragment fragment;

    public ZbzyPeriodWatcher(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireView throws IllegalStateException if the fragment's view is gone, so the watcher must
     * only fire while the view exists.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) this.fragment.requireView().findViewById(R.id.mAddSubViewValidPeriod)).clampNumber();
    }

    /**
     * No work is needed before the change. Only the finished text is handled.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
