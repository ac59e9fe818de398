/*
 * Formatting helpers for a number picker: zero padding, English short month names, and a check for
 * whether the picker should show Chinese.
 */
package e.t.picker;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import vendor.util.core.data.collection.CommonUtils;

import org.jetbrains.annotations.NotNull;

public final class DatePickerFormat {

    @NotNull
    public static final DatePickerFormat instance = null;

    @NotNull
    public static final NumberPicker.b zeroPadFormatter = DatePickerFormat::zeroPad;

    @NotNull
    public static final NumberPicker.b monthNameFormatter = DatePickerFormat::monthName;

    public static final String zeroPad(int number) {
        //数字补全0
        String i = String.valueOf(number);
        // Numbers below 10 get one leading zero: 7 gives 07, while 12 stays 12.
        return number < 10 ? "0" + i : i;
    }

    public static final String monthName(int number) {
        //数字转月份英文名
        String i = String.valueOf(number);
        boolean condition = 1 <= number && number <= 12;
        if (condition) {
            i = CommonUtils.toList(new DateFormatSymbols(Locale.US).getMonths()).get(number - 1);
        }
        // Names longer than three letters are cut, so 9 gives Sep and 5 stays May; numbers outside
        // 1 to 12 come back as digits, so 13 gives 13.
        if (condition && i.length() > 3) {
            i = i.substring(0, 3);
        }
        return i;
    }

    /**
     * 判断当前是否为中文界面
     */
    public static final boolean isChineseLocale(int dateFormatValue) {
        // A value of 1 forces true, 0 follows the default locale (zh_CN or plain zh), and any
        // other value gives false.
        return dateFormatValue == 1 || (dateFormatValue == 0 && (Objects.equals(Locale.getDefault(), Locale.CHINA)
                || Objects.equals(Locale.getDefault(), Locale.CHINESE)));
    }
}
