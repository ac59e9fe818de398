/*
 * Non-final holder of one public int, so subclasses can extend it.
 */
package app.model.dto;

public class IntValueHolder {

    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
