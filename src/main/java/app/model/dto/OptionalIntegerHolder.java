/*
 * Holds one nullable Integer; the starting 0 is always replaced by the constructor argument.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class OptionalIntegerHolder {
    @Nullable
    public Integer value = 0;

    public OptionalIntegerHolder(@Nullable Integer value) {
        this.value = value;
    }
}
