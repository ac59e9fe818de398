package app.model.dto;

/**
 * Empty class whose instances hold no fields or behavior.
 */
public final class EmptyState {
}
