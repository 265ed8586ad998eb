/*
 * Holds one server for the whole test JVM, booted lazily by host into a temporary game directory.
 * run feeds it input lines and returns what they printed, player and team look players up by name,
 * and leaveAll signs everyone out between tests. Only who is online is reset; everything else on
 * the server carries over to the next test.
 */
package com.Zalmeno.noodlemonextra;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

import standin.StandInServer;

/**
 * Boots the mod once per test run through the stand-in server, as the README's start does, and
 * runs input lines on it.
 */
final class TestServer {
    static Path gameDir;
    private static StandInServer host;

    /**
     * synchronized so that only one server boots even if tests run in parallel; a failed boot is
     * rethrown unchecked and leaves host null, so the next call tries again.
     */
    static synchronized StandInServer host() {
        if (host == null) {
            try {
                gameDir = Files.createTempDirectory("noodlemonextra");
                host = StandInServer.boot(gameDir);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return host;
    }

    static MinecraftServer server() {
        return host().server;
    }

    static Scoreboard scoreboard() {
        return server().func_200251_aP();
    }

    /** Runs the lines and returns what they printed. */
    static String run(String... lines) {
        StandInServer server = host();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // Output is captured as UTF-8 so that § and other non-ASCII chat characters survive;
            // the finally block restores the console even when a line throws.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            for (String line : lines) server.handle(line);
            System.setOut(console);
            String text = printed.toString("UTF-8");
            // The captured text is echoed to the real console so it still shows in the test log.
            console.print(text);
            return text;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(console);
        }
    }

    static ServerPlayerEntity player(String name) {
        for (ServerPlayerEntity player : server().func_184103_al().func_181057_v()) {
            if (player.func_146103_bH().getName().equals(name)) return player;
        }
        // Throws for any name that is not online, including a player who has left.
        throw new IllegalArgumentException(name);
    }

    static String team(String name) {
        return scoreboard().func_96509_i(name) == null ? null : scoreboard().func_96509_i(name).func_96661_b();
    }

    /** Lets every player leave, so that the next test starts with nobody online. */
    static void leaveAll() {
        // The list is copied first because each leave takes a player off the live list being
        // looped over.
        for (ServerPlayerEntity player : new ArrayList<>(server().func_184103_al().func_181057_v())) {
            run("leave " + player.func_146103_bH().getName());
        }
    }
}
