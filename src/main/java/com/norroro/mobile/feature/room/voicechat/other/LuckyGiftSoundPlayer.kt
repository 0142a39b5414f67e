/*
 * Plays a lucky-gift sound through the audio engine's effect player, but only when the setting is
 * enabled. play hands the URL to EffectFileDownloadManager and, on success, plays the returned
 * file under an id derived from the URL's MD5, recording that id in soundIds. unloadAll later
 * unloads every recorded id and empties the map.
 */
@file:JvmName("LuckyGiftSoundPlayer")

package com.norroro.mobile.feature.room.voicechat.other

import com.blankj.utilcode.util.EncryptUtils
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.component.download.EffectDownloadListener
import com.norroro.mobile.component.download.EffectFileDownloadManager
import com.norroro.mobile.utils.AnimationEffectSetting

import app.audio2.AgoraEngineManager

import java.util.concurrent.ConcurrentHashMap

import kotlin.text.Charsets

// 取摘要的前 4 个字节拼成 int，作为音效 id
private fun hashUrl(url: String): Int {
    val hash = EncryptUtils.encryptMD5(url.toByteArray(Charsets.UTF_8))
    // Each byte is masked with 0xFF before shifting so sign extension cannot spill into higher
    // bits. The id is big-endian and may be negative.
    return hash[0].toInt().and(0xFF).shl(24) or
            hash[1].toInt().and(0xFF).shl(16) or
            hash[2].toInt().and(0xFF).shl(8) or
            hash[3].toInt().and(0xFF)
}

/**
 * Maps a URL to its effect id, written only after a successful play. A URL played again keeps the
 * same id.
 */
val soundIds = ConcurrentHashMap<String, Int>()

fun play(url: String) {
   if (!AnimationEffectSetting.luckyGiftSoundEffectsEnable) {
      return
   }
    EffectFileDownloadManager.download(
        url,
        object : EffectDownloadListener {
            override fun onSuccess(filePath: String) {
                val id = hashUrl(url)
                val result = AgoraEngineManager.getInstance().engine?.playEffect(
                    id,
                    filePath, 0, 0.25, 0.0, 25.0, false, 0
                )
                // A null engine yields null rather than 0, so the id is left unrecorded.
                if (result == 0) {
                    soundIds[url] = id
                }
                LogUtil.i("play luck gift voice result:$result")
            }

            override fun onError(e: Throwable) {
                LogUtil.e("play luck gift voice error:${e.message}")

            }
        }
    )
}

fun unload(soundId: Int) {
    val result = AgoraEngineManager.getInstance().engine?.unloadEffect(soundId)
    LogUtil.i("unload luck gift voice result:$result")
}

fun unloadAll() {
    soundIds.forEach {
        unload(it.value)
    }
    soundIds.clear()
}
