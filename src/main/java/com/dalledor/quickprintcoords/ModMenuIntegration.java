/*
 * Supplies the mod menu's settings screen for this mod, built by AutoConfig from the registered
 * config class.
 */
package com.dalledor.quickprintcoords;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The parent screen is passed through so that closing the settings returns to it.
        return parent -> AutoConfig.getConfigScreen(QuickPrintCoordsConfig.class, parent).get();
    }
}
