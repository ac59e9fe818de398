/*
 * Extends a YbProductSku with its price ranges, display files, a ticket count and its owning
 * YbProduct, and can be built from an existing SKU by copying its fields.
 */
package com.pelbelia.kotlin.pridetro.model.dto.product

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbProduct
import com.pelbelia.kotlin.pridetro.model.YbProductPrice
import com.pelbelia.kotlin.pridetro.model.YbProductSku
import com.pelbelia.kotlin.pridetro.model.YbSysFile
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "SKU业务领域对象", value="SKU业务领域对象")
open class SkuDto(
    @ApiModelProperty("商品区间价格") var prices: List<YbProductPrice>? = null,
    @ApiModelProperty("商品展示文件") var files: List<YbSysFile>? = null,
    @ApiModelProperty("可以使用的布票，根据productInfo现实") var tickets: Int? = null,
    @ApiModelProperty("SKU所属商品") var product: YbProduct? = null
) : YbProductSku() {
    /**
     * Takes product before files and tickets, unlike the primary constructor, and reorders them
     * when delegating; positional callers must follow this order.
     */
    constructor(sku: YbProductSku,
                prices: List<YbProductPrice>? = null,
                product: YbProduct? = null,
                files: List<YbSysFile>? = null,
                tickets: Int? = null): this(
        prices, files, tickets, product
    ) {
        // Null SKU values are skipped and copy errors are ignored.
        BeanUtil.copyProperties(sku, this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
