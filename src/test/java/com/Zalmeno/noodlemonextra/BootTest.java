/*
 * Checks in one pass what the mod set up when the shared test server booted: its registry entries,
 * commands and network packets, the saved server instance, and the common config file written into
 * the temporary game directory.
 */
package com.Zalmeno.noodlemonextra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs;
import com.Zalmeno.noodlemonextra.network.ModNetwork;
import com.Zalmeno.noodlemonextra.network.ShinyTogglePacket;
import com.Zalmeno.noodlemonextra.network.ShinyVoucherPacket;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

class BootTest {

    /**
     * Counts only entries in the noodlemonextra namespace, so Pixelmon's badge_case item in the
     * same registry is left out.
     */
    private static long ours(Collection<? extends IForgeRegistryEntry<?>> entries) {
        return entries.stream().filter(entry -> entry.getRegistryName().getNamespace().equals("noodlemonextra")).count();
    }

    @Test
    void theStartRegistersItemsPotionsCommandsPacketsAndConfigAndKeepsTheServer() throws Exception {
        MinecraftServer server = TestServer.server();

        // The three tab counts in PotionAndTabTest, 19 + 12 + 3, also add up to these 34 items,
        // and the 3 potion types match the three avoidance potions checked there.
        assertEquals(34, ours(ForgeRegistries.ITEMS.getValues()));
        assertEquals(3, ours(ForgeRegistries.POTION_TYPES.getValues()));
        assertTrue(server.func_195571_aL().func_197054_a().getLiterals().keySet().containsAll(Arrays.asList("afk", "stream", "config")));
        assertTrue(ModNetwork.INSTANCE.isRegistered(ShinyVoucherPacket.class));
        assertTrue(ModNetwork.INSTANCE.isRegistered(ShinyTogglePacket.class));
        assertSame(server, NoodleMonExtra.serverInstance);

        String config = new String(Files.readAllBytes(TestServer.gameDir.resolve("config/noodlemonextra-common.toml")), StandardCharsets.UTF_8);
        for (String key : Arrays.asList("Time Between Updates", "AFK Timeout Ticks", "Sleep Skip Threshold", "AFK Cooldown Ticks",
                "AFK Spawn Radius Disabler Min", "AFK Spawn Radius Disabler Max")) {
            // TOML writes a key that holds spaces in quotes, hence the quotes around each name.
            assertTrue(config.contains("\"" + key + "\" = "), key);
        }
        assertEquals(32, NoodleMonExtraCommonConfigs.AFK_SPAWN_RADIUS_DISABLER_MAX.get());
    }
}
