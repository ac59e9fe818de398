package com.pridetro.common_library.data.event

/**
 * Posted when a video opened from "my videos" is deleted in the player: the tab it came from and
 * its row there.
 */
class VideoDeleteMessage(val titlePosition: Int, val itemPosition: Int)
