/*
 * Holds a fixed array of four resource id values; Java arrays stay mutable despite final.
 */
package resources;

public final class ResourceIds {
    public static final int[] ids = new int[]{
            2130968833,
            2130968834,
            2130968835,
            2130968836
    };
}
