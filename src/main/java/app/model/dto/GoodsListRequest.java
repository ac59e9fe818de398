/*
 * Request object that holds one source string for a goods list.
 */
package app.model.dto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsListRequest {
    @Nullable
    public String goodsListSrc;

    /**
     * The constructor rejects null, although the public field may later be set to null directly.
     */
    public GoodsListRequest(@NotNull String goodsListSrc) {
        Intrinsics.checkNotNullParameter(goodsListSrc, "goodsListSrc");
        this.goodsListSrc = goodsListSrc;
    }
}
