package com.pelbelia.kotlin.core.plugin

// Marker annotation for the all-open compiler plugin
@Retention(AnnotationRetention.RUNTIME)
annotation class Allopen
