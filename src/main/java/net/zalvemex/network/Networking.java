/*
 * Creates one SimpleChannel and registers seven message types on it, each with a numeric id, an
 * encoder, a decoder and a handler. Ids 0 to 3 are sent from client to server and 5 and 6 from
 * server to client. register() must run before these messages are sent, because the channel only
 * recognises types registered on it.
 */
package net.zalvemex.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Registers and manages the mod's network channel and message types.
 * Uses a {@link SimpleChannel} to handle communication between Server and Client.
 */
public final class Networking {
	/**
	 * Both the client and server predicates accept only the string "1", the same value the
	 * supplier advertises, so a peer reporting any other protocol version is treated as
	 * incompatible.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("zalvemex", "main"), () -> "1", s -> "1".equals(s), s -> "1".equals(s));
    /**
     * Registers all network packets.
     */
    public static void register() {
        // --- Server-Bound Packets (Client -> Server) ---
        CHANNEL.registerMessage(0, BlockTeleporterGuiButtonMessage.class, BlockTeleporterGuiButtonMessage::write, BlockTeleporterGuiButtonMessage::read, BlockTeleporterGuiButtonMessage::handleData, Optional.of(NetworkDirection.PLAY_TO_SERVER)); 
        // Each id is the discriminator written on the wire, so ids must stay unique and identical
        // on both sides.
        CHANNEL.registerMessage(1, EntityTeleporterGuiButtonMessage.class, EntityTeleporterGuiButtonMessage::write, EntityTeleporterGuiButtonMessage::read, EntityTeleporterGuiButtonMessage::handleData, Optional.of(NetworkDirection.PLAY_TO_SERVER)); 
        CHANNEL.registerMessage(2, ItemTeleporterGuiButtonMessage.class, ItemTeleporterGuiButtonMessage::write, ItemTeleporterGuiButtonMessage::read, ItemTeleporterGuiButtonMessage::handleData, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(3, CustomTeleporterGuiButtonMessage.class, CustomTeleporterGuiButtonMessage::write, CustomTeleporterGuiButtonMessage::read, CustomTeleporterGuiButtonMessage::handleData, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        
        // --- Client-Bound Packets (Server -> Client) ---
        CHANNEL.registerMessage(4, MenuStateUpdateMessage.class, MenuStateUpdateMessage::write, MenuStateUpdateMessage::read, MenuStateUpdateMessage::handleMenuState);
        // PLAY_TO_CLIENT restricts this payload to server-to-client delivery.
        CHANNEL.registerMessage(5, CustomPortalEffectPayload.class, CustomPortalEffectPayload::write, CustomPortalEffectPayload::read, CustomPortalEffectPayload::handleData, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Appending new types with the next free id, 7, leaves the existing ids unchanged.
        CHANNEL.registerMessage(6, ZalvemexModVariables.SavedDataSyncMessage.class, ZalvemexModVariables.SavedDataSyncMessage::write, ZalvemexModVariables.SavedDataSyncMessage::read, ZalvemexModVariables.SavedDataSyncMessage::handleData, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
