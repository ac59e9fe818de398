/*
 * Share dialog for a product. The constructor applies the goods dialog style, inflates the share
 * layout and binds a single-click handler to each of five views: save image, the friend and
 * friend-circle rows, a fourth channel row and the cancel icon. Each handler receives the dialog
 * itself. getSaveView returns the llSaveViewToImg container. This class never sets or calls
 * callback, so it stays null until a caller assigns it.
 */
package goods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridetro.module_goods.R;
import com.pridetro.module_goods.widgets.ShareChannelClick1;
import com.pridetro.module_goods.widgets.ShareChannelClick2;
import com.pridetro.module_goods.widgets.ShareChannelClick3;
import com.pridetro.module_goods.widgets.ShareChannelClick4;
import com.pridetro.module_goods.widgets.ShareCancelClick;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 商品分享弹窗
 */
public final class GoodsShareDialog extends Dialog {

    public OnShareChannelListener callback;

    public interface OnShareChannelListener {
        public void onChannelSelected(int channel);
    }

    public GoodsShareDialog(@NotNull Context context) {
        // Java requires super first, so the non-null check runs after the base Dialog is built.
        // setView runs last so the views exist before any are looked up.
        super(context, R.style.goods_style_dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        setView();
    }

    // 设置布局并绑定各按钮点击
    private void setView() {
        // The view is inflated without a parent and passed to setContentView, which attaches it to
        // the dialog window.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.goods_dialog_share_goods, null, false));

		// 保存图片
		LinearLayout saveBtn = (LinearLayout) findViewById(R.id.tvSaveBtn);
		// Each not-null check throws if the id is missing from this layout, so a renamed view id
		// fails when the dialog is created rather than on the first click.
		Intrinsics.checkNotNullExpressionValue(saveBtn, "tvSaveBtn");
		ViewUtils.setOnSingleClick(saveBtn, new ShareChannelClick1(this));

        // 微信好友
        LinearLayout wxFriend = (LinearLayout) findViewById(R.id.llWxfriend);
        Intrinsics.checkNotNullExpressionValue(wxFriend, "llWxfriend");
        ViewUtils.setOnSingleClick(wxFriend, new ShareChannelClick2(this));

        // 朋友圈
        LinearLayout wxCircle = (LinearLayout) findViewById(R.id.llWxCircle);
        Intrinsics.checkNotNullExpressionValue(wxCircle, "llWxCircle");
        ViewUtils.setOnSingleClick(wxCircle, new ShareChannelClick3(this));

        LinearLayout bigTextileCircle = (LinearLayout) findViewById(R.id.llBigTextileCircle);
        Intrinsics.checkNotNullExpressionValue(bigTextileCircle, "llBigTextileCircle");
        ViewUtils.setOnSingleClick(bigTextileCircle, new ShareChannelClick4(this));

        // 取消按钮
        ImageView cancelView = (ImageView) findViewById(R.id.tvCancelDialog);
        Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancelDialog");
        ViewUtils.setOnSingleClick(cancelView, new ShareCancelClick(this));
    }
	
	/**
	 * Looks the view up again on every call. It works at any time after construction, because the
	 * constructor has already set the content view.
	 */
	public final @NotNull View getSaveView() {
        LinearLayout saveViewToImgLayout = (LinearLayout) findViewById(R.id.llSaveViewToImg);
        Intrinsics.checkNotNullExpressionValue(saveViewToImgLayout, "llSaveViewToImg");
        return saveViewToImgLayout;
    }
}
