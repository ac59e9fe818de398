/*
 * Runs app-wide setup in onCreate: logging, crash reporting, routing, key-value storage,
 * permissions, toasts and a shared Gson with LocalDateTime adapters. It then validates the
 * components listed in ComponentRegistry and initializes them in dependency order. Validation
 * requires unique names and that every dependency names an existing named component other than the
 * declaring one. It also requires that there are no cycles, and throws IllegalArgumentException
 * otherwise. The order comes from a topological sort over ComponentNode in-degrees, and the sorted
 * list replaces ComponentRegistry.components before each instance's init receives this
 * Application. Memory callbacks release Glide caches, and a WeChat API handle is created on first
 * access.
 */
package com.pridetro.common_library.base

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.base.view.LocalDateTimeDeserializer
import app.base.view.LocalDateTimeSerializer
import app.base.view.TypeParseErrorReporter
import e.r.registry.Component as ComponentInfo
import e.r.registry.ComponentRegistry
import e.r.a.model.ComponentNode
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.joda.time.LocalDateTime
import java.util.ArrayList
import java.util.LinkedList

open class BaseApplication : Application(){
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }
    override fun onCreate() {
        super.onCreate()
        // Turns LogUtils output off for the whole process.
        LogUtils.getConfig().setLogSwitch(false)
        CrashReport.initCrashReport(this, "BUGLY_APP_ID", false)
        ARouter.init(this)
        MMKV.initialize(this)
        XXPermissions.setScopedStorage(true)

        // 绑定 Application 并注册 Activity 生命周期回调
        ToastUtils.init(this)

        // 基于单例 Gson 注册 LocalDateTime 的反序列化与序列化
        val gsonBuilder = GsonFactory.getSingletonGson().newBuilder()
        // Both adapters go on a builder derived from the singleton, so only the Gson built from it
        // and handed to GsonUtils uses them.
        gsonBuilder.registerTypeAdapter(
            LocalDateTime::class.java,
            LocalDateTimeDeserializer.INSTANCE
        )
        gsonBuilder.registerTypeAdapter(
            LocalDateTime::class.java,
            LocalDateTimeSerializer.INSTANCE
        )
        gsonBuilder.create()
        GsonUtils.setGsonDelegate(gsonBuilder.create())
        //开启解析接口错误提示
        GsonFactory.setJsonCallback(TypeParseErrorReporter(this))

        // 校验 @Component 组件并按依赖顺序排序
        ComponentRegistry.debug = false
        // Components with an empty or null name are excluded from the duplicate check and cannot
        // be dependency targets, though they may still declare dependencies.
        val namedComponents = ArrayList<ComponentInfo>()
        for (info in ComponentRegistry.components) {
            if (!TextUtils.isEmpty(info.name)) {
                namedComponents.add(info)
            }
        }
        // 组件名不能重复
        for (first in 0 until namedComponents.size - 1) {
            for (second in first + 1 until namedComponents.size) {
                if (namedComponents[first].name == namedComponents[second].name) {
                    throw IllegalArgumentException(
                        namedComponents[first].instance().javaClass.name + "\u548c" +
                                namedComponents[second].instance().javaClass.name +
                                "\u5b58\u5728\u76f8\u540c\u7684component name " + namedComponents[first].name
                    )
                }
            }
        }
        // 依赖必须存在且不能依赖自己
        for (info in ComponentRegistry.components) {
            if (info.dependencies().isEmpty()) {
                continue
            }
            for (dependency in info.dependencies()) {
                var found = false
                for (candidate in namedComponents) {
                    if (dependency == candidate.name) {
                        // Matching its own entry means the component lists its own name as a
                        // dependency.
                        if (candidate === info) {
                            throw IllegalArgumentException(
                                "\u81ea\u5df1\u4e0d\u80fd\u4f9d\u8d56\u81ea\u5df1:" + info.instance().javaClass.name +
                                        " \u91cc\u914d\u7f6e\u7684dependencies \u91cc\u7684component name " +
                                        dependency + " \u662f\u81ea\u5df1"
                            )
                        }
                        found = true
                    }
                }
                // A dependency name with no named component behind it fails startup, naming the
                // declaring class.
                if (!found) {
                    throw IllegalArgumentException(
                        info.instance().javaClass.name +
                                " \u91cc\u914d\u7f6e\u7684dependencies \u91cc\u7684component name " + dependency +
                                " \u4e0d\u5b58\u5728"
                    )
                }
            }
        }
        // Nodes are built from all components, including unnamed ones, so every component is
        // sorted and initialized.
        val components = ComponentRegistry.components
        val nodes = ArrayList<ComponentNode>()
        for (info in components) {
            val node = ComponentNode()
            node.component = info
            nodes.add(node)
        }
        // Each dependency adds an edge from the dependency to the dependent. For example, if A
        // depends on B, then B.dependents gets A and A.inDegree becomes 1.
        for (node in nodes) {
            for (dependency in node.component.dependencies()) {
                for (target in nodes) {
                    if (dependency == target.component.name) {
                        target.dependents.add(node)
                        node.inDegree++
                    }
                }
            }
        }
        // 拓扑排序
        val sorted = ArrayList<ComponentInfo>()
        // Seeds the queue with components that have no resolved dependencies.
        val queue = LinkedList<ComponentNode>()
        for (node in nodes) {
            if (node.inDegree == 0) {
                queue.add(node)
            }
        }
        var visited = 0
        // A dependent is enqueued only when its last dependency has been emitted, so each
        // component follows all its dependencies. Example: A depends on B and C has none; the
        // queue starts [B, C] and the sorted order becomes [B, C, A].
        while (!queue.isEmpty()) {
            val node = queue.remove()
            visited++
            sorted.add(node.component)
            for (dependent in node.dependents) {
                if (--dependent.inDegree == 0) {
                    queue.add(dependent)
                }
            }
        }
        // Nodes never reaching in-degree 0 are in a cycle or depend on one. For A depending on B
        // and B on A, both stay at 1, the queue starts empty and visited is 0.
        if (visited < nodes.size) {
            val cyclic = ArrayList<ComponentInfo>()
            for (info in components) {
                if (!sorted.contains(info)) {
                    cyclic.add(info)
                }
            }
            val builder = StringBuilder("\u6709\u4e00\u4e2adependency\u5faa\u73af\u4f9d\u8d56\u5b58\u5728\u4e8e\u4e0b\u5217component\u4e2d:")
            for (info in cyclic) {
                builder.append(info.instance().javaClass.name)
                builder.append(",")
            }
            // Drops the trailing comma; the list is non-empty because visited < nodes.size.
            builder.deleteCharAt(builder.lastIndexOf(","))
            throw IllegalArgumentException(builder.toString())
        }
        ComponentRegistry.components = sorted
        for (info in sorted) {
            if (info == null || info.instance() == null) {
                continue
            }
            // debug is set to false above, so this log is skipped.
            if (ComponentRegistry.debug) {
                Log.d("compinit_test", "init " + info.instance().javaClass.name)
            }
            info.instance().init(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    /**
     * Every trim level is forwarded to Glide; UI_HIDDEN additionally clears its whole memory
     * cache.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        //内存管理
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    //1.注册微信
    private val wxAppId = "WECHAT_APP_ID"
    var wxApi: IWXAPI? = null       //微信Api
        get() {
            if (field == null) {
                field = WXAPIFactory.createWXAPI(this, wxAppId, false)
                field?.registerApp(wxAppId)
            }
            return field
        }
}
