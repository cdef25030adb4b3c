// Stand-in for Minecraft with Fabric Loader and Mod Menu: runs the mod's entrypoint, then one command a line, each followed by a client tick.
package net.minecraft.client.main;

import com.dalledor.quickprintcoords.ModMenuIntegration;
import com.dalledor.quickprintcoords.QuickPrintCoords;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import me.shedaniel.autoconfig.ConfigScreen;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        // Fabric Loader finds entrypoints through the mod's metadata, but here this one mod's
        // entrypoint is constructed and called directly.
        new QuickPrintCoords().onInitializeClient();
        class_437 screen = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", line.trim().startsWith("set ") ? 3 : 0);
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "at" -> {
                        client.field_1724.pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                        client.field_1724.world = new class_1937(new class_5321<>(words[4]));
                    }
                    case "press" -> {
                        for (class_304 binding : KeyBindingHelper.BINDINGS) binding.press(Character.toUpperCase(words[1].charAt(0)));
                    }
                    case "die" -> client.field_1724.method_6078(new class_1282());
                    case "respawn" -> client.field_1724.dead = false;
                    case "leave" -> client.field_1724 = null;
                    case "join" -> client.field_1724 = new class_746();
                    case "config" -> {
                        class_437 parent = new class_437(class_2561.method_43470("Mods"));
                        parent.render();
                        screen = new ModMenuIntegration().getModConfigScreenFactory().create(parent);
                        screen.render();
                    }
                    case "set" -> ((ConfigScreen) screen).set(words[1], words[2]);
                    case "save" -> ((ConfigScreen) screen).save();
                    case "close" -> {
                        screen = ((ConfigScreen) screen).close();
                        screen.render();
                    }
                    default -> System.out.println("Unknown command: " + line);
                }
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println(line + ": " + e);
            }
            // A client tick follows every input line, even a blank, unknown or failed one, whereas
            // the real game ticks on time.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }
}
