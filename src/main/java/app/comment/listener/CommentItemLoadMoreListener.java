package app.comment.listener;

import com.pridetro.module_comment.ui.CommentItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class CommentItemLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final CommentItemFragment fragment;

    public CommentItemLoadMoreListener(CommentItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(@NotNull e.w.a.b.b.b.f refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // No request once page * pageSize reaches total. For example, page 2, pageSize 20 and
        // total 35 gives 40 >= 35, so page stays at 2.
        if (this.fragment.page * this.fragment.pageSize >= this.fragment.total) {
            ((SmartRefreshLayout) refreshlayout).k();
            return;
        }
        this.fragment.page++;
        this.fragment.requestCommentList();
        ((SmartRefreshLayout) refreshlayout).i(1000);
    }
}
