/*
 * Spinner selection handler that copies the chosen string from its list into the fragment's
 * amountUnit field.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyStringSelectListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;
    /**
     * Unit strings in spinner order. A non-String element makes the cast throw on selection.
     */
    public final List items;

    public ZbzyStringSelectListener(CommentZBZYFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        this.fragment.amountUnit = (String) this.items.get(position);
    }

    /**
     * amountUnit keeps its last value when nothing is selected.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
