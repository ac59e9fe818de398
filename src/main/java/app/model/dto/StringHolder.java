/*
 * Mutable holder for one public nullable string given at construction.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class StringHolder {
    @Nullable
    public String value;

    public StringHolder(@Nullable String value) {
        this.value = value;
    }
}
