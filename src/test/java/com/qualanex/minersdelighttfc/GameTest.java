package com.qualanex.minersdelighttfc;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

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
        Minecraft.m_91087_().player = player;
        Minecraft.m_91087_().level = level;
    }
}
