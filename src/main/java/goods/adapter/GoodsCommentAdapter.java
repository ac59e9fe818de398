/*
 * Binds one product comment per list row: the comment text, its posting time relative to now, the
 * author name or an anonymous label, the avatar, a star rating and a three-column grid of attached
 * images. BaseQuickAdapter calls convert for each row it binds, using the item layout fixed in the
 * constructor. Every field is set on every bind, so a recycled row is overwritten rather than
 * keeping the previous comment's values.
 */
package goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.image.JiuGongGeImageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.CommentsListBean;

import com.blankj.utilcode.util.TimeUtils;
import common.util.ViewUtils;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsCommentAdapter extends BaseQuickAdapter<CommentsListBean.Record, BaseViewHolder> {

    public GoodsCommentAdapter() {
        super(R.layout.goods_item_goods_comment, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, CommentsListBean.Record record) {
        String str;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        BaseViewHolder contentHolder = baseViewHolder.setText(R.id.tvContent, record.getContent());
        Number createTime = record.getCreateTime();
        // TimeUtils formats the time relative to now; a missing timestamp leaves the text null.
        contentHolder.setText(R.id.tvTime, createTime != null ? TimeUtils.getFriendlyTimeSpanByNow(createTime.longValue()) : null);
        // Only a visible value of exactly 2 hides the author's nickname. Null or any other value
        // shows it, and a missing author shows nothing.
        if (!(record.getVisible() != null && record.getVisible().intValue() == 2)) {
            CommentsListBean.Record.Author author = record.getAuthor();
            baseViewHolder.setText(R.id.tvName, author != null ? author.getNick() : null);
        } else {
            baseViewHolder.setText(R.id.tvName, "匿名用户");
        }
        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
        Context context = getContext();
        CommentsListBean.Record.Author author = record.getAuthor();
        ViewUtils.loadImage(avatarView, context, author != null ? author.getHeadImg() : null, true);
        MaterialRatingBar materialRatingBar = (MaterialRatingBar) baseViewHolder.getView(R.id.mMaterialRatingBar);
        Integer score = record.getScore();
        // A missing score falls back to a full five-star rating.
        materialRatingBar.setRating(score != null ? score.intValue() : 5);
        List<CommentsListBean.Record.File> files = record.getFiles();
        if (files != null) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerView);
            // A new grid adapter is created on every bind, so no image list carries over between
            // rows.
            JiuGongGeImageAdapter jiuGongGeImageAdapter = new JiuGongGeImageAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(jiuGongGeImageAdapter);
            ArrayList arrayList = new ArrayList();
            int size = files.size();
            // Null entries and entries without a path are skipped, so [a, null, b] gives the grid
            // [a, b]. The click listener receives the same filtered list that the grid shows.
            for (int i = 0; i < size; i++) {
                CommentsListBean.Record.File file = files.get(i);
                if (file != null && (str = file.getFilePath()) != null) {
                    arrayList.add(str);
                }
            }
            jiuGongGeImageAdapter.setList(arrayList);
            jiuGongGeImageAdapter.setOnItemClickListener(new ImagePreviewClickListener(arrayList));
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.mRecyclerView)).setAdapter(null);
        }
    }
}
