/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.pridetro.module_goods.http.params

class UserFavoriteListParams
