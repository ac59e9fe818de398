/*
 * Read-only view of an API response: its payload, numeric code, success flag and a message that is
 * never null.
 */
package app.base.view;

import org.jetbrains.annotations.NotNull;

public interface ApiResult<T> {
    T data();

    int code();

    boolean isSuccess();

    @NotNull
    String msg();
}
