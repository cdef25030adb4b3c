// Stand-in for AutoConfig's marker of a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
