package app.model.dto;

/**
 * No fields; the seller page's unread-message event.
 */
public final class EmptyModelX {
}
