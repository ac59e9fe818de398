/*
 * Fieldless, memberless class whose instances hold no data beyond their type.
 */
package app.model.dto;

public final class EmptyData {
}
