package app.model.dto;

/**
 * Field-less event. Posted when the user logs out (Settings, phone change).
 */
public final class LogoutEvent {
}
