/*
 * Fills the router's table with the message group's eight activity routes;
 * ARouter$$Root$$modulemessage maps the name message to this class. Each RouteMeta stores the key
 * lowercased as its path, group message, no parameter types, priority -1 and extras
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridetro.module_message.ui.ChatActivity;
import com.pridetro.module_message.ui.GroupNameModifyActivity;
import com.pridetro.module_message.ui.MineFriendActivity;
import com.pridetro.module_message.ui.MineFriendSelectActivity;
import com.pridetro.module_message.ui.NoticeDetailActivity;
import com.pridetro.module_message.ui.NoticeListActivity;
import com.pridetro.module_message.ui.NoticeOrderListActivity;
import com.pridetro.module_message.ui.SellerMessageActivity;

import java.util.Map;

/**
 * Route table for the "message" group.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Adds eight distinct keys to atlas; put replaces any entry already under one of them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and class differ: /message/FriendSelectActivity opens MineFriendSelectActivity.
    atlas.put("/message/FriendSelectActivity", RouteMeta.build(RouteType.ACTIVITY, MineFriendSelectActivity.class, "/message/friendselectactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/GroupNameModifyActivity", RouteMeta.build(RouteType.ACTIVITY, GroupNameModifyActivity.class, "/message/groupnamemodifyactivity", "message", null, -1, Integer.MIN_VALUE));
    // Key and class differ again: /message/MessageConversationActivity starts ChatActivity.
    atlas.put("/message/MessageConversationActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/messageconversationactivity", "message", null, -1, Integer.MIN_VALUE));
    // MineFriendActivity has its own key, separate from the friend-select route above.
    atlas.put("/message/MineFriendActivity", RouteMeta.build(RouteType.ACTIVITY, MineFriendActivity.class, "/message/minefriendactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/message/noticedetailactivity", "message", null, -1, Integer.MIN_VALUE));
    // NoticeListActivity and NoticeOrderListActivity have keys sharing a prefix, but each key is
    // matched whole.
    atlas.put("/message/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/message/noticelistactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeOrderListActivity.class, "/message/noticeorderlistactivity", "message", null, -1, Integer.MIN_VALUE));
    // Example of the case rule: key /message/SellerMessageActivity, stored path
    // /message/sellermessageactivity.
    atlas.put("/message/SellerMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SellerMessageActivity.class, "/message/sellermessageactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
