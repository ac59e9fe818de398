package com.effective.android.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PanelSwitchHelper (not served by the registry): switches the input area of a
 * PanelSwitchLayout between the keyboard and the panels (PanelView) below it. A tap on a panel's
 * trigger view shows that panel (or hides it again), focus on an input hides the panels; while a
 * panel shows, the content views named by the scroll measurers move up by the measured distance.
 */
public final class PanelSwitchHelper {
    private final PanelSwitchLayout layout;
    private final Builder builder;
    private PanelView shown;

    private PanelSwitchHelper(Builder builder, PanelSwitchLayout layout) {
        this.builder = builder;
        this.layout = layout;
        for (EditText edit : find(layout, EditText.class)) {
            edit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) hidePanel();
                for (OnEditFocusChangeListener l : builder.editFocusChangeListeners) l.onFocusChange(v, hasFocus);
            });
        }
        for (PanelView panel : find(layout, PanelView.class)) {
            View trigger = layout.findViewById(panel.getTriggerViewId());
            if (trigger == null) continue;
            trigger.setOnClickListener(v -> {
                for (OnViewClickListener l : builder.viewClickListeners) l.onClickBefore(v);
                if (shown == panel) hidePanel();
                else showPanel(panel);
            });
        }
    }

    /** Whether a panel (not the keyboard) is showing. */
    public boolean isPanelState() {
        return shown != null;
    }

    /** Hides the panel and the keyboard. */
    public void resetState() {
        hidePanel();
        hideKeyboard();
    }

    private void showPanel(PanelView panel) {
        hideKeyboard();
        for (PanelView p : find(layout, PanelView.class)) p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        ((View) panel.getParent()).setVisibility(View.VISIBLE);
        shown = panel;
        // The library sizes a panel to the last keyboard height. This stub gives the panel its own
        // desired height, measured with no height limit.
        panel.measure(View.MeasureSpec.makeMeasureSpec(layout.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Content views move only while a panel shows. The library also moves them when the
        // keyboard opens, which this stub never tracks.
        for (ContentScrollMeasurer m : builder.contentScrollMeasurers) {
            View content = layout.findViewById(m.getScrollViewId());
            if (content != null) content.setTranslationY(-Math.max(0, m.getScrollDistance(panel.getMeasuredHeight())));
        }
    }

    private void hidePanel() {
        if (shown == null) return;
        shown.setVisibility(View.GONE);
        ((View) shown.getParent()).setVisibility(View.GONE);
        shown = null;
        for (ContentScrollMeasurer m : builder.contentScrollMeasurers) {
            View content = layout.findViewById(m.getScrollViewId());
            if (content != null) content.setTranslationY(0);
        }
    }

    private void hideKeyboard() {
        View focus = layout.findFocus();
        InputMethodManager imm = (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null) {
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(find(group.getChildAt(i), type));
        }
        return out;
    }

    /** Collects the listeners and measurers, then binds to the PanelSwitchLayout in the fragment's view. */
    public static final class Builder {
        final List<OnViewClickListener> viewClickListeners = new ArrayList<>();
        final List<OnEditFocusChangeListener> editFocusChangeListeners = new ArrayList<>();
        final List<ContentScrollMeasurer> contentScrollMeasurers = new ArrayList<>();
        private final View rootView;

        public Builder(Fragment fragment) {
            this.rootView = fragment.getView();
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            if (!viewClickListeners.contains(listener)) viewClickListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            if (!editFocusChangeListeners.contains(listener)) editFocusChangeListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            contentScrollMeasurers.add(measurer);
            return this;
        }

        /** Logging of the switching: the stand-in logs nothing. */
        public Builder logTrack(boolean logTrack) {
            return this;
        }

        /**
         * showKeyboard is ignored. The library would open the keyboard on the input when the
         * helper is built, but this stub leaves it closed.
         */
        public PanelSwitchHelper build(boolean showKeyboard) {
            List<PanelSwitchLayout> layouts = rootView == null ? new ArrayList<>() : find(rootView, PanelSwitchLayout.class);
            if (layouts.isEmpty()) {
                throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : not found PanelSwitchLayout!");
            }
            return new PanelSwitchHelper(this, layouts.get(0));
        }
    }
}
