/*
 * Empty class with no state or behavior; only its type is meaningful.
 */
package app.model.dto;

public final class EmptyEntity {
}
