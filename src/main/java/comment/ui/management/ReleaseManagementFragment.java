/*
 * Hosts a three-tab pager. initView fills the tab titles, builds a ViewPager2 adapter that creates
 * one ReleaseManagementItemFragment per tab, and links it to the TabLayout so each tab shows the
 * title at its index. Every page receives the fragment's own positionCommentTypeEnum argument.
 * Views are looked up through a per-view id cache that onDestroyView empties.
 */
package comment.ui.management;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.management.ReleaseManagementItemFragment;
import com.pridetro.module_comment.viewmodel.CommentViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pridetro.common_library.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 发布管理
 */
public final class ReleaseManagementFragment extends BaseFragment<CommentViewModel, ViewDataBinding> {
    /**
     * Maps view ids to views found under the current root; it is created on the first lookup.
     */
    public HashMap viewCache;


    @NotNull
    public List<String> tabTitles = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Stays 0 when the fragment was given no arguments.
        int typeEnum = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            typeEnum = arguments.getInt("positionCommentTypeEnum");
        }
        // Cleared first so a repeated initView, such as after the view is recreated, does not add
        // the titles again and grow the page count.
        this.tabTitles.clear();
        this.tabTitles.add("我发布的");
        this.tabTitles.add("我评论的");
        this.tabTitles.add("我置顶的");

        int finalTypeEnum = typeEnum;

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            @NotNull
            public Fragment createFragment(int position) {
                Fragment fragment = new ReleaseManagementItemFragment();
                Bundle args = new Bundle();
                // Pages receive their tab index plus the shared type value, so they differ only by
                // position.
                args.putInt("position", position);
                args.putInt("positionCommentTypeEnum", finalTypeEnum);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, so adding a title adds both a page and a
                // tab.
                return tabTitles.size();
            }
        };
       ViewPager2 mViewPager2 = (ViewPager2) findCachedView(R.id.mViewPager2);
        mViewPager2.setAdapter(adapter);
        // The mediator makes one tab per page and labels it through onConfigureTab; the second
        // lookup of mViewPager2 is served from the cache.
        new TabLayoutMediator(
                (TabLayout) findCachedView(R.id.mTabLayout),
                (ViewPager2) findCachedView(R.id.mViewPager2),
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles.get(position));
                    }
                }
        ).attach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_fragment_release_management;
    }

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Finds a view by id and caches it until the view is destroyed.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing entry, including a null cached from a failed lookup, triggers a fresh
        // findViewById.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the root view exists, or after it is gone, this returns null and caches
            // nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache makes a recreated view hierarchy get searched afresh instead of
        // returning views from the destroyed one.
        this.clearCache();
    }
}
