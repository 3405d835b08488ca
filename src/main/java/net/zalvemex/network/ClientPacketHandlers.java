package net.zalvemex.network;

import net.zalvemex.client.CustomPortalEffects;
import net.zalvemex.init.ZalvemexModMenus;
import net.zalvemex.init.ZalvemexModScreens;
import net.minecraft.client.Minecraft;

/**
 * Handles the client-side logic for network packets.
 * Kept separate so that {@link Minecraft} references only exist in this class.
 */
final class ClientPacketHandlers {
	/**
	 * Processes the visual portal effects packet.
	 * @param message The received effect data.
	 */
	static void effect(CustomPortalEffectPayload message) {
		CustomPortalEffects.accept(message);
	}

	/**
	 * Synchronizes the server-side menu state with the client.
	 * Updates both the menu's state map and the active screen if it is open.
	 * @param message The state update data.
	 */
	static void menu(MenuStateUpdateMessage message) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (minecraft.f_91074_ != null && minecraft.f_91074_.f_36096_ instanceof ZalvemexModMenus.MenuAccessor menu) {
			menu.getMenuState().put(message.elementType() + ":" + message.name(), message.elementState());

			// Also update the currently open screen
			if (minecraft.f_91080_ instanceof ZalvemexModScreens.ScreenAccessor screen) {
				screen.updateMenuState(message.elementType(), message.name(), message.elementState());
			}
		}
	}
}
