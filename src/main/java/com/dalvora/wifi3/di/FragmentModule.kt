/*
 * Dagger module that supplies a view binding for each fragment screen, inflated with the injected
 * Fragment's layout inflater. Each provider takes only the Fragment, so the component using this
 * module must have a Fragment bound. No scope is declared, so every request inflates a new,
 * unattached view tree. The fragment would typically return the binding's root from its view
 * creation.
 */
package com.dalvora.wifi3.di

import androidx.fragment.app.Fragment

import com.dalvora.wifi3.databinding.FragmentClearBinding
import com.dalvora.wifi3.databinding.FragmentFileClearBinding
import com.dalvora.wifi3.databinding.FragmentSdFileClearBinding
import com.dalvora.wifi3.databinding.FragmentSecurityDetectionBinding
import com.dalvora.wifi3.databinding.FragmentSettingBinding
import com.dalvora.wifi3.databinding.FragmentSpeedBinding
import com.dalvora.wifi3.databinding.FragmentWifiMainBinding
import com.dalvora.wifi3.databinding.FragmentWxQqBinding

import dagger.Module
import dagger.Provides

@Module
class FragmentModule {
    @Provides
    fun providerFragmentWifiMainBinding(fragment: Fragment): FragmentWifiMainBinding =
        FragmentWifiMainBinding.inflate(fragment.layoutInflater)


    @Provides
    fun providerFragmentSpeedBinding(fragment: Fragment): FragmentSpeedBinding =
        FragmentSpeedBinding.inflate(fragment.layoutInflater)
    @Provides
    fun providerFragmentSecurityDetectionBinding(fragment: Fragment): FragmentSecurityDetectionBinding =
        FragmentSecurityDetectionBinding.inflate(fragment.layoutInflater)
    @Provides
    fun providerFragmentSettingBinding(fragment: Fragment): FragmentSettingBinding =
        FragmentSettingBinding.inflate(fragment.layoutInflater)
    @Provides
    fun providerFragmentClearBinding(fragment: Fragment): FragmentClearBinding =
        FragmentClearBinding.inflate(fragment.layoutInflater)
    @Provides
    fun providerFragmentFileClearBinding(fragment: Fragment): FragmentFileClearBinding =
        FragmentFileClearBinding.inflate(fragment.layoutInflater)
    /**
     * The method name says Activity, but Dagger matches providers by return type, so this still
     * serves FragmentSdFileClearBinding requests.
     */
    @Provides
    fun providerActivitySdFileClearBinding(fragment: Fragment): FragmentSdFileClearBinding =
        FragmentSdFileClearBinding.inflate(fragment.layoutInflater)

    @Provides
    fun providerFragmentWxQqBinding(fragment: Fragment): FragmentWxQqBinding =
        FragmentWxQqBinding.inflate(fragment.layoutInflater)
}
