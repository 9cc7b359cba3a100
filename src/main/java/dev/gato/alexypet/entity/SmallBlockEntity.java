/*
 * Pathfinding mob carrying one synced string, TEXTURE, with plain mob attributes; setTexture
 * writes the synced value and the m_7350_ callback copies each change into the public texture
 * field.
 */
package dev.gato.alexypet.entity;

import dev.gato.alexypet.init.AlexypetModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SmallBlockEntity extends PathfinderMob {

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SmallBlockEntity.class,
			EntityDataSerializers.f_135030_);

	// Follows TEXTURE whenever it is synced; null until a texture is set.
	public String texture;

	/**
	 * Client factory for Forge's spawn message: the packet is unused and the type is fetched from
	 * the registry, so SMALL_BLOCK must be registered first.
	 */
	public SmallBlockEntity(PlayMessages.SpawnEntity packet, Level world) {

		this(AlexypetModEntities.SMALL_BLOCK.get(), world);
	}

	public SmallBlockEntity(EntityType<SmallBlockEntity> type, Level world) {

		super(type, world);
	}

	@Override
	protected void m_8097_() {

		super.m_8097_();
		// Defining the default fires no m_7350_, so texture stays null until a value other than an
		// empty string is set.
		this.f_19804_.m_135372_(TEXTURE, "");
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {

		super.m_7350_(key);
		if (TEXTURE.equals(key)) {
			this.texture = this.f_19804_.m_135370_(TEXTURE);
		}
	}

	public void setTexture(String texture) {

		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public Packet<?> m_5654_() {

		// Forge's spawning packet lets the client create this modded entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {

	}

	public static AttributeSupplier.Builder createAttributes() {

		return Mob.m_21552_();
	}
}
