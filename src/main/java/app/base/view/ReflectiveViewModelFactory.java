package app.base.view;

import org.jetbrains.annotations.NotNull;

import p.q.g0;
import p.q.k0;

import v.t.b.o;

public final class ReflectiveViewModelFactory extends k0 {
    @Override
    public <T extends g0> T a(@NotNull Class<T> cls) {
        try {
            o.e(cls, "modelClass");
            // Needs a public no-argument constructor; reflective failures propagate unwrapped, not
            // converted.
            return cls.newInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
