/*
 * Binds one followed-user row: the nickname, the fan count, a relation label and the avatar. The
 * label is hidden when the row's user id equals the user_id of the token from
 * UserSession.TokenManager. Otherwise the fan and follow flags choose the label's text and
 * background.
 */
package app.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.UserListBean;

import app.goods.UserSession;
import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FollowAdapter2 extends BaseQuickAdapter<UserListBean.Record, BaseViewHolder> {
    public FollowAdapter2() {
        super(R.layout.user_item_follow, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, UserListBean.Record data) {
        // A record without info passes null for the nickname here and for the avatar path below.
        viewHolder.setText(R.id.tvUserNameFollow, data.getInfo() == null ? null: data.getInfo().getNick());
        viewHolder.setText(R.id.tvFansNumber, new StringBuilder("粉丝数：").append(data.getFan() == null ? 0 : data.getFan()).toString());
        TextView textView = (TextView) viewHolder.getView(R.id.tvRelation);
        Long userId = data.getInfo() == null ? null : data.getInfo().getId();
        TokenBean tokenBean = UserSession.TokenManager.getToken();
        // No follow button for the logged-in user's own entry
        if(Intrinsics.areEqual(userId, tokenBean == null ? null : tokenBean.getUser_id())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Both flags equal to 1 give the mutual label, and fan alone equal to 1 gives the
            // followed label; both use the fan_true background. Any other combination, nulls
            // included, shows the follow label with the fan_false background.
            if(data.getFan() != null && data.getFan() == 1 && data.getFollow() != null && data.getFollow() == 1) {
                textView.setText("互相关注");
                textView.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_true);
            } else {
                if (data.getFan() != null && data.getFan() == 1) {
                    textView.setText("已关注");
                    textView.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_true);
                } else {
                    textView.setText("关注");
                    textView.setBackgroundResource(R.drawable.user_shape_btn_round_bg_fan_false);
                }
            }
        }
        ImageView imageView = (ImageView) viewHolder.getView(R.id.ivUserAvatarFollow);
        ViewUtils.loadImage(imageView, getContext(), data.getInfo() == null ? null : data.getInfo().getHeadImg(), true, 0, 0, 0);
    }
}
