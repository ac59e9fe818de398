/*
 * Declares the module's application class, inheriting every behavior from BaseApplication.
 */
package com.pridetro.module_comment

import com.pridetro.common_library.base.BaseApplication

class CommentApplication : BaseApplication()
