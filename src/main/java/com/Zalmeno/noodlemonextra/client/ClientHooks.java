/*
 * Client-only helper that builds a ShinyVoucherScreen from the given party list and shows it.
 * OnlyIn marks the class client-side, so server code must not load it directly.
 */
package com.Zalmeno.noodlemonextra.client;

import com.Zalmeno.noodlemonextra.gui.ShinyVoucherScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientHooks {

    /**
     * Opens the ShinyVoucherScreen client-side with the given party data.
     */
    public static void openShinyVoucherScreenWithData(List<ShinyVoucherScreen.ClientPartyPokemon> data) {
        Minecraft.func_71410_x().func_147108_a(new ShinyVoucherScreen(data));
    }
}
