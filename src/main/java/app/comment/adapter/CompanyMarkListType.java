/*
 * Captures the generic List<AddCommentContentBean> type for Gson, used when reading company marks.
 */
package app.comment.adapter;

import com.pridetro.module_comment.bean.AddCommentContentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CompanyMarkListType extends TypeToken<List<AddCommentContentBean>> {

}
