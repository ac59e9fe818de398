/*
 * Binds one reply in a comment thread: the author's nick and content, a relative creation time, an
 * optional reply-to label, the like state, the author's avatar and a delete link. The delete link
 * is decided by comparing the record's userId with the user id of the cached login token.
 */
package app.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.PublishCommentListBean;

import app.goods.UserSession;
import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailAdapter extends BaseQuickAdapter<PublishCommentListBean.Record, BaseViewHolder> {
    public CommentDetailAdapter() {
        super(R.layout.comment_item_comment_detail_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PublishCommentListBean.Record record) {
        int tvUserName = R.id.tvUserName;
        PublishCommentListBean.Record.Author author = record.getAuthor();
        // A null author gives null text for the user name.
        baseViewHolder.setText(tvUserName, author != null ? author.getNick() : null).setText(R.id.tvTitle, record.getContent());
        int tvTime = R.id.tvTime;
        Number createTime = record.getCreateTime();
        String friendlyTime;
        // With no creation time tvTime gets null text; e.g. a reply made 30 seconds ago is
        // formatted as if made 90 seconds ago.
        if (createTime != null) {
            // shown relative to now, shifted back by one minute
            friendlyTime = TimeUtils.getFriendlyTimeSpanByNow(createTime.longValue() - 60000);
        } else {
            friendlyTime = null;
        }
        baseViewHolder.setText(tvTime, friendlyTime);
        View tvReplyUser = baseViewHolder.getView(R.id.tvReplyUser);
        // Without a replier the label is hidden; otherwise it reads "回复 " followed by the
        // replier's nick.
        if (record.getReplier() == null) {
            tvReplyUser.setVisibility(View.GONE);
        } else {
            tvReplyUser.setVisibility(View.VISIBLE);
            ((TextView) tvReplyUser).setText("回复 " + record.getReplier().getNick());
        }
        // ilike may be null; only Boolean.TRUE picks the liked icon.
        if (Intrinsics.areEqual(record.getIlike(), Boolean.TRUE)) {
            View ivNice = baseViewHolder.getView(R.id.ivNice);
            ((ImageView) ivNice).setImageResource(R.mipmap.comment_ic_nice_true);
        } else {
            View ivNice2 = baseViewHolder.getView(R.id.ivNice);
            ((ImageView) ivNice2).setImageResource(R.mipmap.comment_ic_nice_false);
        }
        View ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
        ViewUtils.loadImage((ImageView) ivAvatar, this.getContext(), record.getAuthor() != null ? record.getAuthor().getHeadImg() : null, true);
        View tvDeleteReply = baseViewHolder.getView(R.id.tvDeleteReply);
        Long userId = record.getUserId();
        TokenBean cache = UserSession.TokenManager.getToken();
        // The link shows when the two ids are equal as objects and is hidden otherwise, so a
        // reused holder does not keep it.
        if (Intrinsics.areEqual(userId, cache != null ? cache.getUser_id() : null)) {
            tvDeleteReply.setVisibility(View.VISIBLE);
        } else {
            tvDeleteReply.setVisibility(View.GONE);
        }
    }
}
