/*
 * Replaces the view model's follows value with a fetched list.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.FollowsBean

fun UserViewModel.showUserFollows(follows: FollowsBean) {
    // The this. prefix is required because the parameter shadows the property.
    this.follows.value = follows
}
