/*
 * The goods module's Application class, adding nothing to BaseApplication.
 */
package com.pridetro.module_goods

import com.pridetro.common_library.base.BaseApplication

class GoodsApplication : BaseApplication()
