/*
 * The constructor takes three nullable arguments and stores none of them.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class IgnoredArgsModel {
    public IgnoredArgsModel(@Nullable Integer num, @Nullable String str, @Nullable Integer num2) {
    }
}
