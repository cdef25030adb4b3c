// Stand-in for AutoConfig's entry annotations: the tooltip on a setting.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
    @interface Gui {
        @interface Tooltip {
        }
    }
}
