/*
 * Static helper that wraps a string in a TextComponent and passes it to the client's f_91074_
 * through m_6352_.
 */
package dev.gato.Gato;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;

public class GatoLibrary {
	public static void sendChatMessage(String message) {
		Minecraft.m_91087_().f_91074_.m_6352_(new TextComponent(message), Minecraft.m_91087_().f_91074_.m_142081_());
	}
}
