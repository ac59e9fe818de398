package app.base.view;

import app.common.livedata.DefaultMessage;

import p.q.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events for one fragment; a null fragment makes every event throw NullPointerException.
 */
public final class MessageObserver<T> implements y_2<DefaultMessage> {

    public final BaseViewModelFragment fragment;

    public MessageObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void a(DefaultMessage defaultMessage) {
        BaseViewModelFragment m = this.fragment;
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "it");
        if (m == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(defaultMessage, "msg");
    }
}
