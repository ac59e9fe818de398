/*
 * Opens the destination of a tapped home banner by parsing the tapped item's note as JSON into
 * HomeBannerNoBean and routing on its opt value. opt 1 opens goods detail, 2 opens a sorted goods
 * list and 3 opens a web page; any other or missing value does nothing.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.bean.HomeBannerBean;
import com.pridetro.module_goods.bean.HomeBannerNoBean;
import com.youth.banner.listener.OnBannerListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;

import goods.adapter.BannerImageAdapter;

/**
 * banner点击事件
 */
public final class HomeBannerClickListener implements OnBannerListener<HomeBannerBean> {
    public final BannerImageAdapter adapter;

    public HomeBannerClickListener(BannerImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void OnBannerClick(HomeBannerBean data, int i) {
        try {
            // The item is read from the adapter by index i rather than from the data argument.
            HomeBannerNoBean homeBannerNoBean = GsonUtils.fromJson(this.adapter.getData(i).getNote(), HomeBannerNoBean.class);
            if (homeBannerNoBean != null) {
                Number opt = homeBannerNoBean.getOpt();
                if (opt != null) {
                    int intValue = opt.intValue();
                    if (intValue == 1) {
                        String target = homeBannerNoBean.getTarget();
                        if (target != null) {
                            // target is parsed as a long, so "1024" becomes goodsId 1024; a
                            // non-numeric target throws NumberFormatException, which the catch
                            // swallows, so the tap has no effect.
                            ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", Long.parseLong(target)).navigation();
                        }
                    } else if (intValue == 2) {
                        String target2 = homeBannerNoBean.getTarget();
                        if (target2 != null) {
                            ARouter.getInstance().build("/goods/sortgoodslistactivity").withLong("cid", Long.parseLong(target2)).withString("title", homeBannerNoBean.getTargetName()).navigation();
                        }
                    } else if (intValue == 3) {
                        // Unlike the other cases, target is passed on here even when it is null.
                        ARouter.getInstance().build("/library/CommonWebActivity").withString("webViewUrl", homeBannerNoBean.getTarget()).navigation();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
