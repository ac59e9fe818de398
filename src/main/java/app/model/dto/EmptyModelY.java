package app.model.dto;

import org.jetbrains.annotations.Nullable;

/**
 * The shop page's shop-info event: the shop record as JSON, for the shop header.
 */
public final class EmptyModelY {
    @Nullable
    public final String message;

    public EmptyModelY(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
