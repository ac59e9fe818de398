/*
 * Holder for one public string that may be null, set at construction.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class NullableStringHolder {
    @Nullable
    public String value;

    public NullableStringHolder(@Nullable String value) {
        this.value = value;
    }
}
