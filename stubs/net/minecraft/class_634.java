// Stand-in for Minecraft's connection to the server: a chat message sent is printed.
package net.minecraft;

public class class_634 {
    public void method_45729(String message) {
        System.out.println("[server] " + message);
    }
}
