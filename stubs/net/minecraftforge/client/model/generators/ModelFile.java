// Stand-in for the game.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public record ModelFile(ResourceLocation location, ResourceLocation parent, ResourceLocation texture) {
}
