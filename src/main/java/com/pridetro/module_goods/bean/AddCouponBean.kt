/*
 * Declares an empty class with no properties or behaviour.
 */
package com.pridetro.module_goods.bean

class AddCouponBean {
}
