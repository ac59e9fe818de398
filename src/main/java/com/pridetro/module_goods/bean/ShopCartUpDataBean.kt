/*
 * Declares an empty class with no properties or members.
 */
package com.pridetro.module_goods.bean

class ShopCartUpDataBean
