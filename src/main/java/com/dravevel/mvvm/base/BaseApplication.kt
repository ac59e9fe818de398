/*
 * Sets up the app's libraries, then checks, orders and starts the components registered in
 * ComponentManager. onCreate calls initComponents, which sets up routing, key-value storage and
 * toasts. It then checks that named components have unique names and that each dependency names
 * another existing component. Next it sorts the components so each comes after its dependencies,
 * writes that order back to ComponentManager.components and calls each component's init with the
 * application. Any broken rule throws IllegalArgumentException at startup, while getWxApi builds
 * the WeChat API client lazily.
 */
package com.dravevel.mvvm.base

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.component.init.ComponentConfig
import com.component.init.ComponentManager
import com.component.init.graph.ComponentNode
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import java.util.LinkedList

open class BaseApplication : Application() {
    val wxAppId = "YOUR_WX_APP_ID"
    private var wxApi: IWXAPI? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Creates the client on the first call and registers it with wxAppId, so later calls return
     * the same instance without registering again.
     */
    fun getWxApi(): IWXAPI? {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, wxAppId, false)
            wxApi?.registerApp(wxAppId)
        }
        return wxApi
    }

    override fun onCreate() {
        super.onCreate()
        initComponents()
    }

    private fun initComponents() {
        ARouter.init(this)

        MMKV.initialize(this)
        ToastUtils.init(this)

        LogUtils.getConfig().d = false

        ComponentManager.debug = false
        // Only components with a non-empty name can be targets of a dependency, so only these are
        // checked for duplicates and searched when resolving dependencies.
        val namedComponents = ArrayList<ComponentConfig>()
        for (config in ComponentManager.components) {
            if (!TextUtils.isEmpty(config.getName())) {
                namedComponents.add(config)
            }
        }
        // 组件名不能重复
        for (i in 0 until namedComponents.size - 1) {
            for (j in i + 1 until namedComponents.size) {
                // Compares every pair once; for example names [a, b, a] fail at i=0, j=2, and the
                // message carries both component class names and the shared name.
                if (namedComponents[i].getName() == namedComponents[j].getName()) {
                    throw IllegalArgumentException(
                        namedComponents[i].getComponent().javaClass.name + "\u548c" +
                            namedComponents[j].getComponent().javaClass.name +
                            "\u5b58\u5728\u76f8\u540c\u7684component name " + namedComponents[i].getName()
                    )
                }
            }
        }
        // 依赖必须指向其他已存在的组件
        for (config in ComponentManager.components) {
            if (config.getDependencies().isEmpty()) {
                continue
            }
            for (dependency in config.getDependencies()) {
                // A dependency must match the name of some named component other than the config
                // itself; a self-match throws at once, and no match throws after the scan.
                var found = false
                for (other in namedComponents) {
                    if (dependency == other.getName()) {
                        if (other === config) {
                            throw IllegalArgumentException(
                                "\u81ea\u5df1\u4e0d\u80fd\u4f9d\u8d56\u81ea\u5df1:" + config.getComponent().javaClass.name +
                                    " \u91cc\u914d\u7f6e\u7684dependencies \u91cc\u7684component name " + dependency +
                                    " \u662f\u81ea\u5df1"
                            )
                        }
                        found = true
                    }
                }
                if (!found) {
                    throw IllegalArgumentException(
                        config.getComponent().javaClass.name +
                            " \u91cc\u914d\u7f6e\u7684dependencies \u91cc\u7684component name " + dependency +
                            " \u4e0d\u5b58\u5728"
                    )
                }
            }
        }
        // 按依赖关系拓扑排序
        val allComponents = ComponentManager.components
        // Every component gets a node, named or not; unnamed ones may depend on others, but
        // nothing can depend on them.
        val nodes = ArrayList<ComponentNode>()
        for (config in allComponents) {
            val node = ComponentNode()
            node.config = config
            nodes.add(node)
        }
        // Edges run from a dependency to its dependent, and inDegree counts unmet dependencies;
        // for example A depending on B gives B.dependents=[A] and A.inDegree=1, and a name listed
        // twice adds two edges that are also released twice.
        for (node in nodes) {
            for (dependency in node.config.getDependencies()) {
                for (other in nodes) {
                    if (dependency == other.config.getName()) {
                        other.dependents.add(node)
                        node.inDegree++
                    }
                }
            }
        }
        val sorted = ArrayList<ComponentConfig>()
        val queue = LinkedList<ComponentNode>()
        // Components with no dependencies seed the queue in registration order, and the FIFO queue
        // keeps that order among ready nodes.
        for (node in nodes) {
            if (node.inDegree == 0) {
                queue.add(node)
            }
        }
        var visited = 0
        // Each removed node is finished, and a dependent is queued once its last dependency
        // finishes; with A depending on B, B goes first, A's inDegree drops to 0 and A follows.
        while (!queue.isEmpty()) {
            val node = queue.remove()
            visited++
            sorted.add(node.config)
            for (dependent in node.dependents) {
                if (--dependent.inDegree == 0) {
                    queue.add(dependent)
                }
            }
        }
        // Nodes on or behind a cycle never reach inDegree 0, so fewer than all are visited; those
        // left out of sorted are listed in the exception with the trailing comma removed.
        if (visited < nodes.size) {
            val cyclic = ArrayList<ComponentConfig>()
            for (config in allComponents) {
                if (!sorted.contains(config)) {
                    cyclic.add(config)
                }
            }
            val builder = StringBuilder("\u6709\u4e00\u4e2adependency\u5faa\u73af\u4f9d\u8d56\u5b58\u5728\u4e8e\u4e0b\u5217component\u4e2d:")
            for (config in cyclic) {
                builder.append(config.getComponent().javaClass.name)
                builder.append(",")
            }
            builder.deleteCharAt(builder.lastIndexOf(","))
            throw IllegalArgumentException(builder.toString())
        }
        // Stored back so later readers of ComponentManager.components see dependency order.
        ComponentManager.components = sorted
        for (config in sorted) {
            if (config == null || config.getComponent() == null) {
                continue
            }
            if (ComponentManager.debug) {
                Log.d("compinit_test", "init " + config.getComponent().javaClass.name)
            }
            // Each component's init runs only after the init of every component it depends on.
            config.getComponent().init(this)
        }
    }
}
