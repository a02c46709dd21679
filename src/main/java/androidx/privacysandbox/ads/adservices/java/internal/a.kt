package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.JobSupport

class a(
  val a: Deferred<*>,
  val b: Any?,
) {
  // Hooks the completer to the deferred's completion and hands back the stored value.
  fun a(completer: CallbackToFutureAdapter.Completer<*>): Any? {
    // The deferred is cast to JobSupport, so any other Deferred implementation fails here.
    val deferred = a
    (deferred as JobSupport).r(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred))
    return b
  }
}
