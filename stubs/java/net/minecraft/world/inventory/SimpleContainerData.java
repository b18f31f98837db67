// Stand-in for Minecraft's SimpleContainerData.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] data;
    public SimpleContainerData(int size) { this.data = new int[size]; }
    public int m_6413_(int index) { return data[index]; }
    public void set(int index, int value) { data[index] = value; }
    public int getCount() { return data.length; }
}
