/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.pridetro.module_goods.bean

class UserFavoriteListBean{

}
