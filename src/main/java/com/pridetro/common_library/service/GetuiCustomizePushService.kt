/*
 * Subclasses the Getui SDK PushService and adds no behaviour.
 */
package com.pridetro.common_library.service

import com.igexin.sdk.PushService

class GetuiCustomizePushService : PushService() {
}
