/*
 * Empty class subscribed to the mod event bus, loaded only on the client.
 */
package online.cymevo.totemproba.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totemproba", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

}
