/*
 * Class with no members; instances carry no information beyond their type.
 */
package app.model.dto;

public final class EmptyEvent {
}
