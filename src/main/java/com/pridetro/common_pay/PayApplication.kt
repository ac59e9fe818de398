/*
 * Adds nothing to BaseApplication, whose startup behaviour it inherits unchanged.
 */
package com.pridetro.common_pay

import com.pridetro.common_library.base.BaseApplication

class PayApplication : BaseApplication() {
}
