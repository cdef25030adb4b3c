/*
 * Runs the stub game Main as a child JVM, writes one command per line to its stdin and compares
 * its stdout lines with the expected chat, server, sound and screen output. Each test gets a new
 * temporary working directory, so a config file saved there lasts only across the runs within that
 * test. playWithConfig writes the config file before calling play, and the last test uses
 * reflection to check the mixin's injection target.
 */
package com.dalledor.quickprintcoords;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalledor.quickprintcoords.mixin.LocalPlayerMixin;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;

class QuickPrintCoordsTest {
    static final String SOUND = "[sound] minecraft:ui.button.click";
    static final String DEATH = "[chat] You died at: 0, 64, 0, Overworld";

    @TempDir
    Path dir;

    List<String> play(String... commands) throws Exception {
        // Starts this JVM's own java binary with the same classpath, so the child loads the same
        // mod and stubs; stderr is discarded, leaving only printed lines to compare.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
            .directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Closing stdin ends Main's read loop, so the child exits and readAllBytes returns.
        try (var input = game.getOutputStream()) {
            input.write((String.join("\n", commands) + "\n").getBytes());
        }
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    List<String> playWithConfig(String settings, String... commands) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/quickprintcoords.json"), "{" + settings + "}");
        return play(commands);
    }

    @Test
    void gSendsCoordsToServer() throws Exception {
        assertEquals(List.of("[server] My cords: 100, 70, -200, Overworld", SOUND), play("at 100 70 -200 minecraft:overworld", "press G"));
    }

    @Test
    void hShowsCoordsToThePlayerAlone() throws Exception {
        assertEquals(List.of("[chat] My cords: 8, 64, 16, Nether", SOUND), play("at 8 64 16 minecraft:the_nether", "press H"));
    }

    @Test
    void jConvertsOverworldAndNetherCoords() throws Exception {
        // Going from the Overworld to the Nether divides by 8 and rounds down: 100, -200 gives 12,
        // -25, and -100, -201 gives -13, -26. Going from the Nether multiplies by 8, so 8, 16
        // gives 64, 128. The y value is kept.
        assertEquals(List.of("[chat] Nether coords: 12, 70, -25", "[chat] Overworld coords: 64, 64, 128",
                "[chat] Nether coords: -13, 70, -26"),
            play("at 100 70 -200 minecraft:overworld", "press J", "at 8 64 16 minecraft:the_nether", "press J",
                "at -100 70 -201 minecraft:overworld", "press J"));
    }

    @Test
    void deathIsShownOnTheDyingTickOnly() throws Exception {
        // The blank line adds a tick while the player is still dead, and that tick must not repeat
        // the message; only a new death after respawn prints it again.
        assertEquals(List.of(DEATH, DEATH), play("die", "", "respawn", "die"));
    }

    @Test
    void pressWithoutPlayerIsDropped() throws Exception {
        // A G press made while there is no player must print nothing, even after a player joins
        // and another tick runs.
        assertEquals(List.of(), play("leave", "press G", "join", ""));
    }

    @Test
    void endAndOtherDimensions() throws Exception {
        assertEquals(List.of("[chat] Conversion not available in The End", "[chat] My cords: 1, 2, 3, The End", SOUND,
            "[chat] My cords: 1, 2, 3, mymod:mining", SOUND),
            play("at 1 2 3 minecraft:the_end", "press J", "press H", "at 1 2 3 mymod:mining", "press H"));
    }

    @Test
    void settingChangedOnScreenIsUsedAndKept() throws Exception {
        // The screen also prints each setting, so only the last three lines, from the parent
        // screen onward, are compared.
        List<String> first = play("config", "set coordMessageTemplate At {x} {z} in {dim}", "save", "close", "press G");
        assertEquals(List.of("[screen] Mods", "[server] At 0 0 in Overworld", SOUND), first.subList(first.size() - 3, first.size()));
        assertEquals(List.of("[server] At 0 0 in Overworld", SOUND), play("press G"));
    }

    @Test
    void switches() throws Exception {
        assertEquals(List.of(DEATH), playWithConfig("\"showCoordinates\": false", "press G", "press H", "press J", "die"));
        assertEquals(List.of("[server] My cords: 0, 64, 0, Overworld"), playWithConfig("\"playSound\": false", "press G"));
        assertEquals(List.of(), playWithConfig("\"showDeathMessage\": false", "die"));
    }

    @Test
    void mixinTargetsTheLocalPlayersDeath() throws Exception {
        String selector = LocalPlayerMixin.class.getDeclaredMethods()[0].getAnnotation(Inject.class).method()[0];
        // The part of the selector before '(' must name a method that takes a damage source, and
        // the whole selector must equal that name plus the method's ASM descriptor.
        Method target = class_746.class.getDeclaredMethod(selector.substring(0, selector.indexOf('(')), net.minecraft.class_1282.class);
        assertEquals(selector, target.getName() + Type.getMethodDescriptor(target));
    }
}
