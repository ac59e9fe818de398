/*
 * Text watcher that, after every edit, calls clampNumber on the activity's mAddSubViewValidPeriod
 * widget. Its other two callbacks are empty.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import org.jetbrains.annotations.Nullable;

public final class ReleaseValidPeriodWatcher implements TextWatcher {
    public final CommentReleaseActivity activity;

    public ReleaseValidPeriodWatcher(CommentReleaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The widget is looked up by id on each change. If it is absent from the layout, the lookup
     * returns null and the call throws.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) this.activity.findViewById(R.id.mAddSubViewValidPeriod)).clampNumber();
    }

    /**
     * Only the completed edit matters, so nothing happens before or during the change.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
