/*
 * Maps a speed value to a vehicle metaphor and a matching percentage string, using the same five
 * bands in units of _1m.
 */
package com.dalvora.wifi3.util

/***
 * 比喻法
 */
object Bing {
    /**
     * 1024 × 1024 = 1048576, the unit every band is measured in.
     */
    const val _1m = 1024 * 1024

    fun speedLong(speed: Long): String {
        // Bands share their endpoints, so the first match wins: exactly 1048576 gives 自行车; 5 ×
        // 1048576 gives 汽车; negative values or values above 100 × _1m fall through to 汽车.
        if (0 <= speed && speed <= _1m) {
            return "自行车"
        } else if (_1m <= speed && speed <= _1m * 4) {
            return "摩托车"
        } else if (_1m * 4 <= speed && speed <= _1m * 10) {
            return "汽车"
        } else if (_1m * 10 <= speed && speed <= _1m * 15) {
            return "火车"
        } else if (speed <= _1m * 100 && _1m * 15 <= speed) {
            return "飞机"
        }
        return "汽车"
    }

    fun speedNum(speed: Long): String {
        if (0 <= speed && speed <= _1m) {
            return "20%"
        } else if (_1m <= speed && speed <= _1m * 4) {
            return "40%"
        } else if (_1m * 4 <= speed && speed <= _1m * 10) {
            return "60%"
        } else if (_1m * 10 <= speed && speed <= _1m * 15) {
            return "80%"
        } else if (speed <= _1m * 100 && _1m * 15 <= speed) {
            return "99%"
        }
        // Fallback for negative values or values above 100 × _1m, matching the 汽车 fallback in
        // speedLong.
        return "60%"
    }
}
