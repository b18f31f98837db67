/*
 * Base class that loads FML once per test class and gives each test a fresh overworld ServerLevel
 * with seed 42 and one ServerPlayer.
 */
package com.qualanex.minersdelighttfc;

import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public abstract class GameTest {
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        FMLLoader.load();
    }

    @BeforeEach
    void world() {
        level = new ServerLevel(Level.OVERWORLD, 42);
        player = new ServerPlayer(level);
        // Points the client singleton's player and level at the same objects, so screen and
        // item-color code sees the server world.
        Minecraft.m_91087_().player = player;
        Minecraft.m_91087_().level = level;
    }

    /**
     * Loads a farmersdelight:cooking recipe with cookingtime 1 from a lenient JSON body; the id is
     * t:r plus the body's length, so two bodies of equal length in one level share an id.
     */
    CookingPotRecipe recipe(String json) {
        return (CookingPotRecipe) level.getRecipeManager().load(new ResourceLocation("t", "r" + json.length()),
                JsonParser.parseString("{type:'farmersdelight:cooking',cookingtime:1," + json + "}").getAsJsonObject());
    }
}
