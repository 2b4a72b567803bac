// Stand-in for the Bukkit API: the server's plug-in manager and recipes.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static PluginManager pluginManager = new PluginManager();
    private static List<ShapedRecipe> recipes = new ArrayList<>();

    /** Stand-in only: the server starts afresh. */
    public static void reset() {
        pluginManager = new PluginManager();
        recipes = new ArrayList<>();
    }

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Bukkit rejects a size that is not a multiple of 9; this stub accepts any size and ignores
     * the owner.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

    public static boolean addRecipe(ShapedRecipe recipe) { return recipes.add(recipe); }

    public static Iterator<ShapedRecipe> recipeIterator() { return recipes.iterator(); }
}
