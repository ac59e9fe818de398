package com.pridetro.common_library.base

/**
 * The view model of screens that have none of their own.
 */
class NoViewModel : BaseViewModel()
