/*
 * Compresses each path to a JPEG at quality 80 in the app cache on the IO dispatcher, in order or,
 * when concurrent, all at once. With down-sampling, the decode sample doubles while the longest
 * side would still be at least 1280 after halving: a 4000-pixel side gives sample 2. Callbacks run
 * on the main dispatcher: start, then success (files in path order) or error, then completion.
 */
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stand-in for KLuban (not served by the registry): compresses each image to a JPEG in the app's
 * cache directory, optionally sampled down, and reports the files in load order on the main thread.
 */
class Luban private constructor(private val owner: LifecycleOwner) {

    fun load(paths: List<String>): Builder = Builder(owner, paths)

    class Builder internal constructor(private val owner: LifecycleOwner, private val paths: List<String>) {
        private var concurrent = false
        private var downSample = false
        private val result = CompressResult()

        fun concurrent(concurrent: Boolean): Builder = apply { this.concurrent = concurrent }

        fun useDownSample(downSample: Boolean): Builder = apply { this.downSample = downSample }

        fun compressObserver(block: CompressResult.() -> Unit): Builder = apply { result.block() }

        fun launch() {
            owner.lifecycleScope.launch(Dispatchers.Main) {
                result.onStart()
                try {
                    val files = withContext(Dispatchers.IO) {
                        if (concurrent) {
                            paths.mapIndexed { i, p -> async { compress(p, i) } }.awaitAll()
                        } else {
                            paths.mapIndexed { i, p -> compress(p, i) }
                        }
                    }
                    result.onSuccess(files)
                } catch (e: Exception) {
                    result.onError(e, paths)
                } finally {
                    result.onCompletion()
                }
            }
        }

        private fun compress(path: String, index: Int): File {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            if (downSample) {
                while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            }
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("not an image: $path")
            val out = File(Utils.getApp().cacheDir, "luban_${System.currentTimeMillis()}_$index.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            return out
        }
    }

    /** The callbacks of one compression run. */
    class CompressResult {
        var onStart: () -> Unit = {}
        var onSuccess: (List<File>) -> Unit = {}
        var onError: (Throwable, List<String>?) -> Unit = { _, _ -> }
        var onCompletion: () -> Unit = {}
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80

        @JvmStatic
        fun with(owner: LifecycleOwner): Luban = Luban(owner)
    }
}
