package app.model.dto;

/**
 * Class with no state; instances differ only by identity.
 */
public final class EmptyResponse {
}
