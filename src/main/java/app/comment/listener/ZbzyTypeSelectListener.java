/*
 * Spinner selection handler that stores the string at the chosen position as the fragment's
 * amountUnit.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;
    /**
     * Indexed by spinner position without a range check, so it must match the spinner's entries in
     * order and count.
     */
    public final List items;

    public ZbzyTypeSelectListener(CommentZBZYFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        this.fragment.amountUnit = (String) this.items.get(position);
    }

    /**
     * Clearing the selection leaves amountUnit unchanged.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
