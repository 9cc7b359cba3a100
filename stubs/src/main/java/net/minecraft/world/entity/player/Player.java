// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC)
			.m_20712_("player");
	static {
		TYPE.attributes = Mob.m_21552_().m_22265_();
	}
	private final String name;
	private final Inventory inventory = new Inventory();

	protected Player(Level level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public Component m_7755_() {
		return new TextComponent(name);
	}

	public InteractionResult interactOn(Mob mob, InteractionHand hand) {
		return mob.interact(this, hand);
	}
}
