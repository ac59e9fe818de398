package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pinet.cloth.android.R;

/**
 * Stand-in for hjq TitleBar (not served by the registry): a bar with a left (a back mark unless
 * leftTitle is given), a centred title and a right text view, from the attributes title, leftTitle,
 * rightTitle and rightIcon.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence left = array.getText(R.styleable.TitleBar_leftTitle);
        leftView.setText(left != null ? left : "\u2039");
        titleView.setText(array.getText(R.styleable.TitleBar_title));
        rightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
        Drawable rightIcon = array.getDrawable(R.styleable.TitleBar_rightIcon);
        if (rightIcon != null) setRightIcon(rightIcon);
        array.recycle();
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    /** Shows the drawable at the end of the right view. */
    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
