/*
 * Declares the mod's items and registers them under the "noodlemonextra" namespace: twelve gym
 * badges, twelve keys and two vouchers. Each RegistryObject field is created when the class loads,
 * in declaration order. The static block then collects these handles into three private lists, and
 * the getRandom methods draw one entry uniformly from a list. register must hand ITEMS to an event
 * bus so the suppliers actually run. The handles only yield Item instances after the registry has
 * been filled.
 */
package com.Zalmeno.noodlemonextra.item;

import com.Zalmeno.noodlemonextra.item.badge.BayouBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.BioDeGradableBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.DreamCatcherBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.EvilEyeBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.IkeaBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.PrehistoricBonesBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.RainbowUnicornBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.RootHeartBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.SweetHeartBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.ThePhantomPassBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.ToxicSporeBadgeItem;
import com.Zalmeno.noodlemonextra.item.badge.TranquilityBadgeItem;
import com.Zalmeno.noodlemonextra.item.voucher.LegendaryPokemonVoucherItem;
import com.Zalmeno.noodlemonextra.item.voucher.PokemonVoucherItem;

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
     * Every RegistryObject below is added to this register. The lambdas build the Item only when
     * the registry event fires, not when the class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "noodlemonextra");

    /**
     * Each badge uses its own subclass and is placed in GYMBADGES_GROUP with Rarity.EPIC. Each
     * badge also passes 1 to func_200916_a's neighbour func_200917_a, whereas the vouchers below
     * pass 16.
     */
    public static final RegistryObject<Item> EVILEYEBADGE = ITEMS.register("evileye_badge", () -> new EvilEyeBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> THEPHANTOMPASSBADGE = ITEMS.register("thephantompass_badge", () -> new ThePhantomPassBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> DREAMCATCHERBADGE = ITEMS.register("dreamcatcher_badge", () -> new DreamCatcherBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> SWEETHEARTBADGE = ITEMS.register("sweetheart_badge", () -> new SweetHeartBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> BIODEGRADABLEBADGE = ITEMS.register("biodegradable_badge", () -> new BioDeGradableBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> PREHISTORICBONESBADGE = ITEMS.register("prehistoricbones_badge", () -> new PrehistoricBonesBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> TOXICSPOREBADGE = ITEMS.register("toxicspore_badge", () -> new ToxicSporeBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> ROOTHEARTBADGE = ITEMS.register("rootheart_badge", () -> new RootHeartBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> RAINBOWUNICORNBADGE = ITEMS.register("rainbowunicorn_badge", () -> new RainbowUnicornBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> BAYOUBADGE = ITEMS.register("bayou_badge", () -> new BayouBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> TRANQUILITYBADGE = ITEMS.register("tranquility_badge", () -> new TranquilityBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));
    public static final RegistryObject<Item> IKEABADGE = ITEMS.register("ikea_badge", () -> new IkeaBadgeItem(new Item.Properties().func_200916_a(ModItemGroup.GYMBADGES_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(1)));

    /**
     * The keys are plain Item instances with no custom subclass, grouped in KEYS_GROUP, and they
     * set no rarity or func_200917_a value.
     */
    public static final RegistryObject<Item> MARLKEY = ITEMS.register("key_marl", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> GAMBLEKEYT1 = ITEMS.register("key_t1", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> GAMBLEKEYT2 = ITEMS.register("key_t2", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> GAMBLEKEYT3 = ITEMS.register("key_t3", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> GAMBLEKEYT4 = ITEMS.register("key_t4", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> GAMBLEKEYT5 = ITEMS.register("key_t5", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    public static final RegistryObject<Item> MEGAGAMBLEKEYT1 = ITEMS.register("key_mega_t1", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> MEGAGAMBLEKEYT2 = ITEMS.register("key_mega_t2", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> MEGAGAMBLEKEYT3 = ITEMS.register("key_mega_t3", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> MEGAGAMBLEKEYT4 = ITEMS.register("key_mega_t4", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));
    public static final RegistryObject<Item> MEGAGAMBLEKEYT5 = ITEMS.register("key_mega_t5", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));


    public static final RegistryObject<Item> UNKNOWNKEY = ITEMS.register("key_unknown", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.KEYS_GROUP)));

    /**
     * The vouchers use their own subclasses in VOUCHERS_GROUP with Rarity.EPIC, and pass 16 to
     * func_200917_a.
     */
    public static final RegistryObject<Item> POKEMON_VOUCHER = ITEMS.register("pokemon_voucher", () -> new PokemonVoucherItem(new Item.Properties().func_200916_a(ModItemGroup.VOUCHERS_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(16)));
    public static final RegistryObject<Item> LEGENDARY_POKEMON_VOUCHER = ITEMS.register("legendary_pokemon_voucher", () -> new LegendaryPokemonVoucherItem(new Item.Properties().func_200916_a(ModItemGroup.VOUCHERS_GROUP).func_208103_a(Rarity.EPIC).func_200917_a(16)));

    /**
     * This list is filled in the static block below. Static initializers run in textual order, so
     * the RegistryObject fields above are already non-null when it is filled.
     */
    private static final List<RegistryObject<Item>> BADGES = new ArrayList<>();

    /**
     * This field is final but has no initializer, so the static block must assign it exactly once
     * before use.
     */
    private static final List<RegistryObject<Item>> KEYS;

    private static final List<RegistryObject<Item>> VOUCHERS;

    static {
        // The insertion order differs slightly from the declaration order. This has no effect
        // because selection is uniform by index.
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

        // The list gets twelve entries: one marl key, five tiered keys, five mega tiered keys and
        // the unknown key. Each has a 1/12 chance, so the mega keys are drawn exactly as often as
        // the ordinary ones.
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

        // The list has two entries, so getRandomVouchers returns each voucher with probability
        // 1/2.
        VOUCHERS = new ArrayList<>();

        VOUCHERS.add(POKEMON_VOUCHER);
        VOUCHERS.add(LEGENDARY_POKEMON_VOUCHER);
    }

    /**
     * The method picks a uniform index from 0 to size-1 and resolves that handle to its registered
     * Item. With twelve badges, nextInt(12) gives each badge a 1/12 chance. A fresh Random is
     * built on every call.
     */
    public static Item getRandomBadge() {
        Random random = new Random();
        int index = random.nextInt(BADGES.size());
        // Calling get on the handle before the item registry has been populated would fail, so
        // this method is only usable after registration.
        return BADGES.get(index).get();
    }

    /**
     * This works the same way as getRandomBadge, but over the twelve-entry KEYS list.
     */
    public static Item getRandomKeys() {
        Random random = new Random();
        int index = random.nextInt(KEYS.size());
        return KEYS.get(index).get();
    }

    /**
     * This works the same way over the two vouchers. nextInt(2) returns 0 or 1.
     */
    public static Item getRandomVouchers() {
        Random random = new Random();
        int index = random.nextInt(VOUCHERS.size());
        return VOUCHERS.get(index).get();
    }

    /**
     * This must be called with the mod's event bus during setup. Without it, none of the suppliers
     * run and every RegistryObject in this class stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }



}
