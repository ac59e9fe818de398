/*
 * Mutable pair of an optional name and a selection flag.
 */
package com.pridetro.module_goods.bean

class SortStartBean(var name: String?, var isSelectBoolean: Boolean)
