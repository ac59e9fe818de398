package app.model.dto;

/**
 * Empty final class whose instances carry no fields or content.
 */
public final class EmptyRequest {
}
