/*
 * Builds a Forge common config spec holding one integer, the Pokedex scoreboard update interval
 * (default 1200), inside a single pushed section.
 */
package com.Zalmeno.noodlemonextra.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class NoodleMonExtraModCommonConfigs {

	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	static {

		BUILDER.push("Configs for NoodlemonExtras");
		
		POKEDEX_SCORE_UPDATE_TIMER = BUILDER.comment("How much time in between Pokedex scoreboard updates.")
				.define("Time Between Updates", 1200);

		BUILDER.pop();
		// Building after pop closes the section; values defined later would be left out of SPEC.
		SPEC = BUILDER.build();
	}
	
	
	
	
	public static final ForgeConfigSpec.ConfigValue<Integer> POKEDEX_SCORE_UPDATE_TIMER;

}
