/*
 * Turns a flat category list into a tree. buildTree takes each entry whose parentId is null as a
 * root. attachChildren then adds to a node's children every entry whose parentId equals that
 * node's id, and does the same for each child. Nodes are changed in place, and each node scans the
 * whole list, so the work grows with the square of the list size.
 */
package goods.category;

import com.pridetro.module_goods.bean.CateBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 分类列表转树形结构工具类
 */
public final class CategoryTree 
{
	/**
	 * 递归地把 parentId 等于 nam 的 id 的分类加入 nam 的 children。
	 */
    public static final CateBean attachChildren(CateBean nam, List<CateBean> lst)
	{
		for (CateBean sub : lst) {
			if (sub.getParentId() != null) {
				if (Intrinsics.areEqual(sub.getParentId(), nam.getId())) {
					nam.getChildren().add(attachChildren(sub, lst));
				}
			}
		}
		return nam;
	}

	/**
	 * 取出所有顶级分类（parentId 为空）并为其构建子树。
	 */
    @NotNull
    public static final ArrayList<CateBean> buildTree(@NotNull List<CateBean> lst) 
	{
		Intrinsics.checkNotNullParameter(lst, "list");
		ArrayList<CateBean> n = new ArrayList<>();
		for (CateBean dts : lst) {
			if (dts.getParentId() == null) {
				// Roots are collected in list order. An entry whose parentId matches no id is
				// neither a root nor a child, so it is left out of the result.
				attachChildren(dts, lst);
				n.add(dts);
			}
		}
		return n;
	}
}
