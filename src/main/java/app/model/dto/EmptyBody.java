/*
 * Class with no fields or methods; an instance carries nothing but its type.
 */
package app.model.dto;

public final class EmptyBody {
}
