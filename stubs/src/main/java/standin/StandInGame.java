// Part of the stand-in for Minecraft with NeoForge (stubs/): the host that loads the mod as
// NeoForge does and plays a player's typed actions; the real game replaces it.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** A client with its integrated server: one mod loaded once, a world, and the acting player. */
public final class StandInGame {
  /**
   * A fixed screen size; the real client sizes its screens from the window.
   */
  private static final int WIDTH = 400;
  private static final int HEIGHT = 250;
  private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
  private static String modId;
  private static RegisterMenuScreensEvent screens;
  private static StandInGame current;

  static {
    // The event bus logs through log4j's API; its simple logger is enough here.
    System.setProperty("log4j2.loggerContextFactory",
        "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
  }

  private final Level clientLevel = new Level(null);
  private final Level serverLevel = new Level(clientLevel);
  private final ServerPlayer player = new ServerPlayer(serverLevel, "Player", 0.5, 64, 0.5);
  private final Player clientPlayer = new Player(clientLevel, "Player", 0.5, 64, 0.5);
  private final StringBuilder out = new StringBuilder();
  private Screen screen;
  private int mouseX;
  private int mouseY;

  /** Loads the mod if not yet loaded, and makes a fresh world with the acting player. */
  public StandInGame() throws Exception {
    // The mod loads once per process, so every later game shares the registries and subscribers
    // set up by the first.
    load();
    current = this;
    serverLevel.addPlayer(player);
    clientLevel.addPlayer(clientPlayer);
  }

  public static StandInGame current() {
    return current;
  }

  /** Reads the mod's id, constructs it with the mod bus, registers its subscribers, posts the
   *  registration events. */
  private static synchronized void load() throws Exception {
    if (modId != null) {
      return;
    }
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    URL toml = loader.getResource("META-INF/neoforge.mods.toml");
    String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
    // Only the first modId in the file is read, by a pattern, whereas NeoForge parses the TOML and
    // can load several mods from it.
    Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
    matcher.find();
    String id = matcher.group(1);
    Path root = Path.of(toml.toURI()).getParent().getParent();
    List<Class<?>> classes;
    try (Stream<Path> files = Files.walk(root)) {
      classes = files.map(root::relativize).map(Path::toString)
          .filter(name -> name.endsWith(".class"))
          .map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
          .map(name -> forName(name, loader)).collect(Collectors.toList());
    }
    IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    for (Class<?> type : classes) {
      Mod mod = type.getAnnotation(Mod.class);
      if (mod != null && mod.value().equals(id)) {
        type.getConstructor(IEventBus.class).newInstance(modBus);
      }
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      // Unlike NeoForge, the annotation's dist list is ignored here, and the whole class goes on
      // one bus: the mod bus if any subscriber method takes a mod-bus event, else the game bus.
      if (subscriber != null && subscriber.modid().equals(id)) {
        boolean modEvents = false;
        for (Method method : type.getDeclaredMethods()) {
          modEvents |= method.isAnnotationPresent(SubscribeEvent.class)
              && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]);
        }
        (modEvents ? modBus : NeoForge.EVENT_BUS).register(type);
      }
    }
    // Only these four registries get a RegisterEvent, each with a fresh empty registry, in this
    // order; NeoForge posts one for every registry.
    for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM,
        Registries.BLOCK_ENTITY_TYPE, Registries.MENU)) {
      Registry<?> registry = new Registry<>();
      REGISTRIES.put(key, registry);
      modBus.post(new RegisterEvent(cast(key), registry));
    }
    modBus.post(new RegisterPayloadHandlersEvent());
    // Menu screens are registered on every load, with both sides in one process, whereas NeoForge
    // posts this event only on the client.
    screens = modBus.post(new RegisterMenuScreensEvent());
    Component.loadLanguage(id);
    modId = id;
  }

  private static Class<?> forName(String name, ClassLoader loader) {
    try {
      return Class.forName(name, false, loader);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T cast(Object value) {
    return (T) value;
  }

  /** The registry under that key, as the registration events filled it. */
  public static <T> Registry<T> registry(ResourceKey<Registry<T>> key) {
    return cast(REGISTRIES.get(key));
  }

  /** The screen constructor registered for that menu type, or null. */
  public static MenuScreens.ScreenConstructor<?, ?> screenConstructor(MenuType<?> type) {
    return screens.get(type);
  }

  public Level serverLevel() {
    return serverLevel;
  }

  public Level clientLevel() {
    return clientLevel;
  }

  public ServerPlayer serverPlayer() {
    return player;
  }

  /** Builds the client menu and its screen from what the server sent. */
  public <M extends AbstractContainerMenu> void openScreen(MenuType<M> type, int containerId,
      Component title, RegistryFriendlyByteBuf data) {
    M menu = type.create(containerId, clientPlayer.getInventory(), data);
    clientPlayer.containerMenu = menu;
    MenuScreens.ScreenConstructor<M, ?> constructor = screens.get(type);
    screen = constructor.create(menu, clientPlayer.getInventory(), title);
    screen.init(WIDTH, HEIGHT);
  }

  /** Closes the screen and the menus on both sides. */
  public void closeScreen() {
    screen = null;
    clientPlayer.containerMenu = null;
    // Both sides' menus close at once, with no packet between them.
    player.containerMenu = null;
  }

  /** Plays one typed action and returns what the game shows. */
  public String run(String line) {
    out.setLength(0);
    String[] words = line.trim().split("\\s+");
    try {
      act(words, line.trim());
    } catch (RuntimeException e) {
      out.append("error: ").append(e).append('\n');
    }
    for (Player each : serverLevel.players()) {
      for (Component message : ((ServerPlayer) each).takeChat()) {
        out.append("[chat ").append(each.getName()).append("] ")
            .append(message.getString()).append('\n');
      }
    }
    return out.toString();
  }

  private void act(String[] w, String line) {
    switch (w[0]) {
      case "place" -> {
        BlockItem item = (BlockItem) registry(Registries.ITEM)
            .getValue(Identifier.fromNamespaceAndPath(modId, "sacrifice_altar"));
        serverLevel.setBlock(pos(w, 1), item.getBlock().defaultBlockState(), 3);
        out.append("placed ").append(item).append(" at ").append(pos(w, 1)).append('\n');
      }
      case "tp" -> {
        player.setPos(num(w, 1), num(w, 2), num(w, 3));
        clientPlayer.setPos(num(w, 1), num(w, 2), num(w, 3));
        out.append("player at ").append(num(w, 1)).append(' ').append(num(w, 2)).append(' ')
            .append(num(w, 3)).append('\n');
      }
      case "player" -> {
        serverLevel.addPlayer(new ServerPlayer(serverLevel, w[1], num(w, 2), num(w, 3), num(w, 4)));
        out.append("player ").append(w[1]).append(" joined\n");
      }
      case "kill" -> {
        EntityType<?> type = EntityType.byString(w[1]);
        if (type == null) {
          throw new IllegalArgumentException("unknown entity type " + w[1]);
        }
        LivingEntity entity = type == EntityType.PLAYER
            ? new ServerPlayer(serverLevel, "Victim", num(w, 2), num(w, 3), num(w, 4))
            : new LivingEntity(type, serverLevel, num(w, 2), num(w, 3), num(w, 4));
        entity.die();
        out.append(type).append(" died at ").append(entity.blockPosition()).append('\n');
      }
      case "points" -> out.append("points at ").append(pos(w, 1)).append(": server ")
          .append(points(serverLevel.getBlockEntity(pos(w, 1)))).append(", client ")
          .append(points(clientLevel.getBlockEntity(pos(w, 1)))).append('\n');
      case "reload" -> {
        serverLevel.reloadBlockEntities();
        out.append("block entities saved and loaded\n");
      }
      case "use" -> {
        BlockState state = serverLevel.getBlockState(pos(w, 1));
        if (state == null) {
          out.append("no block at ").append(pos(w, 1)).append('\n');
          return;
        }
        BlockHitResult hit = new BlockHitResult(pos(w, 1));
        // Client and server handle the same click in turn on this thread, whereas the real client
        // sends the use to the server as a packet.
        clientLevel.getBlockState(pos(w, 1)).useWithoutItem(clientLevel, clientPlayer, hit);
        state.useWithoutItem(serverLevel, player, hit);
        printScreen();
      }
      case "inv" -> {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
          ItemStack stack = player.getInventory().getItem(slot);
          if (!stack.isEmpty()) {
            out.append("slot ").append(slot).append(": ").append(stack).append('\n');
          }
        }
        for (ItemStack stack : player.getDropped()) {
          out.append("dropped: ").append(stack).append('\n');
        }
      }
      default -> screenAction(w, line);
    }
  }

  private void screenAction(String[] w, String line) {
    if (!List.of("click", "drag", "release", "scroll", "type", "key", "close").contains(w[0])) {
      throw new IllegalArgumentException("unknown action " + w[0]);
    }
    if (screen == null) {
      out.append("no screen open\n");
      return;
    }
    if (w[0].equals("type")) {
      line.substring(4).trim().codePoints()
          .forEach(c -> screen.charTyped(new CharacterEvent(c, 0)));
    } else if (w[0].equals("key")) {
      screen.keyPressed(new KeyEvent((int) num(w, 1), 0, 0));
    } else if (w[0].equals("close")) {
      screen.onClose();
    } else {
      int lastX = mouseX;
      int lastY = mouseY;
      mouseX = (int) num(w, 1);
      mouseY = (int) num(w, 2);
      MouseButtonEvent event = new MouseButtonEvent(mouseX, mouseY, 0);
      switch (w[0]) {
        case "click" -> screen.mouseClicked(event, false);
        // Drag deltas are the distance from the last typed mouse position, so click 10 10 followed
        // by drag 15 12 gives 5 and 2.
        case "drag" -> screen.mouseDragged(event, mouseX - lastX, mouseY - lastY);
        case "release" -> screen.mouseReleased(event);
        default -> screen.mouseScrolled(mouseX, mouseY, 0, num(w, 3));
      }
    }
    printScreen();
  }

  /** Renders one frame and prints its strings, items, buttons and tooltips. */
  private void printScreen() {
    if (screen == null) {
      out.append("no screen open\n");
      return;
    }
    GuiGraphics graphics = new GuiGraphics();
    screen.render(graphics, mouseX, mouseY, 0);
    List<String> strings = new ArrayList<>();
    for (String text : graphics.strings()) {
      if (strings.isEmpty() || !strings.get(strings.size() - 1).equals(text)) {
        strings.add(text);
      }
    }
    out.append("screen ").append(screen.getClass().getSimpleName()).append('\n');
    out.append("  text: ").append(String.join(" | ", strings)).append('\n');
    out.append("  items:");
    graphics.items().forEach(item -> out.append(' ').append(item.stack().getItem()));
    out.append("\n  buttons:");
    for (AbstractWidget widget : screen.widgets()) {
      if (widget instanceof Button) {
        out.append(" [").append(widget.getMessage().getString())
            .append(widget.active ? "]" : " (inactive)]");
      }
    }
    out.append('\n');
    for (List<String> tooltip : graphics.tooltips()) {
      out.append("  tooltip: ").append(String.join(" | ", tooltip)).append('\n');
    }
  }

  private static double num(String[] words, int index) {
    return Double.parseDouble(words[index]);
  }

  private static BlockPos pos(String[] words, int index) {
    return new BlockPos((int) num(words, index), (int) num(words, index + 1),
        (int) num(words, index + 2));
  }

  private static String points(BlockEntity blockEntity) {
    if (blockEntity == null) {
      return "no altar";
    }
    try {
      return String.valueOf(blockEntity.getClass().getMethod("getSacrificePoints")
          .invoke(blockEntity));
    } catch (ReflectiveOperationException e) {
      return "not an altar";
    }
  }

  /** Loads the mod, then plays the actions on standard input, one a line. */
  public static void main(String[] args) throws Exception {
    StandInGame game = new StandInGame();
    System.out.println("Loaded mod " + modId + "; actions on standard input, one a line");
    BufferedReader reader =
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      if (!line.isBlank() && !line.startsWith("#")) {
        System.out.print(game.run(line));
        System.out.flush();
      }
    }
  }
}
