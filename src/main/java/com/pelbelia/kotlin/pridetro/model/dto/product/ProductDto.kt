/*
 * Builds a product view from a YbProduct plus related data: extra info, price ranges, display
 * files, categories, shop, SKUs, a collected flag and a review message. The secondary constructor
 * sets this related data and then copies an existing product's fields onto the new instance, so a
 * loaded entity can be decorated without setting each inherited field by hand.
 */
package com.pelbelia.kotlin.pridetro.model.dto.product

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbCate
import com.pelbelia.kotlin.pridetro.model.YbProduct
import com.pelbelia.kotlin.pridetro.model.YbProductInfo
import com.pelbelia.kotlin.pridetro.model.YbProductPrice
import com.pelbelia.kotlin.pridetro.model.YbSysFile
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "商品业务领域根对象", value="商品业务领域对象")
open class ProductDto(
    @ApiModelProperty("商品外部私有信息") var extras: YbProductInfo? = null,
    @ApiModelProperty("商品区间价格") var prices: List<YbProductPrice>? = null,
    @ApiModelProperty("商品展示文件") var files: List<YbSysFile>? = null,
    @ApiModelProperty("商品所属类目") var cates: List<YbCate>? = null,
    @ApiModelProperty("店铺名称，审核商品是需要用") var shop: ShopDto? = null,
    @ApiModelProperty("商品下SKU列表，上传商品时用，查询时不提现，分接口查询") var skus: List<SkuDto>? = null,
    @ApiModelProperty("商品是否被用户收藏") var iCollect: Boolean? = null,
    @ApiModelProperty("审核结果") var actMesg: String? = null
): YbProduct() {
    /**
     * Passes the related data to the primary constructor in the same order before the product copy
     * runs.
     */
    constructor(
        product: YbProduct,
        extras: YbProductInfo? = null,
        prices: List<YbProductPrice>? = null,
        files: List<YbSysFile>? = null,
        cates: List<YbCate>? = null,
        shop: ShopDto? = null,
        skus: List<SkuDto>? = null,
        iCollect: Boolean? = null,
        actMesg: String? = null): this(
            extras, prices, files, cates, shop, skus, iCollect, actMesg) {
        // Null values in product are skipped, so those fields keep their defaults, and copy errors
        // are ignored instead of thrown.
        BeanUtil.copyProperties(product, this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
