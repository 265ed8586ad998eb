// Stand-in of Forge's OnlyIn (stubs/, see README): the stand-in host keeps client and server classes
// side by side, so it strips nothing.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
