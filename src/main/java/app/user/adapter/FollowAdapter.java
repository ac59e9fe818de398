/*
 * Binds each follow record to a user row with a nickname, an avatar and a relation button. The
 * session token decides whether the button is shown at all. The record's fan and follow flags
 * choose its text and background.
 */
package app.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.FollowsBean;

import common.util.ViewUtils;
import app.goods.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class FollowAdapter extends BaseQuickAdapter<FollowsBean.Record, BaseViewHolder> {
    public FollowAdapter() {
        super(R.layout.user_item_follow);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowsBean.Record item) {
        holder.setText(R.id.tvUserNameFollow, item.getInfo() != null ? (CharSequence) item.getInfo().getNick() : null);
        TextView tvRelation = (TextView) holder.getView(R.id.tvRelation);
        // The token is read again for every row that is bound. With no token, the user id compared
        // below is null.
        TokenBean token = UserSession.TokenManager.getToken();
        // 列表中的用户是自己时不显示关注状态
        if (!Intrinsics.areEqual(item.getInfo() != null ? item.getInfo().getId() : null, token != null ? token.getUser_id() : null)) {
            tvRelation.setVisibility(View.VISIBLE);
            // fan 1 and follow 1 give "互相关注". fan null or not 1 gives "关注" with the false
            // background. fan 1 with any other follow value gives "已关注".
            if (item.getFan() != null && item.getFan().intValue() == 1 && item.getFollow() != null && item.getFollow().intValue() == 1) {
                tvRelation.setText("互相关注");
                tvRelation.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_true);
            } else if (item.getFan() == null || item.getFan().intValue() != 1) {
                tvRelation.setText("关注");
                tvRelation.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_false);
            } else {
                tvRelation.setText("已关注");
                tvRelation.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_true);
            }
        } else {
            tvRelation.setVisibility(View.GONE);
        }
        ImageView ivUserAvatarFollow = (ImageView) holder.getView(R.id.ivUserAvatarFollow);
        ViewUtils.loadImage(ivUserAvatarFollow, getContext(), item.getInfo() != null ? item.getInfo().getHeadImg() : null, true, 0, 0, 0);
    }
}
