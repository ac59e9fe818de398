package app.common.livedata;

import android.util.Log;

import androidx.annotation.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    // Set by each new value and cleared by the first observer that receives it.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A second registration only warns; all wrappers share one pending flag.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "注册了多个观察员，但只有一名观察员会收到更改通知.");
        }
        super.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // Only the first wrapper to see a value clears the flag and forwards it.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Set before super.setValue so wrappers find the flag raised on delivery.
        this.pending.set(true);
        super.setValue(t);
    }

    /**
     * Sends the event without a value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
