/*
 * Extends a YbShop with a fan count, an ID card number, front and back ID card images, a collected
 * flag and a YbAddress for display. The secondary constructor sets these extras first, then copies
 * the given shop's fields onto the instance.
 */
package com.pelbelia.kotlin.pridetro.model.dto.product

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.repo.model.YbAddress
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "商户业务领域对象", value="商户业务领域对象")
open class ShopDto(
    @ApiModelProperty("店铺收藏粉丝数量") var fans: Int? = null,
    @ApiModelProperty("身份证号") var idcardNo: String? = null,
    @ApiModelProperty("身份证正面") var idcardFront: String? = null,
    @ApiModelProperty("身份证背面") var idcardBack: String? = null,
    @ApiModelProperty("店铺是否被用户收藏") var iCollect: Boolean? = null,
    @ApiModelProperty("店铺回显地址模型") var addr: YbAddress? = null
): YbShop() {
    /**
     * Every extra defaults to null, so ShopDto(shop) yields only the copied shop fields.
     */
    constructor(shop: YbShop,
                fans: Int? = null,
                idcardNo: String? = null,
                idcardFront: String? = null,
                idcardBack: String? = null,
                iCollect: Boolean? = null,
                addr: YbAddress? = null): this(
        fans, idcardNo, idcardFront, idcardBack, iCollect, addr
    ) {
        // Non-null shop properties overwrite the inherited ones, null values are skipped, and copy
        // failures are suppressed.
        BeanUtil.copyProperties(shop, this,
                CopyOptions.create()
                        .setIgnoreNullValue(true)
                        .setIgnoreError(true))
    }
}
