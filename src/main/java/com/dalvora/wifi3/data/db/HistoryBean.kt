/*
 * Holds one integer id as an immutable value with data-class equality.
 */
package com.dalvora.wifi3.data.db

data class HistoryBean(val id: Int)
