/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner on first use.
 */
package com.syravio.presentation.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke() = owner.value.viewModelStore
}
