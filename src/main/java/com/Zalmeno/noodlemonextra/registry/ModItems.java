/*
 * Declares the mod's gym badges, keys and vouchers through one deferred register, each held as a
 * RegistryObject field. A static initializer then copies these fields into three private lists,
 * and the getRandom methods pick one entry uniformly from a list. register must be handed an event
 * bus for the queued entries to be registered; get() on these fields, including inside the
 * getRandom methods, relies on that registration having happened. ShinyTogglePacket compares the
 * sender's held stack against SHINY_VOUCHER.
 */
package com.Zalmeno.noodlemonextra.registry;

import com.Zalmeno.noodlemonextra.item.ModItemGroup;
import com.Zalmeno.noodlemonextra.item.badge.AvatarBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.BayouBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.BioDeGradableBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.DelicacyBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.DreamCatcherBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.EvilEyeBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.FloralFaeBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.GreenhouseBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.IkeaBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.PokieJimBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.PrehistoricBonesBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.RainbowUnicornBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.ResortBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.RootHeartBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.SoulAmityBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.SweetHeartBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.ThePhantomPassBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.ToxicSporeBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.TranquilityBadgeItem;
import com.Zalmeno.noodlemonextra.item.voucher.LegendaryPokemonVoucherItem;
import com.Zalmeno.noodlemonextra.item.voucher.ShinyPokemonVoucherItem;
import com.Zalmeno.noodlemonextra.item.voucher.ShinyVoucherItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {

    /**
     * Entries added to ITEMS are only queued under the noodlemonextra namespace; the suppliers
     * below build the Item objects when the register attached in register(IEventBus) runs, not
     * when this class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "noodlemonextra");

    // Badges
    public static final RegistryObject<Item> EVILEYEBADGE = ITEMS.register("evileye_badge", () ->
            new EvilEyeBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    /**
     * Every badge uses the same property chain as EVILEYEBADGE above, passing GYMBADGES_GROUP,
     * Rarity.EPIC and 1; a new badge needs its own field here plus a BADGES.add line in the static
     * block, or getRandomBadge will never return it.
     */
    public static final RegistryObject<Item> THEPHANTOMPASSBADGE = ITEMS.register("thephantompass_badge", () ->
            new ThePhantomPassBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> DREAMCATCHERBADGE = ITEMS.register("dreamcatcher_badge", () ->
            new DreamCatcherBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> SWEETHEARTBADGE = ITEMS.register("sweetheart_badge", () ->
            new SweetHeartBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> BIODEGRADABLEBADGE = ITEMS.register("biodegradable_badge", () ->
            new BioDeGradableBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> PREHISTORICBONESBADGE = ITEMS.register("prehistoricbones_badge", () ->
            new PrehistoricBonesBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> TOXICSPOREBADGE = ITEMS.register("toxicspore_badge", () ->
            new ToxicSporeBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> ROOTHEARTBADGE = ITEMS.register("rootheart_badge", () ->
            new RootHeartBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> RAINBOWUNICORNBADGE = ITEMS.register("rainbowunicorn_badge", () ->
            new RainbowUnicornBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> BAYOUBADGE = ITEMS.register("bayou_badge", () ->
            new BayouBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> TRANQUILITYBADGE = ITEMS.register("tranquility_badge", () ->
            new TranquilityBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> IKEABADGE = ITEMS.register("ikea_badge", () ->
            new IkeaBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> FLORALFAEBADGE = ITEMS.register("floralfae_badge", () ->
            new FloralFaeBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> GREENHOUSEBADGE = ITEMS.register("greenhouse_badge", () ->
            new GreenhouseBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> AVATARBADGE = ITEMS.register("avatar_badge", () ->
            new AvatarBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> DELICACYBADGE = ITEMS.register("delicacy_badge", () ->
            new DelicacyBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> POKIEJIMBADGE = ITEMS.register("pokiejim_badge", () ->
            new PokieJimBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> RESORTBADGE = ITEMS.register("resort_badge", () ->
            new ResortBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    public static final RegistryObject<Item> SOULAMITYBADGE = ITEMS.register("soulamity_badge", () ->
            new SoulAmityBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    // Keys
    public static final RegistryObject<Item> MARLKEY = ITEMS.register("key_marl", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    /**
     * The five tiered keys and the five mega keys below are plain Item instances with no subclass
     * and differ only in registry name, so code telling them apart has to compare against these
     * fields.
     */
    public static final RegistryObject<Item> GAMBLEKEYT1 = ITEMS.register("key_t1", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> GAMBLEKEYT2 = ITEMS.register("key_t2", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> GAMBLEKEYT3 = ITEMS.register("key_t3", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> GAMBLEKEYT4 = ITEMS.register("key_t4", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> GAMBLEKEYT5 = ITEMS.register("key_t5", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT1 = ITEMS.register("key_mega_t1", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT2 = ITEMS.register("key_mega_t2", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT3 = ITEMS.register("key_mega_t3", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT4 = ITEMS.register("key_mega_t4", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT5 = ITEMS.register("key_mega_t5", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> UNKNOWNKEY = ITEMS.register("key_unknown", () ->
            new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    // Vouchers

    public static final RegistryObject<Item> POKEMON_VOUCHER = ITEMS.register("pokemon_voucher", () ->
            new ShinyPokemonVoucherItem(new Item.Properties()
                    .func_200916_a(ModItemGroup.VOUCHERS_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    /**
     * The three vouchers share the badge property chain but use VOUCHERS_GROUP; POKEMON_VOUCHER
     * above is backed by ShinyPokemonVoucherItem.
     */
    public static final RegistryObject<Item> LEGENDARY_POKEMON_VOUCHER = ITEMS.register("legendary_pokemon_voucher", () ->
            new LegendaryPokemonVoucherItem(new Item.Properties()
                    .func_200916_a(ModItemGroup.VOUCHERS_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    /**
     * This is the item ShinyTogglePacket requires in the sender's stack before it flips a shiny
     * flag, so changing this registration changes what that packet accepts.
     */
    public static final RegistryObject<Item> SHINY_VOUCHER = ITEMS.register("shiny_voucher", () ->
            new ShinyVoucherItem(new Item.Properties()
                    .func_200916_a(ModItemGroup.VOUCHERS_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    /**
     * BADGES is filled at its declaration, KEYS and VOUCHERS in the static block; none of the
     * three is changed after class loading, and only the getRandom methods read them.
     */
    private static final List<RegistryObject<Item>> BADGES = new ArrayList<>();
    private static final List<RegistryObject<Item>> KEYS;
    private static final List<RegistryObject<Item>> VOUCHERS;

    static {
        // The static block must stay below the RegistryObject fields, because static initializers
        // run in textual order and moving it higher would add nulls to the lists. The badge list
        // order differs slightly from the declaration order, which has no effect because entries
        // are only picked at random.
        BADGES.add(EVILEYEBADGE);
        BADGES.add(THEPHANTOMPASSBADGE);
        BADGES.add(DREAMCATCHERBADGE);
        BADGES.add(BIODEGRADABLEBADGE);
        BADGES.add(SWEETHEARTBADGE);
        BADGES.add(PREHISTORICBONESBADGE);
        BADGES.add(ROOTHEARTBADGE);
        BADGES.add(TOXICSPOREBADGE);
        BADGES.add(RAINBOWUNICORNBADGE);
        BADGES.add(BAYOUBADGE);
        BADGES.add(TRANQUILITYBADGE);
        BADGES.add(IKEABADGE);
        BADGES.add(FLORALFAEBADGE);
        BADGES.add(GREENHOUSEBADGE);
        BADGES.add(AVATARBADGE);
        BADGES.add(DELICACYBADGE);
        BADGES.add(POKIEJIMBADGE);
        BADGES.add(RESORTBADGE);
        BADGES.add(SOULAMITYBADGE);

        KEYS = new ArrayList<>();
        KEYS.add(MARLKEY);
        KEYS.add(GAMBLEKEYT1);
        KEYS.add(GAMBLEKEYT2);
        KEYS.add(GAMBLEKEYT3);
        KEYS.add(GAMBLEKEYT4);
        KEYS.add(GAMBLEKEYT5);
        KEYS.add(MEGAGAMBLEKEYT1);
        KEYS.add(MEGAGAMBLEKEYT2);
        KEYS.add(MEGAGAMBLEKEYT3);
        KEYS.add(MEGAGAMBLEKEYT4);
        KEYS.add(MEGAGAMBLEKEYT5);
        KEYS.add(UNKNOWNKEY);

        // All three vouchers go in, so getRandomVouchers can return the shiny voucher as well as
        // the two Pokémon vouchers.
        VOUCHERS = new ArrayList<>();
        VOUCHERS.add(POKEMON_VOUCHER);
        VOUCHERS.add(LEGENDARY_POKEMON_VOUCHER);
        VOUCHERS.add(SHINY_VOUCHER);
    }

    /**
     * Builds a new Random on each call and uses nextInt(size), which returns a value from 0 to
     * size-1, so every listed badge is equally likely; an empty list would make nextInt throw.
     */
    public static Item getRandomBadge() {
        Random random = new Random();
        // With the 19 badges listed each has a 1 in 19 chance; index 0 gives EVILEYEBADGE's item
        // and index 4 gives SWEETHEARTBADGE's, since the list puts BIODEGRADABLEBADGE at 3.
        int index = random.nextInt(BADGES.size());
        return BADGES.get(index).get();
    }

    /**
     * Same scheme over the 12 keys, so each key has a 1 in 12 chance; index 0 is MARLKEY and index
     * 11 is UNKNOWNKEY.
     */
    public static Item getRandomKeys() {
        Random random = new Random();
        int index = random.nextInt(KEYS.size());
        return KEYS.get(index).get();
    }

    /**
     * Same scheme over the 3 vouchers; index 2 returns the shiny voucher.
     */
    public static Item getRandomVouchers() {
        Random random = new Random();
        int index = random.nextInt(VOUCHERS.size());
        return VOUCHERS.get(index).get();
    }

    /**
     * Until this is called with an event bus, none of the RegistryObjects above can be resolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
