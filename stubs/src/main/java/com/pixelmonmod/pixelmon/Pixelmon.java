// Stand-in of Pixelmon's mod class (stubs/, see README): registers its effects, the badge case and
// the pokegive command.
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.command.PokeGiveCommand;
import com.pixelmonmod.pixelmon.init.registry.EffectRegistration;
import com.pixelmonmod.pixelmon.items.BadgeCaseItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("pixelmon")
public class Pixelmon {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pixelmon");
    /**
     * The real mod registers many more items; here badge_case is the only one.
     */
    public static final RegistryObject<Item> BADGE_CASE = ITEMS.register("badge_case", () -> new BadgeCaseItem(new Item.Properties().func_200917_a(1)));

    public Pixelmon() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        EffectRegistration.EFFECTS.register(modBus);
        ITEMS.register(modBus);
        MinecraftForge.EVENT_BUS.register(PokeGiveCommand.class);
    }
}
