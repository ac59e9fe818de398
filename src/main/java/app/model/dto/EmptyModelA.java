package app.model.dto;

/**
 * No fields; posted when an address was added or changed, so the address list reloads.
 */
public final class EmptyModelA {
}
