package com.Zalmeno.noodlemonextra.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class NoodleMonExtraCommonConfigs {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> POKEDEX_SCORE_UPDATE_TIMER;
    public static final ForgeConfigSpec.ConfigValue<Integer> AFK_TIMEOUT_TICKS;
    /**
     * No range is enforced. The sleep handler compares it directly to a ratio, so values above 1.0
     * never skip and values at or below 0 always pass the ratio check.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> SLEEP_SKIP_THRESHOLD;

    // AFK cooldown ticks
    public static final ForgeConfigSpec.ConfigValue<Integer> AFK_COOLDOWN_TICKS;

    // Spawn radii around AFK players
    public static final ForgeConfigSpec.ConfigValue<Integer> AFK_SPAWN_RADIUS_DISABLER_MIN;
    public static final ForgeConfigSpec.ConfigValue<Integer> AFK_SPAWN_RADIUS_DISABLER_MAX;

    static {
        // Every value defined between this push and the pop below is nested under this section
        // name, so renaming it changes where the keys sit in the config file.
        BUILDER.push("Configs for NoodlemonExtras");
        POKEDEX_SCORE_UPDATE_TIMER = BUILDER
                .comment("How much time in between Pokedex scoreboard updates.")
                .define("Time Between Updates", 20 * 60);  // default 1 minute (20 ticks = 1 second)

        AFK_TIMEOUT_TICKS = BUILDER
                .comment("How many ticks (20 ticks = 1 second) of inactivity before a player is marked as AFK.")
                .define("AFK Timeout Ticks", 600);  // 30 seconds default

        SLEEP_SKIP_THRESHOLD = BUILDER
                .comment("Minimum ratio (0.0 - 1.0) of non-AFK players that must be sleeping to skip the night.")
                .define("Sleep Skip Threshold", 0.5);  // default 50%

        AFK_COOLDOWN_TICKS = BUILDER
                .comment("Minimum ticks after leaving AFK before player can be marked AFK again.")
                .define("AFK Cooldown Ticks", 40);  // 2 seconds (40 ticks) default

        AFK_SPAWN_RADIUS_DISABLER_MIN = BUILDER
                .comment("Distance in blocks from an AFK player at which Pixelmon spawns start being cancelled.")
                .define("AFK Spawn Radius Disabler Min", 8);

        AFK_SPAWN_RADIUS_DISABLER_MAX = BUILDER
                .comment("Distance in blocks from an AFK player beyond which Pixelmon spawns are no longer cancelled.")
                .define("AFK Spawn Radius Disabler Max", 32);

        BUILDER.pop();
        // Built last so that every value defined above is part of the spec.
        SPEC = BUILDER.build();
    }
}
