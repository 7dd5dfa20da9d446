/*
 * Builds lists of installed non-system apps with their label, icon, code, data and cache sizes and
 * install time, plus helpers for APK icons, app counts and uninstalling. allApp is the entry
 * point: on API 26 and up it maps packages synchronously through StorageStatsManager in
 * appSizeAfterO, and below that appSizeBeforeO calls the hidden getPackageSizeInfo by reflection
 * and fills a shared list from observer callbacks before signalling completion. Both paths apply
 * the same system-app filter and optional game filter.
 */
package com.dalvora.wifi3.util

import android.annotation.SuppressLint
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.UserHandle
import android.os.storage.StorageManager
import android.util.Log
import androidx.annotation.RequiresApi
import com.dalvora.wifi3.data.local.AppEntity
import java.io.File
import java.lang.reflect.Field
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AppUtil {
    @SuppressLint("UsePropertyAccessSyntax")
    fun getApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            val appInfo = info.applicationInfo
            // loadIcon resolves resources through these paths, so both are pointed at the archive
            // itself.
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
            //获取到安装包的图标
            try {
                return appInfo.loadIcon(pm)
            }catch (e: OutOfMemoryError){
                return null
            }
        }
        return null
    }

    /**
     * Suspends until a list is ready: the API 26+ path resumes at once with the mapped list, while
     * the older path resumes from its onDone callback with the list it has filled.
     */
    suspend fun allApp(context: Context,isGame: Boolean): List<AppEntity> = suspendCoroutine { continuation ->
        //获取当前设备的Android版本号
        val androidVersion = Build.VERSION.SDK_INT
        if (androidVersion >= 26) {
            continuation.resume(appSizeAfterO(context, isGame) as MutableList<AppEntity>)
        } else {
            val appList = arrayListOf<AppEntity>()
            appSizeBeforeO(context, appList, isGame) { continuation.resume(appList) }
        }
    }

    /**
     * Because infix `and` binds tighter than `==`, a package whose flags include FLAG_SYSTEM gives
     * a nonzero mask and is left out of the count.
     */
    fun allUseAppNum(): Int {
        return GlobalUtil.context.packageManager.getInstalledPackages(0).filter {
            it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }.size
    }

    /**
     * Fills appList asynchronously and calls onDone once every filtered package has reported, or
     * at once when the list is empty or reflection fails.
     */
    private fun appSizeBeforeO(
        context: Context,
        appList:  MutableList<AppEntity>,
        isGame: Boolean,
        onDone: () -> Unit
    ) {
        val apps = context.packageManager.getInstalledPackages(0).filter {
            it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
            .filter {
                if (isGame) {
                    it.applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME
                } else {
                    true
                }
            }
        if (apps.isEmpty()) onDone()
        try {
            // 通过反射获取 getPackageSizeInfo 方法
            val method =
                PackageManager::class.java.getMethod(
                    "getPackageSizeInfo",
                    String::class.java,
                    IPackageStatsObserver::class.java
                )
            // Counts finished callbacks; the observer compares it with apps.size, so with 3
            // packages the third callback logs the list and calls onDone.
            var n = 0
            //在 onGetStatsCompleted 回调中进行后续处理，也就是单个信息的获取
            val packageStatsObserver = object : IPackageStatsObserver.Stub() {
                override fun onGetStatsCompleted(stats: PackageStats, succeeded: Boolean) {
                    n++
                    //缓存大小
                    val cacheSize = stats.cacheSize
                    //数据大小
                    val dataSize = stats.dataSize
                    //应用程序大小
                    val codeSize = stats.codeSize
                    val packageName = stats.packageName
                    val packageManager = context.packageManager
                    // Only the sizes and the package name are taken from stats, so the label, icon
                    // and install time are looked up again by name.
                    val packInfo = packageManager.getPackageInfo(packageName, 0)
                    val name = packInfo.applicationInfo.loadLabel(
                        context.getPackageManager()
                    ) as String
                    val appIcon = packInfo.applicationInfo.loadIcon(
                        context.getPackageManager()
                    )
                    val firstInstallTime = packInfo.firstInstallTime
                    val appEntity = AppEntity(
                        name,
                        packageName,
                        appIcon,
                        false,
                        codeSize,
                        dataSize,
                        cacheSize,
                        firstInstallTime
                    )
                    appList.add(appEntity)

                    if (n == apps.size) {
                        for (app in appList) {
                            Log.i("tester", "$n  $app")
                        }
                        onDone()
                    }
                }
            }
            // Each invoke only queues a request; the results arrive later through
            // packageStatsObserver.
            for (packageInfo in apps) {
                try {
                    method.invoke(
                        context.packageManager,
                        packageInfo.packageName,
                        packageStatsObserver
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed invocation stops queuing further packages and reports completion
                    // with the entries gathered so far.
                    onDone()
                    break
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            // Reached when the hidden method is absent; onDone still fires so the waiting
            // coroutine resumes, here with an empty list.
            onDone()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun appSizeAfterO(context: Context, isGame: Boolean): List<AppEntity> {
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val handleForUser = UserHandle.getUserHandleForUid(-2)
        //过滤出用户安装的包
        return context.packageManager.getInstalledPackages(0).filter {
            it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
            .filter {
                if (isGame) {
                    it.applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME
                } else {
                    true
                }
            }.map {
                val packageName = it.packageName
                val name = it.applicationInfo.loadLabel(context.packageManager) as String
                val appIcon = it.applicationInfo.loadIcon(context.packageManager)
                // Sizes come from the default storage volume: appBytes becomes the code size,
                // dataBytes the data size and cacheBytes the cache size.
                val storageStats = storageStatsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT,
                    packageName,
                    handleForUser
                )
                val cacheSize = storageStats.cacheBytes
                val codeSize = storageStats.appBytes
                val dataSize = storageStats.dataBytes
                val firstInstallTime = it.firstInstallTime
                AppEntity(name, packageName, appIcon,false,codeSize,dataSize,cacheSize,firstInstallTime)
            }
    }

    /**
     * Reads the private mLaunchCount field of UsageStats by reflection.
     */
    private fun getLaunchCount(usageStats: UsageStats): Int {
        var launchCountField: Field? = null
        try {
            launchCountField = usageStats.javaClass.getDeclaredField("mLaunchCount")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return launchCountField?.get(usageStats) as Int
    }


    fun uninstallApp(packageName: String) {
        GlobalUtil.context.startActivity(getUninstallAppIntent(packageName))
    }

    private fun getUninstallAppIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_DELETE)
        // The package: URI tells ACTION_DELETE which app the system uninstall screen should offer
        // to remove.
        intent.data = Uri.parse("package:$packageName")
        // NEW_TASK allows the activity to be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }


    /**
     * Uses the APK file's last-modified time as an approximate install time, returning 0 if
     * reading it throws.
     */
    private fun getInstallTime(info: ApplicationInfo): Long {
        return try {
            val mFile: File = File(info.sourceDir)
            mFile.lastModified()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }
}
