/*
 * Dagger module that supplies the view binding for each activity screen by inflating its layout
 * with the injected Activity's layout inflater. The providers carry no scope, so each injection
 * point gets a freshly inflated binding. Inflation happens without a parent view, so nothing is
 * shown until the activity sets the binding's root as its content.
 */
package com.dalvora.wifi3.di

import android.app.Activity

import com.dalvora.wifi3.databinding.ActivityFileClearBinding
import com.dalvora.wifi3.databinding.ActivityMainBinding
import com.dalvora.wifi3.databinding.ActivityPrivacyPolicyBinding
import com.dalvora.wifi3.databinding.ActivityUninstallBinding
import com.dalvora.wifi3.databinding.ActivityWxQqBinding

import dagger.Module
import dagger.Provides

@Module
class AcModule {
    /**
     * Needs an Activity bound in the component that uses this module.
     */
    @Provides
    fun providerActivityMainBinding(activity: Activity): ActivityMainBinding =
        ActivityMainBinding.inflate(activity.layoutInflater)

    @Provides
    fun providerActivityFileClearBinding(activity: Activity): ActivityFileClearBinding =
        ActivityFileClearBinding.inflate(activity.layoutInflater)


    @Provides
    fun providerActivityWxQqBinding(activity: Activity): ActivityWxQqBinding =
        ActivityWxQqBinding.inflate(activity.layoutInflater)


    @Provides
    fun providerActivityUninstallBinding(activity: Activity): ActivityUninstallBinding =
        ActivityUninstallBinding.inflate(activity.layoutInflater)


    @Provides
    fun providerActivityPrivacyPolicyBinding(activity: Activity): ActivityPrivacyPolicyBinding =
        ActivityPrivacyPolicyBinding.inflate(activity.layoutInflater)

}
