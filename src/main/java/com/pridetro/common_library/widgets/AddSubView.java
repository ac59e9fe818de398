/*
 * A plus/minus quantity widget that inflates its layout and keeps the number in an EditText. The
 * text field holds the live value: increase, decrease and clampNumber each re-read it through
 * getNumber, cache it in currentNumber, and write any change back through setEtText. Results stay
 * between minNumber and the smaller of maxNumber and maxStock. No click listeners are attached
 * here; the buttons are exposed through getters.
 */
package com.pridetro.common_library.widgets;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridetro.common_library.R;

/**
 * 加减
 */

public class AddSubView extends LinearLayout {
    public LinearLayout llLotalview;
    public TextView subButton, addButton;
    public EditText etText;
    public int minNumber = 0;//最小数量
    public int maxNumber = 9999;//最大数量
    /**
     * increase and clampNumber use Math.min(maxNumber, maxStock) as the upper bound, so the lower
     * of the two caps wins.
     */
    public int maxStock = 9999;//最大库存
    /**
     * This is only a cache of the last value read or set; getNumber reads the field and ignores
     * this value.
     */
    public int currentNumber = 0;//当前数量

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.library_widgets_addsubview, this);
        this.etText = findViewById(R.id.editNumber);
        this.addButton = findViewById(R.id.tvAdd);
        this.subButton = findViewById(R.id.tvSubtract);
        this.llLotalview = findViewById(R.id.llLotalview);
    }

    /**
     * 获取数量
     */

    public int getNumber() {
        int number;
        try {
            // An empty, non-numeric or int-overflowing field throws here. The catch then resets
            // the field to minNumber and returns that.
            number = Integer.parseInt(this.etText.getText().toString());
        } catch (NumberFormatException e) {
            this.etText.setText(String.valueOf(this.minNumber));
            number = this.minNumber;
        }
        return number;
    }

    /**
     * 设置数量
     */

    public AddSubView setNumber(int number) {
        // currentNumber keeps the raw argument even below the minimum. For example, setNumber(-3)
        // with minNumber 0 stores -3 but shows 0. Values above the maximum are not clamped here.
        this.currentNumber = number;
        if (number < this.minNumber)
            this.setEtText(this.minNumber);
        else {
            this.setEtText(number);
        }
        return this;
    }

    //获取商品数量
    public int getGoodsNumber() {
        // Unlike getNumber, this does not catch NumberFormatException, so an empty or non-numeric
        // field throws to the caller.
        return Integer.valueOf(this.etText.getText().toString());
    }

    private void setEditable(boolean editable) {
        if (editable) {
            this.etText.setFocusable(true);
            // DigitsKeyListener limits typing to digits, while a null key listener blocks typing
            // altogether.
            this.etText.setKeyListener(new DigitsKeyListener());
        } else {
            this.etText.setFocusable(false);
            this.etText.setKeyListener(null);
        }
    }

    /**
     * 加1（最大为库存数^_^）
     */
    public void increase() {
        this.currentNumber = this.getNumber();
        // With maxNumber 9999 and maxStock 5, a field showing 4 becomes 5, and a field showing 5
        // stays at 5.
        if (this.currentNumber < Math.min(maxNumber, this.maxStock)) {
            this.setEtText(this.currentNumber + 1);
        }
    }

    /**
     * 减1（不小于最小数量）
     */
    public void decrease() {
        this.currentNumber = this.getNumber();
        // With minNumber 0, a field showing 0 is left unchanged.
        if (this.currentNumber > this.minNumber) {
            this.setEtText(this.currentNumber - 1);
        }
    }

    /**
     * 保证输入数量的合法性
     */
    public void clampNumber() {
        this.currentNumber = this.getNumber();
        // With minNumber 1 and maxStock 20, a field of 0 becomes 1 and 25 becomes 20, while 7 is
        // left unchanged.
        if (this.currentNumber < this.minNumber) {
            this.setEtText(this.minNumber);
        } else {
            int maxValue = Math.min(this.maxNumber, this.maxStock);
            if (this.currentNumber > maxValue) {
                this.setEtText(maxValue);
            }
        }
    }

    private void setEtText(int num) {
        // findViewById returns null when the inflated layout has no matching view, so writes are
        // skipped in that case.
        if (this.etText == null) {
            return;
        }
        this.etText.setText(String.valueOf(num));
    }


    public TextView getSubButton() {
        return subButton;
    }

    public TextView getAddButton() {
        return addButton;
    }

    public EditText getEtText() {
        return etText;
    }

    public LinearLayout getLlLotalview() {
        return llLotalview;
    }
}
