package goods.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import common.util.ViewUtils;

/**
 * Banner pages that each show one image URL.
 */
public final class BannerImageAdapter2 extends BannerAdapter<String, BannerImageAdapter2.ImageHolder> {

    public BannerImageAdapter2(@NotNull List<String> imageUrls) {
        super(imageUrls);
    }

    @Override
    public void onBindView(ImageHolder holder, String str, int i, int i2) {
        ImageHolder imageHolder = holder;
        String str2 = str;
        // A null holder is skipped.
        if (imageHolder != null) {
            View itemView = imageHolder.itemView;
            e.f.a.m.p_2 retriever = e.f.a.b.e(itemView.getContext());
            e.f.a.g requestManager;
            // When this check is true the application context is used and no view walk happens.
            if (e.f.a.r.j.k()) {
                requestManager = retriever.f(itemView.getContext().getApplicationContext());
            } else {
                ViewUtils.checkNotNull(itemView, "Argument must not be null");
                ViewUtils.checkNotNull(itemView.getContext(), "Unable to obtain a request manager for a view without a Context");
                // With no activity behind the view's context, the application context is used
                // instead.
                Activity activity = e.f.a.m.p_2.a(itemView.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // The view-to-fragment map is cleared before filling and again after the
                        // walk, so no view or fragment from an earlier bind is matched or kept.
                        retriever.f.clear();
                        e.f.a.m.p_2.c(fragmentActivity.getSupportFragmentManager().N(), retriever.f);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walk up the view tree until a view owned by a fragment is found
                        for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                            fragment = retriever.f.getOrDefault(itemView, null);
                            if (fragment != null || !(itemView.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.f.clear();
                        // A view under a fragment gets a fragment-scoped request; otherwise the
                        // activity is used.
                        requestManager = fragment != null ? retriever.g(fragment) : retriever.h(fragmentActivity);
                    } else {
                        // Same walk for platform fragments on a non-FragmentActivity.
                        retriever.g.clear();
                        retriever.b(activity.getFragmentManager(), retriever.g);
                        View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                            fragment = retriever.g.getOrDefault(itemView, null);
                            if (fragment != null || !(itemView.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.g.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A fragment without an activity throws instead of loading.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!e.f.a.r.j.k()) {
                                if (fragment.getActivity() != null) {
                                    retriever.o.a(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(itemView.getContext().getApplicationContext());
                }
            }
            // Loads the URL into the holder's image view.
            requestManager.p(str2).F(imageHolder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int i) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both dimensions match the parent, and FIT_XY stretches the image to fill without keeping
        // its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    /**
     * Holder whose item view is itself the image view.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {

        @NotNull
        public ImageView imageView;

        public ImageHolder(@NotNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView.
            this.imageView = (ImageView) view;
        }
    }
}
