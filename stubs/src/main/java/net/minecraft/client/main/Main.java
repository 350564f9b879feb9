// Stand-in for the game's launcher.
package net.minecraft.client.main;

import static net.minecraftforge.registries.ForgeRegistries.ITEMS;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

public class Main {
    public static void main(String[] args) throws Exception {
        net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.load(java.nio.file.Path.of(args[0]), net.minecraftforge.api.distmarker.Dist.CLIENT);
        ServerPlayer player = new ServerPlayer(new net.minecraft.world.level.Level(false));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); System.out.println(player)) {
            String[] words = in.nextLine().trim().split(" +");
            Item item = ITEMS.get(words[words.length - 1]);
            List<Component> tooltip = new ArrayList<>();
            switch (words[0]) {
                case "hand" -> player.m_21008_(words[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(item));
                case "tick" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) player.tick(); }
                case "die" -> System.out.println("lived: " + player.die());
                case "tooltip" -> item.m_7373_(new ItemStack(item), player.m_9236_(), tooltip, TooltipFlag.NORMAL);
            }
            tooltip.forEach(System.out::println);
        }
    }
}
