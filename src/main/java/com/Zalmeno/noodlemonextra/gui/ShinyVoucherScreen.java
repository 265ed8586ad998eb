package com.Zalmeno.noodlemonextra.gui;

import com.Zalmeno.noodlemonextra.network.ModNetwork;
import com.Zalmeno.noodlemonextra.network.ShinyTogglePacket;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shows up to six party entries as sprite buttons. Choosing one opens a confirmation, and
 * confirming sends that entry's list position to the server.
 */
@OnlyIn(Dist.CLIENT)
public class ShinyVoucherScreen extends Screen {

    private static final ResourceLocation ENCHANTED_BOOK_BG =
            new ResourceLocation("noodlemonextra", "textures/gui/enchanted_book_gui.png");
    private static final ITextComponent GUI_LABEL = new StringTextComponent("Select the Pokémon to Make Shiny");

    private final List<ClientPartyPokemon> party;
    private int guiLeft, guiTop;
    private final int xSize = 256;
    private final int ySize = 256;

    private boolean showingDialog = false;
    private ClientPartyPokemon selectedPokemon = null;

    public ShinyVoucherScreen(List<ClientPartyPokemon> partyList) {
        super(new StringTextComponent("Select a Pokémon to Make Shiny"));
        // A null list is treated as an empty party, so only the Close button is added.
        this.party = partyList != null ? partyList : new ArrayList<>();
    }

    /**
     * Cancel and escape call this again after clearing the widget lists. It must therefore only
     * add widgets, rebuilding the full grid each time.
     */
    @Override
    protected void func_231160_c_() {
        // Offsets that center the panel. For example, (480 - 256) / 2 = 112.
        guiLeft = (field_230708_k_ - xSize) / 2;
        guiTop = (field_230709_l_ - ySize) / 2;

        int buttonSize = 32;
        int spacing = 6;
        int leftColumnX = guiLeft + 45;
        // Mirrors the left column: both columns sit 45 pixels in from their panel edge.
        int rightColumnX = guiLeft + xSize - 45 - buttonSize;
        int startY = guiTop + 80;

        for (int i = 0; i < party.size(); i++) {
            // Only six slots exist. Indices 0-2 fill the left column and 3-5 the right, with rows
            // 38 pixels apart (32 + 6).
            if (i >= 6) break;
            ClientPartyPokemon pokemon = party.get(i);
            int x = (i < 3) ? leftColumnX : rightColumnX;
            int y = startY + (i % 3) * (buttonSize + spacing);

            this.func_230480_a_(new SquareButton(x, y, buttonSize, pokemon));
        }

        this.func_230480_a_(new Button(guiLeft + xSize - 60, guiTop + ySize - 30, 50, 20,
                new StringTextComponent("Close"),
                button -> Minecraft.func_71410_x().field_71439_g.func_71053_j()));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(ENCHANTED_BOOK_BG);
        this.func_238474_b_(matrixStack, guiLeft, guiTop, 0, 0, xSize, ySize);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        this.func_238472_a_(matrixStack, this.field_230712_o_, GUI_LABEL,
                guiLeft + xSize / 2, guiTop + 10, 0xFFD700);

        // Drawn after super so the dialog text appears over the widgets.
        if (showingDialog && selectedPokemon != null) {
            renderConfirmationDialog(matrixStack);
        }
    }

    private void renderConfirmationDialog(MatrixStack matrixStack) {
        int dialogWidth = 180;
        int dialogHeight = 120;
        int dialogX = (field_230708_k_ - dialogWidth) / 2;
        int dialogY = (field_230709_l_ - dialogHeight) / 2;

        // No background box
        this.func_238472_a_(matrixStack, this.field_230712_o_, new StringTextComponent("Are you sure?"),
                dialogX + dialogWidth / 2, dialogY + 10, 0xFFFFFF);
        this.func_238472_a_(matrixStack, this.field_230712_o_, new StringTextComponent(selectedPokemon.getName()),
                dialogX + dialogWidth / 2, dialogY + 30, 0xFFD700);

        ResourceLocation sprite = getPokemonSprite(selectedPokemon);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(sprite);
        int spriteSize = 32;
        int spriteX = dialogX + dialogWidth / 2 - spriteSize / 2;
        int spriteY = dialogY + 50;
        func_238463_a_(matrixStack, spriteX, spriteY, 0, 0, spriteSize, spriteSize, spriteSize, spriteSize);
    }

    private void showConfirmation(ClientPartyPokemon pokemon) {
        showingDialog = true;
        selectedPokemon = pokemon;
        // Removes the party buttons, so only Confirm and Cancel can be clicked while the dialog is
        // shown.
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();

        int dialogX = (field_230708_k_ - 180) / 2;
        int dialogY = (field_230709_l_ - 100) / 2;

        this.func_230480_a_(new Button(dialogX + 20, dialogY + 75, 60, 20,
                new StringTextComponent("Confirm"),
                button -> {
                    // Only the position in this list is sent. ClientPartyPokemon does not override
                    // equals, so indexOf matches the same instance. If no match is found nothing
                    // is sent, but the screen still closes.
                    int selectedIndex = party.indexOf(selectedPokemon);
                    if (selectedIndex >= 0) {
                        ModNetwork.INSTANCE.sendToServer(new ShinyTogglePacket(selectedIndex));
                    }
                    Minecraft.func_71410_x().field_71439_g.func_71053_j();
                }));

        this.func_230480_a_(new Button(dialogX + 100, dialogY + 75, 60, 20,
                new StringTextComponent("Cancel"),
                button -> {
                    showingDialog = false;
                    selectedPokemon = null;
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    func_231160_c_();
                }));
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // With the dialog open, escape only dismisses it and rebuilds the grid. Otherwise it closes
        // the screen.
        if (keyCode == 256) { // ESC
            if (showingDialog) {
                showingDialog = false;
                selectedPokemon = null;
                this.field_230710_m_.clear();
                this.field_230705_e_.clear();
                func_231160_c_();
                return true;
            }
            this.func_231175_as__();
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }

    // Button class for party Pokémon
    private class SquareButton extends Button {
        private final ClientPartyPokemon pokemon;

        public SquareButton(int x, int y, int size, ClientPartyPokemon pokemon) {
            // The label is empty because the button's face is the sprite drawn in the override
            // below.
            super(x, y, size, size, StringTextComponent.field_240750_d_,
                    button -> showConfirmation(pokemon));
            this.pokemon = pokemon;
        }

        @Override
        public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
            if (showingDialog) return;

            if (func_230449_g_()) {
                func_238467_a_(matrixStack, field_230690_l_, field_230691_m_,
                        field_230690_l_ + field_230688_j_, field_230691_m_ + field_230689_k_, 0x88AAFFFF);
            }

            Minecraft.func_71410_x().func_110434_K().func_110577_a(pokemon.getSprite());
            int spriteSize = 32;
            // Centers the 32-pixel sprite in the button. With the 32-pixel buttons used here, the
            // offset is 0.
            int spriteX = field_230690_l_ + (field_230688_j_ - spriteSize) / 2;
            int spriteY = field_230691_m_ + (field_230689_k_ - spriteSize) / 2;
            func_238463_a_(matrixStack, spriteX, spriteY, 0, 0, spriteSize, spriteSize, spriteSize, spriteSize);
        }
    }

    public static class ClientPartyPokemon {
        private final String name;
        private final ResourceLocation sprite;

        public ClientPartyPokemon(String name, ResourceLocation sprite) {
            this.name = name;
            this.sprite = sprite;
        }

        public String getName() { return name; }
        public ResourceLocation getSprite() { return sprite; }
    }

    private ResourceLocation getPokemonSprite(ClientPartyPokemon pokemon) {
        return pokemon.getSprite();
    }
}
