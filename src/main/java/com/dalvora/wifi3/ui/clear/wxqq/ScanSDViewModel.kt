/*
 * Scans fixed WeChat or QQ folders on external storage and publishes per-category totals as one
 * shared six-entry list: cache and junk, voice, images, video, emoji and downloads. loadWxList
 * first sets that list to zeroed entries, then refresh builds the folder list for each category
 * and hands it to executorRun. executorRun walks the folders on a pool thread through getPath,
 * sums the file sizes and writes them into the entry at the category's position. It then reposts
 * the same list. The order of entries in initWxList must match the indices used in refresh and
 * executorRun.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import android.graphics.BitmapFactory
import android.os.Environment
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.data.local.WxQq
import com.dalvora.wifi3.ext.getNameFromFilepath
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanSDViewModel :ViewModel(){

    /**
     * Five threads, so up to five of the seven tasks from one load run at once, all mutating the
     * same list object.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    /*
    * 微信/QQ文件列表
    * */
    private val _wxqq = MutableLiveData<List<WxQq>>()
    /**
     * Entries behind this read-only view are changed in place from pool threads and then reposted,
     * so observers receive the same list instance again.
     */
    val wxQq:LiveData<List<WxQq>> =_wxqq
    var isqq:ObservableField<Boolean> =ObservableField(false)

    /**
     * initWxList must run first: it sets the value synchronously (setValue, so this must be called
     * on the main thread), and every scan task reads wxQq.value and indexes into it with !!.
     */
    fun loadWxList(isQQ:Boolean){
        initWxList()
        wxPutValue(isQQ)
    }



    companion object {
        /**
         * Read once when the companion is first used; every path below is plain string
         * concatenation on it.
         */
        val external_path: String = Environment.getExternalStorageDirectory().absolutePath
        /**
         * Ends with a slash, so account names and the junk folder names are appended directly.
         */
        val wx_android_data_path = external_path + "/Android/data/com.tencent.mm/MicroMsg/" //包名路径
        val wx_android_data_download = wx_android_data_path+"Download" //微信下载路径
        val wx_android_data_cache = external_path + "/Android/data/com.tencent.mm/cache" //微信缓存路径
        val wx_android_data = external_path + "/Android/data/com.tencent.mm/" //微信主目录路径

        val laj1 = wx_android_data_path + "crash"
        val laj2 = wx_android_data_path + "SQLTrace"
        val laj3 = wx_android_data_path + "wxacache"
        val laj4 = wx_android_data_path + "WebNetFile"
        val laj5 = wx_android_data_path + "CheckResUpdate"
        val laj6 = wx_android_data_path + "mapsdk/tencentmapsdk/com.tencent.mm/logs"
        val laj7 = wx_android_data_path + "xlog"

        /**
         * Same string as wx_download_wx; this one feeds the image and video scans, the other feeds
         * downloads.
         */
        val wx_external_download = external_path + "/Download/WeiXin" //几个主目录
        val wx_pictures_wx = external_path + "/Pictures/WeiXin"
        val wx_download_wx = external_path + "/Download/WeiXin"
        val wx_tencent_MicroMsg = external_path + "/tencent/MicroMsg"

        val qq_android_data_cache = external_path + "/Android/data/com.tencent.mobileqq/cache"
        val qq_android_data_audio = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/"

        /**
         * Trailing slash, so qqlaj1 resolves to .../com.tencent.mobileqq/qcircle.
         */
        val qq_laj=external_path+"/Android/data/com.tencent.mobileqq/"
        val qqlaj1=qq_laj+"qcircle"
        val qqlaj2=qq_laj+"qzone"

        /**
         * qq_android_data_cache has no trailing slash, hence the leading slash here.
         */
        val qq_cacheVideo =qq_android_data_cache+ "/superplayer"
        val qq_Video =external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo" //QQ小视频路径
        //QQ图片路径
        val qq_save_img1 = external_path + "/Tencent/QQ_Images/"
        val qq_save_img2 = external_path + "/Tencent/MobileQQ/fight/"
        val qq_save_img3 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/QQ_Images/"
        val qq_save_img4 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/QQ_Collection/"

        val qq_send_img1 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/thumb/"
        val qq_send_img2 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/photo/"
        val qq_send_img3 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/chatraw/"
        val qq_cache = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/diskcache/"
        val qq_cache2 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/chatimg/"
        val qq_xiaochengxu = external_path + "/Android/data/com.tencent.mobileqq/Tencent/mini/files/"

        val qzone=external_path+"/Android/data/com.tencent.mobileqq/qzone/imageV2/"

        //QQ表情路径
        val emoji1 = external_path + "/Android/data/com.tencent.mobileqq/qzone/rapid_comment/"
        val emoji2 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/.apollo/action/"
        val emoji3 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/.emotionsm/"
        val emoji4 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/chatthumb/"
        val emoji5 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/hotpic/"
        val emoji6 = external_path + "/Android/data/com.tencent.mobileqq/Tencent/QQ_Favorite/"




        //QQ下载路径
        val qq_download1 = external_path+"/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"



        const val wx_package_name="com.tencent.mm"//微信包名
        const val qq_package_name="com.tencent.mobileqq"
        const val volumeName = "external"
        //获取微信账号目录名（32位）
        fun wxAccounts(): List<String> {
            val accounts: MutableList<String> = ArrayList()
            val wxLogPath = File(wx_android_data_path)
            if (wxLogPath.exists()) {
                val files = wxLogPath.listFiles()
                if (files != null && files.size != 0) {
                    for (file in files) {
                        var name = file.name
                        if (name.length == 32) accounts.add(name)
                    }
                }
            }
            return accounts
        }

    }

    /**
     * 循环微信所有数据
     */
    private fun wxPutValue(isQQ: Boolean){
        // Only the folder lists are built synchronously; the seven resulting tasks finish in no
        // fixed order.
        refresh(0,isQQ)
        refresh(1,isQQ)
        refresh(2,isQQ)
        refresh(3,isQQ)
        refresh(4,isQQ)
        refresh(5,isQQ)
    }


    /**
     * Public so a single category can be rescanned; an index outside 0..5 matches no branch and
     * does nothing. wxAccounts is listed on every call, even for branches that ignore it.
     */
    fun refresh(index: Int,isQQ: Boolean){
        val tmpPaths: MutableList<String> = ArrayList()
        val accounts = wxAccounts()
        when (index) {
            0 -> {
                // Entry 0 is accumulated, not assigned, by both the CACHE and DUSTBIN tasks, so
                // its size is zeroed before they are submitted; if no list is set yet, the reset
                // is skipped.
                val value = wxQq.value
                var cache: WxQq? =null
                if (value != null) {
                    cache=value[0]
                }
                cache?.size=0
                //缓存垃圾
                allCachePath(tmpPaths,isQQ)
                executorRun(tmpPaths, FileType.CACHE)
                // A new list, because the first task keeps a reference to tmpPaths and iterates it
                // on a pool thread.
                val tmpPaths2: MutableList<String> =   ArrayList()
                allLajiPath(tmpPaths2,isQQ)
                executorRun(tmpPaths2, FileType.DUSTBIN)
            }
            1 -> {
                //语音文件
                if (isQQ){
                    // The whole MobileQQ folder is walked recursively, so every non-hidden file
                    // beneath it counts as audio.
                    tmpPaths.add(qq_android_data_audio)
                }else{
                    if (accounts.isNotEmpty()) {
                        for (account in accounts) {
                            // One voice2 folder per 32-character account name; with no accounts
                            // the task still runs and reports size 0.
                            tmpPaths.add("$wx_android_data_path$account/voice2")
                        }
                    }
                }
                executorRun(tmpPaths, FileType.AUDIO)
            }

            2 -> {
                //图片文件
                if (isQQ){
                    tmpPaths.add(qq_save_img1)
                    tmpPaths.add(qq_save_img2)
                    tmpPaths.add(qq_save_img3)
                    tmpPaths.add(qq_save_img4)

                    tmpPaths.add(qq_send_img1)
                    tmpPaths.add(qq_send_img2)
                    tmpPaths.add(qq_send_img3)
                    tmpPaths.add(qq_cache)
                    tmpPaths.add(qq_cache2)
                    tmpPaths.add(qq_xiaochengxu)
                    tmpPaths.add(qzone)
                }else{
                    tmpPaths.add(wx_external_download)
                    tmpPaths.add(wx_pictures_wx)
                    tmpPaths.add(wx_tencent_MicroMsg)
                    // The whole app folder is included; only files that decode as images are kept,
                    // which is decided in getPath.
                    tmpPaths.add(wx_android_data)
                }
                executorRun(tmpPaths, FileType.IMAGES)
            }
            3 -> {
                // For WeChat these are the same four roots as the image scan; getPath keeps only
                // .mp4 files for VIDEO.
                allVideoPath(tmpPaths,isQQ)
                executorRun(tmpPaths, FileType.VIDEO)
            }
            4 -> {
                //表情文件
                if (isQQ){
                    tmpPaths.add(emoji1)
                    tmpPaths.add(emoji2)
                    tmpPaths.add(emoji3)
                    tmpPaths.add(emoji4)
                    tmpPaths.add(emoji5)
                    tmpPaths.add(emoji6)
                }else{
                    if (accounts.isNotEmpty()) {
                        for (account in accounts) {
                            // Per-account emoji folders, built like the voice paths.
                            tmpPaths.add("$wx_android_data_path$account/emoji")
                        }
                    }
                }
                executorRun(tmpPaths, FileType.EMOJI)
            }
            5 -> {
               if (isQQ){
                   // Downloads reuse the generic file branch of getPath, so every non-hidden file
                   // found is listed.
                   tmpPaths.add(qq_download1)
               }else{
                   tmpPaths.add(wx_android_data_download)
                   tmpPaths.add(wx_download_wx)
               }
                executorRun(tmpPaths, FileType.FILE)
            }
        }
    }

    //初始化微信列表
    private fun initWxList() {
        // The labels' order defines the indices 0..5 that refresh and executorRun write to.
        val list: MutableList<WxQq> =   ArrayList()
        list.add(WxQq("缓存垃圾", 0, 0))
        list.add(WxQq("聊天语音", 0, 0))
        list.add(WxQq("图片文件", 0, 0))
        list.add(WxQq("视频文件", 0, 0))
        list.add(WxQq("表情文件", 0, 0))
        list.add(WxQq("下载文件", 0, 0))
        // Replaces the whole list, so totals from a previous load are discarded rather than
        // merged.
        _wxqq.value=list
    }

    fun allCachePath(tmpPaths: MutableList<String>,isQQ: Boolean){
        //微信缓存
        //QQ缓存
        if (isQQ){
            // Only direct subfolders of the cache whose absolute path contains "superplayer" are
            // kept, e.g. .../cache/superplayer; listFiles is null when the cache folder is
            // missing.
            val qqcaches = File(qq_android_data_cache).listFiles()
            if (qqcaches != null) {
                val collect = qqcaches.filter {
                    it.isDirectory && it.absolutePath.indexOf("superplayer") != -1
                }
                collect.forEach {
                    tmpPaths.add(it.absolutePath)
                }
            }
        }else{
            tmpPaths.add(wx_android_data_cache)
        }
    }


    /**
     * Fills the caller's list with fixed junk folders; nothing is checked for existence here,
     * getPath skips missing ones.
     */
    fun allLajiPath(tmpPaths: MutableList<String>,isQQ: Boolean){
        //QQ垃圾
        if (isQQ){
            tmpPaths.add(qqlaj1)
            tmpPaths.add(qqlaj2)
        }else{
            //微信垃圾
            tmpPaths.add(laj1)
            tmpPaths.add(laj2)
            tmpPaths.add(laj3)
            tmpPaths.add(laj4)
            tmpPaths.add(laj5)
            tmpPaths.add(laj6)
            tmpPaths.add(laj7)
        }
    }


    private fun allVideoPath(tmpPaths: MutableList<String>,isQQ: Boolean){
        if (isQQ){
            tmpPaths.add(qq_cacheVideo)
            tmpPaths.add(qq_Video)
        }else{
            tmpPaths.add(wx_external_download)
            tmpPaths.add(wx_pictures_wx)
            tmpPaths.add(wx_tencent_MicroMsg)
            tmpPaths.add(wx_android_data)
        }
    }


    /**
     * Each call submits one task; when typeLiveData is given, it is also posted the raw file list
     * of this scan.
     */
    private fun executorRun(
        tmpPaths: List<String>,
        type: FileType,
        typeLiveData: MutableLiveData<List<FileBean>>? = null
    ){
        executorService.execute {
            // Local to the task, so concurrent scans never share a result list.
            val paths: MutableList<FileBean> = ArrayList()
            for (tmpPath in tmpPaths) {
                getPath(tmpPath, paths,type)
            }

            // Read when the task runs, not when it is submitted; it must be non-null here, which
            // loadWxList ensures.
            val value = wxQq.value

            // Example: files of 1200 and 300 bytes give size 1500.
            var size: Long = 0
            for (fileBean in paths) {
                size += fileBean.size
            }

            when (type) {
                FileType.CACHE -> {
                    value!![0].status = 1
                    // The cache and junk tasks can run concurrently on entry 0, so the addition is
                    // locked on the list; e.g. 4000 from cache plus 1000 from junk ends at 5000.
                    // status becomes 1 when the first of the two finishes.
                    synchronized(value) { value[0].size += size }
                }
                FileType.DUSTBIN -> {
                    value!![0].status = 1
                    synchronized(value) { value[0].size += size }
                }
                FileType.AUDIO -> {
                    value!![1].status = 1
                    value[1].size = size
                    // Categories 1 to 5 have one task each per load, so plain assignment is used;
                    // entry 0 never receives a file list.
                    value[1].lists = paths
                }
                FileType.IMAGES -> {
                    value!![2].status = 1
                    value[2].size = size
                    value[2].lists = paths
                }
                FileType.VIDEO -> {
                    value!![3].status = 1
                    value[3].size = size
                    value[3].lists = paths
                }
                FileType.EMOJI -> {
                    value!![4].status = 1
                    value[4].size = size
                    value[4].lists = paths
                }
                FileType.FILE-> {
                    value!![5].status = 1
                    value[5].size = size
                    value[5].lists = paths
                }
                else -> {
                }
            }

            // postValue is needed off the main thread; several posts before the main thread
            // dispatches collapse into the latest one.
            _wxqq.postValue(value)
            if (typeLiveData != null) {
                typeLiveData.postValue(paths)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Queued scans still finish, but any later refresh call would be rejected by the executor.
        executorService.shutdown()
    }

    /**
     * Depth-first recursion: hidden files are skipped and hidden folders are not entered; a
     * missing path, an empty folder or a path naming a plain file (listFiles returns null) adds
     * nothing.
     */
    private fun getPath(path: String, paths: MutableList<FileBean>,type: FileType) {
        val file = File(path)

        if (!file.exists()){
            return
        }

        val fileList: Array<File>? = file.listFiles()

        if (null == fileList || fileList.isEmpty()) {
            return
        }
        for (tmpFile in fileList) {
            if (tmpFile.isHidden) {
                continue
            }
            if (tmpFile.isDirectory) {
                val tmpPath = tmpFile.absolutePath
                getPath(tmpPath, paths,type)
            } else {
                when(type){
                    FileType.VIDEO->{
                        //如果是视频
                        if (tmpFile.exists() && tmpFile.isFile) {
                            val mPath = tmpFile.path
                            // Case-sensitive, so a name ending in ".MP4" is not listed.
                            if (mPath.endsWith(".mp4")) {
                                val fileAbsolutePath = tmpFile.absolutePath
                                val size: Long = tmpFile.length()
                                paths.add(FileBean(fileAbsolutePath, size, type))
                            }
                        }
                    }

                    FileType.IMAGES->{
                        //如果是图片：按文件内容判断（聊天图片常无扩展名）
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        // inJustDecodeBounds reads only the header; outWidth stays non-positive
                        // when the file cannot be decoded, which filters out non-images. Every
                        // file in the walked folders is opened this way.
                        BitmapFactory.decodeFile(tmpFile.path, options)
                        if (tmpFile.isFile && options.outWidth > 0) {
                            paths.add(FileBean(tmpFile.absolutePath, tmpFile.length(), type, tmpFile.name))
                        }
                    }

                    else->{
                        //其他文件
                        if (tmpFile.exists() && tmpFile.isFile) {
                            var name = tmpFile.name
                            // Fallback when the file name is empty: it is taken from the absolute
                            // path with getNameFromFilepath.
                            if (name == null || name.isEmpty()) {
                                name = tmpFile.absolutePath.getNameFromFilepath()
                            }
                            val fileAbsolutePath = tmpFile.absolutePath
                            val size: Long = tmpFile.length()
                            paths.add(FileBean(fileAbsolutePath, size, type,name))
                        }
                    }

                }
            }
        }
    }




}
