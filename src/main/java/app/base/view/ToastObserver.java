/*
 * Stateless observer that shows each received string as a toast through ToastUtils; one shared
 * instance serves all owners.
 */
package app.base.view;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;

public final class ToastObserver<T> implements Observer<String> {

    public static final ToastObserver INSTANCE = new ToastObserver<>();

    @Override
    public void onChanged(String str) {
        ToastUtils.show(str);
    }
}
