// Stand-in: nothing plays, so the state stays Stopped.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
	public final String name;
	public final IAnimationPredicate<T> predicate;
	public AnimationBuilder currentAnimationBuilder;
	public AnimationState animationState = AnimationState.Stopped;

	/**
	 * The animatable and transitionLengthTicks are ignored, and the state never leaves Stopped,
	 * unlike GeckoLib, which plays the set animation.
	 */
	public AnimationController(T animatable, String name, float transitionLengthTicks,
			IAnimationPredicate<T> predicate) {
		this.name = name;
		this.predicate = predicate;
	}

	public void setAnimation(AnimationBuilder builder) {
		currentAnimationBuilder = builder;
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	public void markNeedsReload() {
	}

	public void clearAnimationCache() {
	}

	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
