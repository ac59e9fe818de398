/*
 * Adapter for the evaluation's media grid. Each ImgBean's file path is loaded into a thumbnail.
 * The thumbnail is hidden once the row's position reaches the limit for its type. The delete icon
 * is hidden for entries whose path starts with the placeholder prefix.
 */
package order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderListBean;

import app.goods.FileTypeHelper;
import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 评价图片Adapter
 */
public final class EvaluationImageAdapter 
	extends BaseQuickAdapter<OrderListBean.Record.Order.ImgBean, BaseViewHolder>
{
	/**
	 * Position limit for pictures: a picture at layout position 9 or later has its thumbnail
	 * hidden.
	 */
	public int maxImageCount = 9;

	/**
	 * Position limit for videos: only a video at position 0 stays visible, because any position of
	 * 1 or more is hidden.
	 */
	public int maxVideoCount = 1;
	
    public EvaluationImageAdapter() {
        super(R.layout.order_item_evaluationgoods_img, null);
    }
	
    @Override
    public void convert(
		@NotNull BaseViewHolder holder,
		@NotNull OrderListBean.Record.Order.ImgBean item)
	{
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
		
		ImageView imageView = (ImageView) holder.getView(R.id.ivJiugongge);
		ImageView deleteView = (ImageView) holder.getView(R.id.ivDelete);
        ViewUtils.loadImage(
			imageView,
			getContext(),
			item.getFilePath());
			
		if (item.isVideo()) {
			// The check uses the row's overall position, not a count of videos. A video at
			// position 3 is hidden even if it is the only video.
			if ((holder.getLayoutPosition() >= maxVideoCount)) {
				imageView.setVisibility(View.GONE);
			} else {
				imageView.setVisibility(View.VISIBLE);
			}
		} else if ((holder.getLayoutPosition() >= maxImageCount)) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
		}
			
		// A null path is treated as a real entry and keeps its delete icon.
		if (item.getFilePath() != null && item.getFilePath().startsWith(FileTypeHelper.placeholderPath)) {
			deleteView.setVisibility(View.GONE);
		} else {
			deleteView.setVisibility(View.VISIBLE);
		}
	}
}
