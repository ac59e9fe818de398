package com.lorlefen.module_video.bean

/**
 * A page of short videos (feed, my works and likes, video search); a user search fills one
 * record per author with its follow flag.
 */
class VideoListBean(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    class Record(
        val id: Int? = null,
        val userId: Int? = null,
        val content: String? = null,
        val videoUrl: String? = null,
        val city: String? = null,
        var likes: Int? = null,
        var ilike: Boolean? = null,
        val comments: Int? = null,
        val shares: Int? = null,
        val result: Int? = null,
        var fan: Int? = null,
        val author: Author? = null,
        val products: List<Product>? = null
    )

    class Author(
        val id: Int? = null,
        val nick: String? = null,
        val headImg: String? = null
    )

    class Product(
        val id: Int? = null,
        val shopId: Int? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val sellPrice: java.math.BigDecimal? = null
    )
}
