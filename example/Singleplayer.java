/*
 * Runs the mod headless: loads it as a client, places one player at (0, 64, 0) in a new server
 * level, has that player use an Alexy egg on block (5, 63, 0), ticks 40 times and prints the
 * hatched pet's x and owner name.
 */
import dev.gato.alexypet.entity.AlexyEntity;
import dev.gato.alexypet.init.AlexypetModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Singleplayer {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		ServerPlayer player = new ServerPlayer(level, "Gato");
		player.m_6034_(0, 64, 0);
		server.m_6846_().placeNewPlayer(player);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AlexypetModItems.ALEXY_EGG.get()));
		player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 0)));
		for (int tick = 0; tick < 40; tick++)
			level.tick();
		// Reads the pet as the level's second entity, after the player that placeNewPlayer added.
		AlexyEntity pet = (AlexyEntity) level.entities.get(1);
		System.out.printf("Alexy at x = %.1f, owner %s%n", pet.m_20185_(),
				pet.m_20088_().m_135370_(AlexyEntity.PETOWNERNAME));
	}
}
