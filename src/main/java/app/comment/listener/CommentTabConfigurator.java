/*
 * Tab configuration strategy for a TabLayoutMediator that labels each tab with the name of the
 * category bean at the same position.
 */
package app.comment.listener;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Mediator positions index straight into this list, so it needs an entry for every page of the
     * paired pager.
     */
    public final List items;

    public CommentTabConfigurator(List list) {
        this.items = list;
    }

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        String name = ((CommentCateListBean) this.items.get(position)).getName();
        // A category with no name gets an empty tab label instead of null.
        tab.setText(name == null ? "" : name);
    }
}
