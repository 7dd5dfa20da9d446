package com.dalvora.wifi3.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 首选项数据存储
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "wifi3")
