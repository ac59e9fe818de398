/*
 * Spinner selection handler that copies the chosen string from its list into the release
 * activity's unitMeter field.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.ui.CommentReleaseActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReleaseStringSelectListener implements AdapterView.OnItemSelectedListener {
    public final CommentReleaseActivity activity;
    /**
     * String options in spinner order. A non-String element makes the cast throw
     * ClassCastException on selection.
     */
    public final List items;

    public ReleaseStringSelectListener(CommentReleaseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        this.activity.unitMeter = (String) this.items.get(position);
    }

    /**
     * unitMeter keeps its last value when the selection is cleared.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
