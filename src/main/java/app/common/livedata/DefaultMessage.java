package app.common.livedata;

import kotlin.jvm.JvmOverloads;

import v.t.b.o;

public final class DefaultMessage {
    @JvmOverloads
    public DefaultMessage() {
        o.e("", "msg");
    }
}
