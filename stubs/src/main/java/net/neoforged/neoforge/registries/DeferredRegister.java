// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

/**
 * Entries of one registry, created and bound only when that registry's {@link RegisterEvent}
 * comes on a bus that this register was put on.
 */
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<DeferredHolder<T, ? extends T>, Function<Identifier, ? extends T>> entries =
      new LinkedHashMap<>();

  protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey,
      String namespace) {
    return new DeferredRegister<>(registryKey, namespace);
  }

  public static Blocks createBlocks(String namespace) {
    return new Blocks(namespace);
  }

  public static Items createItems(String namespace) {
    return new Items(namespace);
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
    return register(name, id -> sup.get());
  }

  public <I extends T> DeferredHolder<T, I> register(String name,
      Function<Identifier, ? extends I> func) {
    Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
    DeferredHolder<T, I> holder = createHolder(id);
    // Names are not checked for duplicates here; NeoForge's register throws on a name already
    // registered, while this stub keeps both entries.
    entries.put(holder, func);
    return holder;
  }

  protected <I extends T> DeferredHolder<T, I> createHolder(Identifier id) {
    return new DeferredHolder<>(id);
  }

  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, this::addEntries);
  }

  @SuppressWarnings("unchecked")
  private void addEntries(RegisterEvent event) {
    if (!event.getRegistryKey().equals(registryKey)) {
      return;
    }
    entries.forEach((holder, func) -> event.register(registryKey, holder.getId(), () -> {
      T value = func.apply(holder.getId());
      ((DeferredHolder<T, T>) holder).bind(value);
      return value;
    }));
  }

  /** The register of blocks. */
  public static class Blocks extends DeferredRegister<Block> {
    protected Blocks(String namespace) {
      super(Registries.BLOCK, namespace);
    }

    @SuppressWarnings("unchecked")
    public <B extends Block> DeferredBlock<B> registerBlock(String name,
        Function<BlockBehaviour.Properties, ? extends B> func) {
      // Each block gets fresh default properties with no id set on them, whereas NeoForge sets the
      // block's registry id on the properties before calling func.
      return (DeferredBlock<B>) register(name, id -> func.apply(BlockBehaviour.Properties.of()));
    }

    @Override
    protected <I extends Block> DeferredHolder<Block, I> createHolder(Identifier id) {
      return new DeferredBlock<>(id);
    }
  }

  /** The register of items. */
  public static class Items extends DeferredRegister<Item> {
    protected Items(String namespace) {
      super(Registries.ITEM, namespace);
    }

    @SuppressWarnings("unchecked")
    public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ?> block) {
      return (DeferredItem<BlockItem>) register(block.getId().path(),
          id -> new BlockItem(block.get(), id));
    }

    @Override
    protected <I extends Item> DeferredHolder<Item, I> createHolder(Identifier id) {
      return new DeferredItem<>(id);
    }
  }
}
