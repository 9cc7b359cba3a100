// Stand-in: entities neither turn nor change size.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	public Level f_19853_;
	protected final SynchedEntityData f_19804_;
	public double f_19790_;
	public double f_19792_;
	public int f_19797_;
	private double x;
	private double y;
	private double z;
	private boolean removed;
	private boolean shiftKeyDown;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
	}

	protected abstract void m_8097_();

	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void m_7350_(EntityDataAccessor<?> key) {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_142049_() {
		return id;
	}

	public UUID m_142081_() {
		return uuid;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public final double m_20185_() {
		return x;
	}

	public final double m_20186_() {
		return y;
	}

	public final double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_146909_() {
		return 0;
	}

	public final Vec3 m_20252_(float partialTicks) {
		return new Vec3(0, 0, 1);
	}

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public double m_20280_(Entity entity) {
		return distanceToSqr(entity.x, entity.y, entity.z);
	}

	public float m_20270_(Entity entity) {
		return (float) Math.sqrt(m_20280_(entity));
	}

	public void m_142687_(RemovalReason reason) {
		removed = true;
		f_19853_.entities.remove(this);
	}

	public final boolean m_146910_() {
		return removed;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.dimensions;
	}

	public void m_6210_() {
	}

	/**
	 * Always true, with no checks, and the vehicle gains no passenger, unlike the real method.
	 */
	public boolean m_7998_(Entity vehicle, boolean force) {
		this.vehicle = vehicle;
		return true;
	}

	public void m_8127_() {
		vehicle = null;
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6047_() {
		return shiftKeyDown;
	}

	/**
	 * Type id as text; the real name is a custom or translated type name.
	 */
	public Component m_7755_() {
		return new TextComponent(type.id);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public boolean m_6094_() {
		return false;
	}

	public double m_6049_() {
		return 0;
	}

	public void m_8119_() {
		f_19790_ = x;
		f_19792_ = z;
		m_6075_();
	}

	public void m_6075_() {
		f_19797_++;
		if (vehicle != null)
			m_6034_(vehicle.x, vehicle.y + vehicle.type.dimensions.height() * 0.75 + m_6049_(), vehicle.z);
	}

	public enum RemovalReason {
		KILLED,
		DISCARDED
	}
}
