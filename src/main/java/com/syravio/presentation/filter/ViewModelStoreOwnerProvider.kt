/*
 * Casts each value from the wrapped provider to ViewModelStoreOwner, throwing on null or any other
 * type.
 */
package com.syravio.presentation.filter

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) :
    () -> ViewModelStoreOwner {

    override fun invoke() = provider() as ViewModelStoreOwner
}
