/*
 * Supplies CreationExtras for view model creation, choosing again on each call among a caller's
 * producer, the owner's defaults and an empty set.
 */
package com.syravio.presentation.filter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result wins when a producer is given. Otherwise the owner's default
        // extras are used if it implements HasDefaultViewModelProviderFactory, else Empty. Reading
        // owner.value here initializes the lazy owner.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
