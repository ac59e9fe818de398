package com.lorlefen.module_video.bean

/**
 * One share target of the share sheet: its icon and label.
 */
class ShareBottomBean(val icon: Int, val name: String)
