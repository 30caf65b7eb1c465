/*
 * Declares the audio operations screens use: background music, short effects, stopping, and
 * onResume/onPause/onDestroy lifecycle hooks. The companion factory picks an implementation for a
 * given SoundManagerType.
 */
package com.norrira.ludochat.utils.sound

import android.content.Context

/**
 * 音频管理接口
 */
interface SoundManager {

    /**
     * 停止所有正在播放的音乐
     */
    fun stopAllSounds()

    /**
     * 播放指定名称的背景音乐
     */
    fun playBackgroundMusic(musicName: String)

    /**
     * 停止所有声音（需要判断当前是否播放背景音乐）
     */
    fun stopAllSoundsIfNeeded()

    /**
     * 播放指定的短音效
     */
    fun playShortSound(soundName: String)

    /**
     * 当前页面可见时的音频管理处理（管理音乐播放）
     */
    fun onResume()

    /**
     * 当前页面被前后台切换时的音频管理处理（管理音乐播放）
     */
    fun onPause()

    /**
     * 当前页面销毁时的音频管理处理
     */
    fun onDestroy()

    /**
     * 音频管理器工厂
     */
    companion object SoundManagerFactory {

        /**
         * 创建音频管理器
         */
        fun create(context: Context, managerType: SoundManagerType): SoundManager {
            // The when is an expression with no else, so it compiles only while these two branches
            // cover every SoundManagerType. A new type needs a branch here.
            return when (managerType) {
                SoundManagerType.MEDIA -> MediaSoundManager(context)
                SoundManagerType.RTC_SDK -> RtcSoundManager(context)
            }
        }

    }
}
