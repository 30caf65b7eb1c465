/*
 * Holds one resource's name, path, size, offset, dimensions, an int array of values and an
 * Integer-to-Integer map. Offset, width and values can be reassigned, and the other fields are
 * fixed at construction.
 */
package app.resource;

import androidx.annotation.NonNull;

import java.util.TreeMap;

public class ResourceInfo {
    @NonNull
    public final String name;
    @NonNull
    public final String path;
    public final long size;
    public long offset;
    public int width;
    public final int height;
    public final int depth;
    @NonNull
    public int[] values;
    @NonNull
    public final TreeMap<Integer, Integer> indexMap;

    /**
     * Stores the given array and map references as they are, so later changes the caller makes to
     * them show up in this object.
     */
    public ResourceInfo(@NonNull String name, @NonNull String path, long size, long offset,int width, int height, int depth, @NonNull int[] values, @NonNull TreeMap<Integer, Integer> indexMap) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.values = values;
        this.indexMap = indexMap;
    }
}
