// Stand-in for Minecraft: a key into SynchedEntityData, equal only to itself.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
