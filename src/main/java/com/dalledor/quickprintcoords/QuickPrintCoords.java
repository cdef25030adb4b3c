/*
 * Client entry point that registers the config and three key bindings, then hooks the end of every
 * client tick. On each tick, if showCoordinates is on, presses of each binding become a message
 * built from a config template. Death is detected by comparing the player's current dead state
 * with the value saved on the previous tick. The static key fields and wasDeadLastTick are set or
 * read by both onInitializeClient and the tick callback it registers.
 */
package com.dalledor.quickprintcoords;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import net.minecraft.class_5321;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickPrintCoords implements ClientModInitializer {
    public static final String MOD_ID = "quickprintcoords";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static class_304 sendCoordsKey;
    private static class_304 sendPrivateCoordsKey;
    private static class_304 sendConvertedCoordsKey;
    /**
     * Carries the dead state from the previous tick so the death message fires once per death, not
     * on every tick the player stays dead.
     */
    private static boolean wasDeadLastTick = false;

    @Override
    public void onInitializeClient() {
        // This runs first because every later QuickPrintCoordsConfig.get() call, including those
        // in the tick callback, reads the holder it creates.
        QuickPrintCoordsConfig.register();

        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "general"));
        sendCoordsKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.quickprintcoords.send_coords",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_G,
            category
        ));

        sendPrivateCoordsKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.quickprintcoords.send_private_coords",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H,
            category
        ));

        sendConvertedCoordsKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.quickprintcoords.send_converted_coords",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (QuickPrintCoordsConfig.get().showCoordinates) {
                // The action repeats once for each true result from method_1436 in the same tick;
                // the player null check sits inside the loop, so the loop keeps polling until
                // false even with no player.
                while (sendCoordsKey.method_1436())
                    if (client.field_1724 != null) sendCoords(client, false);
                while (sendPrivateCoordsKey.method_1436())
                    if (client.field_1724 != null) sendCoords(client, true);
                while (sendConvertedCoordsKey.method_1436())
                    if (client.field_1724 != null) sendConvertedCoords(client);
            }

            // Show the death message only on the tick the player dies
            boolean isDead = client.field_1724 != null && client.field_1724.method_29504();
            // Example: false last tick and true now shows the message; true on both ticks does
            // nothing; after respawn isDead turns false and re-arms the check. This runs even when
            // showCoordinates is off.
            if (isDead && !wasDeadLastTick && QuickPrintCoordsConfig.get().showDeathMessage)
                showDeathCoords(client);
            wasDeadLastTick = isDead;
        });

        LOGGER.info("Quick Print Coords initialized!");
    }

    /**
     * With privateOnly set, the text goes only to this player through method_7353; otherwise it is
     * handed to method_45729 on the player's field_3944.
     */
    public static void sendCoords(class_310 client, boolean privateOnly) {
        if (client.field_1724 == null) return;

        class_1657 player = client.field_1724;
        class_2338 pos = player.method_24515();
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        String dimName = getDimName(client);

        // Each replace swaps every occurrence, and a placeholder absent from the template is
        // skipped; {dim} goes last, so a dimension name containing "{x}" stays literal.
        String message = QuickPrintCoordsConfig.get().coordMessageTemplate
            .replace("{x}", String.valueOf(x))
            .replace("{y}", String.valueOf(y))
            .replace("{z}", String.valueOf(z))
            .replace("{dim}", dimName);

        if (privateOnly) {
            client.field_1724.method_7353(class_2561.method_43470(message), false);
        } else {
            client.field_1724.field_3944.method_45729(message);
        }

        // The sound plays for both the private and the sent variant.
        if (QuickPrintCoordsConfig.get().playSound) {
            player.method_5783(class_3417.field_15015.comp_349(), 1.0f, 1.0f);
        }
    }

    /**
     * Converts horizontal coordinates between Overworld and Nether while keeping y, and shows the
     * result only to the player.
     */
    public static void sendConvertedCoords(class_310 client) {
        if (client.field_1724 == null) return;
        class_2338 pos = client.field_1724.method_24515();
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        class_5321<class_1937> dim = client.field_1724.method_73183().method_27983();
        String message;
        // One Nether block equals eight Overworld blocks horizontally
        if (dim.equals(class_1937.field_25179)) {
            // floorDiv rounds toward negative infinity: x = -13 gives -2, the Nether block that
            // position falls in, where plain division would give -1.
            message = QuickPrintCoordsConfig.get().overworldToNetherTemplate
                .replace("{x}", String.valueOf(Math.floorDiv(x, 8)))
                .replace("{y}", String.valueOf(y))
                .replace("{z}", String.valueOf(Math.floorDiv(z, 8)));
        } else if (dim.equals(class_1937.field_25180)) {
            // Multiplying back gives the corner of the 8-block span, so Nether x = -2 becomes -16,
            // not the original -13.
            message = QuickPrintCoordsConfig.get().netherToOverworldTemplate
                .replace("{x}", String.valueOf(x * 8))
                .replace("{y}", String.valueOf(y))
                .replace("{z}", String.valueOf(z * 8));
        } else {
            // Every dimension other than the two matched above ends up with this fixed text.
            message = "Conversion not available in The End";
        }
        client.field_1724.method_7353(class_2561.method_43470(message), false);
    }

    /**
     * Reached from the tick callback only on the tick the dead state first turns true.
     */
    public static void showDeathCoords(class_310 client) {
        if (client.field_1724 == null) return;
        class_2338 pos = client.field_1724.method_24515();
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        String dimName = getDimName(client);
        String message = QuickPrintCoordsConfig.get().deathMessageTemplate
            .replace("{x}", String.valueOf(x))
            .replace("{y}", String.valueOf(y))
            .replace("{z}", String.valueOf(z))
            .replace("{dim}", dimName);
        client.field_1724.method_7353(class_2561.method_43470(message), false);
    }

    /**
     * Needs a non-null player, which every caller checks first; any dimension key not matched
     * falls back to its own string form.
     */
    private static String getDimName(class_310 client) {
        class_5321<class_1937> dim = client.field_1724.method_73183().method_27983();
        if (dim.equals(class_1937.field_25179)) return QuickPrintCoordsConfig.get().overworldName;
        if (dim.equals(class_1937.field_25180)) return QuickPrintCoordsConfig.get().netherName;
        if (dim.equals(class_1937.field_25181)) return QuickPrintCoordsConfig.get().endName;
        return dim.toString();
    }
}
