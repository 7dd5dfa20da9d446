/*
 * Holds mutable Wi-Fi readings for data binding: text fields start empty, both byte counters start
 * at 0L and the flags are preset.
 */
package com.dalvora.wifi3.data.local

import androidx.databinding.BaseObservable

class Wifi: BaseObservable(){
    var ssid = ""

    var level = ""

    var delay = ""
    var packetLoss = ""
    var isSpeed = true
    var wifiOpen = false
    var displaySpeed = true
    var download = 0L
    var upload = 0L
}
