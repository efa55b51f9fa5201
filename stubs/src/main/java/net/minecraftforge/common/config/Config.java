/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.common.config;

import java.lang.annotation.*;

/**
 * Only modid exists here, while Forge's Config also takes type, name and category.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String modid();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface LangKey {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.TYPE})
    @interface Comment {
        String[] value();
    }

    enum Type {
        INSTANCE
    }
}
