/*
 * Reacts to edits of a text field by calling clampNumber on the AddSubView found in the fragment's
 * view. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.Nullable;

public final class AddSubTextWatcher implements TextWatcher {
    public final CommentZBZYFragment fragment;

    public AddSubTextWatcher(CommentZBZYFragment commentZBZYFragment) {
        this.fragment = commentZBZYFragment;
    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        ((AddSubView) fragment.requireView().findViewById(R.id.mAddSubView)).clampNumber();
    }

}
