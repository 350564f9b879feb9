/*
 * Constructed by the loader for the totemproba mod id, it hands ItemInit.ITEMS the mod event bus.
 */
package online.cymevo.totemproba;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import online.cymevo.totemproba.init.ItemInit;

@Mod("totemproba")
public class TotemProba {
    public TotemProba() {
        ItemInit.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
