// Stand-in of Forge's ModConfig (stubs/, see README): a mod's registered config and its file
// config/<modid>-<type>.toml, which the host loads at start with night-config.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.common.ForgeConfigSpec;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    public static final List<ModConfig> CONFIGS = new ArrayList<>();

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private Path fullPath;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public Path getFullPath() {
        return fullPath;
    }

    /** Reads each registered config from the folder, writing the defaults of what is missing. */
    public static void loadConfigs(Path configDir) {
        for (ModConfig modConfig : CONFIGS) {
            modConfig.fullPath = configDir.resolve(modConfig.getFileName()).toAbsolutePath();
            CommentedFileConfig file = CommentedFileConfig.builder(modConfig.fullPath, TomlFormat.instance())
                    .sync().preserveInsertionOrder().build();
            file.load();
            modConfig.spec.setConfig(file);
            file.save();
        }
    }
}
