package app.model.dto;

/**
 * Field-less event. Posted when the stored user has been cleared after a phone change.
 */
public final class ClearUserEvent {
}
