/*
 * Wraps an animation player from the shared factory in AppGlobals as a fixed-size layout. Reading
 * view2 creates the player and stores it in animImpl. setupBuilder then passes the builder's
 * source, loop, callback and scale properties to that player. The builder's play and stop2 reach
 * the same player through noneSelf. view2 must be read before setupBuilder, play or stop2 are
 * used, because animImpl is lateinit until then.
 */
package app.anim

import android.view.View
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty

class Anim(private val width9 : Number, private val height9: Number)  : SizedLayout<View>(width9, height9){
	override val width: Number get() = width9

	override val height: Number get() = height9

	override fun createBuilder(): NoneView.Builder<*> {
		return AnimBuilder()
	}

	lateinit var animImpl : AnimPlayer;
	override val view2: View get() {
		// Each read of view2 calls createPlayer again and replaces animImpl, so later calls go to
		// the most recently created player.
		animImpl = AppGlobals.animalCreator.createPlayer(width, height);
		return animImpl.view;
	}

	override fun setupBuilder(builder2: NoneView.Builder<*>) {
		val builder = builder2 as AnimBuilder;

		// A URL takes precedence over a bundled asset.
		builder.assetName.runWhenAllReady(*arrayOf(builder.url4)) {
			if(builder.url4.value.isEmpty()) {
				if(builder.assetName.value.isNotEmpty()) {
					animImpl.setDynamicAsset (builder.assetName.value, builder.placeHolder.value);
				}
			} else {
				animImpl.playUrl (builder.url4.value, builder.placeHolder.value);
			}
		}

		builder.loops.runIfReady {
			animImpl.setLoops (builder.loops.value);
		}

		builder.callback.runIfReady {
			animImpl.setCallback (builder.callback.value);
		}

		// Non-positive scales fall back to 1.0, so the default 0.0 plays at 1.0, while 2.0 passes
		// through unchanged.
		builder.scale.runIfReady{
			if(builder.scale.value > 0) {
				animImpl.setScale(builder.scale.value);
			} else {
				animImpl.setScale(1.0)
			}

		}
	}

	class AnimNoOpCallback : AnimCallback {
		override fun onEnd() {

		}

		override fun onStep(step: Int) {

		}
	}

	class AnimBuilder(override val id: String = "") : SizedLayout.Builder<AnimBuilder>(id) {
		val assetName : DirtyProperty<String> = DirtyProperty<String>("");
		val url4 : DirtyProperty<String> = DirtyProperty<String>("");
		val placeHolder : DirtyProperty<String> = DirtyProperty<String>("");
		val loops : DirtyProperty<Int> = DirtyProperty<Int>(1);
		val scale : DirtyProperty<Double> = DirtyProperty<Double>(0.0);
		val callback : DirtyProperty<AnimCallback> = DirtyProperty<AnimCallback>(AnimNoOpCallback());

		fun play(): AnimBuilder {
			val view = noneSelf as Anim
			view.animImpl.start();
			return this;
		}

		fun withCallback(callback: AnimCallback): AnimBuilder {
			this.callback.value = callback;
			return this;
		}

		/**
		 * placeHolder is shared with withUrl, so whichever of the two runs last sets it; leaving
		 * it out here resets it to an empty string.
		 */
		fun withAsset(assetName: String, placeHolder : String = ""): AnimBuilder {
			this.assetName.value = assetName;
			this.placeHolder.value = placeHolder;
			return this;
		}

		fun withLoops(loops: Int): AnimBuilder {
			this.loops.value = loops;
			return this;
		}
		fun withScale(scale: Double): AnimBuilder {
			this.scale.value = scale;
			return this;
		}

		fun withUrl(url: String, placeHolder: String): AnimBuilder {
			this.url4.value = url;
			this.placeHolder.value = placeHolder;
			return this;
		}

		fun stop2(): AnimBuilder {
			val view = noneSelf as Anim
			view.animImpl.stop();
			return this;
		}
	}
}
