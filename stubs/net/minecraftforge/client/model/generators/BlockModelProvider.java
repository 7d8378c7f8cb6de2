// Stand-in for the game.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class BlockModelProvider {
    private final String modid;

    public BlockModelProvider(String modid) {
        this.modid = modid;
    }

    /**
     * Builds the record only, and no model file is written.
     */
    public ModelFile cubeAll(String name, ResourceLocation texture) {
        return new ModelFile(new ResourceLocation(modid, "block/" + name),
                new ResourceLocation("minecraft", "block/cube_all"), texture);
    }
}
