// Stand-in for RxLife's rxLifeScope extension (declared by rxlife-coroutine in androidx.lifecycle,
// not served): one RxLifeScope per lifecycle.
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope
import java.util.WeakHashMap

private val scopes = WeakHashMap<Lifecycle, RxLifeScope>()

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(scopes) { scopes.getOrPut(lifecycle) { RxLifeScope(lifecycle) } }
