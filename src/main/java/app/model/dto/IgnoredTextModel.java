/*
 * The constructor accepts one nullable string and keeps nothing from it.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class IgnoredTextModel {
    public IgnoredTextModel(@Nullable String str) {
    }
}
