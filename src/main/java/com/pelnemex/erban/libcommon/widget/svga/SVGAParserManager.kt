/*
 * Configures the SVGA player library and decodes animations from local files or assets, running
 * init lazily on the first decode if it has not run yet. It also downloads animation files through
 * Aria, optionally paired with a voice file, into one cache folder. Files are named from
 * SVGACache.buildCacheKey of the converted URL, so the path helpers agree with what downloads
 * write. svgDownloadLists holds URLs with a download in progress: downloadByAria adds an entry to
 * skip duplicate requests, and only the Aria completion and failure callbacks remove it. Those
 * callbacks arrive after init registers this object with Aria.
 */
package com.pelnemex.erban.libcommon.widget.svga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.Keep

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.ALog
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.juxiao.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.erban.libcommon.utils.ImageUrlUtils
import com.pelnemex.erban.libcommon.utils.codec.CodecUtils
import com.opensource.svgaplayer.utils.log.ILogger
import com.opensource.svgaplayer.utils.log.SVGALogger

import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor

@Keep
object SVGAParserManager {
    private const val TAG = "SVGAParserManager"
    /**
     * Holds converted URLs whose download is in progress; the synchronized wrapper makes each
     * single add, remove or contains call atomic.
     */
    private val svgDownloadLists: MutableList<String?> =
        Collections.synchronizedList(ArrayList<String?>())
    /**
     * One folder shared by single SVGA downloads and grouped SVGA-plus-voice downloads; its value
     * is computed once, when this object is first used.
     */
    val DOWNLOAD_VOICE_CACHE_PATH =
        Utils.getApp().cacheDir.absolutePath + "/svga"

    @JvmStatic
    fun clearOldData() {
        // Deletes the whole svga folder under the cache dir, with every downloaded animation and
        // voice file; svgDownloadLists is left as it is.
        FileUtils.delete("${BasicConfig.INSTANCE.appContext.cacheDir.absolutePath}/svga")
    }

    /**
     * Set only at the end of init; the decode methods read it to decide whether to call init
     * first.
     */
    private var isInit = false

    @JvmStatic
    fun init(context: Context) {
        val svgaCache = SVGACache
        svgaCache.onCreate(context, SVGACache.Type.DEFAULT)
        SVGALogger.setLogEnabled(false)
        val converter = SVGAParser
        // The cast throws ClassCastException if the IO pool is not a ThreadPoolExecutor.
        converter.setThreadPoolExecutor(ThreadUtils.getIoPool() as ThreadPoolExecutor)
        shareParser().init(context)
        // Only error reports reach LogUtil, at info level; verbose, info and warn messages are
        // dropped.
        SVGALogger.injectSVGALoggerImp(object : ILogger {
            override fun verbose(tag: String, msg: String) {
            }

            override fun info(tag: String, msg: String) {
            }

            override fun warn(tag: String, msg: String) {
            }

            override fun error(tag: String, msg: String?, error: Throwable?) {
                LogUtil.i(
                    TAG,
                    "error -- tag : $tag -- msg : $msg -- : error -- ${error?.message}"
                )
            }

        })
        converter.setBitmapLoader(object : SVGAParser.BitmapLoader {

            override fun load(url: String, forKey: String, callback: ((Bitmap) -> Unit)?) {
                // Images referenced by an animation load through Glide with automatic disk
                // caching; on API 29 and below the memory cache is skipped. The callback runs only
                // on success.
                Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(Build.VERSION.SDK_INT <= 29).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            callback?.invoke(bitmap)
                        }

                    })
            }

        })
        // Lets Aria deliver download events for this object, which reach the onTask and
        // onGroupTask methods below through the listener proxies.
        Aria.download(this).register()
        isInit = true
    }

    /**
     * @param localCacheFile 本地SVGA文件
     * @param frameWidth 渲染SVGA的宽度
     * @param frameHeight 渲染SVGA的高度
     */
    @JvmStatic
    @JvmOverloads
    fun decodeFromInputStream(
        localCacheFile: File,
        callback: SVGAParser.ParseCompletion? = null,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        try {
            // The stream is opened first, so a missing file throws FileNotFoundException into the
            // catch and reports onError. The cache key is the file name without extension, e.g.
            // /x/abc.svga gives abc.
            val fileInputStream = FileInputStream(localCacheFile)
            if (isInit) {
                val svgaName = FileUtils.getFileNameNoExtension(localCacheFile)
                shareParser().decodeFromInputStream(
                    inputStream = fileInputStream,
                    cacheKey = svgaName,
                    callback = callback,
                    closeInputStream = true,
                    frameWidth = frameWidth,
                    frameHeight = frameHeight
                )
            } else {
                // Lazy setup with the app context when init has not run; after it, the decode is
                // the same as in the branch above.
                init(BasicConfig.INSTANCE.appContext)
                val svgaName = FileUtils.getFileNameNoExtension(localCacheFile)
                shareParser().decodeFromInputStream(
                    inputStream = fileInputStream,
                    cacheKey = svgaName,
                    callback = callback,
                    closeInputStream = true,
                    frameWidth = frameWidth,
                    frameHeight = frameHeight
                )
            }
        } catch (e: Exception) {
            // Any exception from opening the file or starting the decode is reported through
            // onError; with no callback it is only printed.
            e.printStackTrace()
            callback?.onError()
        }
    }

    /**
     * @param name 本地svga文件path
     * @param frameWidth 渲染SVGA的宽度
     * @param frameHeight 渲染SVGA的高度
     */
    @JvmStatic
    @JvmOverloads
    fun decodeFromAssets(
        name: String?,
        callback: SVGAParser.ParseCompletion? = null,
        playCallback: SVGAParser.PlayCallback? = null,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        // A null or empty name fails at once through onError without touching the parser.
        if (name?.isNotEmpty() == true) {
            if (isInit) {
                shareParser().decodeFromAssets(name, callback, playCallback, frameWidth, frameHeight)
            } else {
                init(BasicConfig.INSTANCE.appContext)
                shareParser().decodeFromAssets(name, callback, playCallback, frameWidth, frameHeight)
            }
        } else {
            callback?.onError()
        }
    }


    @JvmStatic
    fun shareParser(): SVGAParser {
        return SVGAParser.shareParser()
    }

    @JvmStatic
    fun downloadByAria(svgUrl: String, voiceUrl: String? = null) {
        if (voiceUrl.isNullOrEmpty()) {
            val realDownloadUrl = getRealDownloadUrl(svgUrl)
            // A second request for the same converted URL is ignored until a completion or failure
            // callback removes the entry.
            if (!svgDownloadLists.contains(realDownloadUrl)) {
                svgDownloadLists.add(realDownloadUrl)
                LogUtil.i(TAG, "svgDownloadLists add:${realDownloadUrl}")
                // !! throws NullPointerException if getRealDownloadUrl returned null.
                val cachePath = getFileSVGACachePath(realDownloadUrl!!)
                Aria.download(this)
                    .load(realDownloadUrl) //读取下载地址
                    .setFilePath(cachePath) //设置文件保存的完整路径
                    .ignoreFilePathOccupy().ignoreCheckPermissions()
                    .create() //创建下载任务
            }
        } else {
            val realDownloadUrl = getRealDownloadUrl(svgUrl)
            // Only the SVGA URL is the dedupe key, so the same animation with a different voice
            // URL is skipped while the first download is in progress.
            if (!svgDownloadLists.contains(realDownloadUrl)) {
                svgDownloadLists.add(realDownloadUrl)
                LogUtil.i(TAG, "svgDownloadLists add:${realDownloadUrl}")
                // 创建组文件下载地址
                Aria.download(this)
                    .loadGroup(mutableListOf(realDownloadUrl, voiceUrl)) //设置下载地址
                    .setDirPath(DOWNLOAD_VOICE_CACHE_PATH) //设置组文件的保存文件夹路径
                    //设置子文件名
                    .setSubFileName(
                        mutableListOf(
                            getSVGAName(realDownloadUrl!!),
                            getVoiceName(voiceUrl)
                        )
                    )
                    .unknownSize().ignoreFilePathOccupy().ignoreCheckPermissions().create()
            }
        }
    }

    @JvmStatic
    fun isFileSVGACache(url: String): Boolean {
        val svgCachePath = DOWNLOAD_VOICE_CACHE_PATH
        if (!FileUtils.isFileExists(svgCachePath)) {
            FileUtils.createOrExistsDir(svgCachePath)
        }
        val cacheFile = "$svgCachePath${File.separator}${SVGACache.buildCacheKey(
            getRealDownloadUrl(url)!!
        )}.svga"
        return FileUtils.isFileExists(cacheFile)
    }

    @JvmStatic
    fun getRealDownloadUrl(url: String): String? {
        return try {
            ImageUrlUtils.convertUrl(url, ImageUrlUtils.urlRule)
        } catch (e: Exception) {
            url
        }
    }

    @JvmStatic
    fun getSVGAName(url: String): String {
        return FileUtils.getFileName(getFileSVGACachePath(url))
    }

    @JvmStatic
    fun getVoiceName(url: String): String? {
        return CodecUtils.encodeName(url)
    }

    @JvmStatic
    fun getVoiceCachePath(url: String): String {
        val svgCachePath = DOWNLOAD_VOICE_CACHE_PATH
        if (!FileUtils.isFileExists(svgCachePath)) {
            FileUtils.createOrExistsDir(svgCachePath)
        }
        return svgCachePath.plus(File.separator).plus(getVoiceName(url))
    }

    @JvmStatic
    fun getFileSVGACachePath(url: String): String {
        val svgCachePath = DOWNLOAD_VOICE_CACHE_PATH
        if (!FileUtils.isFileExists(svgCachePath)) {
            FileUtils.createOrExistsDir(svgCachePath)
        }
        val cacheFile =
            svgCachePath + File.separator + SVGACache.buildCacheKey(
                getRealDownloadUrl(url)!!
            ) + ".svga"
        return cacheFile
    }

    //任务组完成回调
    fun onGroupTaskComplete(task: DownloadGroupTask?) {
        LogUtil.i(
            TAG,
            "onGroupTaskComplete:${task?.entity?.subEntities?.getOrNull(0)?.realUrl}"
        )
        val realUrl = task?.entity?.subEntities?.getOrNull(0)?.realUrl ?: ""
        if (svgDownloadLists.contains(realUrl)) {
            svgDownloadLists.remove(task?.entity?.subEntities?.getOrNull(0)?.realUrl ?: "")
        }
    }

    //任务组失败回调
    fun onGroupTaskFail(task: DownloadGroupTask?, e: java.lang.Exception?) {
        LogUtil.e(
            TAG,
            "onGroupTaskFail:${task?.entity?.subEntities?.getOrNull(0)?.realUrl} Exception: ${
                ALog.getExceptionString(
                    e
                )
            }"
        )
        val realUrl = task?.entity?.subEntities?.getOrNull(0)?.realUrl ?: ""
        if (svgDownloadLists.contains(realUrl)) {
            svgDownloadLists.remove(task?.entity?.subEntities?.getOrNull(0)?.realUrl ?: "")
        }
    }

    //任务完成回调
    fun onTaskComplete(task: DownloadTask?) {
        LogUtil.i(TAG, "onTaskComplete:${task?.key}")
        val key = task?.key ?: ""
        if (svgDownloadLists.contains(key)) {
            svgDownloadLists.remove(task?.key ?: "")
        }
    }

    //任务失败回调
    fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        LogUtil.e(
            TAG,
            "onTaskFail:${task?.key} Exception: ${
                ALog.getExceptionString(
                    e
                )
            }"
        )
        val key = task?.key ?: ""
        if (svgDownloadLists.contains(key)) {
            svgDownloadLists.remove(task?.key ?: "")
        }
    }

    //任务开始回调
    fun onTaskStart(task: DownloadTask?) {
        LogUtil.i(TAG, "onTaskStart:${task?.key}")
    }
}
