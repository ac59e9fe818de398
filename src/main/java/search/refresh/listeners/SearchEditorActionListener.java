/*
 * Starts a search from the fragment's keyboard action when the keyword is not blank. Other editor
 * actions are passed on.
 */
package search.refresh.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pridetro.module_goods.ui.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        // 3 = IME search action, 6 = IME done action
        if (i != 3 && i != 6) {
            // Returning false leaves any other action to the TextView's default handling.
            return false;
        }
        if (this.fragment.isKeywordNotBlank()) {
            this.fragment.startSearch();
        }
        // The search and done actions are consumed even with a blank keyword, so the key press
        // then does nothing.
        return true;
    }

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
