package com.lorlefen.module_video.http.params

/**
 * Body of a video publish: text, the uploaded video's URL, the linked goods and the place.
 */
class VideoPublishParams(
    var userId: Int? = null,
    var content: String? = null,
    var videoUrl: String? = null,
    var products: List<Product>? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var city: String? = null,
    var locationCode: String? = null
) {
    class Product(val id: Long? = null, val shopId: Long? = null)
}
