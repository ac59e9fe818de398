package app.model.dto;

/**
 * Field-less event. Asks the settings screen to close.
 */
public final class LogoutSettingMessage {
}
