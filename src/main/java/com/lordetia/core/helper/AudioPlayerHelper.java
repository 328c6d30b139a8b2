/*
 * Wraps a MediaPlayer that streams music audio from a URL. The constructor starts preparing in the
 * background and tells the caller's listener when it is ready. After destroy the player is null,
 * so every method does nothing and isPlaying returns false.
 */
package com.lordetia.core.helper;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerHelper {

    private MediaPlayer mMediaPlayer;

    public AudioPlayerHelper(String urlStream, MediaPlayer.OnPreparedListener onPreparedListener) throws IOException {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setDataSource(urlStream);
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        // Returns at once; play should wait until the listener passed in has fired, since the
        // player is still preparing until then.
        mMediaPlayer.prepareAsync();
    }

    void play(){
        if (mMediaPlayer!=null && !mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
        }
    }

    void pause(){
        if (mMediaPlayer!=null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
        }
    }

    void toggle(){
        if (mMediaPlayer==null){
            return;
        }

        if (mMediaPlayer.isPlaying()){
            pause();
        }else{
            // play checks isPlaying again, so toggle never starts a player that is already
            // running.
            play();
        }
    }

    void destroy(){
        if (mMediaPlayer!=null){
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            // Resetting before release returns the player to its idle state before its resources
            // are freed.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer=null;
        }
    }

    boolean isPlaying(){
        if (mMediaPlayer==null){
            return false;
        }
        return mMediaPlayer.isPlaying();
    }
}
