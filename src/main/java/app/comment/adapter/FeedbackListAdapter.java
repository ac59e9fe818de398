/*
 * Binds feedback records into list rows: the author's nickname and avatar, the creation date, the
 * text, an optional reply and a three-column grid of attached images. Each bind builds a new
 * JiuGongGeImageAdapter for the grid. Taps on a grid image go to ImageItemClickListener with the
 * full path list. Other touches on the grid go through ItemTouchForwarder to the row's item view,
 * so the row still receives them.
 */
package app.comment.adapter;

import android.view.View;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.FeedbackListBean;

import com.blankj.utilcode.util.TimeUtils;
import common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.library.image.JiuGongGeImageAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListBean.Record, BaseViewHolder> {
    public FeedbackListAdapter() {
        super(R.layout.comment_item_feedbacklist);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FeedbackListBean.Record record) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        // A missing author or create time puts null text in the name or time view instead of
        // throwing. The time is read as epoch milliseconds and formatted as year.month.day.
        baseViewHolder.setText(R.id.tvUserName, record.getAuth() != null ? record.getAuth().getNick() : null).setText(R.id.tvTime, record.getCreateTime() != null ? TimeUtils.millis2String(record.getCreateTime().longValue(), "yyyy.MM.dd") : null).setText(R.id.tvContent, record.getContent());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvReply);
        // Rows are recycled, so the reply view's visibility is set on both branches each time;
        // GONE also frees the space the reply would take.
        if (record.getReply() == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(record.getReply());
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivUserAvatar);
        Context context = getContext();
        FeedbackListBean.Record.Auth auth = record.getAuth();
        ViewUtils.loadImage(imageView, context, auth != null ? auth.getHeadImg() : null, true);
        record.setVisibleImgList(true);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerViewImg);
        if (!record.isVisibleImgList()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // A null or empty file list hides the grid and ends binding early.
        if (record.getFiles() == null || record.getFiles().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        List<FeedbackListBean.Record.File> files = record.getFiles();
        ArrayList<String> arrayList = new ArrayList<>();
        int i = 0;
        int size = files.size();
        // Only non-null paths are kept, so three files of which one has no path give a grid of two
        // images.
        while (i < size) {
            FeedbackListBean.Record.File file = files.get(i);
            String filePath = file != null ? file.getFilePath() : null;
            if (filePath != null) {
                arrayList.add(filePath);
            }
            i++;
        }
        // If every path was null the grid is hidden instead of showing an empty adapter.
        if (arrayList.size() != 0) {
            // A fresh adapter and layout manager are set on every bind, so a recycled row never
            // keeps the previous record's images.
            JiuGongGeImageAdapter jiuGongGeImageAdapter = new JiuGongGeImageAdapter();
            // The listener holds the same list the grid shows, so a clicked position indexes
            // straight into it.
            jiuGongGeImageAdapter.setOnItemChildClickListener(new ImageItemClickListener(arrayList));
            jiuGongGeImageAdapter.addChildClickViewIds(R.id.ivJiugongge);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(jiuGongGeImageAdapter);
            // Hands grid touches to the row's item view so the whole row keeps reacting to them.
            recyclerView.setOnTouchListener(new ItemTouchForwarder(this, recyclerView, baseViewHolder));
            jiuGongGeImageAdapter.setList(arrayList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
