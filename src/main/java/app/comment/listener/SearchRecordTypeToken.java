/*
 * Subclass that fixes the type argument List<SearchCommentRecordBean> for its superclass.
 */
package app.comment.listener;

import com.pridetro.module_comment.bean.SearchCommentRecordBean;

import java.util.List;

public final class SearchRecordTypeToken extends e.o.d.z.a<List<SearchCommentRecordBean>> {}
