/*
 * Abstract base implementing PickerItem that adds no members of its own.
 */
package e.t.picker.base;

public abstract class BasePickerItem implements PickerItem {

}
