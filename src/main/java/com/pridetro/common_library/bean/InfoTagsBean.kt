package com.pridetro.common_library.bean

/**
 * The JSON kept in a user's info.tags: the business-card area and the WeChat QR image.
 */
class InfoTagsBean(
    var area: Area? = null,
    var weChatCode: String? = null
) {
    /**
     * The chosen region and street address; address is the whole line shown on the card.
     */
    class Area(
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var details: String? = null,
        var address: String? = null
    )
}
