// Stand-in for Mod Menu's entrypoint: a mod hands Mod Menu its config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
