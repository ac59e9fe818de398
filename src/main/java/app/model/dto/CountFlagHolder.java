/*
 * Mutable holder that pairs a public integer count with a public boolean flag.
 */
package app.model.dto;

public final class CountFlagHolder {

    public int count;

    public boolean flag;

    public CountFlagHolder(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
