/*
 * Binds one of the user's own comments per row: the comment body, its absolute posting time, the
 * name or an anonymous label, the avatar, the rating and the image grid. Below these it shows the
 * ordered product's image, name, SKU, paid price and quantity. Every view is set on each bind,
 * with fixed fallbacks for missing data, so a recycled row never keeps the previous comment's
 * values.
 */
package goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.image.JiuGongGeImageAdapter;
import common.util.ViewUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.CommentsMineListBean;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommentAdapter extends BaseQuickAdapter<CommentsMineListBean.Record, BaseViewHolder> {

    public MyCommentAdapter() {
        super(R.layout.goods_item_goods_comment_new, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommentsMineListBean.Record record) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        BaseViewHolder contentHolder = baseViewHolder.setText(R.id.tvContent, record.getContent());
        Number createTime = record.getCreateTime();
        // TimeUtils formats the timestamp as an absolute date string rather than a relative span;
        // a null time leaves the text null.
        contentHolder.setText(R.id.tvTime, createTime != null ? TimeUtils.millis2String(createTime.longValue()) : null);
        // Only a visible value of 2 replaces the nickname with the fixed anonymous label.
        if (record.getVisible() == null || record.getVisible().intValue() != 2) {
            CommentsMineListBean.Record.Author author = record.getAuthor();
            baseViewHolder.setText(R.id.tvName, author != null ? author.getNick() : null);
        } else {
            baseViewHolder.setText(R.id.tvName, "匿名用户");
        }
        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
        Context context = getContext();
        CommentsMineListBean.Record.Author author = record.getAuthor();
        ViewUtils.loadImage(avatarView, context, author != null ? author.getHeadImg() : null, true);
        MaterialRatingBar materialRatingBar = (MaterialRatingBar) baseViewHolder.getView(R.id.mMaterialRatingBar);
        Integer score = record.getScore();
        // A null score is drawn as five stars.
        materialRatingBar.setRating(score != null ? score.intValue() : 5);
        List<CommentsMineListBean.Record.File> files = record.getFiles();
        if (files != null) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerView);
            // The grid adapter is rebuilt, with a three-column layout, on every bind.
            JiuGongGeImageAdapter jiuGongGeImageAdapter = new JiuGongGeImageAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(jiuGongGeImageAdapter);
            ArrayList arrayList = new ArrayList();
            int size = files.size();
            // Entries that are null or have no file path are dropped before the list reaches both
            // the grid and its click listener.
            for (int i = 0; i < size; i++) {
                CommentsMineListBean.Record.File file = files.get(i);
                String filePath;
                if (file != null && (filePath = file.getFilePath()) != null) {
                    arrayList.add(filePath);
                }
            }
            jiuGongGeImageAdapter.setList(arrayList);
            jiuGongGeImageAdapter.setOnItemClickListener(new ImagePreviewClickListener(arrayList));
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.mRecyclerView)).setAdapter(null);
        }
        ImageView goodsView = (ImageView) baseViewHolder.getView(R.id.ivGoodsUrl);
        Context goodsContext = getContext();
        // Each order field is read separately, and a missing order leaves the product image, name
        // and SKU text null.
        CommentsMineListBean.Record.Order order = record.getOrder();
        ViewUtils.loadImage(goodsView, goodsContext, order != null ? order.getSkuUrl() : null);
        CommentsMineListBean.Record.Order order1 = record.getOrder();
        baseViewHolder.setText(R.id.tvGoodsName, order1 != null ? order1.getProductName() : null);
        CommentsMineListBean.Record.Order order2 = record.getOrder();
        baseViewHolder.setText(R.id.tvSkuName, order2 != null ? order2.getSkuName() : null);
        StringBuilder priceBuilder = new StringBuilder().append('￥');
        CommentsMineListBean.Record.Order order3 = record.getOrder();
        // A missing order or price prints as ￥0, and a price of 25.5 prints as ￥25.5.
        Number actualPrice = order3 != null ? order3.getActualPrice() : null;
        if (actualPrice == null) {
            actualPrice = 0;
        }
        baseViewHolder.setText(R.id.tvPrice, priceBuilder.append(actualPrice).toString());
        StringBuilder numBuilder = new StringBuilder().append('x');
        // The quantity likewise falls back to 0, giving x0, while 3 items give x3.
        int nums = 0;
        CommentsMineListBean.Record.Order order4 = record.getOrder();
        if (order4 != null) {
            Integer skuNums = order4.getNums();
            if (skuNums != null) {
                nums = skuNums;
            }
        }
        baseViewHolder.setText(R.id.tvSkuNum, numBuilder.append(nums).toString());
    }
}
