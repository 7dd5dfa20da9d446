/*
 * Wraps a ComponentActivity as a no-argument function, so its default ViewModelProvider.Factory is
 * read from the activity each time it is invoked.
 */
package com.dalvora.wifi3.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
