/*
 * Publishes a fans list by replacing the view model's followers value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.FollowsBean

fun UserViewModel.showUserFans(follows: FollowsBean) {
    followers.value = follows
}
