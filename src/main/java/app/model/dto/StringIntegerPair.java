/*
 * Mutable pair of a nullable text and a nullable number; both are public and set together by the
 * constructor.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class StringIntegerPair {
    @Nullable
    public String text;
    @Nullable
    public Integer number;

    public StringIntegerPair(@Nullable String text, @Nullable Integer number) {
        this.text = text;
        this.number = number;
    }
}
