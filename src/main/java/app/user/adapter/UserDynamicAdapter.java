/*
 * Binds one post row as a dated entry with three parts: a date column, the first tag, and a
 * content block whose layout depends on the number of attached files. The block is inflated fresh
 * on each bind into llAddView, which is emptied first. It carries the post name and up to four
 * thumbnails loaded through ViewUtils without a context. Nothing is cached between binds, so every
 * call rebuilds the whole row from the record.
 */
package app.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.CommentListBean;

import com.blankj.utilcode.util.TimeUtils;
import common.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public final class UserDynamicAdapter extends BaseQuickAdapter<CommentListBean.Record, BaseViewHolder> {

    public UserDynamicAdapter() {
        super(R.layout.user_item_user_dynamic, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, CommentListBean.Record data) {
        // Month and year are cleared on every bind because rows are reused. Only the non-today
        // branch fills them again, so a today row shows just the day label.
        viewHolder.setText(R.id.tMonth, "");
        viewHolder.setText(R.id.tvYear, "");
        // A null creation time leaves the day blank too, so the whole date column is empty.
        if(data.getCreateTime() == null) {
            viewHolder.setText(R.id.tvDay, "");
        } else {
            long longValue = data.getCreateTime();
            // Posts of today show "今天" instead of day, month and year.
            boolean isToday = TimeUtils.isToday(longValue);

            if(isToday) {
                viewHolder.setText(R.id.tvDay, "今天");
            } else {
                // Each field is formatted separately from the same millisecond value: for example
                // day "07日" and month "03月", then the four-digit year followed by "年".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                viewHolder.setText(R.id.tvDay, simpleDateFormat.format(data.getCreateTime()) + "日");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
                viewHolder.setText(R.id.tMonth, simpleDateFormat2.format(data.getCreateTime()) + "月");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
                viewHolder.setText(R.id.tvYear, simpleDateFormat3.format(data.getCreateTime()) + "年");
            }
        }
        // Only the first tag is shown, with a '#' in front; with a null or empty tag list the
        // label is cleared.
        if(data.getTags() == null || data.getTags().size() == 0) {
            viewHolder.setText(R.id.tvCateName, "");
        } else {
            if (!data.getTags().isEmpty()) {
                CommentListBean.Record.Tag tag = data.getTags().get(0);
                if (tag != null) {
                    viewHolder.setText(R.id.tvCateName, new StringBuilder().append('#').append(tag.getName()).toString());
                }
            } else {
                viewHolder.setText(R.id.tvCateName, "");
            }
        }
        LayoutInflater from = LayoutInflater.from(getContext());
        LinearLayout linearLayout = viewHolder.getView(R.id.llAddView);
        // Without this removal, each rebind of a reused row would stack another content block
        // under the old ones.
        linearLayout.removeAllViews();
        // A different layout is used depending on the number of attached files
        if (data.getFiles() != null && data.getFiles().size() != 0) {
            if (data.getFiles().size() == 1) {
                // Only the llDisplayN view is taken from the inflated layout and added; the text
                // and image views are then looked up inside it.
                View inflate = from.inflate(R.layout.user_item_user_dynamic_1, null)
                        .findViewById(R.id.llDisplay1);
                ImageView ivDisplay1 = inflate.findViewById(R.id.ivDisplay);
                linearLayout.addView(inflate);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                tvContent.setText(data.getName());
                // A null file entry passes a null path to loadImage.
                ViewUtils.loadImage(ivDisplay1, null, data.getFiles().get(0) == null ? null : data.getFiles().get(0).getFilePath());
            } else if (data.getFiles().size() == 2) {
                View inflate = from.inflate(R.layout.user_item_user_dynamic_2, null)
                        .findViewById(R.id.llDisplay2);
                ImageView ivDisplay1 = inflate.findViewById(R.id.ivDisplay1);
                ImageView ivDisplay2 = inflate.findViewById(R.id.ivDisplay2);
                linearLayout.addView(inflate);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                tvContent.setText(data.getName());
                TextView imgNum = inflate.findViewById(R.id.tvImgNum);
                // For two and three files the count text is fixed, because each branch knows its
                // exact file count.
                imgNum.setText("共2张");
                ViewUtils.loadImage(ivDisplay1, null, data.getFiles().get(0) == null ? null : data.getFiles().get(0).getFilePath());
                ViewUtils.loadImage(ivDisplay2, null, data.getFiles().get(1) == null ? null : data.getFiles().get(1).getFilePath());
            } else if (data.getFiles().size() == 3) {
                View inflate = from.inflate(R.layout.user_item_user_dynamic_3, null)
                        .findViewById(R.id.llDisplay3);
                ImageView ivDisplay1 = inflate.findViewById(R.id.ivDisplay1);
                ImageView ivDisplay2 = inflate.findViewById(R.id.ivDisplay2);
                ImageView ivDisplay3 = inflate.findViewById(R.id.ivDisplay3);
                linearLayout.addView(inflate);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                tvContent.setText(data.getName());
                TextView imgNum = inflate.findViewById(R.id.tvImgNum);
                imgNum.setText("共3张");
                ViewUtils.loadImage(ivDisplay1, null, data.getFiles().get(0) == null ? null : data.getFiles().get(0).getFilePath());
                ViewUtils.loadImage(ivDisplay2, null, data.getFiles().get(1) == null ? null : data.getFiles().get(1).getFilePath());
                ViewUtils.loadImage(ivDisplay3, null, data.getFiles().get(2) == null ? null : data.getFiles().get(2).getFilePath());
            } else {
                // Four or more files show only the first four thumbnails, while the count uses the
                // real list size, so six files read "共6张".
                View inflate = from.inflate(R.layout.user_item_user_dynamic_4, null)
                        .findViewById(R.id.llDisplay4);
                ImageView ivDisplay1 = inflate.findViewById(R.id.ivDisplay1);
                ImageView ivDisplay2 = inflate.findViewById(R.id.ivDisplay2);
                ImageView ivDisplay3 = inflate.findViewById(R.id.ivDisplay3);
                ImageView ivDisplay4 = inflate.findViewById(R.id.ivDisplay4);
                linearLayout.addView(inflate);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                tvContent.setText(data.getName());
                TextView imgNum = inflate.findViewById(R.id.tvImgNum);
                StringBuilder sb = new StringBuilder();
                sb.append('共');
                List<CommentListBean.Record.File> files = data.getFiles();
                sb.append(files == null ? null : files.size()).append('张');
                imgNum.setText(sb.toString());
                ViewUtils.loadImage(ivDisplay1, null, data.getFiles().get(0) == null ? null : data.getFiles().get(0).getFilePath());
                ViewUtils.loadImage(ivDisplay2, null, data.getFiles().get(1) == null ? null : data.getFiles().get(1).getFilePath());
                ViewUtils.loadImage(ivDisplay3, null, data.getFiles().get(2) == null ? null : data.getFiles().get(2).getFilePath());
                ViewUtils.loadImage(ivDisplay4, null, data.getFiles().get(3) == null ? null : data.getFiles().get(3).getFilePath());
            }
        } else {
            // Posts without files still get a content block so the name is shown.
            View inflate = from.inflate(R.layout.user_item_user_dynamic_0, null)
                    .findViewById(R.id.llDisplay0);
            linearLayout.addView(inflate);
            TextView tvContent = inflate.findViewById(R.id.tvContent);
            tvContent.setText(data.getName());
        }
    }
}
