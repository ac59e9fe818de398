package app.model.dto;

/**
 * Empty final class whose instances hold no state of any kind.
 */
public final class EmptyModel {
}
