package app.base.view;

import p.q.y_2;

public final class ToastObserver<T> implements y_2<String> {

    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final ToastObserver INSTANCE = new ToastObserver<>();

    @Override
    public void a(String str) {
        e.o.a.d.p.c.d2(str);
    }
}
