/*
 * Text watcher that calls clampNumber on the fragment view's mAddSubViewValidPeriod widget after
 * each edit, leaving its other callbacks empty.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.Nullable;

public final class ZbzyPeriodWatcherAlt implements TextWatcher {
    public final CommentZBZYFragment fragment;

    public ZbzyPeriodWatcherAlt(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The widget is fetched through requireView on every change, which throws
     * IllegalStateException once the fragment has no view.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) this.fragment.requireView().findViewById(R.id.mAddSubViewValidPeriod)).clampNumber();
    }

    /**
     * Nothing is done before or during the edit. Only the result is handled.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
