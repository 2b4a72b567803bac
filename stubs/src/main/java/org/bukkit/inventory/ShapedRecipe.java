// Stand-in for the Bukkit API: a crafting grid and the item it makes.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private String shape = "";
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) { this.result = result; }

    /**
     * Unlike Bukkit, row sizes go unchecked and all ingredients are dropped.
     */
    public ShapedRecipe shape(String... rows) {
        shape = String.join("\n", rows);
        ingredients.clear();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        if (shape.indexOf(key) < 0) {
            throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
        }
        ingredients.put(key, ingredient);
        return this;
    }

    public ItemStack getResult() { return result; }
}
