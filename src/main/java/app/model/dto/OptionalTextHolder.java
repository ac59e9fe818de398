package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class OptionalTextHolder {
    @Nullable
    public String value;

    /**
     * Only the string is stored; the Integer argument is not kept anywhere.
     */
    public OptionalTextHolder(@Nullable String value, @Nullable Integer num) {
        this.value = value;
    }

    // Default-arguments constructor: the first bit of the mask selects the default value.
    public OptionalTextHolder(String str, Integer num, int mask) {
        int defaultsMask = mask & 1;
        this.value = defaultsMask != 0 ? null : str;
    }
}
