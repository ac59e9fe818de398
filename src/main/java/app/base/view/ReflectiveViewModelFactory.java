/*
 * ViewModel factory that builds each requested class through reflection, using its no-argument
 * constructor.
 */
package app.base.view;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> cls) {
        try {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // Class.newInstance fails when the class is abstract or has no accessible no-argument
            // constructor; that error reaches the caller through sneakyThrow.
            return cls.newInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause. The
        // RuntimeException return type only lets the call site write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
