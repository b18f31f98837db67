/*
 * Checks the copper cup's fluid handling and drinking, cave carrot growth and death at different
 * temperatures, and the two loot conditions the mod registers. The cup field is a fresh stack for
 * each test instance. The helpers reach it through its fluid item capability.
 */
package com.qualanex.minersdelighttfc;

import static com.qualanex.minersdelighttfc.block.CaveCarrotCropBlock.AGE;
import static com.qualanex.minersdelighttfc.registry.MDTFCBlocks.*;
import static com.qualanex.minersdelighttfc.registry.MDTFCItems.*;
import static net.dries007.tfc.util.Drinkable.*;
import static net.minecraft.core.BlockPos.ZERO;
import static net.minecraft.world.level.material.Fluids.*;
import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.common.blocks.crop.*;
import net.dries007.tfc.common.capabilities.Capabilities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class CupCropLootTest extends GameTest {
    ItemStack cup = new ItemStack(COPPER_CUP.get());

    IFluidHandlerItem tank() { return cup.getCapability(Capabilities.FLUID_ITEM).orElse(null); }
    /**
     * Offers 900 mB and returns how much the cup took; tag-bound fluids are expected to stop at
     * 500.
     */
    int fill(Fluid f) { return tank().fill(new FluidStack(f, 900), IFluidHandler.FluidAction.EXECUTE); }

    int drink(Fluid f) {
        // The tag is bound before filling; without it the cup takes nothing, as the first lava
        // fill in copperCup shows.
        ForgeRegistry.of(Registries.FLUID).bindTag(net.dries007.tfc.common.TFCTags.Fluids.USABLE_IN_JUG, f);
        assertEquals(500, fill(f));
        // Tint layer 1 of the cup must follow the fluid's tint color.
        assertEquals(f.getTintColor(), net.minecraft.client.Minecraft.m_91087_().getItemColors().getColor(cup, 1));
        setThirst(player, 0);
        // Thirst is set to 0 first so any gain shows; drinking returns the same stack, still
        // holding what was not drunk.
        assertSame(cup, COPPER_CUP.get().m_5922_(cup, level, player));
        return tank().getFluidInTank(0).getAmount();
    }

    @Test
    void copperCup() {
        assertEquals(0, fill(LAVA));
        // Water is drunk completely and raises thirst to 100; the cup ends empty, which lets the
        // lava fill after it take a full 500.
        assertEquals(0, drink(WATER));
        assertEquals(100, getThirst(player));
        // Lava fills the cup but is not drunk: all 500 mB remain and thirst stays at 0.
        assertEquals(500, drink(LAVA));
        assertEquals(0, getThirst(player));
    }

    void stone(int y) { level.setBlockAndUpdate(ZERO.m_7918_(0, y, 0), Blocks.STONE.defaultBlockState()); }

    /**
     * Sets the climate temperature, puts stone two blocks above the origin, places the crop there
     * and runs 70 ticks before reading its state.
     */
    BlockState grow(Block crop, float t) {
        net.dries007.tfc.util.climate.Climate.setTemperature(level, t);
        stone(2);
        level.setBlockAndUpdate(ZERO, crop.defaultBlockState());
        for (int i = 0; i < 70; i++) level.tick();
        return level.getBlockState(ZERO);
    }

    @Test
    void caveCarrot() {
        // At 15 the mod's cave carrot reaches age 4, while a plain DefaultCropBlock with the same
        // AGE and climate range only reaches 2, so the mod's block must grow faster under these
        // conditions.
        assertEquals(4, grow(((BlockItem) CAVE_CARROT_SEEDS.get()).getBlock(), 15).m_61143_(AGE));
        assertEquals(2, grow(new DefaultCropBlock(ExtendedProperties.of(MapColor.f_283915_).blockEntity(TFCBlockEntities.CROP)
                .serverTicks(CropBlockEntity::serverTick), 4, DEAD_CAVE_CARROT, CAVE_CARROT_SEEDS, null, Crop.CARROT.getClimateRange()) {
            public IntegerProperty m_7959_() { return AGE; }
        }, 15).m_61143_(AGE));
        // At 35 the crop must die and become the dead cave carrot block.
        assertSame(DEAD_CAVE_CARROT.get(), grow(CAVE_CARROT.get(), 35).getBlock());
    }

    boolean loot(String id, DamageSource s) {
        var o = new Vec3(.5, 0, .5);
        // Builds the registered condition from an empty JSON object and tests it at origin (0.5,
        // 0, 0.5), with the damage source too when one is given.
        return ForgeRegistry.of(Registries.f_256976_).getValue(MinersDelightTFC.id(id)).getSerializer()
                .deserialize(new com.google.gson.JsonObject()).test(new LootContext(level,
                s == null ? Map.of(f_81460_, o) : Map.of(f_81460_, o, f_81457_, s)));
    }

    boolean pierces(String kind) {
        // A new item tagged tfc:deals_<kind>_damage goes into the player's main hand, and the
        // player is both entities of the damage source.
        var item = new Item(new Item.Properties());
        ForgeRegistry.of(Registries.ITEM).bindTag(ItemTags.create(new ResourceLocation("tfc:deals_" + kind + "_damage")), item);
        player.setMainHandItem(new ItemStack(item));
        return loot("piercing_damage", new DamageSource(null, player, player));
    }

    @Test
    void noSkyLight() {
        assertFalse(loot("no_sky_light", null));
        // The first check sees open sky; stone at y 3 covers the origin, so the condition must now
        // pass.
        stone(3);
        assertTrue(loot("no_sky_light", null));
    }

    @Test
    void piercingDamage() {
        assertTrue(pierces("piercing"));
        assertFalse(pierces("crushing"));
        // Without a damage source the piercing condition must fail.
        assertFalse(loot("piercing_damage", null));
    }
}
