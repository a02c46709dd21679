/*
 * Abstract Android Service base that also receives audio focus change callbacks.
 */
package com.draraZo.service

import android.app.Service
import android.media.AudioManager

abstract class MusicService : Service(), AudioManager.OnAudioFocusChangeListener
