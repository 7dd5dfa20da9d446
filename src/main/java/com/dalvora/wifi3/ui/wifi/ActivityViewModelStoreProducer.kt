/*
 * Supplies the host activity's ViewModelStore so a fragment shares view models with its activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.dalvora.wifi3.ui.wifi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
