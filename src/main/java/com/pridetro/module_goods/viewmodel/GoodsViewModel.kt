/*
 * Exposes goods, category, activity, search and footprint requests to the UI as observable
 * LiveData fields. Each public method starts one request through BaseViewModel's launchOnlyResult
 * or launchGo. The block does the call, either inline through callService on
 * goodsRepository.network.getService() or through a helper object built around this view model,
 * and the result ends up in a LiveData field. Screens call the methods and observe the fields,
 * since every method returns Unit. The repository is built on first access to goodsRepository or
 * repository.
 */
package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.GoodsRepository
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.ActivityGoodsBean
import com.pridetro.module_goods.bean.ActivityIdInfoBean
import com.pridetro.module_goods.bean.ActivityListBean
import com.pridetro.module_goods.bean.ActivityTabTitleBean
import com.pridetro.module_goods.bean.CateBean
import com.pridetro.module_goods.bean.CateGoodsListBean
import com.pridetro.module_goods.bean.ColorCardTemplateBean
import com.pridetro.module_goods.bean.DeleteGoodsBean
import com.pridetro.module_goods.bean.GoodsDetailBean
import com.pridetro.module_goods.bean.GoodsDetailSkuBean
import com.pridetro.module_goods.bean.GoodsListBean
import com.pridetro.module_goods.bean.HomeBannerBean
import com.pridetro.module_goods.bean.HomeSeasonsActivityBean
import com.pridetro.module_goods.bean.KeywordHotCategoryBean
import com.pridetro.module_goods.bean.ModifyUserInfoBean
import com.pridetro.module_goods.bean.SearchColorCodeBean
import com.pridetro.module_goods.bean.SearchHotBean
import com.pridetro.module_goods.bean.UserFootprintBean
import com.pridetro.module_goods.http.params.UserFootprintParams
import com.pridetro.module_goods.http.params.ActivityGoodsParams
import com.pridetro.module_goods.http.params.AddGoodsToActivityParams
import com.pridetro.module_goods.http.params.ActivityTabTitleParams
import com.pridetro.module_goods.http.params.CateListParams
import com.pridetro.module_goods.http.params.ClothTicketSiginParams
import com.pridetro.module_goods.http.params.ColorCardTemplateParams
import com.pridetro.module_goods.http.params.ColorCodeParams
import com.pridetro.module_goods.http.params.CollectProductParams
import com.pridetro.module_goods.http.params.GoodsDetailParams
import com.pridetro.module_goods.http.params.GoodsDetailSkuParams
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams
import com.pridetro.module_goods.http.params.ImgSearchGoodsParams
import com.pridetro.module_goods.http.params.SearchHotParams
import com.pridetro.module_goods.http.params.UpdateGoodsStateParams
import com.pridetro.module_goods.http.network.GoodsNetWork
import app.common.util.callService

/**
 * None of the request methods handle failures or the loading dialog themselves; they only pick a
 * block, a success path and the isShowDialog flag for the inherited launchers.
 */
class GoodsViewModel : BaseViewModel() {


    /**
     * GoodsRepositoryInitializer serves as the lazy initializer, and lazy without a mode is
     * synchronized, so concurrent first reads still produce a single instance that is reused
     * afterwards.
     */
    val goodsRepository : GoodsRepository by lazy(GoodsRepositoryInitializer)

    /**
     * Reading this alias forces the same lazy initialization and returns the same instance as
     * goodsRepository.
     */
    val repository: GoodsRepository get() = goodsRepository

    /**
     * Each field is a var holding a MutableLiveData. Setting .value notifies observers, but
     * assigning a new MutableLiveData to a field would leave observers that are already registered
     * on the old object. The assignments in this class use setValue, which LiveData allows only on
     * the main thread.
     */
    var cateList = MutableLiveData<List<CateBean>>()
    var cateGoodsList = MutableLiveData<CateGoodsListBean>()
    var homeBannerList = MutableLiveData<List<HomeBannerBean>>()
    var goodsList = MutableLiveData<GoodsListBean>()
    var goodsDetail = MutableLiveData<GoodsDetailBean>()
    var goodsDetailSku = MutableLiveData<GoodsDetailSkuBean>()
    var collectResult = MutableLiveData<Boolean>()
    var goodsRecordList = MutableLiveData<List<GoodsListBean.Record>>()
    var recommendList = MutableLiveData<List<GoodsListBean.Record>>()
    var seasonsActivityList = MutableLiveData<List<HomeSeasonsActivityBean>>()
    var activityList = MutableLiveData<ActivityListBean>()
    var keywordHotCategories = MutableLiveData<List<KeywordHotCategoryBean>>()
    var colorCardTemplate = MutableLiveData<ColorCardTemplateBean>()
    var searchColorCode = MutableLiveData<SearchColorCodeBean>()
    var updateStateResult = MutableLiveData<Boolean>()
    var deleteGoods = MutableLiveData<DeleteGoodsBean>()
    var activityGoods = MutableLiveData<ActivityGoodsBean>()
    var goodsOperateResult = MutableLiveData<Boolean>()
    var userFootprint = MutableLiveData<UserFootprintBean>()
    var searchHot = MutableLiveData<SearchHotBean>()
    var searchGoodsList = MutableLiveData<GoodsListBean>()
    var statusResult = MutableLiveData<Boolean>()
    /**
     * This field is filled by getCateList from response.data; getCateList does not touch cateList.
     */
    var cateListData = MutableLiveData<List<CateBean>>()
    var bannerList = MutableLiveData<List<HomeBannerBean>>()
    var modifyUserInfo = MutableLiveData<ModifyUserInfoBean>()
    /**
     * This field is written directly inside the getActivityTabTitle block rather than through a
     * success callback.
     */
    var activityTabTitles = MutableLiveData<List<ActivityTabTitleBean>>()
    var activityIdInfo = MutableLiveData<ActivityIdInfoBean>()


    /**
     * 获取分类
     */
    fun getCate() {
        // The labeled this pins the view model as the helper's argument inside the block lambda,
        // where a bare this could resolve to a receiver of that lambda. The callback argument sits
        // outside any lambda, so plain this already means the view model.
        launchOnlyResult(
            block = { GetCateBlock(this@GoodsViewModel).invoke() },
            success = GetCateCallback(this),
            isShowDialog = false
        )
    }

    /**
     * 获取分类商品列表
     */
    fun getCateGoodsList(cid: Long, mGoodsListParams: GoodsListParams) {
        // cid and the params object go to the helper unchanged; this method adds no paging or
        // filtering of its own.
        launchOnlyResult(
            block = { GetCateGoodsListBlock(this@GoodsViewModel, cid, mGoodsListParams).invoke() },
            success = GetCateGoodsListCallback(this),
            isShowDialog = false
        )
    }

    //收藏
    fun collectProduct(id: Int,mCollectProductParams: CollectProductParams){
        // callService supplies the lambda's it as the last argument of the service call, after the
        // id and the params. The value the block yields reaches success as it and is stored in
        // collectResult.
        launchOnlyResult(
            block = { callService { goodsRepository.network.getService().collectProduct(id, mCollectProductParams, it) } },
            success = { collectResult.value = it },
            isShowDialog = false
        )
    }

    // 获取活动商品
    fun getActivityGoodsList(aid: Int,mActivityGoodsParams: ActivityGoodsParams){
        // This uses the same inline pattern as collectProduct, keyed by aid, and the outcome lands
        // in activityGoods.
        launchOnlyResult(
            block = { callService { goodsRepository.network.getService().getActivityGoods(aid, mActivityGoodsParams, it) } },
            success = { activityGoods.value = it },
            isShowDialog = false
        )
    }


    // 获取活动的各个子标签
    fun getActivityTabTitle(
        activityId: Int,
        mActivityTabTitleParams: ActivityTabTitleParams
    ) {
        // launchGo takes no success callback, so the block both performs the call and publishes
        // the result. This is one of the requests that passes isShowDialog = true.
        launchGo(
            {
                // The explicit type fixes what callService must produce here: a DataResponse that
                // wraps the list of tab titles.
                val response: DataResponse<List<ActivityTabTitleBean>> =
                    callService { goodsRepository.network.getService().getActivityTabTitles(
                        activityId,
                        mActivityTabTitleParams, it
                    ) }
                // Only response.data is published; everything else in the DataResponse is dropped
                // at this step.
                activityTabTitles.value = response.data
            },
            isShowDialog = true
        )
    }
    /**
     * 获取分类列表
     */
    fun getCateList(shopId: Long, mCateListParams: CateListParams) {
        launchGo(
            {
                // This is the same launchGo pattern as getActivityTabTitle, but without the
                // dialog.
                val response: DataResponse<List<CateBean>> = callService { goodsRepository.network.getService().getCategories(shopId, mCateListParams, it) }
                cateListData.value = response.data
            },
            isShowDialog = false
        )
    }
    /**
     * 获取详情推荐列表
     */

    fun getGoodsDetailRecommendList(shopId: Long, num: Int) {
        // shopId and num are passed straight to getRecommendedGoods, and the answer is stored in
        // recommendList.
        launchOnlyResult(
            block = { callService { goodsRepository.network.getService().getRecommendedGoods(shopId, num, it) } },
            success = { recommendList.value = it },
            isShowDialog = false
        )
    }

    /**
     * 获取推荐商品列表
     */
    fun getGoodsRecommendList(num: Int) {
        // This method only wires num into fetchGoodsRecommendList and hands the result to
        // GoodsRecommendListCallback; it writes no field itself.
        launchOnlyResult(
            block = { fetchGoodsRecommendList(num) },
            success = GoodsRecommendListCallback(this),
            isShowDialog = false
        )
    }

    /**
     * 获取商品详情
     */
    fun getGoodsDetail(id: Long, mGoodsDetailParams: GoodsDetailParams) {
        // The sku data is a separate request (getGoodsDetailSku), so this call alone does not fill
        // goodsDetailSku.
        launchOnlyResult(block = { fetchGoodsDetail(id, mGoodsDetailParams) }, success = GoodsDetailCallback(this), isShowDialog = false)
    }

    /**
     * 获取商品详情 sku
     *
     * @param id 商品ID
     */
    fun getGoodsDetailSku(id: Long,mGoodsDetailSkuParams: GoodsDetailSkuParams){
        // This call shows the loading dialog while getGoodsDetail does not, so a screen that calls
        // both sees the dialog only for this one.
        launchOnlyResult(
            block = { callService { goodsRepository.network.getService().getGoodsSkus(id, mGoodsDetailSkuParams, it) } },
            success = { goodsDetailSku.value = it },
            isShowDialog = true
        )
    }

    /**
     * 修改商品状态
     *
     * @param goodsId 商品ID
     */
    fun updateGoodsState(goodsId: Long, result: Int, mUpdateGoodsStateParams: UpdateGoodsStateParams) {
        // result is forwarded as is alongside goodsId. updateStateResult receives the service's
        // answer, not the result argument.
        launchOnlyResult(
            block = { callService { goodsRepository.network.getService().updateGoodsState(goodsId, result, mUpdateGoodsStateParams, it) } },
            success = { updateStateResult.value = it },
            isShowDialog = false
        )
    }

    /**
     * 营销活动列表
     */
    fun getActivityList(params: HomeSeasonsActivityParams) {
        // This takes the same HomeSeasonsActivityParams type as getHomeSeasonsActivity, but the
        // two go through different blocks and callbacks.
        launchOnlyResult(block = { GetActivityListBlock(this@GoodsViewModel, params).invoke() }, success = GetActivityListCallback(this), isShowDialog = false)
    }

    /**
     * 商品报名营销活动
     */
    fun addGoodsToActivity(activityId: Int, goodsParams: List<AddGoodsToActivityParams>) {
        // No isShowDialog is passed, so this call uses launchOnlyResult's default value. It is the
        // only launchOnlyResult call in this class that leaves the flag out.
        launchOnlyResult(block = { AddGoodsToActivityBlock(this@GoodsViewModel, activityId, goodsParams).invoke() }, success = AddGoodsToActivityCallback(this))
    }

    /**
     * 删除商品
     */
    fun deleteGoods(goodsId: Long) {
        // Only the goods id is sent; what the request returns is handled by DeleteGoodsCallback.
        launchOnlyResult(block = { DeleteGoodsBlock(this@GoodsViewModel, goodsId).invoke() }, success = DeleteGoodsCallback(this), isShowDialog = false)
    }

    // 首页banner
    fun getHomeBanner() {
        launchOnlyResult(block = { fetchHomeBanner() }, success = HomeBannerCallback(this), isShowDialog = false)
    }

    // 首页热门分类
    fun getKeywordHotCategory() {
        // A new KeywordHotCategoryLoader is built on every call, so loader state never carries
        // over between requests.
        launchOnlyResult(block = { KeywordHotCategoryLoader(this@GoodsViewModel).load() }, success = KeywordHotCategoryCallback(this), isShowDialog = false)
    }

    // 首页季节性活动
    fun getHomeSeasonsActivity(params: HomeSeasonsActivityParams) {
        launchOnlyResult(block = { fetchHomeSeasonsActivity(params) }, success = HomeSeasonsActivityCallback(this), isShowDialog = false)
    }

    // 首页商品列表
    fun getHomeGoodsList(offset: Int, params: GoodsListParams) {
        // offset and params travel together to fetchHomeGoodsList; neither is checked here.
        launchOnlyResult(block = { fetchHomeGoodsList(offset, params) }, success = HomeGoodsListCallback(this), isShowDialog = false)
    }

    // 我的足迹
    fun userFootprintList(params: UserFootprintParams) {
        // Like the keyword loader, a new UserFootprintLoader is created per call and given the
        // params it needs.
        launchOnlyResult(block = { UserFootprintLoader(this@GoodsViewModel, params).load() }, success = UserFootprintCallback(this), isShowDialog = false)
    }

    // 布票签到
    fun clothTicketSigin(params: ClothTicketSiginParams) {
        // Nothing here reads the block's result. Any effect the UI can see depends on what
        // ClothTicketSiginBlock does with the view model it receives.
        launchGo({ ClothTicketSiginBlock(this@GoodsViewModel, params).invoke() }, isShowDialog = false)
    }

    // 热门搜索关键词
    fun getSearchHot(params: SearchHotParams) {
        // SearchHotLoader is built per call with the params, and its result goes to
        // SearchHotCallback.
        launchOnlyResult(block = { SearchHotLoader(this@GoodsViewModel, params).load() }, success = SearchHotCallback(this), isShowDialog = false)
    }

    // 色卡模板
    fun getColorCardTemplate(params: ColorCardTemplateParams) {
        // The block and callback are a fetch function and a callback object; this method only
        // passes params through.
        launchOnlyResult(block = { fetchColorCardTemplate(params) }, success = ColorCardTemplateCallback(this), isShowDialog = false)
    }

    // 按色号搜索商品
    fun getColorCardGoods(params: ColorCodeParams) {
        // This is the same shape as getColorCardTemplate but with the color code search pair.
        launchOnlyResult(block = { fetchColorCardGoods(params) }, success = ColorCardGoodsCallback(this), isShowDialog = false)
    }

    // 以图搜图
    fun imgSearchGoods(params: ImgSearchGoodsParams, loading: Boolean = false) {
        // loading defaults to false, so callers opt in to the dialog, and the flag is passed
        // through unchanged as isShowDialog.
        launchOnlyResult(block = { ImgSearchGoodsLoader(this@GoodsViewModel, params).load() }, success = ImgSearchGoodsCallback(this), isShowDialog = loading)
    }

    // 活动专题信息
    fun getActivityInfo(activityId: Int) {
        // This follows the launchGo pattern of clothTicketSigin, with the activity id handed to
        // GetActivityInfoBlock and no result read here.
        launchGo({ GetActivityInfoBlock(this@GoodsViewModel, activityId).invoke() }, isShowDialog = false)
    }
}
