/*
 * Application subclass that adds nothing and inherits all behaviour from BaseApplication.
 */
package com.pridetro.module_order

import com.pridetro.common_library.base.BaseApplication

class OrderApplication : BaseApplication(){

}
