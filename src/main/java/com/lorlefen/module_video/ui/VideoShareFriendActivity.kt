/*
 * Shows two vertical lists for sharing with friends: recent chats and mutual friends.
 * onAfterCreate fills each list's adapter and initView attaches the adapters to their
 * RecyclerViews, both going through the same lazy instances.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravevel.mvvm.base.BaseMVVMActivity
import com.dravevel.mvvm.base.NoViewModel
import com.lorlefen.module_video.R
import com.module.video.adapter.ShareAdapter
import kotlinx.android.synthetic.main.video_activity_video_share_friend.*

/**
 * 好友分享
 */
class VideoShareFriendActivity : BaseMVVMActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.video_activity_video_share_friend

    // Each list owns a separate adapter, so setting items on one does not change the other.
    private val recentChatAdapter by lazy {
        ShareAdapter()
    }
    private val mutualFriendsAdapter by lazy {
        ShareAdapter()
    }

    override fun onAfterCreate() {
        // Four entries per list give four rows in each RecyclerView.
        val recentChatList = listOf("", "", "", "")
        recentChatAdapter.setList(recentChatList)
        val mutualFriendsList = listOf("", "", "", "")
        mutualFriendsAdapter.setList(mutualFriendsList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerViewRecentChat.layoutManager =
            LinearLayoutManager(this)
        mRecyclerViewRecentChat.adapter = recentChatAdapter
        mRecyclerViewMutualFriends.layoutManager =
            LinearLayoutManager(this)
        mRecyclerViewMutualFriends.adapter = mutualFriendsAdapter
    }

}
