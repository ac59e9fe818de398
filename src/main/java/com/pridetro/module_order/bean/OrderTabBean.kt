/*
 * Holds one tab's label and a mutable selection flag, unselected by default.
 */
package com.pridetro.module_order.bean

class OrderTabBean constructor(var tabName:String,var isSelect:Boolean = false)
