package app.model.dto;

/**
 * No fields or methods are declared, so instances hold no data.
 */
public final class EmptyRecord {
}
