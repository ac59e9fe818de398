package com.pelbelia.kotlin.core.plugin

// Marker annotation for the no-arg compiler plugin
@Retention(AnnotationRetention.RUNTIME)
annotation class NoArg
