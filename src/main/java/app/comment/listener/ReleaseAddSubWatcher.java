/*
 * Text watcher that, after every edit, calls clampNumber on the activity's mAddSubView widget. The
 * before-change and during-change callbacks do nothing.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import org.jetbrains.annotations.Nullable;

public final class ReleaseAddSubWatcher implements TextWatcher {
    public final CommentReleaseActivity activity;

    public ReleaseAddSubWatcher(CommentReleaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The widget is found by id on every edit, so it must be in the activity's layout whenever
     * this watcher can fire, or the call fails on null.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) this.activity.findViewById(R.id.mAddSubView)).clampNumber();
    }

    /**
     * No work is needed before the change. Only the finished text is acted on.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
