/*
 * Supplies the host activity's default ViewModel factory, so view models requested through a
 * fragment are built by the activity.
 */
package com.dalvora.wifi3.ui.wifi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
