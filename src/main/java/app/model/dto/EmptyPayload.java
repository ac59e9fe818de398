package app.model.dto;

/**
 * Member-less class; an instance conveys only its own type.
 */
public final class EmptyPayload {
}
