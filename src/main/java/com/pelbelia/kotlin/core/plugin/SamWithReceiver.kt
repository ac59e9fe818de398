package com.pelbelia.kotlin.core.plugin

// Makes the annotated interface a SAM-with-receiver: its abstract functions are converted to extension functions instead of ordinary methods
@Retention(AnnotationRetention.RUNTIME)
annotation class SamWithReceiver
