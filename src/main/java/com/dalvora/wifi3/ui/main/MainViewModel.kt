/*
 * Keeps one Wifi object in LiveData, changes it in place and posts the same instance again after
 * every change. Ping output, the SSID and signal level, and a staged speed test all feed that
 * object. The speed test works in order: netSpeed starts a background download that creates
 * traffic, plus a 5-second timer that stores each second's received bytes in downloadSizes. When
 * that timer finishes, toUp runs a second 5-second timer that fills uploadSizes from those
 * samples, and cancelSpeed then posts the largest value of each list and clears both.
 * cancelDownload stops the download and its timer and deletes the downloaded files.
 */
package com.dalvora.wifi3.ui.main

import android.media.MediaScannerConnection
import android.net.TrafficStats
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.data.local.GridBean
import com.dalvora.wifi3.data.local.Wifi
import com.dalvora.wifi3.db.WifiDataBase
import com.dalvora.wifi3.util.FileUtil
import com.dalvora.wifi3.util.GlobalUtil
import com.dalvora.wifi3.util.NetworkPing
import com.dalvora.wifi3.util.WifiUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class MainViewModel(private val db: WifiDataBase) : ViewModel() {
    /**
     * Every method edits this single instance and posts it again, so observers always receive the
     * same object with new field values.
     */
    private val _wifiLiveData = MutableLiveData(Wifi())
    val wifiLiveData : LiveData<Wifi> = _wifiLiveData

    lateinit var timer: CountDownTimer
    lateinit var upTimer: CountDownTimer
    /**
     * Device-wide received-byte count at the previous sample; each tick subtracts it to get the
     * bytes received since then.
     */
    var lastRxBytes: Long = 0
    /**
     * Holds one received-byte delta per download tick; toUp reads it in order and cancelSpeed
     * takes its maximum.
     */
    var downloadSizes : MutableList<Long> = ArrayList()
    var uploadSizes : MutableList<Long> = ArrayList()

    private var grids : MutableList<GridBean> ?= null
    /**
     * Written on the caller's thread and read by the download worker and the upload timer;
     * netSpeed sets it back to false at the start of each run.
     */
    private var isCancelDownload = false

    fun init() {
        initDelay()
        initSsid()
    }

    fun initSsid() {

        viewModelScope.launch {
            delay(1000)
            val wifi =  _wifiLiveData.value
            // When WifiUtil.ssid() returns the "<unknown ssid>" placeholder, a permission prompt
            // is shown instead of a network name.
            wifi?.ssid =  if (WifiUtil.ssid() == "<unknown ssid>") "获取名称没权限\n点击给与权限" else  "${WifiUtil.ssid()}\n连接成功，安全保护中"
            wifi?.level = "${WifiUtil.level()}".trim()
            _wifiLiveData.postValue(wifi!!)
        }
    }

    private fun initDelay() {
        viewModelScope.launch (Dispatchers.IO) {
            val wifi = _wifiLiveData.value
            // Pings in a loop; each callback receives output text and may update both the packet
            // loss and the delay from it.
            NetworkPing.ping(viewModelScope, isLoop = true, callback = { pingResult ->
                run {
                    if (pingResult.contains("packet loss")) {
                        // Example: in "4 received, 0% packet loss" the offset of 10 skips
                        // "received, ", and endIndex keeps the percent sign, which gives "0%".
                        val startIndex = pingResult.indexOf("received") + 10
                        val endIndex = pingResult.indexOf("%") + 1
                        val result = pingResult.substring(startIndex, endIndex)
                        wifi?.packetLoss = result
                    }

                    if (pingResult.contains("avg")) {
                        // Example: from "min/avg/max/mdev = 12.3/15.6/20.1/2.4 ms" the substring
                        // is "2.3/15.6/20.1/2.4 ms", so split[1] is "15.6" and the delay becomes
                        // "16".
                        val startIndex = pingResult.indexOf("min/avg/max/mdev") + 20
                        val result = pingResult.substring(startIndex)
                        val split = result.split("/")
                        wifi?.delay = Math.round(split[1].toFloat()).toString().trim()
                    }

                    _wifiLiveData.postValue(wifi!!)

                }
            }, onStart = {})
        }
    }

    /**
     * Builds the six cleaning entries on the first call only and returns the same list on every
     * later call.
     */
    fun girds() : List<GridBean>{

        if (grids == null){
            grids = ArrayList()
            grids!!.add(GridBean(R.mipmap.clear_img, "图片清理", FileType.IMAGES))
            grids!!.add(GridBean(R.mipmap.clear_video, "视频清理", FileType.VIDEO))
            grids!!.add(GridBean(R.mipmap.clear_audio, "音频清理", FileType.AUDIO))
            grids!!.add(GridBean(R.mipmap.clear_apk, "安装包清理", FileType.APK))
            grids!!.add(GridBean(R.mipmap.clear_big_file, "大文件清理", FileType.BIG_FILE))
            grids!!.add(GridBean(R.mipmap.clear_uninstall, "应用卸载", FileType.UnInstall))
        }
        return grids!!
    }

    fun scanWifiList() {
    }

    fun netSpeed(){

        isCancelDownload =false

        val wifi = _wifiLiveData.value

        // Sets the baseline so that the first tick measures only the traffic received after the
        // test starts.
        lastRxBytes = getTotalRxBytes(GlobalUtil.context.applicationInfo.uid)

        wifi?.displaySpeed = true
        _wifiLiveData.postValue(wifi!!)

        // Downloads a large file repeatedly to generate traffic for the speed measurement
        val executors = Executors.newFixedThreadPool(5)
        // Only this one task is submitted; shutdown() below lets it run to completion while
        // refusing new tasks.
        executors.execute{

            // Removes files from earlier runs before download1 to download10 are written again.
            delFiles()

            val okHttpClient = OkHttpClient.Builder().build()
            val request = Request.Builder().url("https://imtt.dd.qq.com/16891/apk/DDF95F1C8F3421C3FD3D54AB4131284B.apk?fsname=com.tencent.mm_8.0.11_1980.apk&csr=1bbd").get().build()
            try {
                for (i in 1..10){

                    val response =  okHttpClient.newCall(request).execute()
                    response.use {
                        val body = response.body()
                        val inputStream = body!!.byteStream()

                        body.contentLength()


                        val downloadDirFile = File(FileUtil.getDownloadDir())
                        if (!downloadDirFile.exists()) {
                            downloadDirFile.mkdirs()
                        }

                        val outputFile = File(downloadDirFile, "download${i}")

                        val fileOutputStream = FileOutputStream(outputFile)
                        fileOutputStream.use {

                            val bufferSize = 1024
                            val buffer = ByteArray(bufferSize)

                            var bytes = inputStream.read(buffer)

                            while (bytes != -1) {

                                // Checked after each 1 KB read. Returning from the execute lambda
                                // stops every remaining download, and the enclosing use blocks
                                // still close the file and the response.
                                if (isCancelDownload){
                                    return@execute
                                }

                               fileOutputStream.write(buffer, 0, bytes)

                                bytes = inputStream.read(buffer)
                            }

                            fileOutputStream.flush()

                            inputStream.close()
                            fileOutputStream.close()
                        }
                    }

                }
            } catch (e: IOException) {
                // 网络断开或下载失败时停止下载，计时测速照常进行
            }

        }
        executors.shutdown()

        // A 5000 ms timer with a 1000 ms interval ticks about once a second, so downloadSizes gets
        // about five samples.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                toUp()
                // Posted after toUp has started the upload timer, to mark the end of download
                // sampling.
                wifi?.download = -1
                _wifiLiveData.postValue(wifi!!)
            }

            override fun onTick(miliseconds: Long) {


                val total = getTotalRxBytes(GlobalUtil.context.applicationInfo.uid)

               // Example: total 5,000,000 and last 3,800,000 give 1,200,000 bytes for this
               // interval. All device traffic counts, not just the test download.
               val received = total - lastRxBytes

                lastRxBytes = total

                downloadSizes.add(received)

                wifi?.download = received

                _wifiLiveData.postValue(wifi!!)

            }
        }.apply {
            start()
        }


        // Runs right after the timer starts, not after the timer ends.
        wifi?.isSpeed = false
        _wifiLiveData.postValue(wifi!!)

    }

    fun cancelDownload(){
        isCancelDownload = true

        // timer is lateinit and may be unset if netSpeed never ran; accessing it unset would
        // throw.
        if (::timer.isInitialized ){
            timer.cancel()
        }

        clearFile()
    }

    fun cancelSpeed(){

        // Each direction reports its largest one-second sample, or 0 when no samples were
        // recorded. Example: downloadSizes [800000, 1200000, 950000] gives download 1200000.
        var maxUp = 0L

        if (uploadSizes.size > 0){
          maxUp= Collections.max(uploadSizes)
        }

        var maxDown = 0L

        if (downloadSizes.size > 0){
            maxDown= Collections.max(downloadSizes)
        }


        val wifi =  _wifiLiveData.value
        wifi?.displaySpeed = false
        wifi?.isSpeed = true
        wifi?.download = maxDown
        wifi?.upload = maxUp
        downloadSizes.clear()
        uploadSizes.clear()
        _wifiLiveData.postValue(wifi!!)
    }

    fun speedInit(){
        val wifi =  _wifiLiveData.value
        wifi?.displaySpeed = true
        _wifiLiveData.postValue(wifi!!)
    }

    private fun toUp() {

        // num counts down, so downloadSizes[size - num] moves from the first sample to the last.
        // Example: with size 5 the indices are 0 through 4.
        var num = downloadSizes.size

        upTimer  = object : CountDownTimer(5000, 1000) {
            var wifi = _wifiLiveData.value

            override fun onFinish() {
               cancelSpeed()
            }

            override fun onTick(miliseconds: Long) {

                // While cancelled, ticks post nothing, but onFinish still calls cancelSpeed.
                if (!isCancelDownload ){

                    if (num > 0){
                        // Upload speed is estimated as 10-13% of a recorded download sample
                        val speed =  "0.${(10..13).random()}".toFloat() *  downloadSizes[downloadSizes.size - num]

                        uploadSizes.add(speed.toLong())

                        wifi?.upload = speed.toLong()
                        _wifiLiveData.postValue(wifi)
                        num--
                    }
                }

            }
        }.start()

    }

    /**
     * The uid only decides whether per-uid stats are supported; the value returned is the
     * device-wide received total, or 0 when unsupported.
     */
    fun getTotalRxBytes(uid: Int): Long {
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
    }

    /**
     * Uses the same per-uid receive check, then returns the device-wide transmitted total.
     */
    fun getTotalTxBytes(uid: Int): Long {
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalTxBytes()
    }

    companion object{

        /**
         * Runs the deletion on a one-shot background thread and returns to the caller at once.
         */
        fun clearFile(){

            val singleThreadExecutor = Executors.newSingleThreadExecutor()
            singleThreadExecutor.execute {
                delFiles()
            }
            singleThreadExecutor.shutdown()
        }

        fun delFiles() {
            FileUtil.delete(File(FileUtil.getDownloadDir()))
            MediaScannerConnection.scanFile(GlobalUtil.context, File(FileUtil.getDownloadDir()).list(), null, null)
        }


    }

}
