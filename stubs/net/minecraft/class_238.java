// Stand-in for Minecraft's Box (class_238): an axis-aligned box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_2338 pos) { this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1); }

    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    /**
     * Tests an integer block position, not a Vec3d point.
     */
    public boolean contains(class_2338 pos) {
        return minX <= pos.x() && pos.x() < maxX && minY <= pos.y() && pos.y() < maxY && minZ <= pos.z() && pos.z() < maxZ;
    }
}
