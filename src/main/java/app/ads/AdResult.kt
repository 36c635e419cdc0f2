/*
 * Boolean checks on AdLoadResult with distinct getter names for Java; isNoFill holds only for an
 * Error carrying the no-fill code.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

@get:JvmName("isAdError")
inline val <AD> AdLoadResult<AD>.isError: Boolean
    get() = this is AdLoadResult.Error

@get:JvmName("isAdSuccess")
inline val <AD> AdLoadResult<AD>.isSuccess: Boolean
    get() = this is AdLoadResult.Success

@get:JvmName("isAdNoFill")
inline val <AD> AdLoadResult<AD>.isNoFill: Boolean
    get() = this is AdLoadResult.Error && error.code == AdRequest.ERROR_CODE_NO_FILL
