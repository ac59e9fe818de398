package app.model.dto;

/**
 * Declares nothing, so an instance carries only its type.
 */
public final class EmptyResult {
}
