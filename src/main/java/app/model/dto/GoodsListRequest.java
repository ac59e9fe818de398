package app.model.dto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v.t.b.o;

public final class GoodsListRequest {
    @Nullable
    public String goodsListSrc;

    /**
     * Constructor rejects null, but the public field may later become null.
     */
    public GoodsListRequest(@NotNull String goodsListSrc) {
        o.e(goodsListSrc, "goodsListSrc");
        this.goodsListSrc = goodsListSrc;
    }
}
