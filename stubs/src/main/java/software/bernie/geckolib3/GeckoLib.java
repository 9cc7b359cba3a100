// Stand-in: nothing to set up.
package software.bernie.geckolib3;

public class GeckoLib {
	public static void initialize() {
	}
}
