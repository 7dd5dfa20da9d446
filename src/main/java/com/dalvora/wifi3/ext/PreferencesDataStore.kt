/*
 * Stores and reads typed values in the app-wide DataStore reached through GlobalUtil.context. put
 * picks the key type from the value's runtime type, and each getter builds its own key type from
 * the name, so a value is found only by the getter matching the type it was written with.
 */
package com.dalvora.wifi3.ext

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalvora.wifi3.util.GlobalUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 首选项数据存储类
 */
object PreferencesDataStore {
    /**
     * 是否首次打开App的key
     */
    const val first = "first"

    /**
     * 首选项数据存储-存储数据
     * key：标识key
     * value：数据值
     */
    suspend fun put(key: String, value: Any) {
        GlobalUtil.context.dataStore.edit {
            // Values of any other type match no branch and are not stored.
            when (value) {
                is Int -> it[intPreferencesKey(key)] = value
                is Long -> it[longPreferencesKey(key)] = value
                is String -> it[stringPreferencesKey(key)] = value
                is Boolean -> it[booleanPreferencesKey(key)] = value
            }
        }
    }

    /**
     * 首选项数据存储-获取数据
     * key-标识key
     */
    suspend fun getLong(key: String) =
        GlobalUtil.context.dataStore.data.map {
            // A missing key gives 0L; first() returns the current snapshot instead of following
            // later changes.
            it[longPreferencesKey(key)] ?: 0L
        }.first()

    suspend fun getInt(key: String) =
        GlobalUtil.context.dataStore.data.map {
            it[intPreferencesKey(key)] ?: 0
        }.first()

    suspend fun getString(key: String) =
        GlobalUtil.context.dataStore.data.map {
            it[stringPreferencesKey(key)] ?: ""
        }.first()

    /**
     * Here the caller supplies the fallback for a missing key.
     */
    suspend fun getBool(key: String, defaultValue: Boolean) =
        GlobalUtil.context.dataStore.data.map {
            it[booleanPreferencesKey(key)] ?: defaultValue
        }.first()
}
