/*
 * Fills the router's table with the comment group's eleven routes: nine activities and two
 * fragments. Each entry maps a lookup key to a RouteMeta holding the route type, target class, a
 * lowercase copy of the key as its path, the group name, no parameter-type map, priority -1 and
 * extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.module_comment.ui.CommentActivity;
import com.pridetro.module_comment.ui.CommentDetailActivity;
import com.pridetro.module_comment.ui.CommentForwardActivity;
import com.pridetro.module_comment.ui.CommentFragment;
import com.pridetro.module_comment.ui.CommentReleaseActivity;
import com.pridetro.module_comment.ui.CommentZBZYFragment;
import com.pridetro.module_comment.ui.FeedbackAddActivity;
import com.pridetro.module_comment.ui.FeedbackListActivity;
import com.pridetro.module_comment.ui.SearchCommentActivity;
import com.pridetro.module_comment.ui.SearchCommentHistoryActivity;
import com.pridetro.module_comment.ui.management.ReleaseManagementActivity;

import java.util.Map;

/**
 * Route table for the "comment" group.
 */
public class ARouter$$Group$$comment implements IRouteGroup {
  /**
   * The router passes in the map it resolves paths from; put replaces any earlier entry under the
   * same key, and the eleven keys here are distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and class name differ: this key opens CommentForwardActivity.
    atlas.put("/comment/BigTextileCircleForwardActivity", RouteMeta.build(RouteType.ACTIVITY, CommentForwardActivity.class, "/comment/bigtextilecircleforwardactivity", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/CommentReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, CommentReleaseActivity.class, "/comment/commentreleaseactivity", "comment", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route: navigating here yields a new CommentZBZYFragment instance for the caller
    // to place, rather than starting a screen.
    atlas.put("/comment/CommentZBZYFragment", RouteMeta.build(RouteType.FRAGMENT, CommentZBZYFragment.class, "/comment/commentzbzyfragment", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/FeedbackAddActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackAddActivity.class, "/comment/feedbackaddactivity", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/ReleaseManagementActivity", RouteMeta.build(RouteType.ACTIVITY, ReleaseManagementActivity.class, "/comment/releasemanagementactivity", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/SearchCommentActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCommentActivity.class, "/comment/searchcommentactivity", "comment", null, -1, Integer.MIN_VALUE));
    // Example of the case rule: key /comment/SearchCommentHistoryActivity, stored path
    // /comment/searchcommenthistoryactivity.
    atlas.put("/comment/SearchCommentHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCommentHistoryActivity.class, "/comment/searchcommenthistoryactivity", "comment", null, -1, Integer.MIN_VALUE));
    // Keys from here on are already lowercase, so each key equals its stored path; this one opens
    // CommentActivity.
    atlas.put("/comment/bigtextilecircleactivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/comment/bigtextilecircleactivity", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/bigtextilecircledetailactivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/comment/bigtextilecircledetailactivity", "comment", null, -1, Integer.MIN_VALUE));
    // The second fragment route, whose navigation yields a CommentFragment instance.
    atlas.put("/comment/bigtextilecirclefragment", RouteMeta.build(RouteType.FRAGMENT, CommentFragment.class, "/comment/bigtextilecirclefragment", "comment", null, -1, Integer.MIN_VALUE));
    atlas.put("/comment/feedbacklistactivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackListActivity.class, "/comment/feedbacklistactivity", "comment", null, -1, Integer.MIN_VALUE));
  }
}
