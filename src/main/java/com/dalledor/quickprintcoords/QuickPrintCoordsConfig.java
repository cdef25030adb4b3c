/*
 * Holds the user-editable settings, stored through AutoConfig's Gson serializer. The message
 * templates use {x}, {y} and {z}, and the coordinate and death templates also use {dim}.
 */
package com.dalledor.quickprintcoords;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

@Config(name = "quickprintcoords")
public class QuickPrintCoordsConfig implements ConfigData {
    @ConfigEntry.Gui.Tooltip
    public String coordMessageTemplate = "My cords: {x}, {y}, {z}, {dim}";

    @ConfigEntry.Gui.Tooltip
    public boolean showCoordinates = true;

    @ConfigEntry.Gui.Tooltip
    public String overworldName = "Overworld";

    @ConfigEntry.Gui.Tooltip
    public String netherName = "Nether";

    @ConfigEntry.Gui.Tooltip
    public String endName = "The End";

    @ConfigEntry.Gui.Tooltip
    public boolean showDeathMessage = true;

    @ConfigEntry.Gui.Tooltip
    public String deathMessageTemplate = "You died at: {x}, {y}, {z}, {dim}";

    @ConfigEntry.Gui.Tooltip
    public boolean playSound = true;

    @ConfigEntry.Gui.Tooltip
    public String overworldToNetherTemplate = "Nether coords: {x}, {y}, {z}";

    @ConfigEntry.Gui.Tooltip
    public String netherToOverworldTemplate = "Overworld coords: {x}, {y}, {z}";

    /**
     * Reads the instance from the holder on every call, so edits made in the settings screen show
     * up on the next read; register must have run first.
     */
    public static QuickPrintCoordsConfig get() {
        return AutoConfig.getConfigHolder(QuickPrintCoordsConfig.class).getConfig();
    }

    /**
     * Must run before any get(); the client initializer calls it before anything else.
     */
    public static void register() {
        AutoConfig.register(QuickPrintCoordsConfig.class, GsonConfigSerializer::new);
    }
}
