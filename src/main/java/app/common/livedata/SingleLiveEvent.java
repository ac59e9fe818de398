package app.common.livedata;

import android.util.Log;

import androidx.annotation.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p.q.p_2;
import p.q.x_2;
import p.q.y_2;

import v.t.b.o;

public final class SingleLiveEvent<T> extends x_2<T> {
    // Set by each new value and cleared by the first observer that receives it.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void e(@NotNull p_2 lifecycleOwner, @NotNull y_2<? super T> observer) {
        o.e(lifecycleOwner, "owner");
        o.e(observer, "observer");
        // A second registration only warns; all wrappers share one pending flag.
        if (d()) {
            Log.w("SingleLiveEvent", "注册了多个观察员，但只有一名观察员会收到更改通知.");
        }
        super.e(lifecycleOwner, new y_2<T>() {
            @Override
            public final void a(T t) {
                // Only the first wrapper to see a value clears the flag and forwards it.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void k(@Nullable T t) {
        // Set before super.k so wrappers find the flag raised on delivery.
        this.pending.set(true);
        super.k(t);
    }
}
