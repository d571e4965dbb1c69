/*
 * Builds lowercase keyword lists from a view tree and tests them for substring matches. Beside
 * that, it holds many small interface implementations that mostly do nothing or return constants,
 * a Log.d-backed logger call, and a temporal query that keeps only region time zones. Its
 * companion also caches one Coil ImageLoader, built lazily under a lock, and maps integers to
 * LogLevel. The keyword methods first check CrashGuard.isDisabled and pass any Throwable to
 * CrashGuard.handleError. They then return null or false instead of throwing.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.material3.ModalWideNavigationRailOverride
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.window.core.Logger
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.android.gms.internal.cast.zzyh
import com.google.crypto.tink.shaded.protobuf.Internal
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import java.util.Locale

// 视图文本辅助 - 匹配视图中的文本和关键字
class ViewTextHelper : Logger, ModalWideNavigationRailOverride, SimpleLock, com.rudderstack.android.ruddermetricsreporterandroid.Logger, PlatformDependentDeclarationFilter, JavaSourceElementFactory, zzyh, FloatDecayAnimationSpec, ModifierLocalReadScope, TemporalQuery, Internal.EnumLiteMap, androidx.datastore.preferences.protobuf.Internal.EnumLiteMap {
    /**
     * w and e drop their messages; of the logger calls here, only b writes anything.
     */
    override fun w(message: String?) {}

    override fun d() {}

    override fun e(message: String?) {}

    override fun a(): Float = 0.0f

    override fun b(tag: String, message: String?) {
        Log.d(tag, message)
    }

    // 仅返回非固定偏移的时区
    override fun c(accessor: TemporalAccessor): Any? {
        // ZoneOffset is itself a ZoneId in ThreeTenBP, so the type check is what drops fixed
        // offsets: a region zone such as Europe/Paris is returned, while +02:00 gives null.
        val zoneId = accessor.query(TemporalQueryHolder.zoneIdQuery) as ZoneId?
        if (zoneId != null && zoneId !is ZoneOffset) {
            return zoneId
        }
        return null
    }

    /**
     * Every class and function passed in is accepted.
     */
    override fun d(descriptor: ClassDescriptor, function: FilteredFunction): Boolean = true

    /**
     * The element is cast to RuntimeJavaElement, so any other JavaElement type throws
     * ClassCastException.
     */
    override fun e(element: JavaElement): RuntimeSourceElement = RuntimeSourceElement(element as RuntimeJavaElement)

    /**
     * f, g, h and i, like a() above, return zero whatever their inputs.
     */
    override fun f(value: Float, velocity: Float, timeNanos: Long): Float = 0.0f

    override fun g(velocity: Float): Long = 0L

    override fun h(value: Float, velocity: Float): Float = 0.0f

    override fun i(timeNanos: Long, velocity: Float): Float = 0.0f

    /**
     * Walks the view tree depth first and returns lowercase texts from TextViews in the tree; null
     * is returned when CrashGuard reports this instance disabled or when anything throws.
     */
    fun collectTextKeywords(view: View): ArrayList<String>? {
        if (CrashGuard.isDisabled(this)) return null
        try {
            val keywords = ArrayList<String>()

            // 查找EditText或TextView然后获取关键字
            if (view is EditText) {
                // An EditText adds nothing, so editable text is never collected even though
                // EditText is a TextView.
                return keywords
            } else if (view is TextView) {
                val viewText = view.text.toString()

                // Only texts of 1 to 99 characters are kept, so a 100-character label is dropped
                // here but would pass the length filter in collectViewKeywords.
                if (viewText.isNotEmpty() && viewText.length < 100) {
                    keywords.add(viewText.lowercase(Locale.getDefault()))
                }
            } else {
                // 视图不是TextView,因此让我们查找其子视图
                for (child in ViewHierarchy.getChildren(view)) {
                    // Child lists are merged in the order ViewHierarchy.getChildren returns the
                    // children.
                    keywords.addAll(collectTextKeywords(child)!!)
                }
            }

            return keywords
        } catch (e: Throwable) {
            CrashGuard.handleError(this, e)
            return null
        }
    }

    /**
     * lock and unlock have empty bodies.
     */
    override fun lock() {}

    override fun unlock() {}

    override fun w(message: String?, throwable: Throwable) {}

    companion object {
        /**
         * Filled once by getImageLoader and afterwards returned from its unlocked fast path.
         */
        @JvmField
        var cachedImageLoader: ImageLoader? = null

        @JvmField
        var imageLoaderProvider: Function0<*>? = null

        @JvmField
        val defaultInstance = ViewTextHelper()

        @JvmField
        val debugInstance = ViewTextHelper()

        /**
         * Its monitor guards the one-time creation of cachedImageLoader.
         */
        @JvmField
        val errorInstance = ViewTextHelper()

        @JvmField
        val fallbackInstance = ViewTextHelper()

        @JvmField
        val genericInstance = ViewTextHelper()

        @JvmField
        val handlerInstance = ViewTextHelper()

        @JvmField
        val jsonInstance = ViewTextHelper()

        @JvmField
        val keyInstance = ViewTextHelper()

        @JvmField
        val listInstance = ViewTextHelper()

        @JvmField
        val lookupInstance = ViewTextHelper()

        @JvmField
        val levelOneCode = ModeDispatcher(1)

        @JvmField
        val levelTwoCode = ModeDispatcher(2)

        @JvmField
        val outputInstance = ViewTextHelper()

        @JvmField
        val parserInstance = ViewTextHelper()

        @JvmField
        val queryInstance = ViewTextHelper()

        @JvmField
        val resultInstance = ViewTextHelper()

        @JvmField
        val stringInstance = ViewTextHelper()

        @JvmField
        val textInstance = ViewTextHelper()

        @JvmField
        val utilInstance = ViewTextHelper()

        @JvmField
        val viewInstance = ViewTextHelper()

        @JvmField
        val writerInstance = ViewTextHelper()

        @JvmField
        val xmlInstance = ViewTextHelper()

        /**
         * Gathers identifying strings for one view: its key from ViewHierarchy, then its tag,
         * content description and resource entry name when present, each lowercased with the
         * default locale.
         */
        @JvmStatic
        fun collectViewKeywords(view: View): ArrayList<String>? {
            if (CrashGuard.isDisabled(ViewTextHelper::class.java)) return null
            try {
                val keywords = ArrayList<String>()

                // 获取视图的键
                val key = ViewHierarchy.getViewKey(view)
                keywords.add(key)

                // 视图的标签（如果存在）也作为关键字
                if (view.tag != null) {
                    keywords.add(view.tag.toString())
                }

                // 视图的contentDescription（如果存在）也作为关键字
                if (view.contentDescription != null) {
                    keywords.add(view.contentDescription.toString())
                }

                try {
                    if (view.id != View.NO_ID) {
                        // Resource names have the form package:type/entry, so app:id/submit_button
                        // splits into two parts and adds submit_button; a name without exactly one
                        // slash adds nothing.
                        val androidId = view.resources.getResourceName(view.id)
                        val androidIDParts = androidId.split("/".toRegex())

                        if (androidIDParts.size == 2) {
                            val idKey = androidIDParts[1]
                            keywords.add(idKey)
                        }
                    }
                } catch (nf: Resources.NotFoundException) {
                    // 资源名称无法解析时忽略
                }

                // 过滤掉空的和超过100个字符的关键字
                val result = ArrayList<String>()
                // Unlike collectTextKeywords, exactly 100 characters is allowed here; empty
                // strings are dropped.
                for (k in keywords) {
                    if (k.isNotEmpty() && k.length <= 100) {
                        result.add(k.lowercase(Locale.getDefault()))
                    }
                }
                return result
            } catch (e: Throwable) {
                CrashGuard.handleError(ViewTextHelper::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun getImageLoader(context: Context): ImageLoader = cachedImageLoader ?: synchronized(errorInstance) {
            cachedImageLoader ?: ((context.applicationContext as? ImageLoaderFactory)?.newImageLoader()
                ?: ImageLoader.Builder(context).build()).also { cachedImageLoader = it }
        }

        @JvmStatic
        fun containsAnyMatch(keywords: ArrayList<String>, matchKeywords: ArrayList<String>): Boolean {
            if (CrashGuard.isDisabled(ViewTextHelper::class.java)) return false
            try {
                for (keyword in keywords) {
                    // While defaultInstance is disabled, every keyword is skipped and the result
                    // is false.
                    if (CrashGuard.isDisabled(defaultInstance)) continue
                    try {
                        for (compareKeyword in matchKeywords) {
                            if (keyword.contains(compareKeyword)) {
                                return true
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure while comparing one keyword is reported and the scan moves on
                        // to the next keyword.
                        CrashGuard.handleError(defaultInstance, e)
                    }
                }
                return false
            } catch (e: Throwable) {
                CrashGuard.handleError(ViewTextHelper::class.java, e)
                return false
            }
        }

        @JvmStatic
        fun toLogLevel(level: Int): LogLevel = when {
            LogSettings.currentLevel() <= 3 -> {
                when (level) {
                    0 -> LogLevel.NONE
                    1 -> LogLevel.LOW
                    2 -> LogLevel.MEDIUM
                    3 -> LogLevel.HIGH
                    else -> LogLevel.NONE
                }
            }
            level == 0 -> LogLevel.NONE
            level == 1 -> LogLevel.LOW
            level == 2 -> LogLevel.MEDIUM
            level == 3 -> LogLevel.HIGH
            else -> LogLevel.NONE
        }
    }
}
