/*
 * Implements EffectsController with methods that ignore their arguments and do nothing. Void
 * methods return at once, int methods return 0, isReady returns false, describeError returns an
 * empty string and getSdkVersion returns null. It holds no state, so calls may come in any order
 * and any number of times with the same results.
 */
package app.audio;

import android.content.Context;

import app.audio.model.AudioChatChannelParameter;

import app.rtc.callback.RtcEventListener;

/**
 * No method keeps a reference to the Context, listeners, paths or channel parameters it receives,
 * so passing them here retains nothing.
 */
public class NoOpEffectsController implements EffectsController {
	@Override
	public void configure(int i, String s, int i1) {
		return;
	}

	@Override
	public void scheduleEffect(long l, boolean b) {
		return;
	}

	@Override
	public int queryParam(int i, int i1) {
		return 0;
	}

	@Override
	public void attach(boolean b) {
		return;
	}

	@Override
	public void bindContext(Context context, boolean b) {
		return;
	}

	@Override
	public int registerEffect(int i, boolean b) {
		// Returns 0 whatever id or flag is passed, so every registration yields the same value.
		return 0;
	}

	@Override
	public int getState() {
		return 0;
	}

	@Override
	public void setActive(boolean b) {
		return;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public void release() {
		return;
	}

	@Override
	public boolean isReady() {
		// Returns false on every call, so callers that wait for readiness before doing work never
		// proceed with this implementation.
		return false;
	}

	@Override
	public void setListener(RtcEventListener rtcEventListener) {
		return;
	}

	@Override
	public int getEffectId(int i) {
		return 0;
	}

	@Override
	public void setLooping(boolean b) {
		return;
	}

	@Override
	public int applyOption(boolean b) {
		return 0;
	}

	@Override
	public int getVolume() {
		return 0;
	}

	@Override
	public void setPriority(int i) {
		return;
	}

	@Override
	public void setRange(int i, int i1) {
		return;
	}

	@Override
	public void setTimeout(int i) {
		return;
	}

	@Override
	public void setCompletionListener(RtcEventListener rtcEventListener) {
		return;
	}

	@Override
	public void reset() {
		return;
	}

	@Override
	public int getStatus() {
		return 0;
	}

	@Override
	public int loadFile(String s) {
		return 0;
	}

	@Override
	public int playFile(String s, boolean b, boolean b1, int i) {
		return 0;
	}

	@Override
	public int getLength(int i) {
		return 0;
	}

	@Override
	public int getPosition() {
		return 0;
	}

	@Override
	public void pauseEffect(int i) {
		return;
	}

	@Override
	public void resumeEffect(int i) {
		return;
	}

	@Override
	public void stopAllEffects() {
		return;
	}

	@Override
	public void stopEffect(int i) {
		return;
	}

	@Override
	public int addSource(AudioChatChannelParameter audioChatChannelParameter, boolean b) {
		return 0;
	}

	@Override
	public int resolveMode(boolean b) {
		return 0;
	}

	@Override
	public String describeError(int i) {
		return "";
	}

	@Override
	public void flush() {
		return;
	}

	@Override
	public int getChannelCount() {
		return 0;
	}

	@Override
	public int findIndex(int i) {
		return 0;
	}

	@Override
	public String getSdkVersion() {
		// Returns null rather than a string, unlike describeError, so callers must check for null
		// before using the result.
		return null;
	}
}
