package app.core

import android.content.Context
import app.anim.AnimFactory
import app.listener.ComponentFetcher
import app.listener.ImageLoader
import app.listener.TranslationProvider
import app.nativeview.NativeFactory

/**
 * Process-wide services of the view layer. The host sets them once at start-up (LudoShared
 * initialization and its setters) before any NoneView is built.
 */
object AppGlobals {
    lateinit var context: Context
    lateinit var systemInfoFetcher: TranslationProvider
    lateinit var componentFetcher: ComponentFetcher
    lateinit var imageLoader: ImageLoader
    lateinit var animalCreator: AnimFactory
    lateinit var nativeViewCreator: NativeFactory
}
