/*
 * Records microphone audio to a file with MediaRecorder and reports start, elapsed time, stop and
 * errors to a listener. startRecording configures and starts the recorder, sets recording, and
 * posts timerTask on the main-thread handler. timerTask reposts itself every 200 ms until
 * stopRecording clears the flag and removes it. The flag turns repeated start or stop calls into
 * no-ops, and releaseRecorder frees the recorder after both a stop and a failure.
 */
package app.util2;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * 描述: 声音录制执行者
 *
 */
public class AudioRecorder {

    public interface RecordListener {
        void onStart(File file);

        void onProgress(long durationMs);

        void onStop(File file);

        void onError(Exception e);
    }

    public final Context context;
    public final RecordListener listener;
    /**
     * Bound to the main looper, so onProgress callbacks from timerTask run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaRecorder recorder;
    public File outputFile;
    public boolean recording;
    public long startTimeMillis;

    public AudioRecorder(Context context, RecordListener listener) {
        // Only the application context is kept, so holding this object does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * 开启录制
     */
    public void startRecording(File target) {
        if (recording) {
            return;
        }
        try {
            if (target.getParentFile() != null && !target.getParentFile().exists()) {
                target.getParentFile().mkdirs();
            }
            outputFile = target;
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder and its parameters, output
            // file, prepare, start. Any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // At 128 kbps, 10 s of audio is about 128000 × 10 / 8 = 160000 bytes before container
            // overhead.
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioSamplingRate(44100);
            recorder.setOutputFile(target.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            startTimeMillis = SystemClock.elapsedRealtime();
            handler.post(timerTask);
            if (listener != null) {
                listener.onStart(target);
            }
        } catch (Exception e) {
            // A failure before recording is set leaves the flag false, so a later start call can
            // retry.
            releaseRecorder();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /**
     * 结束录制
     */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        // The tick is removed and the flag cleared before stopping, so no onProgress arrives after
        // stop begins.
        handler.removeCallbacks(timerTask);
        recording = false;
        File stoppedFile = outputFile;
        try {
            // stop() throws a RuntimeException when no valid data was captured, such as a stop
            // right after start. The exception is ignored and onStop still receives the file.
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        releaseRecorder();
        if (listener != null) {
            listener.onStop(stoppedFile);
        }
    }

    /**
     * 计时器
     */
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes don't
            // distort the duration.
            long duration = SystemClock.elapsedRealtime() - startTimeMillis;
            if (listener != null) {
                listener.onProgress(duration);
            }
            // Reposting every 200 ms gives about five progress calls per second.
            handler.postDelayed(this, 200L);
        }
    };

    public final void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            // Set to null after release, so a second releaseRecorder call does nothing.
            recorder = null;
        }
    }

}
