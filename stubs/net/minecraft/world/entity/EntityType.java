// Stand-in for the game.
package net.minecraft.world.entity;

/**
 * Keeps only a category and one fixed height, unlike the game's type.
 */
public record EntityType<T extends Entity>(String name, MobCategory m_20674_, float m_20679_) {
    public static final EntityType<LivingEntity> f_20501_ = new EntityType<>("zombie", MobCategory.MONSTER, 1.95f);
    public static final EntityType<LivingEntity> f_20524_ = new EntityType<>("skeleton", MobCategory.MONSTER, 1.99f);
    public static final EntityType<LivingEntity> f_20510_ = new EntityType<>("pig", MobCategory.CREATURE, 0.9f);
}
