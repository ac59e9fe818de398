/*
 * Keyboard action handler for the comment search box. On a search or done action, it runs the
 * search and opens the search target with the current text, but only if the activity reports that
 * searching is allowed.
 */
package app.comment.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pridetro.module_comment.ui.SearchCommentHistoryActivity;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchCommentHistoryActivity activity;

    public SearchSubmitListener(SearchCommentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is IME_ACTION_SEARCH, 6 is IME_ACTION_DONE
        if (!(actionId == 3 || actionId == 6)) {
            // Returning false lets other editor actions fall through to their default handling.
            return false;
        }
        if (this.activity.canSearch(this.activity)) {
            this.activity.searchTarget();
            SearchCommentHistoryActivity target = this.activity;
            target.navigateToSearch(target, target.getSearchText());
        }
        // True is returned even when canSearch refuses, so search and done keys are always
        // consumed here.
        return true;
    }
}
