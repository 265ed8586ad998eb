// The stand-in server (stubs/, see README): does the host's part that Forge, Minecraft and Pixelmon
// play for the mod. It boots Pixelmon's stand-in and the mod as Forge does, then reads one line at
// a time from standard input, acts, and prints what the players see.
package standin;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.items.BadgeCaseItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInServer {
    private static final Random RANDOM = new Random();

    public final MinecraftServer server;
    private final ServerWorld overworld;
    private final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
    private final Map<ServerPlayerEntity, String> shownScreens = new HashMap<>();

    private StandInServer(MinecraftServer server) {
        this.server = server;
        this.overworld = server.func_71218_a(World.field_234918_g_);
    }

    /** Starts the server; its config folder is <gameDir>/config. The lines come from standard input. */
    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        StandInServer host = boot(Paths.get(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) host.handle(line.trim());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StandInServer boot(Path gameDir) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        IEventBus pixelmonBus = new EventBus();
        context.setActiveMod("pixelmon", pixelmonBus);
        new Pixelmon();

        URL modsToml = StandInServer.class.getResource("/META-INF/mods.toml");
        String modId;
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
            modId = mods.get(0).get("modId");
        }
        Class<?> modClass = null;
        for (Class<?> type : classesBeside(modsToml)) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = type;
            // Every annotated class goes on the game bus whatever its modid; Forge chooses the bus
            // from the annotation and skips classes meant for another side.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class for " + modId);
        IEventBus modBus = new EventBus();
        context.setActiveMod(modId, modBus);
        modClass.getConstructor().newInstance();
        I18n.loadLanguage(modId);

        for (IForgeRegistry registry : Arrays.asList(ForgeRegistries.POTIONS, ForgeRegistries.ITEMS, ForgeRegistries.POTION_TYPES)) {
            pixelmonBus.post(new RegistryEvent.Register(registry));
            modBus.post(new RegistryEvent.Register(registry));
        }
        // All config types load from <gameDir>/config before common setup; Forge reads SERVER
        // configs from the world's serverconfig folder as the server starts.
        ModConfig.loadConfigs(Files.createDirectories(gameDir.resolve("config")));
        pixelmonBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLCommonSetupEvent());

        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        System.out.println("Server started with mod " + modId + "; config in " + gameDir.resolve("config").toAbsolutePath());
        return new StandInServer(server);
    }

    /** Every class in the folder that holds META-INF/mods.toml, in the order of their names. */
    private static List<Class<?>> classesBeside(URL modsToml) throws Exception {
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInServer.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Runs one input line. */
    public void handle(String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "join": join(words[1]); break;
                case "leave": leave(player(words[1])); break;
                case "tick": for (int i = Integer.parseInt(words[1]); i > 0; i--) server.tick(); break;
                case "time": overworld.func_241114_a_(Long.parseLong(words[1])); break;
                case "weather": weather(words[1]); break;
                case "spawn": spawn(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])); break;
                case "objective": server.func_200251_aP().addObjective(words[1]); System.out.println("Added objective " + words[1]); break;
                case "tabs": tabs(); break;
                case "list": list(); break;
                default: act(player(words[0]), words, line);
            }
        } catch (Exception e) {
            System.out.println("! " + e);
        }
        showScreens();
    }

    private ServerPlayerEntity player(String name) {
        ServerPlayerEntity player = players.get(name);
        if (player == null) throw new IllegalArgumentException("No player " + name + " is online");
        return player;
    }

    /**
     * No PlayerLoggedInEvent is posted on join, while Forge fires one for each player who logs in.
     */
    private void join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerPlayerEntity player = new ServerPlayerEntity(server, overworld, profile);
        players.put(name, player);
        server.func_184103_al().func_181057_v().add(player);
        overworld.addEntity(player);
        System.out.println(name + " joined the game");
    }

    private void leave(ServerPlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        server.func_184103_al().func_181057_v().remove(player);
        overworld.removeEntity(player);
        players.remove(player.func_146103_bH().getName());
        System.out.println(player.func_146103_bH().getName() + " left the game");
    }

    private void weather(String kind) {
        overworld.func_72912_H().func_76084_b(!kind.equals("clear"));
        overworld.func_72912_H().func_76069_a(kind.equals("thunder"));
    }

    private void spawn(double x, double y, double z) {
        PixelmonEntity entity = new PixelmonEntity(overworld, new Pokemon(Species.ALL.get(RANDOM.nextInt(Species.ALL.size())), false));
        entity.setPosition(x, y, z);
        boolean spawned = overworld.addEntity(entity);
        System.out.println(entity.func_195047_I_() + (spawned ? " spawned at " : " was cancelled at ") + entity.func_213303_ch());
    }

    private void act(ServerPlayerEntity player, String[] words, String line) throws Exception {
        String name = words[0];
        ItemStack held = player.func_184614_ca();
        Minecraft client = Minecraft.forPlayer(player);
        switch (words[1].startsWith("/") ? "/" : words[1]) {
            case "/":
                try {
                    server.func_195571_aL().func_197054_a().execute(line.substring(line.indexOf('/') + 1), player.func_195051_bN());
                } catch (CommandSyntaxException e) {
                    System.out.println("[" + name + "] " + e.getMessage());
                }
                break;
            case "give":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
                if (item == null) throw new IllegalArgumentException("Unknown item " + words[2]);
                if (!held.func_190926_b()) player.inventory.add(held);
                player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1));
                System.out.println(name + " holds " + player.func_184614_ca());
                break;
            case "use":
                if (held.func_190926_b()) throw new IllegalStateException(name + " holds nothing");
                ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(overworld, player, Hand.MAIN_HAND);
                player.setHeldItem(Hand.MAIN_HAND, result.getResult().func_190926_b() ? ItemStack.EMPTY : result.getResult());
                System.out.println(name + " used " + held.func_77973_b().getRegistryName() + ": " + result.getType() + ", holds " + player.func_184614_ca());
                break;
            case "hover":
                if (held.func_190926_b()) throw new IllegalStateException(name + " holds nothing");
                List<ITextComponent> tooltip = new ArrayList<>();
                held.func_77973_b().func_77624_a(held, overworld, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
                ResourceLocation id = held.func_77973_b().getRegistryName();
                System.out.println(I18n.func_135052_a("item." + id.getNamespace() + "." + id.getPath()) + (held.func_77973_b().func_77636_d(held) ? " (glint)" : ""));
                for (ITextComponent text : tooltip) System.out.println("  " + text.getString());
                break;
            case "drink":
                Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(words[2]));
                if (potion == null) throw new IllegalArgumentException("Unknown potion " + words[2]);
                for (EffectInstance effect : potion.getEffects()) player.func_195064_c(effect.copy());
                System.out.println(name + " drank " + words[2] + ": " + effects(player.getActivePotionEffects()));
                break;
            case "move": player.setPosition(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])); break;
            case "sleep": player.startSleeping(); break;
            case "wake": player.func_213366_dy(); break;
            case "mode":
                player.setGameMode(words[2].equals("creative") || words[2].equals("flying"), words[2].equals("spectator"));
                player.field_71075_bZ.field_75100_b = words[2].equals("flying");
                break;
            case "team":
                Scoreboard scoreboard = server.func_200251_aP();
                ScorePlayerTeam team = scoreboard.func_96508_e(words[2]);
                scoreboard.func_197901_a(name, team != null ? team : scoreboard.func_96527_f(words[2]));
                break;
            case "press":
                Widget button = screen(client).getButtons().get(Integer.parseInt(words[2]));
                screen(client).mouseClicked(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0);
                break;
            case "key": screen(client).func_231046_a_(Integer.parseInt(words[2]), 0, 0); break;
            default: throw new IllegalArgumentException("Unknown line: " + line);
        }
    }

    private static Screen screen(Minecraft client) {
        if (client.currentScreen == null) throw new IllegalStateException("No screen is open");
        return client.currentScreen;
    }

    private static String effects(Iterable<EffectInstance> effects) {
        List<String> shown = new ArrayList<>();
        for (EffectInstance effect : effects) shown.add(effect.getEffect().getRegistryName() + " " + effect.func_76459_b());
        return shown.isEmpty() ? "none" : String.join(", ", shown);
    }

    /** The stack, and the badges it holds when it is a badge case. */
    private static String withBadges(ItemStack stack) {
        return stack + (stack.func_77973_b() instanceof BadgeCaseItem ? " with " + BadgeCaseItem.getBadges(stack) : "");
    }

    private void tabs() {
        for (ItemGroup group : ItemGroup.GROUPS) {
            List<String> items = new ArrayList<>();
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item.getGroup() == group) items.add(item.getRegistryName().toString());
            }
            System.out.println(I18n.func_135052_a(group.getTranslationKey()) + " (icon " + group.func_78016_d() + "): " + String.join(", ", items));
        }
    }

    private void list() {
        Scoreboard scoreboard = server.func_200251_aP();
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            String name = player.func_146103_bH().getName();
            ScorePlayerTeam team = scoreboard.func_96509_i(name);
            System.out.println(name + ": team " + (team == null ? "none" : team.func_96661_b() + " [" + team.getPrefix().getString() + "|" + team.getSuffix().getString() + "]")
                    + (AFKCommand.isPlayerAFK(player.func_110124_au()) ? ", AFK" : "") + (player.func_70608_bn() ? ", in bed" : "")
                    + ", at " + player.func_213303_ch());
            System.out.println("  effects: " + effects(player.getActivePotionEffects()));
            ItemStack held = player.func_184614_ca();
            List<String> inventory = new ArrayList<>();
            for (ItemStack stack : player.inventory) inventory.add(withBadges(stack));
            System.out.println("  holds: " + withBadges(held) + (inventory.isEmpty() ? "" : ", inventory " + inventory));
            List<String> party = new ArrayList<>();
            for (Pokemon pokemon : StorageProxy.getParty(player).getTeam()) {
                party.add(pokemon.getLocalizedName() + (pokemon.isShiny() ? " (shiny)" : ""));
            }
            System.out.println("  party: " + (party.isEmpty() ? "empty" : String.join(", ", party)));
            for (Map.Entry<ScoreObjective, Score> score : scoreboard.getScores(name).entrySet()) {
                System.out.println("  score " + score.getKey().getName() + ": " + score.getValue().getScorePoints());
            }
        }
        System.out.println("Day time " + overworld.func_72820_D() + ", weather " + overworld.func_72912_H());
    }

    /** Prints each player's screen when it has changed: its title, the text it draws and its buttons. */
    private void showScreens() {
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            Screen screen = Minecraft.forPlayer(player).currentScreen;
            StringBuilder shown = new StringBuilder();
            if (screen == null) {
                shown.append(player.func_146103_bH().getName()).append("'s screen is closed");
            } else {
                AbstractGui.DRAWN_TEXT.clear();
                screen.func_230430_a_(new MatrixStack(), -1, -1, 0);
                shown.append(player.func_146103_bH().getName()).append("'s screen: ").append(screen.getTitle().getString());
                for (String text : AbstractGui.DRAWN_TEXT) shown.append("\n  text: ").append(text);
                List<Widget> buttons = screen.getButtons();
                for (int i = 0; i < buttons.size(); i++) {
                    Widget button = buttons.get(i);
                    shown.append("\n  button ").append(i).append(": \"").append(button.getMessage().getString()).append("\" at ")
                            .append(button.field_230690_l_).append(",").append(button.field_230691_m_);
                }
            }
            String before = shownScreens.put(player, shown.toString());
            if (!shown.toString().equals(before) && (screen != null || before != null)) System.out.println(shown);
        }
    }
}
