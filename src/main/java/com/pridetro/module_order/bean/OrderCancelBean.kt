/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.pridetro.module_order.bean

class OrderCancelBean
