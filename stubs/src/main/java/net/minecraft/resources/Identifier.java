// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.resources;

/** A namespaced id. */
public record Identifier(String namespace, String path) {

  public static Identifier fromNamespaceAndPath(String namespace, String path) {
    // No check here; the game rejects invalid characters.
    return new Identifier(namespace, path);
  }

  public static Identifier withDefaultNamespace(String path) {
    return new Identifier("minecraft", path);
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
