/*
 * Opens a screen when a banner on the shop home page is clicked, choosing it from a JSON note
 * stored on the clicked banner item. The click position picks the item from the adapter, Gson
 * parses that item's note into HomeBannerNoBean, and the opt code together with the target string
 * decides which ARouter route and extras are used. The category route also needs the shop id held
 * by the fragment. Every exception is caught and printed, so a malformed note or target opens
 * nothing.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.bean.HomeBannerBean;
import com.pridetro.module_goods.bean.HomeBannerNoBean;
import com.pridetro.module_goods.ui.shop.ShopHomeGoodsFragment;
import com.youth.banner.listener.OnBannerListener;

import goods.adapter.HomeBannerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public final class HomeBannerClickListener<T> implements OnBannerListener<T> {
    /**
     * Source of banner items; getData(position) must return a HomeBannerBean, otherwise the cast
     * throws and the catch below swallows it.
     */
    public final HomeBannerAdapter dataProvider;
    /**
     * Read only for its shopId when opt is 2; a null shopId cancels that navigation.
     */
    public final ShopHomeGoodsFragment fragment;

    public HomeBannerClickListener(HomeBannerAdapter homeBannerAdapter, ShopHomeGoodsFragment shopHomeGoodsFragment, int i, List list) {
        this.dataProvider = homeBannerAdapter;
        this.fragment = shopHomeGoodsFragment;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(T obj, int i) {
        try {
            HomeBannerBean bannerBean = (HomeBannerBean) dataProvider.getData(i);
            HomeBannerNoBean homeBannerNoBean = GsonUtils.fromJson(bannerBean.getNote(), HomeBannerNoBean.class);
            if (homeBannerNoBean != null) {
                Number opt = homeBannerNoBean.getOpt();
                if (opt != null) {
                    // opt: 1 goods detail, 2 category goods of this shop, 3 web page
                    int intValue = opt.intValue();
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                // The target goes through unchanged as webViewUrl, even when it is
                                // null.
                                ARouter.getInstance().build("/library/CommonWebActivity").withString("webViewUrl", homeBannerNoBean.getTarget()).navigation();
                                return;
                            }
                            return;
                        }
                        String target = homeBannerNoBean.getTarget();
                        if (target != null) {
                            // A non-numeric target such as "abc" makes parseLong throw
                            // NumberFormatException, which the catch swallows before any
                            // navigation; "15" gives cid 15.
                            long cid = Long.parseLong(target);
                            Number l = fragment.shopId;
                            if (l != null) {
                                long shopId = l.longValue();
                                ARouter.getInstance().build("/goods/sortgoodslistactivity").withLong("cid", cid).withString("title", homeBannerNoBean.getTargetName()).withLong("shopId", shopId).navigation();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    String target2 = homeBannerNoBean.getTarget();
                    if (target2 != null) {
                        // Same parsing rule as the category branch: a non-numeric target is caught
                        // and nothing opens.
                        long goodsId = Long.parseLong(target2);
                        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
