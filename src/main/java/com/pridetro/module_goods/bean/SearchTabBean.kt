/*
 * Names a search tab and whether it is selected, unselected by default.
 */
package com.pridetro.module_goods.bean

class SearchTabBean (var tabName: String,var isSelect:Boolean=false)
