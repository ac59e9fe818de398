/*
 * Binds key/value rows: each row shows the entry's key and value, hides itself when the value is
 * empty, and picks a trailing icon from the entry's mark.
 */
package app.comment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.AddCommentContentBean;

import kotlin.jvm.internal.Intrinsics;

public final class CommentContentAdapter extends BaseQuickAdapter<AddCommentContentBean, BaseViewHolder> {
    public CommentContentAdapter() {
        super(R.layout.comment_item_comment_content);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AddCommentContentBean addCommentContentBean) {
        // Text is set before the visibility check, so a hidden row still carries its key and
        // value.
        baseViewHolder.setText(R.id.tvKey, addCommentContentBean.getKey()).setText(R.id.tvValue, addCommentContentBean.getValue());
        View view = baseViewHolder.getView(R.id.llContent);
        LinearLayout llContent = (LinearLayout) view;
        String value = addCommentContentBean.getValue();
        // TextUtils.isEmpty treats null and "" alike, so both collapse the whole row.
        if (TextUtils.isEmpty(value)) {
            llContent.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            View iv = baseViewHolder.getView(R.id.ivMark);
            ImageView imageView = (ImageView) iv;
            // Only the exact marks "copy" and "phone" show an icon; any other mark, null included,
            // hides it, which also clears an icon left on a reused holder.
            if (Intrinsics.areEqual(addCommentContentBean.getMark(), "copy")) {
                imageView.setBackgroundResource(R.mipmap.comment_ic_copy);
                imageView.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(addCommentContentBean.getMark(), "phone")) {
                imageView.setBackgroundResource(R.mipmap.comment_ic_phone);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
