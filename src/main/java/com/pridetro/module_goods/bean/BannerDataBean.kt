package com.pridetro.module_goods.bean

/**
 * One page of the goods detail banner: an image (viewType 1) or the video (viewType 2), whose URL
 * is in imageUrl either way.
 */
class BannerDataBean(val imageUrl: String?, val title: String?, val viewType: Int)
