/*
 * Fills the router's table with the library group's six activity routes. Every key is mixed case
 * and names its own target class; each RouteMeta stores the lowercase path, group library, no
 * parameter types, priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.common_library.ui.CommonWebActivity;
import com.pridetro.common_library.ui.IdentifyPictureActivity;
import com.pridetro.common_library.ui.ImageViewPagerActivity;
import com.pridetro.common_library.ui.LoginHintActivity;
import com.pridetro.common_library.ui.ScanQRActivity;
import com.pridetro.common_library.ui.UpdateVersionActivity;

import java.util.Map;

/**
 * Route table for the "library" group.
 */
public class ARouter$$Group$$library implements IRouteGroup {
  /**
   * Adds entries only; with six distinct keys, running it again over the same map rewrites those
   * six keys with fresh RouteMeta objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup must use /library/CommonWebActivity exactly; the stored path is
    // /library/commonwebactivity.
    atlas.put("/library/CommonWebActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/library/commonwebactivity", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/IdentifyPictureActivity", RouteMeta.build(RouteType.ACTIVITY, IdentifyPictureActivity.class, "/library/identifypictureactivity", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/ImageViewPagerActivity", RouteMeta.build(RouteType.ACTIVITY, ImageViewPagerActivity.class, "/library/imageviewpageractivity", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/LoginHintActivity", RouteMeta.build(RouteType.ACTIVITY, LoginHintActivity.class, "/library/loginhintactivity", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/ScanQRActivity", RouteMeta.build(RouteType.ACTIVITY, ScanQRActivity.class, "/library/scanqractivity", "library", null, -1, Integer.MIN_VALUE));
    // Like every route here this is ACTIVITY type, so navigation starts UpdateVersionActivity
    // rather than returning an instance.
    atlas.put("/library/UpdateVersionActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateVersionActivity.class, "/library/updateversionactivity", "library", null, -1, Integer.MIN_VALUE));
  }
}
