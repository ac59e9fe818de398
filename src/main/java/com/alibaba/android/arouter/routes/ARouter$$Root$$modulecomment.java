/*
 * Adds one root entry: the group name "comment" maps to ARouter$$Group$$comment.class, whose
 * loadInto the router calls to fill in that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulecomment implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("comment", ARouter$$Group$$comment.class);
  }
}
