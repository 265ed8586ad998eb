// Stand-in of Forge's ModLoadingContext (stubs/, see README): the mod being constructed, its mod
// bus, and the configs it registers.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeModId;
    private IEventBus modEventBus;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveMod(String modId, IEventBus modEventBus) {
        this.activeModId = modId;
        this.modEventBus = modEventBus;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        ModConfig.CONFIGS.add(new ModConfig(type, spec, activeModId));
    }
}
