/*
 * Merges two or three Resources, or flows of them, into one Resource by the same rule. The result
 * succeeds only when every input succeeded, and then the transform is applied to their values.
 * Otherwise it is the first error in argument order, and failing that, Loading. The flow versions
 * apply this rule to each emission of the kotlinx combine operator, and getValueOrNull unwraps a
 * success and drops the other states.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2, R> combine(d1: Resource<T1>, d2: Resource<T2>, transform: (T1, T2) -> R): Resource<R> {
    return when {
        d1 is Resource.ResourceSuccess && d2 is Resource.ResourceSuccess -> {
            Resource.ResourceSuccess(transform(d1.value, d2.value))
        }

        // An error wins over Loading whatever its position: combine(Loading, ResourceError(3))
        // gives ResourceError(3), and when both inputs are errors the first argument's code is
        // kept.
        d1 is Resource.ResourceError -> Resource.ResourceError(d1.code)
        d2 is Resource.ResourceError -> Resource.ResourceError(d2.code)
        else -> Resource.Loading
    }
}

fun <T1, T2, T3, R> combine3(
    d1: Resource<T1>,
    d2: Resource<T2>,
    d3: Resource<T3>,
    transform: (T1, T2, T3) -> R
): Resource<R> {
    return when {
        d1 is Resource.ResourceSuccess && d2 is Resource.ResourceSuccess && d3 is Resource.ResourceSuccess -> {
            Resource.ResourceSuccess(transform(d1.value, d2.value, d3.value))
        }

        d1 is Resource.ResourceError -> Resource.ResourceError(d1.code)
        d2 is Resource.ResourceError -> Resource.ResourceError(d2.code)
        d3 is Resource.ResourceError -> Resource.ResourceError(d3.code)
        else -> Resource.Loading
    }
}

fun <T1, T2, T3, R> combineFlows3(
    f1: Flow<Resource<T1>>,
    f2: Flow<Resource<T2>>,
    f3: Flow<Resource<T3>>,
    transform: (T1, T2, T3) -> R
): Flow<Resource<R>> {
    // With Flow arguments this resolves to the kotlinx flow combine, which emits only after each
    // flow has emitted once and then again on every new value from any of them.
    return combine(f1, f2, f3) { r1, r2, r3 ->
        when {
            r1 is Resource.ResourceSuccess && r2 is Resource.ResourceSuccess && r3 is Resource.ResourceSuccess -> {
                Resource.ResourceSuccess(transform(r1.value, r2.value, r3.value))
            }

            r1 is Resource.ResourceError -> Resource.ResourceError(r1.code)
            r2 is Resource.ResourceError -> Resource.ResourceError(r2.code)
            r3 is Resource.ResourceError -> Resource.ResourceError(r3.code)
            else -> Resource.Loading
        }
    }
}

fun <T1, T2, R> combineFlows2(
    f1: Flow<Resource<T1>>,
    f2: Flow<Resource<T2>>,
    transform: (T1, T2) -> R
): Flow<Resource<R>> {
    // Fully qualified, so it names the flow operator and not the two-argument Resource combine in
    // this file.
    return kotlinx.coroutines.flow.combine(f1, f2) { r1, r2 ->
        when {
            r1 is Resource.ResourceSuccess && r2 is Resource.ResourceSuccess -> {
                Resource.ResourceSuccess(transform(r1.value, r2.value))
            }

            r1 is Resource.ResourceError -> Resource.ResourceError(r1.code)
            r2 is Resource.ResourceError -> Resource.ResourceError(r2.code)
            else -> Resource.Loading
        }
    }
}

/**
 * Null for Loading and ResourceError, and also for a success whose value is itself null.
 */
fun <T> Resource<T>.getValueOrNull(): T? {
    return (this as? Resource.ResourceSuccess)?.value
}
