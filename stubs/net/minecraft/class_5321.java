// Stand-in for Minecraft's registry key: an identifier, which is also its text.
package net.minecraft;

public record class_5321<T>(String id) {
    @Override
    public String toString() {
        return id;
    }
}
