/*
 * Extends ProductDto with one mutable flag, icollect, which starts false.
 */
package com.pridetro.module_goods.bean

import com.pelbelia.kotlin.pridetro.model.dto.product.ProductDto

 class GoodsDetailBean : ProductDto() {

     var icollect: Boolean = false
}
