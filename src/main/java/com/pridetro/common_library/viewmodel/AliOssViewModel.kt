/*
 * Uploads a list of local files to Alibaba OSS and reports the finished list through LiveData.
 * uploadFiles is the entry point. When the first item has fileType 1, every path is first
 * compressed with Luban and swapped for the compressed path. startUploadFileList then fetches OSS
 * credentials from the backend once and caches them, and uploadFile builds one OSSClient and sends
 * one asynchronous put per file. Each OssUploadCallback counts successes under a lock, and the
 * callback that reaches the batch size publishes the results on the main thread. Credentials,
 * client, batch size and both result lists are shared by every batch.
 */
package com.pridetro.common_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.forjrking.lubankt.Luban
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.OssInfoBean
import com.pridetro.common_library.bean.UploadFileBean
import app.common.util.Constants
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.await
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class AliOssViewModel : BaseViewModel() {

    /**
     * Assigned only after a credential fetch and never reset here, so later batches reuse the
     * first credentials; a fetch that returns no data leaves it null and the next call retries.
     */
    private var ossData: OssInfoBean.Data? = null
    /**
     * Built once from the cached credentials in uploadFile and reused for every later batch.
     */
    private var ossClient: OSSClient? = null

    private val logTag = AliOssViewModel::class.java.simpleName

    // 用于记录 文件总数 看是否上传完成
    private var totalFileCount = 0

    //上传结果
    val uploadResult = MutableLiveData<List<UploadFileBean>>()

    /**
     * Collects beans in completion order; only its size matters, compared with totalFileCount to
     * detect the end of a batch.
     */
    private val mImgUrlList by lazy { ArrayList<UploadFileBean>() }

    //用于记录按照添加到list顺序的上传成功结果，回调进行返回
    val mImgUrlSequenceList by lazy { ArrayList<UploadFileBean>() }

    //获取upload参数
    private fun startUploadFileList(mFilePathList: MutableList<UploadFileBean>) {
        // The loading dialog is shown here and dismissed on the empty-list path, in a callback, or
        // in one of the failure branches below.
        viewModelScope.launch {
            defUI.showDialog.call()
            try {
                //1、获取OSS信息
                if (ossData == null) {
                    LogUtils.a(logTag, "获取OSS信息")
                    // The network call runs on IO; execution returns to the viewModelScope
                    // dispatcher before ossData is written and uploadFile is called.
                    val result = withContext(Dispatchers.IO) {
                        RxHttp.get("${Constants.baseUrl}systems/biz/oss")
                            .addHeader(
                                "Content_Type",
                                "application/json"
                            )
                            .addHeader("Authorization", "Bearer ${UserSession.TokenManager.getToken()?.access_token}")
                            .addHeader("DEVICE_CODE", DeviceUtils.getUniqueDeviceId())
                            .addHeader("TENANT_ID", "1")
                            .toClass<OssInfoBean>()
                            .await()
                    }
                    ossData = result?.data
                }
                if (ossData != null) {
                    uploadFile(mFilePathList, ossData)
                } else {
                    withContext(Dispatchers.Main) {
                        defUI.dismissDialog.call()
                        LogUtils.a(logTag, "获取OSS信息失败")
                        ToastUtils.show("获取OSS信息失败，请检查网络连接")
                    }
                }
            } catch (e: Exception) {
                // Catches errors from the credential request and anything thrown synchronously
                // while building the client or issuing puts, not failures reported later by upload
                // callbacks.
                defUI.dismissDialog.call()
                LogUtils.a(logTag, "图片上传失败" + e.message.toString())
                LogUtils.a(logTag, "图片上传失败${e.message.toString()}")
                ToastUtils.show("图片上传失败")
            }
        }
    }

    //上传文件
    private suspend fun uploadFile(
        mFilePathList: MutableList<UploadFileBean>,
        ossData: OssInfoBean.Data?
    ) {
        // Set before any request is issued so each callback compares against this batch's size.
        totalFileCount = mFilePathList.size
        if (ossData == null) {
            return
        }
        // Client settings: 15 s connect and socket timeouts, at most 5 parallel requests, one
        // retry on failure.
        if (ossClient == null) {
            val endpoint = ossData.ossUrl
            val credentialProvider =
                OSSStsTokenCredentialProvider(
                    ossData.accessKey,
                    ossData.accessSecret,
                    ""
                )
            //自定义配置
            val configuration = ClientConfiguration().apply {
                //设置连接超时
                connectionTimeout = 15 * 1000
                //设置socket超时
                socketTimeout = 15 * 1000
                //设置最大并发请求数
                maxConcurrentRequest = 5
                //设置失败请求重试次数
                maxErrorRetry = 1
            }
            ossClient = OSSClient(Utils.getApp(), endpoint, credentialProvider, configuration)
        }
        LogUtils.a(logTag, "initOss成功")
        // Local non-null copy of the property for use in the loop.
        val ossClient = ossClient ?: return

        // Both lists are reset before any put of this batch is sent, so callbacks only ever add to
        // the fresh lists.
        mImgUrlList.clear()
        mImgUrlSequenceList.clear()
        // With no files no callback would ever fire, so the empty result is published at once.
        if (totalFileCount == 0) {
            defUI.dismissDialog.call()
            uploadResult.value = mImgUrlSequenceList
            return
        }

        LogUtils.a(logTag, "开始上传 文件共${totalFileCount}个")
        for (i in mFilePathList.indices) {
            LogUtils.a(logTag, "上传第${i}个")
            val uploadFileBean = mFilePathList[i]
            //按照添加到list顺序进行的上传成功
            mImgUrlSequenceList.add(uploadFileBean)
            // The millisecond timestamp contains no "/", so the array has one element, the
            // timestamp itself.
            val filename = System.currentTimeMillis().toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            LogUtils.a(logTag, "上传文件${filename}")


            // Object key is dir + timestamp + position, e.g. dir "img/", time 1234567890123,
            // position 2 gives "img/12345678901232"; the position separates files sent in the same
            // millisecond.
            val put = PutObjectRequest(
                ossData.bucketName,
                ossData.dir + filename[filename.size - 1] + "" + uploadFileBean.position,
                uploadFileBean.filePath
            )
            LogUtils.a(logTag, "构造上传请求")
            ossClient.asyncPutObject(put, OssUploadCallback(this, ossData, uploadFileBean))
        }
    }

    // 图片类型的文件先压缩，压缩成功后再进行文件上传
    fun uploadFiles(mFilePathList: MutableList<UploadFileBean>) {
        // Only the first item's fileType is checked; an empty list also goes this way and ends in
        // uploadFile's empty-result path.
        if (mFilePathList.size == 0 || mFilePathList[0].fileType != 1) {
            LogUtils.a(logTag, "直接上传视频")
            //标记为视频的文件，直接进行上传
            startUploadFileList(mFilePathList)
        } else {
            //压缩图片
            LogUtils.a(logTag, "压缩图片并 上传图片")
            defUI.showDialog.call()
            if (mFilePathList.size != 0 && mFilePathList[0].fileType == 1) {
                val compressList = ArrayList<String>()
                for (i in mFilePathList.indices) {
                    LogUtils.a(logTag, mFilePathList[i].filePath)
                    compressList.add(mFilePathList[i].filePath)
                }
                LogUtils.a(logTag, GsonUtils.toJson(compressList))

                // Compression is bound to the process lifecycle rather than this ViewModel, runs
                // concurrently and downsamples large images.
                Luban.with(ProcessLifecycleOwner.get())
                    .load(compressList)
                    .concurrent(true)
                    .useDownSample(true)
                    .compressObserver {
                        onStart = {
                            defUI.showDialog.call()
                            LogUtils.a(logTag, "压缩开始")
                        }
                        onSuccess = {
                            LogUtils.a(logTag, "压缩成功")
                            LogUtils.a(logTag, GsonUtils.toJson(it))
                            for (i in mFilePathList.indices) {
                                // Relies on the output list being index-aligned with the input;
                                // paths are replaced in place so the upload sends the compressed
                                // files.
                                mFilePathList[i].filePath = it[i].path
                            }
                            startUploadFileList(mFilePathList)
                        }
                        // A compression failure ends the batch here; nothing is uploaded and no
                        // result is published.
                        onError = { e, _ ->
                            LogUtils.a(logTag, "压缩失败")
                            LogUtils.a(logTag, e.message.toString())
                            defUI.dismissDialog.call()
                            ToastUtils.show("压缩失败")
                        }
                        onCompletion = {
                            LogUtils.a(logTag, "完成")
                        }
                    }
                    .launch()
            } else {
                startUploadFileList(mFilePathList)
            }
        }
    }

    /**
     * One instance per file, carrying the bean to update and the credentials whose ossUrl prefixes
     * the final URL.
     */
    private class OssUploadCallback(
        viewModel: AliOssViewModel,
        ossData: OssInfoBean.Data?,
        uploadFileBean: UploadFileBean
    ) :
        OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
        private val viewModel: AliOssViewModel
        private val ossData: OssInfoBean.Data?
        private val uploadFileBean: UploadFileBean

        init {
            this.viewModel = viewModel
            this.ossData = ossData
            this.uploadFileBean = uploadFileBean
        }

        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            val viewModel = viewModel
            LogUtils.a(viewModel.logTag, "成功")
            //上传成功的文件 key地址放在集合里面
            uploadFileBean.objectKey = request?.objectKey
            // filePath now holds the remote URL (endpoint plus object key) instead of the local
            // path.
            uploadFileBean.filePath = ossData?.ossUrl + request?.objectKey
            // The add and the size read happen under one lock, so each concurrent callback gets a
            // distinct count and only one of them equals the total.
            val uploadedCount = synchronized(viewModel.mImgUrlList) {
                viewModel.mImgUrlList.add(uploadFileBean)
                LogUtils.a(viewModel.logTag, "${viewModel.mImgUrlList.size}/${viewModel.totalFileCount}")
                LogUtils.a(viewModel.logTag, "uri_${viewModel.mImgUrlList}")
                viewModel.mImgUrlList.size
            }
            // 判断文件是否上传完成 是则返回
            if (uploadedCount == viewModel.totalFileCount) {
                // LiveData.value must be set on the main thread, so the result is posted from a
                // Main coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    //上传成功
                    viewModel.defUI.dismissDialog.call()
                    viewModel.uploadResult.value = viewModel.mImgUrlSequenceList
                }
            }
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientExcepion: ClientException?,
            serviceException: ServiceException?
        ) {
            LogUtils.a(viewModel.logTag, "失败")
            if (clientExcepion != null) {
                // 本地异常
                LogUtils.a(viewModel.logTag, "本地异常:" + clientExcepion.message)
            }
            if (serviceException != null) {
                // 服务异常
                LogUtils.a(viewModel.logTag, serviceException)
            }
            // The toast shows the service exception's raw message; a client-side error still
            // dismisses the dialog, and other uploads of the batch keep running.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.defUI.dismissDialog.call()
                ToastUtils.show(serviceException?.rawMessage)
            }
        }
    }
}
