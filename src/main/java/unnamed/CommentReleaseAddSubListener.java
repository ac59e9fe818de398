/*
 * Handles the step buttons of two AddSubView counters on the comment release activity. Types 0 and
 * 1 call increase and decrease on the valid-period counter, and types 2 and 3 on mAddSubView. Any
 * other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.pridetro.common_library.widgets.AddSubView;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

public final class CommentReleaseAddSubListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public CommentReleaseAddSubListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((AddSubView)((CommentReleaseActivity)this.activity).findViewById(R.id.mAddSubViewValidPeriod)).increase();
                return;
            }
            case 1: {
                ((AddSubView)((CommentReleaseActivity)this.activity).findViewById(R.id.mAddSubViewValidPeriod)).decrease();
                return;
            }
            case 2: {
                ((AddSubView)((CommentReleaseActivity)this.activity).findViewById(R.id.mAddSubView)).increase();
                return;
            }
            case 3: {
                ((AddSubView)((CommentReleaseActivity)this.activity).findViewById(R.id.mAddSubView)).decrease();
                return;
            }
            default:
                throw null;
        }
    }
}
