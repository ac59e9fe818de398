/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.pridetro.module_goods.bean

class DeleteGoodsBean
