/*
 * Fills the router's table with the video group, six activity routes and one fragment route;
 * ARouter$$Root$$modulevideo maps the name video to this class. Each RouteMeta holds the lowercase
 * path, group video, no parameter types, priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorlefen.module_video.ui.VideoHomeActivity;
import com.lorlefen.module_video.ui.VideoHomeFragment;
import com.lorlefen.module_video.ui.VideoMyActivity;
import com.lorlefen.module_video.ui.VideoPlayActivity;
import com.lorlefen.module_video.ui.VideoPushActivity;
import com.lorlefen.module_video.ui.VideoPushSelectGoodsActivity;
import com.lorlefen.module_video.ui.search.VideoSearchActivity;

import java.util.Map;

/**
 * Route table for the "video" group.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Adds seven distinct keys to atlas; a key already present is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Mixed-case keys run through VideoSearchActivity; lookups must match their case, since the
    // stored paths are lowercase.
    atlas.put("/video/VideoMyActivity", RouteMeta.build(RouteType.ACTIVITY, VideoMyActivity.class, "/video/videomyactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/video/videoplayactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/VideoPushActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPushActivity.class, "/video/videopushactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/VideoPushSelectGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPushSelectGoodsActivity.class, "/video/videopushselectgoodsactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/VideoSearchActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSearchActivity.class, "/video/videosearchactivity", "video", null, -1, Integer.MIN_VALUE));
    // The home screen has two routes: this activity route and, next, a fragment route that yields
    // a VideoHomeFragment instance to embed.
    atlas.put("/video/video_home_activity", RouteMeta.build(RouteType.ACTIVITY, VideoHomeActivity.class, "/video/video_home_activity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/video_home_fragment", RouteMeta.build(RouteType.FRAGMENT, VideoHomeFragment.class, "/video/video_home_fragment", "video", null, -1, Integer.MIN_VALUE));
  }
}
