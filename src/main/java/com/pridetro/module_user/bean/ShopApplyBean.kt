/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package com.pridetro.module_user.bean

class ShopApplyBean
