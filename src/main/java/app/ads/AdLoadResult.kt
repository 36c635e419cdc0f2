/*
 * Typed outcome of an ad load: a loaded ad, a load error, or no result.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError

sealed interface AdLoadResult<out AD> {
    @JvmInline
    value class Success<AD>(val ad: AD) : AdLoadResult<AD>
    @JvmInline
    value class Error(val error: LoadAdError) : AdLoadResult<Nothing>
    data object None : AdLoadResult<Nothing>
}
