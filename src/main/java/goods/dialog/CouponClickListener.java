/*
 * Handles child-view clicks in the coupon dialog's list. Every tap stores its position on the
 * fragment. A tap on the claim button by a logged-in user sends an add-coupon request through the
 * fragment's view model.
 */
package goods.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.common_library.base.BaseViewModel;
import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.http.params.AddCouponParams;
import com.pridetro.module_goods.viewmodel.CouponViewModel;
import com.pridetro.module_goods.viewmodel.CouponViewModel$addCoupon$1;
import com.pridetro.module_goods.viewmodel.CouponViewModel$addCoupon$2;
import com.pridetro.module_goods.widgets.CouponDialogFragment;

import app.goods.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// 优惠券列表子控件点击监听，处理“领取”按钮
public final class CouponClickListener
	implements e.g.a.a.a.c.b 
{
	public final CouponDialogFragment fragment;

    public CouponClickListener(CouponDialogFragment fragment) 
	{
        this.fragment = fragment;
    }

    @Override
    public final void a(
		@NotNull BaseQuickAdapter<?, ?> adapter,
		@NotNull View view,
		int position) 
	{
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
		
		// 记录点击的条目位置
        fragment.clickedPosition = position;
		
		// 只有点击“领取”按钮时，才执行领取操作
        if (view.getId() == R.id.tvObtain) 
		{
			// 检查用户登录状态
			TokenBean tokenInfo = UserSession.getToken();
			// If there is no token, no user id or no view model, the tap ends without any message
			// and no request is made.
			if (tokenInfo != null) 
			{
				// 获取当前用户ID
				Number uid = tokenInfo.getUser_id();
				if (uid != null) 
				{
					long user_id = uid.longValue();
					AddCouponParams addParam = new AddCouponParams();
					// The coupon id is read from the adapter's data at the clicked position, so
					// the position must index the list currently shown.
					addParam.setCouponId(fragment.getAdapter().getData().get(position).getId());
					
					// 调用 ViewModel 执行领取优惠券请求，并处理返回结果
					CouponViewModel viewModel = fragment.viewModel;
					if (viewModel != null) 
					{
						Intrinsics.checkNotNullParameter(addParam, "mAddCouponParams");
						// Passes the view model two callback objects. The first is built with the
						// user id and params, the second with the view model alone. The remaining
						// arguments are fixed values.
						BaseViewModel.launchOnlyResult(
							viewModel,
							new CouponViewModel$addCoupon$1(
								viewModel, user_id, addParam, null),
							new CouponViewModel$addCoupon$2(viewModel),
							null,
							null,
							false,
							12,
							null);
					}
				}
			}
		}
    }
}
