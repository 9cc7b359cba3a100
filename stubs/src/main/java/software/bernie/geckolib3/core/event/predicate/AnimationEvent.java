// Stand-in.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
	private final float limbSwingAmount;
	private final float partialTick;
	private final boolean isMoving;
	private final AnimationController<T> controller;

	public AnimationEvent(AnimationController<T> controller, float limbSwingAmount, float partialTick, boolean isMoving) {
		this.controller = controller;
		this.limbSwingAmount = limbSwingAmount;
		this.partialTick = partialTick;
		this.isMoving = isMoving;
	}

	public float getLimbSwingAmount() {
		return limbSwingAmount;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public AnimationController<T> getController() {
		return controller;
	}
}
