/*
 * Handles the outcome of a group rename. On success it reads the name back from the edit box,
 * posts the change on the EventBus for the chat, shows a toast and closes the screen. On failure
 * it only toasts the SDK's description.
 */
package core.message.feature.event

import android.widget.EditText
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.event.message.ChatFragmentMessage
import com.pridetro.module_message.R
import com.pridetro.module_message.ui.GroupNameModifyActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import org.greenrobot.eventbus.EventBus

/**
 * The group's new name is saved: the open chat shows it (a ChatFragmentMessage listing the
 * change) and the screen closes.
 */
class GroupInfoCallback(private val activity: GroupNameModifyActivity) : V2TIMCallback {
    override fun onSuccess() {
        // The name is read from the field when the callback runs, so the field must still hold the
        // submitted text at that point.
        val name = activity.findViewById<EditText>(R.id.editGroupName).text.toString()
        val change = mapOf("type" to V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, "value" to name)
        // The change is sent as a JSON array holding one object with "type" and "value" keys.
        EventBus.getDefault().post(ChatFragmentMessage(2, activity.groupId(), GsonUtils.toJson(listOf(change))))
        ToastUtils.show("修改成功")
        activity.finish()
    }

    override fun onError(code: Int, desc: String?) {
        // Nothing else happens on failure, so the screen stays open with the typed name.
        ToastUtils.show(desc)
    }
}
