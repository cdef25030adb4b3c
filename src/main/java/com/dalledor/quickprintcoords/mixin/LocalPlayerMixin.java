/*
 * Injects at the start of method_6078 on class_746 so the local player gets a private chat line
 * with its block position and dimension. The dimension names here are fixed text rather than the
 * configurable ones, and no config setting is checked.
 */
package com.dalledor.quickprintcoords.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class LocalPlayerMixin {
    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V", at = @At("HEAD"))
    private void onDeath(class_1282 source, CallbackInfo ci) {
        // The double cast is the usual mixin step to reach the target instance, since this class
        // is not declared as a class_746.
        class_746 player = (class_746)(Object)this;
        class_2338 pos = player.method_24515();
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        class_5321<class_1937> dim = player.method_73183().method_27983();
        String dimName;
        if (dim.equals(class_1937.field_25179)) dimName = "Overworld";
        else if (dim.equals(class_1937.field_25180)) dimName = "Nether";
        else if (dim.equals(class_1937.field_25181)) dimName = "The End";
        else dimName = dim.toString();
        String message = "You died at: " + x + ", " + y + ", " + z + ", " + dimName;
        player.method_7353(class_2561.method_43470(message), false);
    }
}
