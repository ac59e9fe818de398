/*
 * Mutable tab-button state; as a data class, equality compares all four fields.
 */
package com.pridetro.common_library.bean

data class TabBtnBean(var tabName: String? = null, var tabIcon: Int? = null, var badgeText: String? = null, var position: Int? = null)
