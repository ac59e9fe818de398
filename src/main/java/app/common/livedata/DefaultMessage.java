/*
 * Message event type that carries no fields or data.
 */
package app.common.livedata;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMessage {
    @JvmOverloads
    public DefaultMessage() {
        Intrinsics.checkNotNullParameter("", "msg");
    }
}
