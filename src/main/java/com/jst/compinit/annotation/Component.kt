package com.jst.compinit.annotation

/**
 * Marks a module's Application as a component; ComponentProcessor handles this name.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Component
