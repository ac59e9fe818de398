package com.pridetro.common_library

import e.r.registry.ComponentConfig
import com.pridetro.common_library.base.BaseApplication
import com.jst.compinit.annotation.Component

/**
 * 通过 @Component 注册的组件 Application
 */
@Component
class LibraryApplication : BaseApplication(), ComponentConfig
