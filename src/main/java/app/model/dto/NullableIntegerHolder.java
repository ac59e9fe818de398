/*
 * Nullable Integer holder; the constructor's argument, even null, overwrites the initial 0.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class NullableIntegerHolder {
    @Nullable
    public Integer value = 0;

    public NullableIntegerHolder(@Nullable Integer value) {
        this.value = value;
    }
}
