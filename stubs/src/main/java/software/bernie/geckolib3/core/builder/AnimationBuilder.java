// Stand-in.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
	public final Map<String, ILoopType> animations = new LinkedHashMap<>();

	/**
	 * A repeated name replaces its entry here, while GeckoLib's builder keeps both in its list.
	 */
	public AnimationBuilder addAnimation(String name, ILoopType loopType) {
		animations.put(name, loopType);
		return this;
	}
}
