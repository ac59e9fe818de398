/*
 * Declares no fields or methods, so every instance is interchangeable.
 */
package app.model.dto;

public final class EmptyItem {
}
