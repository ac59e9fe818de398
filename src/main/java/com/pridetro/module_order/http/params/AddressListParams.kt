/*
 * Declares a params type with no properties, so instances carry no data.
 */
package com.pridetro.module_order.http.params

class AddressListParams
