package common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays short sounds from the resources, up to the given number at once.
 */
public class SoundPlayer {
    private final SoundPool pool;

    public SoundPlayer(int maxStreams) {
        // Once maxStreams sounds play, a new one stops the lowest-priority stream.
        pool = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
    }

    /**
     * Plays the sound once it is loaded.
     */
    public void play(Context context, int soundId) {
        // Loading is asynchronous, so playback starts in this callback; each call replaces the
        // previous listener.
        pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Full volume on both channels, priority 1, no loop (0), normal rate (1).
                soundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });
        pool.load(context, soundId, 1);
    }
}
