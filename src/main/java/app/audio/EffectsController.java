/*
 * Declares the operations an effects controller offers: configuration, listener registration,
 * loading and playing files, pausing, resuming and stopping effects by an int argument, queries
 * that return int codes or strings, and release. Parameters carry no descriptive names, so their
 * meaning has to come from an implementation; NoOpEffectsController implements every method
 * without doing any work.
 */
package app.audio;

import android.content.Context;

import app.audio.model.AudioChatChannelParameter;

import app.rtc.callback.RtcEventListener;

public interface EffectsController {
	void configure(int i, String s, int i1);
	void scheduleEffect(long l, boolean b);
	int queryParam(int i, int i1);
	void attach(boolean b);
	void bindContext(Context context, boolean b);
	int registerEffect(int i, boolean b);
	int getState();
	void setActive(boolean b);
	int getCount();
	void release();
	boolean isReady();
	void setListener(RtcEventListener rtcEventListener);
	int getEffectId(int i);
	void setLooping(boolean b);
	int applyOption(boolean b);
	int getVolume();
	void setPriority(int i);
	void setRange(int i, int i1);
	void setTimeout(int i);
	void setCompletionListener(RtcEventListener rtcEventListener);
	void reset();
	int getStatus();
	int loadFile(String s);
	int playFile(String s, boolean b, boolean b1, int i);
	int getLength(int i);
	int getPosition();
	void pauseEffect(int i);
	void resumeEffect(int i);
	void stopAllEffects();
	void stopEffect(int i);
	int addSource(AudioChatChannelParameter audioChatChannelParameter, boolean b);
	int resolveMode(boolean b);
	String describeError(int i);
	void flush();
	int getChannelCount();
	int findIndex(int i);
	String getSdkVersion();
}
