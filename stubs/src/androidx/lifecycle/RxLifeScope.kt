// Stand-in for rxlife-coroutine's androidx.lifecycle.rxLifeScope extensions: one RxLifeScope per
// ViewModel (kept in the ViewModel's tag bag, so ViewModel.clear() closes it, as onCleared) and one
// per LifecycleOwner (closed on ON_DESTROY). Not served by the Maven registry here.
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope
import java.util.WeakHashMap

private const val JOB_KEY = "com.rxlife.coroutine.RxLifeScope.JOB_KEY"

private val lifecycleScopes = WeakHashMap<Lifecycle, RxLifeScope>()

val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag<RxLifeScope>(JOB_KEY) ?: setTagIfAbsent(JOB_KEY, RxLifeScope())

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(lifecycleScopes) {
        lifecycleScopes.getOrPut(lifecycle) { RxLifeScope(this) }
    }
