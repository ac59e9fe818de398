/*
 * Mutable holder for a single public integer count set at construction.
 */
package app.model.dto;

public final class CountHolder {

    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
