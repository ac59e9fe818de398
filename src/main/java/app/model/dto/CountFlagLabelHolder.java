/*
 * Mutable holder of a count, a flag and an optional label. The label may be null, while the two
 * primitives always hold a value.
 */
package app.model.dto;

import org.jetbrains.annotations.Nullable;

public final class CountFlagLabelHolder {

    public int count;

    public boolean flag;
    @Nullable
    public String label;

    public CountFlagLabelHolder(int count, boolean flag, @Nullable String label) {
        this.count = count;
        this.flag = flag;
        this.label = label;
    }
}
