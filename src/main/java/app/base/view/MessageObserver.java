/*
 * Observer for DefaultMessage events tied to a fragment. On each event it only checks that the
 * message and the fragment are non-null, and it takes no further action.
 */
package app.base.view;

import app.common.livedata.DefaultMessage;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MessageObserver<T> implements Observer<DefaultMessage> {

    public final BaseViewModelFragment fragment;

    public MessageObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void onChanged(DefaultMessage defaultMessage) {
        BaseViewModelFragment m = this.fragment;
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "it");
        // With a null fragment, throw null raises a NullPointerException.
        if (m == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(defaultMessage, "msg");
    }
}
