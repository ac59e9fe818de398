/*
 * Plain ArrayAdapter of strings whose rows use comment_item_arrayadapter and show each string in
 * the tvName text view.
 */
package app.comment.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.pridetro.module_comment.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StringArrayAdapter extends ArrayAdapter<String> {
    public StringArrayAdapter(@NotNull Context context) {
        super(context, R.layout.comment_item_arrayadapter, R.id.tvName);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
