package app.message.im.adapter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.event.model.OrderSelectedEvent;
import com.pridetro.module_message.R;
import com.pridetro.module_message.bean.MessageContentPromptBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The seller's quick prompts in a chat card. Tapping one picks the order it is about (the order
 * picker in modify mode, for this shop's orders); "申请平台介入" (type 6) needs no order and goes
 * to the chat at once.
 */
public class MessagePromptAdapter extends BaseQuickAdapter<MessageContentPromptBean, BaseViewHolder> {
    public MessagePromptAdapter() {
        super(R.layout.message_item_prompt);
        setOnItemClickListener((adapter, view, position) -> {
            MessageContentPromptBean prompt = getData().get(position);
            if (prompt.getType() == 6) {
                EventBus.getDefault().post(new OrderSelectedEvent(2, null, prompt.getType()));
                return;
            }
            ARouter.getInstance().build("/order/MineOrderSelectActivity")
                    .withInt("activityType", 101)
                    .withInt("promptContentType", prompt.getType())
                    .withLong("shopId", prompt.getShopId() == null ? -1L : prompt.getShopId())
                    .navigation();
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageContentPromptBean item) {
        holder.setText(R.id.tvPromptTitle, item.getPromptTitle());
    }
}
