/*
 * Mutable holder for a single public boolean flag set in the constructor.
 */
package app.model.dto;

public final class FlagHolder {

    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
