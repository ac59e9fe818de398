/*
 * ViewPager2 adapter that builds one comment list fragment per category bean in its list. Each
 * page gets its position, the category id and the comment type taken from the owning comment
 * fragment.
 */
package app.comment.listener;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentFragment;
import com.pridetro.module_comment.ui.CommentItemFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentPagerAdapter extends FragmentStateAdapter {
    public final CommentFragment commentFragment;
    /**
     * Category beans indexed by page position. Its size is the page count.
     */
    public final List items;

    public CommentPagerAdapter(List list, Fragment fragment, CommentFragment commentFragment) {
        super(fragment);
        this.items = list;
        this.commentFragment = commentFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NotNull
    public Fragment createFragment(int position) {
        // A category with a null id still gets a page, with a null id passed on.
        Integer id = ((CommentCateListBean) this.items.get(position)).getId();
        // The remaining arguments are the same constants for every page, so pages differ only in
        // position and category id.
        return CommentItemFragment.Companion.newInstance(position, id == null ? null : id, this.commentFragment.commentTypeEnum, null, true, false, -1L);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
