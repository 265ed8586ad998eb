package com.Zalmeno.noodlemonextra.util;

public class TeamNameUtils {

    /**
     * Strips any "afk" suffixes (case-insensitive, repeated) and then one "live" prefix from a team name.
     */
    public static String cleanTeamName(String name) {
        if (name == null) return "";
        String base = name;
        // Loops so that stacked suffixes are all removed. For example, "LiveRedAfkAFK" becomes
        // "LiveRed" here, then "Red" below.
        while (base.toLowerCase().endsWith("afk")) {
            base = base.substring(0, base.length() - 3);
        }
        // Only one prefix is removed, so "LiveLiveRed" becomes "LiveRed".
        if (base.toLowerCase().startsWith("live")) {
            base = base.substring(4);
        }
        return base;
    }

    /**
     * Generates the AFK team name from the current team name.
     * Appends "Afk" unless the name already ends with it (case-insensitive),
     * in which case the name is returned unchanged.
     */
    public static String generateAfkTeamName(String currentTeamName) {
        if (currentTeamName == null || currentTeamName.isEmpty()) return "Afk";
        // The check ignores case, so "RedAFK" is returned as is rather than becoming "RedAFKAfk".
        if (currentTeamName.toLowerCase().endsWith("afk")) return currentTeamName;
        return currentTeamName + "Afk";
    }

    /**
     * Generates the streaming team name from the current team name.
     * Transforms the cleaned team name into the streaming variant.
     * Appends "Afk" only when the player is AFK.
     */
    public static String generateStreamingTeamName(String currentTeamName, boolean isAfk) {
        String base = cleanTeamName(currentTeamName);
        // "1owner" in any case maps to "1live1owner". Other names get "Live" prepended, so
        // "RedAfk" becomes "LiveRed".
        String live = base.equalsIgnoreCase("1owner") ? "1live1owner" : "Live" + base;
        return isAfk ? live + "Afk" : live;
    }
}
