/*
 * Adapts one function to several callback and functional interfaces by passing each incoming value
 * to function. For the call, test and invoke paths, kind decides how the result is treated. The
 * instance keeps no state beyond function and kind.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.global.navigation.deeplink.GlobalDeepLinkResult
import io.reactivex.functions.Predicate
import java8.util.Optional
import rx.functions.Func1

class TypeSwitchFunction(
    val function: (Any?) -> Any?,
    val kind: Byte
) : DeepLinkListener,
    Predicate<Any>,
    ActivityResultCallback<Any?>,
    DoubleFunction,
    Func1<Any?, Any?>,
    IValueCallback<BrazeUser>,
    WebViewCompat.WebMessageListener {

    /**
     * Only main-frame messages reach function, which receives a Boolean: whether message.a equals
     * "own" after message.a(0) has been called.
     */
    override fun a(message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean) {
        if (isMainFrame) {
            message.a(0)
            function(message.a == "own")
        }
    }

    /**
     * Every kind value takes the same path here; the result must be a Number, or the cast throws.
     */
    override fun invoke(double: Double): Double = when (kind) {
        3.toByte() -> (function(double) as Number).toDouble()
        4.toByte() -> (function(double) as Number).toDouble()
        5.toByte() -> (function(double) as Number).toDouble()
        else -> (function(double) as Number).toDouble()
    }

    override fun call(t: Any?): Any? = when (kind) {
        // Kind 7 wraps the first element for which function returns true, giving an empty Optional
        // when no element matches.
        7.toByte() -> Optional.ofNullable((t as Collection<Any?>).firstOrNull { function(it) as Boolean })
        8.toByte() -> Optional.ofNullable(function(t))
        9.toByte() -> (t as Collection<Any?>).map(function)
        // Kind 10 maps the Optional through a MappingFunction that wraps the same function with
        // kind 3.
        10.toByte() -> (t as Optional<Any?>).map(
            MappingFunction(
                function,
                3.toByte()
            )
        )
        11.toByte() -> (t as Collection<Any?>).filter { function(it) as Boolean }
        13.toByte() -> function(t) as Boolean
        else -> function(t)
    }

    override fun onActivityResult(result: Any?) {
        function(result as q8)
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val result = deepLinkResult.run {
            when (status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLinkValue = deepLink.deepLinkValue
                    val deferred = deepLink.isDeferred()
                    GlobalDeepLinkResult.Found(deepLinkValue, deferred)
                }
                // A null error makes the !! throw before function is called.
                DeepLinkResult.Status.ERROR -> GlobalDeepLinkResult.Error(error!!)
                DeepLinkResult.Status.NOT_FOUND -> GlobalDeepLinkResult.NotFound
            }
        }
        function(result)
    }

    override fun onSuccess(user: BrazeUser) {
        UserJavascriptInterfaceBase.a(function, user)
    }

    /**
     * Both branches cast the result to Boolean, so a non-Boolean result throws.
     */
    override fun test(t: Any): Boolean = when (kind) {
        1.toByte() -> function(t) as Boolean
        else -> function(t) as Boolean
    }
}
