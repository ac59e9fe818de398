/*
 * Hosts a two-page ViewPager2 showing MineFragment at index 0 and MineSellerFragment at index 1,
 * with swiping disabled so only code changes the page. The fragment registers on the event bus in
 * initData, and each NullableIntegerHolder message delivered on the main thread picks the page.
 * Views are found through a lazily created id-to-view cache that is emptied when the view is
 * destroyed.
 */
package app.user.listener;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pridetro.common_library.base.NoViewModel;
import com.pridetro.common_library.ui.base.BaseFragment;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.MineFragment;
import com.pridetro.module_user.ui.sell.MineSellerFragment;

import app.model.dto.NullableIntegerHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/user/minenewfragment")
public final class MineNewFragment extends BaseFragment<NoViewModel, ViewDataBinding> {
    /**
     * Maps Integer view ids to found views; it is created on first lookup and cleared in
     * onDestroyView, so views from an old layout are not reused.
     */
    public HashMap viewCache;

    @Override
    public void initData(@Nullable Bundle bundle) {
        registerEventBus();
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            @NotNull
            public Fragment createFragment(int i) {
                // Index 0 yields MineFragment and any other index yields MineSellerFragment; a new
                // fragment is built each time the adapter asks for one.
                return i == 0 ? new MineFragment() : new MineSellerFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };

        ViewPager2 mViewPager2 = (ViewPager2) getCachedView(R.id.mViewPager2);
        mViewPager2.setAdapter(adapter);
        ViewPager2 pager = (ViewPager2) getCachedView(R.id.mViewPager2);
        // With user input off, setCurrentItem calls such as the one in the event handler below are
        // the only way to change the page.
        pager.setUserInputEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_mine_new;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMineNewFragmentMessage(@NotNull NullableIntegerHolder message) {
        ViewPager2 mViewPager2 = (ViewPager2) getCachedView(R.id.mViewPager2);
        Integer value = message.value;
        // A null value falls back to page 0, and a value of 1 shows MineSellerFragment.
        mViewPager2.setCurrentItem(value != null ? value.intValue() : 0);
    }

    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id, caching the result.
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, getView returns null, and the lookup
            // returns null without caching anything.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
