package app.model.dto;

import org.jetbrains.annotations.Nullable;

/**
 * Tells the shop's order lists to reload: posted with the search text and the tab from the shop's
 * order screen, and with nothing after an order was changed (shipped, edited).
 */
public final class NullableStringHolderS {
    @Nullable
    public String text;
    @Nullable
    public Integer number;

    public NullableStringHolderS() {
    }

    public NullableStringHolderS(@Nullable String text, @Nullable Integer number) {
        this.text = text;
        this.number = number;
    }
}
