package app.base.view;

import app.common.livedata.DefaultMessage;

import p.q.y_2;

import v.t.b.o;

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
        o.d(defaultMessage, "it");
        if (m == null) {
            throw null;
        }
        o.e(defaultMessage, "msg");
    }
}
