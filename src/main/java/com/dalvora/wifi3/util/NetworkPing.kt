/*
 * Runs the system ping on an IO coroutine and passes its text output, with errors merged in, to a
 * callback once or in a loop.
 */
package com.dalvora.wifi3.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 用系统ping检测网络延迟和丢包；ping的主机由系统属性 wifi3.ping.host 设置（默认 www.baidu.com）
 */
object NetworkPing {
    fun ping(scope: CoroutineScope, isLoop: Boolean, callback: (String) -> Unit, onStart: () -> Unit) {
        scope.launch(Dispatchers.IO) {
            onStart()
            do {
                // A failed run, such as a missing ping binary, is swallowed, and the callback is
                // skipped for that round.
                kotlin.runCatching {
                    val host = System.getProperty("wifi3.ping.host", "www.baidu.com")
                    val process = ProcessBuilder("ping", "-c", "3", host).redirectErrorStream(true).start()
                    val result = process.inputStream.bufferedReader().use { it.readText() }
                    process.waitFor()
                    result
                }.onSuccess(callback)
                // Waits one second between rounds. With isLoop false it still waits once before
                // ending.
                delay(1000)
            } while (isLoop && isActive)
        }
    }
}
