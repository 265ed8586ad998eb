// Stand-in of Forge's FMLCommonSetupEvent (stubs/, see README): fired on the mod buses after the
// registries and configs are loaded.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
