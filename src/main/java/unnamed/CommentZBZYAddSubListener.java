/*
 * Handles step buttons on the fragment's two AddSubView counters. Types 0 and 1 call increase and
 * decrease on the valid-period counter, and types 2 and 3 on mAddSubView. Other types throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

public final class CommentZBZYAddSubListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;

    public CommentZBZYAddSubListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((AddSubView)((CommentZBZYFragment)this.fragment).findView(R.id.mAddSubViewValidPeriod)).increase();
                return;
            }
            case 1: {
                ((AddSubView)((CommentZBZYFragment)this.fragment).findView(R.id.mAddSubViewValidPeriod)).decrease();
                return;
            }
            case 2: {
                ((AddSubView)((CommentZBZYFragment)this.fragment).findView(R.id.mAddSubView)).increase();
                return;
            }
            case 3: {
                ((AddSubView)((CommentZBZYFragment)this.fragment).findView(R.id.mAddSubView)).decrease();
                return;
            }
            default:
                throw null;
        }
    }
}
